/*
 * Binds FragmentNotUnloadBinding to the fragment's root view, so it must run only while that view
 * exists, because requireView throws otherwise.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.prisatec.jiuding.databinding.FragmentNotUnloadBinding

class NotUnloadFragmentBindingFactory1: Function1<Fragment,ViewBinding> {
  override fun invoke(fragment: Fragment): ViewBinding {
    return FragmentNotUnloadBinding.bind(fragment.requireView())
  }
}
