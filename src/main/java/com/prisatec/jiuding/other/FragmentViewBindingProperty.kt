/*
 * Two LifecycleViewBindingProperty subclasses that differ only in which LifecycleOwner clears the
 * cached binding. The plain one always follows the fragment's view lifecycle. The dialog one
 * follows the fragment itself while it shows as a dialog, and falls back to the view lifecycle
 * otherwise.
 */
package com.prisatec.jiuding.other

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * Fragment 的 ViewBinding 委托，随 Fragment 的视图生命周期清除
 */
class FragmentViewBindingProperty<F : Fragment, V : ViewBinding>(
    viewBinder: (F) -> V
) : LifecycleViewBindingProperty<F, V>(viewBinder) {

    /**
     * viewLifecycleOwner throws when the fragment has no view, so the binding can only be read
     * between view creation and view destruction.
     */
    override fun getLifecycleOwner(thisRef: F): LifecycleOwner = thisRef.viewLifecycleOwner
}

/**
 * DialogFragment 的 ViewBinding 委托：以对话框显示时随 Fragment 自身生命周期清除，
 * 否则随其视图生命周期
 */
class DialogFragmentViewBindingProperty<F : Fragment, V : ViewBinding>(
    viewBinder: (F) -> V
) : LifecycleViewBindingProperty<F, V>(viewBinder) {

    override fun getLifecycleOwner(thisRef: F): LifecycleOwner =
        if (thisRef is DialogFragment && thisRef.showsDialog) thisRef else thisRef.viewLifecycleOwner
}
