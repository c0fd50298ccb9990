/*
 * Lists unfinished waybills (request type "0") ten per page, reloading page 1 on resume, on the
 * refreshTag bus event and from one refresh-listener callback, and asking for the next page from
 * the other. Row buttons only act when SpUtils.getAuthStatus() is 1: they delete a waybill after
 * confirmation, preview its loading or unloading image, open a blank-note agreement whose
 * acceptance submits a blank note, or request permissions and open the loading or unloading upload
 * screen by status. Before a status-1 waybill is unloaded, a cached location-SDK record stored
 * under "sdk" with the same number is stopped through LocationOpenApi auth then stop, and removed
 * from storage. Requests share a counted loading dialog, and their callbacks check the nullable
 * binding because they can return after the view is destroyed.
 */
package com.prisatec.freight.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.UnderlineSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.IdRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.BusUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hjq.widget.view.BlankNoteCountdownView;
import com.prisatec.freight.http.response.WaybillBean;
import com.prisatec.freight.ui.activity.BrowserActivity;
import com.prisatec.freight.ui.activity.ImagePreviewActivity;
import com.prisatec.freight.ui.activity.UploadLoadingActivity;
import com.prisatec.freight.ui.activity.UploadUnloadingActivity;
import com.prisatec.freight.widget.BrowserView;
import com.prisatec.jiuding.R;

import app.freight.core.action.ToastAction;
import app.freight.core.data.SpUtils;
import app.freight.core.databinding.UnfinishedWaybillBinding;
import app.freight.core.http.entity.ResultData;
import app.freight.core.http.model.ApiResponse;
import app.freight.core.http.model.ListResponse;
import app.freight.core.http.request.BlankNoteRequest;
import app.freight.core.http.request.WaybillListRequest;
import app.freight.core.ui.adapter.WaybillAdapter;
import app.freight.core.ui.dialog.ConfirmDialog;
import app.freight.core.ui.dialog.LoadingDialog;
import app.freight.core.ui.listener.DeleteWaybillListener;
import app.freight.core.util.AppUtils;
import e.k.b.f_2;
import e.k.b.m.g_2;
import e.p.a.b.c.j_2;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

/**
 * 未完成运单列表
 */
public class UnfinishedWaybillFragment extends Fragment implements g_2, e.k.b.m.e_2, ToastAction, e.k.c.l.e_2 {
    /**
     * Tag of the sticky bus event that onRefresh subscribes to; outside code can use this constant
     * to ask the list to reload from page 1.
     */
    public static final String refreshTag = "TagNeedToRefreshWaybill";
    /**
     * Set in onCreateView and returned by getView, so getView answers with this field instead of
     * the Fragment's own view.
     */
    public View rootView;
    /**
     * Nulled in onDestroyView; network callbacks test it for null before touching refreshLayout.
     */
    public UnfinishedWaybillBinding binding;
    public WaybillAdapter adapter;
    /**
     * 1-based page number shared by the refresh listener, onResume, onRefresh and loadWaybills;
     * loadWaybills always requests exactly this page.
     */
    public Integer page = 1;
    /**
     * Built lazily inside showLoading from LoadingDialog.Builder and dropped in onDestroyView, so
     * a later showLoading builds a new one from the current context.
     */
    public f_2 loadingDialog;
    /**
     * Number of showLoading calls not yet matched by hideLoading; the dialog is dismissed only
     * when it returns to zero.
     */
    public int loadingCount;

    public boolean isLoadingShowing() {
        return loadingDialog != null && loadingDialog.isShowing();
    }

    public static UnfinishedWaybillFragment newInstance() {
        return new UnfinishedWaybillFragment();
    }

    /**
     * 显示等待提示框
     */
    public void showLoading() {
        // The count goes up at once, while the dialog check runs later inside the lambda handed
        // over with 300L.
        loadingCount++;
        e.k.c.e_2.a(() -> {
            // The lambda rechecks the count when it runs, so a request whose hideLoading has
            // already brought the count back to 0 never shows the dialog; nothing is shown while
            // the fragment is hidden.
            if (loadingCount > 0 && !isHidden()) {
                if (loadingDialog == null) {
                    loadingDialog = new LoadingDialog.Builder(getContext()).b(false)
                            .a();
                }
                // A second concurrent request finds the dialog already showing and leaves it
                // alone.
                if (!loadingDialog.isShowing()) {
                    loadingDialog.show();
                }
            }
        }, 300L);
    }

    /**
     * 隐藏等待提示框
     */
    public void hideLoading() {
        // The guard keeps the count from going below zero, so extra hideLoading calls, such as
        // those in the location SDK callbacks, leave it at 0.
        if (loadingCount > 0) {
            loadingCount--;
        }
        // With two overlapping requests the count goes 2 to 1 on the first finish, keeping the
        // dialog up, and to 0 on the second, which dismisses it.
        if (loadingCount == 0) {
            if (loadingDialog != null && loadingDialog.isShowing()) {
                loadingDialog.dismiss();
            }
        }
    }

    @Override
    @Nullable
    public View getView() {
        return rootView;
    }

    @Override
    @Nullable
    public Bundle i() {
        return getArguments();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
    }

    @Override
    @Nullable
    public View onCreateView(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState
    ) {
        binding = UnfinishedWaybillBinding.inflate(inflater, container, false);
        rootView = binding.getRoot();
        // These three header views are handed to a(View...), and onClick below handles exactly
        // their ids.
        View[] views = new View[]{binding.waybillStartDate, binding.waybillEndDate, binding.waybillFilter};
        a(views);
        // r receives false here; loadWaybills later passes it the more-pages flag it computes from
        // the total.
        binding.refreshLayout.r(false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        e.g.a.i_2.a(requireContext()).a()
                .b(10, 1)
                .e()
                .c()
                .d()
                .b()
                .a(binding.recyclerView);
        adapter = new WaybillAdapter(new ArrayList<>());
        binding.recyclerView.setAdapter(adapter);
        // 添加子项事件
        adapter.a(new e.f.a.d.a.m.g_2() {
            @Override
            public void a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
            }
        });
        // 子控件事件
        adapter.a(R.id.tv_open_the_blank_note, R.id.item_waybill_more, R.id.item_waybill_upload_unloading,
                R.id.iv_view_loading_image, R.id.iv_view_unloading_image);
        adapter.a(new e.f.a.d.a.m.e_2() {
            @Override
            public void a(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                // Every child button is gated on auth status 1; any other value only shows a toast
                // and stops before the row is read.
                if (1 != SpUtils.getAuthStatus()) {
                    toast("认证后方可操作");
                    return;
                }
                // The row is read from the adapter's list at the clicked position and cast to
                // WaybillBean, which all handled buttons need.
                WaybillBean waybill = (WaybillBean) adapter.e()
                        .get(position);
                int id = view.getId();
                if (id == R.id.item_waybill_more) {
                    // The confirm dialog does not delete by itself; its DeleteWaybillListener is
                    // built with this fragment and the row's waybill.
                    new ConfirmDialog.Builder(view.getContext()).c("")
                            .d("是否确认删除？")
                            .b(getString(R.string.common_confirm))
                            .a(getString(R.string.common_cancel))
                            .a(new DeleteWaybillListener(UnfinishedWaybillFragment.this, waybill))
                            .g();
                } else if (id == R.id.item_waybill_upload_unloading) {
                    // 网货SDK
                    if (waybill.getWaybillStatus() == 1) {
                        // Only status-1 waybills clear a cached SDK record; a mismatched or absent
                        // record is left in storage.
                        try {
                            // 卸货，取消正在运行的SDK
                            ShippingNoteInfo sdkInfo = (ShippingNoteInfo) SpUtils.getObject("sdk", ShippingNoteInfo.class);
                            // A record stored under "sdk" for a different waybill number stays
                            // running; a null shipping-note number throws inside the try and ends
                            // up in the log call.
                            if (sdkInfo != null && sdkInfo.getShippingNoteNumber()
                                    .equals(waybill.getWaybillNumber())) {
                                cancelCachedWaybill(sdkInfo);
                            }
                        } catch (Exception ex) {
                            e.d.a.d.i0.c(new Object[]{ex.getMessage()});
                        }
                    }
                    // Runs for every upload-unloading click, whether or not a cached record was
                    // found or stopping it failed.
                    startUploadActivity(waybill);
                } else if (id == R.id.iv_view_loading_image) {
                    showImagePreview(waybill.getUploadImgUrl());
                } else if (id == R.id.iv_view_unloading_image) {
                    showImagePreview(waybill.getUnloadImgUrl());
                } else if (id == R.id.tv_open_the_blank_note) {
                    showBlankNoteDialog(waybill.getWaybillNumber());
                }
            }
        });
        // 设置下拉刷新监听器
        binding.refreshLayout.a(new e.p.a.b.g.e_2() {
            @Override
            public void a(@NonNull j_2 refreshLayout) {
                // This callback moves to the next page before loading; the other resets to page 1,
                // so loadWaybills decides between replacing and appending from page alone.
                page++;
                loadWaybills();
            }

            @Override
            public void b(@NonNull j_2 refreshLayout) {
                page = 1;
                loadWaybills();
            }
        });
        return rootView;
    }

    private void cancelCachedWaybill(ShippingNoteInfo info) {
        // The SDK stop call takes an array, so the single cached record is wrapped in a
        // one-element array.
        ShippingNoteInfo[] shippingNoteInfoArr = {info};
        // 授权组件
        LocationOpenApi.auth(this.getContext(), AppUtils.getLocationAppId(), AppUtils.getLocationAppSecurity(),
                AppUtils.getLocationSenderCode(), AppUtils.getLocationEnvironment(), new OnResultListener() {
                    @Override
                    public void onSuccess(@Nullable List<ShippingNoteInfo> list) {
                        // 依赖授权成功。
                        LocationOpenApi.stop(UnfinishedWaybillFragment.this.getContext(), info.getVehicleNumber(),
                                info.getDriverName(), "[98]清除无效运单缓存", shippingNoteInfoArr,
                                new OnResultListener() {
                                    @Override
                                    public void onSuccess(@Nullable List<ShippingNoteInfo> list) {
                                        // 运单终止成功。
                                        hideLoading();
                                        // The stored record is removed only after the SDK reports
                                        // the stop succeeded, so a failed stop keeps it for a
                                        // later attempt.
                                        SpUtils.remove("sdk");
                                        // 取消倒计时
                                        BusUtils.c("TagCancelCountDown");
                                    }

                                    @Override
                                    public void onFailure(@NonNull String code, @NonNull String msg) {
                                        hideLoading();
                                        e.d.a.d.i0.c(new Object[]{String.format("监管平台SDK停止错误：ErrorCode%s ErrorMsg%s", code, msg)});
                                    }
                                });
                    }

                    @Override
                    public void onFailure(@NonNull String code, @NonNull String msg) {
                        hideLoading();
                        e.d.a.d.i0.c(new Object[]{String.format("监管平台SDK认证错误：ErrorCode%s ErrorMsg%s", code, msg)});
                    }
                });
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Each header view only shows a toast with its label.
        if (id == R.id.waybill_start_date) {
            toast("开始时间");
        } else if (id == R.id.waybill_end_date) {
            toast("至今");
        } else if (id == R.id.waybill_filter) {
            toast("筛选");
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Releases the view binding; callbacks arriving after this see null and skip their UI
        // work.
        binding = null;
        if (isLoadingShowing()) {
            hideLoading();
        }
        loadingDialog = null;
    }

    @Override
    public void onDetach() {
        super.onDetach();
    }

    /**
     * Receives the refreshTag event only between onStart and onStop, the span in which this
     * fragment is registered with BusUtils.
     */
    @BusUtils.b(tag = refreshTag, sticky = true)
    public void onRefresh() {
        // Logged-out users are ignored here, unlike onResume, which also shows the empty view.
        if (SpUtils.isLogin()) {
            page = 1;
            loadWaybills();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both login and auth status 1 are needed to load; otherwise g gets false and the adapter
        // shows the empty-order layout without any request.
        if (SpUtils.isLogin() && 1 == SpUtils.getAuthStatus()) {
            binding.refreshLayout.g(true);
            page = 1;
            loadWaybills();
        } else {
            binding.refreshLayout.g(false);
            adapter.j(R.layout.layout_empty_order_view);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        // 注册到事件主线 程
        BusUtils.b(this);
    }

    @Override
    public void onStop() {
        super.onStop();
        // 从事件主线 程反注册
        BusUtils.d(this);
    }

    private void startUploadActivity(WaybillBean waybill) {
        // The callback's a passes the permission list to showPrivacyDialog; b opens an upload
        // screen only when its doNotAskAgain flag is true.
        e.k.d.h_2.b(this).a(e.k.d.c_2.a_2.b).a(new e.k.d.b() {
            @Override
            public void a(List<String> permissions, boolean doNotAskAgain) {
                showPrivacyDialog(permissions);
            }

            @Override
            public void b(List<String> permissions, boolean doNotAskAgain) {
                if (doNotAskAgain) {
                    // Status 2 or 5 opens the unloading screen and 1, 4 or 6 the loading screen;
                    // for example status 5 goes to UploadUnloadingActivity, while any other status
                    // opens nothing.
                    if (2 == waybill.getWaybillStatus() || 5 == waybill.getWaybillStatus()) {
                        // 卸货
                        UploadUnloadingActivity.start(requireActivity(), waybill);
                    } else if (1 == waybill.getWaybillStatus() || 4 == waybill.getWaybillStatus()
                            || 6 == waybill.getWaybillStatus()) {
                        // 装货
                        UploadLoadingActivity.start(requireActivity(), waybill);
                    }
                }
            }
        });
    }

    private void showImagePreview(String url) {
        ArrayList<String> images = new ArrayList<>();
        images.add(url);
        // The list holds one URL, so the start index size() - 1 is 0.
        ImagePreviewActivity.start(getContext(), images, images.size() - 1);
    }

    /**
     * 加载运单
     */
    private void loadWaybills() {
        ((e.k.c.n.e_2) e.k.c.c_2.d(this)
                .a(new WaybillListRequest().setPage(page)
                        .setPageSize(10)
                        .setType("0")))
                .a(new e.k.c.l.a_2<ListResponse<WaybillBean>>(this) {
                    @Override
                    public void a(ListResponse<WaybillBean> response) {
                        // The response can come back after onDestroyView, in which case nothing is
                        // updated.
                        if (binding == null) {
                            return;
                        }
                        SpUtils.finishRefresh(binding.refreshLayout);
                        List<WaybillBean> data = response.getList();
                        // A null or empty list, on any page, shows the empty-order layout and
                        // passes false to r.
                        if (data == null || data.isEmpty()) {
                            // 设置空视图
                            adapter.j(R.layout.layout_empty_order_view);
                            binding.refreshLayout.r(false);
                            return;
                        }
                        // Total is parsed from a string and divided by the page size 10: with
                        // total "25", page 2 gives 2.5 > 2, true, and page 3 gives 2.5 > 3, false;
                        // a non-numeric total makes parseInt throw.
                        binding.refreshLayout.r(Integer.parseInt(response.getTotal()) / 10.0f > page);
                        // Page 1 hands the list to adapter.c and later pages to adapter.a,
                        // matching the reset or increment done before the call.
                        if (page == 1) {
                            adapter.c(data);
                        } else {
                            adapter.a(data);
                        }
                    }
                });
    }

    /**
     * Sends the waybill number in the path "api/waybill/<number>"; on a response, the message is
     * shown and the same waybill object is passed to adapter.c.
     */
    private void deleteWaybill(WaybillBean waybill) {
        ((e.k.c.n.c_2) e.k.c.c_2.b(this)
                .a(String.format("api/waybill/%s", waybill.getWaybillNumber())))
                .a(new e.k.c.l.a_2<ApiResponse<ResultData<Void>>>(this) {
                    @Override
                    public void a(ApiResponse<ResultData<Void>> response) {
                        toast(response.getMessage());
                        adapter.c(waybill);
                    }
                });
    }

    /**
     * Public static bridge that lets code holding a fragment reference call the private instance
     * deleteWaybill.
     */
    public static void deleteWaybill(UnfinishedWaybillFragment fragment, WaybillBean waybill) {
        fragment.deleteWaybill(waybill);
    }

    private void showPrivacyDialog(List<String> permissions) {
        f_2 dialog =
                new f_2.b<>(getContext()).c(R.layout.dialog_privacy)
                        .a(e.k.b.m.c_2.S)
                        .a(R.id.btn_dialog_custom_ok, (f_2.i_2<Button>) (okDialog, view) -> {
                            // The OK button closes the dialog first, then shows a toast and passes
                            // the context and the requested permission list to e.k.d.h_2.b.
                            okDialog.dismiss();
                            toast("请手动授予始终定位权限");
                            e.k.d.h_2.b(getContext(), permissions);
                        })
                        .a(R.id.btn_dialog_custom_cancel, (f_2.i_2<Button>) (cancelDialog, view) -> cancelDialog.dismiss())
                        .a((f_2.l) baseDialog -> {
                        })
                        .a((f_2.h_2) baseDialog -> {
                        })
                        .a((f_2.j_2) baseDialog -> {
                        })
                        .a((baseDialog, event) -> false)
                        .a();
        // The text view is looked up in the dialog's content after the dialog is built so its text
        // can be replaced with the spanned text.
        AppCompatTextView privacyContentView = dialog.c()
                .findViewById(R.id.tv_privacy_content);
        SpannableStringBuilder content =
                new SpannableStringBuilder("请您务必审慎阅读，应网络货运监管平台要求，需要在您运输过程中使用定位权限，获取您的所在位置" +
                        "并上传至网络货运监管平台；定位使用高德提供的定位服务，" +
                        "" + "关于高德定位隐私权限可以阅读《高德地图开放平台隐私权政策》了解详细信息。" +
                        "如您同意，请点击“同意”开始接受我们的服务。");
        // 86 and 101 are character offsets into the content above; only that range becomes
        // clickable and coloured, so editing the text means recomputing both.
        addPrivacyLink(content, 86, 101, "privacy");
        // LinkMovementMethod is what routes taps on the text to the ClickableSpan; without it the
        // range would be coloured but not respond.
        privacyContentView.setMovementMethod(LinkMovementMethod.getInstance());
        // A transparent highlight keeps the tapped range from being shaded when pressed.
        privacyContentView.setHighlightColor(getResources().getColor(R.color.transparent));
        privacyContentView.setText(content);
        dialog.show();
    }

    /**
     * 给字符串中需要点击的部分设置可点击样式的Span
     *
     * @param spannableStringBuilder 字符串
     * @param indexStart             字符串开始位置
     * @param indexEnd               字符串结束位置
     * @param type                   类型
     **/
    public void addPrivacyLink(SpannableStringBuilder spannableStringBuilder, int indexStart, int indexEnd,
                               String type) {
        // Each call adds new span objects over the range; tapping it opens BrowserActivity with a
        // fixed page from the view's context.
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(@NonNull View view) {
                BrowserActivity.start(view.getContext(),
                        "https://lbs.amap.com/pages/privacy/");
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // The super call applies the link colour and underline; the underline is then
                // removed, leaving the colour from the span below.
                ds.setUnderlineText(false);
            }
        };
        // SPAN_EXCLUSIVE_EXCLUSIVE covers characters indexStart up to but not including indexEnd,
        // and text inserted at either edge is not taken into the span.
        spannableStringBuilder.setSpan(clickableSpan, indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        UnderlineSpan underlineSpan = new UnderlineSpan() {
            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                // This override only sets the colour and never enables underlining, so despite its
                // type the span draws no underline.
                ds.setColor(Color.parseColor("#5e89ef"));
            }
        };
        spannableStringBuilder.setSpan(underlineSpan, indexStart, indexEnd, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * 提交空单
     *
     * @param number 运单号
     */
    private void submitBlankNote(String number) {
        ((e.k.c.n.i_2) e.k.c.c_2.h(this)
                .a(new BlankNoteRequest().setWaybillNumber(number)))
                .a(new e.k.c.l.a_2<ApiResponse<Void>>(this) {
                    @Override
                    public void a(ApiResponse<Void> response) {
                        // The server message is shown, then refreshLayout.e() runs only while the
                        // view still exists.
                        toast(response.getMessage());
                        if (binding != null) {
                            binding.refreshLayout.e();
                        }
                    }
                });
    }

    /**
     * 显示协议弹框
     *
     * @param number 运单号
     */
    private void showBlankNoteDialog(String number) {
        // The agree view is a countdown view; tapping it closes the dialog before the waybill
        // number is submitted as a blank note.
        new f_2.b<>(getActivity()).c(R.layout.dialog_blank_note_agreement).a(e.k.b.m.c_2.S)
                .c(false).a(R.id.bcv_agree, (f_2.i_2<BlankNoteCountdownView>) (dialog, view) -> {
            dialog.dismiss();
            submitBlankNote(number);
        }).a(R.id.tv_btn_disagree, (f_2.i_2<TextView>) (dialog, view) -> dialog.dismiss())
                .a((f_2.l) baseDialog -> {
                    // The listener cast to f_2.l loads the agreement page into the dialog's web
                    // view and starts a 10-unit countdown on the agree view.
                    BrowserView webView = baseDialog.c()
                            .findViewById(R.id.wv_browser_view);
                    if (webView != null) {
                        webView.loadUrl(AppUtils.getBlankNoteAgreementUrl());
                    }
                    BlankNoteCountdownView view = baseDialog.c()
                            .findViewById(R.id.bcv_agree);
                    if (view != null) {
                        view.setTotalTime(10);
                        view.e();
                    }
                }).a((f_2.h_2) baseDialog -> {

        }).a((f_2.j_2) baseDialog -> {
            // The listener cast to f_2.j_2 removes the web view's children and destroys it so its
            // resources are released with the dialog.
            BrowserView webView = baseDialog.c()
                    .findViewById(R.id.wv_browser_view);
            if (webView != null) {
                webView.removeAllViews();
                webView.destroy();
            }
        }).a((baseDialog, event) -> false).g();
    }

    @Override
    public <V extends View> V findViewById(@IdRes int id) {
        return null;
    }

    @Override
    public void toast(@StringRes int id) {
        ToastAction.super.toast(id);
    }

    @Override
    public void toast(CharSequence text) {
        ToastAction.super.toast(text);
    }

    @Override
    public void a(Object object) {

    }

    @Override
    public void toast(Object object) {
        ToastAction.super.toast(object);
    }

    @Override
    public void a(@IdRes int... ids) {
        // Forwards the id list, together with this fragment, to e.k.b.m.f_2.a.
        e.k.b.m.f_2.a(this, ids);
    }

    @Override
    public void a(View... view) {
        // Receives the three header views from onCreateView and forwards them with this fragment
        // to e.k.b.m.f_2.a.
        e.k.b.m.f_2.a(this, view);
    }

    @Override
    public void a(Call call) {
        // Each a(Call) adds one to the loading count through showLoading, and a matching b(Call)
        // must follow for the dialog to close.
        showLoading();
    }

    @Override
    public void b(Call call) {
        hideLoading();
    }

    @Override
    public void a(Exception e) {
        toast(e.getMessage());
        if (adapter.e()
                .isEmpty()) {
            adapter.j(R.layout.layout_empty_order_view);
        }
        if (binding != null) {
            // Refresh is finished only while the binding exists, so a failure after onDestroyView
            // does not touch the released view.
            SpUtils.finishRefresh(binding.refreshLayout);
        }
    }

    @Override
    public int g(String name) {
        return e.k.b.m.d_2.d(this, name);
    }

    @Override
    public int getInt(String name, int defaultValue) {
        return e.k.b.m.d_2.c(this, name, defaultValue);
    }

    @Override
    public long c(String name) {
        return e.k.b.m.d_2.f(this, name);
    }

    @Override
    public long a(String name, int defaultValue) {
        return e.k.b.m.d_2.d(this, name, defaultValue);
    }

    @Override
    public float i(String name) {
        return e.k.b.m.d_2.c(this, name);
    }

    @Override
    public float c(String name, int defaultValue) {
        return e.k.b.m.d_2.b(this, name, defaultValue);
    }

    @Override
    public double d(String name) {
        return e.k.b.m.d_2.b(this, name);
    }

    @Override
    public double b(String name, int defaultValue) {
        return e.k.b.m.d_2.a(this, name, defaultValue);
    }

    @Override
    public boolean b(String name) {
        return e.k.b.m.d_2.a(this, name);
    }

    @Override
    public boolean getBoolean(String name, boolean defaultValue) {
        return e.k.b.m.d_2.a(this, name, defaultValue);
    }

    @Override
    public String j(String name) {
        return e.k.b.m.d_2.i(this, name);
    }

    @Override
    public <S extends Serializable> S a(String name) {
        return (S) e.k.b.m.d_2.h(this, name);
    }

    @Override
    public <P extends Parcelable> P h(String name) {
        return (P) e.k.b.m.d_2.g(this, name);
    }

    @Override
    public ArrayList<Integer> e(String name) {
        return e.k.b.m.d_2.e(this, name);
    }

    @Override
    public ArrayList<String> f(String name) {
        return e.k.b.m.d_2.j(this, name);
    }
}
