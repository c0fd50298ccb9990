package com.prisatec.jiuding.aop

/**
 *    desc   : 先申请权限，全部授予后才执行方法（见 PermissionsAspect）
 */
@Retention(AnnotationRetention.RUNTIME)
@Target(AnnotationTarget.FUNCTION)
annotation class Permissions(
    /** 需要的权限 */
    vararg val value: String
)
