/*
 * Screen where the logged-in user sets a wallet payment password after SMS verification. Tapping
 * the countdown view sends an SMS code to the account stored in LoginToken. Tapping submit checks
 * the three input fields in order, then calls WalletRepository.setPayPwd. If that call fails with
 * error code 1000, a face-verification page opens. When the page returns faceCode "0", the same
 * request is sent again with the same inputs.
 */
package com.prisatec.jiuding.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hjq.base.BaseActivity
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.ActivityMyWalletSetPayPwdBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.formatPhone
import com.prisatec.jiuding.other.getFaceCodeDescription
import com.prisatec.jiuding.other.setErrorShakeAnim
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.http.CommonApi
import com.prisatec.jiuding.other.http.WalletRepository
import com.prisatec.jiuding.other.http.getErrorCode
import com.prisatec.jiuding.other.http.getResultData
import com.prisatec.jiuding.other.http.show
import kotlinx.coroutines.launch

/**
 * 钱包-设置支付密码
 */
class MyWalletSetPayPwdActivity : AppActivity() {
    /**
     * The delegate builds the binding from the activity's root view, so the layout from
     * getLayoutId must contain these views.
     */
    private val binding by ActivityViewBindingProperty {
        ActivityMyWalletSetPayPwdBinding.bind(it.findRootView())
    }

    override fun getLayoutId(): Int = R.layout.activity_my_wallet_set_pay_pwd

    override fun initView() {
        // Both views route to onClick below; no other view is handled there.
        setOnClickListener(R.id.cv_sms_countdown, R.id.btn_submit)
    }

    override fun initData() {
        // Shows the stored account in phone format; with no user info the text set is null.
        binding.sbWalletOwnerPhone.setRightText(LoginToken.getUserInfo()?.account?.formatPhone())
    }

    /**
     * 处理点击：提交或发送验证码
     */
    @SingleClick
    override fun onClick(view: View) {
       super.onClick(view)
        when(view.id){
            R.id.btn_submit -> {
                doSubmit()
            }

            R.id.cv_sms_countdown -> {
                // The account may be null and is passed to sendCode unchanged.
                sendSMSCode(LoginToken.getUserInfo()?.account)
            }
        }

    }

    /**
     * 校验输入后请求设置支付密码
     */
    private fun doSubmit() {
        // Checks stop at the first problem, so each submit shows only one toast and shakes only
        // the field at fault.
        val phoneCode = binding.etPhoneCode.Txt()
        if (phoneCode.isEmpty()) {
            toast(R.string.mtl_bank_plz_input_sms_code)
            binding.etPhoneCode.setErrorShakeAnim()
            return
        }

        val payPwd = binding.etNewPayPwd.Txt()
        if (payPwd.isEmpty()) {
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

        // Strings are compared exactly; on a mismatch both password fields shake.
        if (payPwd != confirmPwd) {
            toast(R.string.mtl_wallet_two_passwords_are_inconsistent)
            binding.etNewPayPwd.setErrorShakeAnim()
            binding.etPayPwdConfirm.setErrorShakeAnim()
            return
        }

        // The code comes first here, but the repository takes it after both passwords.
        setWalletPayPwd(phoneCode, payPwd, confirmPwd)

    }

    /**
     * 发送短信验证码
     */
    private fun sendSMSCode(account: String?) {
        lifecycleScope.launch {
            val retval = CommonApi.sendCode(account)
            retval.onSuccess {
                it.show()
                // The countdown starts only after a successful send; on failure it stays idle so
                // the user can tap again.
                binding.cvSmsCountdown.start()
            }
            retval.onFailure {
                it.show()
            }
        }
    }

    /**
     * 请求修改支付密码
     */
    private fun setWalletPayPwd(phoneCode: String, payPwd: String, confirmPwd: String) {
        lifecycleScope.launch {
            val retval = WalletRepository.setPayPwd(this@MyWalletSetPayPwdActivity,payPwd, confirmPwd, phoneCode)
            retval.onSuccess {
                // On success the screen shows a toast and closes itself.
                toast(getString(R.string.mtl_wallet_pwd_set_success))
                finish()
            }
            retval.onFailure {
                // 1000：需先完成人脸核验，成功后重新提交
                if (it.getErrorCode() == 1000) {
                    // The result data is used as the page URL. If it is null, nothing opens and no
                    // message is shown.
                    val faceJson = it.getResultData()
                    if (faceJson != null) {
                        val intent =
                            Intent(this@MyWalletSetPayPwdActivity, BrowserOfFaceVerifyActivity::class.java)
                        intent.putExtra("url", faceJson as String)
                        intent.putExtra("showTitle", true)
                        intent.putExtra("enableRefresh", false)
                        startActivityForResult(intent, object : BaseActivity.OnActivityCallback {

                            override fun onActivityResult(resultCode: Int, data: Intent?) {
                                // A cancelled page, or one that returns no data, is ignored
                                // without a message.
                                if (resultCode == RESULT_OK && data != null) {
                                    val faceCode = data.getStringExtra("faceCode")
                                    // "0" means verification passed. The retry reuses the captured
                                    // inputs, so another 1000 error starts the face check again.
                                    if (faceCode != null && faceCode == "0") {
                                        setWalletPayPwd(phoneCode, payPwd, confirmPwd)
                                    } else {
                                        // Other codes are mapped to a description; a null faceCode
                                        // falls back to the generic auth-failed text.
                                        val errorMsg: String = faceCode?.getFaceCodeDescription()
                                            ?: getString(R.string.mtl_wallet_auth_failed)
                                        toast(errorMsg)
                                    }
                                }
                            }
                        })


                    }
                } else {
                    // Any error other than 1000 is shown directly.
                    it.show()
                }
            }
        }
    }
}
