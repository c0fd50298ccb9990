/*
 * Checks two Me screens by seeding vehicles and account fields on acc, opening the activity and
 * reading its views. The fleet test first gets the refusal toast, then sets isFleetOwner and
 * retries through the status view. The card test expects the vehicle marked in use, which here is
 * the second one added.
 */
package com.prisatec.jiuding.vehicle

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ui.activity.DriverBusinessCardActivity
import com.prisatec.jiuding.ui.activity.ImagePreviewActivity
import com.prisatec.jiuding.ui.activity.MyFleetActivity
import com.prisatec.jiuding.widget.StatusLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Me › my fleet and Me › business card. */
@RunWith(RobolectricTestRunner::class)
class FleetAndCardTest : VehicleTest() {

    @Test
    fun fleetIsRefusedToADriverAndListedOnRetryOnceHeLeadsAFleet() {
        login()
        acc.list("vehicles") += car("1", "宁A12345", inUse = true)
        acc.list("vehicles") += car("2", "宁B23456")
        val a = open(MyFleetActivity::class.java)
        waitFor { "您还不是车队长" in toasts() }
        val status = a.findViewById<StatusLayout>(R.id.hl_status_hint)

        // Setting the flag changes only later answers. The list stays empty until the retry below.
        acc.isFleetOwner = "1"
        // the status view lies over the list; a tap on it retries
        status.getChildAt(status.childCount - 1).performClick()
        val rv = a.findViewById<RecyclerView>(R.id.rv_recycler)
        // Both vehicles are listed in the order they were added, so row 1 is 宁B23456.
        waitFor { rv.adapter!!.itemCount == 2 }
        assertEquals("宁B23456", rv.item(1).findViewById<TextView>(R.id.tv_vehicle_number).text.toString())
    }

    @Test
    fun businessCardShowsTheDriverAndTheVehicleInUse() {
        login()
        acc.realName = "张三"
        acc.list("vehicles") += car("1", "宁A12345")
        acc.list("vehicles") += car("2", "宁B23456", inUse = true)
        acc.info["idCard"] = JSONObject(mapOf("frontImg" to "${server.url}img/id-front.jpg"))
        val a = open(DriverBusinessCardActivity::class.java)
        waitFor { a.text(R.id.tv_name) == "张三" }
        assertEquals(phone, a.text(R.id.tv_phone))
        assertEquals("宁B23456", a.text(R.id.tv_card_num))
        assertEquals("13", a.text(R.id.tv_car_length))
        // a vehicle without an insurance policy shows no other paper in its slot
        a.tap(R.id.iv_vehicle_insurance_policy)
        // The preview receives a one-element list holding an empty string, not an empty list.
        assertEquals(listOf(""), started(ImagePreviewActivity::class.java).getStringArrayListExtra("picture"))
    }
}
