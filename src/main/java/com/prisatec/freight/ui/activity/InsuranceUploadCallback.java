/*
 * Result callback for the insurance row: when UploadPolicyOfInsuranceActivity returns RESULT_OK
 * (-1), it calls refreshVehicleLicenseStatus, which re-fetches InsuranceApi and repaints the
 * insurance row. Any other result changes nothing.
 */
package com.prisatec.freight.ui.activity;

import android.content.Intent;

import com.hjq.base.BaseVBActivity;

import d.b.i0;

public class InsuranceUploadCallback implements BaseVBActivity.OnActivityCallback {
   public InsuranceUploadCallback(MyCertificationActivity activity) {
        this.activity = activity;
    }

    public final MyCertificationActivity activity;

    @Override
    public void onActivityResult(int resultCode, @i0 Intent data) {
        if (-1 == resultCode) {
            activity.refreshVehicleLicenseStatus(activity);
        }
    }
}
