package com.prisatec.jiuding.other.actmanager

import android.app.Activity

import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Activity Extras 的属性委托类，用于简化从 Activity Intent 中获取 Extra 数据的操作
 *
 * @param extraName Extra 的键名
 * @param defaultValue 当 Intent 中不存在对应 Extra 时使用的默认值
 * @param T Extra 值的类型
 */
class ActivityExtras<T>(
    private val extraName: String,
    private val defaultValue: T
) : ReadWriteProperty<Activity, T> {

    // 缓存从 Intent 中获取的 Extra 值
    private var extra: T? = null

    /**
     * 获取属性值的方法
     *
     * @param thisRef 拥有该属性的 Activity 实例
     * @param property 属性的元数据
     * @return Extra 的值，如果不存在则返回默认值
     */
    override fun getValue(thisRef: Activity, property: KProperty<*>): T {
        // 如果还没有缓存过值，则尝试从 Intent 中获取
        if (extra == null) {
            // 从 Activity 的 Intent 中获取指定键名的 Extra
            extra = thisRef.intent?.get(extraName) as? T
        }

        //如果 Intent 中仍然不存在该 Extra，则使用默认值
        if (extra == null) {
            // With a null default the cache stays null, so the Intent is read again on every get.
            extra = defaultValue
        }

        return extra as T
    }

    /**
     * 设置属性值的方法
     *
     * @param thisRef 拥有该属性的 Activity 实例
     * @param property 属性的元数据
     * @param value 要设置的新值
     */
    override fun setValue(thisRef: Activity, property: KProperty<*>, value: T) {
        // This changes only the cached value, never the Intent; setting null makes the next get
        // read the Intent again.
        extra = value
    }
}
