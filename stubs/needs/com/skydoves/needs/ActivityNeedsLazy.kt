// Stand-in for com.skydoves.needs (Needs 1.1.x): not served; written from the app's calls.
package com.skydoves.needs

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import kotlin.reflect.KClass

/** 首次取值时用工厂类创建 Needs */
class ActivityNeedsLazy<out T : Needs.Factory>(
    private val context: Context,
    private val lifecycleOwner: LifecycleOwner,
    private val factory: KClass<T>
) : Lazy<Needs> {

    private var cached: Needs? = null

    override val value: Needs
        get() = cached ?: factory.java.getDeclaredConstructor().newInstance()
            .create(context, lifecycleOwner).also { cached = it }

    override fun isInitialized(): Boolean = cached != null
}
