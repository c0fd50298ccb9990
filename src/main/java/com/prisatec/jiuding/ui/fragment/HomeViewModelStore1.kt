/*
 * Yields the ViewModelStore of whichever owner the producer returns, fetched afresh on each call
 * rather than cached.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

internal class HomeViewModelStore1(
    private val ownerProducer: () -> ViewModelStoreOwner,
) : () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return ownerProducer.invoke().viewModelStore
    }
}
