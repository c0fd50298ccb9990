package com.prisatec.jiuding.other.http

/**
 * 调用处以 show(throwable) 形式调用的 Throwable.show()（见 ThrowableExtension.kt）
 */
@JvmName("showOf")
fun show(throwable: Throwable) = throwable.show()
