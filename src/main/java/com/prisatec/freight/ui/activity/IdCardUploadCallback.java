/*
 * Result callback for the ID-card row: when UploadIdCardActivity returns RESULT_OK (-1), it calls
 * refreshDrivingLicenseStatus, which re-fetches IdCardApi and repaints the ID-card row. Any other
 * result changes nothing.
 */
package com.prisatec.freight.ui.activity;

import android.content.Intent;

import com.hjq.base.BaseVBActivity;

import d.b.i0;

public class IdCardUploadCallback implements BaseVBActivity.OnActivityCallback {


    public IdCardUploadCallback(MyCertificationActivity activity) {
        this.activity = activity;
    }

    public final MyCertificationActivity activity;

    @Override
    public void onActivityResult(int resultCode, @i0 Intent data) {
        if (-1 == resultCode) {
            activity.refreshDrivingLicenseStatus(activity);
        }
    }
}
