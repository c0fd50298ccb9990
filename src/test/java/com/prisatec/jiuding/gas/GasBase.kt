package com.prisatec.jiuding.gas

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.google.gson.Gson
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ServerTest
import com.prisatec.jiuding.data.AuthModel
import com.prisatec.jiuding.home.certify
import com.prisatec.jiuding.home.item
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.toMd5
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/** Shared steps of the gas tests: screens opened by the app's own start(), dialogs, toasts, the driver's coupons and orders. */
abstract class GasBase : ServerTest() {
    protected val phone = "13800000001"
    protected val acc get() = server.state.account(phone)

    /** Signs in with an open wallet holding [balance] and pay password 123456 (hashed as the app does). */
    protected fun openWallet(balance: String) {
        login(phone)
        acc.realName = "张三"
        acc.walletOpen = true
        acc.payPwd = "123456".toMd5()
        acc.walletBalance = balance.toBigDecimal()
    }

    /** Passes the ID, licence and vehicle checks and keeps the certification result as the home screen does. */
    protected fun authed() {
        certify()
        runBlocking {
            LoginToken.saveAuthResult(Gson().toJson(RxHttp.postJson("mtl-tms/v2/driverApp/myCertification").toResponse<AuthModel>().await()))
        }
    }

    /** Opens the screen that [start] (the app's own start function) asks for. */
    protected fun <A : Activity> open(cls: Class<A>, start: (Context) -> Unit): A {
        val host = Robolectric.buildActivity(Activity::class.java).setup().get()
        start(host)
        return Robolectric.buildActivity(cls, shadowOf(host).nextStartedActivity).setup().get()
    }

    /** Opens the screen [a] has just started. */
    protected fun <A : Activity> next(a: Activity, cls: Class<A>): A = Robolectric.buildActivity(cls, started(a)).setup().get()

    protected fun started(a: Activity): Intent {
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        return shadowOf(a).nextStartedActivity
    }

    protected fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    protected fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    protected fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    protected fun dialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    protected fun waitDialog(id: Int): Dialog {
        waitFor { dialogWith(id) != null }
        return dialogWith(id)!!
    }

    protected fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Keys [pwd] into the password dialog on screen (digit keys 1-9 then 0 at position 10). */
    protected fun keyIn(pwd: String) {
        val keys = waitDialog(R.id.rv_pay_list).findViewById<RecyclerView>(R.id.rv_pay_list)
        pwd.forEach { keys.tapChild(if (it == '0') 10 else it - '1') }
    }

    /** A fuel coupon of 10 off from 200 for [sub] (subTypeCode: 0 gas, 1 diesel). */
    protected fun coupon(sub: String = "1") = JSONObject(mapOf("id" to "C$sub", "name" to "满200减10", "quota" to "10",
        "conditionType" to "0", "conditionValue" to "200", "subTypeCode" to sub, "status" to "0", "invalidTime" to "2099-12-31"))
        .also { acc.list("coupons") += it }

    /** Sends a request as the signed-in driver and gives the body. */
    protected fun post(path: String, vararg kv: Pair<String, Any?>): String = runBlocking {
        RxHttp.postJson(path).apply { kv.forEach { add(it.first, it.second) } }.toResponse<String>().await()
    }

    /** Taps row [pos] of the list, or its child [id]. */
    protected fun RecyclerView.tapChild(pos: Int, id: Int = View.NO_ID) =
        item(pos).let { if (id == View.NO_ID) it else it.findViewById(id) }.performClick()
}
