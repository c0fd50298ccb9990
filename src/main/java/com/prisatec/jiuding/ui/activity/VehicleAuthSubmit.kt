/*
 * Posts the vehicle auth form as JSON behind a loading indicator, then on success either returns
 * to the caller or goes back home, and on failure shows the error.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import com.alibaba.fastjson.JSON
import com.prisatec.jiuding.R
import com.prisatec.jiuding.manager.ActivityManager
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**提交车辆认证表单数据*/
suspend fun submitVehicleAuth(
data: DriverVehicleAuthActivity.VehicleAuthFormData,
activity: DriverVehicleAuthActivity
) {
    // The form's fields are serialized with fastjson into the request body.
    val await = RxHttp.postJson("mtl-tms/v2/vehicleApp/verify")
        .addAll(JSON.toJSONString(data))
        .toAwait(AuthResponseParser())
        .showLoading(activity)
        .onSuccess {
            if (!activity.addVehicle)
                activity.authViewModel.fetchData() //更新数据
            // Add and update flows end with RESULT_OK, while first-time authentication instead
            // clears the stack to HomeActivity and reopens it.
            if (activity.addVehicle || activity.updateVehicle) {
                activity.setResult(Activity.RESULT_OK)
                activity.finish()
            } else {
                activity.toast(activity.getString(R.string.auth_already_confirm))
                // 关掉除首页外的全部界面（认证各步），再回到首页
                ActivityManager.getInstance().finishAllActivities(
                    HomeActivity::class.java
                )
                activity.startActivity(HomeActivity::class.java)
            }
        }.onFailure {
            it.show()
        }
}
