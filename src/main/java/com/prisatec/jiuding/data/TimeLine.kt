/*
 * Three nullable strings (index, name and time), each defaulting to empty rather than null.
 */
package com.prisatec.jiuding.data

data class TimeLine(val index: String? = "", val name: String? = "", val time: String? = "")
