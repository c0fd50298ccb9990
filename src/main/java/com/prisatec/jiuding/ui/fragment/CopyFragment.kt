/*
 * Supplies the copy_fragment layout to a CopyActivity host through AppFragment. Both setup hooks
 * are empty, so the fragment shows only that layout.
 */
package com.prisatec.jiuding.ui.fragment

import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.ui.activity.CopyActivity

class CopyFragment : AppFragment<CopyActivity>() {
    companion object {
        fun newInstance(): CopyFragment {
            return CopyFragment()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.copy_fragment
    }

    override fun initView() {
    }

    override fun initData() {
    }
}
