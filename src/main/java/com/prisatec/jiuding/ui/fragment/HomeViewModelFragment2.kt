/*
 * Hands back the same fragment it was built with, usable wherever an owner producer is expected.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.fragment.app.Fragment

internal class HomeViewModelFragment2(
    private val thisViewModels: Fragment,
) : () -> Fragment {
    override fun invoke(): Fragment {
        return thisViewModels
    }
}
