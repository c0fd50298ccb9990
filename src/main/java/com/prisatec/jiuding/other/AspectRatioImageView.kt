/*
 * An image view with an aspect ratio set from XML or code. When the ratio is nonzero, it keeps the
 * measured width and sets the height to the width divided by the ratio. A zero ratio keeps normal
 * measuring.
 */
package com.prisatec.jiuding.other

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.prisatec.jiuding.R

/**
 *  @Desc: 增加比例的ImageView
 */
class AspectRatioImageView: AppCompatImageView {

    /**
     * The default of 1 applies only to the one-argument constructor. The attribute constructors
     * read a default of 0, which disables the ratio.
     */
    private var aspectRatio = 1f

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        initAttrs(attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initAttrs(attrs)
    }


    private fun initAttrs(attrs: AttributeSet?) {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioImageView)
        aspectRatio = typedArray.getFloat(R.styleable.AspectRatioImageView_aspectRatio, 0f)
        typedArray.recycle()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectRatio == 0f) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        // Measure first so the width is known before deriving the height
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val width = measuredWidth
        // For example, a width of 300 and a ratio of 1.5 give a height of 200. Any fraction is
        // truncated.
        val height = (width / aspectRatio).toInt()

        setMeasuredDimension(width, height)
    }

    fun setAspectRatio(ratio: Float) {
        aspectRatio = ratio
        requestLayout()
    }
}
