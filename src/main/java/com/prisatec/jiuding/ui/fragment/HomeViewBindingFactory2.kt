/*
 * Binds FragmentHomeNewBinding to the fragment's current view, so it must run after the view is
 * created and before it is destroyed.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.prisatec.jiuding.databinding.FragmentHomeNewBinding

internal class HomeViewBindingFactory2 : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentHomeNewBinding.bind(fragment.requireView())
    }
}
