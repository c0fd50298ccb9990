/*
 * Gives back the ViewModelStore of the owner that the wrapped producer returns.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class `HomepageFragment$special$$inlined$viewModels$default$5`(
    @JvmField val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    /**
     * The producer is called again on each invoke rather than cached.
     */
    override fun invoke() = ownerProducer().viewModelStore
}
