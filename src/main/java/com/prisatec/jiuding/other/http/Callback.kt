/*
 * Hooks a caller implements to hear when a request starts, completes or fails.
 */
package com.prisatec.jiuding.other.http

interface Callback {
    //请求开始
    fun onRequestStart()

    //请求结束
    fun onResponseComplete()

    //请求失败
    fun onRequestFailure()
}
