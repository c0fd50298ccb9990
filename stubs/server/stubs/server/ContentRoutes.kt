// Stand-in for the app's backend (not available): tasks, bells and sign-in, lottery, invitations, VIP, banners and ads, notices, messages, feedback.
package stubs.server

import com.alibaba.fastjson.JSONObject
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import kotlin.math.abs

internal fun Router.contentRoutes() {
    // 任务与铃铛
    on("mtl-tms/mission/novice") {
        val cfg = state.seedObj("novice")
        obj("noviceTaskList" to tasks("noviceTasks", false), "normalTaskList" to tasks("normalTasks", true),
            "activity" to activity(), "noviceStrategyUrl" to cfg["noviceStrategyUrl"], "noviceRewardLabel" to cfg["noviceRewardLabel"],
            "dailyAttendanceBellNumber" to state.seedObj("config").getString("signBells"), "bellsQuantity" to a.bells.toString(),
            "signInDays" to events("10", false).size.toString(), "todaySignInState" to if (signedToday()) "1" else "0",
            "showNoviceLayout" to "1", "showNormalLayout" to "1", "showActivityLayout" to if (cfg["activity"] != null) "1" else "0")
    }
    on("mtl-tms/mission/daily") {
        obj("tasks" to state.seeds("dailyTasks").map { t ->
            JSONObject(true).fluentPutAll(t).fluentPut("completeNumber", events(t.getString("taskType"), true).size.coerceAtMost(t.getIntValue("numbers")).toString())
        })
    }
    on("mtl-tms/mission/getAdUrl") {
        val t = (state.seeds("noviceTasks") + state.seeds("normalTasks") + state.seeds("dailyTasks")).firstOrNull { it.getString("id") == s("id") }
            ?: fail(400, "任务不存在")
        obj("id" to t["id"], "url" to (t.getString("adUrl") ?: ""), "time" to t.getIntValue("adTime"))
    }
    on("mtl-tms/advertisementApi/readTiming") {
        val t = (state.seeds("noviceTasks") + state.seeds("normalTasks") + state.seeds("dailyTasks")).firstOrNull { it.getString("id") == s("id") }
        if (t != null && i("time", 0) < t.getIntValue("adTime")) fail(400, "浏览时间不足")
        event(t?.getString("taskFrom") ?: t?.getString("taskType") ?: "2")
        Msg("任务完成")
    }
    on("mtl-tms/mission/getCompleteVehicleBrowseTime") {
        val need = state.seedObj("config").getLongValue("hotVehicleBrowseSeconds")
        obj("time" to (need - events("11", true).sumOf { it.getLongValue("seconds") }).coerceAtLeast(0))
    }
    on("mtl-tms/mission/browseCompleteVehicle") {
        val sec = s("time")?.toLongOrNull() ?: fail(400, "缺少浏览时长")
        event("11", sec)
        Msg("已记录浏览")
    }
    on("mtl-tms/mission/noviceGiftPackage") {
        val gift = state.seedObj("noviceGift")
        obj("id" to gift["id"], "coupons" to (gift.getJSONArray("coupons") ?: emptyList<Any>()).map { c ->
            (c as JSONObject).let { obj("id" to it["id"], "name" to it["name"], "amount" to it["quota"], "quantity" to "1") }
        }, "showLayout" to if (a.info.getBooleanValue("giftReceived")) "0" else "1")
    }
    on("mtl-tms/mission/receiveNoviceGiftPackage") {
        if (a.info.getBooleanValue("giftReceived")) fail(400, "新手礼包已领取")
        a.info["giftReceived"] = true
        state.seedObj("noviceGift").getJSONArray("coupons")?.forEach { grantCoupon(it as JSONObject) }
        Msg("领取成功")
    }
    on("mtl-tms/mission/joinLottery") {
        val act = activity() ?: fail(400, "活动不存在")
        if (act.getString("id") != s("activityId")) fail(400, "活动不存在")
        if (a.info.getBooleanValue("lotteryJoined")) fail(400, "您已报名")
        a.info["lotteryJoined"] = true
        Msg("报名成功")
    }
    on("mtl-tms/app/drawrecord/getAPPDrawResult") {
        val act = state.seedObj("novice").getJSONObject("activity") ?: fail(400, "活动不存在")
        JSONObject(true).fluentPutAll(state.seedObj("drawResult")).fluentPut("status", "0")
            .fluentPut("driverRes", if (a.info.getBooleanValue("lotteryJoined")) "很遗憾，本期未中奖" else "您未报名本期活动")
            .fluentPut("activityId", act["id"])
    }
    on("mtl-tms/app/signrecord/getUserSignRecord") {
        val fmt = SimpleDateFormat("yyyy-MM-dd")
        val signed = events("10", false).map { it.getString("time").take(10) }.toSet()
        val bells = state.seedObj("config").getString("signBells")
        // 21 天，今天在第 18 个（窗口 14..20 的第 4 个）
        val days = (-17..3).map { d -> Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, d) }.time }
        obj("bellCount" to a.bells.toString(), "bellsLable" to "已连续签到${streak(signed)}天", "isSign" to if (signedToday()) 1 else 0,
            "signIn" to days.map { day -> fmt.format(day).let { obj("signDate" to it, "integral" to bells, "signIcon" to null,
                "signStatus" to if (it in signed) "1" else "0") } })
    }
    on("mtl-tms/app/signrecord/userDailySign") {
        if (signedToday()) fail(400, "今天已签到")
        val n = state.seedObj("config").getIntValue("signBells")
        event("10")
        a.bells += n
        bellRecord(0, "每日签到", n)
        Msg("签到成功，获得${n}个铃铛")
    }
    on("mtl-tms/app/bellToCoupons/getBellToCouponsAPPList") { obj("bellsConvert" to state.seeds("bellsConvert")) }
    on("mtl-tms/app/bellToCoupons/exchangeSave") {
        val item = state.seedById("bellsConvert", s("id")) ?: fail(400, "兑换项不存在")
        val num = i("num", 1).coerceAtLeast(1)
        val cost = item.getIntValue("bells") * num
        if (cost > a.bells) fail(400, "铃铛不足")
        a.bells -= cost
        bellRecord(1, "兑换${item.getString("textLable")}", -cost)
        repeat(num) { grantCoupon(item.getJSONObject("coupon")) }
        a.bells.toString()
    }
    on("mtl-tms/app/bellchange/getUserBellChangeRecord") {
        val type = i("type", 0)
        val rows = a.list("bellRecords").filter { it.getIntValue("type") == type }
        obj("topLabel" to if (type == 0) "累计获得${rows.sumOf { it.getIntValue("n") }}个铃铛" else "累计消耗${-rows.sumOf { it.getIntValue("n") }}个铃铛",
            "records" to page(rows)["records"])
    }

    // 邀请
    on("mtl-tms/inviteDriver/detail") {
        JSONObject(true).fluentPutAll(state.seedObj("invite")).fluentPut("shareUrl", "${base}h5/invite?code=${a.userId}")
            .fluentPut("inviteDriversQuantity", a.list("invites").size.toString())
    }
    on("mtl-tms/inviteDriver/list") { page(a.list("invites")) }

    // 会员
    on("mtl-tms/membershipcategoryApp/memberCenter") {
        val cat = membership(s("id"))
        val member = activeMember(cat.getString("id"))
        JSONObject(true).fluentPutAll(cat).fluentPut("isMember", if (member != null) 1 else 0).fluentPut("userId", a.userId)
            .fluentPut("userName", a.realName).fluentPut("expireDate", member?.get("expirationTime"))
            .fluentPut("expireDateLabel", member?.let { "有效期至 ${it.getString("expirationTime").take(10)}" } ?: "未开通")
            .fluentPut("thriftAmount", savings(gasOrdersPaid()).toInt())
    }
    on("mtl-tms/membershipcategoryApp/memberDetail") {
        val cat = membership(s("id"))
        val month = SimpleDateFormat("yyyy-MM").format(java.util.Date())
        val all = gasOrdersPaid()
        val thisMonth = all.filter { (it.getString("payDate") ?: "").startsWith(month) }
        fun pageOf(rows: List<JSONObject>) = page(rows.map { obj("stationName" to it["stationName"], "mold" to it["mold"],
            "copeMoney" to it["copeMoney"], "actuallyPaidMoney" to it["actuallyPaidMoney"], "payDate" to it["payDate"]) })
        obj("memberName" to cat["memberCategoryName"], "memberLabel" to cat["vipLabel"], "total" to savings(all).toInt(),
            "monthly" to savings(thisMonth).toInt(), "accumulated" to pageOf(if (s("type") == "1") thisMonth else all), "monthTotal" to pageOf(thisMonth))
    }
    on("mtl-tms/memberpurchaserecordformApp/memberPurchase") {
        val cat = membership(s("id"))
        val id = state.nextId()
        val rec = obj("id" to id, "membershipCategoryId" to cat["id"], "amount" to cat["amount"], "userId" to a.userId,
            "status" to 0, "isReceive" to "0", "remainingTimes" to cat.getJSONObject("memberEquityTwoRespVO")?.getIntValue("times"),
            "createTime" to now(), "expirationTime" to null)
        a.list("memberPurchases").add(0, rec)
        state.wechatPay(a, "member", cat["amount"]) {
            // 会员期内续费从到期时间起算
            val fmt = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
            val c = Calendar.getInstance()
            activeMember(cat.getString("id"))?.let { c.time = fmt.parse(it.getString("expirationTime")) }
            c.add(Calendar.MONTH, cat.getIntValue("months").coerceAtLeast(1))
            rec.fluentPut("status", 1).fluentPut("expirationTime", fmt.format(c.time))
        }
    }
    on("mtl-tms/memberpurchaserecordformApp/page") { page(a.list("memberPurchases")) }
    on("mtl-tms/memberreceivebenefitrecordApp/lottery") {
        val member = activeMember(s("membershipCategoryId"))
            ?: return@on json(obj("code" to 400, "msg" to "开通会员后才能抽奖", "data" to null, "success" to false))
        val left = member.getIntValue("remainingTimes")
        if (left <= 0) return@on json(obj("code" to 400, "msg" to "抽奖次数已用完", "data" to null, "success" to false))
        val prizes = membership(s("membershipCategoryId")).getJSONObject("memberEquityTwoRespVO")?.getJSONArray("list")
            ?.map { it as JSONObject } ?: emptyList()
        if (prizes.isEmpty()) return@on json(obj("code" to 400, "msg" to "暂无奖品", "data" to null, "success" to false))
        member["remainingTimes"] = left - 1
        val prize = prizes[a.list("lotteryWins").size % prizes.size]
        a.list("lotteryWins") += obj("awardId" to prize["awardId"], "time" to now())
        json(obj("code" to 200, "msg" to "操作成功", "data" to obj("awardId" to prize["awardId"], "times" to left - 1), "success" to true))
    }

    // 横幅、广告、公告
    pub("mtl-tms/bannerApi/home") { state.seeds("bannersV1").filter { it.getString("bannerType") in listOf("0", "1") } }
    pub("mtl-tms/bannerApi/payment") { state.seeds("bannersV1").filter { it.getString("bannerType") == "3" } }
    pub("mtl-tms/bannerApi/v2/home") { state.seedObj("homeBanner") }
    pub("mtl-tms/bannerApi/v2/payment") { state.seeds("paymentBanners") }
    pub("mtl-tms/bannerApi/v2/transport") { state.seeds("transportBanners") }
    pub("mtl-tms/bannerApi/homePageCarouselList") {
        val type = s("bannerType") ?: "1"
        state.seeds("launchAds").filter { it.getString("bannerType") == type }
    }
    pub("mtl-tms/bannerApi/launchScreen") { state.seeds("launchAds").firstOrNull { it.getString("bannerType") == "2" } }
    pub("mtl-tms/advertisementApi/home") { page(if (account?.info?.getJSONObject("appConfig")?.getString("enableHomeAd") == "0") emptyList() else state.seeds("recommends")) }
    pub("mtl-tms/advertisingStatisticsApp/hits") {
        val id = need("id")
        state.adHits[id] = (state.adHits[id] ?: 0) + 1
        Msg("ok")
    }
    pub("mtl-tms/systemNoticeApp/indexEnableArticle") { state.seeds("notices").firstOrNull { it.getString("enable") == "1" } }

    // 消息与反馈
    on("mtl-tms/messageApi/show") {
        val all = state.seeds("messages").map { JSONObject(true).fluentPutAll(it).fluentPut("userId", a.userId) } + a.list("messages")
        page(all.sortedByDescending { it.getString("createTime") }.filter { s("type") == null || it.getString("msgType") == s("type") })
    }
    on("mtl-tms/userAdviceApp/add") {
        a.list("feedback").add(0, obj("id" to state.nextId(), "putContent" to need("putContent", "请输入反馈内容"),
            "additionalPictures" to s("additionalPictures"), "createTime" to now(), "replyContent" to null, "remarks" to null, "status" to "1"))
        Msg("提交成功")
    }
    // status：-1（或不传）全部，1 未回复，0 已回复
    on("mtl-tms/userAdviceApp/list") { page(a.list("feedback").filter { s("status") in listOf(null, "-1") || it.getString("status") == s("status") }) }
}

/** 记一件事（接单、签到、看广告…），按任务的 taskFrom/taskType 计进度；当日达标的每日任务发铃铛 */
internal fun Req.event(kind: String, seconds: Long = 0) {
    a.list("events") += obj("kind" to kind, "time" to now(), "seconds" to seconds)
    // 签到的铃铛由签到接口自己发
    state.seeds("dailyTasks").filter { it.getString("taskType") == kind && kind != "10" }.forEach { t ->
        val done = if (kind == "11") events(kind, true).sumOf { it.getLongValue("seconds") } >= state.seedObj("config").getLongValue("hotVehicleBrowseSeconds")
        else events(kind, true).size == t.getIntValue("numbers")
        val key = "task-${t.getString("id")}-${today()}"
        if (done && !a.info.getBooleanValue(key)) {
            a.info[key] = true
            a.bells += t.getIntValue("bellNumbers")
            bellRecord(0, t.getString("taskTitle"), t.getIntValue("bellNumbers"))
        }
    }
}

private fun Req.events(kind: String?, todayOnly: Boolean) =
    a.list("events").filter { it.getString("kind") == kind && (!todayOnly || it.getString("time").startsWith(today())) }

/** 任务进度：接单、认证、加油、配货截图等从账号里数，其余从事件里数 */
private fun Req.tasks(kind: String, todayOnly: Boolean) = state.seeds(kind).map { t ->
    val from = t.getString("taskFrom")
    val count = when (from) {
        "1", "4", "6" -> a.list("waybills").size
        "8" -> a.list("infoGathers").size
        "9" -> if (certStatus().getString("certificationStatus") == "1") 1 else 0
        else -> events(from, todayOnly).size
    }
    val max = t.getIntValue("taskMaxCount").coerceAtLeast(1)
    JSONObject(true).fluentPutAll(t).fluentPut("taskCompleteCount", count.coerceAtMost(max).toString())
        .fluentPut("status", if (count >= max) "1" else "0")
}

private fun Req.activity(): JSONObject? = state.seedObj("novice").getJSONObject("activity")?.let {
    JSONObject(true).fluentPutAll(it).fluentPut("signUpStatus", if (a.info.getBooleanValue("lotteryJoined")) "1" else "0")
}

private fun Req.signedToday() = events("10", true).isNotEmpty()

private fun streak(signed: Set<String>): Int {
    val fmt = SimpleDateFormat("yyyy-MM-dd")
    val c = Calendar.getInstance()
    if (fmt.format(c.time) !in signed) c.add(Calendar.DAY_OF_MONTH, -1)
    var n = 0
    while (fmt.format(c.time) in signed) { n++; c.add(Calendar.DAY_OF_MONTH, -1) }
    return n
}

/** 铃铛流水：type 0 获得，1 消耗 */
internal fun Req.bellRecord(type: Int, source: String?, n: Int) {
    a.list("bellRecords").add(0, obj("type" to type, "n" to n, "numberLabel" to (if (type == 1) "${abs(n)}" else if (n >= 0) "+$n" else "$n"),
        "souceLabel" to source, "time" to now()))
}

/** 发一张券（模板在种子里） */
internal fun Req.grantCoupon(template: JSONObject?) {
    template ?: return
    val c = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, template.getIntValue("days").coerceAtLeast(1)) }
    val until = SimpleDateFormat("yyyy-MM-dd").format(c.time)
    a.list("coupons").add(0, JSONObject(true).fluentPutAll(template).fluentPut("id", state.nextId()).fluentPut("status", "0")
        .fluentPut("invalidTime", until).fluentPut("validity", "${today()} 至 $until"))
}

private fun Req.membership(id: String?): JSONObject =
    state.seeds("memberships").firstOrNull { id == null || it.getString("id") == id } ?: fail(400, "会员类型不存在")

/** 已付款且未过期的会员购买记录 */
private fun Req.activeMember(catId: String?) = a.list("memberPurchases").firstOrNull {
    it.getIntValue("status") == 1 && (catId == null || it.getString("membershipCategoryId") == catId) &&
        (it.getString("expirationTime") ?: "") > now()
}

private fun Req.gasOrdersPaid() = a.list("gasOrders").filter { it.getString("payStatus") == "1" }

private fun savings(rows: List<JSONObject>): BigDecimal =
    rows.fold(BigDecimal.ZERO) { t, r -> t.add(dec(r["copeMoney"]).subtract(dec(r["actuallyPaidMoney"]))) }
