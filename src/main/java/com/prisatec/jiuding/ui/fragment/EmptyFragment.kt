/*
 * Fragment that only inflates the empty_view layout; newInstance builds it without arguments, and
 * both init hooks do nothing.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.ui.activity.CopyActivity

class EmptyFragment : AppFragment<CopyActivity>() {
    companion object {
        fun newInstance() = EmptyFragment()
    }
    override fun getLayoutId(): Int {
        return R.layout.empty_view
    }

    override fun initView() {
    }

    override fun initData() {
    }
}
