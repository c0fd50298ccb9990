/*
 * Draws a vertical step timeline in a 45 dp gutter at the left of each RecyclerView item. For each
 * item it draws a white strip, line segments above and below a round icon, and the icon itself. It
 * picks the style by comparing the item's adapter position with activeStepIndex. Earlier steps get
 * solid accent lines and the apply icon, the active step the check icon, and later steps dashed
 * lines and the over icon. getItemOffsets reserves the gutter and a 26 dp gap below each item, and
 * the lines run into that gap. A change to activeStepIndex shows only after the list redraws.
 */
package com.prisatec.jiuding.other

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.prisatec.jiuding.R

class CertProgressItemDecoration : RecyclerView.ItemDecoration() {

    private val paint: Paint = Paint()
    private val dashPath: Path = Path()
    private val dashPaint: Paint = Paint()

    /**
     * The default NO_POSITION (-1) is below every real position, so all steps are drawn as
     * pending: dashed lines and the over icon.
     */
    var activeStepIndex = RecyclerView.NO_POSITION

    init {
        // This one paint is shared by the white strip, the solid lines and the bitmap, so its
        // color is set again before each use.
        paint.strokeWidth = SizeUtils.dp2px(1f).toFloat()
        paint.color = android.graphics.Color.WHITE
        paint.isAntiAlias = true

        dashPaint.strokeWidth = SizeUtils.dp2px(1f).toFloat()
        dashPaint.style = Paint.Style.STROKE
        dashPaint.isAntiAlias = true
        // Dashes are 6 dp long with 3 dp gaps, and the pattern starts at no offset.
        dashPaint.pathEffect =
            DashPathEffect(floatArrayOf(SizeUtils.dp2px(6f).toFloat(), SizeUtils.dp2px(3f).toFloat()), 0f)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        var adapterPosition: Int

        val childCount = parent.childCount

        for (childNumber in 0 until childCount) {
            val child = parent.getChildAt(childNumber)

            // 横线的起始y坐标
            val lineTop = child.top.toFloat()
            //圆形图标的x,y坐标
            val iconX = SizeUtils.dp2px(45f).toFloat() / 2
            // The icon centre sits in the middle of the 45 dp gutter (22.5 dp across) and 11 dp
            // below the item's top.
            var iconY = lineTop + SizeUtils.dp2px(11f).toFloat()
            // 竖线的终止y坐标
            val lineBottom = child.bottom.toFloat() + SizeUtils.dp2px(26f).toFloat()

            // 左侧区域白色背景
            paint.color = android.graphics.Color.WHITE
            // The strip runs from the item's top to 26 dp below its bottom, which covers the gap
            // that getItemOffsets adds.
            c.drawRect(
                0f,
                lineTop,
                SizeUtils.dp2px(45f).toFloat(),
                lineBottom,
                paint
            )

            // 自己的adapter
            val adapter = parent.adapter
            // The step index is the child's adapter position.
            // itemCount below is the adapter's item count, so the last step is the real final step.
            adapterPosition = parent.getChildAdapterPosition(child)
            // -1 防止最后一个不符合
            val itemCount: Int = adapter?.itemCount ?: parent.childCount

            // 画上面竖线
            if (adapterPosition != 0) {
                // The upper segment belongs to the link from the previous step, so it is solid
                // when that step is before the active one. For example, with activeStepIndex 2,
                // items 1 and 2 get solid upper lines and item 3 a dashed one.
                if (adapterPosition - 1 < activeStepIndex) {
                    paint.color = ContextCompat.getColor(parent.context, R.color.common_accent_color)
                    c.drawLine(iconX, lineTop, iconX, iconY, paint)
                } else if (adapterPosition - 1 != itemCount - 1) {
                    dashPaint.color =
                        ContextCompat.getColor(parent.context, R.color.common_accent_color)
                    dashPath.reset()
                    dashPath.moveTo(iconX, lineTop)
                    dashPath.lineTo(iconX, iconY)
                    c.drawPath(dashPath, dashPaint)
                }
            }

            // 画下面竖线
            if (adapterPosition < activeStepIndex) {
                // The lower segment is solid when this step comes before the active step.
                paint.color = ContextCompat.getColor(parent.context, R.color.common_accent_color)
                c.drawLine(iconX, iconY, iconX, lineBottom, paint)
            } else if (adapterPosition != itemCount - 1) {
                // The last item (itemCount - 1) gets no dashed lower segment, so the timeline ends
                // at its icon.
                dashPaint.color = ContextCompat.getColor(parent.context, R.color.common_accent_color)
                dashPath.reset()
                dashPath.moveTo(iconX, iconY)
                dashPath.lineTo(iconX, lineBottom)
                c.drawPath(dashPath, dashPaint)
            }

            //画圆形图标
            val icon: Bitmap
            // Exactly one of three icons is chosen: before active, equal to active, or after
            // active.
            icon = when {
                adapterPosition < activeStepIndex -> {
                    BitmapFactory.decodeResource(
                        parent.context.resources,
                        R.drawable.ic_mtl_word_apply_on
                    )
                }
                adapterPosition == activeStepIndex -> {
                    BitmapFactory.decodeResource(
                        parent.context.resources,
                        R.drawable.ic_mtl_word_check_on
                    )
                }
                else -> {
                    BitmapFactory.decodeResource(
                        parent.context.resources,
                        R.drawable.ic_mtl_word_over_on
                    )
                }
            }
            // Shifting by half the bitmap's width and height centres the icon on (iconX, iconY).
            c.drawBitmap(
                icon,
                iconX - (icon.width shr 1),
                iconY - (icon.height shr 1),
                paint
            )
        }
    }


    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // The 45 dp left offset and 26 dp bottom offset must match the sizes used in onDraw, or
        // the drawing overlaps item content.
        outRect.set(SizeUtils.dp2px(45f).toInt(), 0, 0, SizeUtils.dp2px(26f).toInt())
    }

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
    }
}
