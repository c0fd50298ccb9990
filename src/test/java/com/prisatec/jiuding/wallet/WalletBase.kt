package com.prisatec.jiuding.wallet

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ServerTest
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.other.toMd5
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Shared steps of the wallet tests: a signed-in driver with an open wallet, typing, tapping, dialogs and toasts. */
abstract class WalletBase : ServerTest() {
    protected val phone = "13800000001"
    protected val acc get() = server.state.account(phone)

    /** Signs in; the wallet is open with pay password 123456 hashed as the app hashes it, and [balance] in it. */
    protected fun openWallet(balance: String = "0") {
        login(phone)
        acc.realName = "张三"
        acc.walletOpen = true
        acc.payPwd = "123456".toMd5()
        acc.walletBalance = balance.toBigDecimal()
    }

    protected fun ownCard() = JSONObject(mapOf("id" to "c1", "bankName" to "中国工商银行", "bankCardNumber" to "6222020000000001",
        "phone" to phone, "name" to "张三")).also { acc.list("walletCards") += it }

    /** Waits until the screen's requests with a loading dialog have all answered. */
    protected fun <A : AppActivity> A.loaded(): A = also { waitFor { !isShowDialog() } }

    protected fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    protected fun Activity.tap(id: Int) = findViewById<View>(id).performClick()
    protected fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Runs [send] (a send-code tap) and gives the wallet code the stand-in then sent to [to]. */
    protected fun sms(to: String = phone, send: () -> Unit): String {
        val sent = server.state.hits("blade-user/msg/sendWalletMsg")
        send()
        waitFor { server.state.hits("blade-user/msg/sendWalletMsg") > sent && server.state.lastSmsCode(to) != null }
        return server.state.lastSmsCode(to)!!
    }

    protected fun dialogWith(id: Int): Dialog? =
        ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    protected fun waitDialog(id: Int): Dialog {
        waitFor { dialogWith(id) != null }
        return dialogWith(id)!!
    }

    protected fun tapIn(id: Int) = waitDialog(id).findViewById<View>(id).performClick()

    protected fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    protected fun started(a: Activity): Intent {
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        return shadowOf(a).nextStartedActivity
    }

    /** Clicks row [position] (or its child [id]) once the list has laid it out. */
    protected fun RecyclerView.click(position: Int, id: Int = View.NO_ID) {
        waitFor { findViewHolderForAdapterPosition(position) != null }
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == View.NO_ID) item else item.findViewById(id)).performClick()
    }

    protected fun RecyclerView.rows() = (adapter as BaseQuickAdapter<*, *>).data.size

    /** The driver taps the stand-in page's link [link] in the web screen [req] starts; its end page's result goes back to [from]. */
    protected fun webResult(from: Activity, req: Intent, link: String) {
        val end = (URL(link).openConnection() as HttpURLConnection).run {
            instanceFollowRedirects = false
            getHeaderField("Location").also { disconnect() }
        }
        val web = Robolectric.buildActivity(@Suppress("UNCHECKED_CAST") (Class.forName(req.component!!.className) as Class<Activity>), req).setup().get()
        val wv = web.findViewById<WebView>(R.id.wv_browser_view)
        shadowOf(wv).webViewClient.shouldOverrideUrlLoading(wv, end)
        shadowOf(from).receiveResult(req, shadowOf(web).resultCode, shadowOf(web).resultIntent)
    }
}
