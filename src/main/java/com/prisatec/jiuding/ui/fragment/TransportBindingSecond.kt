/*
 * Builds a FragmentTransportBinding over the fragment's root view, throwing through requireView
 * when the fragment has no view at that moment.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.prisatec.jiuding.databinding.FragmentTransportBinding

class TransportBindingSecond : Function1<Fragment, ViewBinding> {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentTransportBinding.bind(fragment.requireView())
    }

}
