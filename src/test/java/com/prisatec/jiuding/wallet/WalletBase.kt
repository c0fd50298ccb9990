/*
 * Adds wallet helpers to ServerTest: a seeded own card, a wait for a screen's loading dialog,
 * reading back SMS codes the server sent, and handing a web screen's result back to the screen
 * that started it.
 */
package com.prisatec.jiuding.wallet

import android.app.Activity
import android.content.Intent
import android.webkit.WebView
import com.alibaba.fastjson.JSONObject
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ServerTest
import com.prisatec.jiuding.app.AppActivity
import java.net.HttpURLConnection
import java.net.URL
import org.robolectric.Shadows.shadowOf

/** Shared by the wallet tests: the driver's own card, SMS codes sent to the wallet, and the web pages it opens. */
abstract class WalletBase : ServerTest() {

    /**
     * Adds card c1 to the account's walletCards and returns it; its phone is the driver's own.
     */
    protected fun ownCard() = JSONObject(mapOf("id" to "c1", "bankName" to "中国工商银行", "bankCardNumber" to "6222020000000001",
        "phone" to phone, "name" to "张三")).also { acc.list("walletCards") += it }

    /** Waits until the screen's requests with a loading dialog have all answered. */
    protected fun <A : AppActivity> A.loaded(): A = also { waitFor { !isShowDialog() } }

    /** Runs [send] (a send-code tap) and gives the wallet code the stand-in then sent to [to]. */
    protected fun sms(to: String = phone, send: () -> Unit): String {
        // The hit count before send lets the wait require a new request, so a code left from an
        // earlier send is not taken.
        val sent = server.state.hits("blade-user/msg/sendWalletMsg")
        send()
        waitFor { server.state.hits("blade-user/msg/sendWalletMsg") > sent && server.state.lastSmsCode(to) != null }
        return server.state.lastSmsCode(to)!!
    }

    /** The driver taps the stand-in page's link [link] in the web screen [req] starts; its end page's result goes back to [from]. */
    protected fun webResult(from: Activity, req: Intent, link: String) {
        // Requesting the link with redirects off lets the server act on it and leaves the end
        // page's URL in the Location header.
        val end = (URL(link).openConnection() as HttpURLConnection).run {
            instanceFollowRedirects = false
            getHeaderField("Location").also { disconnect() }
        }
        // The web screen is built from the request's component class and the request itself, so
        // its extras reach the screen unchanged.
        val web = open(@Suppress("UNCHECKED_CAST") (Class.forName(req.component!!.className) as Class<Activity>), req)
        val wv = web.findViewById<WebView>(R.id.wv_browser_view)
        // Giving the end URL to the screen's WebViewClient lets the screen react to the end page,
        // and that sets the result read next.
        shadowOf(wv).webViewClient.shouldOverrideUrlLoading(wv, end)
        shadowOf(from).receiveResult(req, shadowOf(web).resultCode, shadowOf(web).resultIntent)
    }
}
