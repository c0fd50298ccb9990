// Stand-in for the app's backend (not available): the in-memory state and the small API tests use to read and set it.
package stubs.server

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.alibaba.fastjson.parser.Feature
import java.io.InputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.security.MessageDigest
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Random

/**
 * 服务端状态。别方（货主、平台、油站、商家）建的东西来自 seed.json；司机在 App 里写的东西按账号存在 [Account]。
 * 测试可用：[lastSmsCode]、[account]、[payments]、[markPaid]、[hits]。
 */
class ServerState(seedStream: InputStream, /** 本服务的根地址（页面、图片、文件链接用） */ val baseUrl: String) {
    internal val seed: JSONObject = seedStream.use {
        JSON.parseObject(String(it.readBytes(), Charsets.UTF_8).replace("{base}", baseUrl), Feature.OrderedField)
    }
    private var seq = 1_600_000_000L
    private val random = Random()
    internal val smsCodes = HashMap<String, String>()
    internal val accounts = LinkedHashMap<String, Account>()
    internal val tokens = HashMap<String, Account>()
    internal val refreshTokens = HashMap<String, Account>()
    internal val uploads = HashMap<String, Upload>()
    /** 广告点击数（advertisingStatisticsApp/hits） */
    internal val adHits = HashMap<String, Int>()

    /** 华为云证件识别的读数（测试代华为云放入）：键 "类型/正反面"，如 "1/front"（类型 1 身份证 2 驾驶证 3 行驶证 4 道路运输证）；没有就识别失败 */
    val ocrReads = HashMap<String, Map<String, Any?>>()

    /** 请求次数（路径不带开头的 / 和 query） */
    internal val requests = HashMap<String, Int>()

    /** 支付单（单号 → 单）；App 里没有哪条路会把它置为已付，只有测试调用 [markPaid] */
    val payments = LinkedHashMap<String, Payment>()

    /** 该路径被请求的次数（如 "mtl-tms/mission/daily"） */
    fun hits(path: String): Int = requests[path.trimStart('/').substringBefore('?')] ?: 0

    /** 最近一次发给该手机号的短信验证码 */
    fun lastSmsCode(phone: String): String? = smsCodes[phone]

    /** 手机号对应的司机账号（没有就建一个，和首次登录一样） */
    fun account(phone: String): Account = accounts.getOrPut(phone) { Account(phone, nextId()) }

    /** 把支付单置为已付（只给测试用），并执行该单付款后的效果 */
    fun markPaid(orderNo: String) {
        val pay = payments[orderNo] ?: error("no payment $orderNo")
        if (!pay.paid) {
            pay.paid = true
            pay.onPaid()
        }
    }

    internal fun accountOf(token: String?): Account? = token?.let { tokens[it] }

    internal fun nextId(): String = (++seq).toString()

    internal fun code(digits: Int): String = (1..digits).joinToString("") { random.nextInt(10).toString() }

    /** 发短信：码记在内存里，并打到标准输出（单独运行时人从这里看码） */
    internal fun sendSms(phone: String): String = code(4).also {
        smsCodes[phone] = it
        println("[FreightServer] SMS to $phone: $it")
    }

    /** 校验并用掉验证码 */
    internal fun checkSms(phone: String?, code: String?) {
        if (phone == null || code == null || smsCodes[phone] != code) fail(400, "验证码错误")
        smsCodes.remove(phone)
    }

    internal fun seeds(kind: String): List<JSONObject> = seed.getJSONArray(kind)?.map { it as JSONObject } ?: emptyList()

    internal fun seedObj(kind: String): JSONObject = seed.getJSONObject(kind) ?: JSONObject()

    internal fun seedById(kind: String, id: String?): JSONObject? = seeds(kind).firstOrNull { it.getString("id") == id }

    /** 建一张支付单，返回给 App 的微信 PayReq 参数 */
    internal fun wechatPay(acc: Account, kind: String, amount: Any?, onPaid: () -> Unit = {}): JSONObject {
        val no = "P" + nextId()
        payments[no] = Payment(no, kind, acc.phone, money(amount), onPaid)
        // The PayReq here is built locally, unlike WeChat Pay, where prepayid comes from WeChat's
        // unified order and sign is computed over the request fields with the merchant key:
        // prepayid is this stub's own order number, and sign is just the MD5 of that number.
        return obj("appid" to "wx_stand_in", "partnerid" to "1900000000", "prepayid" to no, "package" to "Sign=WXPay",
            "noncestr" to code(16), "timestamp" to (System.currentTimeMillis() / 1000).toString(), "sign" to md5(no))
    }

    internal fun newToken(acc: Account): JSONObject {
        val access = "at-" + code(24)
        val refresh = "rt-" + code(24)
        tokens.entries.removeIf { it.value === acc }
        refreshTokens.entries.removeIf { it.value === acc }
        tokens[access] = acc
        refreshTokens[refresh] = acc
        // expires_in announces 7200 seconds, but nothing here ever expires a token: an access
        // token stays valid until newToken or dropTokens removes it, unlike the limited lifetime
        // expires_in stands for in OAuth 2.0.
        return obj("access_token" to access, "refresh_token" to refresh, "token_type" to "bearer", "expires_in" to 7200,
            "scope" to "all", "tenant_id" to acc.tenantId, "user_id" to acc.userId, "user_name" to acc.phone,
            "account" to acc.phone, "real_name" to acc.realName, "nick_name" to acc.realName, "avatar" to "",
            "role_id" to "1123598816738675203", "role_name" to "driver", "dept_id" to "", "post_id" to "",
            "client_id" to "", "oauth_id" to "", "birthday" to "", "license" to "", "jti" to code(12),
            "detail" to obj("type" to "app"), "userVerifyId" to acc.userVerifyId, "oldUserId" to acc.oldUserId,
            "isFleetOwner" to acc.isFleetOwner, "isPartyMember" to acc.isPartyMember, "partyJoinTime" to acc.partyJoinTime)
    }

    internal fun dropTokens(acc: Account) {
        tokens.entries.removeIf { it.value === acc }
        refreshTokens.entries.removeIf { it.value === acc }
    }
}

/** 一张支付单；[onPaid] 是付款后的效果（保证金到账、会员开通、订单变已付…） */
class Payment(val orderNo: String, val kind: String, val phone: String, val amount: String, internal val onPaid: () -> Unit) {
    var paid = false
}

/** 一个司机账号的全部数据；列表按种类存放（vehicles、bankCards、waybills…），元素字段即 App 模型的字段 */
class Account(phone: String, val userId: String) {
    var phone = phone
        internal set
    val tenantId = "000000"
    val userVerifyId = "V$userId"
    val oldUserId = "O$userId"
    var isFleetOwner = "0"
    var isPartyMember = "9"
    var partyJoinTime = ""

    /** 实名（身份证认证后填） */
    var realName = ""

    /** 保证金状态："0" 未缴或已退，"1" 已缴，"2" 退款审核中 */
    var depositStatus = "0"
    var depositPaid: Boolean
        get() = depositStatus != "0"
        set(v) { depositStatus = if (v) "1" else "0" }

    /** 钱包：开通需先过人脸核验 */
    var faceVerified = false
    var walletOpen = false
    var payPwd: String? = null
    var walletBalance: BigDecimal = BigDecimal.ZERO

    /** 平安运费账户（见证宝子账户）是否已开 */
    var pingAnOpened = false

    /** 平安运费账户余额（运费由平台打入，测试可直接设） */
    var pingAnBalance: BigDecimal
        get() = dec(info["pingAnBalance"])
        set(v) { info["pingAnBalance"] = money(v) }

    /** 油卡（首次查询后才有；余额 amount 来自货主充值，测试可直接设） */
    val oilCard: JSONObject? get() = info.getJSONObject("oilCard")

    /** 代收人（非本人收款）是否已签约 */
    var payeeSigned = false

    /** 已签电子合同的货源单号 */
    val signedContracts = HashSet<String>()

    /** 铃铛余额 */
    var bells = 20

    internal val lists = HashMap<String, MutableList<JSONObject>>()
    internal val info = JSONObject()

    fun list(kind: String): MutableList<JSONObject> = lists.getOrPut(kind) { ArrayList() }

    internal fun find(kind: String, id: String?): JSONObject? = list(kind).firstOrNull { it.getString("id") == id }
}

internal fun md5(s: String): String =
    MessageDigest.getInstance("MD5").digest(s.toByteArray()).joinToString("") { "%02x".format(it) }

internal fun now(): String = SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

internal fun today(): String = SimpleDateFormat("yyyy-MM-dd").format(Date())

internal fun money(v: Any?): String =
    (v?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO).setScale(2, RoundingMode.HALF_UP).toPlainString()

internal fun dec(v: Any?): BigDecimal = v?.toString()?.toBigDecimalOrNull() ?: BigDecimal.ZERO
