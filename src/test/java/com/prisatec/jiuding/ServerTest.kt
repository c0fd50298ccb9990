package com.prisatec.jiuding

import android.os.Looper
import com.google.gson.Gson
import com.prisatec.jiuding.http.resp.LoginResp
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.md5
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Before
import org.robolectric.Shadows.shadowOf
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse
import stubs.server.FreightServer

/** Tests of the app's jobs against the server stand-in on loopback, which the `jiuding.server` setting points the app at. */
abstract class ServerTest {
    protected lateinit var server: FreightServer

    @Before
    fun startServer() {
        // LoginToken keeps its store for the whole test JVM: each test starts as a fresh install
        LoginToken.clearLoginInfo()
        LoginToken.saveIsFirstLaunch(true)
        server = FreightServer.start()
        System.setProperty("jiuding.server", server.url)
    }

    @After
    fun stopServer() {
        System.clearProperty("jiuding.server")
        server.stop()
    }

    /** Signs in with an SMS code through the same two requests as LoginActivity, and keeps the token as it does. */
    protected fun login(phone: String = "13800000001") = runBlocking {
        RxHttp.postForm("blade-user/msg/sendMsg").addHeader("mtl-key", "mtl$phone".md5()).add("phone", phone)
            .toResponse<String>().await()
        val resp = RxHttp.postJson("blade-user/mtlUser/loginDriver").add("phone", phone)
            .add("msgCode", server.state.lastSmsCode(phone)).toResponse<LoginResp>().await()
        LoginToken.saveUserInfo(Gson().toJson(resp))
    }

    /** Runs the main looper (its clock 50 ms a step) until [done] holds, while requests finish on their IO threads. */
    protected fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }
}
