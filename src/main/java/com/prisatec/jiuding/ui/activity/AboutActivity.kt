/*
 * Shows the about_activity layout; initView and initData are empty, so the screen only displays
 * that layout.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity

class AboutActivity(
) : AppActivity() {

    override fun getLayoutId(): Int {
        return R.layout.about_activity
    }

    override fun initView() {
    }

    override fun initData() {
    }
}
