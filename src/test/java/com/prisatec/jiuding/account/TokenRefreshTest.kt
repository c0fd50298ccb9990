/*
 * Checks how the app reacts when the server refuses a token. Each test overwrites the stored
 * tokens with values the server does not know, then opens settings to trigger an authenticated
 * request. It then reads LoginToken and the server's request counts. settingsWithAnExpiredToken
 * kills only the access token, so the refresh succeeds. deadSession kills both tokens, so the
 * refresh is refused and login opens.
 */
package com.prisatec.jiuding.account

import androidx.appcompat.widget.SwitchCompat
import com.prisatec.jiuding.R
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.ui.activity.LoginActivity
import com.prisatec.jiuding.ui.activity.SettingsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** TokenInterceptor: an HTTP 401 refreshes the token and the request goes again with the new one; a dead session opens login. */
@RunWith(RobolectricTestRunner::class)
class TokenRefreshTest : AccountBase() {

    /** Signs in, lets the access token expire, and opens settings until its switch shows the server's answer. */
    private fun settingsWithAnExpiredToken() {
        login()
        LoginToken.setAccessToken("at-expired")
        val a = open(SettingsActivity::class.java)
        // The switch only turns on once the config request has gone through again with the
        // refreshed token.
        waitFor { a.findViewById<SwitchCompat>(R.id.sb_setting_switch).isChecked }
    }

    /** Signs in, lets both tokens expire, and opens settings, which sends the driver to login with the session cleared. */
    private fun deadSession() {
        login()
        LoginToken.setAccessToken("at-expired")
        LoginToken.setRefreshToken("rt-expired")
        // Opening settings sends an authenticated request, which the server refuses for the
        // expired token.
        open(SettingsActivity::class.java)
        started(LoginActivity::class.java)
        // the interceptor opens login first, then clears the session on its own thread
        waitFor { LoginToken.isNotLogin() }
    }

    @Test
    fun expiredAccessTokenIsRefreshedAndTheRequestResentWithTheNewOne() {
        settingsWithAnExpiredToken()
        // A single token request means one refresh served the resent request.
        assertEquals(1, server.state.hits("blade-auth/oauth/token"))
        assertNotEquals("at-expired", LoginToken.accessToken)
        // The server accepts the new access token.
        assertEquals(200, statusWith(LoginToken.accessToken))
        assertTrue(LoginToken.isLogin())
    }

    @Test
    fun deadRefreshTokenOpensLoginAndClearsTheSession() {
        deadSession()
        // the refused refresh is sent once more by the retry interceptor, as every failed request is
        assertEquals(2, server.state.hits("blade-auth/oauth/token"))
        // The cleared session leaves the refresh token empty.
        assertEquals("", LoginToken.refreshToken)
    }

    @Test
    fun aNewSessionIsStillRefreshedAfterThreeDeadOnes() {
        // Three dead sessions in a row must leave nothing behind that blocks the next refresh, so
        // a fourth session with a valid refresh token still recovers.
        repeat(3) { deadSession() }
        settingsWithAnExpiredToken()
        assertTrue(LoginToken.isLogin())
    }
}
