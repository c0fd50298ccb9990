/*
 * A BottomSheetDialogFragment base that inflates its layout through DataBindingUtil in
 * onCreateView, using bindingComponent. It keeps the binding only between onCreateView and
 * onDestroyView. binding throws IllegalStateException outside that window, so subclasses should
 * touch it only while the view exists and must call super.onCreateView.
 */
package com.skydoves.bindables

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.CallSuper
import androidx.annotation.LayoutRes
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * [BindingBottomSheetDialogFragment] is an abstract class that replaces the [BottomSheetDialogFragment].
 * It contains view's binding class. This class prevents converting binding layout from
 * [BottomSheetDialogFragment]'s onCreateView, [bindingComponent] through the [DataBindingUtil].
 *
 * @param T A [ViewDataBinding] type for binding your layout.
 * @param contentLayoutId A fragment's layout res id.
 */
@Suppress("UNUSED_PARAMETER")
abstract class BindingBottomSheetDialogFragment<T : ViewDataBinding>
@JvmOverloads constructor(
  @LayoutRes private val contentLayoutId: Int
) : BottomSheetDialogFragment() {

  /**
   * Read only at inflation, so a change after onCreateView has no effect until the view is
   * recreated.
   */
  var bindingComponent: DataBindingComponent? = DataBindingUtil.getDefaultComponent()

  private var _binding: T? = null

  @BindingOnly
  val binding: T get() = _binding ?: kotlin.error(
      "BottomSheetDialogFragment $this binding cannot be accessed before onCreateView() or after onDestroyView()"
  )

  @BindingOnly
  inline fun binding(block: T.() -> Unit): T = binding.apply(block)

  @CallSuper
  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View {
    // attachToParent is false because the fragment manager adds the returned root view itself.
    _binding = DataBindingUtil.inflate(
        inflater, contentLayoutId, container, false, bindingComponent
    )
    return binding.root
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Unbinds, then drops the reference so the destroyed view hierarchy is not held by the
    // fragment.
    _binding?.unbind()
    _binding = null
  }
}
