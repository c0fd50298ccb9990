package com.prisatec.jiuding.other

import androidx.annotation.MainThread
import androidx.viewbinding.ViewBinding

import kotlin.properties.ReadOnlyProperty

/**
 * ViewBinding属性委托接口
 * 
 * 提供了一种类型安全的方式来访问布局中的视图组件
 * 
 * @param R 接收者类型，通常是Activity或Fragment
 * @param V ViewBinding类型，继承自ViewBinding接口
 */
interface ViewBindingProperty<in R: Any, out V : ViewBinding> : ReadOnlyProperty<R, V> {
    /**
     * 清理ViewBinding资源
     * 
     * 在主线程中调用，用于释放视图绑定相关资源
     */
    @MainThread
    fun clear()
}
