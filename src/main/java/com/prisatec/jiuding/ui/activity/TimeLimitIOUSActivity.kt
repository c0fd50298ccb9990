/*
 * Screen that shows a QR code built from the intent's "content" extra. Its title and tip text both
 * include LoginToken.getBlankNoteInfo().
 */
package com.prisatec.jiuding.ui.activity

import coil.load

import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.ActivityTimeLimitIousBinding
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.viewBinding
import com.king.zxing.util.CodeUtils

class TimeLimitIOUSActivity : AppActivity() {
    private val binding by viewBinding(ActivityTimeLimitIousBinding::bind)
    override fun getLayoutId(): Int {
        return R.layout.activity_time_limit_ious
    }

    override fun initView() {

    }

    private fun createCode(qrcontent: String?) {
        // Builds a 400-pixel QR bitmap that Coil then loads into the image view, with the
        // placeholder drawable used for both loading and error.
        val bitmap = CodeUtils.createQRCode(qrcontent, 400 )
        binding.ivQrCode.load(bitmap){
            placeholder(R.drawable.ic_default_item_placeholder)
            error(R.drawable.ic_default_item_placeholder)
        }
    }
    override fun initData() {
        title = "限时${LoginToken.getBlankNoteInfo()}"
        createCode(intent.getStringExtra("content"))
        binding.tvQrCodeTips.text = "立即申请限时${LoginToken.getBlankNoteInfo()}"
    }
}
