/*
 * Gives the gas tests, on top of ServerTest, a way to type a pay password on the keypad dialog and
 * to add a fuel coupon to the account's coupon list on the server.
 */
package com.prisatec.jiuding.gas

import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ServerTest

/** Shared by the gas tests: the pay password keypad and the driver's fuel coupons. */
abstract class GasBase : ServerTest() {

    /** Keys [pwd] into the password dialog on screen (digit keys 1-9 then 0 at position 10). */
    protected fun keyIn(pwd: String) {
        // Waits until a dialog holding the keypad list is shown, then clicks the keys in order.
        val keys = waitDialog(R.id.rv_pay_list).findViewById<RecyclerView>(R.id.rv_pay_list)
        // Char minus Char gives an Int offset, so '2' taps position 1. For 246810 the taps are 1,
        // 3, 5, 7, 0 and 10.
        pwd.forEach { keys.click(if (it == '0') 10 else it - '1') }
    }

    /** A fuel coupon of 10 off from 200 for [sub] (subTypeCode: 0 gas, 1 diesel). */
    protected fun coupon(sub: String = "1") = JSONObject(mapOf("id" to "C$sub", "name" to "满200减10", "quota" to "10",
        "conditionType" to "0", "conditionValue" to "200", "subTypeCode" to sub, "status" to "0", "invalidTime" to "2099-12-31"))
        .also { acc.list("coupons") += it }
}
