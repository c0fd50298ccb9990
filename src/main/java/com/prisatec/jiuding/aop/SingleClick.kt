package com.prisatec.jiuding.aop

/**
 *    desc   : 防重复点击：同一方法、同一参数在 value 毫秒内只执行一次（见 SingleClickAspect）
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class SingleClick(
    /** 快速点击的间隔（毫秒） */
    val value: Long = 1000
)
