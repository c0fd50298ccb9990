/*
 * Tests the vehicle management list against the test server: setting the vehicle in use, deleting
 * and adding. The local open seeds the account with the given cars and opens the screen. It then
 * waits until the list shows them all and its refresh layout is idle, since a refresh asked for
 * earlier would be dropped. Each test acts on a row and checks acc and the reloaded list.
 */
package com.prisatec.jiuding.vehicle

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ui.activity.DriverVehicleAuthActivity
import com.prisatec.jiuding.ui.activity.VehicleManagerActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Me › vehicle management: the driver's vehicles, the one in use, delete and add. */
@RunWith(RobolectricTestRunner::class)
class VehicleManagerTest : VehicleTest() {

    private fun open(vararg cars: JSONObject): Pair<VehicleManagerActivity, RecyclerView> {
        login()
        acc.list("vehicles").addAll(cars)
        val a = open(VehicleManagerActivity::class.java)
        val rv = a.findViewById<RecyclerView>(R.id.rv_recycler)
        // the list reloads through its refresh layout, which takes a new refresh only at rest
        waitFor { rv.adapter!!.itemCount == cars.size && a.findViewById<SmartRefreshLayout>(R.id.rl_refresh).atRest() }
        return a to rv
    }

    @Test
    fun listsTheVehiclesAndChoosesAnotherOneInUse() {
        val (_, rv) = open(car("1", "宁A12345", inUse = true), car("2", "宁B23456"))
        // Set-default on row 1 sends the second car. The server gives it businessState 1 and sets
        // the first car back to 0.
        rv.click(1, R.id.stv_set_default_vehicle)
        val cars = acc.list("vehicles")
        waitFor { cars[1].getString("businessState") == "1" }
        assertEquals("0", cars[0].getString("businessState"))
    }

    @Test
    fun deleteIsRefusedWhileAWaybillRunsOnTheVehicleAndDoneAfter() {
        val (a, rv) = open(car("1", "宁A12345", inUse = true), car("2", "宁B23456"))
        // A waybill with status 0 on car 2 makes the server refuse the delete.
        val bill = JSONObject(mapOf("id" to "w1", "vehicleId" to "2", "waybillStatus" to "0"))
        acc.list("waybills") += bill
        // Delete opens a confirm dialog, so both taps are wrapped in one lambda and the same
        // sequence can run twice.
        val delete = {
            rv.click(1, R.id.tv_del_vehicle)
            tapIn(R.id.tv_ui_confirm)
        }
        delete()
        waitFor { "该车辆有未完成的运单，不能删除" in toasts() }
        assertEquals(2, rv.adapter!!.itemCount)

        // With the bill moved to status 2 the same delete is accepted: one row remains, holding
        // car 1 only.
        bill["waybillStatus"] = "2"
        delete()
        waitFor { rv.adapter!!.itemCount == 1 }
        assertEquals(a.getString(R.string.mtl_vehicle_del_success_tips), toast())
        assertEquals(listOf("1"), acc.list("vehicles").map { it.getString("id") })
    }

    @Test
    fun addOpensTheVehicleFormAndReloadsWhenItSaved() {
        val (a, rv) = open(car("1", "宁A12345", inUse = true))
        a.tap(R.id.stv_vehicle_add)
        // The add button starts the vehicle form for a result, carrying the vehicle_add extra.
        val form = a.startedForResult(DriverVehicleAuthActivity::class.java)
        assertTrue(form.hasExtra("vehicle_add"))
        // The new car is put on the server before RESULT_OK comes back, so the reload it triggers
        // can list it.
        acc.list("vehicles") += car("2", "宁B23456")
        shadowOf(a).receiveResult(form, Activity.RESULT_OK, null)
        waitFor { rv.adapter!!.itemCount == 2 }
    }
}
