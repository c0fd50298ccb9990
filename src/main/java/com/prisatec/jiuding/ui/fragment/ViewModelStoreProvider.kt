/*
 * Returns the ViewModelStore of whatever owner the producer yields, calling the producer anew on
 * each invoke.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreProvider(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStore{
    override fun invoke(): ViewModelStore {
        return ownerProducer().viewModelStore
    }
}
