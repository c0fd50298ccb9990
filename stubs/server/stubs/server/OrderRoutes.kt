// Stand-in for the app's backend (not available): supply hall, QR orders, quotations, waybills and pounds, settlement, IOU notes.
package stubs.server

import com.alibaba.fastjson.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode

internal fun Router.orderRoutes() {
    // 货源大厅（货主发的货在种子里）
    pub("mtl-tms/goodsSource/goodsClassList") { dict("goodsClass") }
    pub("mtl-tms/goodsSource/needCarLengthList") { dict("needCarLength") }
    pub("mtl-tms/goodsSource/needCarTypeList") { dict("needCarType") }
    pub("mtl-tms/goodsSource/list") {
        fun eq(k: String, field: String, g: JSONObject) = s(k) == null || g.getString(field) == s(k)
        // 地址筛选是选择器的省市区连写（直辖市如 北京市北京市朝阳区），和货源自己的省市区连写比
        fun has(k: String, side: String, g: JSONObject) = s(k) == null ||
            listOf("Province", "City", "County").joinToString("") { g.getString(side + it) ?: "" }.contains(s(k)!!)
        page(openGoods().filter { g ->
            eq("goodsClassCode", "goodsClassCode", g) && eq("needCarLengthCode", "needCarLengthCode", g) &&
                eq("needCarTypeCode", "needCarTypeCode", g) && eq("payBelongs", "payBelongs", g) &&
                has("loadingAddress", "send", g) && has("unloadingAddress", "receive", g) &&
                (s("hasIousAmount") == null || (dec(g["iousAmount"]).signum() > 0) == (s("hasIousAmount") == "1")) &&
                (s("loadingDateStart") == null || (g.getString("startLoadingDate") ?: "") >= s("loadingDateStart")!!) &&
                (s("loadingDateEnd") == null || (g.getString("startLoadingDate") ?: "").take(10) <= s("loadingDateEnd")!!)
        })
    }
    on("mtl-tms/transportOrderApi/count") { openGoods().size.toLong() }
    on("mtl-tms/scanQrCodeApi/allOrder") {
        page(openGoods().filter { g ->
            g.getString("cargoOwnerId") == s("cargoOwnerId") &&
                (s("lineName") == null || (g.getString("lineName") ?: "").contains(s("lineName")!!)) &&
                (s("goodsName") == null || (g.getString("goodsName") ?: "").contains(s("goodsName")!!))
        })
    }
    on("mtl-tms/scanQrCodeApi/orderDetail") { state.seedById("goodsSources", s("id")) ?: fail(400, "货源不存在") }
    on("mtl-tms/scanQrCodeApi/qrCodeDetail") {
        state.seeds("qrCodes").firstOrNull { it.getString("qrCode") == s("id") || it.getString("id") == s("id") }
            ?: fail(400, "无效的二维码")
    }
    on("mtl-tms/scanQrCodeApi/takesOrder") {
        val goods = goods(need("transportOrderNumber"))
        if (goods.getString("orderType") == "2") fail(400, "该货源需要报价，不能直接接单")
        takeOrder(goods, goods.getString("transportPrice"))
        Msg("接单成功")
    }

    // 报价（询价货源）
    on("mtl-directprocurement/tms/eppen/app/addQuotation") {
        val goods = goods(need("transportOrderNumber"))
        if (goods.getString("orderType") != "2") fail(400, "该货源不需要报价")
        val price = dec(need("driverQuotationPrice", "请输入报价"))
        if (price.signum() <= 0) fail(400, "报价须大于 0")
        val q = a.list("quotations").firstOrNull { it.getString("transportOrderNumber") == goods.getString("transportOrderNumber") }
            ?: obj("id" to state.nextId(), "isSelected" to "0", "status" to "0").also { a.list("quotations").add(0, it) }
        q.fluentPut("transportOrderNumber", goods["transportOrderNumber"]).fluentPut("quotationPrice", money(price))
            .fluentPut("quotationTime", now()).fluentPut("lineName", goods["lineName"]).fluentPut("goodsName", goods["goodsName"])
            .fluentPut("payBelongs", goods["payBelongs"]).fluentPut("remainCarNumber", goods["remainCarNumber"])
            .fluentPut("standardHaulDistance", goods["standardHaulDistance"]).fluentPut("loadTime", goods["startLoadingDateString"])
            .fluentPut("inquiryTime", goods["inquiryTime"]).fluentPut("remark", goods["remark"]).fluentPut("driverName", a.realName)
            .fluentPut("driverTel", a.phone).fluentPut("vehicleName", defaultVehicle()?.get("number")).fluentPut("userId", a.userId)
        Msg("报价成功")
    }
    on("mtl-directprocurement/tms/eppen/app/quotationRecords") { page(a.list("quotations")) }
    on("mtl-directprocurement/tms/eppen/app/cancelQuotation") {
        val q = quotation(s("id"))
        if (q.getString("isSelected") == "1") fail(400, "已中标的报价请在中标处理中取消")
        a.list("quotations").remove(q)
        Msg("已取消报价")
    }
    on("mtl-directprocurement/tms/eppen/app/handleSelected") {
        val q = quotation(s("id"))
        if (q.getString("isSelected") != "1") fail(400, "该报价尚未中标")
        if (s("status") == "1") takeOrder(goods(q.getString("transportOrderNumber")), q.getString("quotationPrice"))
        a.list("quotations").remove(q)
        Msg(if (s("status") == "1") "接单成功" else "已放弃")
    }
    on("mtl-directprocurement/tms/eppen/app/getMailingAddress") { state.seedObj("mailingAddress") }
    on("mtl-directprocurement/tms/eppen/app/mailReceipt") {
        val bill = a.list("waybills").firstOrNull { it.getString("waybillNumber") == s("waybillNumber") } ?: fail(400, "运单不存在")
        a.list("receipts").add(0, obj("waybillNumber" to bill["waybillNumber"], "receiptImg" to need("receiptImg", "请上传快递单照片"),
            "createTime" to now()))
        Msg("提交成功")
    }
    on("mtl-directprocurement/tms/eppen/app/getReceiptRecord") { a.list("receipts") }

    // 运输偏好
    on("mtl-tms/transportPreferenceApi/save") {
        a.info["preference"] = obj("goods" to (p["goods"] ?: emptyList<Any>()), "lines" to (p["lines"] ?: emptyList<Any>()))
        Msg("保存成功")
    }
    on("mtl-tms/transportPreferenceApi/showMore") {
        val pref = a.info.getJSONObject("preference") ?: obj("goods" to emptyList<Any>(), "lines" to emptyList<Any>())
        JSONObject(true).fluentPutAll(pref).fluentPut("state",
            if (pref.getJSONArray("goods").isNullOrEmpty() && pref.getJSONArray("lines").isNullOrEmpty()) "0" else "1")
    }

    // 运单
    on("mtl-tms/waybill/waybillList") { waybills(s("status")) }
    on("mtl-tms/waybill/waybillListWithPage") { page(waybills(s("status"))) }
    on("mtl-tms/waybill/waybillDetail") { waybill(s("waybillId")) }
    on("mtl-tms/waybill/waybillStatistics") {
        val active = activeWaybill()
        obj("transportState" to if (active != null) "1" else "0", "waybillId" to active?.get("id"),
            "iousAmount" to active?.get("iousAmount"), "iousApplyStatus" to active?.get("iousApplyStatus"),
            "inBillingCount" to waybills("2").size.toString(),
            "inExceptionCount" to a.list("waybills").count { it.getString("waybillStatus") in listOf("3", "4", "5") }.toString())
    }
    on("mtl-tms/waybill/cancelWaybill") {
        val bill = (if (s("waybillId") != null) waybill(s("waybillId")) else activeWaybill()) ?: fail(400, "没有可取消的运单")
        if (bill.getString("waybillStatus") != "0") fail(400, "已装车的运单不能取消")
        a.list("waybills").remove(bill)
        state.seeds("goodsSources").firstOrNull { it.getString("transportOrderNumber") == bill.getString("transportOrderNumber") }
            ?.let { it["remainCarNumber"] = (it.getIntValue("remainCarNumber") + 1).toString() }
        Msg("运单已取消")
    }
    on("mtl-tms/fishFastApp/getWaybillContract") {
        val bill = waybill(s("id"))
        if (needsContract(bill) && bill.getString("transportOrderNumber") !in a.signedContracts)
            fail(10150, "请先签署电子合同", h5("contract", "&kind=waybill&orderNo=${bill.getString("transportOrderNumber")}"))
        Msg("合同已签署")
    }
    on("mtl-tms/waybill/bankCardIsYourself") {
        waybill(s("waybillId"))
        // 车队收款时 App 不带卡号
        s("bankId")?.let { checkPayee(bankCard(it)) }
        Msg("校验通过")
    }
    on("mtl-tms/waybill/updateBankInfo") {
        val bill = waybill(s("waybillId"))
        if (bill.getString("payStatus") != "0") fail(400, "运单已结算，不能修改收款账户")
        setReceiver(bill, bankCard(s("bandId")))
        Msg("修改成功")
    }
    on("mtl-tms/waybill/uploadLoadingInfo") {
        val bill = waybill(need("waybillId"))
        val status = bill.getString("waybillStatus")
        // 审核中（auditStatus 0）的运单也可改装车信息，和详情页给出修改的条件一致
        if ((status !in listOf("0", "1", "3", "5") && bill.getString("auditStatus") != "0") || bill.getString("payStatus") != "0") fail(400, "当前运单不能上传装车信息")
        if (dec(need("uploadWeight", "请输入装车重量")).signum() <= 0) fail(400, "装车重量须大于 0")
        need("uploadImg", "请上传装车磅单")
        s("bankId")?.let { checkPayee(bankCard(it)); setReceiver(bill, bankCard(it)) }
        for (k in listOf("uploadWeight", "uploadImg", "uploadLongitude", "uploadLatitude", "uploadAddr", "uploadDistrictsEncoding")) bill[k] = p[k]
        bill["uploadTime"] = s("uploadTime") ?: now()
        bill["uploadPicList"] = p["picList"]
        if (status == "0" || status == "3") bill["waybillStatus"] = "1" else if (status == "5") bill["waybillStatus"] = "4"
        if (s("iousApplyStatus") == "1") applyWhite(bill)
        Msg("提交成功")
    }
    on("mtl-tms/waybill/unloadingScale") {
        val bill = waybill(need("waybillId"))
        val status = bill.getString("waybillStatus")
        if (status !in listOf("1", "2", "4", "5") || bill.getString("payStatus") != "0") fail(400, "请先上传装车信息")
        val weight = dec(need("unloadWeight", "请输入卸车重量"))
        if (weight.signum() <= 0) fail(400, "卸车重量须大于 0")
        need("unloadImg", "请上传卸车磅单")
        for (k in listOf("unloadWeight", "unloadImg", "unloadLongitude", "unloadLatitude", "unloadAddr", "unloadDistrictsEncoding")) bill[k] = p[k]
        bill["unloadTime"] = s("unloadTime") ?: now()
        bill["unloadPicList"] = p["picList"]
        bill["waybillStatus"] = "2"
        // 运费按装卸两者较小的重量结算
        val money = weight.min(dec(bill["uploadWeight"]).takeIf { it.signum() > 0 } ?: weight).multiply(dec(bill["transportPrice"]))
        bill["settlementMoney"] = money(money)
        bill["cashMoney"] = money(money.subtract(dec(bill["iousAmount"])).max(BigDecimal.ZERO))
        Msg("提交成功")
    }
    on("mtl-tms/waybill/billingDetails") {
        val bill = a.list("waybills").firstOrNull { it.getString("waybillNumber") == s("waybillNumber") } ?: fail(400, "运单不存在")
        JSONObject(true).fluentPutAll(bill).fluentPut("lossWeightMoney", "0.00").fluentPut("otherDeductions", "0.00")
            .fluentPut("prepaidMoney", "0.00").fluentPut("receivedPerson", bill["receiverName"])
            .fluentPut("receivedBank", bill["receiverBank"]).fluentPut("receivedAccountNumber", bill["receiverAccounts"])
            .fluentPut("receivedPersonIdCard", bill["receiverIdCard"]).fluentPut("cargoOwnerName", bill["cargoOwner"])
            .fluentPut("payMoney", dec(bill["settlementMoney"]).toInt()).fluentPut("payWeight", dec(bill["unloadWeight"]).toInt())
            .fluentPut("driverName", a.realName).fluentPut("driverPhone", a.phone).fluentPut("id", bill.getLong("id"))
            .fluentPut("status", 0)
    }
    on("mtl-tms/waybill/pushWaybillInfoToJyMqtt") {
        val bill = waybill(s("waybillId"))
        if (bill.getString("isShowPushButton") != "1") fail(400, "该运单无需推送")
        bill["pushTime"] = now()
        Msg("推送成功")
    }
    on("mtl-tms/waybill/limitedIousQrCode") {
        val bill = activeWaybill()?.takeIf { it.getString("iousApplyStatus") == "1" } ?: fail(400, "暂无可用的限额白条")
        obj("link" to "${base}h5/ious?waybillNumber=${bill.getString("waybillNumber")}&amount=${bill.getString("iousAmount")}")
    }
    on("mtl-tms/driverEvaluateCargoOwnerApp/submit") {
        val bill = a.list("waybills").firstOrNull { it.getString("waybillNumber") == s("waybillNumber") } ?: fail(400, "运单不存在")
        if (bill.getString("driverEvaluateCargoOwnerStatus") == "1") fail(400, "该运单已评价")
        bill["driverEvaluateCargoOwnerStatus"] = "1"
        a.list("evaluations") += obj("waybillNumber" to bill["waybillNumber"], "attitude" to s("attitude"),
            "efficiency" to s("efficiency"), "safety" to s("safety"), "satisfaction" to s("satisfaction"), "remarks" to s("remarks"), "createTime" to now())
        Msg("评价成功")
    }
    on("mtl-tms/waybillScreenshotRecordApi/instruction") { obj("instruction" to state.seedObj("texts").getString("infoGather")) }
    on("mtl-tms/waybillScreenshotRecordApi/upload") {
        a.list("infoGathers").add(0, obj("gatherOrderImage" to need("orderImage", "请上传配货截图"), "gatherTime" to now(),
            "auditStatus" to "0", "auditStatusLabel" to "待审核", "failReason" to ""))
        Msg("上传成功")
    }
    on("mtl-tms/waybillScreenshotRecordApi/page") { page(a.list("infoGathers")) }

    // 本月账单：运费收入（已结算运单）、车辆支出（加油、汽修）、已省
    on("mtl-tms/billApi/showPerMonth") {
        val month = s("month") ?: now().take(7)
        val bills = a.list("waybills").filter { it.getString("payStatus") == "1" && (it.getString("payTime") ?: "").startsWith(month) }
        val gas = a.list("gasOrders").filter { it.getString("payStatus") == "1" && (it.getString("payDate") ?: "").startsWith(month) }
        val repair = a.list("repairOrders").filter { it.getString("orderStatus") == "2" && (it.getString("paymentTime") ?: "").startsWith(month) }
        val income = bills.fold(BigDecimal.ZERO) { t, b -> t.add(dec(b["cashMoney"])) }
        val expense = gas.fold(BigDecimal.ZERO) { t, g -> t.add(dec(g["actuallyPaidMoney"])) }.add(repair.fold(BigDecimal.ZERO) { t, r -> t.add(dec(r["realPay"])) })
        obj("income" to money(income), "vehicleExpense" to money(expense),
            "saved" to money(gas.fold(BigDecimal.ZERO) { t, g -> t.add(dec(g["copeMoney"]).subtract(dec(g["actuallyPaidMoney"]))) }),
            "incomeAndExpenseList" to listOf(obj("month" to month, "totalIncome" to money(income), "totalExpense" to money(expense))),
            "waybillList" to bills.map { obj("cashMoney" to it["cashMoney"], "consignorLineName" to it["sendCity"],
                "consigneeLineName" to it["receiveCity"], "goodsName" to it["goodsName"], "payTime" to it["payTime"]) },
            "oilGasList" to gas.map { obj("actuallyPaidMoney" to it["actuallyPaidMoney"], "mold" to it["mold"], "oilModel" to it["oilModel"],
                "paymentDate" to it["paymentDate"], "paymentType" to it["paymentType"], "stationName" to it["stationName"]) })
    }

    // 旧系统的历史运单（不带登录头，按 loginId 找人；信封手读，msg 是总数）
    pub("api/waybill/historylist") {
        val acc = state.accounts.values.firstOrNull { it.oldUserId == s("loginId") }
        val rows = if (acc == null) emptyList() else state.seeds("historyWaybills").filter { it.getString("type") == (s("type") ?: "0") }
        val size = i("pageSize", 10)
        val from = ((i("pageNum", 1) - 1) * size).coerceIn(0, rows.size)
        json(obj("code" to 200, "msg" to rows.size.toString(), "data" to rows.subList(from, (from + size).coerceAtMost(rows.size))))
    }

    // 白条（空单函）
    on("mtl-tms/wechat/showWhiteBar") { obj("showWhiteBar" to state.seedObj("config").getString("whiteBarLabel")) }
    on("mtl-tms/app/recordwhitenote/getRemainWhite") { money(remainWhite()) }
    on("mtl-tms/app/recordwhitenote/getConsumptionWhite") { money(usedWhite()) }
    on("mtl-tms/app/recordwhitenote/getDriverApplyMaxMoney") { money(maxWhite(waybill(s("waybillId")), dec(need("uploadWeight")))) }
    on("mtl-tms/app/recordwhitenote/applyWhiteByDriver") {
        val bill = waybill(s("waybillId"))
        if (bill.getString("iousApplyStatus") == "1") fail(400, "该运单已申请过白条")
        if (bill.getString("waybillStatus") !in listOf("0", "1")) fail(400, "当前运单不能申请白条")
        applyWhite(bill)
        Msg("申请成功")
    }
    on("mtl-tms/app/recordwhitenote/getDriverWhiteListByType") {
        page(a.list("whiteNotes").filter { s("businessType") == null || it.getString("businessType") == s("businessType") })
    }
}

/** 还能接的货源 */
private fun Req.openGoods() = state.seeds("goodsSources").filter { it.getIntValue("remainCarNumber") > 0 }

private fun Req.goods(orderNumber: String?): JSONObject =
    state.seeds("goodsSources").firstOrNull { it.getString("transportOrderNumber") == orderNumber } ?: fail(400, "货源不存在")

private fun Req.quotation(id: String?) = a.find("quotations", id) ?: fail(400, "报价不存在")

private fun Req.waybill(id: String?): JSONObject = a.find("waybills", id) ?: fail(400, "运单不存在")

internal fun Req.activeWaybill(): JSONObject? = a.list("waybills").firstOrNull { it.getString("waybillStatus") in listOf("0", "1", "3", "4", "5") }

private fun needsContract(bill: JSONObject) = bill.getString("needContract") == "1" || (bill.getString("smartLinkOrderId") ?: "0") != "0"

/** 列表分组：0 未卸车，1 待结算，2 结算中，3 已完成 */
private fun Req.waybills(status: String?): List<JSONObject> = a.list("waybills").filter {
    val ws = it.getString("waybillStatus")
    val pay = it.getString("payStatus")
    when (status) {
        "0" -> ws in listOf("0", "1", "3", "4", "5")
        "1" -> ws == "2" && pay == "0"
        "2" -> pay == "2"
        "3" -> pay == "1"
        else -> true
    }
}

/** 接单：认证、车辆、在途运单、保证金(1140)、平安账户(1131)、电子合同(10150) 依次检查，通过就生成运单 */
private fun Req.takeOrder(goods: JSONObject, price: String?) {
    if (certStatus().getString("certificationStatus") != "1") fail(400, "请先完成实名、驾驶证和车辆认证")
    val vehicle = defaultVehicle() ?: fail(400, "请先添加并选择车辆")
    if (activeWaybill() != null) fail(400, "您还有未完成的运单")
    if (goods.getIntValue("remainCarNumber") <= 0) fail(400, "该货源已被抢完")
    val deposit = dec(goods["securityDeposit"])
    if (deposit.signum() > 0 && a.depositStatus != "1") fail(1140, "请先缴纳保证金", money(deposit))
    if (goods.getString("needPingAnAccount") == "1" && !a.pingAnOpened) fail(1131, "请先开通运费账户")
    val orderNo = goods.getString("transportOrderNumber")
    if (goods.getString("needContract") == "1" && orderNo !in a.signedContracts)
        fail(10150, "请先签署电子合同", h5("contract", "&kind=order&orderNo=$orderNo"))
    goods["remainCarNumber"] = (goods.getIntValue("remainCarNumber") - 1).toString()
    val id = state.nextId()
    val bill = JSONObject(true)
    for (k in listOf("transportOrderNumber", "smartLinkOrderId", "consumptionType", "isShowPushButton", "pushButtonName",
        "lineName", "cargoOwner", "cargoOwnerId", "sendCompany", "goodsName", "goodsUnit", "goodsPurchasePrice",
        "standardHaulDistance", "allowLossWeight", "allowOverWeight", "payBelongs", "paymentMethod", "payType", "collectionType",
        "sendProvince", "sendCity", "sendCounty", "receiveProvince", "receiveCity", "receiveCounty", "consigneeContact",
        "consigneeTel", "needContract", "invoiceTip", "iousRatio")) bill[k] = goods[k]
    bill.fluentPut("id", id).fluentPut("waybillNumber", "YD$id").fluentPut("waybillStatus", "0").fluentPut("auditStatus", "0")
        .fluentPut("payStatus", "0").fluentPut("invoiceStatus", "0").fluentPut("iousApplyStatus", "0")
        .fluentPut("driverEvaluateCargoOwnerStatus", "0").fluentPut("createTime", now()).fluentPut("transportPrice", price)
        .fluentPut("consignorContact", goods["consignor"]).fluentPut("consignorTel", goods["consignorPhone"])
        .fluentPut("vehicleNumber", vehicle["number"]).fluentPut("vehicleId", vehicle["id"]).fluentPut("iousAmount", "0.00")
        .fluentPut("cashMoney", "0.00").fluentPut("settlementMoney", "0.00")
    a.list("waybills").add(0, bill)
    a.list("messages").add(0, obj("id" to state.nextId(), "title" to "接单成功", "msgType" to "1", "isRead" to "0",
        "content" to "您已接单 ${goods.getString("lineName")}，运单号 ${bill.getString("waybillNumber")}，请按时装货。",
        "createTime" to now(), "link" to "", "linkText" to null, "userId" to a.userId, "userAccount" to a.phone))
}

private fun Req.bankCard(id: String?): JSONObject = a.find("bankCards", id) ?: fail(400, "银行卡不存在")

/** 收款卡不是司机本人的，须代收人先签约(1116) */
private fun Req.checkPayee(card: JSONObject) {
    if (card.getString("cardHolder") != a.realName && !a.payeeSigned)
        fail(1116, "收款人不是司机本人，请先完成代收人签约", h5("contract", "&kind=payee"))
}

private fun setReceiver(bill: JSONObject, card: JSONObject) {
    bill["bankId"] = card["id"]
    bill["receiverName"] = card["cardHolder"]
    bill["receiverIdCard"] = card["cardholderIdNumber"]
    bill["receiverBank"] = card["bankName"]
    bill["receiverAccounts"] = card["cardNumber"]
}

private fun Req.whiteLimit() = dec(state.seedObj("config")["whiteNoteLimit"])
private fun Req.usedWhite() = a.list("whiteNotes").fold(BigDecimal.ZERO) { s, n -> s.add(dec(n["payMoney"])) }
private fun Req.remainWhite() = whiteLimit().subtract(usedWhite()).max(BigDecimal.ZERO)

/** 可申请白条额度 = min(剩余额度, 装车重量 × 运价 × 货源比例) */
private fun Req.maxWhite(bill: JSONObject, weight: BigDecimal): BigDecimal =
    weight.multiply(dec(bill["transportPrice"])).multiply(dec(bill["iousRatio"] ?: "0")).setScale(2, RoundingMode.DOWN).min(remainWhite())

private fun Req.applyWhite(bill: JSONObject) {
    val amount = maxWhite(bill, dec(bill["uploadWeight"]))
    if (amount.signum() <= 0) fail(400, "白条额度不足或尚未上传装车重量")
    bill["iousApplyStatus"] = "1"
    bill["iousAmount"] = money(amount)
    a.list("whiteNotes").add(0, obj("id" to state.nextId(), "waybillId" to bill["id"], "waybillNumber" to bill["waybillNumber"],
        "transportOrderNumber" to bill["transportOrderNumber"], "partnerName" to bill["cargoOwner"], "driverId" to a.userId,
        "driverName" to a.realName, "driverPhone" to a.phone, "vehicleNumber" to bill["vehicleNumber"], "businessType" to "0",
        "shouldPayMoney" to money(amount), "payMoney" to money(amount), "remainMoney" to money(amount), "moneyStatus" to "0",
        "sumDiscount" to "0.00", "mtlDiscount" to "0.00", "storesDiscount" to "0.00", "goodsName" to bill["goodsName"],
        "createTime" to now()))
}
