/*
 * Event value holding one from string, which alone decides data-class equality.
 */
package com.prisatec.jiuding.data

data class UpdateCacheMsgEvent(
    val from: String
)
