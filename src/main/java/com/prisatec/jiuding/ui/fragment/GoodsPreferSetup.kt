/*
 * Sets up a BindingAdapter so GoodsPreferModel items inflate item_my_preference_goods and are
 * bound by GoodsPreferItemListener.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.BindingAdapter
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.GoodsPreferModel

object GoodsPreferSetup : Function2<BindingAdapter, RecyclerView, Unit> {
    override fun invoke(setup: BindingAdapter, it: RecyclerView) {
        setup.addType<GoodsPreferModel>(R.layout.item_my_preference_goods)
        // Every row of this type shares one bind handler.
        setup.onBind(GoodsPreferItemListener)
    }
}
