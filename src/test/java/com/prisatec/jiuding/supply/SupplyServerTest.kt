package com.prisatec.jiuding.supply

import android.app.Dialog
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.prisatec.jiuding.ServerTest

/** Shared by the supply tests: a certified driver with a vehicle in use, his waybills, and items found by their text. */
abstract class SupplyServerTest : ServerTest() {

    /** Signs in, passes ID card, licence and the vehicle 蒙K12345, and keeps the status as HomeActivity does. */
    protected fun certifiedDriver() {
        login()
        authed("蒙K12345")
    }

    protected fun waybillOrders() = acc.list("waybills").map { it.getString("transportOrderNumber") }

    /** Taps the shown item [text] in this dialog. */
    protected fun Dialog.tap(text: String) {
        waitFor { window!!.decorView.withText(text) != null }
        tap(window!!.decorView.withText(text)!!)
    }

    /** The first shown TextView under this view whose text is [text]. */
    protected fun View.withText(text: String): View? {
        if (this is TextView && this.text.toString() == text && isShown) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
        return null
    }
}
