/*
 * Shows the user's available account balance and starts withdrawals. Each onResume launches a
 * coroutine that fetches the balance list for the logged-in user and stores it in
 * accountBalanceModel. The first entry's acctAvailBal is then shown, or 0.00 when the list is
 * empty or the request fails. The withdraw button reads the same stored model, so it can only
 * proceed after a fetch has succeeded. The right title action opens the withdrawal details.
 */
package com.prisatec.jiuding.ui.activity

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.AccountBalanceModel
import com.prisatec.jiuding.databinding.ActivityAccountBalanceBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import java.math.BigDecimal
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class AccountBalanceActivity : AppActivity() {

    private val binding: ActivityAccountBalanceBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityAccountBalanceBinding.bind(findRootView(activity))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_account_balance
    }

    override fun initView() {
        setOnClickListener(R.id.btn_withdraw)
    }

    override fun initData() {

    }

    override fun onRightClick(view: View) {
        super.onRightClick(view)
        startActivity(WithdrawDetailsActivity::class.java)
    }

    override fun onResume() {
        super.onResume()
        // The balance is fetched again on every resume, so the figure is refreshed when the user
        // comes back from another screen.
        lifecycleScope.launch {
            getAccountBalance()
        }
    }

    private suspend fun getAccountBalance() =
        RxHttp.get("mtl-financial/account/getBalance")
            .add("userId", LoginToken.getUserInfo()?.userId)
            .toAwait(object : ResponseParser<AccountBalanceModel>() {})
            .showLoading(this).fold({
                accountBalanceModel = it
                // Only the first entry of the list is ever displayed or used for withdrawal.
                if (accountBalanceModel.isNullOrEmpty()) {
                    binding.tvMyAccountBalance.text = "0.00"
                } else {
                    accountBalanceModel?.firstOrNull()?.let {
                        binding.tvMyAccountBalance.text = it.acctAvailBal
                    }
                }
            }, {
                // A failure does not clear the stored model, so the button may still act on an
                // earlier successful result.
                it.show()
                binding.tvMyAccountBalance.text = "0.00"
            })

    private var accountBalanceModel: AccountBalanceModel? = null

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btn_withdraw -> {
                accountBalanceModel?.firstOrNull()?.let {
                    // compareTo ignores scale, so both 0 and 0.00 count as zero here, which equals
                    // would not do.
                    if (BigDecimal(it.cashAmt).compareTo(BigDecimal.ZERO) == 0) {
                        toast("暂无可提现金额！")
                        return
                    }
                    BalanceWithdrawActivity.start(this, it.cashAmt)
                } ?: run {
                    toast("暂无可提现金额！")
                }
            }
        }
    }
}
