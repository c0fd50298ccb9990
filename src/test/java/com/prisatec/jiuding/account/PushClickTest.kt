/*
 * Calls the push SDK's notification click handler directly, as the SDK would on a tap, with the
 * extras a push message carries. Each click first drains the activities already started, so
 * started() and next() see only what this click opened. Home is opened before the first click so
 * that its handler is registered. The first click is made signed out and the rest signed in.
 */
package com.prisatec.jiuding.account

import android.content.Intent
import com.prisatec.jiuding.ui.activity.BrowserActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.LoginActivity
import com.prisatec.jiuding.ui.activity.MyCouponsActivity
import com.prisatec.jiuding.ui.activity.SupplyHallDetailsActivity
import com.umeng.message.PushAgent
import com.umeng.message.entity.UMessage
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A tap on a push notification, through the handler HomeActivity gives the push SDK: login first, then by serviceType. */
@RunWith(RobolectricTestRunner::class)
class PushClickTest : AccountBase() {

    private fun click(vararg extra: Pair<String, String>) {
        // Empties Robolectric's queue of started intents. The loop body is empty because each call
        // removes one intent.
        while (shadowOf(app).nextStartedActivity != null) Unit
        PushAgent.getInstance(app).notificationClickHandler.launchApp(app, UMessage().apply { this.extra.putAll(extra) })
    }

    private fun next(): Intent? = shadowOf(app).nextStartedActivity

    @Test
    fun clickOpensLoginThenTheScreenItsServiceTypeNames() {
        open(HomeActivity::class.java)
        // While signed out, a click opens login whatever the service type.
        click("serviceType" to "201", "serviceParameter" to "S1")
        started(LoginActivity::class.java)

        login()
        click("serviceType" to "201", "serviceParameter" to "S1")
        // Type 201 opens the supply details screen, with serviceParameter passed as the order id.
        assertEquals("S1", started(SupplyHallDetailsActivity::class.java).getStringExtra("orderId"))
        click("serviceType" to "100", "serviceParameter" to "https://m.example/notice.html")
        assertEquals("https://m.example/notice.html", started(BrowserActivity::class.java).getStringExtra("url"))
        click("serviceType" to "100", "serviceParameter" to "notice")
        // With type 100, a parameter that is not a URL opens nothing.
        assertNull(next())
        click("serviceType" to "600")
        started(MyCouponsActivity::class.java)
        click("serviceType" to "999")
        // An unknown type, and below it a click with no extras at all, both fall back to home.
        started(HomeActivity::class.java)
        click()
        started(HomeActivity::class.java)
    }
}
