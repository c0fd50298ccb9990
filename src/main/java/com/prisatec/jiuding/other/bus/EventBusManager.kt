/*
 * Sends any event object to the default EventBus instance.
 */
package com.prisatec.jiuding.other.bus

import org.greenrobot.eventbus.EventBus

/**
 * EventBus 事件发送入口
 */
object EventBusManager {

    @JvmStatic
    fun post(event: Any) {
        EventBus.getDefault().post(event)
    }
}
