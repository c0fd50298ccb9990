/*
 * Result callback for the driving-licence row: when UploadDrivingLicenseActivity returns RESULT_OK
 * (-1), it calls refreshIdCardStatus, which re-fetches DrivingLicenseApi and repaints the
 * driving-licence row. Any other result changes nothing.
 */
package com.prisatec.freight.ui.activity;

import android.content.Intent;

import com.hjq.base.BaseVBActivity;

import d.b.i0;

public class DrivingLicenseUploadCallback implements BaseVBActivity.OnActivityCallback {

    public DrivingLicenseUploadCallback(MyCertificationActivity activity) {
        this.activity = activity;
    }

    public final MyCertificationActivity activity;

    @Override
    public void onActivityResult(int resultCode, @i0 Intent data) {
        if (-1 == resultCode) {
            activity.refreshIdCardStatus(activity);
        }
    }
}
