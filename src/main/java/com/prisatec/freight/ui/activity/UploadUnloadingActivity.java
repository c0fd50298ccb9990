/*
 * Screen for recording the unloading of a waybill. start() passes the waybill as an extra, and
 * initView reads it back. initData loads the route's start and end points, converted from GPS into
 * AMap coordinates, and starts location updates when the permission check passes. A receiver
 * restarts or clears location as GPS is toggled. The picked ticket image is uploaded and its URL
 * kept. Submit clicks validate the location and route, then either submit directly or authenticate
 * with LocationOpenApi, whose listener chain ends by calling submit. submit posts an
 * UnloadRequest, then refreshes waybills and closes the screen.
 */
package com.prisatec.freight.ui.activity;

import android.Manifest;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.blankj.utilcode.util.BusUtils;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.prisatec.freight.common.MyVBActivity;
import com.prisatec.freight.http.response.WaybillBean;

import e.d.a.d.i0;
import e.k.c.c_2;
import e.k.c.l.a_2;
import e.k.d.h_2;
import e.l.a.d.DebugLog;
import e.l.a.f.UploadUnloadingBinding;
import e.l.a.g.ImageLoader;
import e.l.a.g.LocationHelper;
import e.l.a.h.c.ApiResponse;
import e.l.a.h.d.RouteRequest;
import e.l.a.h.d.UnloadRequest;
import e.l.a.h.d.UploadImageRequest;
import e.l.a.h.e.ImageUploadBean;
import e.l.a.h.e.RouteBean;
import e.l.a.i.AppUtils;

import java.io.File;

public class UploadUnloadingActivity extends MyVBActivity<UploadUnloadingBinding> {

    /**
     * -1 means no fix; onClick refuses to continue while either value is -1 or address is empty,
     * and clearCoordinates resets both to -1.
     */
    double longitude = -1;
    double latitude = -1;
    String address = "";
    WaybillBean waybill;
    /**
     * Set only by a successful image upload; submit stops with a toast while it is empty.
     */
    String uploadedImageUrl;
    /**
     * startPoint and endPoint come from the route and are null when any route coordinate is zero.
     * currentPoint is the converted device position set before authentication and again before a
     * restart. All three are in AMap coordinates.
     */
    DPoint startPoint, endPoint, currentPoint;

    @DebugLog
    public static void start(Context context, WaybillBean waybill) {
        Intent intent = new Intent(context, UploadUnloadingActivity.class);
        intent.putExtra("waybill", waybill);
        context.startActivity(intent);
    }

    private void clearCoordinates() {
        latitude = -1;
        longitude = -1;
    }

    // Reason reported to the platform when the unloading position is away from the route's end point
    String buildLocationWarning() {
        // The calculateLineDistance result is multiplied by 1000 and compared with 5. A raw 0.004
        // gives 4 and an empty reason; a raw 0.01 gives 10 and the reason text. onClick guarantees
        // endPoint is non-null before this runs.
        float distance = CoordinateConverter.calculateLineDistance(currentPoint, endPoint) * 1000f;
        return distance > 5.0f ? "[01]货主临时改变收货位置" : "";
    }

    private void startLocationUpdates() {
        LocationHelper.init(this);
        // Each fix delivered to acceptLocation overwrites the stored latitude, longitude and
        // address.
        LocationHelper.requestLocation(this::acceptLocation);
    }

    private void acceptLocation(AMapLocation aMapLocation) {
        // A null location is ignored, so the previous fix stays in place.
        if (aMapLocation == null) return;
        latitude = aMapLocation.getLatitude();
        longitude = aMapLocation.getLongitude();
        address = aMapLocation.getAddress();
    }

    private final BroadcastReceiver providerStateReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Enabling GPS restarts updates. Disabling it resets the coordinates to -1 so
            // submission is blocked until a new fix arrives; address is left unchanged.
            if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction())) {
                LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
                if (lm.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                    startLocationUpdates();
                } else {
                    clearCoordinates();
                }
            }
        }
    };

    private void openImageSelector(int requestCode) {
        // requestCode is not used; a picked file goes straight to uploadImageFile, and cancelling
        // does nothing.
        ImageSelectVBActivity.startPicker(this, new ImageSelectVBActivity.OnPhotoSelectListener() {
            @Override
            public void onCancel() {
            }

            @Override
            public void onPhotoSelected(File file) {
                uploadImageFile(file);
            }
        });
    }

    private void fetchRouteCoordinates(String lineId) {
        c_2.d(this).a(new RouteRequest().setLineId(lineId)).a(new a_2<ApiResponse<RouteBean>>(this) {
            @Override
            public void a(ApiResponse<RouteBean> response) {
                RouteBean routeBean = response.getData();
                // All four route coordinates must be non-zero. A zero in any of them leaves both
                // points null, which onClick reports as a route whose coordinates need changing.
                if(0.0 != routeBean.getStartLatitude() && 0.0 != routeBean.getStartLongitude()&& 0.0 != routeBean.getEndLatitude() && 0.0 != routeBean.getEndLongitude()) {
                    CoordinateConverter converter = new CoordinateConverter(UploadUnloadingActivity.this);
                    // One converter serves both points in turn: coord sets the input and convert
                    // returns the converted point. If conversion throws, the points keep their
                    // earlier values, which are null on first load.
                    converter.from(CoordinateConverter.CoordType.GPS);
                    try {
                        converter.coord(new DPoint(routeBean.getStartLatitude(),routeBean.getStartLongitude()));
                        startPoint = converter.convert();
                        converter.coord(new DPoint(routeBean.getEndLatitude(),routeBean.getEndLongitude()));
                        endPoint = converter.convert();
                        i0.c("GetStart Convert Result Latitude: " , startPoint.getLatitude()+ " Longitude: " , startPoint.getLongitude());
                        i0.c("GetEnd Convert Result Latitude: " , endPoint.getLatitude()+ " Longitude: " , endPoint.getLongitude());
                    } catch (Exception e) {
                        i0.c("GetEnd Convert Error " , e.getMessage());
                        e.printStackTrace();
                    }
                }else{
                    startPoint = null;
                    endPoint = null;
                }
            }
        });
    }

    /**
     * Public because the SDK callback listeners call it once authentication, stop or restart ends,
     * whatever the outcome. It checks the image URL first, then the trimmed weight, and toasts and
     * returns at the first one missing.
     */
    public void submit() {
        if (TextUtils.isEmpty(uploadedImageUrl)) {
            toast("请上传卸车磅单图片");
            return;
        }
        String weight = binding.weightInput.getText().toString().trim();
        if (TextUtils.isEmpty(weight)) {
            toast("请输入卸车净重");
            return;
        }
        // The raw GPS fix is sent, not the converted currentPoint; String.valueOf turns a latitude
        // of 30.5 into "30.5".
        UnloadRequest apiRequest = new UnloadRequest()
                .setImageUrl(uploadedImageUrl)
                .setWeight(weight)
                .setWaybillNumber(waybill.getWaybillNumber())
                .setAddress(address)
                .setLongitude(String.valueOf(longitude))
                .setLatitude(String.valueOf(latitude));
        c_2.h(this).a(apiRequest).a(new a_2<ApiResponse<Void>>(this) {
            @Override
            public void a(ApiResponse<Void> response) {
                UploadUnloadingActivity.this.toast(response.getMessage());
                // Posts TagNeedToRefreshWaybill before closing the screen.
                BusUtils.c("TagNeedToRefreshWaybill");
                UploadUnloadingActivity.this.finish();
            }
        });
    }

    @Override
    public void initView() {
        setOnClickListener(binding.ticketImage, binding.submitButton);
        waybill = (WaybillBean) getExtra("waybill");
        // Returning false leaves the editor action unconsumed, so its default handling still runs.
        binding.weightInput.setOnEditorActionListener((v, actionId, event) -> false);
    }

    @Override
    public void initData() {
        // The route fetch is asynchronous. Until it completes, startPoint and endPoint stay null,
        // and a submit click gets the route toast.
        fetchRouteCoordinates(waybill.getLineId());
        // Fine, coarse and background location are all passed. Unless h_2.a returns true, the
        // coordinates stay -1 and submission is blocked.
        if (h_2.a((Context) this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,Manifest.permission.ACCESS_BACKGROUND_LOCATION})) {
            startLocationUpdates();
        } else {
            clearCoordinates();
        }
    }

    @Override
    public void onClick(View view) {
        if (binding.ticketImage.equals(view)) {
            openImageSelector(0);
        } else if (binding.submitButton.equals(view)) {
            // The checks run in order: location first, then the route points. Only after both pass
            // is platform reporting considered.
            if (-1 == latitude || -1 == longitude || TextUtils.isEmpty(address)) {
                toast("定位失败,请检查是否开启了定位权限!!");
                return;
            }
            if(null == startPoint || null == endPoint){
                toast("请联系货主修改线路的收发货经纬度");
                return;
            }
            // Waybill statuses 4, 5 and 6 skip platform reporting: the countdown-cancel event is
            // posted and the record is submitted straight away.
            if (4 == waybill.getWaybillStatus()
                    || 5 == waybill.getWaybillStatus()
                    || 6 == waybill.getWaybillStatus()) {
                BusUtils.c("TagCancelCountDown");
                submit();
            } else {
                String appSecurity = AppUtils.getSdkAppSecurity();
                String senderCode = AppUtils.getSdkSenderCode();
                // Without an SDK app security value or sender code, platform reporting is skipped
                // and the record is submitted directly.
                if (TextUtils.isEmpty(appSecurity) || TextUtils.isEmpty(senderCode)) {
                    submit();
                } else {
                    // The loading indicator stays up until one of the callback listeners hides it.
                    showLoading();
                    authenticateWithPlatform(waybill);
                }
            }
        }
    }

    private void authenticateWithPlatform(WaybillBean waybill) {
        CoordinateConverter converter = new CoordinateConverter(this);
        converter.from(CoordinateConverter.CoordType.GPS);
        try {
            // Converts the latest raw fix into AMap coordinates for the note's end point;
            // buildLocationWarning later compares this same currentPoint with endPoint.
            converter.coord(new DPoint(latitude,longitude));
            currentPoint = converter.convert();
            i0.c("GetEnd Convert Result Latitude: " , currentPoint.getLatitude()+ " Longitude: " , currentPoint.getLongitude());
        } catch (Exception e) {
            i0.c("GetEnd Convert Error " , e.getMessage());
            e.printStackTrace();
        }
        // A single note with serial "0000". It starts at the route's startPoint and ends at the
        // current position, and takes the addresses, zoning codes, vehicle and driver from the
        // waybill.
        ShippingNoteInfo shippingNote = new ShippingNoteInfo();
        shippingNote.setShippingNoteNumber(waybill.getWaybillNumber());
        shippingNote.setSerialNumber("0000");
        shippingNote.setStartCountrySubdivisionCode(waybill.getConsignorZoningCode());
        shippingNote.setEndCountrySubdivisionCode(waybill.getConsigneeZoningCode());
        shippingNote.setStartLongitude(startPoint.getLongitude());
        shippingNote.setStartLatitude(startPoint.getLatitude());
        shippingNote.setEndLongitude(currentPoint.getLongitude());
        shippingNote.setEndLatitude(currentPoint.getLatitude());
        shippingNote.setStartLocationText(waybill.getConsignorAddress());
        shippingNote.setEndLocationText(waybill.getConsigneeAddress());
        shippingNote.setVehicleNumber(waybill.getVehicleNumber());
        shippingNote.setDriverName(waybill.getDriverName());
        ShippingNoteInfo[] shippingNotes = {shippingNote};
        i0.c(longitude,longitude);
        // AuthCallbackListener keeps shippingNotes and the waybill, so the later stop call reuses
        // the same note.
        LocationOpenApi.auth(this,
                AppUtils.getSdkAppId(), AppUtils.getSdkAppSecurity(), AppUtils.getSdkSenderCode(), AppUtils.getSdkEnvironment(),
                new AuthCallbackListener(this, waybill, shippingNotes));
    }

    private void uploadImageFile(File file) {
        UploadImageRequest uploadRequest = new UploadImageRequest().setFile(file);
        c_2.g(this).a(uploadRequest).a(new a_2<ApiResponse<ImageUploadBean>>(this) {
            @Override
            public void a(ApiResponse<ImageUploadBean> response) {
                // A later upload replaces both the stored URL and the shown image.
                String imageUrl = response.getData().getUrl();
                uploadedImageUrl = imageUrl;
                ImageLoader.load(UploadUnloadingActivity.this, imageUrl, binding.ticketImage);
            }
        });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @d.b.i0 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 1024 is handled; the toast reflects whether h_2.a returns true for
        // e.k.d.c_2.a_2.b.
        if (requestCode == 1024) {
            if (h_2.a((Context) this, e.k.d.c_2.a_2.b)) {
                toast("用户已经在权限设置页授予定位权限");
            } else {
                toast("用户没有在权限设置页授予权限");
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Both the LocationManager constant and the literal provider-changed action are
        // registered, so either broadcast reaches providerStateReceiver.
        final IntentFilter intentFilter = new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION);
        intentFilter.addAction("android.intent.action.PROVIDER_CHANGED");
        registerReceiver(providerStateReceiver, intentFilter);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stops location updates and unregisters the receiver that onResume registered.
        LocationHelper.stop();
        unregisterReceiver(providerStateReceiver);
    }
}
