/*
 * Shows on a settings row whether app notifications are enabled, and opens the system notification
 * settings when the row is tapped. The enabled state comes from the push SDK in onResume, so
 * coming back from the system screen refreshes the row's label and colour. Android 8.0 and later
 * open the per-app notification screen for this package; older versions open the app details
 * settings page instead.
 */
package com.prisatec.jiuding.ui.activity

import android.content.Intent
import android.os.Build
import android.provider.Settings
import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.AppUtils
import com.hjq.base.BaseActivity
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.ActivityMessageSettingsBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.umeng.message.PushAgent

class MessageSettingsActivity : AppActivity() {

    /**
     * Binds to a root view taken from the activity's existing layout instead of inflating a new
     * one, so it can only be used once the layout from getLayoutId is in place.
     */
    private val binding: ActivityMessageSettingsBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMessageSettingsBinding.bind(findRootView(activity))
    }

    /**
     * Lazy, so the push agent instance is first fetched when onResume reads the notification
     * state.
     */
    private val pushAgent: PushAgent by lazy { PushAgent.getInstance(this) }

    override fun getLayoutId(): Int {
        return R.layout.activity_message_settings
    }

    override fun initView() {
        binding.sbMessageReception.setOnClickListener(this)
    }

    override fun initData() {

    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when(view.id) {
            R.id.sb_message_reception -> {
                // ACTION_APP_NOTIFICATION_SETTINGS and EXTRA_APP_PACKAGE were added in API 26,
                // which is why older devices take the else branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    val intent = Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, packageName)
                    startActivityForResult(intent,
                        object : BaseActivity.OnActivityCallback {
                            // The result is ignored here; the row is refreshed by onResume when
                            // this screen becomes visible again.
                            override fun onActivityResult(resultCode: Int, data: Intent?) {

                            }

                        })
                }else{
                    AppUtils.launchAppDetailsSettings(this, 1)
                }

            }
        }
    }

    /**
     * Runs on first display and after returning from system settings, so the row reflects any
     * change the user made there.
     */
    override fun onResume() {
        super.onResume()
        // One label is shown when notifications are enabled and another as a prompt when they are
        // not; the next line makes the same choice between grey and red.
        binding.sbMessageReception.setRightText(if (pushAgent.isNotificationEnabled) "已开启" else "去开启")
        binding.sbMessageReception.setRightTextColor(if (pushAgent.isNotificationEnabled) ContextCompat.getColor(this,R.color.common_font_color_9) else ContextCompat.getColor(this,R.color.common_font_red_color_e))
    }

}
