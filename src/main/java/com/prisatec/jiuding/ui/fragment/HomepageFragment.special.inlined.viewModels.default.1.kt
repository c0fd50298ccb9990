/*
 * A provider that always returns the fragment it was built with when invoked.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.fragment.app.Fragment

public class `HomepageFragment$special$$inlined$viewModels$default$1`(public val owner: Fragment) : () -> Fragment {
    public override operator fun invoke(): Fragment = owner
}
