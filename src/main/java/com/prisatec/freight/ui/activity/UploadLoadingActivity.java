/*
 * Lets the user record the loading step of a waybill: pick and upload a loading receipt image,
 * enter the net weight, choose a payee bank account and optionally opt into the blank note, then
 * submit everything with the current location. initData starts two asynchronous sources of state:
 * the route's start and end points, converted with the AMap CoordinateConverter, and location
 * updates that fill latitude, longitude and address. The GPS broadcast receiver restarts or clears
 * that location while the screen is open. The image upload, bank chooser and blank-note query each
 * fill their own field through callbacks. onClick checks all of these fields before submitting,
 * and for unfinished waybills with weight at most 34 it may first authorize and start the
 * LocationOpenApi SDK, whose callbacks then call submitWaybill.
 */
package com.prisatec.freight.ui.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.blankj.utilcode.util.BusUtils;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.hjq.widget.view.BlankNoteCountdownView;
import com.prisatec.freight.common.MyVBActivity;
import com.prisatec.freight.http.response.BankInfoBean;
import com.prisatec.freight.http.response.WaybillBean;
import com.prisatec.freight.widget.BrowserView;
import com.prisatec.jiuding.R;
import com.logistics.freight.aop.DebugLog;
import com.logistics.freight.aop.SingleClick;
import com.logistics.freight.config.AppUtils;
import com.logistics.freight.databinding.ActivityUploadLoadingBinding;
import com.logistics.freight.http.bean.RouteBean;
import com.logistics.freight.http.bean.UploadImageBean;
import com.logistics.freight.http.model.ApiResponse;
import com.logistics.freight.http.request.LineCoordinateApi;
import com.logistics.freight.http.request.UploadImageApi;
import com.logistics.freight.http.request.UploadLoadingApi;
import com.logistics.freight.http.request.WhiteStripWithdrawalLimitApi;
import com.logistics.freight.util.ImageLoader;
import com.logistics.freight.util.LocationHelper;
import com.logistics.freight.util.SpUtils;

import e.d.a.d.i0;
import e.k.b.f_2;
import e.k.c.c_2;
import e.k.c.l.a_2;
import e.k.d.h_2;

import java.io.File;
import java.util.List;

/**
 * 装车上传页
 */
public class UploadLoadingActivity extends MyVBActivity<ActivityUploadLoadingBinding> {
    /**
     * Values written to blankNoteState by the two radio buttons and sent unchanged with the
     * upload; blankNoteState stays -1 until a choice is made, and onClick rejects -1 for
     * unfinished waybills.
     */
    public static final int BLANK_NOTE_ON = 1;
    public static final int BLANK_NOTE_OFF = 0;

    /**
     * 运单信息
     **/
    private WaybillBean waybill;

    /**
     * 经度和纬度
     **/
    private double longitude = -1d;
    /**
     * -1 on both coordinates is the no-fix sentinel that onClick tests before submitting;
     * resetLocation writes it back and the location callback replaces it.
     */
    private double latitude = -1d;
    /**
     * Filled only by the location callback; onClick refuses to submit while it is empty, so a
     * fresh screen cannot submit before the first fix arrives.
     */
    private String address = "";

    /**
     * 装车磅单图片链接
     **/
    private String imageUrl;

    /**
     * 白条开通状态
     * -1 默认状态
     * 0          未开通状态
     * 1          开通状态
     **/
    private int blankNoteState = -1;

    /**
     * 路线开始节点经纬度坐标值
     **/
    private DPoint startPoint;

    /**
     * 路线结束节点经纬度坐标值
     **/
    private DPoint endPoint;

    /**
     * 银行卡对象
     **/
    private BankInfoBean bankInfo;

    /**
     * 位置信息广播接收器
     **/
    private final BroadcastReceiver providerReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only provider-change broadcasts are handled. Switching GPS on re-runs
            // startLocationListening, which initializes LocationHelper again; switching it off
            // restores the -1 sentinels so submission is refused until a new fix comes in.
            if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
                // 系统的 GPS 开关状态改变了
                LocationManager gpsManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                boolean isEnable = gpsManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
                if (isEnable) {
                    // 重新开启定位服务
                    startLocationListening();
                } else {
                    // 清理地址信息
                    resetLocation();
                }
            }
        }
    };

    @DebugLog
    public static void start(Context context, WaybillBean waybill) {
        // The waybill travels under the key "waybill", the same key initView reads back, so both
        // places must change together.
        Intent intent = new Intent(context, UploadLoadingActivity.class);
        intent.putExtra("waybill", waybill);
        context.startActivity(intent);
    }

    @Override
    public void onDestroy() {
        // Stops location through LocationHelper and drops the receiver that onResume registered,
        // so no broadcast reaches this activity after it is destroyed.
        super.onDestroy();
        // 停止并销毁定位
        LocationHelper.destroy();
        // 取消注册系统位置广播
        unregisterReceiver(providerReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // 注册系统位置广播
        IntentFilter intentFilter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        intentFilter.addAction("android.intent.action.PROVIDER_CHANGED");
        registerReceiver(providerReceiver, intentFilter);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1024 is handled; the user gets one of two toasts depending on whether
        // h_2.a returns true for this activity and e.k.d.c_2.a_2.b.
        if (requestCode == 1024) {
            if (h_2.a(this, e.k.d.c_2.a_2.b)) {
                toast("用户已经在权限设置页授予定位权限");
            } else {
                toast("用户没有在权限设置页授予权限");
            }
        }
    }

    @Override
    public void initView() {
        // 设置点击事件
        setOnClickListener(binding.ivLoadingReceipt,
                binding.tvBankAccount,
                binding.btnSubmit);

        // 获取运单信息
        waybill = (WaybillBean) getSerializable("waybill");
        // The blank-note row is hidden only when the waybill status is 4, 5 or 6 and
        // SpUtils.hasBlankNote() is false; in every other case it is shown.
        if (isWaybillFinished() && !SpUtils.hasBlankNote()) {
            binding.llBlankNote.setVisibility(View.GONE);
        } else {
            binding.llBlankNote.setVisibility(View.VISIBLE);
        }

        binding.rbBlankNoteOn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 白条开通
                blankNoteState = BLANK_NOTE_ON;
                // 切换至开启状态
                binding.rbBlankNoteOff.setChecked(false);
                // The state is set to ON before the weight check so that the request below runs in
                // the ON state; an empty weight puts it back to -1 with neither button checked,
                // which counts as no choice.
                binding.rbBlankNoteOn.setChecked(true);
                Object object = binding.etNetWeight.getText();
                // Trimming makes a weight of only spaces count as empty, the same rule onClick and
                // submitWaybill use.
                String netWeight = object.toString().trim();
                if (TextUtils.isEmpty(netWeight)) {
                    toast("请输入装车净重");
                    // -1 rather than OFF, so that for an unfinished waybill onClick still demands
                    // an explicit choice.
                    blankNoteState = -1;
                    binding.rbBlankNoteOn.setChecked(false);
                } else {
                    // 查询白条提现额度
                    queryBlankNote(netWeight);
                }
            }
        });

        binding.rbBlankNoteOff.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 白条关闭
                blankNoteState = BLANK_NOTE_OFF;
                // 切换至关闭状态
                binding.rbBlankNoteOff.setChecked(true);
                // Turning the note off sends no request; the shown amount is reset to "0", the
                // same as after a disagreement in the agreement dialog.
                binding.rbBlankNoteOn.setChecked(false);
                // 设置白条额度
                binding.tvBlankNoteAmount.setText("0");
            }
        });
    }

    @Override
    public void initData() {
        //  请求路线开始和结束坐标点位
        requestRouteCoordinates(waybill.getLineId());

        // Location tracking starts only when h_2.a returns true for these three location
        // permission names; otherwise the -1 sentinels remain and submission is refused.
        if (h_2.a(this, new String[]{"android.permission.ACCESS_FINE_LOCATION",
                "android.permission.ACCESS_COARSE_LOCATION",
                "android.permission.ACCESS_BACKGROUND_LOCATION"})) {
            // 已授权权限 开启定位
            startLocationListening();
        } else {
            // 重置地址信息
            resetLocation();
        }

        // The amount shows "0" until a successful blank-note query replaces it.
        binding.tvBlankNoteAmount.setText("0");
    }

    /**
     * 重置地址信息
     */
    private void resetLocation() {
        latitude = -1;
        longitude = -1;
    }

    /**
     * 开始定位
     */
    private void startLocationListening() {
        // init must come before startLocation. Null updates are ignored, and every non-null update
        // overwrites latitude, longitude and address together, so a submit always uses the latest
        // fix.
        LocationHelper.init(this);
        LocationHelper.startLocation(
                location -> {
                    if (location == null) return;
                    latitude = location.getLatitude();
                    longitude = location.getLongitude();
                    address = location.getAddress();
                }
        );
    }

    /**
     * 运单是否结束
     */
    private boolean isWaybillFinished() {
        // True for waybill statuses 4, 5 and 6. It hides the blank-note row, removes the
        // blank-note choice requirement and skips the SDK path in onClick.
        return (4 == waybill.getWaybillStatus()
                || 5 == waybill.getWaybillStatus()
                || 6 == waybill.getWaybillStatus());
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        // Views are dispatched by identity; only the three views registered in initView reach this
        // method.
        if (binding.ivLoadingReceipt.equals(v)) {
            // 选择装车磅单图片
            showImagePicker(0);
        } else if (binding.tvBankAccount.equals(v)) {
            // 选择收款账户
            Intent intent = new Intent(this, MyBankManageActivity.class);
            intent.putExtra("load", "");
            // Only a RESULT_OK reply with a non-null "bankInfo" extra replaces bankInfo and
            // refills the views; cancelling keeps any earlier selection.
            startActivityForResult(intent, (resultCode, data) -> {
                if (resultCode == RESULT_OK && data != null) {
                    bankInfo = (BankInfoBean) data.getSerializableExtra("bankInfo");
                    if (bankInfo != null) {
                        fillBankInfo(bankInfo);
                    }
                }
            });
        } else if (binding.btnSubmit.equals(v)) {
            // Checks run in a fixed order (image, weight, account) and the first failure toasts
            // and stops; the account check reads the text that fillBankInfo writes.
            if (TextUtils.isEmpty(imageUrl)) {
                toast("请上传装车磅单图片");
                return;
            }
            String netWeight = binding.etNetWeight.getText().toString().trim();
            if (TextUtils.isEmpty(netWeight)) {
                toast("请输入装车净重");
                return;
            }
            if (TextUtils.isEmpty(binding.tvBankAccount.getText().toString().trim())) {
                toast("请选择收款账户");
                return;
            }
            // A usable fix needs both coordinates off the -1 sentinel and a non-empty address;
            // otherwise the toast at the end of this method is shown.
            if (-1.0 != latitude && longitude != -1.0 && !TextUtils.isEmpty(address)) {
                // The points stay null until the route request succeeds with four non-zero
                // coordinates, so a slow or incomplete route also stops submission here.
                if (startPoint == null || endPoint == null) {
                    toast("请联系货主修改线路的收发货经纬度");
                    return;
                }
                // A finished waybill may submit with blankNoteState still -1, and that -1 is sent
                // as the note state.
                if (-1 == blankNoteState && !isWaybillFinished()) {
                    toast("请选择是否开通白条");
                    return;
                }
                float weight;
                // The weight text is parsed only here; input such as "12.5.1" throws and gets the
                // same toast as an empty weight.
                try {
                    weight = Float.parseFloat(netWeight);
                } catch (NumberFormatException e) {
                    toast("请输入装车净重");
                    return;
                }
                // For example, weight "34" on an unfinished waybill passes, because 34 > 34 is
                // false, and takes the SDK branch when both SDK settings are present. "34.5" or
                // any finished waybill takes the else branch, which passes TagCancelCountDown to
                // BusUtils and submits directly.
                if (!(weight > 34.0F) && !isWaybillFinished()) {
                    // 配置了监管平台参数时先启动监管平台SDK
                    if (!TextUtils.isEmpty(AppUtils.getSdkAppSecurity())
                            && !TextUtils.isEmpty(AppUtils.getSdkEnterpriseSenderCode())) {
                        // The progress dialog shown here is hidden in every callback of
                        // authAndStartShippingNote, and each of those callbacks then calls
                        // submitWaybill.
                        showDialog();
                        authAndStartShippingNote(waybill);
                    } else {
                        submitWaybill();
                    }
                } else {
                    BusUtils.c("TagCancelCountDown");
                    submitWaybill();
                }
            } else {
                toast("定位失败,请检查是否开启了定位权限!!");
            }
        }
    }

    /**
     * 显示图片选择器
     */
    private void showImagePicker(final int pos) {
        // A picked file is uploaded at once and replaces imageUrl only when the upload succeeds;
        // cancelling keeps the previous image.
        ImageSelectVBActivity.startPicker(this, new ImageSelectVBActivity.OnPhotoSelectListener() {
            @Override
            public void onPhotoSelected(File file) {
                // 重新上传
                uploadReceipt(file);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 白条提现额度查询{@link WhiteStripWithdrawalLimitApi}
     * 成功则设置白条额度 并在开通状态下弹出白条协议框
     * 失败则切换为关闭状态
     */
    private void queryBlankNote(String netWeight) {
        // Sends the weight text and waybill number, and writes the returned string as the amount.
        // The dialog opens only if the On button is still checked when the reply arrives, since
        // the user may have tapped Off while waiting. On an error the state becomes OFF and the
        // buttons are switched to match.
        c_2.d(this)
                .a(new WhiteStripWithdrawalLimitApi()
                        .setNetWeight(netWeight)
                        .setWaybillNumber(waybill.getWaybillNumber()))
                .a(new a_2<ApiResponse<String>>(this) {
                    @Override
                    public void a(ApiResponse<String> result) {
                        // 根据白条提现额度动态设置白条额度
                        binding.tvBlankNoteAmount.setText(result.getData());
                        // 如果确认开通 才弹出白条协议框
                        if (binding.rbBlankNoteOn.isChecked()) {
                            // 弹出白条授权协议框
                            new f_2.b<>(UploadLoadingActivity.this)
                                    .c(R.layout.dialog_blank_note_agreement)
                                    .a(e.k.b.m.c_2.S)
                                    .c(false)
                                    .a(R.id.bcv_agree, (f_2.i_2<BlankNoteCountdownView>) (dialog, view) -> {
                                        // 同意白条协议
                                        dialog.dismiss();
                                    })
                                    .a(R.id.tv_btn_disagree, (f_2.i_2<TextView>) (dialog, view) -> {
                                        // 不同意白条协议 关闭白条开关
                                        dialog.dismiss();
                                        // Disagreeing leaves the same state as tapping Off: OFF,
                                        // Off checked and amount "0".
                                        blankNoteState = BLANK_NOTE_OFF;
                                        binding.rbBlankNoteOff.setChecked(true);
                                        binding.rbBlankNoteOn.setChecked(false);
                                        // 设置白条额度
                                        binding.tvBlankNoteAmount.setText("0");
                                    })
                                    .a((f_2.l) dialog -> {
                                        // This callback loads the agreement URL into the dialog's
                                        // BrowserView and gives the bcv_agree countdown a total
                                        // time of 10 before calling its e method; each view is
                                        // looked up and skipped when absent.
                                        BrowserView browserView = dialog.c().findViewById(R.id.wv_browser_view);
                                        if (browserView != null) {
                                            browserView.loadUrl(AppUtils.getBlankNoteAgreementUrl());
                                        }
                                        BlankNoteCountdownView blankNoteCountdownView = dialog.c().findViewById(R.id.bcv_agree);
                                        if (blankNoteCountdownView != null) {
                                            blankNoteCountdownView.setTotalTime(10);
                                            blankNoteCountdownView.e();
                                        }
                                    })
                                    .a((f_2.h_2) dialog -> {
                                    })
                                    .a((f_2.j_2) dialog -> {
                                        // Here the dialog's BrowserView is emptied of child views
                                        // and then destroyed, when present.
                                        BrowserView browserView = dialog.c().findViewById(R.id.wv_browser_view);
                                        if (browserView != null) {
                                            // 先remove掉webView
                                            browserView.removeAllViews();
                                            browserView.destroy();
                                        }
                                    })
                                    .a((dialog, event) -> false)
                                    .g();
                        }
                    }

                    @Override
                    public void a(Exception e) {
                        super.a(e);
                        // 切换开通关闭状态
                        blankNoteState = BLANK_NOTE_OFF;
                        binding.rbBlankNoteOn.setChecked(false);
                        binding.rbBlankNoteOff.setChecked(true);
                    }
                });
    }

    /**
     * 请求路线开始和结束节点坐标值
     */
    private void requestRouteCoordinates(String lindId) {
        // If any of the four coordinates is exactly 0, both points are set to null and onClick
        // refuses to submit. Otherwise one converter is reused: coord sets the point and convert
        // returns it, first for the start and then for the end. For example, start (30.1, 120.2)
        // is converted from GPS type before it is stored.
        c_2.d(this)
                .a(new LineCoordinateApi()
                        .setLineId(lindId))
                .a(new a_2<ApiResponse<RouteBean>>(this) {
                    @Override
                    public void a(ApiResponse<RouteBean> result) {
                        RouteBean route = result.getData();
                        if (0d == route.getStartLatitude()
                                || 0d == route.getStartLongitude()
                                || 0d == route.getEndLatitude()
                                || 0d == route.getEndLongitude()
                        ) {
                            startPoint = null;
                            endPoint = null;
                        } else {
                            CoordinateConverter coordinateConverter = new CoordinateConverter(UploadLoadingActivity.this);
                            // CoordType.GPS 待转换坐标类型
                            coordinateConverter.from(CoordinateConverter.CoordType.GPS);
                            try {
                                // DPoint takes latitude first and longitude second.
                                coordinateConverter.coord(new DPoint(route.getStartLatitude(), route.getStartLongitude()));
                                // 设置起点经纬度
                                startPoint = coordinateConverter.convert();
                                coordinateConverter.coord(new DPoint(route.getEndLatitude(), route.getEndLongitude()));
                                // 设置终点经纬度
                                endPoint = coordinateConverter.convert();
                                i0.c("GetStart Convert Result Latitude: ", startPoint.getLatitude() + " Longitude: ", startPoint.getLongitude());
                                i0.c("GetEnd Convert Result Latitude: ", endPoint.getLatitude() + " Longitude: ", endPoint.getLongitude());
                            } catch (Exception e) {
                                // If conversion throws, startPoint may already hold its new value
                                // while endPoint keeps its earlier one; the error is only printed.
                                i0.c("GetEnd Convert Error ", e.getMessage());
                                e.printStackTrace();
                            }
                        }
                    }
                });
    }

    /**
     * 提交运单请求
     */
    public void submitWaybill() {
        // 校验图片不能为空
        if (TextUtils.isEmpty(imageUrl)) {
            // These checks repeat onClick's because this method is also entered from the SDK
            // callbacks; a failure here only toasts and sends nothing.
            toast("请上传装车磅单图片");
            return;
        }

        // 获取装车净重
        String netWeight = binding.etNetWeight.getText().toString().trim();
        if (TextUtils.isEmpty(netWeight)) {
            toast("请输入装车净重");
            return;
        }

        if (TextUtils.isEmpty(binding.tvBankAccount.getText().toString().trim())) {
            // 账户信息 银行卡号
            toast("请选择收款账户");
            return;
        }

        // 上传装车小票
        c_2.h(this)
                .a(new UploadLoadingApi()
                        // 账户ID
                        .setAccountId(String.valueOf(bankInfo.getId()))
                        // 装车图片链接
                        .setImageUrl(imageUrl)
                        // 运单号
                        .setWaybillNumber(waybill.getWaybillNumber())
                        // 净重
                        .setNetWeight(netWeight)
                        // 当前装货地址信息
                        .setAddress(address)
                        // 经度
                        .setLongitude(String.valueOf(longitude))
                        // 纬度
                        .setLatitude(String.valueOf(latitude))
                        // 是否开启白条
                        .setBlankNoteState(blankNoteState))
                .a(new a_2<ApiResponse<Void>>(this) {
                    // Coordinates are sent as String.valueOf of the doubles, for example 120.25
                    // becomes "120.25". The account ID comes from bankInfo as set by the bank
                    // chooser. On success the server message is shown, TagNeedToRefreshWaybill is
                    // passed to BusUtils and the screen closes.
                    @Override
                    public void a(ApiResponse<Void> result) {
                        toast(result.getMessage());
                        // 发出刷新运单的通知消息
                        BusUtils.c("TagNeedToRefreshWaybill");
                        // 关闭页面
                        finish();
                    }
                });
    }

    /**
     * 上传装车小票
     */
    private void uploadReceipt(File imgFile) {
        // 上传图片
        c_2.g(this)
                .a(new UploadImageApi()
                        .setImage(imgFile))
                .a(new a_2<ApiResponse<UploadImageBean>>(this) {
                    // Only a successful reply sets imageUrl and shows the image, so submission
                    // stays blocked until an upload succeeds; each later pick replaces the URL.
                    @Override
                    public void a(ApiResponse<UploadImageBean> result) {
                        // 图片上传地址
                        imageUrl = result.getData().getUrl();
                        // 显示装车磅单图片
                        ImageLoader.load(UploadLoadingActivity.this, imageUrl, binding.ivLoadingReceipt);
                    }
                });
    }

    /**
     * 授权并且开启监管平台SDK
     */
    private void authAndStartShippingNote(WaybillBean waybill) {
        // Reached only from onClick after both route points were checked non-null. Every outcome
        // hides the dialog and calls submitWaybill, so an auth or start failure of the SDK never
        // stops the upload; only the calls to i0.c differ.
        i0.c(endPoint.getLongitude(), endPoint.getLatitude());
        // 初始化运单信息
        ShippingNoteInfo shippingNoteInfo = new ShippingNoteInfo();
        shippingNoteInfo.setShippingNoteNumber(waybill.getWaybillNumber());
        shippingNoteInfo.setSerialNumber("0000");
        // 设置开始区域代码
        shippingNoteInfo.setStartCountrySubdivisionCode(waybill.getConsignorZoningCode());
        // 设置结束区域代码
        shippingNoteInfo.setEndCountrySubdivisionCode(waybill.getConsigneeZoningCode());
        // 设置起点经度
        shippingNoteInfo.setStartLongitude(startPoint.getLongitude());
        // 设置起点纬度
        shippingNoteInfo.setStartLatitude(startPoint.getLatitude());

        // 设置终点经度
        shippingNoteInfo.setEndLongitude(endPoint.getLongitude());
        // 设置终点纬度
        shippingNoteInfo.setEndLatitude(endPoint.getLatitude());

        shippingNoteInfo.setStartLocationText(waybill.getConsignorAddress());
        shippingNoteInfo.setEndLocationText(waybill.getConsigneeAddress());
        shippingNoteInfo.setVehicleNumber(waybill.getVehicleNumber());
        shippingNoteInfo.setDriverName(waybill.getDriverName());
        // The SDK start call takes an array, and it holds just this one note built from the
        // waybill and the converted route points.
        ShippingNoteInfo[] shippingNoteInfoList = new ShippingNoteInfo[1];
        shippingNoteInfoList[0] = shippingNoteInfo;

        // The four SDK settings come from AppUtils; onClick only checks the security and sender
        // code for emptiness before taking this path.
        LocationOpenApi.auth(this,
                AppUtils.getSdkAppId(),
                AppUtils.getSdkAppSecurity(),
                AppUtils.getSdkEnterpriseSenderCode(),
                AppUtils.getSdkEnvironment(),
                new OnResultListener() {
                    @Override
                    public void onFailure(String errorCode, String errorMsg) {
                        hideDialog();
                        submitWaybill();
                        i0.c(String.format("监管平台SDK认证错误：ErrorCode%s ErrorMsg%s", errorCode, errorMsg));
                    }

                    @Override
                    public void onSuccess(List<ShippingNoteInfo> list) {
                        // start runs only after auth succeeds, with the vehicle number, driver
                        // name, an empty string and the one-note array.
                        LocationOpenApi.start(getContext(),
                                waybill.getVehicleNumber(),
                                waybill.getDriverName(),
                                "",
                                shippingNoteInfoList,
                                new OnResultListener() {
                                    @Override
                                    public void onFailure(String errorCode, String errorMsg) {
                                        hideDialog();
                                        submitWaybill();
                                        i0.c(String.format("监管平台SDK启动错误：ErrorCode%s ErrorMsg%s", errorCode, errorMsg));
                                    }

                                    @Override
                                    public void onSuccess(List<ShippingNoteInfo> shippingNoteInfoList) {
                                        hideDialog();
                                        // TagStartCountDown and the returned list are passed to
                                        // BusUtils only when the list is not empty; the submit
                                        // happens either way.
                                        if (!shippingNoteInfoList.isEmpty()) {
                                            BusUtils.c("TagStartCountDown", shippingNoteInfoList);
                                        }
                                        submitWaybill();
                                    }
                                });
                    }
                });
    }

    /**
     * 填充银行卡相关信息
     */
    private void fillBankInfo(BankInfoBean bankInfo) {
        // The bank name written to tvBankAccount is what the submit checks test for emptiness, and
        // the account, holder and identity rows become visible once an account is chosen.
        binding.llBankInfo.setVisibility(View.VISIBLE);
        binding.tvBankAccount.setText(bankInfo.getBankName());
        binding.tvBankCardType.setText(String.format("%s-%s", bankInfo.getBankName(), bankInfo.getCardType()));
        binding.llAccountHolder.setVisibility(View.VISIBLE);
        binding.tvAccountHolder.setText(bankInfo.getAccountHolder());
        binding.llIdentityCard.setVisibility(View.VISIBLE);
        binding.tvIdentityCard.setText(bankInfo.getIdentityCard());
    }
}
