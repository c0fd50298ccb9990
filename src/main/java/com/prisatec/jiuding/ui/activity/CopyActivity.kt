/*
 * Activity that inflates copy_activity and does nothing in its view or data setup.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity

class CopyActivity : AppActivity() {
    override fun getLayoutId(): Int {
        return R.layout.copy_activity
    }

    override fun initView() {

    }

    override fun initData() {
    }
}
