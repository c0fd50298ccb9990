/*
 * Handles the outcome of the LocationOpenApi.stop call made from AuthCallbackListener, and reaches
 * the activity and waybill through that listener's fields. Success hides loading, stores a flag
 * through SpUtils, posts TagCancelCountDown and submits the unloading record. Failure is handled
 * on the UI thread. Error code 888884 triggers LocationOpenApi.restart with a newly built shipping
 * note and a RestartResultListener. Any other code hides loading, submits anyway and passes the
 * error text to i0.c.
 */
package com.prisatec.freight.ui.activity;

import android.app.Activity;

import com.amap.api.location.CoordinateConverter;
import com.amap.api.location.DPoint;
import com.blankj.utilcode.util.BusUtils;
import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.prisatec.freight.http.response.WaybillBean;

import e.d.a.d.i0;
import e.l.a.g.SpUtils;
import e.l.a.j.a.RestartResultListener;

import java.util.List;

class RestartCallbackListener implements OnResultListener {

    private final AuthCallbackListener authCallbackListener;

    public RestartCallbackListener(AuthCallbackListener authCallbackListener) {
        this.authCallbackListener = authCallbackListener;
    }

    @Override
    public void onSuccess(List<ShippingNoteInfo> list) {
        // Loading is hidden first because submit can return early with a toast when the image or
        // weight is missing, and the indicator must not stay up in that case.
        authCallbackListener.activity.hideLoading();
        SpUtils.setSdkFlag("sdk");
        BusUtils.c("TagCancelCountDown");
        authCallbackListener.activity.submit();
    }

    @Override
    public void onFailure(final String errorCode, final String errorMsg) {
        Activity activity = authCallbackListener.activity;
        final WaybillBean bean = authCallbackListener.bean;
        // Both branches touch the activity: they convert coordinates with it as context, hide
        // loading and call submit, which toasts and starts a request. Posting to the UI thread
        // keeps this work there whatever thread the SDK uses for the callback.
        activity.runOnUiThread(() -> {
            if (errorCode.equals("888884")) {
                CoordinateConverter converter = new CoordinateConverter(authCallbackListener.activity);
                converter.from(CoordinateConverter.CoordType.GPS);
                try {
                    // Re-converts the activity's latest raw GPS fix so the restarted note ends at
                    // the current unloading position. If conversion throws, currentPoint keeps the
                    // value set in authenticateWithPlatform.
                    converter.coord(new DPoint(authCallbackListener.activity.latitude,authCallbackListener.activity.longitude));
                    authCallbackListener.activity.currentPoint = converter.convert();
                    i0.c("GetEnd Convert Result Latitude: " , authCallbackListener.activity.currentPoint.getLatitude()+ " Longitude: " , authCallbackListener.activity.currentPoint.getLongitude());
                } catch (Exception e) {
                    i0.c("GetEnd Convert Error " , e.getMessage());
                    e.printStackTrace();
                }
                // Mirrors the note built in authenticateWithPlatform: the start comes from the
                // route's startPoint, the end from the just-converted currentPoint, and the rest
                // from the waybill.
                ShippingNoteInfo shippingNote = new ShippingNoteInfo();
                shippingNote.setShippingNoteNumber(bean.getWaybillNumber());
                shippingNote.setSerialNumber("0000");
                shippingNote.setStartCountrySubdivisionCode(bean.getConsignorZoningCode());
                shippingNote.setEndCountrySubdivisionCode(bean.getConsigneeZoningCode());
                shippingNote.setStartLongitude(authCallbackListener.activity.startPoint.getLongitude());
                shippingNote.setStartLatitude(authCallbackListener.activity.startPoint.getLatitude());
                shippingNote.setEndLongitude(authCallbackListener.activity.currentPoint.getLongitude());
                shippingNote.setEndLatitude(authCallbackListener.activity.currentPoint.getLatitude());
                shippingNote.setStartLocationText(bean.getConsignorAddress());
                shippingNote.setEndLocationText(bean.getConsigneeAddress());
                shippingNote.setVehicleNumber(bean.getVehicleNumber());
                shippingNote.setDriverName(bean.getDriverName());
                ShippingNoteInfo[] shippingNoteInfos = {shippingNote};

                // The original error code and message travel with the new note into
                // RestartResultListener along with this listener.
                LocationOpenApi.restart(
                        authCallbackListener.activity,
                        bean.getVehicleNumber(),
                        bean.getDriverName(),
                        "[02]换手机",
                        shippingNoteInfos,
                        new RestartResultListener(this, errorCode, errorMsg, bean, shippingNoteInfos));
            } else {
                // A stop failure does not block the unloading record; it still goes to the server.
                authCallbackListener.activity.hideLoading();
                authCallbackListener.activity.submit();
                i0.c(String.format("监管平台SDK停止错误: ErrorCode%s ErrorMsg%s", errorCode, errorMsg));
            }
        });
    }
}
