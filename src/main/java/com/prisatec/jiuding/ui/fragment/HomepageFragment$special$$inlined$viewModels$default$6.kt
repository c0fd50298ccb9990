/*
 * Picks a ViewModelProvider.Factory, preferring the owner's default factory over the fragment's.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class `HomepageFragment$special$$inlined$viewModels$default$6`(
    @JvmField val ownerProducer: () -> ViewModelStoreOwner, @JvmField val fragment: Fragment
) : Function0<ViewModelProvider.Factory> {
    /**
     * If the owner is not a HasDefaultViewModelProviderFactory, the safe cast yields null and the
     * fragment's default factory is used.
     */
    override fun invoke() = (ownerProducer() as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
