/*
 * Returns the captured fragment on every call, so it can serve as a ViewModelStoreOwner producer.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.fragment.app.Fragment

internal class HomeViewModelFragment1(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
