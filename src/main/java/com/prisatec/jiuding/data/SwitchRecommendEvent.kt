/*
 * An immutable holder of a nullable toggle string, compared by value as a data class.
 */
package com.prisatec.jiuding.data

data class SwitchRecommendEvent(val toggle: String?)
