/*
 * Result callback for the road-transport row: when UploadRoadTransportActivity returns RESULT_OK
 * (-1), it calls refreshRoadTransportStatus, which re-fetches RoadTransportApi and repaints that
 * row. Any other result changes nothing.
 */
package com.prisatec.freight.ui.activity;

import android.content.Intent;

import com.hjq.base.BaseVBActivity;

import d.b.i0;

public class RoadTransportUploadCallback implements BaseVBActivity.OnActivityCallback {
   public RoadTransportUploadCallback(MyCertificationActivity activity) {
        this.activity = activity;
    }

    public final MyCertificationActivity activity;

    @Override
    public void onActivityResult(int resultCode, @i0 Intent data) {
        if (-1 == resultCode) {
            activity.refreshRoadTransportStatus(activity);
        }
    }
}
