/*
 * Drives the home screen after login against the test server and checks the certification reminder
 * it raises. Each test finds the reminder among the dialogs Robolectric has shown, taps its action
 * and checks which certification screen is started, and with what extra.
 */
package com.prisatec.jiuding.vehicle

import android.app.Dialog
import android.view.View
import android.widget.TextView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ui.activity.DriverAuthActivity
import com.prisatec.jiuding.ui.activity.DriverVehicleAuthActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** After login the home tab fetches the certification and reminds the driver: a prompt when none is done, a sheet when one was refused. */
@RunWith(RobolectricTestRunner::class)
class AuthReminderTest : VehicleTest() {

    /**
     * Takes the newest dialog that is still showing and passes [match], or null. The tests poll it
     * inside waitFor because the reminder appears only once the home tab's fetch has answered.
     */
    private fun shown(match: (Dialog) -> Boolean): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && match(it) }

    @Test
    fun driverWithoutCertificationIsPromptedAndGoesToStepOne() {
        login()
        val home = open(HomeActivity::class.java)
        val go = home.getString(R.string.mtl_auth_go_to_certification)
        var prompt: Dialog? = null
        // The prompt is told apart from other dialogs by the text of its confirm button.
        waitFor(8000) { prompt = shown { it.findViewById<TextView>(R.id.tv_ui_confirm)?.text == go }; prompt != null }
        prompt!!.findViewById<View>(R.id.tv_ui_confirm).performClick()
        started(DriverAuthActivity::class.java)
    }

    @Test
    fun refusedVehicleShowsTheOpinionAndReopensThatVehicle() {
        login()
        acc.list("vehicles") += car("7", "宁A12345", inUse = true, status = "0", reason = "行驶证照片不全")
        val home = open(HomeActivity::class.java)
        var sheet: Dialog? = null
        waitFor(8000) { sheet = shown { it.findViewById<TextView>(R.id.tv_refuse_reason) != null }; sheet != null }
        assertEquals("审核意见：行驶证照片不全", sheet!!.findViewById<TextView>(R.id.tv_refuse_reason).text.toString())
        sheet!!.findViewById<View>(R.id.tv_re_auth).performClick()
        // Re-certifying passes the refused vehicle's id, 7, as the vehicle_update extra, so that
        // vehicle's form is reopened.
        assertEquals("7", started(DriverVehicleAuthActivity::class.java).getStringExtra("vehicle_update"))
    }
}
