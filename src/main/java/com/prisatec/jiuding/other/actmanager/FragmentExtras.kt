/*
 * Reads a fragment argument lazily and caches it in the delegate. The first read looks up
 * arguments by extraName, falls back to defaultValue and keeps that result. setValue replaces only
 * the cached value and never writes to arguments.
 */
package com.prisatec.jiuding.other.actmanager

import androidx.fragment.app.Fragment
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * Fragment Arguments 的属性委托，与 [ActivityExtras] 对应
 *
 * @param extraName Argument 的键名
 * @param defaultValue Arguments 中不存在时使用的默认值
 */
class FragmentExtras<T>(
    private val extraName: String,
    private val defaultValue: T
) : ReadWriteProperty<Fragment, T> {

    // 缓存从 Arguments 中读到的值
    private var extra: T? = null

    @Suppress("UNCHECKED_CAST", "DEPRECATION")
    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        if (extra == null) {
            // Because T is erased, as? T only filters out null. When defaultValue is also null,
            // this lookup repeats on every read.
            extra = thisRef.arguments?.get(extraName) as? T
        }
        if (extra == null) {
            extra = defaultValue
        }
        return extra as T
    }

    override fun setValue(thisRef: Fragment, property: KProperty<*>, value: T) {
        extra = value
    }
}
