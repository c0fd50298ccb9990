/*
 * Handles the result of the platform SDK authentication that UploadUnloadingActivity starts. On
 * success it calls LocationOpenApi.stop with the activity's location warning and the prepared
 * notes, and hands the stop result to a RestartCallbackListener built around this listener. On
 * failure it hides loading and still submits the unloading record.
 */
package com.prisatec.freight.ui.activity;

import com.hdgq.locationlib.LocationOpenApi;
import com.hdgq.locationlib.entity.ShippingNoteInfo;
import com.hdgq.locationlib.listener.OnResultListener;
import com.prisatec.freight.http.response.WaybillBean;

import e.d.a.d.i0;

import java.util.List;

class AuthCallbackListener implements OnResultListener {

    /**
     * Package-visible so RestartCallbackListener can reach the activity, the waybill and the notes
     * through this listener.
     */
    final UploadUnloadingActivity activity;
    final WaybillBean bean;
    final ShippingNoteInfo[] infos;

    public AuthCallbackListener(UploadUnloadingActivity activity, WaybillBean waybill, ShippingNoteInfo[] shippingNotes) {
        this.activity = activity;
        bean = waybill;
        infos = shippingNotes;
    }

    @Override
    public void onSuccess(List<ShippingNoteInfo> list) {
        LocationOpenApi.stop(activity,
                bean.getVehicleNumber(),
                bean.getDriverName(),
                activity.buildLocationWarning(),
                infos,
                new RestartCallbackListener(this));
    }

    @Override
    public void onFailure(String errorCode, String errorMsg) {
        activity.hideLoading();
        activity.submit();
        i0.c(String.format("监管平台SDK认证错误：ErrorCode%s ErrorMsg%s", errorCode, errorMsg));
    }
}
