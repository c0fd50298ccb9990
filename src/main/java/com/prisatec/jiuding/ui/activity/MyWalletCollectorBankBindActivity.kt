/*
 * Binds a bank card for a payee after the user fills in the payee's name, ID number, card number,
 * reserved phone and an SMS code. The SMS code goes to the logged-in account's phone, and a
 * successful send starts the countdown view. doSubmit validates the fields in order and passes
 * them to WalletRepository.addReceiverBankCard. On success the activity returns RESULT_OK and
 * closes. Error 1116 instead shows a signing dialog that opens a browser page, and a RESULT_OK
 * from that page runs doSubmit again, re-reading every field.
 */
package com.prisatec.jiuding.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.ActivityMyWalletBindCollectorBankCardBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.analogData
import com.prisatec.jiuding.other.checkBlank
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.formatPhone
import com.prisatec.jiuding.other.isIdCard15
import com.prisatec.jiuding.other.isIdCard18
import com.prisatec.jiuding.other.isPhone
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.http.CommonApi
import com.prisatec.jiuding.other.http.WalletRepository
import com.prisatec.jiuding.other.http.getErrorCode
import com.prisatec.jiuding.other.http.getResultData
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.ui.adapter.MyWalletBankCardSelectAdapter
import com.prisatec.jiuding.ui.dialog.MessageDialog
import kotlinx.coroutines.launch
import timber.log.Timber

class MyWalletCollectorBankBindActivity : AppActivity() {

    /**
     * The binding is created from the activity's root view, which is inflated from the layout that
     * getLayoutId returns.
     */
    private val binding: ActivityMyWalletBindCollectorBankCardBinding by ActivityViewBindingProperty {
        ActivityMyWalletBindCollectorBankCardBinding.bind(findRootView(it))
    }

    /**
     * This is assigned only inside showCustomViewDialog, so reading it before that dialog has been
     * built throws UninitializedPropertyAccessException.
     */
    private lateinit var bankCardAdapter: MyWalletBankCardSelectAdapter

    override fun getLayoutId() = R.layout.activity_my_wallet_bind_collector_bank_card

    override fun initView() {
        // The countdown view also serves as the "send code" button, and both clicks are handled in
        // onClick.
        setOnClickListener(R.id.cv_countdown, R.id.btn_submit)
    }

    override fun initData() {
        // If no user is logged in, the safe-call chain yields null and the phone label is left
        // empty.
        binding.tvPhoneNumber.text = LoginToken.getUserInfo()?.account?.formatPhone()
    }

    private fun sendSMSCode(phone: String?) {
        // lifecycleScope cancels the request if the activity is destroyed before the reply
        // arrives, so the binding is not touched afterwards.
        lifecycleScope.launch {
            val result = CommonApi.sendCode(phone)
            if (result.isSuccess) {
                (result.getOrNull() as String).show()
                binding.cvCountdown.start()
            }
            // A Result holds either a value or an exception, so exactly one of the success and
            // failure branches runs.
            result.exceptionOrNull()?.let {
                it.show()
            }
        }
    }

    private fun bindCollectorBankCard(
        collectorName: String,
        collectorIdCardNumber: String,
        collectorBankNumber: String,
        collectorMobilePhoneNumber: String,
        smsCode: String
    ) {
        // This runs in lifecycleScope for the same reason as sendSMSCode, and the activity is
        // passed to the repository as its context.
        lifecycleScope.launch {
            val result = WalletRepository.addReceiverBankCard(
                this@MyWalletCollectorBankBindActivity,
                collectorName,
                collectorIdCardNumber,
                collectorBankNumber,
                collectorMobilePhoneNumber,
                smsCode
            )
            if (result.isSuccess) {
                result.getOrNull()
                toast(getString(R.string.mtl_wallet_bind_success_tips))
                // The result is set before finish() so that the caller receives RESULT_OK.
                setResult(RESULT_OK)
                finish()
            }
            result.exceptionOrNull()?.let {
                // Error 1116 carries the URL of the page the payee has to sign first
                if (it.getErrorCode() == 1116) {
                    // If the error carries no URL, nothing is shown for error 1116.
                    val url = it.getResultData() as String?
                    if (url != null) showSignTipsDialog(url)
                } else {
                    it.show()
                }
            }
        }
    }

    /**
     * Fields are checked top to bottom, and the first blank or invalid one ends the submission.
     * checkBlank returns null for a blank field, and that null hits the `?: return`. The ID number
     * is accepted if it matches either the 15-digit or the 18-digit format. The phone number must
     * pass isPhone.
     */
    private fun doSubmit() {
        val collectorName = binding.etCollectorName.Txt().checkBlank(getString(R.string.mtl_wallet_input_name_tips)) ?: return
        val collectorIdCardNumber = binding.etCollectorIdNumber.Txt().checkBlank(getString(R.string.mtl_wallet_input_id_card_no_tips)) ?: return
        if (!(collectorIdCardNumber.isIdCard15() || collectorIdCardNumber.isIdCard18())) {
            toast(R.string.mtl_wallet_input_id_card_no_tips)
            return
        }
        val collectorBankNumber = binding.etCollectorBankNumber.Txt().checkBlank(
            getString(R.string.mtl_wallet_plz_input_card_number)
        ) ?: return
        val collectorMobilePhoneNumber = binding.etCollectorMobilePhoneNumber.Txt().checkBlank(
            getString(R.string.mtl_wallet_plz_input_reserved_phone)
        ) ?: return
        if (!collectorMobilePhoneNumber.isPhone()) {
            toast(R.string.mtl_wallet_plz_input_reserved_phone)
            return
        }
        val smsCode = binding.etPhoneCode.Txt().checkBlank(
            getString(R.string.mtl_bank_plz_input_sms_code)
        ) ?: return

        bindCollectorBankCard(
            collectorName,
            collectorIdCardNumber,
            collectorBankNumber,
            collectorMobilePhoneNumber,
            smsCode
        )
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btn_submit -> doSubmit()
            // The code is sent to the logged-in account, not to the payee phone number typed into
            // the form.
            R.id.cv_countdown -> sendSMSCode(LoginToken.getUserInfo()?.account)
        }
    }

    /**
     * The picker is not cancelable, so it closes only when an item is clicked. Clicking an item
     * dismisses it and toasts the item's position, for example 0 for the first entry of
     * analogData().
     */
    private fun showCustomViewDialog(dialogBehavior: DialogBehavior = ModalDialog) {
        val dialog = MaterialDialog(this, dialogBehavior).show {
            customView(R.layout.dialog_my_wallet_select_bankcard, noVerticalPadding = true, dialogWrapContent = true)
            // Tying the dialog to the activity's lifecycle lets it be dismissed together with the
            // activity.
            lifecycleOwner(this@MyWalletCollectorBankBindActivity)
            cancelable(false)
        }
        val customView = dialog.getCustomView()

        val tvTitle = customView.findViewById<TextView>(R.id.tv_title)
        val recycler = customView.findViewById<RecyclerView>(R.id.rv_recycler)
        bankCardAdapter = MyWalletBankCardSelectAdapter()
        bankCardAdapter.setList(analogData())
        bankCardAdapter.setOnItemClickListener { adapter, _, position ->
            dialog.dismiss()
            adapter.getItem(position)
            toast(position)
        }
        recycler.layoutManager = LinearLayoutManager(this@MyWalletCollectorBankBindActivity)
        recycler.adapter = bankCardAdapter
        // This draws a light grey divider between the rows of the list.
        this@MyWalletCollectorBankBindActivity.dividerBuilder()
            .color(Color.parseColor("#F4F4F4"))
            .size(1, 1)
            .build()
            .addTo(recycler)
    }

    /**
     * Confirming opens BrowserActivity with the signing URL, a title bar and refresh turned off.
     */
    private fun showSignTipsDialog(url: String) {
        MessageDialog.Builder(this)
            .setTitle(R.string.mtl_warm_tips)
            .setMessage(getString(R.string.mtl_loading_pounds_sign_collecting_payee_tips_content))
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    Timber.e("browser url %s", url)
                    val intent =
                        Intent(this@MyWalletCollectorBankBindActivity, BrowserActivity::class.java)
                    intent.putExtra("url", url)
                    intent.putExtra("showTitle", true)
                    intent.putExtra("enableRefresh", false)
                    // When the signing page returns RESULT_OK, the form is submitted again with
                    // whatever the fields hold at that moment, including the same SMS code.
                    startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            // Any other result leaves the form unchanged so that the user can
                            // retry by hand.
                            if (resultCode == RESULT_OK) {
                                doSubmit()
                            }
                        }
                    })
                }
            })
            .show()
    }
}
