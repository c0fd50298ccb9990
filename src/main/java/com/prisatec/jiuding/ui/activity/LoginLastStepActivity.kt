/*
 * Runs the last login step: the user enters an SMS code for a phone number passed in from the
 * previous screen, and the activity logs them in. start puts the phone into the intent, initData
 * reads it back, and both sendCode and doLogin depend on that value being exactly 11 characters,
 * which onClick checks first. A successful doLogin stores the login response, binds a push alias,
 * opens HomeActivity and finishes this screen. A looping background video plays with the
 * lifecycle, and a keyboard listener slides the form and shrinks the logo while the soft keyboard
 * is open.
 */
package com.prisatec.jiuding.ui.activity

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView

import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.http.EasyHttp
import com.hjq.http.listener.HttpCallback
import com.hjq.umeng.UmengClient
import com.hjq.widget.view.CountdownView
import com.hjq.widget.view.SubmitButton
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.ActivityLoginLastSetpBinding
import com.prisatec.jiuding.http.api.GetCodeApi
import com.prisatec.jiuding.other.http.BaseResponse as HttpData
import com.prisatec.jiuding.http.resp.LoginResp
import com.prisatec.jiuding.manager.InputTextManager
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.KeyboardWatcher
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.clickableWithoutUnderline
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.makeAnotherColor
import com.prisatec.jiuding.other.md5
import com.prisatec.jiuding.other.plus
import com.prisatec.jiuding.other.spannable
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.um.UmengMsgHandle
import com.prisatec.jiuding.ui.viewmodel.AuthViewModel

import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

import timber.log.Timber

/**
 *    desc   : 登录界面
 */
class LoginLastStepActivity : AppActivity(), KeyboardWatcher.SoftKeyboardStateListener, TextView.OnEditorActionListener {
    /**
     * Views are looked up lazily by id and kept as nullable, so every use goes through ?. and does
     * nothing if the layout lacks the view.
     */
    private val logoView: LinearLayout? by lazy { findViewById(R.id.iv_login_logo) }
    private val bodyLayout: ViewGroup? by lazy { findViewById(R.id.ll_login_body) }
    private val codeView: EditText? by lazy { findViewById(R.id.et_phone_code) }
    private val mRbPrivacyAgree: CheckBox? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.cb_privacy_agree) }
    private val mTvPrivacyContent: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_privacy_content) }
    private val countdownView: CountdownView? by lazy { findViewById(R.id.cv_sms_countdown) }
    private val commitView: SubmitButton? by lazy { findViewById(R.id.btn_login_commit) }


    /** Logo 缩放比例 */
    private val logoScale = 0.8f

    /** 动画执行时间 */
    private val animTime = 300

    //手机号
    private var mLoginPhone: String? = null

    companion object {
        /**
         * The same key is written by start and read back in initData.
         */
        private const val INTENT_KEY_IN_PHONE = "phone"

        @Log
        fun start(context: Context, phone: String?) {
            val intent = Intent(context, LoginLastStepActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_PHONE, phone)
            // Starting an activity from a context that is not an Activity needs
            // FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * 视图 Binding 对象属性代理
     */
    private val binding: ActivityLoginLastSetpBinding by ActivityViewBindingProperty { activity ->
        ActivityLoginLastSetpBinding.bind(activity.findRootView())
    }

    private val authViewModel: AuthViewModel by viewModels()

    private fun doLogin() {
        // The request runs in lifecycleScope, so it and the one-second delays below are cancelled
        // if the activity is destroyed.
        lifecycleScope.launch {
            RxHttp.postJson("blade-user/mtlUser/loginDriver")
                .add("phone", mLoginPhone)
                .add("msgCode", codeView?.Txt())
                .toParser(object : ResponseParser<LoginResp>() {})
                .awaitResult()
                .onSuccess {
                    Timber.e("%s", it)
                    val userId = it.userId
                    // Analytics sign-in and push alias binding happen only when the response
                    // carries a userId; the user info is saved either way.
                    if (userId != null) {
                        UmengClient.signIn(userId)
                        UmengMsgHandle.setAlias(this@LoginLastStepActivity, userId) { isSuccess, message ->
                            Timber.e("友盟推送别名绑定: $message")
                            if (!isSuccess) {
                                toast("友盟推送别名绑定失败$message")
                            }
                        }
                    }
                    // The whole LoginResp is saved as Gson JSON, so fields added to LoginResp are
                    // also stored.
                    LoginToken.saveUserInfo(Gson().toJson(it))
                    commitView?.showSucceed()
                    // The pause leaves the success state on the button for one second before
                    // HomeActivity opens and this activity finishes.
                    delay(1000)
                    HomeActivity.start(this@LoginLastStepActivity)
                    commitView?.reset()
                    finish()
                }.onFailure {
                    it.show()
                    commitView?.showError()
                    // On failure the error state is shown for one second, then reset, so the user
                    // can submit again.
                    delay(1000)
                    commitView?.reset()
                }
        }
    }



    private fun sendCode() {
        lifecycleScope.launch {
            // The request header is the md5 of "mtl" joined to the phone, for example the md5 of
            // "mtl13800000000" for phone 13800000000.
            RxHttp.postForm("blade-user/msg/sendMsg")
                .addHeader("mtl-key", ("mtl" + mLoginPhone).md5())
                .add("phone", mLoginPhone)
                .toParser(object : ResponseParser<String>() {})
                .awaitResult()
                .onFailure {
                    it.show()
                }.onSuccess {
                    // On success the server's returned string is shown as the toast, and the
                    // countdown is restarted.
                    toast(it)
                    countdownView?.start()
                }
        }
    }

    private fun sendSmsCode() {
        EasyHttp.post(this)
            .api(GetCodeApi().apply {
                this.setPhone(mLoginPhone)
            })
            .request(object : HttpCallback<HttpData<Void?>>(this) {
                override fun onSucceed(data: HttpData<Void?>) {
                    toast(R.string.common_code_send_hint)
                    countdownView?.start()
                }
            })
    }


    override fun getLayoutId(): Int = R.layout.activity_login_last_setp

    override fun createStatusBarConfig(): ImmersionBar {
        // Keeps the base status bar setup and only sets a white navigation bar.
        return super.createStatusBarConfig() // 指定导航栏背景颜色
            .navigationBarColor(R.color.white)
    }

    override fun initData() {
        mLoginPhone = getString(INTENT_KEY_IN_PHONE)
        // The keyboard listener is registered 500 ms after initData rather than at once, so
        // keyboard callbacks cannot arrive before then.
        postDelayed({ KeyboardWatcher.with(this).setListener(this) }, 500)
    }

    override fun initView() {
        setOnClickListener(countdownView, commitView)
        // The video restarts itself on completion, so it loops until onPause suspends it.
        binding.videoView.setVideoURI(Uri.parse("android.resource://$packageName/2131755026"))
        binding.videoView.start()
        binding.videoView.setOnCompletionListener { binding.videoView.start() }
        codeView?.setOnEditorActionListener(this)
        commitView?.let {
            // InputTextManager ties commitView to the contents of codeView; onEditorAction checks
            // isEnabled, which this setup may change.
            InputTextManager.with(this)
                .addView(codeView)
                .setMain(it)
                .build()
        }

        mTvPrivacyContent?.apply {
            // The two agreement labels are separate clickable spans joined by plain text;
            // LinkMovementMethod below is what makes those spans respond to taps.
            text = spannable {
                ("《用户协议》").makeAnotherColor(R.color.common_accent_color).clickableWithoutUnderline {
                    BrowserActivity.start(this@LoginLastStepActivity, "https://agreement.example/yhxy.html")
                }
            } + "和" + spannable {
                ("《隐私协议》").makeAnotherColor(R.color.common_accent_color).clickableWithoutUnderline {
                    BrowserActivity.start(this@LoginLastStepActivity, "https://agreement.example/ysxy.html")
                }
            }
        }
        // A transparent highlight stops the tapped span from being tinted.
        mTvPrivacyContent?.setHighlightColor(ContextCompat.getColor(this, android.R.color.transparent))
        mTvPrivacyContent?.movementMethod = LinkMovementMethod.getInstance()

        // The countdown starts as soon as the view is built, before any code is requested on this
        // screen.
        countdownView?.start()
        codeView?.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(editable: Editable?) {
                // Once the typed code reaches the sms_code_length resource, for example 6
                // characters when it is 6, the soft keyboard is toggled.
                if (editable!=null && editable.length>=resources.getInteger(R.integer.sms_code_length)) {
                    toggleSoftInput( codeView)
                }
            }
        })
    }

    @SingleClick
    override fun onClick(view: View) {
        if (view === countdownView) {
            // A null phone also fails this check, since null != 11; only an 11-character phone can
            // request a code.
            if (mLoginPhone?.length != 11) {
                toast(R.string.common_phone_input_error)
                return
            }
            sendCode()
            hideKeyboard(currentFocus)

        } else if (view === commitView) {
            if (mLoginPhone?.length != 11) {
                toast(R.string.common_phone_input_error)
                commitView?.showError(1000)
                return
            }
            // The comparison is to false, so a missing checkbox (null) lets login go ahead; only
            // an unchecked box blocks it.
            if (mRbPrivacyAgree?.isChecked == false) {
                toast(getString(R.string.plz_agree_privacy_before_login))
                commitView?.showError(1000)
                return
            }
            // The keyboard is hidden before the request, which also starts the closing animation
            // through onSoftKeyboardClosed.
            hideKeyboard(currentFocus)
            doLogin()
        }
    }

    override fun onRightClick(view: View) {}


    /**
     * The IME Done key acts like tapping the commit button, but only when the button exists and is
     * enabled; returning false otherwise leaves the editor's default handling in place.
     */
    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        return when (actionId) {
            EditorInfo.IME_ACTION_DONE -> {
                val commitView = commitView
                if (commitView == null || commitView.isEnabled == false) {
                    false
                }else {
                    onClick(commitView)
                    true
                }
            }
            else -> false
        }
    }

    override fun onPause() {
        super.onPause()
        // The video is suspended on pause and restarted in onResume.
        binding.videoView.suspend()
    }

    override fun onResume() {
        super.onResume()
        binding.videoView.start()
    }
    /**
     * Reverses the opening animation from wherever the views are now, so a partly finished opening
     * animation still ends at translationY 0.
     */
    override fun onSoftKeyboardClosed() {
        // 添加一个位移动画
        val bodyLayout = bodyLayout
        if (bodyLayout != null) {
            val objectAnimator = ObjectAnimator.ofFloat(
                bodyLayout, "translationY",
                bodyLayout.translationY, 0f
            )
            objectAnimator.duration = animTime.toLong()
            objectAnimator.interpolator = AccelerateDecelerateInterpolator()
            objectAnimator.start()
        }
        val logoView = logoView
        if (logoView != null) {
            // Pivot at the bottom centre makes the logo shrink and grow towards its lower edge.
            logoView.pivotX = logoView.width / 2f
            logoView.pivotY = logoView.height.toFloat()
            // If the logo never moved, the scale animation is skipped, because it would otherwise
            // jump from 0.8 to 1.
            if (logoView.translationY == 0f) {
                return
            }
            val animatorSet = AnimatorSet()
            animatorSet.play(
                ObjectAnimator.ofFloat(logoView, "translationY", logoView.translationY, 0f)
            ).with(
                ObjectAnimator.ofFloat(logoView, "scaleX", logoScale, 1f)
            ).with(
                ObjectAnimator.ofFloat(logoView, "scaleY", logoScale, 1f)
            )
            animatorSet.duration = animTime.toLong()
            animatorSet.start()
        }
    }

    /**
     * Both the body and the logo move up by the commit button's height, not by keyboardHeight;
     * with a 120 px button both go to translationY -120, and the logo scales from 1 to 0.8 at the
     * same time.
     */
    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        // 添加一个位移动画
        val bodyLayout = bodyLayout
        if (bodyLayout != null) {
            val objectAnimator = ObjectAnimator.ofFloat(
                bodyLayout, "translationY", 0f,
                -(commitView?.let {
                    // If commitView is null the offset is 0f, so the body does not move.
                    commitView?.height?.toFloat()
                } ?: 0f)
            )
            objectAnimator.duration = animTime.toLong()
            objectAnimator.interpolator = AccelerateDecelerateInterpolator()
            objectAnimator.start()
        }
        val logoView = logoView
        if (logoView != null) {
            logoView.pivotX = logoView.width / 2f
            logoView.pivotY = logoView.height.toFloat()
            val animatorSet = AnimatorSet()
            animatorSet.play(
                ObjectAnimator.ofFloat(
                    logoView,
                    "translationY",
                    0f,
                    -(commitView?.let { commitView?.height?.toFloat() }?:0f)
                )
            ).with(
                ObjectAnimator.ofFloat(logoView, "scaleX", 1f, logoScale)
            ).with(
                ObjectAnimator.ofFloat(logoView, "scaleY", 1f, logoScale)
            )
            animatorSet.duration = animTime.toLong()
            animatorSet.start()
        }
    }

}
