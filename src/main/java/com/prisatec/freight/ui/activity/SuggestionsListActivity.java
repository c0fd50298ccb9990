/*
 * Shows the current user's past suggestions in a vertical RecyclerView. initView must run first:
 * it creates the adapter with an empty list and registers an empty-state layout. initData then
 * loads the list once and hands it from the ListResponse to the adapter.
 */
package com.prisatec.freight.ui.activity;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.prisatec.freight.common.MyVBActivity;
import com.prisatec.jiuding.R;

import e.g.a.i_2;
import e.k.c.c_2;
import e.k.c.l.a_2;
import e.l.a.f.SuggestionsListBinding;
import e.l.a.g.SpUtils;
import e.l.a.h.c.ListResponse;
import e.l.a.h.d.SuggestionsListRequest;
import e.l.a.h.e.Suggestion;
import e.l.a.j.b.SuggestionsAdapter;

import java.util.ArrayList;

public class SuggestionsListActivity extends MyVBActivity<SuggestionsListBinding> {

    public SuggestionsAdapter adapter;

    @Override
    public void initView() {
        viewBinding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        i_2.a(getContext())
                .a()
                .b(10, 1)
                .e()
                .c()
                .d()
                .b()
                .a(viewBinding.recyclerView);
        // Starting from an empty list lets the screen render before the request returns; the
        // response callback later fills this same adapter field.
        adapter = new SuggestionsAdapter(new ArrayList<>());
        viewBinding.recyclerView.setAdapter(adapter);
        adapter.j(R.layout.layout_empty_view);
    }

    @Override
    public void initData() {
        loadSuggestions();
    }

    private void loadSuggestions() {
        // With no stored user info, nothing is requested and the list stays empty.
        if (SpUtils.getUserInfo() == null) {
            return;
        }
        c_2.d(this)
                .a(new SuggestionsListRequest()
                        .setUserId(SpUtils.getUserInfo().getUserId()))
                .a(new a_2<ListResponse<Suggestion>>(this) {
                    @Override
                    public void a(ListResponse<Suggestion> result) {
                        // The whole list from the response goes to the adapter in a single call.
                        adapter.c(result.getList());
                    }
                });
    }
}
