/*
 * Resets the wallet payment password for the logged-in user. The screen shows the account's
 * formatted phone number, sends an SMS code and starts a countdown, then checks the SMS code and
 * both password fields before calling the wallet repository. If the server fails with error code
 * 1000, its result data is used as the URL of a face-verification browser screen, and a returned
 * face code of "0" repeats the same reset request with the original inputs. A successful reset
 * closes the screen, and other failures are shown to the user.
 */
package com.prisatec.jiuding.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.hjq.base.BaseActivity
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.ActivityMyWalletForgetPayPwdBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.formatPhone
import com.prisatec.jiuding.other.getFaceCodeDescription
import com.prisatec.jiuding.other.http.CommonApi
import com.prisatec.jiuding.other.http.WalletRepository
import com.prisatec.jiuding.other.http.getErrorCode
import com.prisatec.jiuding.other.http.getResultData
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.setErrorShakeAnim
import kotlinx.coroutines.launch

class MyWalletForgetPayPwdActivity : AppActivity() {
    /**
     * Binds to the root view that findRootView finds for this activity, so the layout from
     * getLayoutId must already be inflated when binding is first read.
     */
    val binding: ActivityMyWalletForgetPayPwdBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMyWalletForgetPayPwdBinding.bind(findRootView(activity))
    }

    @SingleClick //防快速点击
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btn_submit -> doSubmit()
            // The code is requested for the logged-in account, and a null phone is passed on to
            // sendCode when there is no user info.
            R.id.cv_sms_countdown -> sendSMSCode(LoginToken.getUserInfo()?.account)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_my_wallet_forget_pay_pwd

    override fun initView() {
        setOnClickListener(R.id.cv_sms_countdown, R.id.btn_submit)
    }

    override fun initData() {
        // Shows nothing usable when there is no user info, because the whole chain evaluates to
        // null.
        binding.sbWalletOwnerPhone.setRightText(LoginToken.getUserInfo()?.account?.formatPhone())
    }

    private fun doSubmit() {
        // Checks run in a fixed order: SMS code, new password, confirmation, then match. The first
        // failure shows a toast, shakes its field and returns, so each tap reports only one error.
        val smsCode = binding.etPhoneCode.Txt()
        if (smsCode.isEmpty()) {
            toast(R.string.mtl_bank_plz_input_sms_code)
            binding.etPhoneCode.setErrorShakeAnim()
            return
        }
        val etNewPayPwd = binding.etNewPayPwd
        val newPwd = etNewPayPwd.Txt()
        if (newPwd.isEmpty()) {
            toast(getString(R.string.mtl_wallet_input_new_pwd_tips))
            binding.etNewPayPwd.setErrorShakeAnim()
            return
        }
        val etWithdrawPwdConfirm = binding.etPayPwdConfirm
        val confirmPwd = etWithdrawPwdConfirm.Txt()
        if (confirmPwd.isEmpty()) {
            toast(getString(R.string.mtl_wallet_input_confirm_pwd_tips))
            binding.etPayPwdConfirm.setErrorShakeAnim()
            return
        }
        // The comparison is exact, so "123456" against "123465" fails and both password fields
        // shake.
        if (newPwd != confirmPwd) {
            toast(getString(R.string.mtl_wallet_two_passwords_are_inconsistent))
            binding.etNewPayPwd.setErrorShakeAnim()
            binding.etPayPwdConfirm.setErrorShakeAnim()
            return
        }
        forgeWalletPayPwd(smsCode, newPwd, confirmPwd)
    }

    /**
     * 重置钱包支付密码
     */
    fun forgeWalletPayPwd(
        smsCode: String,
        newPwd: String,
        confirmPwd: String
    ) {
        // The request runs in lifecycleScope, so it is tied to this activity's lifecycle.
        lifecycleScope.launch {
            val result = WalletRepository.resetPayPwd(this@MyWalletForgetPayPwdActivity, newPwd, confirmPwd, smsCode)
            result.onSuccess {
                finish()
            }
            result.onFailure {
                // The result data is cast to a nullable String. A null URL ends the handling with
                // no message.
                if (it.getErrorCode() == 1000) { // 需要进行人脸识别
                    val url = it.getResultData() as String?
                    if (url != null) {
                        val intent = Intent(this@MyWalletForgetPayPwdActivity, BrowserOfFaceVerifyActivity::class.java)
                        intent.putExtra("url", url)
                        intent.putExtra("showTitle", true)
                        intent.putExtra("enableRefresh", false)
                        startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                            override fun onActivityResult(resultCode: Int, data: Intent?) {
                                if (resultCode == RESULT_OK && data != null) {
                                    val faceCode = data.getStringExtra("faceCode")
                                    // Only the exact code "0" counts as success. The retry reuses
                                    // the captured SMS code and passwords, so a new 1000 answer
                                    // opens face verification again.
                                    if (faceCode != null && faceCode == "0") { // 人脸识别成功
                                        forgeWalletPayPwd(smsCode, newPwd, confirmPwd)
                                    } else {
                                        // Any other code is described through
                                        // getFaceCodeDescription, and a missing code falls back to
                                        // the generic auth-failed text. A result that is not
                                        // RESULT_OK, or has no data, shows nothing.
                                        val message = faceCode?.getFaceCodeDescription() ?: getString(
                                            R.string.mtl_wallet_auth_failed
                                        )
                                        toast(message)
                                    }
                                }
                            }
                        })
                    }
                } else {
                    it.show()
                }
            }
        }
    }

    private fun sendSMSCode(phone: String?) {
        lifecycleScope.launch {
            // The countdown starts only on success, so after a failed send the user can tap again
            // at once.
            CommonApi.sendCode(phone).onSuccess {
                it.show()
                binding.cvSmsCountdown.start()
            }.onFailure {
                it.show()
            }
        }
    }
}
