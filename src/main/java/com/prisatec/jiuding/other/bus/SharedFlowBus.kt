/*
 * Keeps one shared flow per event class, so senders and observers of the same class always get the
 * same EventFlow. on creates that flow lazily in a concurrent map. observe collects it inside the
 * owner's lifecycleScope.
 */
package com.prisatec.jiuding.other.bus

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.launch
import java.util.concurrent.ConcurrentHashMap

/**
 * 按事件类型区分的 SharedFlow 事件总线：SharedFlowBus.on(Xxx::class.java).observe(owner) { }
 */
object SharedFlowBus {

    private val events = ConcurrentHashMap<Class<*>, EventFlow<*>>()

    @Suppress("UNCHECKED_CAST")
    fun <T : Any> on(eventType: Class<T>): EventFlow<T> =
        events.getOrPut(eventType) { EventFlow<T>() } as EventFlow<T>

    /**
     * The flow has no replay, so events sent before observe runs are not delivered to that
     * observer; the extra buffer of 16 lets tryEmit succeed while collectors fall behind.
     */
    class EventFlow<T : Any> {

        /** 事件流，向它 emit/tryEmit 即发送事件 */
        val flow = MutableSharedFlow<T>(extraBufferCapacity = 16)

        /** 在 owner 的生命周期内接收事件，owner 销毁时停止 */
        fun observe(owner: LifecycleOwner, action: (T) -> Unit) {
            // Each call starts a new collector, and lifecycleScope cancels it when the owner is
            // destroyed.
            owner.lifecycleScope.launch {
                flow.collect { action(it) }
            }
        }
    }
}
