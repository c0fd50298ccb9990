/*
 * Moves typed extras into intents and returns results through a fragment instead of
 * onActivityResult. putExtras maps each pair to the matching putExtra overload, and finish(params)
 * replies RESULT_OK with those extras. startActivityForResult adds a GhostFragment with a fresh
 * request code and removes it after its callback runs. sRequestCode is one global counter shared
 * by every launch.
 */
package com.prisatec.jiuding.other.actmanager

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * 跳转与回传结果的工具：通过无界面的 [GhostFragment] 启动页面并接收结果
 */
object ActivityMessenger {

    /** 每次启动前自增，保证请求码互不相同 */
    @JvmField
    var sRequestCode = 0
}

/**
 * 把 key to value 逐个放入 Intent，按值的类型选择 putExtra
 */
@Suppress("UNCHECKED_CAST")
fun Intent.putExtras(vararg params: Pair<String, Any?>): Intent {
    // Order matters: narrow types come before the broad CharSequence, Parcelable and Serializable
    // branches. A String uses the String overload, and a Bundle, though Parcelable, reaches its
    // own branch first.
    params.forEach { (key, value) ->
        when (value) {
            // The cast selects the Serializable overload, so the key is stored with a null value
            // rather than left out.
            null -> putExtra(key, null as Serializable?)
            is String -> putExtra(key, value)
            is Int -> putExtra(key, value)
            is Long -> putExtra(key, value)
            is Boolean -> putExtra(key, value)
            is Double -> putExtra(key, value)
            is Float -> putExtra(key, value)
            is Short -> putExtra(key, value)
            is Byte -> putExtra(key, value)
            is Char -> putExtra(key, value)
            is CharSequence -> putExtra(key, value)
            is Bundle -> putExtra(key, value)
            is Parcelable -> putExtra(key, value)
            is IntArray -> putExtra(key, value)
            is LongArray -> putExtra(key, value)
            is BooleanArray -> putExtra(key, value)
            is DoubleArray -> putExtra(key, value)
            is FloatArray -> putExtra(key, value)
            is ByteArray -> putExtra(key, value)
            is CharArray -> putExtra(key, value)
            is ShortArray -> putExtra(key, value)
            is Array<*> -> when {
                // isArrayOf checks the runtime component type, so arrayOf("a") takes the String[]
                // overload. An Array<Any> holding strings, or an Array<Int>, is stored as
                // Serializable.
                value.isArrayOf<String>() -> putExtra(key, value as Array<String>)
                value.isArrayOf<Parcelable>() -> putExtra(key, value as Array<Parcelable>)
                else -> putExtra(key, value as Serializable)
            }
            is Serializable -> putExtra(key, value)
            else -> throw IllegalArgumentException("不支持的 Extra 类型: ${value.javaClass.name} ($key)")
        }
    }
    return this
}

/** 取出 Extra 原值，不存在时为 null */
fun Intent.get(key: String): Any? = extras?.get(key)

/** 取出 Extra 并转为 O，不存在时返回 defaultValue */
@Suppress("UNCHECKED_CAST")
fun <O> Intent.get(key: String, defaultValue: O? = null): O? = (extras?.get(key) as? O) ?: defaultValue

/**
 * 带结果关闭页面：结果码 RESULT_OK，params 放入回传的 Intent
 */
fun Activity.finish(vararg params: Pair<String, Any?>) {
    setResult(Activity.RESULT_OK, Intent().putExtras(*params))
    finish()
}

/**
 * 启动 clazz 页面，结果为 RESULT_OK 时回调其 Intent，否则回调 null
 */
fun Activity.startActivityForResult(
    clazz: Class<out Activity>,
    vararg params: Pair<String, Any?>,
    callback: (Intent?) -> Unit
) {
    val intent = Intent(this, clazz).putExtras(*params)
    val fragment = GhostFragment()
    // Incrementing before use means the first launch gets code 1 and each later launch gets the
    // next value.
    ActivityMessenger.sRequestCode++
    fragment.init(ActivityMessenger.sRequestCode, intent) { data ->
        callback(data)
        // Removal runs inside the callback after callback(data), so the fragment lives only until
        // its result arrives.
        fragmentManager.beginTransaction().remove(fragment).commitAllowingStateLoss()
    }
    // This uses the platform Activity's fragmentManager. commitAllowingStateLoss lets the add
    // proceed even after state is saved, where commit would throw.
    fragmentManager.beginTransaction().add(fragment, GhostFragment::class.java.simpleName).commitAllowingStateLoss()
}
