/*
 * Checks the headers that RxHttpManager puts on requests, captured by a MockWebServer that the
 * jiuding.server property points the app at. The same call is made twice, once after clearing the
 * login and once after saving a login record, and each request is taken from the server in order
 * so their headers can be compared.
 */
package com.prisatec.jiuding.other.http

import android.util.Base64
import com.prisatec.jiuding.other.LoginToken
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The headers that RxHttpManager adds to every request, as the application sets it up. */
@RunWith(RobolectricTestRunner::class)
class RxHttpManagerTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        System.setProperty("jiuding.server", server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty("jiuding.server")
        server.shutdown()
    }

    @Test
    fun bladeAuthOnlyWithATokenBasicAndTenantAlways() {
        // The expected Authorization value is the client id and secret Base64-encoded without line
        // wraps. It is the same whether or not anyone is signed in.
        val basic = "Basic " + Base64.encodeToString("your_client_id:your_client_secret".toByteArray(), Base64.NO_WRAP)
        LoginToken.clearLoginInfo()
        server.enqueue(MockResponse().setBody("""{"code":200,"msg":"ok","data":"[]"}"""))
        // getOrThrow fails the test unless the reply was parsed as a success.
        runBlocking { CommonApi.getVehicleDictSet() }.getOrThrow()
        val anonymous = server.takeRequest()
        assertNull(anonymous.getHeader("Blade-Auth"))
        assertEquals(basic, anonymous.getHeader("Authorization"))
        // With no login stored, Tenant-Id is sent as an empty string.
        assertEquals("", anonymous.getHeader("Tenant-Id"))

        // kept as LoginActivity keeps it: the login response written out by Gson
        LoginToken.saveUserInfo("""{"accessToken":"tok1","refreshToken":"ref1","tenantId":"000000"}""")
        server.enqueue(MockResponse().setBody("""{"code":200,"msg":"ok","data":"[]"}"""))
        runBlocking { CommonApi.getVehicleDictSet() }.getOrThrow()
        val signedIn = server.takeRequest()
        assertEquals("bearer tok1", signedIn.getHeader("Blade-Auth"))
        assertEquals(basic, signedIn.getHeader("Authorization"))
        assertEquals("000000", signedIn.getHeader("Tenant-Id"))
    }
}
