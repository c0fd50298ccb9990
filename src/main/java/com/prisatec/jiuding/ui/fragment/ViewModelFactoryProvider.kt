/*
 * Picks the ViewModel factory for a store owner that is produced on demand: the owner's own
 * default factory if it offers one, else the fragment's default factory. The owner producer runs
 * again on every call.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelFactoryProvider(private val ownerProducer: () -> ViewModelStoreOwner, private val fragment: Fragment) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val storeOwner = ownerProducer()
        return (if (storeOwner is HasDefaultViewModelProviderFactory) {
            (storeOwner as HasDefaultViewModelProviderFactory).defaultViewModelProviderFactory
        } else {
            null
        }) ?: fragment.defaultViewModelProviderFactory
    }
}
