/*
 * Base for the account tests. JUnit runs ServerTest's @Before first, so the guide flags and
 * notification-prompt time are saved into the store it has just emptied. statusWith opens its own
 * HttpURLConnection with the given bearer token, so none of the app's interceptors refresh it, and
 * it returns the raw status code.
 */
package com.prisatec.jiuding.account

import com.prisatec.jiuding.ServerTest
import com.prisatec.jiuding.other.LoginToken
import java.net.HttpURLConnection
import java.net.URL
import org.junit.Before

/** Shared by the account tests: a home screen without its guides and notification prompt, and a token checked past the app. */
abstract class AccountBase : ServerTest() {

    @Before
    fun guidesSeen() {
        LoginToken.saveHasHomeGuideShowed(true)
        LoginToken.saveHasMeGuideShowed(true)
        LoginToken.saveNotificationDialogShowTime()
    }

    /** The HTTP status of a request to the stand-in with [token], sent past the app (no token refresh). */
    protected fun statusWith(token: String, path: String = "mtl-tms/userAppConfigApi/detail"): Int =
        (URL(server.url + path).openConnection() as HttpURLConnection).run {
            setRequestProperty("Blade-Auth", "bearer $token")
            responseCode.also { disconnect() }
        }
}
