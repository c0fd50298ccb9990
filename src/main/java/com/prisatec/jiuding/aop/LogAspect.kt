/*
 * Runs around methods and constructors annotated with Log. It logs an entry line with the
 * declaring class, name and arguments, runs the call, then logs an exit line with the elapsed
 * milliseconds. For non-void methods the exit line also carries the result, and both lines go
 * through Timber under the annotation's tag.
 */
package com.prisatec.jiuding.aop

import android.os.Looper
import android.os.SystemClock
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut
import org.aspectj.lang.reflect.CodeSignature
import org.aspectj.lang.reflect.ConstructorSignature
import org.aspectj.lang.reflect.MethodSignature
import timber.log.Timber
import java.lang.reflect.AnnotatedElement

/**
 *    desc   : 日志切面：进入方法时打印参数，返回时打印结果和耗时
 */
@Aspect
class LogAspect {

    /**
     * 构造方法切入点
     */
    @Pointcut("execution(@com.prisatec.jiuding.aop.Log *.new(..))")
    fun constructor() {}

    /**
     * 方法切入点
     */
    @Pointcut("execution(@com.prisatec.jiuding.aop.Log * *(..))")
    fun method() {}

    /**
     * 在连接点进行方法替换
     */
    @Around("method() || constructor()")
    fun aroundJoinPoint(joinPoint: ProceedingJoinPoint): Any? {
        val signature = joinPoint.signature as CodeSignature
        val element: AnnotatedElement? = when (signature) {
            is MethodSignature -> signature.method
            is ConstructorSignature -> signature.constructor
            else -> null
        }
        // Falls back to AppLog when the signature is neither a method nor a constructor, since no
        // annotation can then be read.
        val tag = element?.getAnnotation(Log::class.java)?.value ?: "AppLog"
        val names = signature.parameterNames
        val args = joinPoint.args
        // Missing parameter names fall back to positions: a call f(5, "x") made without names logs
        // arg0=5, arg1=x.
        val params = args.indices.joinToString(", ") { i ->
            "${names?.getOrNull(i) ?: "arg$i"}=${args[i]}"
        }
        val method = "${signature.declaringType.simpleName}.${signature.name}"
        val thread = if (Looper.myLooper() == Looper.getMainLooper()) "" else " [Thread:\"${Thread.currentThread().name}\"]"
        Timber.tag(tag).d("⇢ %s(%s)%s", method, params, thread)

        val startTime = SystemClock.elapsedRealtime()
        // If the call throws, the exception propagates and no exit line is logged.
        val result = joinPoint.proceed()
        val time = SystemClock.elapsedRealtime() - startTime

        // Constructors never log a result, and neither do void methods.
        val hasReturn = signature is MethodSignature && signature.returnType != Void.TYPE
        Timber.tag(tag).d("⇠ %s [%sms]%s", method, time, if (hasReturn) " = $result" else "")
        return result
    }
}
