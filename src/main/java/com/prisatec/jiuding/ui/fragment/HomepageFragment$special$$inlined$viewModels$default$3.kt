/*
 * Chooses the ViewModelProvider.Factory for a view model from the owner's default factory or the
 * fragment's.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * viewModels扩展方法编译成的java代码生成的类
 */
class `HomepageFragment$special$$inlined$viewModels$default$3`(
    @JvmField val ownerProducer: () -> ViewModelStoreOwner, @JvmField val fragment: Fragment
) : Function0<ViewModelProvider.Factory>{
    /**
     * Uses the owner's default factory only when the owner implements
     * HasDefaultViewModelProviderFactory; otherwise it falls back to the fragment's default
     * factory.
     */
    override fun invoke() = (ownerProducer() as? HasDefaultViewModelProviderFactory)
        ?.defaultViewModelProviderFactory ?: fragment.defaultViewModelProviderFactory
}
