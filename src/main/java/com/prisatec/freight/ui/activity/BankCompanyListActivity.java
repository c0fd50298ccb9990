/*
 * Shows a searchable, paged list of DictBean entries from BankListApi, twelve per page. Tapping an
 * entry returns it under the "bank" extra with RESULT_OK and finishes the activity. pageIndex and
 * keyword are shared state: search and refresh callbacks write them and then call loadBanks, which
 * sends them with the request. Page 1 results go to adapter.c and later pages to adapter.a.
 */
package com.prisatec.freight.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prisatec.freight.common.MyActivity;
import com.prisatec.freight.helper.SpUtils;
import com.prisatec.freight.http.model.ApiResponse;
import com.prisatec.freight.http.request.BankListApi;
import com.prisatec.freight.http.response.DictBean;
import com.prisatec.freight.ui.adapter.BankNameAdapter;
import com.prisatec.jiuding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import d.b.h0;

import e.d.a.d.i0;
import e.f.a.d.a.m.g_2;
import e.g.a.i_2;
import e.k.c.c_2;
import e.k.c.l.a_2;
import e.p.a.b.c.j_2;
import e.p.a.b.g.e_2;

import java.util.ArrayList;
import java.util.List;

public class BankCompanyListActivity extends MyActivity {


    public SearchView searchView;
    public BankNameAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    /**
     * One-based page number sent as pageNum. It is reset to 1 by a new search or the b refresh
     * callback and incremented by the a callback.
     */
    public int pageIndex = 1;
    /**
     * Sent as the keyword filter. It is empty at start and set back to empty when the search text
     * is cleared.
     */
    public String keyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_bank_name_list;
    }

    @Override
    public void initData() {
        // Loads with the starting state: page 1 and an empty keyword.
        loadBanks();
    }

    @Override
    public void initView() {
        searchView = findViewById(R.id.search_view);
        refreshLayout = findViewById(R.id.refresh);
        // Starts with false; each response later passes whether more pages remain.
        refreshLayout.r(false);

        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        /* 设置 RecyclerView 分割线 */
        i_2.a(getContext())
                .a()
                .b(10, 1)
                .e()
                .c()
                .d()
                .b()
                .a(recyclerView);


        adapter = new BankNameAdapter(new ArrayList<>());
        adapter.j(R.layout.layout_empty_data_view);

        recyclerView.setAdapter(adapter);
        adapter.a(new g_2() {
            @Override
            public void a(@h0 BaseQuickAdapter<?, ?> adapter, @h0 View view, int position) {
                // The chosen item is put on the intent that started this activity and sent back as
                // the result.
                DictBean item = (DictBean) adapter.d(position);
                Intent intent = getIntent();
                intent.putExtra("bank", item);
                setResult(RESULT_OK, intent);
                finish();
            }
        });

        // Keeps the search field expanded at all times and shows a submit button.
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        searchView.setSubmitButtonEnabled(true);


        // The inner text field is found by the search_src_text id so that its hint and text can
        // both be coloured black.
        EditText searchEditText = searchView.findViewById(com.yalantis.ucrop.R.id.search_src_text);
        searchEditText.setHintTextColor(d.k.d.c_2.a(this, R.color.black));
        searchEditText.setTextColor(d.k.d.c_2.a(this, R.color.black));


        searchView.setOnQueryTextListener(new SearchView.l() {

            @Override
            public boolean b(String query) {
                // Submitting starts a fresh search from page 1 with the submitted text.
                pageIndex = 1;
                keyword = query;
                loadBanks();
                return false;
            }

            @Override
            public boolean a(String newText) {
                i0.c("onQueryTextChange: " + newText);
                /* 清空搜索内容时重新加载全部 */
                if (TextUtils.isEmpty(newText)) {
                    // Typing alone only logs. A reload happens only when the field becomes empty,
                    // which clears the keyword and returns to page 1.
                    pageIndex = 1;
                    keyword = "";
                    loadBanks();
                }

                return false;
            }
        });

        refreshLayout.a(new e_2() {
            @Override
            public void a(@h0 j_2 refreshlayout) {
                // Advances to the next page with the current keyword.
                pageIndex++;
                loadBanks();
            }

            @Override
            public void b(@h0 j_2 refreshLayout) {
                // Reloads from page 1 with the current keyword.
                pageIndex = 1;
                loadBanks();
            }
        });
    }

    /**
     * Each call sends the current keyword, pageNum and a fixed pageSize of "12". The response is
     * handled in the a callback of the a_2 listener.
     */
    private void loadBanks() {
        c_2.d(this)
                .a(new BankListApi()
                        .setKeyword(keyword)
                        .setPageNum(String.valueOf(pageIndex))
                        .setPageSize("12")

                ).a(new a_2<ApiResponse<DictBean>>(BankCompanyListActivity.this) {

            @Override
            public void a(ApiResponse<DictBean> result) {
                SpUtils.finishRefresh(refreshLayout);

                // Float division counts a partial last page. With a total of 30, 30/12 = 2.5, so
                // pages 1 and 2 pass true and page 3 passes false. With a total of 24, page 2
                // gives 2 > 2, which is false.
                float total = result.getTotal();

                /* 还有下一页时才允许加载更多 */
                refreshLayout.r(total / Float.parseFloat("12") > pageIndex);

                List<DictBean> banks = result.getList();
                // pageIndex is read when the response arrives, not when the request was sent.
                if (pageIndex == 1) {
                    adapter.c(banks);
                } else {
                    adapter.a(banks);
                }
            }

        });
    }


}
