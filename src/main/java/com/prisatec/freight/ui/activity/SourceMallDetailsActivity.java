/*
 * Shows one order's details and lets the user call its phone or take it. initData reads the
 * toNumber extra and requests api/order/<number>. On success the result is kept in detail and
 * written into the view binding; on failure the empty layout is shown. The take button checks
 * login and an auth status of 1, then sends the take request for toNumber. Success closes the
 * screen, while a 303 failure opens BrowserActivity with the message.
 */
package com.prisatec.freight.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.BusUtils;
import com.hjq.http.exception.ResultException;
import com.prisatec.freight.common.MyVBActivity;

import e.d.a.d.p0;
import e.k.c.c_2;
import e.k.c.l.a_2;
import e.l.a.f.DetailBinding;
import e.l.a.g.SpUtils;
import e.l.a.h.c.ApiResponse;
import e.l.a.h.d.TakeOrderRequest;
import e.l.a.h.e.TakeOrderResult;
import e.l.a.h.e.OrderDetail;

import java.util.Locale;

/**
 * 货源详情
 */
public class SourceMallDetailsActivity extends MyVBActivity<DetailBinding> {

    /**
     * Read once in initData; a missing extra leaves it null, and String.format then builds the
     * path api/order/null.
     */
    public String toNumber;// 订单编号

    /**
     * Null until the detail request succeeds.
     */
    public OrderDetail detail;

    @Override
    public void initData() {
        toNumber = getIntent().getStringExtra("toNumber");
        loadDetail(toNumber);
    }

    private void loadDetail(String orderNumber) {
        // 加载数据
        c_2.d(this)
                .a(String.format("api/order/%s", orderNumber))
                .a(new a_2<ApiResponse<OrderDetail>>(this) {
                    @Override
                    public void a(ApiResponse<OrderDetail> data) {
                        detail = data.getData();
                        bindDetail(detail);
                    }

                    @Override
                    public void a(Exception e) {
                        super.a(e);
                        // On failure the empty layout is shown and the fields stay unfilled.
                        binding.emptyLayout.getRoot().setVisibility(View.VISIBLE);
                    }
                });
    }

    @Override
    public void setListeners() {
        binding.btnCall.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Before the detail request succeeds, detail is null, so a tap does nothing.
                if (null != detail && !TextUtils.isEmpty(detail.getPhone()))
                    p0.b(detail.getPhone());
            }
        });
        binding.btnTakeOrder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!SpUtils.isLogin()) {
                    SpUtils.goLogin();
                    return;
                }
                if (1 != SpUtils.getAuthStatus()) {
                    toast("认证后方可操作");
                    return;
                }
                // Uses toNumber from the Intent rather than detail, so taking works even when the
                // detail request failed.
                takeOrder(toNumber);
            }
        });
    }

    private void takeOrder(String orderNumber) {
        // 接单
        c_2.g(this)
                .a(new TakeOrderRequest()
                        .setNumber(orderNumber))
                .a(new a_2<ApiResponse<TakeOrderResult>>(this) {
                    @Override
                    public void a(ApiResponse<TakeOrderResult> data) {
                        toast(data.getMessage());
                        BusUtils.c("TagNeedToRefreshWaybill");//刷新运单
                        SourceMallDetailsActivity.this.finish();
                    }

                    @Override
                    public void a(Exception e) {
                        super.a(e);
                        if (e instanceof ResultException) {
                            ApiResponse apiResponse = (ApiResponse) ((ResultException) e).getData();
                            // Same handling as the list screen: 303 opens BrowserActivity with the
                            // response message as its argument, and other codes show the message
                            // as a toast.
                            if (303 == apiResponse.getCode()){
                                BrowserActivity.start(getActivity(),apiResponse.getMessage());
                            } else {
                                toast(apiResponse.getMessage());
                            }

                        }
                    }
                });
    }

    /**
     * 填充详情
     */
    private void bindDetail(OrderDetail detail) {
        // %s with a null value prints the text null, so fields without an isEmpty check show that
        // text when a value is absent; contact name, contact phone and destination are mapped to
        // an empty string instead.
        binding.tvToNumber.setText(String.format("%s", detail.getToNumber()));
        binding.tvCargoName.setText(String.format("%s", detail.getCargoName()));
        binding.tvCargoNumber.setText(String.format("%s", detail.getCargoNumber()));
        binding.tvSendAddress.setText(String.format("%s", detail.getSendAddress()));
        binding.tvSendAddress.setSelected(true);
        binding.tvContactName.setText(String.format("%s", TextUtils.isEmpty(detail.getContactName()) ? "" : detail.getContactName()));
        binding.tvContactPhone.setText(String.format("%s", TextUtils.isEmpty(detail.getContactPhone()) ? "" : detail.getContactPhone()));
        binding.tvRemark.setText(String.format("%s", detail.getRemark()));
        binding.tvRemark.setSelected(true);
        // The value is followed by 元/吨 (yuan per ton), e.g. a price of 120 gives 120元/吨.
        binding.tvPrice.setText(String.format(Locale.getDefault(), "%s元/吨", detail.getPrice()));
        binding.tvCargoType.setText(String.format("%s", detail.getCargoType()));
        binding.tvFreight.setText(String.format("%s元/吨", detail.getFreight()));
        // A null, empty or whitespace-only note, e.g. two spaces, shows 无 (none); otherwise the
        // untrimmed note is shown.
        binding.tvNote.setText(TextUtils.isEmpty(detail.getNote()) || TextUtils.isEmpty(detail.getNote().trim()) ? "无" : detail.getNote());
        binding.tvDestination.setText(String.format("%s", TextUtils.isEmpty(detail.getDestination()) ? "" : detail.getDestination()));
    }
}
