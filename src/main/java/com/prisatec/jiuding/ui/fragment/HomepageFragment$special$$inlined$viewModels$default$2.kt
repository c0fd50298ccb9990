/*
 * Supplies the ViewModelStore of whatever owner the wrapped producer returns.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * viewModels扩展方法编译成的java代码生成的类
 */
class `HomepageFragment$special$$inlined$viewModels$default$2`(
    @JvmField val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStore> {
    /**
     * The producer runs on every call, so the owner is looked up each time.
     */
    override fun invoke() = ownerProducer().viewModelStore
}
