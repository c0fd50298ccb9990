/*
 * Shows a searchable, paged list of DictBean entries from InsuranceCompanyRequest. When a row is
 * tapped, the screen returns that entry to the caller under the extra "insurance" with RESULT_OK
 * and finishes. The search listener and the refresh listener only change the shared pageNum and
 * keyword fields and then call loadData, which builds the request from them. Each trigger
 * therefore sets both fields before loading. Results for page 1 go to adapter.c and later pages go
 * to adapter.a.
 */
package com.prisatec.freight.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.SearchView;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.prisatec.freight.common.MyActivity;
import com.prisatec.freight.http.response.DictBean;
import com.prisatec.jiuding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import d.b.h0;

import e.d.a.d.i0;
import e.f.a.d.a.m.g_2;
import e.g.a.i_2;
import e.k.c.c_2;
import e.k.c.l.a_2;
import e.l.a.g.SpUtils;
import e.l.a.h.d.InsuranceCompanyRequest;
import e.l.a.h.c.ApiResponse;
import e.l.a.j.b.DictAdapter;
import e.p.a.b.c.j_2;
import e.p.a.b.g.e_2;

import java.util.ArrayList;
import java.util.List;

public class InsuranceCompanyListActivity extends MyActivity {
    public SearchView searchView;
    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public DictAdapter adapter;
    /**
     * Current page, counted from 1; loadData treats 1 as the first page and every other value as a
     * following page.
     */
    public int pageNum = 1;
    public String keyword = "";

    @Override
    public int getLayoutId() {
        return R.layout.activity_insurance_list;
    }

    @Override
    public void initView() {
        searchView = findViewById(R.id.search_view);
        refreshLayout = findViewById(R.id.refresh);
        refreshLayout.r(false);
        recyclerView = findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        i_2.a(getContext())
                .a()
                .b(10, 1)
                .e().c().d()
                .b().a(recyclerView);
        adapter = new DictAdapter(new ArrayList<>());
        adapter.j(R.layout.layout_empty_data_view);
        recyclerView.setAdapter(adapter);
        adapter.a(new g_2() {
            @Override
            public void a(@h0 BaseQuickAdapter<?, ?> adapter, @h0 View view, int position) {
                DictBean item = (DictBean) adapter.d(position);
                // The launching intent is reused as the result, so any extras it already carried
                // go back to the caller together with the picked item.
                Intent intent = getIntent();
                intent.putExtra("insurance", item);
                setResult(RESULT_OK, intent);
                finish();
            }
        });
        //搜索栏
        searchView.setIconified(false);
        searchView.setIconifiedByDefault(false);
        searchView.setSubmitButtonEnabled(true);
        searchView.setOnQueryTextListener(new SearchView.l() {
            @Override
            public boolean a(String newText) {
                i0.c(new Object[]{"onQueryTextChange: " + newText});
                // Only a cleared box reloads here, going back to the first page with an empty
                // keyword; other text changes are just logged, and a search waits for b.
                if (TextUtils.isEmpty(newText)) {
                    pageNum = 1;
                    keyword = "";
                    loadData();
                }
                return false;
            }
            @Override
            public boolean b(String query) {
                pageNum = 1;
                keyword = query;
                loadData();
                return false;
            }
        });
        refreshLayout.a(new e_2() {
            @Override
            public void a(@h0 j_2 refreshLayout) {
                // Advance the page before loading, since loadData reads pageNum to choose the page
                // it requests.
                pageNum += 1;
                loadData();
            }

            @Override
            public void b(@h0 j_2 refreshLayout) {
                pageNum = 1;
                loadData();
            }
        });
    }

    @Override
    public void initData() {
        loadData();
    }

    private void loadData() {
        // Page size is sent as the string "12" and parsed again in the callback; both must change
        // together or the more-pages check uses the wrong size.
        c_2.d(this).a(new InsuranceCompanyRequest()
                .setKeyword(keyword)
                .setPageNum(String.valueOf(pageNum))
                .setPageSize("12")
        )
        .a(new a_2<ApiResponse<DictBean>>(this) {
            @Override
            public void a(ApiResponse<DictBean> result) {
                SpUtils.finishRefresh(refreshLayout);
                float total = result.getTotal();
                float pageSize = Float.parseFloat("12");
                // Float division keeps partial pages: with total 30, 30/12 = 2.5, so page 2 still
                // passes true and page 3 passes false; integer division would give 2 and pass
                // false already on page 2.
                refreshLayout.r(total/pageSize > pageNum);
                List<DictBean> list = result.getList();
                if (pageNum == 1) {
                    adapter.c(list);
                } else {
                    adapter.a(list);
                }
            }
        });
    }
}
