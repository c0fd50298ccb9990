/*
 * Creates ViewBinding delegates for activities and fragments from a (View) -> V function.
 * Activities bind to the single child of the content frame, and fragments bind to requireView().
 * The reified overloads build that function by reflection on the binding class's static
 * bind(View). The viewBindingActivity and viewBindingFragment names just forward to viewBinding.
 */
package com.prisatec.jiuding.other

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.viewbinding.ViewBinding

/**
 * Activity 的根布局：setContentView 放入 android.R.id.content 的唯一子 View
 */
fun findRootView(activity: Activity): View {
    // findViewById returns a platform type, so the elvis guard covers a window without the content
    // frame.
    val contentView = activity.findViewById<ViewGroup>(android.R.id.content)
        ?: error("Activity 没有 content view")
    // A layout set with setContentView becomes the content frame's only child. An extra view added
    // with addContentView makes the root ambiguous and throws here.
    return when (contentView.childCount) {
        1 -> contentView.getChildAt(0)
        0 -> error("Activity 尚未 setContentView")
        else -> error("Activity 的 content view 有多个子 View")
    }
}

/**
 * The JvmName prevents a JVM clash with the top-level findRootView(Activity).
 */
@JvmName("findRootViewOf")
fun Activity.findRootView(): View = findRootView(this)

/** Activity：以根布局绑定，如 viewBinding(XxxBinding::bind) */
fun <V : ViewBinding> ComponentActivity.viewBinding(vbFactory: (View) -> V): ViewBindingProperty<ComponentActivity, V> =
    ActivityViewBindingProperty { activity: ComponentActivity -> vbFactory(findRootView(activity)) }

/** Fragment：以 requireView() 绑定 */
fun <V : ViewBinding> Fragment.viewBinding(vbFactory: (View) -> V): ViewBindingProperty<Fragment, V> =
    if (this is DialogFragment) {
        // A DialogFragment gets the variant that can follow the fragment's own lifecycle while it
        // shows as a dialog.
        DialogFragmentViewBindingProperty { fragment: Fragment -> vbFactory(fragment.requireView()) }
    } else {
        FragmentViewBindingProperty { fragment: Fragment -> vbFactory(fragment.requireView()) }
    }

/** Fragment：按属性类型反射调用 XxxBinding.bind(View) */
inline fun <reified V : ViewBinding> Fragment.viewBinding(): ViewBindingProperty<Fragment, V> =
    viewBinding(bindMethodOf(V::class.java))

fun <V : ViewBinding> Fragment.viewBindingFragment(vbFactory: (View) -> V): ViewBindingProperty<Fragment, V> =
    viewBinding(vbFactory)

inline fun <reified V : ViewBinding> Fragment.viewBindingFragment(): ViewBindingProperty<Fragment, V> =
    viewBinding(bindMethodOf(V::class.java))

fun <V : ViewBinding> ComponentActivity.viewBindingActivity(vbFactory: (View) -> V): ViewBindingProperty<ComponentActivity, V> =
    viewBinding(vbFactory)

inline fun <reified V : ViewBinding> ComponentActivity.viewBindingActivity(): ViewBindingProperty<ComponentActivity, V> =
    viewBinding(bindMethodOf(V::class.java))

/** 生成的 Binding 类都有静态方法 bind(View) */
@PublishedApi
internal fun <V : ViewBinding> bindMethodOf(bindingClass: Class<V>): (View) -> V {
    // getMethod throws NoSuchMethodException when the delegate is created if the class has no
    // public bind(View).
    val bind = bindingClass.getMethod("bind", View::class.java)
    // invoke with a null receiver calls the static method, and cast checks that the returned
    // object is a V.
    return { view -> bindingClass.cast(bind.invoke(null, view))!! }
}
