/*
 * Renders each WinnerLevel as a titled row that holds a nested two-column grid of its winners.
 * convert attaches a grid manager and a new WinnersInnerAdapter to the row's RecyclerView. It adds
 * the spacing decoration once per view, then passes the level's winners to the inner adapter.
 */
package com.prisatec.jiuding.ui.adapter

import android.graphics.Color
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.WinnerLevel

class WinnerListAdapter :
    BaseQuickAdapter<WinnerLevel, BaseViewHolder>(R.layout.item_winner_list) {

    /**
     * Holds only the inner adapter from the latest convert call, and each bind replaces it.
     */
    private lateinit var innerAdapter: WinnersInnerAdapter

    override fun convert(holder: BaseViewHolder, item: WinnerLevel) {

        item?.let {
            holder.setText(R.id.tv_label_title, it.title)

            val recyclerView = holder.getView<RecyclerView>(R.id.recycler_view)
            innerAdapter = WinnersInnerAdapter()
            recyclerView.apply {
                layoutManager = GridLayoutManager(context, 2)
                adapter = innerAdapter
                // 红色分割线，尺寸 8
                if (itemDecorationCount == 0) {
                    context.dividerBuilder()
                        .color(Color.RED)
                        .showLastDivider()
                        .size(8, 1)
                        .asSpace()
                        .build()
                        .addTo(this)
                }
            }

            innerAdapter.setList(it.winners)
        }

    }
}
