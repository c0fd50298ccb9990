/*
 * Checks how ResponseParser turns the server's code, msg and data envelope into either a value or
 * an exception, going through RxHttp's toResponse against a MockWebServer. The jiuding.server
 * system property points the request layer at the mock server's root and is cleared afterwards.
 * Each reply() queues one body, which is served to the next request in order. string() wraps a
 * call in runCatching, so a test can read either the value or the thrown exception.
 */
package com.prisatec.jiuding.other.http

import com.prisatec.jiuding.data.NoticeModel
import kotlinx.coroutines.runBlocking
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/** The envelope rules of ResponseParser, through the app's request layer against a loopback server. */
@RunWith(RobolectricTestRunner::class)
class ResponseParserTest {
    private val server = MockWebServer()

    @Before
    fun setUp() {
        server.start()
        // The property is set before any request, so every call in the tests goes to the mock
        // server.
        System.setProperty("jiuding.server", server.url("/").toString())
    }

    @After
    fun tearDown() {
        System.clearProperty("jiuding.server")
        server.shutdown()
    }

    private fun reply(body: String) = server.enqueue(MockResponse().setBody(body))

    private fun string(): Result<String> = runBlocking {
        // The body is parsed as String, which is the case where empty data falls back to msg.
        runCatching { RxHttp.postJson("mtl-tms/test").add("k", "v").toResponse<String>().await() }
    }

    @Test
    fun code200GivesDataAndEmptyStringDataFallsBackToMsg() {
        reply("""{"code":200,"msg":"ok","data":{"title":"公告","id":"7"}}""")
        val notice = runBlocking { RxHttp.postJson("mtl-tms/systemNoticeApp/indexEnableArticle").toResponse<NoticeModel>().await() }
        assertEquals("公告", notice.title)
        // The relative path is appended to the root URL, giving this path on the server.
        assertEquals("/mtl-tms/systemNoticeApp/indexEnableArticle", server.takeRequest().path)
        reply("""{"code":200,"msg":"操作成功","data":""}""")
        assertEquals("操作成功", string().getOrThrow())
        reply("""{"code":200,"msg":"已保存","data":"{}"}""")
        // Data "{}" also counts as empty here, so msg is returned instead of it.
        assertEquals("已保存", string().getOrThrow())
    }

    @Test
    fun code401GivesTokenException() {
        reply("""{"code":401,"msg":"请重新登录","data":null}""")
        val e = string().exceptionOrNull()
        assertTrue(e is TokenException)
        // The numeric code is carried as a string on the exception.
        assertEquals("401", (e as TokenException).errorCode)
    }

    @Test
    fun businessCodesGiveContractExceptionWithTheirData() {
        // Every code in this list raises ContractException with both the code and the data.
        for (code in listOf(10150, 1116, 1140, 1000)) {
            reply("""{"code":$code,"msg":"m$code","data":"d$code"}""")
            val e = string().exceptionOrNull() as ContractException
            assertEquals("$code", e.errorCode)
            assertEquals("d$code", e.resultData)
        }
    }

    @Test
    fun otherCodesAndNullDataGiveParseException() {
        // Code 1131 is not among the business codes, so it gives ParseException carrying its code
        // and msg.
        reply("""{"code":1131,"msg":"未开户","data":null}""")
        val e = string().exceptionOrNull() as ParseException
        assertEquals("1131", e.errorCode)
        assertEquals("未开户", e.msg)
        // Even with code 200, data and msg both null still fail to parse.
        reply("""{"code":200,"msg":null,"data":null}""")
        assertTrue(string().exceptionOrNull() is ParseException)
    }
}
