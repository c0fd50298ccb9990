/*
 * Shows a paged list of orders filtered by the toNumber extra, and lets the user open a row's
 * details, call its phone or take the order. initData reads the extra and fetches the first page.
 * The refresh layout's two callbacks either advance page or reset it to 1, then fetch again, and
 * each request asks for 10 rows. A row button click is routed by view id. Taking an order requires
 * login and an auth status of 1 before the take request is sent, and success closes the screen.
 */
package com.prisatec.freight.ui.activity;

import android.content.Intent;
import android.text.TextUtils;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BusUtils;
import com.hjq.http.exception.ResultException;
import com.prisatec.freight.common.MyActivity;
import com.prisatec.jiuding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import d.b.h0;

import e.d.a.d.p0;
import e.k.c.c_2;
import e.k.c.l.a_2;
import e.l.a.g.SpUtils;
import e.l.a.h.c.ApiResponse;
import e.l.a.h.c.ListResponse;
import e.l.a.h.d.OrderListRequest;
import e.l.a.h.d.TakeOrderRequest;
import e.l.a.h.e.OrderItem;
import e.l.a.h.e.TakeOrderResult;
import e.l.a.j.b.OrderListAdapter;
import e.l.a.j.e.GoodsFragment;
import e.p.a.b.c.j_2;

import java.util.ArrayList;
import java.util.List;

/**
 * 扫码货盘列表
 */
public class ScanOrderListActivity extends MyActivity {
    public RecyclerView recyclerView;
    public OrderListAdapter adapter;
    public SmartRefreshLayout refreshLayout;
    /**
     * 1-based page number shared by the refresh callbacks and loadOrderList, and read each time a
     * list request is built.
     */
    public Integer page = 1;

    public static GoodsFragment newPageParams() {
        return new GoodsFragment();
    }

    @Override
    public boolean isTitleBarHidden() {
        return !super.isTitleBarHidden();
    }

    /**
     * Filter sent with every list request; it is null if the launching Intent lacks the extra.
     */
    public String toNumber;
    @Override
    public void initData() {
        toNumber = getIntent().getStringExtra("toNumber");
        // 获取订单列表
        loadOrderList();

    }

    @Override
    public void initView() {
        recyclerView = findViewById(R.id.recycler);
        refreshLayout = findViewById(R.id.refresh);
        refreshLayout.r(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        e.g.a.i_2.a(this)
                .a()
                .b(10, 1)
                .e()
                .c()
                .d()
                .b()
                .a(recyclerView);
        // 数据
        adapter = new OrderListAdapter(new ArrayList<>());
        recyclerView.setAdapter(adapter);

        // 添加小控件事件
        adapter.a(new int[]{R.id.item_view_details});//查看详情
        adapter.a(new int[]{R.id.item_take_order});//接单
        adapter.a(new int[]{R.id.send_phone});//联系电话
        // Only the three ids registered above are handled; the clicked row's data is looked up by
        // position and cast to OrderItem.
        adapter.a((e.f.a.d.a.m.e_2) (adapter, view, position) -> {
            OrderItem goodsItem = (OrderItem) adapter.e().get(position);
            if (view.getId() == R.id.item_take_order) {
                if (!SpUtils.isLogin()) {
                    SpUtils.goLogin();
                    return;
                }
                // Any auth status other than 1 stops here with a toast saying verification is
                // required first.
                if (1 != SpUtils.getAuthStatus()) {
                    toast("认证后方可操作");
                    return;
                }
                takeOrder(goodsItem);
            } else if (view.getId() == R.id.item_view_details) {//查看详情
                Intent intent = new Intent(this, SourceMallDetailsActivity.class);
                // Same key that SourceMallDetailsActivity.initData reads, so the details screen
                // requests this row's order.
                intent.putExtra("toNumber", goodsItem.getToNumber());
                startActivity(intent);
            } else if(view.getId() == R.id.send_phone) {//联系电话
                // A null or empty phone is skipped, so nothing is passed on.
                if (!TextUtils.isEmpty(goodsItem.getPhone())){
                    p0.b(goodsItem.getPhone());
                }
            }
        });

        refreshLayout.a(new e.p.a.b.g.e_2() {
            @Override
            public void a(@h0 j_2 layout) {
                // The page is advanced before the request, so the request carries the next number,
                // e.g. 2 after the first page has loaded.
                page = page + 1;
                loadOrderList();

            }

            @Override
            public void b(@h0 j_2 layout) {
                // Resetting to 1 makes the success handler take the first-page branch below.
                page = 1;
                loadOrderList();
            }
        });
    }

    /**
     * 加载订单列表数据
     */
    private void loadOrderList() {
        c_2.d(this)
                .a(new OrderListRequest()
                        .setPage(String.valueOf(page))
                        .setPageSize("10")
                        .setToNumber(toNumber))
                .a(new a_2<ListResponse<OrderItem>>(this) {
                    @Override
                    public void a(ListResponse<OrderItem> data) {
                        SpUtils.finishRefresh(refreshLayout);
                        List<OrderItem> list = data.getList();
                        // An empty list shows the empty-order layout and returns before the page
                        // branch, so neither adapter list call runs.
                        if (list.isEmpty()) {
                            adapter.j(R.layout.layout_empty_order_view);
                            refreshLayout.r(false);
                            return;
                        }
                        // The argument is true only for a full page: 10 rows pass true and 7 pass
                        // false, matching the page size of 10 requested above.
                        refreshLayout.r(list.size() >= 10);
                        // The first page and later pages are handed to different adapter calls.
                        if (page == 1) {
                            adapter.c(list);
                        } else {
                            adapter.a(list);
                        }
                    }

                    @Override
                    public void a(Exception e) {
                        super.a(e);
                        SpUtils.finishRefresh(refreshLayout);
                        // A ResultException whose message is 暂无数据 (no data) is handled like an
                        // empty list; other failures get only the base handling and the finished
                        // refresh.
                        if (e instanceof ResultException && e.getMessage().equals("暂无数据")) {
                            adapter.j(R.layout.layout_empty_order_view);
                            refreshLayout.r(false);
                        }
                    }
                });
    }

    private void takeOrder(OrderItem orderItem) {
        // 接单
        c_2.g(this)
                .a(new TakeOrderRequest()
                        .setNumber(orderItem.getToNumber()))
                .a(new a_2<ApiResponse<TakeOrderResult>>(this) {
                    @Override
                    public void a(ApiResponse<TakeOrderResult> data) {
                        toast(data.getMessage());
                        BusUtils.c("TagNeedToRefreshWaybill");//刷新运单
                        ScanOrderListActivity.this.finish();
                    }

                    @Override
                    public void a(Exception e) {
                        if (e instanceof ResultException) {
                            // The failure's data is cast to ApiResponse. Code 303 opens
                            // BrowserActivity with the response message, and any other code shows
                            // the message as a toast. Failures that are not ResultException get no
                            // handling here.
                            ApiResponse apiResponse = (ApiResponse) ((ResultException) e).getData();
                            if (303 == apiResponse.getCode()){
                                BrowserActivity.start(ScanOrderListActivity.this,apiResponse.getMessage());

                            } else {
                                toast(apiResponse.getMessage());
                            }

                        }
                    }
                });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_scan_order_list;
    }



}
