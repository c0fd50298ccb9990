/*
 * Lets the user bind a bank card by entering a card number and the phone number reserved for it,
 * with a bottom-sheet list for choosing a bank. initView registers this activity for clicks on the
 * select-bank text and the submit button, and onClick dispatches on the view id. Submitting
 * validates both fields in a fixed order, then launches a coroutine that calls
 * WalletRepository.addBankCard. On success the activity returns RESULT_OK and closes; on failure
 * it shows the error and stays open.
 */
package com.prisatec.jiuding.ui.activity

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.DialogBehavior
import com.afollestad.materialdialogs.LayoutMode
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.ModalDialog
import com.afollestad.materialdialogs.bottomsheets.BottomSheet
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.afollestad.materialdialogs.lifecycle.lifecycleOwner
import com.fondesa.recyclerviewdivider.BaseDividerItemDecoration
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.ActivityMyWalletBindBankCardBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.analogData
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.isPhone
import com.prisatec.jiuding.other.http.WalletRepository
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.setErrorShakeAnim
import com.prisatec.jiuding.ui.adapter.MyWalletBankCardSelectAdapter
import kotlinx.coroutines.launch

/**
 * 钱包绑定银行
 */
class MyWalletBankBindActivity : AppActivity() {

    /**
     * The binding below binds to the activity's root view, so it only works if this layout is the
     * one that binding class was generated from.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_my_wallet_bind_bank_card
    }

    private val binding: ActivityMyWalletBindBankCardBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMyWalletBindBankCardBinding.bind(findRootView(activity))
    }

    /**
     * Only assigned when the bank dialog opens, and replaced each time it opens; reading it
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var bankCardAdapter: MyWalletBankCardSelectAdapter

    /**
     * 绑定银行卡
     */
    private fun bindSelfBankCard(numberOfBankCard: String, numberOfPhone: String) {
        // The coroutine runs in lifecycleScope, so it is cancelled if the activity is destroyed
        // before the request finishes.
        lifecycleScope.launch {
            WalletRepository.addBankCard(this@MyWalletBankBindActivity, numberOfBankCard, numberOfPhone).let { result ->
                result.onSuccess {
                    // The result is set before finish so the calling screen receives RESULT_OK.
                    setResult(RESULT_OK)
                    finish()
                }.onFailure {
                    it.show()
                }
            }
        }
    }

    /**
     * 初始化布局View
     */
    override fun initView() {
        // Both ids route to onClick, where the when branch picks the action.
        setOnClickListener(
            R.id.tv_select_bank,
            R.id.btn_submit
        )
    }

    override fun initData() {
    }

    //region    Listener --------

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            //选择银行
            R.id.tv_select_bank -> {
                showCustomViewDialog(BottomSheet(LayoutMode.WRAP_CONTENT))
            }
            //提交
            R.id.btn_submit -> {
                val numberOfCard = binding.etNumberOfBankcard.Txt()
                val numberOfPhone = binding.etNumberOfPhone.Txt()
                // The checks stop at the first failure, show a toast, shake that field and return.
                // For example, a 15-digit card with an empty phone reports only the card length.
                if (numberOfCard.isEmpty()) {
                    toast(getString(R.string.mtl_wallet_plz_input_card_number))
                    binding.etNumberOfBankcard.setErrorShakeAnim()
                    return
                }
                // Only a minimum length is checked: 16 characters passes and 15 fails.
                if (numberOfCard.length < 16) {
                    toast(getString(R.string.mtl_bank_must_not_be_less_16_digits))
                    binding.etNumberOfBankcard.setErrorShakeAnim()
                    return
                }
                if (numberOfPhone.isEmpty()) {
                    toast(getString(R.string.mtl_wallet_plz_input_reserved_phone))
                    binding.etNumberOfPhone.setErrorShakeAnim()
                    return
                }
                // isPhone decides the accepted phone format; an empty phone never reaches this
                // check.
                if (!numberOfPhone.isPhone()) {
                    toast(getString(R.string.mtl_wallet_plz_input_correct_phone))
                    binding.etNumberOfPhone.setErrorShakeAnim()
                    return
                }
                // Reached only when all four checks pass.
                bindSelfBankCard(numberOfCard, numberOfPhone)
            }
            else -> {}
        }
    }

    /**
     * Calls that pass no behavior get a modal dialog; the select-bank click passes a wrap-content
     * bottom sheet.
     */
    private fun showCustomViewDialog(dialogBehavior: DialogBehavior = ModalDialog) {
        val dialog: MaterialDialog = MaterialDialog(this@MyWalletBankBindActivity, dialogBehavior).show {
            customView(
                viewRes = R.layout.dialog_my_wallet_select_bankcard,
                noVerticalPadding = true,
                dialogWrapContent = true
            )
            lifecycleOwner(this@MyWalletBankBindActivity)
            // The sheet cannot be closed by back or an outside tap, so choosing an item is what
            // closes it.
            cancelable(false)
        }
        // The custom view exists only after customView was set inside the show block above.
        val customView: View = dialog.getCustomView()
        val tv_title = customView.findViewById<TextView>(R.id.tv_title)
        val rv_recycler = customView.findViewById<RecyclerView>(R.id.rv_recycler)
        //初始化适配器
        bankCardAdapter = MyWalletBankCardSelectAdapter()
        // The adapter's rows come from analogData.
        bankCardAdapter.setList(analogData())
        // The dialog is dismissed first, then the tapped position is shown in a toast.
        bankCardAdapter.setOnItemClickListener { adapter, view, position ->
            dialog.dismiss()
            adapter.getItem(position)
            toast(position)
        }
        rv_recycler.layoutManager = LinearLayoutManager(this@MyWalletBankBindActivity)
        rv_recycler.adapter = bankCardAdapter
        //Item间的分割线
        val divider: BaseDividerItemDecoration = this@MyWalletBankBindActivity.dividerBuilder()
            .color(Color.parseColor("#F4F4F4"))
            .size(1, 1)
            .build()
        // Adds the 1-size divider to the list once its layout manager and adapter are set.
        divider.addTo(rv_recycler)
    }

    //endregion -------- Listener

}
