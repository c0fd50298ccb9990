/*
 * Lets a logged-in user open a wallet account. initData fills the owner name, masked ID number and
 * formatted phone from LoginToken. onClick either sends an SMS code, opens the agreement page, or
 * checks the form and calls openWalletAccount. That method runs WalletRepository.openWalletAccount
 * in lifecycleScope. On success a tips dialog closes this screen and opens MyWalletActivity. On
 * error code 1000 a face verification page is opened, and a returned face code "0" repeats the
 * same request. Any other failure shows a failure dialog with the server message.
 */
package com.prisatec.jiuding.ui.activity

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.ActivityMyWalletOpenBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.formatPhone
import com.prisatec.jiuding.other.getFaceCodeDescription
import com.prisatec.jiuding.other.maskIdNumber
import com.prisatec.jiuding.other.setErrorShakeAnim
import com.prisatec.jiuding.other.http.CommonApi
import com.prisatec.jiuding.other.http.WalletRepository
import com.prisatec.jiuding.other.http.getErrorCode
import com.prisatec.jiuding.other.http.getErrorMsg
import com.prisatec.jiuding.other.http.getResultData
import com.prisatec.jiuding.other.http.show
import kotlinx.coroutines.launch

/**
 *    page   : 开通钱包账户页面
 */
class MyWalletOpenActivity : AppActivity() {
    /**
     * Binds to the activity's existing root view instead of inflating a new one, so the layout
     * from getLayoutId must already be set before binding is first read.
     */
    val binding: ActivityMyWalletOpenBinding by ActivityViewBindingProperty { activity ->
        ActivityMyWalletOpenBinding.bind(activity.findRootView())
    }

    override fun getLayoutId()= R.layout.activity_my_wallet_open

    override fun initData() {
        LoginToken.run {
            // If no ID card result or user info is stored, those rows keep their layout text. A
            // null name, number or account is shown as empty text instead.
            this.getAuthIdCardResult()?.let {
                binding.sbWalletOwnerName.setRightText(it.name.orEmpty())
                // maskIdNumber only runs when the number is non-null.
                binding.sbWalletOwnerId.setRightText(it.number?.maskIdNumber().orEmpty())
            }
            getUserInfo()?.let {
                binding.sbWalletOwnerPhone.setRightText(it.account?.formatPhone().orEmpty())
            }
        }
    }

    override fun initView() {
        setOnClickListener(
            R.id.cv_countdown,
            R.id.tv_privacy_content,
            R.id.btn_submit
        )
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.cv_countdown -> {
                // The logged-in account is used as the phone number that receives the SMS code.
                val phone = LoginToken.getUserInfo()?.account
                if (phone.isNullOrEmpty()) {
                    toast(getString(R.string.mtl_wallet_phone_emply_try_re_login))
                    return
                }
                // The countdown does not start here. sendSMSCode starts it only after the server
                // accepts the request.
                sendSMSCode(phone)

            }
            R.id.tv_privacy_content -> {
                BrowserActivity.start(this@MyWalletOpenActivity,"https://assets.example/mtl/gdzc.html")
            }
            R.id.btn_submit -> {
                // The checks run in a fixed order and stop at the first failure, which shows a
                // toast and shakes that field. Later fields are not checked until it is corrected.
                val smsCode = binding.etPhoneCode.Txt()
                val payPwd = binding.etPayPwd.Txt()
                val payPwdConfirm = binding.etPayPwdConfirm.Txt()
                if (smsCode.isEmpty()) {
                    toast(R.string.mtl_bank_plz_input_sms_code)
                    binding.etPhoneCode.setErrorShakeAnim()
                    return
                }
                if (payPwd.isEmpty()) {
                    toast(getString(R.string.mtl_wallet_input_pay_pwd_tips))
                    binding.etPayPwd.setErrorShakeAnim()
                    return
                }
                if (payPwdConfirm.isEmpty()) {
                    toast(getString(R.string.mtl_wallet_input_pay_pwd_again_tips))
                    binding.etPayPwdConfirm.setErrorShakeAnim()
                    return
                }
                // Example: "123456" against "123465" shakes both password fields and sends no
                // request.
                if (payPwd!=payPwdConfirm) {
                    toast(getString(R.string.mtl_wallet_two_pay_pwd_diff_tips))
                    binding.etPayPwd.setErrorShakeAnim()
                    binding.etPayPwdConfirm.setErrorShakeAnim()
                    return
                }
                // The agreement checkbox is checked only after all text fields pass.
                if (!binding.cbPrivacyAgree.isChecked) {
                    toast(getString(R.string.mtl_wallet_read_and_agree_usr_agreement_tips))
                    return
                }
                // The confirmation password is sent together with the password, so the server
                // receives both values.
                openWalletAccount(smsCode,payPwd, payPwdConfirm)

            }
        }

    }

    /**
     * 开通钱包
     */
    fun openWalletAccount(code:String,pwd:String,rePwd:String){
        // The coroutine belongs to the activity's lifecycle and is cancelled when the activity is
        // destroyed, so no dialog is shown after that.
        lifecycleScope.launch {
            WalletRepository.openWalletAccount(this@MyWalletOpenActivity,code,pwd,rePwd)
                    .onSuccess {
                        showTipsDialog(content = getString(R.string.mtl_wallet_open_success_tips), status = 1)
                    }.onFailure { th ->
                       th.run {
                           // Error code 1000 is handled as a request for face verification. The
                           // result data is expected to be the URL of the verification page.
                           if (getErrorCode() == 1000 ){//需要人脸识别
                               // The result data is cast to String. If it is null, this failure
                               // branch ends with no dialog or toast.
                               val faceCodeUrl = getResultData()?.let { it as String}
                               faceCodeUrl?.let { url->
                                  val intent = Intent(this@MyWalletOpenActivity,BrowserOfFaceVerifyActivity::class.java).apply {
                                       putExtra("url",url)
                                       putExtra("showTitle",true)
                                       putExtra("enableRefresh",false)
                                   }
                                   // Only RESULT_OK with non-null data is handled. Cancelling the
                                   // verification page or returning no data does nothing.
                                   startActivityForResult(intent,object : BaseActivity.OnActivityCallback{
                                       override fun onActivityResult(resultCode: Int, data: Intent?) {
                                           if (resultCode == RESULT_OK){
                                               data?.let {
                                                   val faceCode = it.getStringExtra("faceCode")
                                                   // On face code "0" the same SMS code and passwords
                                                   // are submitted again. If the server answers 1000
                                                   // once more, the verification page opens again, and
                                                   // this cycle has no limit.
                                                   if (faceCode != null && faceCode == "0") {//认证成功
                                                       openWalletAccount(code,pwd,rePwd)
                                                   }else{
                                                       // Any other face code is turned into text by
                                                       // getFaceCodeDescription. A missing code falls back
                                                       // to the generic auth-failed string.
                                                       val faceCodeMsg = faceCode?.run { faceCode.getFaceCodeDescription()} ?: getString(R.string.mtl_wallet_auth_failed)
                                                       toast(faceCodeMsg)
                                                   }
                                               }
                                           }
                                       }
                                   })
                                }

                           }
                           else{
                               // Status 0 selects the failed icon and background. The message line
                               // carries the reason from getErrorMsg inside the formatted string.
                               showTipsDialog(content = getString(R.string.mtl_wallet_open_failed_tips), message = getString(R.string.mtl_wallet_open_failed_with_reason,getErrorMsg()), status = 0)
                           }
                       }
                    }
        }

    }

    /**
     * 发送短线验证码
     */
    private fun sendSMSCode(phone:String){
        lifecycleScope.launch {
            CommonApi.sendCode(phone)
                .onSuccess {
                    // Starting the countdown on the clicked view only after a successful send
                    // means a failed request leaves the button ready to tap again.
                    binding.cvCountdown.start()
                }.onFailure {
                   // The failure is shown to the user by the Throwable's show extension, and no
                   // countdown runs.
                   it.show()
                }

        }
    }

    /**
     * status chooses the icon and background: 0 is failed, 1 is success, and any other value,
     * including the default 2, is normal. An empty message makes its text view INVISIBLE, so the
     * dialog layout keeps its height.
     */
    private fun showTipsDialog(
        title:String= getString(R.string.mtl_warm_tips), content:String="", message:String="",status:Int=2
    ) {
        BaseDialog.Builder<BaseDialog.Builder<*>>(this)
            .setContentView(R.layout.dialog_of_my_wallet_open_tips)
            .setAnimStyle(AnimAction.ANIM_SCALE)
            .setImageDrawable(
                R.id.iv_dialog_icon,
                when (status) {
                    0 -> ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_customer_dialog_failed_bell
                    )
                    1 -> ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_customer_dialog_success_bell
                    )
                    else -> ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_customer_dialog_normal_bell
                    )

                }
            )
            .setImageDrawable(
                R.id.ll_container,
                when (status) {
                    0 -> ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_customer_dialog_failed_bg
                    )
                    1 -> ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_customer_dialog_success_bg
                    )
                    else -> ContextCompat.getDrawable(
                        context,
                        R.drawable.ic_customer_dialog_normal_bg
                    )

                }
            )
            .setText(R.id.tv_dialog_title, title)
            .setText(R.id.tv_dialog_content, content)
            .setText(R.id.tv_dialog_message, message)
            .setVisibility(R.id.tv_dialog_message,if (message.isEmpty()) View.INVISIBLE else View.VISIBLE)
            .setText(R.id.btn_dialog_confirm, getString(R.string.mtl_wallet_i_know))
            .setOnClickListener(R.id.btn_dialog_confirm, object : BaseDialog.OnClickListener<Button> {
                override fun onClick(dialog: BaseDialog?, view: Button) {
                    dialog?.dismiss()
                    // Only the success dialog leaves the page. finish() removes this screen before
                    // MyWalletActivity starts, so going back does not return to the opening form.
                    if (status==1){//开通成功后跳转
                        finish()
                        startActivity(MyWalletActivity::class.java)
                    }
                }
            })
            .show()
    }
}
