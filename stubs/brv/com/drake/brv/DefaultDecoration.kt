// Stand-in for com.drake.brv (BRV 1.3.x): not served; written from the app's calls.
package com.drake.brv

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

/** 分割线：在每个条目之后画一条图片分隔（竖向列表画在下方，横向列表画在右侧） */
class DefaultDecoration(private val context: Context) : RecyclerView.ItemDecoration() {

    private var drawable: Drawable? = null

    fun setDrawable(@DrawableRes drawable: Int) {
        this.drawable = ContextCompat.getDrawable(context, drawable)
    }

    private fun isVertical(parent: RecyclerView) =
        (parent.layoutManager as? LinearLayoutManager)?.orientation != RecyclerView.HORIZONTAL

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        // Every child gets a divider, the last one included, whereas BRV's decoration leaves the
        // trailing edge bare unless endVisible is set.
        if (isVertical(parent)) outRect.set(0, 0, 0, d.intrinsicHeight.coerceAtLeast(0))
        else outRect.set(0, 0, d.intrinsicWidth.coerceAtLeast(0), 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val d = drawable ?: return
        val vertical = isVertical(parent)
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            if (vertical) d.setBounds(child.left, child.bottom, child.right, child.bottom + d.intrinsicHeight.coerceAtLeast(0))
            else d.setBounds(child.right, child.top, child.right + d.intrinsicWidth.coerceAtLeast(0), child.bottom)
            d.draw(canvas)
        }
    }
}
