/*
 * Picks the ViewModel factory on demand: the producer's owner is fetched on every call, and its
 * default factory wins when it has one.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class HomeViewModelFactory2(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val thisViewModels: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer.invoke()
        // A plain ViewModelStoreOwner has no default factory, so the fragment's own default
        // factory is used instead.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
