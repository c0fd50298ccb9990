package com.prisatec.jiuding.account

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.Utils
import com.prisatec.jiuding.ServerTest
import com.prisatec.jiuding.other.LoginToken
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Assert.assertEquals
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Shared steps of the account tests: a signed-out start, typing, tapping, toasts, dialogs and started screens. */
abstract class AccountBase : ServerTest() {
    protected val phone = "13800000001"
    protected val acc get() = server.state.account(phone)

    /** LoginToken keeps its store across tests of one run: each test starts signed out. */
    @Before
    fun signedOut() {
        // blankj's Utils would be set up by its file provider at start; here it would keep an earlier test's app
        Utils.init(RuntimeEnvironment.getApplication())
        LoginToken.clearLoginInfo()
        LoginToken.saveHasHomeGuideShowed(true)
        LoginToken.saveHasMeGuideShowed(true)
        LoginToken.saveNotificationDialogShowTime()
        while (shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity != null) Unit
    }

    protected fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    private var lastTap: View? = null

    /** Taps a view; a second tap of the same view waits out the app's one-second double-tap guard (SingleClick). */
    protected fun Activity.tap(id: Int) {
        val v = findViewById<View>(id)
        if (v === lastTap) Thread.sleep(1100)
        lastTap = v
        v.performClick()
    }
    protected fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** Waits until [actual] gives [expected]; on timeout fails showing what it gave. */
    protected fun <T> waitEquals(expected: T, actual: () -> T) {
        try {
            waitFor { actual() == expected }
        } catch (e: IllegalStateException) {
            assertEquals(expected, actual())
            throw e
        }
    }

    protected fun toast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** Taps the confirm button of the message dialog showing last. */
    protected fun confirmDialog() {
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        ShadowDialog.getLatestDialog().findViewById<View>(com.prisatec.jiuding.R.id.tv_ui_confirm).performClick()
    }

    /** The next started screen of class [cls] from any context, skipping others started meanwhile. */
    protected fun started(cls: Class<*>): Intent {
        var found: Intent? = null
        waitFor {
            var next = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            while (next != null && found == null) {
                if (next.component?.className == cls.name) found = next
                next = if (found == null) shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity else null
            }
            found != null
        }
        return found!!
    }

    /** The HTTP status of a request to the stand-in with [token], sent past the app (no token refresh). */
    protected fun statusWith(token: String, path: String = "mtl-tms/userAppConfigApi/detail"): Int =
        (URL(server.url + path).openConnection() as HttpURLConnection).run {
            setRequestProperty("Blade-Auth", "bearer $token")
            responseCode.also { disconnect() }
        }
}
