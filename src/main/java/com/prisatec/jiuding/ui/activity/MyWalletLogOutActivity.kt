/*
 * Lets the user close their wallet account after confirming it with an SMS code. The account phone
 * from LoginToken is shown formatted. The countdown button requests a code for that phone and
 * starts the countdown only after the send succeeds. Submit first shows a warning dialog, and only
 * its confirm runs doSubmit, which checks the entered code and calls
 * WalletRepository.cancelWalletAccount. Both requests run in lifecycleScope and show their success
 * or failure message.
 */
package com.prisatec.jiuding.ui.activity

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.ActivityMyWalletLogOutBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.formatPhone
import com.prisatec.jiuding.other.http.CommonApi
import com.prisatec.jiuding.other.http.WalletRepository
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.ui.dialog.MessageDialog
import kotlinx.coroutines.launch

class MyWalletLogOutActivity : AppActivity() {
	private val binding: ActivityMyWalletLogOutBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
		ActivityMyWalletLogOutBinding.bind(findRootView(activity))
	}

	override fun getLayoutId(): Int { return R.layout.activity_my_wallet_log_out }

	override fun initView() {
		setOnClickListener(	R.id.cv_sms_countdown,	R.id.btn_submit)

	}

	override fun initData() {
		// A missing user or account gives an empty string, so formatPhone always receives text.
		val phone = LoginToken.getUserInfo()?.account.orEmpty()
		binding.sbWalletOwnerPhone.setRightText(phone.formatPhone())
	}

	@SingleClick
	override fun onClick(view: View) {
		super.onClick(view)

		when(view.id) {
			R.id.cv_sms_countdown ->{
				val phone = LoginToken.getUserInfo()?.account
				// This check runs before any request, so no code is sent when there is no number.
				if (phone.isNullOrEmpty()){
					toast(getString(R.string.mtl_wallet_no_mobile_phone_number_was_obtained))
					return
				}
				lifecycleScope.launch{
					CommonApi.sendCode(phone.toString())
						.onSuccess {
							it.show()
							// The countdown starts only after the code was sent. On failure the
							// button stays usable for another try.
							binding.cvSmsCountdown.start()
						}.onFailure { it.show() }
				}
			}
			R.id.btn_submit ->{
				MessageDialog.Builder(this)
					.setTitle(R.string.mtl_warm_tips)
					.setMessage(getString(R.string.mtl_wallet_logout_warning_tips))
					.setListener(object : MessageDialog.OnListener{
						override fun onConfirm(dialog: BaseDialog?) {
							doSubmit()
						}
					}).show()
			}
		}

	}

	/**
	 * This only runs from the dialog's confirm. An empty code stops here with a toast and no
	 * request is made.
	 */
	fun doSubmit() {
		val code = binding.etPhoneCode.Txt()
		if (code.isEmpty()) {
			toast(R.string.mtl_bank_plz_input_sms_code)
			return
		}
		// 注销钱包，成功后提示并关闭页面
		lifecycleScope.launch {
			WalletRepository.cancelWalletAccount(this@MyWalletLogOutActivity, code)
				.onSuccess {
					it.show()
					// The page is closed only on success, so after a failure the user stays on it
					// and can try again.
					finish()
				}.onFailure { it.show() }
		}
	}
}
