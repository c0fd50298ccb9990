// Stand-in for the app's backend (not available): wallet, pay password, bank cards, Ping An freight account, security deposit.
package stubs.server

import com.alibaba.fastjson.JSONObject
import java.math.BigDecimal

internal fun Router.walletRoutes() {
    // 钱包
    on("mtl-wallet/walletApp/getWalletStatus") { obj("status" to if (!a.walletOpen) 0 else if (a.payPwd == null) 3 else 1) }
    on("mtl-wallet/walletApp/openAccount") {
        if (a.walletOpen) fail(400, "钱包已开通")
        if (a.realName.isEmpty()) fail(400, "请先完成实名认证")
        samePwd()
        faceCheck()
        walletSms()
        a.walletOpen = true
        a.payPwd = s("pwd")
        Msg("开通成功")
    }
    on("mtl-wallet/walletApp/savePwd", "mtl-wallet/walletApp/resetPwd") {
        openWallet()
        samePwd()
        faceCheck()
        walletSms()
        a.payPwd = s("pwd")
        Msg("设置成功")
    }
    on("mtl-wallet/walletApp/modifyPwd") {
        openWallet()
        if (s("pwd") != a.payPwd) fail(400, "原支付密码错误")
        if (s("pwdNew").isNullOrEmpty() || s("pwdNew") != s("pwdRe")) fail(400, "两次输入的密码不一致")
        faceCheck()
        walletSms()
        a.payPwd = s("pwdNew")
        Msg("修改成功")
    }
    on("mtl-wallet/walletApp/cancel") {
        openWallet()
        if (a.walletBalance.signum() > 0) fail(400, "钱包还有余额，不能注销")
        walletSms()
        a.walletOpen = false; a.payPwd = null
        Msg("注销成功")
    }
    on("mtl-wallet/walletApp/walletDetail") {
        openWallet()
        val id = a.info.getJSONObject("idCard")
        obj("id" to a.userId, "userId" to a.userId, "username" to a.realName, "phone" to a.phone, "idNumber" to id?.get("number"),
            "balance" to money(a.walletBalance), "balanceUseable" to money(a.walletBalance), "freezeAmount" to "0.00",
            "activeStatus" to "1", "status" to "1", "memType" to "1", "userRole" to "driver", "cebbankState" to "1")
    }
    on("mtl-wallet/walletApp/pageDetails") {
        page(a.list("walletDetails").filter { s("changeType") == null || it.getString("changeType") == s("changeType") })
    }
    on("mtl-wallet/walletApp/withdrawalRecords") {
        page(a.list("withdrawals").filter { s("date") == null || (it.getString("applyTime") ?: "").startsWith(s("date")!!) })
    }
    on("mtl-wallet/walletApp/queryDepositRecords") { openWallet(); Msg("入金记录已同步") }
    on("mtl-wallet/walletApp/handleWithdrawal") {
        openWallet()
        if (s("payPwd") != a.payPwd) fail(400, "支付密码错误")
        val card = (a.list("walletCards") + a.list("agents")).firstOrNull { it.getString("id") == s("bankCardId") }
            ?: fail(400, "请选择提现银行卡")
        val amount = dec(need("money", "请输入提现金额"))
        if (amount.signum() <= 0) fail(400, "提现金额须大于 0")
        if (amount > a.walletBalance) fail(400, "可提现余额不足")
        walletSms(card.getString("phone"))
        a.walletBalance = a.walletBalance.subtract(amount)
        val no = "W" + state.nextId()
        a.list("withdrawals").add(0, obj("id" to no, "serialNumber" to no, "applyTime" to now(), "createTime" to now(), "submissionTime" to now(),
            "withdrawalAmount" to money(amount), "serviceFee" to "0.00", "bankCardNumber" to card["bankCardNumber"],
            "bankName" to card["bankName"], "bankId" to card["id"], "cashOutUsername" to card["name"],
            "cashOutPhone" to card["phone"], "withdrawalStatus" to "0", "auditStatus" to "0", "status" to "0",
            "username" to a.realName, "phone" to a.phone))
        walletDetail("1", amount, "提现", no, "200")
        Msg("提现申请已提交", no)
    }

    // 钱包银行卡与代收人
    on("mtl-wallet/walletBankCardApp/addCard") {
        openWallet()
        val number = need("cardNum", "请输入银行卡号")
        if (!Regex("\\d{12,19}").matches(number)) fail(400, "银行卡号格式不正确")
        if (a.list("walletCards").any { it.getString("bankCardNumber") == number }) fail(400, "该银行卡已绑定")
        a.list("walletCards") += walletCard(a.realName, a.info.getJSONObject("idCard")?.getString("number"), number,
            need("phoneNum", "请输入预留手机号"), "1")
        Msg("绑定成功")
    }
    on("mtl-wallet/walletBankCardApp/getAllCard") { obj("self" to a.list("walletCards"), "agents" to a.list("agents")) }
    on("mtl-wallet/walletBankCardApp/page") { a.list("walletCards") }
    on("mtl-wallet/walletBankCardApp/logOffCard") {
        val card = a.list("walletCards").firstOrNull() ?: fail(400, "没有已绑定的银行卡")
        walletSms(card.getString("phone"))
        a.list("walletCards").remove(card)
        Msg("解绑成功")
    }
    on("mtl-wallet/walletBankCardApp/queryAgents") { a.list("agents") }
    on("mtl-wallet/walletBankCardApp/saveAgents") {
        openWallet()
        val number = need("bankCardNumber", "请输入银行卡号")
        if (!Regex("\\d{12,19}").matches(number)) fail(400, "银行卡号格式不正确")
        if (!a.payeeSigned) fail(1116, "请先完成代收人签约", h5("contract", "&kind=payee"))
        walletSms(s("reservedPhoneNumber"))
        a.list("agents") += walletCard(need("name", "请输入姓名"), need("idNumber", "请输入身份证号"), number,
            need("reservedPhoneNumber", "请输入预留手机号"), "2")
        Msg("添加成功")
    }
    on("mtl-wallet/walletBankCardApp/unbindAgents") {
        val agent = a.find("agents", s("id")) ?: fail(400, "代收人不存在")
        walletSms(agent.getString("phone"))
        a.list("agents").remove(agent)
        Msg("解绑成功")
    }

    // 平安运费账户与融资
    on("mtl-financial/financing/getBankInfo") { state.seeds("pingAnBanks") }
    on("mtl-financial/financing/openAccount") {
        if (a.pingAnOpened) fail(400, "运费账户已开通")
        val form = JSONObject(true).fluentPutAll(p)
        val mobile = need("mobile", "请输入手机号")
        need("memberAcctNo", "请输入银行卡号"); need("username", "请输入姓名"); need("idCardNo", "请输入身份证号")
        need("eiconBankBranchId", "请选择开户银行")
        a.info["pingAnForm"] = form
        state.sendSms(mobile)
        Msg("验证码已发送")
    }
    on("mtl-financial/financing/checkMsgCode") {
        val form = a.info.getJSONObject("pingAnForm") ?: fail(400, "请先提交开户资料")
        state.checkSms(form.getString("mobile"), s("checkCode"))
        a.pingAnOpened = true
        Msg("开户成功")
    }
    // true：还未开户
    on("mtl-financial/financing/checkOpenAccountStatus") { !a.pingAnOpened }
    on("mtl-financial/financing/applyFinancing") {
        val no = "FA" + state.nextId()
        a.list("financing") += obj("thirdApplyNo" to no, "createTime" to now())
        no
    }
    on("mtl-financial/account/getBalance") {
        pingAn()
        listOf(obj("SubAcctNo" to a.info.getJSONObject("pingAnForm")?.get("memberAcctNo"), "SubAcctName" to a.realName,
            "SubAcctProperty" to "1", "TranNetMemberCode" to a.userId, "AcctAvailBal" to money(a.info["pingAnBalance"]),
            "CashAmt" to money(a.info["pingAnBalance"]), "MaintenanceDate" to today()))
    }
    on("mtl-financial/account/getBankCardInfo") {
        val form = pingAn()
        val bank = state.seeds("pingAnBanks").firstOrNull { it.getString("eiconBankBranchId") == form.getString("eiconBankBranchId") }
        obj("bankCardCode" to form["memberAcctNo"], "bankCardName" to (bank?.get("bankShortName") ?: form["acctOpenBranchName"]))
    }
    on("mtl-financial/account/getRate") { pingAn(); obj("rate" to state.seedObj("config").getString("withdrawRate")) }
    on("mtl-financial/account/withdrawal") {
        pingAn()
        if (a.payPwd == null) fail(400, "请先设置支付密码")
        if (!md5(s("password") ?: "").equals(a.payPwd, ignoreCase = true)) fail(400, "支付密码错误")
        val amount = dec(need("amount", "请输入提现金额"))
        val balance = dec(a.info["pingAnBalance"])
        if (amount.signum() <= 0 || amount > balance) fail(400, "可提现余额不足")
        a.info["pingAnBalance"] = money(balance.subtract(amount))
        a.list("paWithdrawals").add(0, obj("applyTime" to now(), "withdrawAmount" to money(amount),
            "accountBalance" to a.info["pingAnBalance"]))
        Msg("提现申请已提交")
    }
    on("mtl-financial/account/getWithdrawalRecord") {
        a.list("paWithdrawals").filter { s("withdrawalDate") == null || (it.getString("applyTime") ?: "").startsWith(s("withdrawalDate")!!) }
    }

    // 运费收款银行卡（旧接口）
    pub("mtl-tms/api/bankdict") { page(state.seeds("banks")) }
    on("mtl-tms/api/bankcard") {
        if (method == "POST") saveBankCard(a.find("bankCards", need("id")) ?: fail(400, "银行卡不存在")).let { Msg("修改成功") }
        else page(a.list("bankCards"))
    }
    on("mtl-tms/api/bankcard/add") { saveBankCard(JSONObject(true)) }
    on("mtl-tms/api/bankcard/remove/{}") {
        val card = a.find("bankCards", seg(4)) ?: fail(400, "银行卡不存在")
        a.list("bankCards").remove(card)
        Msg("删除成功")
    }

    // 保证金
    on("mtl-tms/securityDepositApi/amount") { money(depositAmount()) }
    on("mtl-tms/securityDepositApi/detail") { obj("id" to a.userId, "amount" to money(depositAmount()), "status" to a.depositStatus) }
    on("mtl-tms/securityDepositApi/pay") {
        if (a.depositStatus != "0") fail(400, "保证金已缴纳")
        val amount = depositAmount()
        val acc = a
        state.wechatPay(a, "deposit", amount) {
            acc.depositStatus = "1"
            acc.list("depositRecords").add(0, obj("id" to state.nextId(), "amount" to money(amount), "type" to "0", "createTime" to now()))
        }
    }
    on("mtl-tms/securityDepositApi/refund") {
        if (a.depositStatus != "1") fail(400, "没有可退的保证金")
        if (activeWaybill() != null) fail(400, "您还有未完成的运单，完成后才能申请退款")
        a.depositStatus = "2"
        a.list("depositRecords").add(0, obj("id" to state.nextId(), "amount" to money(depositAmount()), "type" to "1",
            "createTime" to now()))
        Msg("退款申请已提交")
    }
    on("mtl-tms/securityDepositApi/records") { page(a.list("depositRecords")) }
    on("mtl-tms/securityDepositApi/recordRefundDetail") {
        val r = a.find("depositRecords", s("recordId"))?.takeIf { it.getString("type") == "1" } ?: fail(400, "退款记录不存在")
        val steps = listOf("提交申请", "平台审核", "退款到账")
        val done = if (a.depositStatus == "0") 3 else 1
        obj("id" to r["id"], "amount" to r["amount"], "time" to r["createTime"], "nowActionIndex" to done - 1,
            "nowActionName" to steps[done - 1], "nowActionDescription" to if (done == 3) "保证金已退回" else "平台审核中，请耐心等待",
            "timeLineList" to steps.mapIndexed { i, n -> obj("index" to "${i + 1}", "name" to n, "time" to if (i < done) r["createTime"] else "") })
    }
}

private fun Req.openWallet() { if (!a.walletOpen) fail(400, "请先开通钱包") }

private fun Req.samePwd() { if (s("pwd").isNullOrEmpty() || s("pwd") != s("pwdRe")) fail(400, "两次输入的密码不一致") }

/** 开户、设/改密码前须过人脸核验(1000)，data 是核验页 */
private fun Req.faceCheck() { if (!a.faceVerified) fail(1000, "请先完成人脸核验", h5("face")) }

/** 钱包短信：发给本人或该卡预留手机号的码都认 */
private fun Req.walletSms(vararg phones: String?) {
    val code = s("smsCode")
    val phone = (phones.toList() + a.phone).filterNotNull().firstOrNull { code != null && state.smsCodes[it] == code }
    state.checkSms(phone ?: a.phone, code)
}

private fun Req.walletCard(name: String, idNumber: String?, number: String, phone: String, role: String): JSONObject {
    val bank = state.seeds("banks").firstOrNull { b -> (b.getJSONArray("cardBins") ?: emptyList<Any>()).any { number.startsWith(it.toString()) } }
    return obj("id" to state.nextId(), "accountId" to a.userId, "accountName" to a.realName, "name" to name, "idNumber" to idNumber,
        "bankCardNumber" to number, "bankName" to (bank?.get("bankName") ?: "银行卡"), "bankLogo" to bank?.get("bankLogo"),
        "jointLineNum" to bank?.get("cnapsNumber"), "phone" to phone, "reservedPhoneNumber" to phone, "bindingStatus" to "1",
        "status" to "1", "userRole" to role, "createTime" to now())
}

private fun Req.walletDetail(changeType: String, amount: BigDecimal, remark: String, orderNo: String, detailType: String) {
    val id = state.nextId()
    a.list("walletDetails").add(0, obj("id" to id, "serialNumber" to "S$id", "accountId" to a.userId, "changeType" to changeType, "detailType" to detailType,
        "changeAmount" to money(amount), "balance" to money(a.walletBalance), "useableBalance" to money(a.walletBalance),
        "businessOrderNumber" to orderNo, "remark" to remark, "memName" to a.realName, "phone" to a.phone, "createTime" to now()))
}

/** 钱包余额付款（加油“钱包支付”用）：核对支付密码并扣款 */
internal fun Req.payByWallet(pwdMd5: String?, amount: BigDecimal, remark: String, orderNo: String) {
    openWallet()
    if (a.payPwd == null) fail(400, "请先设置支付密码")
    if (pwdMd5 != a.payPwd) fail(400, "支付密码错误")
    if (amount > a.walletBalance) fail(400, "钱包余额不足")
    a.walletBalance = a.walletBalance.subtract(amount)
    walletDetail("1", amount, remark, orderNo, "203")
}

private fun Req.pingAn(): JSONObject {
    if (!a.pingAnOpened) fail(1131, "请先开通运费账户")
    return a.info.getJSONObject("pingAnForm") ?: JSONObject()
}

private fun Req.saveBankCard(card: JSONObject): JSONObject {
    val number = s("cardNumber") ?: fail(400, "请输入银行卡号")
    if (!Regex("\\d{12,19}").matches(number)) fail(400, "银行卡号格式不正确")
    if (a.list("bankCards").any { it !== card && it.getString("cardNumber") == number }) fail(400, "该银行卡已添加")
    need("cardHolder", "请输入持卡人姓名")
    for (k in listOf("bankName", "cardNumber", "cardHolder", "cardholderIdNumber", "cnapsNumber", "reservedPhoneNumber", "cardType"))
        if (p.containsKey(k)) card[k] = p[k]
    val bank = state.seeds("banks").firstOrNull { it.getString("bankName") == card.getString("bankName") }
    card["bankLogo"] = bank?.get("bankLogo")
    card["cnapsNumber"] = card.getString("cnapsNumber") ?: bank?.get("cnapsNumber")
    if (!card.containsKey("id")) {
        card.fluentPut("id", state.nextId()).fluentPut("userId", a.userId).fluentPut("createTime", now()).fluentPut("nowState", "1")
            .fluentPut("status", 1)
        a.list("bankCards") += card
    }
    return card
}

private fun Req.depositAmount() = dec(state.seedObj("config")["depositAmount"])
