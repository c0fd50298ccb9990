/*
 * Gives the supply tests a certified driver, his waybill order numbers, and a tap by visible text
 * inside dialogs.
 */
package com.prisatec.jiuding.supply

import android.app.Dialog
import com.prisatec.jiuding.ServerTest

/** Shared by the supply tests: a certified driver with a vehicle in use, his waybills, and dialog items found by their text. */
abstract class SupplyServerTest : ServerTest() {

    /** Signs in, passes ID card, licence and the vehicle 蒙K12345, and keeps the status as HomeActivity does. */
    protected fun certifiedDriver() {
        login()
        authed("蒙K12345")
    }

    protected fun waybillOrders() = acc.list("waybills").map { it.getString("transportOrderNumber") }

    /** Taps the shown item [text] in this dialog. */
    protected fun Dialog.tap(text: String) {
        // Waits for the item, since dialog lists fill after opening.
        waitFor { window!!.decorView.withText(text) != null }
        tap(window!!.decorView.withText(text)!!)
    }
}
