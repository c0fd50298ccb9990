// Stand-in for the app's backend (not available): a loopback HTTP server with in-memory state, written from the app's calls.
package stubs.server

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.serializer.SerializerFeature
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.Executors

/**
 * 货运 App 后端的替身：只在 127.0.0.1 上监听，服务 App 调用的每个路径，状态全在内存里。
 * 用法：`val s = FreightServer.start()`，`s.url`，`s.state`（测试改状态），`s.stop()`。
 */
class FreightServer private constructor(private val http: HttpServer, val state: ServerState) {

    /** 例如 "http://127.0.0.1:PORT/" */
    val url: String get() = state.baseUrl

    fun stop() = http.stop(0)

    private fun handle(ex: HttpExchange) {
        val reply = try {
            val req = Req.read(ex, url)
            synchronized(state) { dispatch(req) }
        } catch (e: ApiError) {
            e.reply()
        } catch (e: Exception) {
            envelope(500, e.toString(), null, 500)
        }
        ex.responseHeaders.add("Content-Type", reply.type)
        reply.headers.forEach { (k, v) -> ex.responseHeaders.add(k, v) }
        ex.sendResponseHeaders(reply.status, if (reply.body.isEmpty()) -1 else reply.body.size.toLong())
        if (reply.body.isNotEmpty()) ex.responseBody.use { it.write(reply.body) }
        ex.close()
    }

    private fun dispatch(req: Req): Reply {
        state.requests[req.path] = (state.requests[req.path] ?: 0) + 1
        val route = ROUTES.find(req.path) ?: return envelope(404, "not found", null, 404)
        req.state = state
        req.account = state.accountOf(req.token())
        if (!route.open && req.account == null) return envelope(401, "缺失令牌,鉴权失败", null, 401)
        return when (val out = route.handler(req)) {
            is Reply -> out
            is Msg -> envelope(200, out.text, out.data)
            else -> envelope(200, "操作成功", out)
        }
    }

    companion object {
        internal val ROUTES: Router by lazy {
            Router().apply { authRoutes(); vehicleRoutes(); orderRoutes(); walletRoutes(); shopRoutes(); contentRoutes() }
        }

        /** 绑定 127.0.0.1；port 为 0 时取任一空闲端口 */
        @JvmStatic
        @JvmOverloads
        fun start(port: Int = 0): FreightServer {
            val http = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
            http.executor = Executors.newCachedThreadPool { r -> Thread(r, "freight-server").apply { isDaemon = true } }
            val seed = FreightServer::class.java.getResourceAsStream("/stubs/server/seed.json") ?: error("stubs/server/seed.json not on the class path")
            val server = FreightServer(http, ServerState(seed, "http://127.0.0.1:${http.address.port}/"))
            http.createContext("/") { server.handle(it) }
            http.start()
            return server
        }

        /** 单独运行：端口取 args[0]（默认 8080），一直运行到进程结束 */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = start(args.getOrNull(0)?.toInt() ?: 8080)
            println("FreightServer listening on ${server.url}")
            Thread.currentThread().join()
        }
    }
}

/** 一次请求：query、表单、JSON 体的字段都并进 [p]；multipart 的文件放在 [files] */
class Req(val method: String, val path: String, val p: JSONObject, val headers: Map<String, String>,
          val files: Map<String, Upload>, val base: String) {
    internal lateinit var state: ServerState
    internal var account: Account? = null
    val a: Account get() = account!!

    fun token(): String? = headers["blade-auth"]?.removePrefix("bearer ")?.removePrefix("Bearer ")?.trim()
    fun s(k: String): String? = p.getString(k)?.takeIf { it.isNotEmpty() && it != "null" }
    fun need(k: String, msg: String = "缺少参数 $k"): String = s(k) ?: fail(400, msg)
    fun i(k: String, def: Int): Int = s(k)?.toDoubleOrNull()?.toInt() ?: def

    companion object {
        fun read(ex: HttpExchange, base: String): Req {
            val uri = ex.requestURI
            val path = uri.rawPath.split('/').filter { it.isNotEmpty() }.joinToString("/") { URLDecoder.decode(it, "UTF-8") }
            val p = JSONObject(true)
            parseForm(uri.rawQuery, p)
            val headers = ex.requestHeaders.entries.associate { it.key.lowercase() to (it.value.firstOrNull() ?: "") }
            val body = ex.requestBody.use { it.readBytes() }
            val type = headers["content-type"] ?: ""
            val files = HashMap<String, Upload>()
            when {
                type.startsWith("multipart/") -> parseMultipart(body, type, p, files)
                type.contains("x-www-form-urlencoded") -> parseForm(String(body, Charsets.UTF_8), p)
                body.isNotEmpty() -> String(body, Charsets.UTF_8).trim().let { t ->
                    if (t.startsWith("{")) JSON.parseObject(t)?.let { p.putAll(it) } else parseForm(t, p)
                }
            }
            return Req(ex.requestMethod, path, p, headers, files, base)
        }

        private fun parseForm(s: String?, into: JSONObject) {
            s?.split('&')?.filter { it.isNotEmpty() }?.forEach {
                val k = URLDecoder.decode(it.substringBefore('='), "UTF-8")
                into[k] = URLDecoder.decode(it.substringAfter('=', ""), "UTF-8")
            }
        }

        private fun parseMultipart(body: ByteArray, type: String, p: JSONObject, files: MutableMap<String, Upload>) {
            val boundary = ("--" + type.substringAfter("boundary=").trim('"')).toByteArray()
            var at = indexOf(body, boundary, 0)
            while (at >= 0) {
                val start = at + boundary.size + 2
                val next = indexOf(body, boundary, start)
                if (next < 0 || start >= body.size) break
                val headEnd = indexOf(body, "\r\n\r\n".toByteArray(), start)
                val head = String(body, start, headEnd - start, Charsets.UTF_8)
                val content = body.copyOfRange(headEnd + 4, next - 2)
                val name = Regex("name=\"([^\"]*)\"").find(head)?.groupValues?.get(1) ?: ""
                val fileName = Regex("filename=\"([^\"]*)\"").find(head)?.groupValues?.get(1)
                if (fileName == null) p[name] = String(content, Charsets.UTF_8)
                else files[name] = Upload(fileName, Regex("(?i)content-type:\\s*(\\S+)").find(head)?.groupValues?.get(1)
                    ?: "application/octet-stream", content)
                at = next
            }
        }

        private fun indexOf(a: ByteArray, b: ByteArray, from: Int): Int {
            outer@ for (i in from..a.size - b.size) {
                for (j in b.indices) if (a[i + j] != b[j]) continue@outer
                return i
            }
            return -1
        }
    }
}

class Upload(val name: String, val type: String, val bytes: ByteArray)

/** 回应：状态码、类型、正文 */
class Reply(val status: Int, val type: String, val body: ByteArray, val headers: Map<String, String> = emptyMap())

/** 带提示语的成功（String 型接口 data 为空时读 msg） */
class Msg(val text: String, val data: Any? = null)

/** 业务错误：按信封 {code,msg,data} 回应 */
class ApiError(val code: Int, msg: String, val data: Any? = null, val status: Int = 200) : RuntimeException(msg) {
    fun reply() = envelope(code, message ?: "", data, status)
}

fun fail(code: Int, msg: String, data: Any? = null): Nothing = throw ApiError(code, msg, data)

fun envelope(code: Int, msg: String, data: Any?, status: Int = 200): Reply =
    json(JSONObject(true).fluentPut("code", code).fluentPut("success", code == 200)
        .fluentPut("data", data).fluentPut("msg", msg), status)

fun json(any: Any?, status: Int = 200) = Reply(status, "application/json;charset=UTF-8",
    JSON.toJSONString(any, SerializerFeature.WriteMapNullValue, SerializerFeature.DisableCircularReferenceDetect).toByteArray())

fun html(text: String) = Reply(200, "text/html;charset=UTF-8", text.toByteArray())

fun obj(vararg kv: Pair<String, Any?>): JSONObject = JSONObject(true).apply { kv.forEach { put(it.first, it.second) } }

/** MyBatis-Plus 分页 {records,total,size,current,pages}，页码取 current/pageNum，页大小取 size/pageSize */
fun Req.page(all: List<Any?>): JSONObject {
    // A size of zero or below is raised to 1 in this stub, so the reply pages one record at a
    // time. In MyBatis-Plus, a page size below zero turns paging off and returns every record, and
    // a size of zero gives 0 pages.
    val size = i("size", i("pageSize", 10)).coerceAtLeast(1)
    val current = i("current", i("pageNum", 1)).coerceAtLeast(1)
    val from = ((current - 1) * size).coerceAtMost(all.size)
    return obj("records" to all.subList(from, (from + size).coerceAtMost(all.size)), "total" to all.size,
        "size" to size, "current" to current, "pages" to (all.size + size - 1) / size, "orders" to emptyList<Any>(),
        "optimizeCountSql" to true, "searchCount" to true, "hitCount" to false, "countId" to null, "maxLimit" to null)
}

class Route(val open: Boolean, val handler: (Req) -> Any?)

/** 路径到处理的表；"{}" 段匹配任一段（如 mtl-tms/api/vehicle/{}） */
class Router {
    private val exact = HashMap<String, Route>()
    private val patterns = ArrayList<Pair<List<String>, Route>>()

    /** 需登录的路径 */
    fun on(vararg paths: String, h: Req.() -> Any?) = paths.forEach { add(it, Route(false, h)) }

    /** 不需登录的路径 */
    fun pub(vararg paths: String, h: Req.() -> Any?) = paths.forEach { add(it, Route(true, h)) }

    private fun add(path: String, r: Route) {
        if (path.contains("{}")) patterns += path.split('/') to r else exact[path] = r
    }

    fun find(path: String): Route? = exact[path] ?: patterns.firstOrNull { (segs, _) ->
        val parts = path.split('/')
        parts.size == segs.size && segs.indices.all { segs[it] == "{}" || segs[it] == parts[it] }
    }?.second
}

/** 路径第 n 段（从 0 起） */
fun Req.seg(n: Int): String = path.split('/')[n]
