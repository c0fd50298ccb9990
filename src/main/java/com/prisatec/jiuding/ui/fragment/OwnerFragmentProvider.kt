/*
 * Returns the same fragment it was built with on every call.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.fragment.app.Fragment

class OwnerFragmentProvider(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        return fragment
    }
}
