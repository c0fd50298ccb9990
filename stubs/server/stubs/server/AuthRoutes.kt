// Stand-in for the app's backend (not available): login and token, account settings, file upload, OCR, dictionaries, web pages.
package stubs.server

import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject

internal fun Router.authRoutes() {
    // 短信验证码：mtl-key 必须是 md5("mtl"+手机号)
    pub("blade-user/msg/sendMsg") { sendSms(); Msg("验证码已发送") }
    on("blade-user/msg/sendWalletMsg") { sendSms(); Msg("验证码已发送") }

    pub("blade-user/mtlUser/loginDriver") {
        val phone = need("phone", "请输入手机号")
        state.checkSms(phone, s("msgCode"))
        state.newToken(state.account(phone))
    }

    // 刷新令牌：原样的 OAuth JSON，不套信封
    pub("blade-auth/oauth/token") {
        val acc = state.refreshTokens[s("refresh_token")]
        if (s("grant_type") != "refresh_token" || acc == null)
            json(obj("error_code" to 400, "error_description" to "refresh_token 无效"), 400)
        else json(state.newToken(acc))
    }

    pub("blade-auth/oauth/logout") {
        account?.let { state.dropTokens(it) }
        Msg("退出成功")
    }

    on("mtl-tms/driverApp/modifyPhone") {
        val phone = need("phone", "请输入手机号")
        if (state.accounts.containsKey(phone)) fail(400, "该手机号已注册")
        state.checkSms(phone, s("msgCode"))
        // 账号换到新手机号下，旧令牌作废，须用新号重新登录
        state.dropTokens(a)
        state.accounts.remove(a.phone)
        a.phone = phone
        state.accounts[phone] = a
        Msg("手机号已更换")
    }

    on("mtl-tms/driverApp/accountCancel") {
        if (activeWaybill() != null) fail(400, "您还有未完成的运单，不能注销")
        if (a.walletBalance.signum() > 0) fail(400, "钱包还有余额，不能注销")
        state.dropTokens(a)
        state.accounts.remove(a.phone)
        Msg("账号已注销")
    }

    on("mtl-tms/driverApp/savePartyTime") {
        a.isPartyMember = need("isPartyMember")
        a.partyJoinTime = s("partyJoinTime") ?: ""
        Msg("保存成功")
    }

    pub("mtl-tms/appRelease/last") { state.seedObj("appRelease") }

    on("mtl-tms/userAppConfigApi/detail") { appConfig() }
    on("mtl-tms/userAppConfigApi/enableHomeAd") {
        appConfig()["enableHomeAd"] = need("enable")
        Msg("设置成功")
    }

    // 文件上传：存在内存里，链接由本服务提供
    on("blade-resource/oss/endpoint/put-file") {
        val file = files["file"] ?: fail(400, "请选择文件")
        val id = state.nextId()
        val name = "$id.${file.name.substringAfterLast('.', "jpg")}"
        state.uploads[name] = file
        obj("attachId" to id, "domain" to base + "files", "link" to base + "files/" + name, "name" to "upload/$name",
            "originalName" to file.name)
    }
    pub("files/{}") {
        val file = state.uploads[seg(1)] ?: fail(404, "not found")
        Reply(200, file.type, file.bytes)
    }

    // 证件识别要调华为云，这里拿不到：测试代华为云在 ocrReads 里放了该类证件的读数就回它，否则照实回失败（OcrBaseResponse 的 code 是字符串）
    on("blade-resource/ocr/discern") {
        val read = state.ocrReads["${s("type")}/${s("side")}"]
        if (read != null) json(obj("code" to "200", "msg" to "识别成功", "data" to JSON.toJSONString(mapOf("result" to read))))
        else json(obj("code" to "500", "msg" to "证件识别服务不可用，请手动填写", "data" to null))
    }

    // 字典
    pub("blade-system/dict-biz/carEmissionStandards", "blade-system/dict-biz/carLength", "blade-system/dict-biz/carModel",
        "blade-system/dict-biz/fuelType", "blade-system/dict-biz/insuranceCompany", "blade-system/dict-biz/licensePlateColor",
        "blade-system/dict-biz/refundReason", "blade-system/dict-biz/customerServiceTelephone") { dict(path.substringAfterLast('/')) }
    pub("blade-system/dict-biz/vehicleDictSet") {
        obj("emissionStandards" to dict("carEmissionStandards"), "fuelType" to dict("fuelType"),
            "insuranceCompany" to dict("insuranceCompany"), "plateColor" to dict("licensePlateColor"),
            "trailerLength" to dict("carLength"), "trailerType" to dict("carModel"), "vehicleType" to dict("vehicleType"))
    }
    on("blade-system/dict-biz/carrierInvoiceTip") {
        val bill = a.find("waybills", s("id")) ?: fail(400, "运单不存在")
        bill.getString("invoiceTip")?.takeIf { it.isNotEmpty() } ?: state.seedObj("texts").getString("invoiceTip")
    }

    // 网页：电子合同、代收人签约、人脸核验、白条说明、帮助中心
    pub("h5/contract") {
        val done = "h5/contract/sign?kind=${s("kind")}&orderNo=${s("orderNo") ?: ""}&token=${s("token") ?: ""}"
        html(page("电子合同", "${state.seedObj("texts").getString("contract")}<p><a id=\"sign\" href=\"$base$done\">同意并签署</a></p>"))
    }
    pub("h5/contract/sign") {
        val acc = state.accountOf(s("token")) ?: fail(401, "签署链接已失效")
        val mark = if (s("kind") == "payee") { acc.payeeSigned = true; "SIGN_UP_COLLECTING_PAYEE_SUCCEEDED" }
        else { acc.signedContracts += need("orderNo"); "SIGN_UP_SUCCEEDED" }
        Reply(302, "text/html;charset=UTF-8", ByteArray(0), mapOf("Location" to "${base}h5/contract/done?result=$mark"))
    }
    pub("h5/contract/done") { html(page("签署完成", "<p>签署成功</p>")) }
    pub("h5/face") {
        html(page("人脸核验", "<p>请正对屏幕</p><p><a id=\"pass\" href=\"${base}h5/face/check?token=${s("token") ?: ""}\">开始核验</a></p>"))
    }
    pub("h5/face/check") {
        val acc = state.accountOf(s("token")) ?: fail(401, "核验链接已失效")
        acc.faceVerified = true
        Reply(302, "text/html;charset=UTF-8", ByteArray(0),
            mapOf("Location" to "${base}s/web/h5/mtlFaceRecognitionH5?code=0&h5faceId=${state.code(10)}"))
    }
    pub("s/web/h5/mtlFaceRecognitionH5") { html(page("核验结果", "<p>核验完成</p>")) }
    pub("h5/pay") { html(page("在线支付", "<p>订单 ${s("orderNo") ?: ""} 待支付：本环境不能在线付款。</p>")) }
    pub("h5/ious") { html(page("限额白条", "<p>运单 ${s("waybillNumber") ?: ""} 可用白条 ${s("amount") ?: "0.00"} 元</p>")) }
    pub("h5/invite") { html(page("邀请好友", "<p>邀请码 ${s("code") ?: ""}：下载 App 并完成首单，双方各得奖励。</p>")) }
    pub("static/{}") { Reply(200, "image/png", java.util.Base64.getDecoder().decode(PIXEL)) }
    pub("bt/index.html") { html(page("白条说明", state.seedObj("texts").getString("blankNote"))) }
    pub("answer", "answer/{}") { html(page("帮助中心", state.seedObj("texts").getString("help"))) }
}

private fun Req.sendSms() {
    val phone = need("phone", "请输入手机号")
    if (!Regex("1\\d{10}").matches(phone)) fail(400, "手机号格式不正确")
    if (headers["mtl-key"] != md5("mtl$phone")) fail(400, "非法请求")
    state.sendSms(phone)
}

private fun Req.appConfig(): JSONObject =
    a.info.getJSONObject("appConfig") ?: obj("id" to state.nextId(), "enableHomeAd" to "1").also { a.info["appConfig"] = it }

/** 字典项：种子里是 {key: value}，这里展开成 DictModel 的字段 */
internal fun Req.dict(code: String): List<JSONObject> =
    (state.seedObj("dicts").getJSONObject(code) ?: JSONObject()).entries.map { (k, v) ->
        obj("id" to "$code-$k", "code" to code, "parentId" to "0", "dictKey" to k, "dictValue" to v)
    }

/** 本服务上的网页链接，带令牌以便页面认出是谁 */
internal fun Req.h5(path: String, query: String = ""): String = "${base}h5/$path?token=${token()}" + query

/** 1×1 的 PNG，种子里的图片地址都由它应答 */
private const val PIXEL = "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8DwHwAFBQIAX8jx0gAAAABJRU5ErkJggg=="

private fun page(title: String, body: String?) =
    "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">" +
        "<title>$title</title></head><body><h3>$title</h3>${body ?: ""}</body></html>"
