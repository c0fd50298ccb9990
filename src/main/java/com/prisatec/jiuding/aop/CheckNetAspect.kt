/*
 * Runs around each method annotated with CheckNet. It asks the application's ConnectivityManager
 * for the active network's capabilities and proceeds only if they include internet access.
 * Otherwise it shows a toast and returns null in place of the method's result, so the method body
 * never runs.
 */
package com.prisatec.jiuding.aop

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import com.hjq.toast.Toaster
import com.prisatec.jiuding.manager.ActivityManager
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut

/**
 *    desc   : 网络检测切面：没有网络时不执行方法
 */
@Aspect
class CheckNetAspect {

    /**
     * 方法切入点
     */
    @Pointcut("execution(@com.prisatec.jiuding.aop.CheckNet * *(..))")
    fun method() {}

    /**
     * 在连接点进行方法替换
     */
    @Around("method()")
    fun aroundJoinPoint(joinPoint: ProceedingJoinPoint): Any? {
        val application = ActivityManager.getInstance().application
        val manager = application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?
        val capabilities = manager?.getNetworkCapabilities(manager.activeNetwork)
        // A missing connectivity service leaves capabilities null, which counts as offline.
        if (capabilities == null || !capabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)) {
            Toaster.show("当前没有网络连接，请检查网络设置")
            return null
        }
        return joinPoint.proceed()
    }
}
