/*
 * Runs the app's launch screen. On first launch it shows a privacy consent dialog; once consent
 * exists, it fetches a launch ad from DataRepository and either shows that ad or, when none comes
 * back, plays a looping splash video. An Interval ticks on the skip button each second, and its
 * finish callback calls toMainActivity, which releases both VideoViews, opens HomeActivity and
 * finishes. jumpInteractive picks how the ad responds (clicks, Sensey shake detection or swipes on
 * the video), and every route hands the ad, view model and interval to AdHelper.whereBannerGo.
 * launchAdModel, interval and proxy are shared between the coroutine, the listeners and onDestroy.
 */
package com.prisatec.jiuding.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.view.Gravity
import android.view.MotionEvent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.activity.viewModels
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import coil.load
import com.danikula.videocache.HttpProxyCacheServer
import com.drake.interval.Interval
import com.github.nisrulz.sensey.Sensey
import com.github.nisrulz.sensey.ShakeDetector
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hjq.base.BaseDialog
import com.hjq.umeng.UmengClient
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.LaunchAdModel
import com.prisatec.jiuding.databinding.SplashActivityBinding
import com.prisatec.jiuding.http.glide.GlideApp
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.AdHelper
import com.prisatec.jiuding.other.AppConfig
import com.prisatec.jiuding.other.BugReport
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.SpannableStringUtils
import com.prisatec.jiuding.other.TouchableSpan
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.remove
import com.prisatec.jiuding.other.http.DataRepository
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.prisatec.jiuding.ui.fragment.HomeFragment
import com.prisatec.jiuding.ui.viewmodel.AdViewModel
import com.umeng.message.PushAgent
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch

@SuppressLint("CustomSplashScreen")
class WelcomeActivity : AppActivity(), View.OnTouchListener {

    /**
     * Binds the splash layout lazily from the activity's root view, so it must not be read before
     * the content view exists.
     */
    private val binding by ActivityViewBindingProperty { activity: ComponentActivity ->
        SplashActivityBinding.bind(findRootView(activity))
    }
    /**
     * Countdown created in init; stays null until the ad fetch returns, which changes what the
     * skip button does.
     */
    private var interval: Interval? = null
    /**
     * Result of the launch-ad fetch; null means the fallback splash video is shown instead, and
     * every interaction handler ignores input while it is null.
     */
    private var launchAdModel: LaunchAdModel? = null
    /**
     * Created on demand by getProxy and shut down in onDestroy.
     */
    private var proxy: HttpProxyCacheServer? = null

    // 手指按下时的坐标，用于计算滑动距离
    private var touchDownX = 0f
    private var touchDownY = 0f

    /**
     * Used only by getProxy, which stores the result so one proxy serves this activity.
     */
    private fun newProxy(): HttpProxyCacheServer {
        return HttpProxyCacheServer(this)
    }

    /**
     * Passed through to AdHelper on every ad interaction.
     */
    private val adViewMode: AdViewModel by viewModels()

    override fun getLayoutId(): Int = R.layout.splash_activity

    override fun createStatusBarConfig(): ImmersionBar {
        return super.createStatusBarConfig()
            // 隐藏状态栏和导航栏
            .hideBar(BarHide.FLAG_HIDE_BAR)
    }

    /**
     * Finishing here returns a launcher tap to the already running task instead of stacking
     * another splash on top of it.
     */
    override fun initActivity() {
        // 如果当前 Activity 不是任务栈中的第一个 Activity，就代表这个 Activity 是从桌面图标启动的
        if (!isTaskRoot) {
            val intent = intent
            if (intent != null && intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action
            ) {
                finish()
                return
            }
        }
        super.initActivity()
    }

    override fun initView() {
        setOnClickListener(R.id.btn_jump)
    }

    /**
     * Consent decides the path: first launch waits for the dialog, and init runs only after
     * agreement; later launches call init directly.
     */
    public override fun initData() {
        binding.ivSplashDebug.apply {
            // The debug label shows the uppercased build type but is visible only in debug builds;
            // INVISIBLE keeps its layout space.
            setText(AppConfig.buildType.uppercase(Locale.getDefault()))
            visibility = if (AppConfig.isDebug) View.VISIBLE else View.INVISIBLE
        }
        if (LoginToken.isFirstLaunch()) {
            showPrivacyDialog()
        } else {
            init()
        }
    }

    /**
     * Fetches the ad, sets container visibility and the countdown, wires interaction by
     * jumpInteractive, then loads the image, the cached video or the fallback splash video.
     */
    @Suppress("NAME_SHADOWING")
    private fun init() {
        // The local copy lets the coroutine and its lambdas use one resolved binding, which is why
        // the shadowing warning is suppressed.
        val binding = binding
        lifecycleScope.launch {
            launchAdModel = DataRepository().fetchLaunchScreen()

            binding.apply {
                clAdContainer.isVisible = launchAdModel != null
                clVideoContainer.isVisible = launchAdModel == null
                // Only addType "3" shows the VideoView; every other value, including a null ad,
                // shows the ImageView.
                val isVideoType = launchAdModel?.addType == "3"
                ivLaunchScreen.isVisible = !isVideoType
                videoView.isVisible = isVideoType
                // Without an ad the countdown uses "1", so the button reads 1 and the Interval
                // gets 1L; a non-numeric showDuration makes toLong throw.
                val timerSecond = launchAdModel?.showDuration ?: "1"
                btnJump.text = getString(R.string.mtl_splash_jump, timerSecond)
                // Tied to the activity lifecycle via life, so ticks stop when the activity goes
                // away; the finish callback is the normal route to the main screen.
                interval = Interval(0L, 1L, TimeUnit.SECONDS, timerSecond.toLong())
                    .life(this@WelcomeActivity)
                interval?.subscribe { second ->
                    btnJump.text = getString(R.string.mtl_splash_jump_long, second)
                }
                    ?.finish {
                        btnJump.text = getString(R.string.mtl_splash_jump_long, it)
                        toMainActivity()
                    }
                    ?.start()
            }
            launchAdModel?.run {
                // "1" reacts to image clicks and any completed touch on the video, "2" to device
                // shakes, "3" only to swipes on the video; other values add no interaction.
                when (jumpInteractive) {
                    "1" -> {
                        setOnClickListener(R.id.iv_launch_screen)
                        binding.videoView.setOnTouchListener(this@WelcomeActivity)
                    }
                    "2" -> {
                        Sensey.getInstance().startShakeDetection(shakeListener)
                    }
                    "3" -> {
                        binding.videoView.setOnTouchListener(this@WelcomeActivity)
                    }
                }
                when (addType) {
                    "1" -> {
                        // coil加载图片资源
                        storeUrl?.let { binding.ivLaunchScreen.load(it) }
                    }
                    "2" -> {
                        // glide加载图片资源
                        storeUrl?.let {
                            GlideApp.with(this@WelcomeActivity)
                                .load(it)
                                .placeholder(R.color.transparent)
                                .error(R.color.transparent)
                                .into(binding.ivLaunchScreen)
                        }
                    }
                    "3" -> {
                        // 播放广告视频
                        storeUrl?.let {
                            // 初始化 HttpProxyCacheServer 为当前 Activity 的单例对象
                            val proxyUrl: String = getProxy(this@WelcomeActivity).getProxyUrl(it)
                            // Playing through the proxy URL lets HttpProxyCacheServer cache the
                            // video file instead of streaming it straight from storeUrl.
                            binding.videoView.setVideoURI(Uri.parse(proxyUrl))
                            binding.videoView.start()
                            // On completion the player restarts and is set to loop, so later plays
                            // repeat without this callback.
                            binding.videoView.setOnCompletionListener { mediaPlayer -> // 循环播放
                                mediaPlayer.start()
                                mediaPlayer.isLooping = true
                            }
                        }
                    }
                    else -> {
                        // Unknown addType values fall back to the same image loading as "1".
                        storeUrl?.let { binding.ivLaunchScreen.load(it) }
                    }
                }
            } ?: run {
                // 播放启动画面视频
                binding.run {
                    ivSplashAnim.setVideoURI(Uri.parse("http://media.example/upload/splash.mp4"))
                    ivSplashAnim.start()
                    // The info listener is set only once playback is prepared; the cover stays
                    // until the first video frame actually renders, avoiding a blank flash.
                    ivSplashAnim.setOnPreparedListener {
                        ivSplashAnim.setOnInfoListener { mp, what, extra ->
                            if (what == MediaPlayer.MEDIA_INFO_VIDEO_RENDERING_START) {
                                videoViewCover.remove()
                            }
                            true
                        }
                    }
                    // Restarting on completion keeps the fallback splash video looping until the
                    // countdown leaves.
                    ivSplashAnim.setOnCompletionListener {
                        ivSplashAnim.start()
                    }
                }
            }
        }
    }

    /**
     * Registered only for jumpInteractive "2"; onDestroy unregisters it so Sensey drops this
     * activity.
     */
    private val shakeListener = object : ShakeDetector.ShakeListener {
        override fun onShakeDetected() {
            launchAdModel?.let { AdHelper.whereBannerGo(this@WelcomeActivity, it, adViewMode, interval) }
        }

        override fun onShakeStopped() {}
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_launch_screen -> {
                launchAdModel?.let { AdHelper.whereBannerGo(this@WelcomeActivity, it, adViewMode, interval) }
            }
            R.id.btn_jump -> {
                // Before the ad fetch returns there is no countdown, so the button goes straight
                // to the main screen; afterwards it only stops the interval.
                if (interval == null) {
                    toMainActivity()
                }
                interval?.stop()
            }
        }
    }

    /**
     * Empty on purpose so Back cannot leave the splash; exits go through the skip button, the
     * countdown or the dialog.
     */
    override fun onBackPressed() {}

    override fun onCreate(savedInstanceState: Bundle?) {
        // Clearing the window background before super.onCreate drops the window's own background
        // drawable.
        window.setBackgroundDrawable(null)
        super.onCreate(savedInstanceState)
    }

    /**
     * Shuts down the video cache proxy if one was created and stops shake detection started for
     * jumpInteractive "2".
     */
    override fun onDestroy() {
        super.onDestroy()
        proxy?.run {
            shutdown()
        }
        Sensey.getInstance().stopShakeDetection(shakeListener)
        Sensey.getInstance().stop()
    }

    override fun onPause() {
        super.onPause()
        // Only the ad video is paused; the fallback splash video keeps its state.
        if (binding.videoView.isPlaying) binding.videoView.pause()
    }

    /**
     * Suspends both VideoViews and clears their listeners before leaving, so the looping restart
     * callbacks cannot fire again.
     */
    private fun releaseVideoRes() {
        binding.ivSplashAnim.suspend()
        binding.ivSplashAnim.setOnCompletionListener(null)
        binding.ivSplashAnim.setOnClickListener(null)
        binding.videoView.suspend()
        binding.videoView.setOnCompletionListener(null)
        binding.videoView.setOnClickListener(null)
    }

    /**
     * 隐私政策协议弹框
     */
    private fun showPrivacyDialog() {
        // Each agreement name is followed by a colour and a TouchableSpan that opens its page in
        // BrowserActivity.
        val builder = SpannableStringUtils.getBuilder(getString(R.string.mtl_privacy_first_line))
            .append("\n")
            .append(getString(R.string.mtl_privacy_second_line))
            .append("\n")
            .append(getString(R.string.mtl_privacy_full_version))
            .append(getString(R.string.mtl_privacy_usr_privacy_agreement))
            .setForegroundColor(Color.parseColor("#3265F9"))
            .setClickSpan(object : TouchableSpan(
                Color.parseColor("#3265F9"),
                Color.parseColor("#3265F9")
            ) {
                override fun onClick(widget: View) {
                    BrowserActivity.start(
                        this@WelcomeActivity,
                        "https://agreements.example/ysxy.html"
                    )
                }
            })
            .append(getString(R.string.mtl_privacy_and_joiner))
            .append(getString(R.string.mtl_privacy_usr_service_agreement))
            .setForegroundColor(Color.parseColor("#3265F9"))
            .setClickSpan(object : TouchableSpan(
                Color.parseColor("#3265F9"),
                Color.parseColor("#3265F9")
            ) {
                override fun onClick(widget: View) {
                    BrowserActivity.start(
                        this@WelcomeActivity,
                        "https://agreements.example/yhxy.html"
                    )
                }
            })
            .append("。").append("\n")
            .append(getString(R.string.mtl_privacy_third_line))
            .append(getString(R.string.mtl_privacy_amap_privacy_agreement))
            .setForegroundColor(Color.parseColor("#3265F9"))
            .setClickSpan(object : TouchableSpan(
                Color.parseColor("#3265F9"),
                Color.parseColor("#3265F9")
            ) {
                override fun onClick(widget: View) {
                    BrowserActivity.start(
                        this@WelcomeActivity,
                        "https://lbs.amap.com/pages/privacy/"
                    )
                }
            })
            .append("\n")
            .append(getString(R.string.mtl_privacy_if_agree))
            .create()
        // The dialog cannot be dismissed by touching outside or pressing Back, so the user must
        // agree or decline.
        MessageDialog.Builder(this@WelcomeActivity)
            .setTitle(getString(R.string.mtl_privacy_personal_information_protection_guidelines))
            .setMessage(builder, Gravity.START)
            .setConfirm(getString(R.string.mtl_privacy_agree))
            .setCancel(getString(R.string.mtl_privacy_disagree))
            .setCanceledOnTouchOutside(false)
            .setCancelable(false)
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    // Analytics and crash reporting start only after consent, and clearing the
                    // first-launch flag skips this dialog on later launches.
                    LoginToken.saveIsFirstLaunch(false)
                    // 调用 Umeng 的初始化
                    UmengClient.init(application, AppConfig.isLogEnable)
                    // 调用 Bugly 的初始化
                    BugReport.initBuglyReport(applicationContext)

                    init()
                }

                override fun onCancel(dialog: BaseDialog?) {
                    super.onCancel(dialog)
                    // Declining closes the splash without opening the app.
                    finish()
                }
            }).show()
    }

    /**
     * Records the press point on ACTION_DOWN and decides on ACTION_UP; returning true keeps the
     * gesture so ACTION_UP arrives.
     */
    override fun onTouch(view: View, event: MotionEvent): Boolean {
        if (view.id == R.id.video_view) {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    touchDownX = event.x
                    touchDownY = event.y
                }
                MotionEvent.ACTION_UP -> {
                    launchAdModel?.apply {
                        // Swipe example: down at (10,10), up at (150,20) gives xOffset 140 > 100
                        // and opens the ad; up at (60,80) gives 50 and 70, so nothing happens.
                        if (jumpInteractive == "3") {
                            val xOffset = event.x - touchDownX
                            val yOffset = event.y - touchDownY
                            //判断手指位移是否大于100像素
                            if (Math.abs(xOffset) > 100 || Math.abs(yOffset) > 100) {
                                AdHelper.whereBannerGo(
                                    this@WelcomeActivity,
                                    this,
                                    adViewMode,
                                    interval
                                )
                            }
                        } else {
                            // For jumpInteractive "1", any completed touch on the video opens the
                            // ad.
                            AdHelper.whereBannerGo(this@WelcomeActivity, this, adViewMode, interval)
                        }
                    }
                }
            }
            view.performClick()
            return true
        }
        return true
    }

    /**
     * Releasing the video resources before starting HomeActivity stops both VideoViews and clears
     * their callbacks as the splash leaves.
     */
    fun toMainActivity() {
        releaseVideoRes()
        PushAgent.getInstance(this).onAppStart()
        HomeActivity.start(this, HomeFragment::class.java)
        finish()
    }

    companion object {

        @JvmStatic
        fun getProxy(context: Context): HttpProxyCacheServer {
            val app = context as WelcomeActivity
            var proxy = app.proxy
            return if (proxy == null) {
                proxy = app.newProxy()
                app.proxy = proxy
                proxy
            } else {
                proxy
            }
        }
    }
}
