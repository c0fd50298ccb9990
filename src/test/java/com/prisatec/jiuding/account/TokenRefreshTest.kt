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

    @Test
    fun expiredAccessTokenIsRefreshedAndTheRequestResentWithTheNewOne() {
        login()
        LoginToken.setAccessToken("at-expired")
        val a = open(SettingsActivity::class.java)
        waitFor { a.findViewById<SwitchCompat>(R.id.sb_setting_switch).isChecked }
        assertEquals(1, server.state.hits("blade-auth/oauth/token"))
        assertNotEquals("at-expired", LoginToken.accessToken)
        assertEquals(200, statusWith(LoginToken.accessToken))
        assertTrue(LoginToken.isLogin())
    }

    @Test
    fun deadRefreshTokenOpensLoginAndClearsTheSession() {
        login()
        LoginToken.setAccessToken("at-expired")
        LoginToken.setRefreshToken("rt-expired")
        open(SettingsActivity::class.java)
        started(LoginActivity::class.java)
        // the interceptor opens login first, then clears the session on its own thread
        waitFor { LoginToken.isNotLogin() }
        // the refused refresh is sent once more by the retry interceptor, as every failed request is
        assertEquals(2, server.state.hits("blade-auth/oauth/token"))
        assertEquals("", LoginToken.refreshToken)
    }

    @Test
    fun aNewSessionIsStillRefreshedAfterThreeDeadOnes() {
        repeat(3) {
            login()
            LoginToken.setAccessToken("at-expired")
            LoginToken.setRefreshToken("rt-expired")
            open(SettingsActivity::class.java)
            started(LoginActivity::class.java)
            waitFor { LoginToken.isNotLogin() }
        }
        login()
        LoginToken.setAccessToken("at-expired")
        val a = open(SettingsActivity::class.java)
        waitFor { a.findViewById<SwitchCompat>(R.id.sb_setting_switch).isChecked }
        assertTrue(LoginToken.isLogin())
    }
}
