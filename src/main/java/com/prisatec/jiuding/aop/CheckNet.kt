package com.prisatec.jiuding.aop

/**
 *    desc   : 没有网络时不执行方法，只吐司提示（见 CheckNetAspect）
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class CheckNet
