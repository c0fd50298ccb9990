/*
 * Lets the signed-in user change the wallet payment password, confirmed by an SMS code sent to the
 * account phone. Tapping the countdown view requests a code and starts the countdown only when the
 * request succeeds. The submit button checks four fields in order, then calls the wallet
 * repository. A failure with error code 1000 opens a face verification page in a browser screen;
 * if that screen returns face code "0", the same update is sent again with the same arguments. A
 * successful update closes the screen.
 */
package com.prisatec.jiuding.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.ActivityMyWalletUpdatePayPwdBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.formatPhone
import com.prisatec.jiuding.other.getFaceCodeDescription
import com.prisatec.jiuding.other.setErrorShakeAnim
import com.prisatec.jiuding.other.http.CommonApi
import com.prisatec.jiuding.other.http.WalletRepository
import com.prisatec.jiuding.other.http.getErrorCode
import com.prisatec.jiuding.other.http.getResultData
import com.prisatec.jiuding.other.http.show
import kotlinx.coroutines.launch

class MyWalletUpdatePayPwdActivity : AppActivity() {
    /**
     * Built from the root view of the layout that getLayoutId returns.
     */
    val binding: ActivityMyWalletUpdatePayPwdBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMyWalletUpdatePayPwdBinding.bind(findRootView(activity))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_wallet_update_pay_pwd
    }

    override fun initView() {
        // Both views send their clicks to onClick below.
        setOnClickListener(
            R.id.cv_sms_countdown,
            R.id.btn_submit,
        )
    }

    override fun initData() {
        // If there is no user info or account, the right text is set to null.
        binding.sbWalletOwnerPhone.setRightText(LoginToken.getUserInfo()?.account?.formatPhone())
    }

    /**
     * Checks run in a fixed order and stop at the first problem. For example, if the SMS code is
     * filled but the original password is empty, only the original password toast and shake
     * appear, and the new password fields are not checked.
     */
    private fun doSubmit() {
        val smsCode = binding.etPhoneCode.Txt()
        if (smsCode.isEmpty()) {
            toast(R.string.mtl_bank_plz_input_sms_code)
            binding.etPhoneCode.setErrorShakeAnim()
            return
        }
        val originPwd = binding.etOriginPwd.Txt()
        if (originPwd.isEmpty()) {
            toast(getString(R.string.mtl_wallet_input_origin_pay_pwd))
            binding.etOriginPwd.setErrorShakeAnim()
            return
        }
        val newPwd = binding.etNewPayPwd.Txt()
        if (newPwd.isEmpty()) {
            toast(R.string.mtl_wallet_input_new_pwd_tips)
            binding.etNewPayPwd.setErrorShakeAnim()
            return
        }

        val confirmPwd = binding.etPayPwdConfirm.Txt()
        if (confirmPwd.isEmpty()) {
            toast(R.string.mtl_wallet_input_confirm_pwd_tips)
            binding.etPayPwdConfirm.setErrorShakeAnim()
            return
        }
        // Runs only when both new fields are non-empty. On a mismatch, both fields shake, because
        // the code cannot tell which one is wrong.
        if (newPwd != confirmPwd) {
            toast(R.string.mtl_wallet_two_passwords_are_inconsistent)
            binding.etNewPayPwd.setErrorShakeAnim()
            binding.etPayPwdConfirm.setErrorShakeAnim()
            return
        }
        // confirmPwd is passed separately even though it now equals newPwd.
        updateWalletPayPwd(originPwd, newPwd, confirmPwd, smsCode)
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.cv_sms_countdown -> {
                // A null account is passed to sendCode unchanged.
                sendSMSCode(LoginToken.getUserInfo()?.account)
            }
            R.id.btn_submit -> {
                doSubmit()
            }
        }
    }

    private fun sendSMSCode(phone: String?) {
        lifecycleScope.launch {
            CommonApi.sendCode(phone).apply {
                // The countdown starts only after a successful send, so after a failed send the
                // user can tap again at once.
                if (isSuccess) {
                    getOrThrow().show()
                    binding.run {
                        cvSmsCountdown.start()
                    }
                }
                // Checked separately from isSuccess; a failed result shows its exception instead
                // of starting the countdown.
                exceptionOrNull()?.let {
                    it.show()
                }
            }
        }
    }

    fun updateWalletPayPwd(
        originPwd: String,
        newPwd: String,
        confirmPwd: String,
        smsCode: String
    ) {
        lifecycleScope.launch {
            WalletRepository.updatePayPwd(
                this@MyWalletUpdatePayPwdActivity,
                originPwd,
                newPwd,
                confirmPwd,
                smsCode,
            ).apply {
                if (isSuccess) {
                    finish()
                }
                exceptionOrNull()?.let {
                    // Only error code 1000 gets special handling; every other error is shown
                    // directly.
                    when (it.getErrorCode()) {
                        // The result data is cast to String?; when it is null, nothing is opened
                        // and no message appears.
                        1000 -> {
                            (it.getResultData() as String?)?.let { url ->
                                Intent(
                                    this@MyWalletUpdatePayPwdActivity,
                                    BrowserOfFaceVerifyActivity::class.java
                                ).apply {
                                    putExtra("url", url)
                                    putExtra("showTitle", true)
                                    putExtra("enableRefresh", false)
                                }.also { intent ->
                                    startActivityForResult(intent) { resultCode, data ->
                                        if (resultCode == RESULT_OK && data != null) {
                                            // The result is read only when the browser screen
                                            // returns RESULT_OK with data; otherwise the callback
                                            // does nothing.
                                            val faceCode = data.getStringExtra("faceCode")
                                            if (faceCode == "0") {
                                                // Sends the same update again. If the server asks
                                                // for face verification a second time, the whole
                                                // flow repeats.
                                                updateWalletPayPwd(originPwd, newPwd, confirmPwd, smsCode)
                                            } else {
                                                // A null face code falls back to the generic auth
                                                // failed message.
                                                toast(faceCode?.getFaceCodeDescription() ?: getString(R.string.mtl_wallet_auth_failed))
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        else -> it.show()

                    }
                }
            }
        }
    }
}
