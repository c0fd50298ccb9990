/*
 * Builds a FragmentHomeNewBinding from the fragment's existing view; requireView throws unless it
 * is called while that view exists.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

import com.prisatec.jiuding.databinding.FragmentHomeNewBinding

internal class HomeViewBindingFactory1 : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentHomeNewBinding.bind(fragment.requireView())
    }
}
