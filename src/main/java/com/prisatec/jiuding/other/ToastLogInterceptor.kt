/*
 * Logs where each toast was requested when logging is enabled, then lets the toast show. The
 * interceptor reads AppConfig.isLogEnable and, if it is set, walks a fresh stack trace starting at
 * the third frame. It skips frames with no positive line number and frames whose class name starts
 * with Toaster or ToastAction. It logs the first remaining frame's file, line and the toast text
 * under the "Toaster" tag, then stops searching. Both branches return false, so no toast is ever
 * blocked.
 */
package com.prisatec.jiuding.other

import com.hjq.toast.ToastParams
import com.hjq.toast.Toaster
import com.hjq.toast.config.IToastInterceptor
import com.prisatec.jiuding.action.ToastAction

import timber.log.Timber

/**
 * 吐司拦截器，用于统一拦截应用中的吐司显示请求
 * 
 * 实现IToastInterceptor接口，在吐司显示前进行拦截和处理
 * 主要用于日志记录和调试信息输出
 */
class ToastLogInterceptor : IToastInterceptor {
    
    /**
     * 拦截吐司显示请求
     * 
     * @param params 吐司参数，包含显示内容、时长等信息
     * @return 返回false表示不拦截，继续正常的吐司显示流程
     */
    override fun intercept(params: ToastParams?): Boolean {
        // 仅在开启日志的情况下记录吐司信息
        if (AppConfig.isLogEnable) {
            // 遍历异常堆栈信息，找到调用吐司的具体位置
            for (i in Throwable().stackTrace.indices) {
                // 堆栈层级不足时停止
                if (Throwable().stackTrace.size <= 2) {
                    // With two or fewer frames there is no index 2 or beyond to inspect, so the
                    // loop ends before logging anything.
                    break
                }
                
                // 从第三层堆栈开始查找（跳过拦截器本身和调用层）
                if (i >= 2) {
                    // 获取当前堆栈信息
                    var stack: StackTraceElement = Throwable().stackTrace.get(i)
                    // 获取行号
                    val lineNumber: Int = stack.getLineNumber()
                    // 获取类名
                    val className: String = stack.getClassName()
                    
                    // 过滤掉 Toaster 和 ToastAction 中的调用
                    if (lineNumber > 0 && 
                        !className.startsWith(Toaster::class.java.getName()) && 
                        !className.startsWith(ToastAction::class.java.getName())) {
                        // 定义日志标签
                        val TAG: String = "Toaster"
                        // 使用Timber记录吐司信息，包含文件名、行号和吐司内容
                        Timber.tag(TAG).i("(%s:%s) %s", stack.getFileName(), lineNumber, params?.text)
                        // 找到有效调用后跳出循环
                        break
                    }
                }
            }
            // 日志记录完成后不拦截吐司显示
            return false
        }
        // 未开启日志时，直接放行吐司显示
        return false
    }
}
