/*
 * Returns the stored fragment on every call, so it can be used as the owner.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.fragment.app.Fragment

/**
 * viewModels扩展方法编译成的java代码生成的类
 */
class `HomepageFragment$special$$inlined$viewModels$default$4`(@JvmField val fragment: Fragment) : Function0<Fragment> {
    override fun invoke() = fragment
}
