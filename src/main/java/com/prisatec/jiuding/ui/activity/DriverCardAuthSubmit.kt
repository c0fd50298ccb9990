/*
 * Posts the driver-licence form as JSON, then on success refreshes the auth view model and sends
 * the user on to vehicle authentication or closes the screen.
 */
package com.prisatec.jiuding.ui.activity

import android.content.Intent
import com.alibaba.fastjson.JSON
import com.prisatec.jiuding.R
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.actmanager.putExtras
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

suspend fun DriverCardAuthActivity.submitDriverCardAuth(formData: DriverCardAuthActivity.DriverLicenseAuthFormData) {
    RxHttp.postJson("mtl-tms/v2/driverApp/verifyDriverLicense")
        .addAll(JSON.toJSONString(formData))
        .toAwait(StringResponseParser()).showLoading(this).onSuccess {
            authViewModel.fetchData()
            // Stops without navigating when LoginToken holds no licence model.
            LoginToken.getAuthDriverLicenseModel() ?: return@onSuccess
            // With an opinion extra, the screen finishes after opening vehicle authentication for
            // the stored vehicle id or toasting that it is already confirmed; otherwise this
            // screen stays open.
            if (intent.hasExtra("opinion")) {
                if (!LoginToken.isVehicleAuthed()) {
                    startActivity(Intent(this, DriverVehicleAuthActivity::class.java).putExtras("vehicle_update" to LoginToken.authVehicleModel?.id))
                } else {
                    toast(getString(R.string.auth_already_confirm))
                }
                finish()
            } else startActivity(DriverVehicleAuthActivity::class.java)
        }.onFailure {
            it.show()
        }
}
