/*
 * Integer result codes 101 to 103, reached through the companion object without creating a
 * Constant.
 */
package com.prisatec.jiuding.data

class Constant {

    companion object{
        val RESULT_CODE_DRIVER_UP:Int=101
        val RESULT_CODE_DRIVER_DOWN:Int=102
        val RESULT_CODE_UPDATE_BANK_INFO:Int=103

    }
}
