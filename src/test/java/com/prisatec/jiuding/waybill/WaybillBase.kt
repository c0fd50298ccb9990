package com.prisatec.jiuding.waybill

import android.Manifest
import android.app.Activity
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import java.time.Duration
import org.robolectric.shadows.ShadowNetworkCapabilities
import android.content.Intent
import android.graphics.Bitmap
import android.view.View
import android.widget.TextView
import com.alibaba.fastjson.JSONObject
import com.amap.api.location.AMapLocation
import com.prisatec.jiuding.ServerTest
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.other.location.GaodeLocationUtils
import com.prisatec.jiuding.ui.activity.ImageSelectActivity
import java.io.File
import org.junit.Before
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** What the waybill tests share: a signed-in driver named 张三, seeded waybills and cards, photos, location, toasts. */
abstract class WaybillBase : ServerTest() {
    protected val phone = "13800000001"
    protected val acc get() = server.state.account(phone)

    @Before
    fun signIn() {
        login(phone)
        acc.realName = "张三"
        // the location helper is a singleton that outlives a test's screens
        GaodeLocationUtils.destroy()
        // the driver allowed storage access once, and the phone is online (@CheckNet asks)
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val cm = app.getSystemService(ConnectivityManager::class.java)
        val caps = ShadowNetworkCapabilities.newInstance()
        shadowOf(caps).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
    }

    /** Lets the @SingleClick window (1 s) pass before the same view is tapped again. */
    protected fun later() {
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
    }

    /** A waybill of the driver as the server keeps it. */
    protected fun bill(id: String, status: String = "0", pay: String = "0", more: Map<String, Any?> = emptyMap()) =
        JSONObject(mapOf("id" to id, "waybillNumber" to "YD$id", "transportOrderNumber" to "TO$id", "waybillStatus" to status,
            "payStatus" to pay, "goodsUnit" to "吨", "goodsName" to "煤炭", "transportPrice" to "100.00", "collectionType" to "0",
            "consumptionType" to "4", "iousApplyStatus" to "0", "smartLinkOrderId" to "0", "isShowPushButton" to "0", "payType" to "0",
            "lineName" to "鄂尔多斯-天津港", "cargoOwner" to "能源物流", "createTime" to "2030-01-10 08:00:00", "iousAmount" to "0.00",
            "driverEvaluateCargoOwnerStatus" to "0", "consignorTel" to "13900000001", "consigneeTel" to "13900000002") + more)
            .also { acc.list("waybills") += it }

    /** A receiving bank card of the driver's. */
    protected fun card(id: String, holder: String = "张三") = JSONObject(mapOf("id" to id, "bankName" to "中国工商银行",
        "cardNumber" to "62220212345678$id", "cardHolder" to holder, "cardholderIdNumber" to "650102199001011234"))
        .also { acc.list("bankCards") += it }

    /** The intent a screen's static start(context, ...) sends from the application. */
    protected fun started(start: (android.content.Context) -> Unit): Intent {
        val app = RuntimeEnvironment.getApplication()
        start(app)
        return shadowOf(app).nextStartedActivity
    }

    /** Gives the location helper a fix, as AMap would. */
    protected fun locate() {
        GaodeLocationUtils.instant(RuntimeEnvironment.getApplication()).locationLive.value =
            AMapLocation("gps").apply { latitude = 39.0; longitude = 117.7; address = "天津港北疆港区" }
    }

    /** Taps [tap], answers the photo picker with a JPEG, then waits until its upload is back. */
    protected fun photo(a: AppActivity, tap: Int) {
        val uploads = server.state.hits(UPLOAD)
        val screen = shadowOf(a)
        a.findViewById<View>(tap).performClick()
        waitFor { screen.peekNextStartedActivityForResult()?.intent?.component?.className == ImageSelectActivity::class.java.name }
        val pick = screen.nextStartedActivityForResult
        val file = File(a.cacheDir, "slip${System.nanoTime()}.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        screen.receiveResult(pick.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("picture", arrayListOf(file.path)))
        waitFor { server.state.hits(UPLOAD) == uploads + 1 && !a.isShowDialog() }
        waitFor { true }
    }

    protected fun AppActivity.type(id: Int, s: String) = findViewById<TextView>(id).setText(s)

    protected fun AppActivity.tap(id: Int) = findViewById<View>(id).performClick()

    protected fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    companion object {
        const val UPLOAD = "blade-resource/oss/endpoint/put-file"
    }
}
