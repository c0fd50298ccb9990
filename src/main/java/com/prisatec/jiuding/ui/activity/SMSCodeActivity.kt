/*
 * Screen for entering an SMS verification code, with a save button and a countdown view.
 * InputTextManager keeps the save button tied to the code field's contents. The keyboard's Done
 * action is sent through onClick for the save button, and tapping the countdown hides the
 * keyboard.
 */
package com.prisatec.jiuding.ui.activity

import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import androidx.activity.ComponentActivity
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.manager.InputTextManager
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.databinding.ActivitySmsCodeBinding

/**短信验证码*/
class SMSCodeActivity : AppActivity(), TextView.OnEditorActionListener {
    /**
     * The binding is bound to the activity's existing root view instead of inflating a new one.
     */
    private val binding: ActivitySmsCodeBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivitySmsCodeBinding.bind(activity.findRootView())
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_sms_code
    }

    override fun initView() {
        // 键盘完成键触发保存
        binding.etSmsCode.setOnEditorActionListener(this)

        // 输入框为空时保存按钮不可用
        InputTextManager.with(this)
            .addView(binding.etSmsCode)
            .setMain(binding.sbSave)
            .build()
        // Both views route to onClick, which handles only the countdown itself after
        // super.onClick.
        setOnClickListener(R.id.cv_countdown, R.id.sb_save)
    }

    override fun initData() {}

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        if (view.id == R.id.cv_countdown) {
            // 隐藏软键盘
            hideKeyboard(currentFocus)
        }
    }

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Done only acts while the save button is enabled; returning false lets the default editor
        // handling continue.
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            // 触发按钮点击
            return if (binding.sbSave.isEnabled) {
                onClick(binding.sbSave)
                true
            } else {
                false
            }
        }
        return false
    }


}
