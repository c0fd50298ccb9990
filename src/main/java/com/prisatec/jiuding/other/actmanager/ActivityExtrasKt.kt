@file:JvmName("ActivityExtrasKt")

package com.prisatec.jiuding.other.actmanager

/**
 * 创建 Activity 级别的 Extra 委托，不提供默认值
 * 如果在 Intent 中找不到指定的 Extra，返回值可能为 null
 *
 * @param extraName Extra 的键名
 * @param T Extra 值的类型
 */
fun <T> extraAct(extraName: String) = ActivityExtras<T?>(extraName, null)

/**
 * 创建 Fragment 级别的 Extra 委托，不提供默认值
 * 如果在 Arguments 中找不到指定的 Extra，返回值可能为 null
 *
 * @param extraName Extra 的键名
 * @param T Extra 值的类型
 */
fun <T> extraFrag(extraName: String) = FragmentExtras<T?>(extraName, null)

/**
 * 创建 Activity 级别的 Extra 委托，提供默认值
 * 如果在 Intent 中找不到指定的 Extra，将返回提供的默认值
 *
 * @param extraName Extra 的键名
 * @param defaultValue Extra 的默认值
 * @param T Extra 值的类型
 */
fun <T> extraAct(extraName: String, defaultValue: T) = ActivityExtras(extraName, defaultValue)

/**
 * 创建 Fragment 级别的 Extra 委托，提供默认值
 * 如果在 Arguments 中找不到指定的 Extra，将返回提供的默认值
 *
 * @param extraName Extra 的键名
 * @param defaultValue Extra 的默认值
 * @param T Extra 值的类型
 */
fun <T> extraFrag(extraName: String, defaultValue: T) = FragmentExtras(extraName, defaultValue)
