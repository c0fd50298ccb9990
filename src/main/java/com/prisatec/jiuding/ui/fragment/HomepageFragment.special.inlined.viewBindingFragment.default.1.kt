/*
 * Builds a FragmentHomepageBinding from the fragment's root view. requireView throws
 * IllegalStateException when the fragment has no view, so this must only run between view creation
 * and destruction.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding
import com.prisatec.jiuding.databinding.FragmentHomepageBinding

public class `HomepageFragment$special$$inlined$viewBindingFragment$default$1` : (Fragment) -> ViewBinding {
    public override operator fun invoke(fragment: Fragment): ViewBinding =
        FragmentHomepageBinding.bind(fragment.requireView())
}
