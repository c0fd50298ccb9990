/*
 * A ComponentActivity base whose binding is created lazily by DataBindingUtil.setContentView on
 * first access, without synchronisation, so it belongs on the main thread. An init-time context
 * listener forces that creation early, and onDestroy unbinds it.
 */
package com.skydoves.bindables

import androidx.activity.ComponentActivity
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import kotlin.LazyThreadSafetyMode.NONE

/**
 * [BindingComponentActivity] is an abstract class that replaces the [ComponentActivity].
 * It contains view's binding class. This class prevents converting binding layout from
 * [ComponentActivity]'s onCreate, [bindingComponent] through the [DataBindingUtil].
 *
 * @param T A [ViewDataBinding] type for binding your layout.
 * @param contentLayoutId An activity's layout res id.
 */
abstract class BindingComponentActivity<T : ViewDataBinding> @JvmOverloads constructor(
  @LayoutRes private val contentLayoutId: Int
) : ComponentActivity() {

  /**
   * Must be set before binding is first read, which the context listener makes happen during
   * onCreate.
   */
  var bindingComponent: DataBindingComponent? = DataBindingUtil.getDefaultComponent()

  @BindingOnly
  val binding: T by lazy(NONE) {
    DataBindingUtil.setContentView(this, contentLayoutId, bindingComponent)
  }

  init {
    // Reading binding here runs the lazy setContentView as soon as a context is available, before
    // subclass code in onCreate.
    addOnContextAvailableListener {
      binding.notifyChange()
    }
  }

  @BindingOnly
  inline fun binding(block: T.() -> Unit): T = binding.apply(block)

  override fun onDestroy() {
    super.onDestroy()
    // Unbinds the views.
    binding.unbind()
  }
}
