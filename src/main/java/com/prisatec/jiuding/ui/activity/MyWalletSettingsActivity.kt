/*
 * Wallet settings screen that sends taps on three rows to separate screens for changing the pay
 * password, recovering it, and logging out of the wallet. initView registers the three row ids so
 * their taps reach onClick, which maps each id to the activity it starts.
 */
package com.prisatec.jiuding.ui.activity

import android.view.View
import androidx.activity.ComponentActivity
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.ActivityMyWalletSettingsBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView

class MyWalletSettingsActivity : AppActivity() {

    /**
     * Binds to the activity's existing root view rather than inflating a new layout.
     */
    private val binding: ActivityMyWalletSettingsBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMyWalletSettingsBinding.bind(activity.findRootView())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_my_wallet_settings
    }

    override fun initView() {
        setOnClickListener(
            R.id.sb_wallet_update_pay_pwd,
            R.id.sb_wallet_forget_pay_pwd,
            R.id.sb_wallet_log_out
        )
    }

    override fun initData() {

    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        // Any other id falls to the empty else branch, so the tap does nothing here.
        when (view.id) {
            R.id.sb_wallet_update_pay_pwd -> {
                startActivity(MyWalletUpdatePayPwdActivity::class.java)
            }
            R.id.sb_wallet_forget_pay_pwd -> {
                startActivity(MyWalletForgetPayPwdActivity::class.java)
            }
            R.id.sb_wallet_log_out -> {
                startActivity(MyWalletLogOutActivity::class.java)
            }
            else -> {
            }
        }
    }
}
