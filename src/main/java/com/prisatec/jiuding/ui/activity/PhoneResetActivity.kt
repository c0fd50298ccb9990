/*
 * Lets a user change the account's phone number by entering a new number and an SMS code. On
 * success it clears the stored login and opens the login screen with the new number. start fills
 * the phone field from an extra, and InputTextManager ties both inputs to the commit button.
 * onClick checks the number's length before either button does anything, and the commit button
 * also checks the code's length. Each request runs in lifecycleScope with a loading indicator, and
 * a failure is shown through the error's show call.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.lifecycle.lifecycleScope
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.PhoneResetActivityBinding
import com.prisatec.jiuding.manager.InputTextManager
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.URL
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.md5
import com.prisatec.jiuding.other.viewBinding
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 *    desc   : 更换手机号：新手机号 + 短信验证码，成功后重新登录
 */
class PhoneResetActivity : AppActivity() {

    companion object {

        private const val INTENT_KEY_IN_PHONE = "phone"

        @Log
        fun start(context: Context, phone: String?) {
            val intent = Intent(context, PhoneResetActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_PHONE, phone)
            // A context that is not an activity has no task to join, so FLAG_ACTIVITY_NEW_TASK is
            // needed or startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    private val binding by viewBinding(PhoneResetActivityBinding::bind)

    override fun getLayoutId(): Int {
        return R.layout.phone_reset_activity
    }

    override fun initView() {
        setOnClickListener(R.id.cv_phone_reset_countdown, R.id.btn_phone_reset_commit)
        InputTextManager.with(this)
            .addView(binding.etPhoneResetPhone)
            .addView(binding.etPhoneResetCode)
            .setMain(binding.btnPhoneResetCommit)
            .build()
    }

    override fun initData() {
        binding.etPhoneResetPhone.setText(getString(INTENT_KEY_IN_PHONE))
    }

    @SingleClick
    override fun onClick(view: View) {
        // 新手机号须为 11 位
        if (binding.etPhoneResetPhone.Txt().length != 11) {
            binding.etPhoneResetPhone.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
            toast(R.string.common_phone_input_error)
            return
        }
        when (view.id) {
            R.id.cv_phone_reset_countdown -> {
                hideKeyboard(currentFocus)
                sendCode()
            }
            R.id.btn_phone_reset_commit -> {
                // The expected code length comes from the sms_code_length integer resource, so
                // changing that value changes this check.
                if (binding.etPhoneResetCode.Txt().length != resources.getInteger(R.integer.sms_code_length)) {
                    binding.etPhoneResetCode.startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake_anim))
                    toast(R.string.common_code_error_hint)
                    return
                }
                hideKeyboard(currentFocus)
                modifyPhone()
            }
        }
    }

    /**
     * 向新手机号发送验证码（与登录相同，mtl-key 为 ("mtl" + 手机号).md5()）
     */
    private fun sendCode() {
        lifecycleScope.launch {
            val phone = binding.etPhoneResetPhone.Txt()
            RxHttp.postForm("blade-user/msg/sendMsg").addHeader("mtl-key", ("mtl$phone").md5())
                .add("phone", phone)
                .toParser(object : ResponseParser<String>() {})
                .showLoading(this@PhoneResetActivity)
                .onSuccess {
                    toast(R.string.common_code_send_hint)
                    // The countdown starts only after the server accepts the request, so a failed
                    // send does not start it.
                    binding.cvPhoneResetCountdown.start()
                }
                .onFailure {
                    it.show()
                }
        }
    }

    /**
     * 修改手机号，成功后清除登录信息，用新手机号重新登录
     */
    private fun modifyPhone() {
        lifecycleScope.launch {
            val phone = binding.etPhoneResetPhone.Txt()
            // The new number and the typed code go in the JSON body as the fields phone and
            // msgCode.
            RxHttp.postJson(URL.UPDATE_PHONE)
                .add("phone", phone)
                .add("msgCode", binding.etPhoneResetCode.Txt())
                .toParser(object : ResponseParser<String>() {})
                .showLoading(this@PhoneResetActivity)
                .onSuccess {
                    toast("手机号已更换，请重新登录")
                    // Login info is cleared before the login screen opens, and the new number is
                    // passed on to LoginActivity.start.
                    LoginToken.clearLoginInfo()
                    LoginActivity.start(this@PhoneResetActivity, phone)
                    // finish removes this screen, so going back from the login screen does not
                    // return to it.
                    finish()
                }
                .onFailure {
                    it.show()
                }
        }
    }
}
