/*
 * Drives phone-number and SMS-code login. initView wires the inputs and the agreement links, and
 * initData fills the phone passed to start. Clicks validate the fields, then either request a code
 * (sendCode) or log in (doLogin). Both requests run in lifecycleScope and report back through
 * toasts or their failure handlers. A successful login stores the returned user as JSON through
 * LoginToken, opens HomeActivity and finishes this screen, while the title-bar menu switches the
 * app language and restarts from HomeActivity.
 */
package com.prisatec.jiuding.ui.activity

import android.animation.ObjectAnimator
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.language.LocaleContract
import com.hjq.language.MultiLanguages
import com.hjq.umeng.UmengClient
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.LoginActivityBinding
import com.prisatec.jiuding.http.resp.LoginResp
import com.prisatec.jiuding.manager.InputTextManager
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.KeyboardWatcher
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.SpannableStringUtils
import com.prisatec.jiuding.other.TouchableSpan
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.isNotBlankTxt
import com.prisatec.jiuding.other.md5
import com.prisatec.jiuding.other.um.UmengMsgHandle
import com.prisatec.jiuding.ui.dialog.MenuDialog
import com.prisatec.jiuding.ui.fragment.HomeFragment
import java.util.Locale
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import timber.log.Timber

/**
 * 登录界面说明
 *
 * 该界面使用的是手机验证码登录
 */
class LoginActivity:AppActivity(), KeyboardWatcher.SoftKeyboardStateListener, TextView.OnEditorActionListener {

    companion object {

        /**
         * Extra key used both by start to store the phone and by initData to read it back, so the
         * two must stay the same.
         */
        private const val INTENT_KEY_IN_PHONE = "phone"

        /**
         * 启动登录
         */
        @Log
        fun start(context:Context, phone:String?) {
            val intent = Intent(context, LoginActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_PHONE, phone)
            // Starting an activity from a non-Activity context such as the application needs a new
            // task, so the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val logoScale = 0.8f
    /**
     * Duration in milliseconds shared by both keyboard animations.
     */
    private val animTime = 300
    /**
     * The binding is built from the root view of the layout set through getLayoutId, so it can
     * only be used after that layout is in place.
     */
    private val binding:LoginActivityBinding by ActivityViewBindingProperty{
        LoginActivityBinding.bind(it.findRootView())
    }
    override fun onSoftKeyboardOpened(keyboardHeight:Int) {
        // 执行位移动画
        val animator = ObjectAnimator.ofFloat(binding.llLoginBody, "translationY", 0f, -binding.btnLoginCommit.height.toFloat())
        animator.duration = animTime.toLong()
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }
    override fun onSoftKeyboardClosed() {
        // 执行位移动画
        val animator = ObjectAnimator.ofFloat(binding.llLoginBody, "translationY", binding.llLoginBody.translationY, 0f)
        animator.duration = animTime.toLong()
        animator.interpolator = AccelerateDecelerateInterpolator()
        animator.start()
    }
    override fun createStatusBarConfig():ImmersionBar {
        return super.createStatusBarConfig() // 指定导航栏背景颜色
            .navigationBarColor(R.color.white)
    }
    override fun getLayoutId():Int {
        return R.layout.login_activity
    }
    override fun initView() {
        // Only these two views are routed to onClick below.
        setOnClickListener(R.id.cv_sms_countdown, R.id.btn_login_commit)
        binding.tvWelcomeTips.text = getString(R.string.mtl_common_welcome_tips, AppUtils.getAppVersionName())
        binding.etPhoneCode.setOnEditorActionListener(this)
        // The two inputs and the login button are handed to InputTextManager together with
        // setMain; onEditorAction later relies on that button's enabled state.
        InputTextManager.with(this)
            .addView(binding.etPhoneNumber)
            .addView(binding.etPhoneCode)
            .setMain(binding.btnLoginCommit)
            .build()
        binding.etPhoneNumber.addTextChangedListener(object:TextWatcher {
            override fun beforeTextChanged(s:CharSequence?, start:Int, count:Int, after:Int) {}
            override fun onTextChanged(s:CharSequence?, start:Int, before:Int, count:Int) {}
            override fun afterTextChanged(s:Editable?) {
                // At 11 or more characters, the length of a mainland mobile number, the keyboard
                // is hidden so the code field and button are visible.
                if (s != null && s.length >= 11) {
                    // 手机号输入完整后收起键盘
                    hideKeyboard(binding.etPhoneNumber)
                }
            }
        })
        binding.etPhoneCode.addTextChangedListener(object:TextWatcher {
            override fun beforeTextChanged(s:CharSequence?, start:Int, count:Int, after:Int) {}
            override fun onTextChanged(s:CharSequence?, start:Int, before:Int, count:Int) {}
            override fun afterTextChanged(s:Editable?) {
                if (s == null) {
                    return
                }
                // Once the code reaches the length set in resources, the soft input is toggled for
                // the code field.
                if (s.length >= resources.getInteger(R.integer.sms_code_length)) {
                    toggleSoftInput(binding.etPhoneCode)
                }
            }
        })
        // Builds the agreement text as two blue clickable spans joined by a slash, each opening
        // its page in BrowserActivity.
        SpannableStringUtils.getBuilder(getString(R.string.mtl_login_usr_service_agreement_abbr))
            .setForegroundColor(Color.parseColor("#3E86FE"))
            .setClickSpan(object:TouchableSpan(Color.parseColor("#3E86FE"), Color.parseColor("#3E86FE")) {
                override fun onClick(widget:View) {
                    BrowserActivity.start(this@LoginActivity, "https://static.app.example/yhxy.html")
                }
            })
            .append("/")
            .append(getString(R.string.mtl_login_usr_privacy_abbr))
            .setForegroundColor(Color.parseColor("#3E86FE"))
            .setClickSpan(object:TouchableSpan(Color.parseColor("#3E86FE"), Color.parseColor("#3E86FE")) {
                override fun onClick(widget:View) {
                    BrowserActivity.start(this@LoginActivity, "https://static.app.example/ysxy.html")
                }
            })
            .create()
            .let {
                binding.tvPrivacyContent.text = it
            }
        // A transparent highlight hides the colored flash when a span is pressed.
        binding.tvPrivacyContent.highlightColor = ContextCompat.getColor(this, android.R.color.transparent)
        // Without LinkMovementMethod the TextView would not pass touches to the click spans.
        binding.tvPrivacyContent.movementMethod = LinkMovementMethod.getInstance()
    }
    override fun initData() {
        // The keyboard listener is only attached after 500 ms, so keyboard changes before then do
        // not move the form.
        postDelayed({
            KeyboardWatcher.with(this@LoginActivity)
                .setListener(this@LoginActivity)
        }, 500)
        binding.etPhoneNumber.setText(getString(INTENT_KEY_IN_PHONE))
    }
    @SingleClick
    override fun onClick(view:View) {
        when (view.id) {
            R.id.cv_sms_countdown -> {
                // Only an exact length of 11 is accepted here. On failure the phone field shakes,
                // a toast is shown and no request is sent.
                if (binding.etPhoneNumber.text.toString().length != 11) {
                    binding.etPhoneNumber.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                    toast(R.string.common_phone_input_error)
                    return
                }
                hideKeyboard(currentFocus)
                sendCode()
            }
            R.id.btn_login_commit -> {
                // The login path checks three things in order: phone length 11, code length 4,
                // then the privacy checkbox. It stops at the first failure and shakes only the
                // offending view.
                if ((binding.etPhoneNumber.Txt().length != 11)) {
                    binding.etPhoneNumber.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                    toast(R.string.common_phone_input_error)
                    return
                }
                if (binding.etPhoneCode.Txt().length != 4) {
                    binding.phoneCodeLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                    toast(R.string.common_code_error_hint)
                    return
                }
                if (!binding.cbPrivacyAgree.isChecked) {
                    binding.privacyCheckboxLayout.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                    toast(getString(R.string.plz_agree_privacy_before_login))
                    return
                }
                hideKeyboard(currentFocus)
                doLogin()
            }
        }
    }
    override fun onBackPressed() {
        // With no logged-in user, back simply closes this screen.
        if (LoginToken.isNotLogin()) {
            finish()
            return
        }
        // 已登录时退出应用并回到首页
        lifecycleScope.launch {
            LoginToken.exitApp(this@LoginActivity)
        }
        HomeActivity.start(this, HomeFragment::class.java)
    }
    override fun onEditorAction(v:TextView?, actionId:Int, event:KeyEvent?):Boolean {
        // Pressing Done on the code field acts like tapping login, but only while the button is
        // enabled. Otherwise false lets the IME handle the action as usual.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            if (binding.btnLoginCommit.isEnabled) {
                onClick(binding.btnLoginCommit)
                return true
            }
        }
        return false
    }
    /**
     * Requests an SMS code for the phone, under a loading indicator shown by showLoading.
     */
    private fun sendCode() {
        lifecycleScope.launch {
            // The request key is the MD5 of "mtl" followed by the phone. For 13800000000 it is
            // ("mtl13800000000").md5(), sent as mtl-key.
            val smsKey = "mtl" + binding.etPhoneNumber.Txt()
            RxHttp.postForm("blade-user/msg/sendMsg").addHeader("mtl-key", smsKey.md5())
                .add("phone", binding.etPhoneNumber.isNotBlankTxt())
                .toParser(object:ResponseParser<String>() {})
                .showLoading(this@LoginActivity)
                .onSuccess {
                    toast(R.string.common_code_send_hint)
                    // The countdown on the code button starts only after the server accepts the
                    // request, so a failed send leaves it ready to tap again.
                    binding.cvSmsCountdown.start()
                }
                .onFailure {
                    it.show()
                }
        }
    }
    /**
     * 登录
     */
    private fun doLogin() {
        // Posts phone and code as JSON and suspends in awaitResult until the result is parsed into
        // a LoginResp.
        lifecycleScope.launch {
            RxHttp.postJson("blade-user/mtlUser/loginDriver")
                .add("phone", binding.etPhoneNumber.Txt())
                .add("msgCode", binding.etPhoneCode.Txt())
                .toParser(object:ResponseParser<LoginResp>() {})
                .awaitResult()
                .onSuccess { data ->
                    Timber.e("%s", data)
                    // Push sign-in and alias binding run only when the response carries a userId.
                    // An alias failure is just toasted and does not stop the login.
                    data.userId?.let { userId ->
                        // 设置友盟推送别名
                        UmengClient.signIn(userId)
                        UmengMsgHandle.setAlias(this@LoginActivity, userId) { isSuccess, message ->
                            Timber.e("友盟推送别名绑定: $message")
                            if (!isSuccess) {
                                toast("友盟推送别名绑定失败" + message)
                            }
                        }
                    }
                    // The whole response is saved again as a JSON string. The user info is stored
                    // before HomeActivity starts and this screen finishes.
                    val resp = Gson().toJson(data)
                    // 保存登录的用户信息
                    LoginToken.saveUserInfo(resp)
                    // 启动新的 Activity
                    HomeActivity.start(this@LoginActivity)
                    // 销毁登录页面
                    finish()
                }
                .onFailure {
                    it.show()
                }
        }
    }
    /**
     * 点击右标题按钮
     *
     * 使用注解防止快速点击
     */
    @SingleClick
    override fun onRightClick(view:View) {
        super.onRightClick(view)
        // Menu item 0 is simplified Chinese and item 1 is Uyghur, matching the position check in
        // onSelected.
        MenuDialog.Builder(this)
            .setList(R.string.setting_language_simple, R.string.setting_language_uyghur)
            .setListener(object:MenuDialog.OnListener<String> {
                override fun onSelected(dialog:BaseDialog?, position:Int, data:String) {
                    // 设置右标题按钮
                    setRightTitle(data)
                    var result:Boolean
                    if (position == 1) {
                        // Uyghur is set as a locale built from language code ug and region CN.
                        result = MultiLanguages.setAppLanguage(dialog?.context, Locale("ug", "CN"))
                    } else {
                        // 中文
                        result = MultiLanguages.setAppLanguage(dialog?.context, LocaleContract.getSimplifiedChineseLocale())
                    }
                    // Only a successful change restarts the UI. Every activity is finished and
                    // HomeActivity is started with a fade, so screens reload in the new language.
                    // On failure the dialog stays open.
                    if (result) {
                        dialog?.dismiss()
                        ActivityUtils.finishAllActivities()
                        startActivity(Intent(dialog?.context, HomeActivity::class.java))
                        overridePendingTransition(R.anim.activity_alpha_in, R.anim.activity_alpha_out)
                        // 销毁自己
                        this@LoginActivity.finish()
                    }
                }
            })
            .setGravity(Gravity.BOTTOM)
            .setAnimStyle(AnimAction.ANIM_IOS)
            .show()
    }
}
