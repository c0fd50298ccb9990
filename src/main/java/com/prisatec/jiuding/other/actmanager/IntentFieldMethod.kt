/*
 * Reads the key-value map stored inside an Intent's extras or a Bundle through reflection. The
 * Intent field, the Bundle map field and the unparcel method are looked up once, on first use. Any
 * reflection failure prints its stack trace and yields null instead of a map.
 */
package com.prisatec.jiuding.other.actmanager

import android.content.Intent
import android.os.BaseBundle
import android.os.Build
import android.os.Bundle
import java.lang.reflect.Field
import java.lang.reflect.Method

/**
 * @desc Intent 反射工具类
 */
object IntentFieldMethod {

    /**
     * getDeclaredField and getDeclaredMethod only search the exact class given, so the lookup
     * class changes with the platform level.
     */
    internal val bundleClass =
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) Bundle::class.java else BaseBundle::class.java

    private val mExtras: Field by lazy {
        Intent::class.java.getDeclaredField("mExtras").apply {
            isAccessible = true
        }
    }

    private val mMap: Field? by lazy {
        try {
            bundleClass.getDeclaredField("mMap")?.apply {
                isAccessible = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    private val unparcel: Method? by lazy {
        try {
            bundleClass.getDeclaredMethod("unparcel")?.apply {
                isAccessible = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }

    internal fun Intent.internalMap() = try {
        // unparcel runs before mMap is read. An Intent without extras gives a null Bundle, so
        // mMap.get(null) throws, and the catch turns that into null.
        mMap?.get((mExtras.get(this) as? Bundle)?.also { unparcel?.invoke(it) })
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } as? Map<String, Any?>

    internal fun Bundle.internalMap() = try {
        unparcel?.invoke(this)
        mMap?.get(this)
    } catch (e: Exception) {
        e.printStackTrace()
        null
    } as? Map<String, Any?>
}
