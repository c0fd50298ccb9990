/*
 * Binds ActivityUploadPoundsBinding to an activity's root view. It is a one-argument factory of
 * the same shape that ActivityViewBindingProperty takes elsewhere in this package.
 */
package com.prisatec.jiuding.ui.activity

import android.view.View
import androidx.activity.ComponentActivity
import androidx.viewbinding.ViewBinding
import com.prisatec.jiuding.databinding.ActivityUploadPoundsBinding
import com.prisatec.jiuding.other.findRootView
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

class UploadPoundsBindingFactory : Lambda<ViewBinding>(1), Function1<ComponentActivity, ViewBinding> {
    /**
     * The root view must already hold the upload pounds layout, since bind looks up its child
     * views.
     */
    override fun invoke(activity: ComponentActivity): ViewBinding {
        val rootView: View = activity.findRootView()
        return ActivityUploadPoundsBinding.bind(rootView)
    }
}
