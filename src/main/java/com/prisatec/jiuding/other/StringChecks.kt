package com.prisatec.jiuding.other

/**
 * 与 String?.isNotNullOrEmpty() 相同，供 isNotNullOrEmpty(x) 写法调用
 */
@JvmName("isNotNullOrEmptyOf")
fun isNotNullOrEmpty(value: String?): Boolean = value.isNotNullOrEmpty()
