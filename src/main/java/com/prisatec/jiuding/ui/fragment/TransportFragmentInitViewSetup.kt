/*
 * BindingAdapter setup step that renders every String model with the item_preference_lines layout.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.recyclerview.widget.RecyclerView

import com.drake.brv.BindingAdapter
import com.prisatec.jiuding.R

internal object TransportFragmentInitViewSetup : (BindingAdapter, RecyclerView) -> Unit {
    override operator fun invoke(setup: BindingAdapter, it: RecyclerView) {
        setup.addType<String>(R.layout.item_preference_lines)
    }
}
