/*
 * Base for Robolectric tests that run the app against a FreightServer on loopback, reached through
 * the jiuding.server property that RxHttp reads when it completes URLs. Before each test it resets
 * by reflection the singletons that outlive an application, fakes an online phone with permissions
 * granted and GPS on, and starts the server. After each test it closes the screens and the server
 * again. In between, helpers sign in and certify through the app's own RxHttp calls. waitFor pumps
 * the main looper in 50 ms steps, and the screen, dialog and list helpers are built on Robolectric
 * shadows.
 */
package com.prisatec.jiuding

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.location.Location
import android.location.LocationManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.os.SystemClock
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.Utils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.AuthModel
import com.prisatec.jiuding.http.resp.LoginResp
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.SingletonDialog
import com.prisatec.jiuding.other.http.interceptor.TokenInterceptor
import com.prisatec.jiuding.other.location.GaodeLocationUtils
import com.prisatec.jiuding.other.md5
import com.prisatec.jiuding.other.toMd5
import com.prisatec.jiuding.ui.activity.ImageSelectActivity
import com.prisatec.jiuding.ui.activity.UCropActivity
import com.prisatec.jiuding.ui.fragment.HomeFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.constant.RefreshState
import com.umeng.message.PushAgent
import com.yalantis.ucrop.view.TransformImageView
import com.yalantis.ucrop.view.UCropView
import java.io.File
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Before
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowToast
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse
import stubs.server.FreightServer

/**
 * Tests of the app's jobs against the server stand-in on loopback, which the `jiuding.server` setting points the app at.
 * Each test starts as a fresh install on a phone that is online, has granted the app's permissions and has its GPS on;
 * the singletons that outlive a test's application are reset here, and every screen a test opened is closed after it.
 */
abstract class ServerTest {
    /**
     * A new server is started for every test, in freshInstallOnline.
     */
    protected lateinit var server: FreightServer
    protected val phone = "13800000001"
    /**
     * The server-side account of phone; the wallet and certification helpers edit or read it
     * directly.
     */
    protected val acc get() = server.state.account(phone)
    protected val app get() = RuntimeEnvironment.getApplication()
    /**
     * Every controller a test opens, including crop screens, in opening order; closeApp destroys
     * them newest first.
     */
    private val screens = mutableListOf<ActivityController<*>>()
    /**
     * Null until locate(); waitFor then re-sends it on every step.
     */
    private var fix: Location? = null
    /**
     * Captured when JUnit constructs the test instance, before any consent can install the crash
     * reporter, and put back in closeApp.
     */
    private val crashHandler = Thread.getDefaultUncaughtExceptionHandler()

    @Before
    fun freshInstallOnline() {
        // blankj's Utils would be set up by its file provider at start; it would keep an earlier test's app
        Utils.init(app)
        // LoginToken keeps its store (an earlier test's) for the whole JVM: empty it as a fresh install has it
        val store = LoginToken::class.java.getDeclaredField("mmkv").apply { isAccessible = true }.get(LoginToken)
        (store.javaClass.getDeclaredField("mPrefs").apply { isAccessible = true }.get(store) as android.content.SharedPreferences)
            .edit().clear().commit()
        // Cleared after the store is emptied, so any in-memory login state goes as well.
        LoginToken.clearLoginInfo()
        GaodeLocationUtils.destroy()
        SingletonDialog.releaseInstance()
        // The static dialog of NoticeDialog is cleared so no dialog from an earlier test's screens
        // is held.
        HomeFragment.NoticeDialog::class.java.getDeclaredField("dialog").apply { isAccessible = true }.set(null, null)
        // the token interceptor counts 401s and keeps its last refresh for the whole JVM
        TokenInterceptor::class.java.getDeclaredField("retryCount").apply { isAccessible = true }.setInt(null, 0)
        // Both static fields are set back to fixed values (retryCount 0, 3 600 000 ms) so nothing
        // carries over from the previous test.
        TokenInterceptor::class.java.getDeclaredField("SESSION_KEY_REFRESH_TIME").apply { isAccessible = true }.setLong(null, 3600 * 1000L)
        // the push agent keeps the first test's app and the aliases bound on this device
        PushAgent::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, null)
        // the SingleClick aspect remembers the last click of the JVM
        Class.forName("com.prisatec.jiuding.aop.SingleClickAspect").let { c ->
            c.getDeclaredField("lastTag").apply { isAccessible = true }.set(c.getMethod("aspectOf").invoke(null), null)
        }
        // the phone: online (Robolectric reports its network without capabilities, which @CheckNet reads as offline),
        // the app's permissions granted, GPS on
        val cm = app.getSystemService(ConnectivityManager::class.java)
        // A capabilities object with INTERNET, attached to the active network.
        val caps = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
        shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
        // Granted up front, so screens that ask at run time find them already given.
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.CAMERA, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        shadowOf(app.getSystemService(LocationManager::class.java)).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // The property is set only after the server is up, so any request made from then on goes
        // to its url.
        server = FreightServer.start()
        System.setProperty("jiuding.server", server.url)
    }

    @After
    fun closeApp() {
        // Newest screen first. runCatching keeps a screen that already finished from stopping the
        // others being closed.
        screens.asReversed().forEach { runCatching { it.pause().stop().destroy() } }
        // the crash reporter that the privacy consent starts would otherwise outlive the test, and end the JVM on a crash
        Thread.setDefaultUncaughtExceptionHandler(crashHandler)
        // The property is cleared before the server stops, so a late request does not go to the
        // stopped server.
        System.clearProperty("jiuding.server")
        server.stop()
    }

    /** Signs in with an SMS code through the same two requests as LoginActivity, and keeps the token as it does. */
    protected fun login(phone: String = this.phone) = runBlocking {
        // The mtl-key header is the md5 of "mtl" followed by the phone number.
        RxHttp.postForm("blade-user/msg/sendMsg").addHeader("mtl-key", "mtl$phone".md5()).add("phone", phone)
            .toResponse<String>().await()
        // The code is read from the server's state, as the SMS would have delivered it.
        val resp = RxHttp.postJson("blade-user/mtlUser/loginDriver").add("phone", phone)
            .add("msgCode", server.state.lastSmsCode(phone)).toResponse<LoginResp>().await()
        LoginToken.saveUserInfo(Gson().toJson(resp))
    }

    /** Signs in with an open wallet holding [balance] and pay password 123456 (hashed as the app hashes it). */
    protected fun openWallet(balance: String = "0") {
        login()
        acc.realName = "张三"
        acc.walletOpen = true
        acc.payPwd = "123456".toMd5()
        acc.walletBalance = balance.toBigDecimal()
    }

    /** Passes the ID card, licence and vehicle checks with the signed-in driver's own requests, as the auth screens send them. */
    protected fun certify(vararg plates: String = arrayOf("新A12345")) = runBlocking {
        RxHttp.postJson("mtl-tms/v2/driverApp/verifyIdCard").add("name", "张三").add("number", "650102199001011234")
            .add("frontImg", "id-f.jpg").add("backImg", "id-b.jpg").toResponse<String>().await()
        RxHttp.postJson("mtl-tms/v2/driverApp/verifyDriverLicense").add("frontImg", "dl.jpg").toResponse<String>().await()
        plates.forEach {
            RxHttp.postJson("mtl-tms/v2/vehicleApp/verify").add("number", it).add("frontImg", "v-f.jpg").add("backImg", "v-b.jpg")
                .toResponse<String>().await()
        }
    }

    /** [certify], and the certification result kept as the home screen keeps it. */
    protected fun authed(vararg plates: String = arrayOf("新A12345")) {
        certify(*plates)
        LoginToken.saveAuthResult(Gson().toJson(runBlocking {
            RxHttp.postJson("mtl-tms/v2/driverApp/myCertification").toResponse<AuthModel>().await()
        }))
    }

    /** Sends a request as the signed-in driver and gives the body. */
    protected fun post(path: String, vararg kv: Pair<String, Any?>): String = runBlocking {
        RxHttp.postJson(path).apply { kv.forEach { add(it.first, it.second) } }.toResponse<String>().await()
    }

    /** Runs the main looper (its clock 50 ms a step) until [done] holds, while requests finish on their IO threads. */
    protected fun waitFor(timeoutMs: Long = 5000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMs
        while (true) {
            fix?.let { shadowOf(app.getSystemService(LocationManager::class.java)).simulateLocation(Location(it)
                .apply { time = System.currentTimeMillis(); elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos() }) }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            check(System.currentTimeMillis() < end) { "timed out; toasts: ${toasts()}" }
            Thread.sleep(10)
        }
    }

    /** From now on the app's requests find no server: nothing listens where the setting points. */
    protected fun serverOutOfReach() {
        // Port 1 on loopback, where nothing listens, so connections are refused.
        System.setProperty("jiuding.server", "http://127.0.0.1:1/")
    }

    /** From now on the phone's GPS reports a fix at the port of Tianjin to whoever listens. */
    protected fun locate() {
        // The fix only reaches listeners inside waitFor, which simulates it each step.
        fix = Location(LocationManager.GPS_PROVIDER).apply { latitude = 39.0; longitude = 117.7; accuracy = 5f }
    }

    /** Opens screen [cls] as the phone would for [intent]; it is closed after the test. */
    protected fun <A : Activity> screen(cls: Class<A>, intent: Intent? = null): ActivityController<A> =
        Robolectric.buildActivity(cls, intent).also { screens += it }.setup()

    protected fun <A : Activity> open(cls: Class<A>, intent: Intent? = null): A = screen(cls, intent).get()

    /** Opens the screen that [start] (the app's own start function) asks for. */
    protected fun <A : Activity> open(cls: Class<A>, start: (Context) -> Unit): A {
        start(open(Activity::class.java))
        return next(cls)
    }

    /** Opens the screen of [cls] that the app has just started. */
    protected fun <A : Activity> next(cls: Class<A>): A = open(cls, started(cls))

    /** The next started screen of class [cls], skipping others started meanwhile. */
    protected fun started(cls: Class<*>): Intent {
        var found: Intent? = null
        waitFor {
            found = generateSequence { shadowOf(app).nextStartedActivity }.firstOrNull { it.component?.className == cls.name }
            found != null
        }
        // found is non-null here, since waitFor returns only once it is.
        return found!!
    }

    /** The request of this screen for a result from a screen of class [cls], once it is made. */
    protected fun Activity.startedForResult(cls: Class<*>): Intent {
        waitFor { shadowOf(this).peekNextStartedActivityForResult()?.intent?.component?.className == cls.name }
        return shadowOf(this).nextStartedActivityForResult.intent
    }

    /**
     * Time of the last tap per view, in wall-clock milliseconds, for the double-tap wait in tap().
     */
    private val tapped = mutableMapOf<View, Long>()

    /** Taps [v], which must be on screen; a second tap of the same view waits out the app's one-second guard against double taps (SingleClick). */
    protected fun tap(v: View) {
        check(v.isShown) { "not shown: " + runCatching { v.resources.getResourceEntryName(v.id) }.getOrDefault(v.toString()) }
        // Waits out 1100 ms from the previous tap of this view. A repeat 300 ms after the first
        // one sleeps 800 ms.
        tapped[v]?.let { Thread.sleep(maxOf(0, it + 1100 - System.currentTimeMillis())) }
        tapped[v] = System.currentTimeMillis()
        v.performClick()
    }

    protected fun Activity.tap(id: Int) = tap(findViewById<View>(id))
    protected fun Dialog.click(id: Int) = tap(findViewById<View>(id))
    /**
     * Sets the text directly, without key events.
     */
    protected fun Activity.type(id: Int, text: String) = findViewById<TextView>(id).setText(text)
    protected fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

    /** The first shown TextView under this view whose text is [text]. */
    protected fun View.withText(text: String): View? {
        if (this is TextView && this.text.toString() == text && isShown) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
        return null
    }

    /** The text of the latest toast (the Toaster stand-in puts its text in the view with id message). */
    protected fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** The push aliases bound on this device, by alias type (what the push service would send to). */
    protected fun pushAliases(): Map<*, *> =
        PushAgent::class.java.getDeclaredField("mAliases").apply { isAccessible = true }.get(PushAgent.getInstance(app)) as Map<*, *>

    /** Texts of the toasts shown so far. */
    protected fun toasts(): List<String> = shadowOf(app).shownToasts
        .mapNotNull { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }

    /** The last showing dialog that holds a view with [id]. */
    protected fun dialogWith(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

    /**
     * Waits for such a dialog to show, then returns it.
     */
    protected fun waitDialog(id: Int): Dialog {
        waitFor { dialogWith(id) != null }
        return dialogWith(id)!!
    }

    /** Taps the view [id] of the dialog that shows it, once one does. */
    protected fun tapIn(id: Int) = waitDialog(id).click(id)

    /** Picks item [i] of the menu dialog that shows. */
    protected fun chooseInMenu(i: Int) = dialogWith(R.id.rv_menu_list)!!.findViewById<RecyclerView>(R.id.rv_menu_list).click(i)

    /** The item view at [pos], laying the list out at full height when the screen has not. */
    protected fun RecyclerView.item(pos: Int): View {
        scrollToPosition(pos)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
        // When the row is still unbound (the list never got a size), it is measured at an exact
        // 1080 px width with unbounded height, so every row is laid out.
        if (findViewHolderForAdapterPosition(pos) == null) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            layout(0, 0, measuredWidth, measuredHeight)
        }
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    /** Taps row [pos] of the list, or its child [id]. */
    protected fun RecyclerView.click(pos: Int, id: Int = View.NO_ID) =
        item(pos).let { if (id == View.NO_ID) it else it.findViewById(id) }.performClick()

    /**
     * Counts the adapter's data, not the laid-out rows; the adapter must be a BaseQuickAdapter.
     */
    protected fun RecyclerView.rows(): Int = (adapter as BaseQuickAdapter<*, *>).data.size

    /** The pull-to-refresh layout is back at rest: an autoRefresh() asked for while it still moves is dropped. */
    protected fun SmartRefreshLayout.atRest() = state == RefreshState.None

    /**
     * Taps [button], answers the photo picker with a JPEG (and goes through the crop screen where the screen crops, which
     * needs native graphics), then waits until its upload (and its OCR read when [ocr]) has come back and the loading dialog is gone.
     */
    protected fun photo(a: AppActivity, button: Int, ocr: Boolean = false) {
        val uploads = server.state.hits(UPLOAD)
        val reads = server.state.hits(OCR)
        val screen = shadowOf(a)
        a.tap(button)
        // nanoTime keeps the names of successive photos apart.
        val file = File(a.cacheDir, "photo${System.nanoTime()}.jpg")
        file.outputStream().use { Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
        screen.receiveResult(a.startedForResult(ImageSelectActivity::class.java), Activity.RESULT_OK,
            Intent().putStringArrayListExtra("picture", arrayListOf(file.path)))
        val crop = { screen.peekNextStartedActivityForResult()?.intent?.component?.className == UCropActivity::class.java.name }
        // Whichever comes first decides the path: an upload means no crop, and a crop request
        // means the crop screen must be run.
        waitFor { server.state.hits(UPLOAD) > uploads || crop() }
        if (crop()) {
            // the crop screen (its picture is laid out once it shows): turning before that does nothing; then turned and cropped
            val req = screen.nextStartedActivityForResult.intent
            val created = Robolectric.buildActivity(UCropActivity::class.java, req).also { screens += it }.create()
            created.get().findViewById<View>(R.id.controls_rotation).performClick()
            val c = created.start().postCreate(null).resume().visible().get()
            val laidOut = TransformImageView::class.java.getDeclaredField("mBitmapLaidOut").apply { isAccessible = true }
            waitFor { laidOut.getBoolean(c.findViewById<UCropView>(R.id.ucrop).cropImageView) }
            c.findViewById<View>(R.id.controls_rotation).performClick()
            c.tap(R.id.iv_controls_rotation)
            waitFor { c.isFinishing }
            // The crop screen's own result code and intent go back to the screen that asked for
            // the crop.
            screen.receiveResult(req, shadowOf(c).resultCode, shadowOf(c).resultIntent)
        }
        waitFor { server.state.hits(UPLOAD) == uploads + 1 && (!ocr || server.state.hits(OCR) == reads + 1) && !a.isShowDialog() }
    }

    companion object {
        /**
         * Server paths whose hits photo() counts.
         */
        const val UPLOAD = "blade-resource/oss/endpoint/put-file"
        const val OCR = "blade-resource/ocr/discern"
    }
}
