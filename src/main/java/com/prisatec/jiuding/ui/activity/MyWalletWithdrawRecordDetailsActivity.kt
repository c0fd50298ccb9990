/*
 * Shows the details of one wallet withdrawal record passed in through start. start packs the
 * record into the launching Intent; initData reads it back and hands it to initContentData, which
 * fills each row of the bound layout. The withdrawalStatus string decides the title text and color
 * and which rows are visible. Each status code must therefore be handled alike across those when
 * blocks.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.ComponentActivity
import androidx.core.view.isVisible
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.WalletWithdrawResp
import com.prisatec.jiuding.databinding.ActivityMyWalletWithdrawDetailsBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView

class MyWalletWithdrawRecordDetailsActivity : AppActivity() {

    companion object {

        const val DELAY_STATE_NO = "0"
        const val DELAY_STATE_YES = "1"

        private const val INTENT_KEY_IN_RECORD = "record"



        @Log
        fun start(context: Context, record: WalletWithdrawResp?) {
            val intent = Intent(context, MyWalletWithdrawRecordDetailsActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_RECORD, record)
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    /**
     * bind() attaches to the view tree already set up from getLayoutId instead of inflating a
     * second copy of the layout.
     */
    private val binding: ActivityMyWalletWithdrawDetailsBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMyWalletWithdrawDetailsBinding.bind(findRootView(activity))
    }
    override fun getLayoutId(): Int = R.layout.activity_my_wallet_withdraw_details

    override fun initView() {
    }

    private var walletWithdrawResp: WalletWithdrawResp? = null

    /**
     * A null record or null status falls to the else branches. The title then shows the
     * unknown-status text formatted with null, the color matches the failed case, and the
     * description stays visible.
     */
    private fun initContentData(walletWithdrawResp: WalletWithdrawResp?) {
        binding.tvWithdrawStatusTitle.text = when (walletWithdrawResp?.withdrawalStatus) {
            "0", "1", "2" -> getString(R.string.mtl_wallet_withdrawing)
            "3" -> getString(R.string.mtl_wallet_withdraw_success)
            "4" -> getString(R.string.mtl_wallet_withdraw_failed)
            else -> getString(R.string.mtl_wallet_withdraw_status_unknow, walletWithdrawResp?.withdrawalStatus)
        }

        // These are opaque ARGB ints, and the failed and unknown cases share one color.
        binding.tvWithdrawStatusTitle.setTextColor(when (walletWithdrawResp?.withdrawalStatus) {
            "0", "1", "2" -> 0xFF007FFF.toInt()
            "3" -> 0xFF46F3C5.toInt()
            "4" -> 0xFFA7A7A7.toInt()
            else -> 0xFFA7A7A7.toInt()
        })

        // Success is the only status that hides the description, which matches its empty text
        // below.
        binding.tvWithdrawStatusDescription.isVisible = walletWithdrawResp?.withdrawalStatus != "3"

        binding.tvWithdrawStatusDescription.text = when (walletWithdrawResp?.withdrawalStatus) {
            "0", "1", "2" -> getString(R.string.mtl_wallet_withdraw_on_working_days)
            "3" -> ""
            "4" -> getString(R.string.mtl_wallet_withdraw_failed_with_reason, walletWithdrawResp?.failureReason)
            else -> getString(R.string.mtl_wallet_withdraw_failed_with_reason, walletWithdrawResp?.failureReason)
        }

        // takeLast(4) keeps only the last four characters of the card number, so 6222001234567890
        // gives 7890. A number shorter than four characters is shown whole.
        binding.tvWithdrawBankCard.setRightText(getString(R.string.mtl_wallet_withdraw_account, walletWithdrawResp?.bankName, walletWithdrawResp?.bankCardNumber?.takeLast(4)))
        binding.tvWithdrawAmount.setRightText("¥${walletWithdrawResp?.withdrawalAmount}")

        binding.tvWithdrawTime.setRightText(walletWithdrawResp?.createTime)
        binding.tvWithdrawArriveTime.setRightText(walletWithdrawResp?.updateTime)
        // The arrival time, taken from updateTime, is shown only for status 3.
        binding.tvWithdrawArriveTime.isVisible = walletWithdrawResp?.withdrawalStatus == "3"

        binding.tvWithdrawPremium.setRightText("¥0.00")
        binding.tvWithdrawPremium.isVisible = false

        binding.tvWithdrawActualArrival.setRightText("¥100.00")
        binding.tvWithdrawActualArrival.isVisible = false
    }

    override fun initData() {
        // A missing extra casts to null and still renders, but an extra of another type would
        // throw ClassCastException here.
        walletWithdrawResp = getSerializable(INTENT_KEY_IN_RECORD) as WalletWithdrawResp?
        initContentData(walletWithdrawResp)
    }

}
