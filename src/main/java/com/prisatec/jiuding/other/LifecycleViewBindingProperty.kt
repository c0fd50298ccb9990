/*
 * Caches a ViewBinding inside the delegate and lets subclasses choose whose lifecycle ends it.
 * getValue builds the binding through viewBinder on the first read, attaches a
 * ClearOnDestroyObserver to that lifecycle and then serves the cached value. The observer detaches
 * itself on ON_DESTROY and hands clear() to the main thread.
 */
package com.prisatec.jiuding.other

import android.os.Handler
import android.os.Looper
import androidx.annotation.MainThread
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.reflect.KProperty

/**
 * 按生命周期缓存的 ViewBinding 委托：首次读取时创建并缓存，
 * 生命周期 ON_DESTROY 后（下一次主线程消息时）清除，onDestroy 中仍可读取。
 */
abstract class LifecycleViewBindingProperty<in R : Any, out V : ViewBinding>(
    private val viewBinder: (R) -> V
) : ViewBindingProperty<R, V> {

    private var viewBinding: V? = null

    /** 决定缓存随谁的生命周期清除 */
    protected abstract fun getLifecycleOwner(thisRef: R): LifecycleOwner

    @MainThread
    override fun getValue(thisRef: R, property: KProperty<*>): V {
        // This is the cached path; the lifecycle lookup below runs only while no binding is held.
        viewBinding?.let { return it }
        val lifecycle = getLifecycleOwner(thisRef).lifecycle
        val binding = viewBinder(thisRef)
        // 已销毁时只返回，不缓存
        if (lifecycle.currentState != Lifecycle.State.DESTROYED) {
            lifecycle.addObserver(ClearOnDestroyObserver(this))
            viewBinding = binding
        }
        return binding
    }

    @MainThread
    override fun clear() {
        viewBinding = null
    }

    private class ClearOnDestroyObserver(
        private val property: LifecycleViewBindingProperty<*, *>
    ) : LifecycleEventObserver {
        override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
            if (event == Lifecycle.Event.ON_DESTROY) {
                source.lifecycle.removeObserver(this)
                // Posting defers clear until the current destroy dispatch returns. A read after
                // the clear builds a fresh binding through viewBinder.
                mainHandler.post { property.clear() }
            }
        }
    }

    private companion object {
        val mainHandler = Handler(Looper.getMainLooper())
    }
}
