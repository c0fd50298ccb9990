/*
 * Lists the user's bank cards in pages of 12, with pull-to-refresh and load-more, and offers
 * per-card actions to set a card as default or delete it. pageNum is shared state: refresh resets
 * it to 1 and the response replaces the list, load-more increments it and the response is
 * appended, and loadBankList reads it in both cases. The footer opens MyBankAddActivity and
 * reloads the list when that screen returns OK. Tapping a row returns that card to the caller, but
 * only when the screen was launched with a load extra. The action menu passes through three static
 * listener classes, each holding the one before it, to reach setDefaultBank or deleteBankCard on
 * the activity.
 */
package com.prisatec.freight.ui.activity;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hjq.base.BaseActivity;
import com.prisatec.freight.common.MyActivity;
import com.prisatec.freight.http.response.BankInfoBean;
import com.prisatec.jiuding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import d.b.h0;
import d.b.i0;

import e.f.a.d.a.m.e_2;
import e.f.a.d.a.m.g_2;
import e.g.a.i_2;
import e.k.b.f_2;
import e.k.c.c_2;
import e.p.a.b.c.j_2;
import app.freight.core.helper.SpUtils;
import app.freight.core.http.model.ApiResponse;
import app.freight.core.http.request.BankListRequest;
import app.freight.core.ui.adapter.BankListAdapter;
import app.freight.core.ui.dialog.ActionSheetDialog;
import app.freight.core.ui.dialog.MessageDialog;

import java.util.ArrayList;
import java.util.List;

public class MyBankManageActivity extends MyActivity {

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;
    public BankListAdapter adapter;
    /**
     * A 1-based page index. Page 1 replaces the adapter data, and any higher page is appended to
     * it.
     */
    public int pageNum = 1;
    /**
     * Reused for every action sheet and cleared before each one is built, so entries from the
     * previously tapped card do not build up.
     */
    public final List<String> operateItems = new ArrayList();

    @Override
    public int p() {
        return R.layout.activity_my_bank_manage;
    }

    @Override
    public void u() {
        refreshLayout = (SmartRefreshLayout) findViewById(R.id.refresh);
        refreshLayout.r(false);
        recyclerView = (RecyclerView) findViewById(R.id.recycler);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));

        i_2.a(getContext())
                .a()
                .b(10,1)
                .e().c()
                .d().b()
                .a(this.recyclerView);

        adapter = new BankListAdapter(
                new ArrayList<>()
        );

        adapter.a(createFooterView(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                a(MyBankAddActivity.class, new BaseActivity.a_2() {
                    @Override
                    public void a(int resultCode, @i0 Intent data) {
                        if (resultCode == RESULT_OK) {
                            // Reloads using whatever pageNum is current at that moment.
                            loadBankList();
                        }
                    }
                });
            }
        }));


        recyclerView.setAdapter(adapter);
        adapter.a(new g_2() {
            @Override
            public void a(@h0 BaseQuickAdapter<?, ?> adapter, @h0 View view, int position) {
                // Returns the tapped card under the bankInfo key, reusing the launching intent as
                // the result. Without the load extra, a row tap does nothing.
                BankInfoBean item = (BankInfoBean) adapter.e().get(position);
                boolean load = getIntent().hasExtra("load");
                if (load) {
                    Intent intent = getIntent();
                    intent.putExtra("bankInfo", item);
                    setResult(RESULT_OK, intent);
                    finish();
                }
            }
        });
        adapter.a(new int[]{R.id.bank_card_operate});
        adapter.a(new OperateClickListener(this));
        refreshLayout.a(new e.p.a.b.g.e_2() {
            @Override
            public void a(@h0 j_2 refreshLayout) {
                // Advances the page before fetching, so loadBankList appends the response.
                pageNum++;
                loadBankList();
            }

            @Override
            public void b(@h0 j_2 refreshLayout) {
                // Goes back to page 1 before fetching, so loadBankList replaces the list.
                pageNum = 1;
                loadBankList();
            }
        });
    }

    private View createFooterView(View.OnClickListener listener) {
        // Inflated with the RecyclerView as its parent for layout params but not attached to it,
        // because the adapter adds the footer itself.
        View footView = LayoutInflater.from(this).inflate(R.layout.footer_of_bank_list, this.recyclerView, false);
        footView.setOnClickListener(listener);
        return footView;
    }

    @Override
    public void r() {
        // Initial load, which uses the starting pageNum of 1.
        loadBankList();
    }

    private void loadBankList() {
        // The page size is the string 12, and the same 12 is parsed back as a float in the
        // callback, so changing one value means changing the other.
        c_2.d(this).a(new BankListRequest().setPageNum(String.valueOf(pageNum)).setPageSize("12"))
                .a(new e.k.c.l.a_2<ApiResponse<BankInfoBean>>(this) {
                    @Override
                    public void a(ApiResponse<BankInfoBean> result) {
                        SpUtils.finishRefresh(refreshLayout);
                        // total is held as a float so the division keeps its fraction. For total
                        // 30 on page 2, 30/12 = 2.5 > 2 gives true; on page 3 it gives false.
                        // Integer division would give 2 and end one page early.
                        float total = result.getTotal();
                        refreshLayout.r(total / Float.parseFloat("12") > pageNum);
                        List<BankInfoBean> data = result.getList();
                        if (pageNum == 1) {
                            adapter.c(data);
                        } else {
                            adapter.a(data);
                        }
                    }
                });
    }

    /**
     * Builds the action sheet for the tapped card. Set-as-default is offered only when the card's
     * defaultState is not 0, matching the add screen, which sends 0 when its switch is on; delete
     * is always offered.
     */
    private static class OperateClickListener implements e_2 {

        MyBankManageActivity activity;

        public OperateClickListener(MyBankManageActivity activity) {
            this.activity = activity;
        }

        @Override
        public void a(@h0 BaseQuickAdapter adapter, @h0 View view, int position) {
            BankInfoBean item = (BankInfoBean) adapter.e().get(position);
            activity.operateItems.clear();

            if (item.getDefaultState() != 0) {
                activity.operateItems.add("设为默认");
            }
            activity.operateItems.add("删除");
            new ActionSheetDialog.Builder(view.getContext())
                    .setList(activity.operateItems)
                            .setListener(new OperateDialogListener(this,item))
                            .g();
        }
    }

    /**
     * Chooses the action by comparing the menu text, so these strings must match exactly the ones
     * added in OperateClickListener.
     */
    private static class OperateDialogListener implements ActionSheetDialog.OnMenuClickListener<String>{
        private final  OperateClickListener operateClickListener;
        private final  BankInfoBean bankInfo;

        public OperateDialogListener(OperateClickListener operateClickListener, BankInfoBean bankInfo) {
            this.operateClickListener = operateClickListener;
            this.bankInfo = bankInfo;
        }

        @Override
        public void onItemSelected(f_2 dialog, int position, String item) {
            if (item.equals("删除")) {
                // Deletion goes through a confirmation dialog, and only its confirm path calls
                // deleteBankCard.
                new MessageDialog.Builder(dialog.getActivity())
                        .setTitle("")
                        .setMessage("是否确认删除？")
                        .setConfirm(operateClickListener.activity.getString(R.string.common_confirm))
                        // 设置取消按钮文本
                        .setCancel(operateClickListener.activity.getString(R.string.common_cancel))
                        .setListener(
                                new DeleteConfirmListener(
                                        this
                                )
                        )
                        .g();
            } else if (item.equals("设为默认")) {
                operateClickListener.activity.setDefaultBank(bankInfo);
            }
        }

        @Override
        public void onDismiss(f_2 dialog) {

        }

    }

    /**
     * Reaches the activity through the chain of OperateDialogListener and OperateClickListener;
     * cancel does nothing.
     */
    private static class DeleteConfirmListener implements MessageDialog.OnListener{
         private final  OperateDialogListener operateDialogListener;

        public DeleteConfirmListener(OperateDialogListener operateDialogListener) {
            this.operateDialogListener = operateDialogListener;
        }

        @Override
        public void onConfirm(f_2 dialog) {
            operateDialogListener.
                    operateClickListener.
                    activity.
                    deleteBankCard(operateDialogListener.bankInfo);
        }

        @Override
        public void onCancel(f_2 dialog) {

        }
    }

    /**
     * Calls the default endpoint with the card id in the path and passes the server message to b.
     * It then reloads from page 1, so the whole list is replaced with fresh states rather than
     * changing just one row.
     */
    private void setDefaultBank(BankInfoBean item) {
       c_2.h(this)
                .a(String.format("api/bank/card/default/%s", item.getId()))
               .a(new e.k.c.l.a_2<ApiResponse<String>>(this) {
                   @Override
                   public void a(ApiResponse<String> result) {
                       MyBankManageActivity.this.b((CharSequence) result.getMessage());
                       pageNum = 1;
                       loadBankList();
                   }
               });
    }

    /**
     * Deletes the card by its id. On success the list is updated locally through adapter.c with
     * the item, with no new request, and pageNum is left as it is.
     */
    private void deleteBankCard(BankInfoBean item) {
       c_2.b(this)
                .a(String.format("api/bank/card/%s", item.getId()))
                .a(new e.k.c.l.a_2<ApiResponse<String>>(this) {
                    @Override
                    public void a(ApiResponse<String> result) {
                        adapter.c(item);
                    }
                });
    }
}
