/*
 * An immutable single integer status that is zero unless a value is passed.
 */
package com.prisatec.jiuding.data

data class StatusResp(val status: Int=0)
