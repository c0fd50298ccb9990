/*
 * Runs around methods annotated with Permissions so that the body executes only after
 * XXPermissions reports every listed permission granted. The wrapper always returns null straight
 * away; the body runs later from the grant callback, and its return value is discarded. The
 * request needs an Activity, taken from the arguments or the receiver, or else from the
 * ActivityManager's top activity.
 */
package com.prisatec.jiuding.aop

import android.app.Activity
import androidx.fragment.app.Fragment
import com.hjq.permissions.XXPermissions
import com.prisatec.jiuding.manager.ActivityManager
import com.prisatec.jiuding.other.PermissionCallback
import com.prisatec.jiuding.other.permission.PermissionInterceptor
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.lang.annotation.Around
import org.aspectj.lang.annotation.Aspect
import org.aspectj.lang.annotation.Pointcut
import org.aspectj.lang.reflect.MethodSignature
import timber.log.Timber

/**
 *    desc   : 权限申请切面：权限全部授予后才执行方法
 */
@Aspect
class PermissionsAspect {

    /**
     * 方法切入点
     */
    @Pointcut("execution(@com.prisatec.jiuding.aop.Permissions * *(..))")
    fun method() {}

    /**
     * 在连接点进行方法替换
     */
    @Around("method()")
    fun aroundJoinPoint(joinPoint: ProceedingJoinPoint): Any? {
        // A method whose reflected signature lacks the annotation simply proceeds.
        val permissions = (joinPoint.signature as MethodSignature).method.getAnnotation(Permissions::class.java)
            ?: return joinPoint.proceed()
        // 先从参数和所在对象里找 Activity，找不到再用栈顶的
        var activity: Activity? = null
        // Arguments are searched in order before the receiver. The first Activity, or the first
        // Fragment whose activity is non-null, wins.
        for (candidate in joinPoint.args + joinPoint.`this`) {
            activity = when (candidate) {
                is Activity -> candidate
                is Fragment -> candidate.activity
                else -> null
            }
            if (activity != null) {
                break
            }
        }
        // A finishing or destroyed candidate is replaced by the top activity, which must pass the
        // same check below.
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            activity = ActivityManager.getInstance().getTopActivity()
        }
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            Timber.e("The activity has been destroyed and permission requests cannot be made")
            return null
        }
        requestPermissions(joinPoint, activity, permissions.value)
        return null
    }

    private fun requestPermissions(joinPoint: ProceedingJoinPoint, activity: Activity, permissions: Array<out String>) {
        XXPermissions.with(activity)
            .permission(*permissions)
            .interceptor(PermissionInterceptor())
            .request(object : PermissionCallback() {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    // A partial grant never runs the body. An exception thrown by the body is
                    // caught and logged, because the original caller has already received null.
                    if (all) {
                        try {
                            // 获得权限，执行原方法
                            joinPoint.proceed()
                        } catch (e: Throwable) {
                            Timber.e(e)
                        }
                    }
                }
            })
    }
}
