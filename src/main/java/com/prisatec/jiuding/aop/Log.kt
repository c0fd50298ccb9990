package com.prisatec.jiuding.aop

/**
 *    desc   : 打印方法的参数、返回值和耗时（见 LogAspect）
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION, AnnotationTarget.CONSTRUCTOR)
annotation class Log(
    /** 日志标签 */
    val value: String = "AppLog"
)
