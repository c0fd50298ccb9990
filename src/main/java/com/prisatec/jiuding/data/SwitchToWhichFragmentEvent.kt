/*
 * An immutable holder of one integer index, which is zero if none is passed.
 */
package com.prisatec.jiuding.data

data class SwitchToWhichFragmentEvent(val index: Int =0)
