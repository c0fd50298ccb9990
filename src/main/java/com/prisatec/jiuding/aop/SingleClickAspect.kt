/*
 * Drops a repeat call to a SingleClick method when the same method with the same argument objects
 * ran less than the annotation's interval ago. The only state is the time and tag of the last call
 * that ran, shared across all annotated methods, so a call to another method resets it.
 */
package com.prisatec.jiuding.aop

import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut
import org.aspectj.lang.reflect.MethodSignature
import timber.log.Timber

/**
 *    desc   : 防重复点击切面
 */
@Aspect
class SingleClickAspect {

    /** 上次执行的时间 */
    private var lastTime: Long = 0

    /** 上次执行的方法和参数 */
    private var lastTag: String? = null

    /**
     * 方法切入点
     */
    @Pointcut("execution(@com.prisatec.jiuding.aop.SingleClick * *(..))")
    fun method() {}

    /**
     * 在连接点进行方法替换
     */
    @Around("method()")
    fun aroundJoinPoint(joinPoint: ProceedingJoinPoint): Any? {
        val signature = joinPoint.signature as MethodSignature
        val singleClick = signature.method.getAnnotation(SingleClick::class.java)
        // 方法名加上各参数（如被点的 View）区分是不是同一次点击
        val tag = joinPoint.args.joinToString(", ", "${signature.declaringTypeName}.${signature.name}(", ")") {
            // Arguments are identified by class and identity hash, so equal but distinct objects
            // count as different clicks.
            if (it == null) "null" else "${it.javaClass.name}@${System.identityHashCode(it)}"
        }
        val currentTimeMillis = System.currentTimeMillis()
        // With the default 1000: a call at t=0 runs, the same call at 600 is dropped without
        // moving lastTime, and at 1100 it runs again.
        if (singleClick != null && currentTimeMillis - lastTime < singleClick.value && tag == lastTag) {
            Timber.tag("SingleClick").i("%s 毫秒内发生快速点击：%s", singleClick.value, tag)
            return null
        }
        lastTime = currentTimeMillis
        lastTag = tag
        return joinPoint.proceed()
    }
}
