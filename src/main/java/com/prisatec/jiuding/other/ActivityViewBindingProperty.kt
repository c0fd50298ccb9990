/*
 * Supplies the lifecycle owner to the inherited view binding delegate when the binding's host is
 * an Activity.
 */
package com.prisatec.jiuding.other

import androidx.activity.ComponentActivity
import androidx.annotation.RestrictTo
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * @Desc: A ViewBinding delegate for Activity
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class ActivityViewBindingProperty<A : ComponentActivity, V : ViewBinding>(
    viewBinder: (A) -> V,
) : LifecycleViewBindingProperty<A, V>(viewBinder) {

    /**
     * A ComponentActivity is itself a LifecycleOwner, so it is returned unchanged.
     */
    override fun getLifecycleOwner(thisRef: A): LifecycleOwner = thisRef
}
