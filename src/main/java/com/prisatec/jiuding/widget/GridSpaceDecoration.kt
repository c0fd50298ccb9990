/*
 * Gives each item offsets so that gaps between columns and between rows are all space pixels wide.
 * Every column loses the same total width, and only rows after the first get a top gap.
 */
package com.prisatec.jiuding.widget

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

/**
 * desc   : 网格间距：同一行的条目之间、行与行之间都留 space 像素
 */
class GridSpaceDecoration(private val space: Int) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        // Any layout manager other than GridLayoutManager counts as one column.
        val spanCount = (parent.layoutManager as? GridLayoutManager)?.spanCount ?: 1
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        val column = position % spanCount
        // 每列分到的左右间距相加相等，条目宽度一致
        outRect.left = column * space / spanCount
        outRect.right = space - (column + 1) * space / spanCount
        if (position >= spanCount) {
            outRect.top = space
        }
    }
}
