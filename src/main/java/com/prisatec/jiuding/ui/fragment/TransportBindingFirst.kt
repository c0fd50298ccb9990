/*
 * Binds FragmentTransportBinding to the fragment's existing root view. requireView throws if the
 * fragment's view is not currently created.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.prisatec.jiuding.databinding.FragmentTransportBinding

class TransportBindingFirst : Function1<Fragment, ViewBinding> {
    override fun invoke(fragment: Fragment): ViewBinding {
        return FragmentTransportBinding.bind(fragment.requireView())
    }

}
