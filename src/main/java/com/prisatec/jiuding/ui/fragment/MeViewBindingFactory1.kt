/*
 * Binds FragmentMeBinding to the fragment's current view; requireView throws if the fragment has
 * no view at that moment.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.prisatec.jiuding.databinding.FragmentMeBinding

class MeViewBindingFactory1 : (Fragment) -> ViewBinding {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentMeBinding.bind(fragment.requireView())
    }
}
