// Stand-in for the app's backend (not available): fuel stations and orders, oil card, coupons, hot vehicles, repair shops, insurance.
package stubs.server

import com.alibaba.fastjson.JSONObject
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

internal fun Router.shopRoutes() {
    // 加油站（油站在种子里）
    on("mtl-tms/apiGas/gasList") {
        val lat = s("latitude")?.toDoubleOrNull()
        val lon = s("longitude")?.toDoubleOrNull()
        var rows = state.seeds("stations").map { st ->
            JSONObject(true).fluentPutAll(st).fluentPut("distance", if (lat == null || lon == null) null
                else "%.2f".format(km(lat, lon, st.getDouble("latitude"), st.getDouble("longitude"))))
        }.filter { st ->
            (s("typeOfOilAndGas") == null || st.getString("typeOfOilAndGas") == s("typeOfOilAndGas")) &&
                (s("stationName") == null || st.getString("stationName").contains(s("stationName")!!)) &&
                (s("distanceKm") == null || st.getString("distance") == null || st.getDouble("distance") <= s("distanceKm")!!.toDouble())
        }
        if (s("distanceSort") != null) rows = rows.sortedBy { it.getDouble("distance") ?: Double.MAX_VALUE }
        // 列表行显示该站最低的实付价及其挂牌价
        page(rows.map { st ->
            val cheapest = st.getJSONArray("list")?.map { it as JSONObject }?.minByOrNull { dec(it["paidUnitPrice"]) }
            JSONObject(true).fluentPutAll(st).fluentPut("list", null).fluentPut("paidUnitPrice", cheapest?.get("paidUnitPrice"))
                .fluentPut("listingPrice", cheapest?.get("listingPrice"))
        })
    }
    on("mtl-tms/apiGas/gasOilGasBasicInfo") { station(s("id")) }
    on("mtl-tms/apiGas/calculationAmount") {
        val st = station(s("oilGasBasicId"))
        val item = gun(st, s("id"))
        methodsOf(st).map { type -> price(st, item, type) }
    }
    on("mtl-tms/apiGas/confirmPayment") {
        val st = station(s("oilGasBasicId"))
        val item = gun(st, s("gasModelId"))
        val type = need("paymentType", "请选择支付方式")
        if (type !in methodsOf(st)) fail(400, "该油站不支持此支付方式")
        val pr = price(st, item, type)
        val pay = dec(pr["payAmount"])
        val no = "G" + state.nextId()
        val order = obj("id" to no, "commonOrderNumber" to no, "userId" to a.userId, "realName" to a.realName, "telephone" to a.phone,
            "stationName" to st["stationName"], "stationImages" to st["imageUrl"], "oilGasBasicId" to st["id"],
            "gasModelId" to item["id"], "oilModel" to item["stationName"], "mold" to item["mold"], "gunNumber" to s("gunNumber"),
            "totalNum" to pr["totalLiters"], "listingPrice" to item["listingPrice"], "paidUnitPrice" to item["paidUnitPrice"],
            "copeMoney" to pr["payable"], "actuallyPaidMoney" to money(pay), "couponId" to s("couponId"),
            "couponMoney" to pr["couponDiscountMoney"], "totalDiscount" to pr["allDiscountMoney"], "paymentType" to type,
            "mtlPreferentialAmount" to pr["qzMtlDiscountMoney"], "siteTypePreferentialAmount" to "0.00",
            "plateNumber" to defaultVehicle()?.get("number"), "status" to "0", "payStatus" to "0", "createTime" to now())
        val acc = a
        val onPaid = {
            order.fluentPut("status", "1").fluentPut("payStatus", "1").fluentPut("payDate", now()).fluentPut("paymentDate", now())
            acc.list("coupons").firstOrNull { it.getString("id") == order.getString("couponId") }?.put("status", "1")
            acc.list("events") += obj("kind" to "0", "time" to now())
        }
        a.list("gasOrders").add(0, order)
        when (type) {
            "1" -> state.wechatPay(a, "gas", pay, onPaid).also { it["orderNo"] = no }
            "3", "5" -> { state.payments[no] = Payment(no, "gas", a.phone, money(pay), onPaid)
                obj("oldId" to "gh_stand_in", "jumpUrl" to "pages/pay/index?orderNo=$no", "type" to "0") }
            "4" -> { state.payments[no] = Payment(no, "gas", a.phone, money(pay), onPaid); obj("paymentURL" to "${base}h5/pay?orderNo=$no") }
            "9" -> { state.payments[no] = Payment(no, "gas", a.phone, money(pay), onPaid); obj("result" to no, "license" to state.code(16)) }
            else -> {
                // 余额类支付在服务端直接扣：2 油卡（明文密码，错了回 927）、6 赊销额度、8 承运商额度、10 钱包（md5 密码）
                try {
                    when (type) {
                        "2" -> { val card = oilCard()
                            if (card.getString("password") != s("oilGasCardPayPassword")) fail(927, "油卡密码错误")
                            if (pay > dec(card["amount"])) fail(400, "油卡余额不足")
                            card["amount"] = money(dec(card["amount"]).subtract(pay))
                            a.list("oilCardBills").add(0, obj("id" to state.nextId(), "type" to "1", "amount" to money(pay),
                                "oilGasCardId" to card["id"], "stationName" to st["stationName"], "name" to item["stationName"],
                                "createTime" to now(), "status" to "1")) }
                        "6" -> { if (pay > dec(a.info["creditLine"] ?: state.seedObj("config")["creditLine"])) fail(400, "赊销额度不足")
                            a.info["creditLine"] = money(dec(a.info["creditLine"] ?: state.seedObj("config")["creditLine"]).subtract(pay)) }
                        "8" -> { if (pay > dec(a.info["carrierBalance"] ?: state.seedObj("config")["carrierBalance"])) fail(400, "承运商额度不足")
                            a.info["carrierBalance"] = money(dec(a.info["carrierBalance"] ?: state.seedObj("config")["carrierBalance"]).subtract(pay)) }
                        "10" -> payByWallet(s("oilGasCardPayPassword"), pay, "加油消费", no)
                    }
                } catch (e: ApiError) {
                    a.list("gasOrders").remove(order); throw e
                }
                onPaid()
                Msg("支付成功")
            }
        }
    }
    on("mtl-tms/gasCentreOrder/oilGasOrderList") {
        // 列表行直接显示支付状态和支付方式的文字；存的代码留给其它接口
        page(a.list("gasOrders").filter { s("orderStatus") == null || it.getString("status") == s("orderStatus") }.map {
            JSONObject(true).fluentPutAll(it).fluentPut("payStatus", if (it.getString("payStatus") == "1") "已支付" else "未支付")
                .fluentPut("paymentType", PAY_NAMES[it.getString("paymentType")])
        })
    }
    on("mtl-tms/gasCentreOrder/gasCancelOrder") {
        val order = a.find("gasOrders", s("id")) ?: fail(400, "订单不存在")
        if (order.getString("status") != "0") fail(400, "只能取消待支付的订单")
        order["status"] = "3"
        state.payments.values.removeIf { it.orderNo == order.getString("id") && !it.paid }
        Msg("订单已取消")
    }

    // 油卡
    on("mtl-tms/oilgascardApp/getOilGasCard") {
        val card = oilCard()
        JSONObject(true).fluentPutAll(card).fluentPut("password", null).fluentPut("hasPwd", if (card.getString("password") == null) 0 else 1)
    }
    on("mtl-tms/oilgascardApp/checkOilCardPassword") {
        if (oilCard().getString("password") != s("password")) fail(400, "油卡密码错误")
        Msg("验证通过")
    }
    on("mtl-tms/oilgascardApp/verifyOilCardUser") {
        checkIdentity(s("name"), s("idCardNo"))
        Msg("验证通过")
    }
    on("mtl-tms/oilgascardApp/updateOilCardPassword") {
        val card = oilCard()
        if (card.getString("password") != null && card.getString("password") != s("oldPassword")) fail(400, "原密码错误")
        card["password"] = cardPwd()
        Msg("修改成功")
    }
    on("mtl-tms/oilgascardApp/updateOilGasCardPassword") {
        checkIdentity(s("userName"), s("userIdCard"))
        oilCard()["password"] = cardPwd()
        Msg("修改成功")
    }
    on("mtl-tms/oilGasCardOrderApp/orderDetails") {
        val rows = a.list("oilCardBills").filter { s("type") == null || it.getString("type") == s("type") }
        obj("type" to s("type"), "amount" to money(rows.fold(BigDecimal.ZERO) { t, r -> t.add(dec(r["amount"])) }),
            "presentation" to "0.00", "page" to page(rows))
    }

    // 优惠券
    on("mtl-tms/api/coupon") { page(coupons().filter { s("businessState") == null || it.getString("status") == s("businessState") }) }
    on("mtl-tms/api/coupon/condition") {
        val price = dec(s("originalPrice"))
        page(coupons().filter { c ->
            c.getString("status") == "0" && (s("subTypeCode") == null || c.getString("subTypeCode") == s("subTypeCode")) &&
                (c.getString("conditionType") != "0" || dec(c["conditionValue"]) <= price)
        })
    }

    // 热门车型（商家在种子里）与订金订单（状态 1 待付款 2 待核销 3 已完成 4 已取消 5 退款申请中）
    pub("mtl-tms/api/completevehicle/getVehicleList") { page(state.seeds("hotVehicles")) }
    pub("mtl-tms/api/completevehicle/getVehicleDetail") { state.seedById("hotVehicles", s("id")) ?: fail(400, "车型不存在") }
    on("mtl-tms/api/completevehicleorder/getVehiclePayments") {
        val v = state.seedById("hotVehicles", s("vehicleId")) ?: fail(400, "车型不存在")
        listOf(hotPrice(v))
    }
    on("mtl-tms/api/completevehicleorder/vehiclePlaceOrder") {
        val v = state.seedById("hotVehicles", s("vehicleId")) ?: fail(400, "车型不存在")
        if ((s("paymentType") ?: "1") != "1") fail(400, "该车型只支持微信支付订金")
        val pr = hotPrice(v)
        val id = state.nextId()
        val order = JSONObject(true)
        for (k in listOf("brandName", "drivingFormName", "emissionStandardName", "engineName", "horsepowerName", "offsetAmount",
            "price", "sellingPrice", "vehicleTypeName", "vehicleName", "norm", "url")) order[k] = v[k]
        order.fluentPut("id", id).fluentPut("orderNumber", "HV$id").fluentPut("vehicleId", v["id"]).fluentPut("userId", a.userId)
            .fluentPut("driverName", a.realName).fluentPut("phone", a.phone).fluentPut("orderStatus", "1").fluentPut("status", "1")
            .fluentPut("paymentType", "1").fluentPut("payAmount", pr["payAmount"]).fluentPut("couponId", s("couponId"))
            .fluentPut("placeOrderTime", now()).fluentPut("createTime", now())
        a.list("hotVehicleOrders").add(0, order)
        order
    }
    on("mtl-tms/api/completevehicleorder/orderPay") {
        val order = hotOrder(s("id")) ?: fail(400, "订单不存在")
        if (order.getString("orderStatus") != "1") fail(400, "订单不是待付款状态")
        if ((s("paymentType") ?: "1") != "1") fail(400, "该订单只支持微信支付")
        // 付款时选的券记进订单，收订金减券后的钱
        val v = state.seedById("hotVehicles", order.getString("vehicleId")) ?: fail(400, "车型不存在")
        val pr = hotPrice(v)
        order.fluentPut("couponId", if (dec(pr["couponDiscountMoney"]).signum() > 0) s("couponId") else null).fluentPut("payAmount", pr["payAmount"])
        val acc = a
        state.wechatPay(a, "hotVehicle", pr["payAmount"]) {
            order.fluentPut("orderStatus", "2").fluentPut("payTime", now()).fluentPut("writeOffCode", state.code(8))
            acc.list("coupons").firstOrNull { it.getString("id") == order.getString("couponId") }?.put("status", "1")
        }
    }
    on("mtl-tms/api/completevehicleorder/getVehicleOrderList") {
        page(a.list("hotVehicleOrders").filter { s("orderStatus") == null || it.getString("orderStatus") == s("orderStatus") })
    }
    on("mtl-tms/api/completevehicleorder/getVehicleOrderDetail") { hotOrder(s("id")) ?: fail(400, "订单不存在") }
    on("mtl-tms/api/completevehicleorder/vehicleOrderCancelOrder") {
        val order = hotOrder(s("id")) ?: fail(400, "订单不存在")
        if (order.getString("orderStatus") != "1") fail(400, "只能取消待付款的订单")
        order["orderStatus"] = "4"
        Msg("订单已取消")
    }
    on("mtl-tms/api/completevehicleorder/vehicleOrderRefund") {
        val order = hotOrder(s("id")) ?: fail(400, "订单不存在")
        if (order.getString("orderStatus") != "2") fail(400, "只有已付款未核销的订单可以退款")
        order.fluentPut("orderStatus", "5").fluentPut("refundReason", need("refundReason", "请选择退款原因")).fluentPut("refundTime", now())
        Msg("退款申请已提交")
    }
    on("mtl-tms/api/completevehicleorder/cancelRefund") {
        val order = hotOrder(s("id")) ?: fail(400, "订单不存在")
        if (order.getString("orderStatus") != "5") fail(400, "该订单没有退款申请")
        order.fluentPut("orderStatus", "2").fluentPut("refundReason", null).fluentPut("refundTime", null)
        Msg("已取消退款")
    }

    // 汽修门店（门店、商品在种子里）
    on("mtl-tms/autoPartsApp/shopList") { page(state.seeds("shops")) }
    on("mtl-tms/autoPartsApp/scanDetail") {
        val goods = state.seedById("shopGoods", s("id"))
        val shop = state.seedById("shops", goods?.getString("shopId") ?: s("id")) ?: fail(400, "门店不存在")
        val bellQty = minOf(a.bells, state.seedObj("config").getIntValue("bellsPerOrder"))
        obj("shopId" to shop["id"], "shopName" to shop["shopName"], "imgUrl" to (goods?.get("imgUrl") ?: shop["shopPhoto"]),
            "goods" to goods, "goodsTypeList" to shop["goodsTypeList"], "paymentMethodList" to shop["paymentMethodList"],
            "canUseBellQuantity" to bellQty.toString(), "bellDiscountAmount" to money(bellValue(bellQty)),
            "bellDiscountDescription" to "可用${bellQty}个铃铛抵扣${money(bellValue(bellQty))}元")
    }
    on("mtl-tms/autoPartsApp/confirmOrder") {
        val goods = state.seedById("shopGoods", s("goodsId"))
        val shop = state.seedById("shops", goods?.getString("shopId") ?: s("shopId")) ?: fail(400, "门店不存在")
        val method = (shop.getJSONArray("paymentMethodList") ?: emptyList<Any>()).map { it as JSONObject }
            .firstOrNull { it.getString("id") == s("paymentMethodId") } ?: fail(400, "请选择支付方式")
        val payable = dec(need("payMoney", "请输入消费金额"))
        if (payable.signum() <= 0) fail(400, "消费金额须大于 0")
        val bellsUsed = if (method.getString("bellEnable") == "1") minOf(i("useBellQuantity", 0), a.bells) else 0
        val discount = bellValue(bellsUsed).min(payable)
        a.bells -= bellsUsed
        if (bellsUsed > 0) bellRecord(1, "汽修抵扣", -bellsUsed)
        val id = state.nextId()
        val order = obj("id" to id, "orderNumber" to "AP$id", "shopId" to shop["id"], "shopName" to shop["shopName"],
            "imgUrl" to (goods?.get("imgUrl") ?: shop["shopPhoto"]), "goodsName" to (goods?.get("goodsName") ?: s("goodsType")),
            "goodsType" to (goods?.get("goodsType") ?: s("goodsType")), "goodsClass" to goods?.get("goodsClass"),
            "brandName" to goods?.get("brandName"), "modelName" to goods?.get("modelName"), "quantity" to i("quantity", 1),
            "amountPayable" to payable.toDouble(), "totalDiscount" to discount.toDouble(), "totalAttach" to 0,
            "realPay" to payable.subtract(discount).toDouble(), "orderStatus" to "1", "orderTime" to now(),
            "paymentMethodId" to method["id"], "bellsUsed" to bellsUsed,
            "discountList" to if (bellsUsed > 0) listOf(obj("id" to "bell", "businessTypeName" to "铃铛抵扣", "amount" to money(discount))) else emptyList<Any>(),
            "surchargeList" to emptyList<Any>())
        a.list("repairOrders").add(0, order)
        repairPay(order)
    }
    on("mtl-tms/autoPartsApp/orderList") {
        page(a.list("repairOrders").filter { s("orderStatus") == null || it.getString("orderStatus") == s("orderStatus") })
    }
    on("mtl-tms/autoPartsApp/orderDetail") { a.find("repairOrders", s("id")) ?: fail(400, "订单不存在") }
    on("mtl-tms/autoPartsApp/orderPaymentMethod") {
        val order = a.find("repairOrders", s("id")) ?: fail(400, "订单不存在")
        state.seedById("shops", order.getString("shopId"))?.getJSONArray("paymentMethodList") ?: emptyList<Any>()
    }
    on("mtl-tms/autoPartsApp/paymentOrder") {
        val order = a.find("repairOrders", s("orderId")) ?: fail(400, "订单不存在")
        if (order.getString("orderStatus") != "1") fail(400, "订单不是待支付状态")
        repairPay(order)
    }
    on("mtl-tms/autoPartsApp/cancelOrder") {
        val order = a.find("repairOrders", s("orderId")) ?: fail(400, "订单不存在")
        if (order.getString("orderStatus") != "1") fail(400, "只能取消待支付的订单")
        order.fluentPut("orderStatus", "0").fluentPut("cancelTime", now())
        val back = order.getIntValue("bellsUsed")
        if (back > 0) { a.bells += back; bellRecord(0, "汽修订单取消退回", back) }
        Msg("订单已取消")
    }

    // 保险
    on("mtl-tms/insuranceConfigApp/getInsurance") { state.seedObj("insurance") }
    on("mtl-tms/insuranceDetailApp/buyCarInsurance") {
        a.list("insuranceApplies") += obj("name" to need("name", "请输入姓名"), "phone" to need("phone", "请输入手机号"),
            "carNumber" to need("carNumber", "请输入车牌号"), "createTime" to now())
        Msg("提交成功，保险顾问会尽快联系您")
    }
}

private fun km(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
    val r = Math.toRadians(1.0)
    val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lon2 - lon1) * r / 2).pow(2)
    return 2 * 6371 * asin(sqrt(h))
}

private fun Req.station(id: String?) = state.seedById("stations", id) ?: fail(400, "油站不存在")

private fun gun(st: JSONObject, id: String?): JSONObject =
    st.getJSONArray("list")?.map { it as JSONObject }?.firstOrNull { it.getString("id") == id } ?: fail(400, "请选择油品")

private fun methodsOf(st: JSONObject): List<String> = st.getJSONArray("payMethods")?.map { it.toString() } ?: listOf("1")

private val PAY_NAMES = mapOf("1" to "微信支付", "2" to "油卡支付", "3" to "微信小程序支付", "4" to "网页支付", "5" to "小程序支付",
    "6" to "赊销额度", "8" to "承运商额度", "9" to "翼支付", "10" to "钱包余额")

/** 计价：金额模式按挂牌价折算升数，再按实付单价算应付，减去优惠券 */
private fun Req.price(st: JSONObject, item: JSONObject, type: String): JSONObject {
    val listing = dec(item["listingPrice"]).takeIf { it.signum() > 0 } ?: BigDecimal.ONE
    val paid = dec(item["paidUnitPrice"]).takeIf { it.signum() > 0 } ?: listing
    val input = dec(need("totalNum", "请输入加油金额"))
    val liters = if (st.getString("payOilFeeType") == "2") input else input.divide(listing, 2, RoundingMode.HALF_UP)
    val payable = if (st.getString("payOilFeeType") == "2") liters.multiply(listing).setScale(2, RoundingMode.HALF_UP) else input.setScale(2, RoundingMode.HALF_UP)
    val mtl = liters.multiply(paid).setScale(2, RoundingMode.HALF_UP)
    val coupon = coupons().firstOrNull { it.getString("id") == s("couponId") && it.getString("status") == "0" }
    val couponOff = when {
        coupon == null -> BigDecimal.ZERO
        coupon.getString("conditionType") == "1" -> mtl.subtract(mtl.multiply(dec(coupon["conditionValue"])).divide(BigDecimal.TEN, 2, RoundingMode.HALF_UP))
        dec(coupon["conditionValue"]) <= payable -> dec(coupon["quota"])
        else -> BigDecimal.ZERO
    }.min(mtl)
    val pay = mtl.subtract(couponOff)
    val available = when (type) {
        "2" -> money(oilCard()["amount"])
        "6" -> money(a.info["creditLine"] ?: state.seedObj("config")["creditLine"])
        "8" -> money(a.info["carrierBalance"] ?: state.seedObj("config")["carrierBalance"])
        "10" -> money(a.walletBalance)
        else -> null
    }
    return obj("paymentType" to type, "payName" to PAY_NAMES[type], "payIcon" to null, "payable" to money(payable),
        "mtlPrice" to money(paid), "qzPrice" to money(listing), "totalLiters" to liters.toPlainString(),
        "couponDiscountMoney" to money(couponOff), "qzMtlDiscountMoney" to money(payable.subtract(mtl)),
        "allDiscountMoney" to money(payable.subtract(pay)), "payAmount" to money(pay), "availableBalance" to (available ?: "0.00"),
        "useCouponTag" to "1", "doubleDiscountValue" to null, "remark" to null)
}

/** 司机的油卡（首次查询时开卡，充值来自货主，这里余额从 0 起） */
private fun Req.oilCard(): JSONObject = a.info.getJSONObject("oilCard") ?: JSONObject(true).also { card ->
    card.putAll(state.seedObj("oilCard"))
    card.fluentPut("id", state.nextId()).fluentPut("userId", a.userId).fluentPut("oilGasCardNum", "9100" + a.userId)
        .fluentPut("amount", "0.00").fluentPut("password", null)
    a.info["oilCard"] = card
}

private fun Req.cardPwd(): String = need("newPassword", "请输入新密码").also { if (!Regex("\\d{6}").matches(it)) fail(400, "密码须为 6 位数字") }

private fun Req.checkIdentity(name: String?, idNo: String?) {
    val card = a.info.getJSONObject("idCard") ?: fail(400, "请先完成实名认证")
    if (name != card.getString("name") || !idNo.equals(card.getString("number"), true)) fail(400, "姓名或身份证号与实名信息不符")
}

internal fun Req.coupons(): List<JSONObject> = a.list("coupons").onEach { c ->
    if (c.getString("status") == "0" && (c.getString("invalidTime") ?: "9") < today()) c["status"] = "2"
    // CouponModel（fastjson）按 businessState、validTime 读状态和有效期
    c["businessState"] = c["status"]
    c["validTime"] = c["validity"]
}

private fun Req.hotOrder(id: String?) = a.find("hotVehicleOrders", id)

/** 热门车型订金：订金减去可用的车型券（subTypeCode 11） */
private fun Req.hotPrice(v: JSONObject): JSONObject {
    val price = dec(v["price"])
    val coupon = coupons().firstOrNull { it.getString("id") == s("couponId") && it.getString("status") == "0" && it.getString("subTypeCode") == "11" }
    val off = (if (coupon != null && dec(coupon["conditionValue"]) <= price) dec(coupon["quota"]) else BigDecimal.ZERO).min(price)
    return obj("paymentType" to "1", "payName" to PAY_NAMES["1"], "payable" to money(price), "couponDiscountMoney" to money(off),
        "allDiscountMoney" to money(off), "payAmount" to money(price.subtract(off)), "useCouponTag" to if (coupon != null) "1" else "0")
}

private fun Req.bellValue(n: Int): BigDecimal = dec(state.seedObj("config")["bellValue"]).multiply(BigDecimal(n))

private fun Req.repairPay(order: JSONObject): JSONObject = state.wechatPay(a, "repair", order["realPay"]) {
    order.fluentPut("orderStatus", "2").fluentPut("paymentTime", now())
}
