/*
 * Returns a FragmentNotUnloadBinding for the fragment's current root view, and throws through
 * requireView if the view is not yet created or already destroyed.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.prisatec.jiuding.databinding.FragmentNotUnloadBinding

class NotUnloadFragmentBindingFactory2: Function1<Fragment,ViewBinding> {
  override fun invoke(fragment: Fragment): ViewBinding {
    return FragmentNotUnloadBinding.bind(fragment.requireView())

  }
}
