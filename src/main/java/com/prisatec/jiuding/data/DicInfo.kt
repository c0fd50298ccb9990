/*
 * Holds one dictionary key/value pair; both values are required and non-null.
 */
package com.prisatec.jiuding.data

data class DicInfo(val dictKey:String,val dictValue: String)
