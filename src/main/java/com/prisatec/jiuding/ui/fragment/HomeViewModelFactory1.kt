/*
 * Resolves the ViewModel factory lazily: each call asks the producer for the owner, then prefers
 * that owner's default factory.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class HomeViewModelFactory1(
    private val ownerProducer: () -> ViewModelStoreOwner,
    private val thisViewModels: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerProducer.invoke()
        // Owners that do not implement HasDefaultViewModelProviderFactory fall back to the
        // fragment's own default factory.
        return (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: thisViewModels.defaultViewModelProviderFactory
    }
}
