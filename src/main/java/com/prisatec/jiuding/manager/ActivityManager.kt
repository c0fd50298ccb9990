/*
 * Tracks live activities through application-wide lifecycle callbacks so other code can reach the
 * top activity or close many at once. init must run first: it stores the Application and registers
 * this singleton as a lifecycle callback. After that, onActivityCreated and onActivityResumed move
 * an activity to the end of activityList, and onActivityDestroyed drops it. The last element is
 * therefore the most recently created or resumed activity, and getTopActivity returns it.
 */
package com.prisatec.jiuding.manager

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 *    desc   : Activity 管理类：记下打开着的界面，取栈顶界面、批量关闭
 */
class ActivityManager private constructor() : Application.ActivityLifecycleCallbacks {

    companion object {

        /**
         * Volatile together with the second null check inside synchronized makes concurrent first
         * callers share one instance instead of each constructing their own.
         */
        @Volatile
        private var instance: ActivityManager? = null

        @JvmStatic
        fun getInstance(): ActivityManager {
            return instance ?: synchronized(ActivityManager::class.java) {
                instance ?: ActivityManager().also { instance = it }
            }
        }
    }

    /** 应用对象（init 之后可用） */
    lateinit var application: Application
        private set

    /** 打开着的 Activity，末尾为最近创建或回到前台的 */
    private val activityList = ArrayList<Activity>()

    /** Kotlin 里按属性写法 topActivity 取栈顶 */
    val topActivity: Activity?
        @JvmName("topActivityOrNull") get() = getTopActivity()

    fun init(application: Application) {
        this.application = application
        // Until this runs, activityList stays empty, so getTopActivity returns null.
        application.registerActivityLifecycleCallbacks(this)
    }

    /**
     * 获取栈顶的 Activity，没有时为 null
     */
    fun getTopActivity(): Activity? {
        return activityList.lastOrNull()
    }

    /**
     * 关闭所有的 Activity，传入的类型除外
     */
    fun finishAllActivities(vararg classArray: Class<out Activity>) {
        // Loops over a copy because the body removes from activityList. classArray is matched by
        // exact class, so a subclass of an excluded class is still finished.
        for (activity in ArrayList(activityList)) {
            if (classArray.any { it == activity.javaClass }) {
                continue
            }
            if (!activity.isFinishing) {
                activity.finish()
            }
            activityList.remove(activity)
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityList.remove(activity)
        activityList.add(activity)
    }

    override fun onActivityStarted(activity: Activity) {}

    override fun onActivityResumed(activity: Activity) {
        // Removing before adding keeps each activity in the list once and moves it to the end. For
        // example, with [A, B], resuming A gives [B, A].
        activityList.remove(activity)
        activityList.add(activity)
    }

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        activityList.remove(activity)
    }
}
