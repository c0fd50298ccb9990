/*
 * Shows a paged list of consume details for a status passed in through the launch intent. start
 * puts the status under EXTRA_STATUS. initView wires the list and two refresh handlers that change
 * pageNumber before calling loadDetails. loadDetails sends the page number, page size 10 and the
 * status, then replaces the list on page 1 and appends otherwise. On failure it steps the page
 * back and, for the no-data message, empties the list.
 */
package com.prisatec.freight.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.freight.app.aop.CheckNet;
import com.freight.app.aop.DebugLog;
import com.freight.app.helper.SpUtils;
import com.freight.app.http.model.HttpListData;
import com.freight.app.http.request.ConsumeDetailsRequest;
import com.freight.app.http.response.ConsumeDetail;
import com.freight.app.ui.adapter.ConsumeDetailAdapter;
import com.hjq.http.exception.ResultException;
import com.prisatec.freight.common.MyActivity;
import com.prisatec.jiuding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import d.b.h0;

import e.g.a.i_2;
import e.k.c.c_2;
import e.k.c.l.a_2;
import e.p.a.b.c.j_2;
import e.p.a.b.g.e_2;

import java.util.ArrayList;
import java.util.List;

public final class BlankNoteConsumeDetailsActivity extends MyActivity {
    /**
     * Intent key for the status; loadDetails reads it back on every request.
     */
    public static final String EXTRA_STATUS = "white_note_status";
    /**
     * Shared by loadDetails and both refresh handlers; 1 means the first page, whose result
     * replaces the list instead of appending to it.
     */
    public Integer pageNumber = 1;
    public RecyclerView recyclerView;
    public SmartRefreshLayout refreshLayout;
    public ConsumeDetailAdapter adapter;

    @CheckNet
    @DebugLog
    public static void start(Context context, String status) {
        // An empty or null status returns without starting the screen.
        if (TextUtils.isEmpty(status)) return;
        Intent intent = new Intent(context, BlankNoteConsumeDetailsActivity.class);
        intent.putExtra(EXTRA_STATUS, status);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blank_note_consume_details;
    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler);
        refreshLayout = findViewById(R.id.refresh);
        refreshLayout.r(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        i_2.a(this).a().b(6, 1).e().c().d().b().a(recyclerView);
        adapter = new ConsumeDetailAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);
        refreshLayout.a(new e_2() {
            @Override
            public void a(@h0 j_2 refreshLayout) {
                // Advances before the request, and the error handler steps it back on failure: for
                // example, 2 becomes 3 here, then returns to 2 if that load fails.
                pageNumber = pageNumber + 1;
                loadDetails();
            }

            @Override
            public void b(@h0 j_2 refreshLayout) {
                // Reset to 1 so the result replaces the whole list.
                pageNumber = 1;
                loadDetails();
            }
        });
    }

    @Override
    public void initData() {
        loadDetails();
    }

    private void loadDetails() {
        // Page size is fixed at 10, matching the full-page test in the success handler.
        c_2.d(this)
                .a(new ConsumeDetailsRequest()
                        .setPageNum(String.valueOf(pageNumber))
                        .setPageSize("10")
                        .setStatus(j(EXTRA_STATUS)))
                .a(new a_2<HttpListData<ConsumeDetail>>(this) {
                    @Override
                    public void a(HttpListData<ConsumeDetail> result) {
                        SpUtils.finishRefresh(refreshLayout);
                        List<ConsumeDetail> data = result.getData();
                        // An empty page shows the empty layout; the call after this block still
                        // runs, with data.size() >= 10 false here.
                        if (data.isEmpty()) {
                            adapter.setEmptyLayout(R.layout.layout_empty_data_view);
                            refreshLayout.r(false);
                        }
                        // Passes whether the page came back full: 10 items gives true, 7 gives
                        // false.
                        refreshLayout.r(data.size() >= 10);
                        // Page 1 replaces the adapter's list; later pages append after it.
                        if (pageNumber == 1) {
                            adapter.setData(data);
                        } else {
                            adapter.addData(data);
                        }
                    }

                    @Override
                    public void a(Exception e) {
                        super.a(e);
                        SpUtils.finishRefresh(refreshLayout);
                        // 加载失败时回退页码，下次加载更多重新请求同一页
                        if (pageNumber > 1) {
                            pageNumber = pageNumber - 1;
                        }
                        // 无数据时清空列表并显示空布局
                        if (e instanceof ResultException && e.getMessage().equals("暂无数据")) {
                            adapter.getData().clear();
                            adapter.notifyDataSetChanged();
                            adapter.setEmptyLayout(R.layout.layout_empty_data_view);
                            refreshLayout.r(false);
                        }
                    }
                });
    }
}
