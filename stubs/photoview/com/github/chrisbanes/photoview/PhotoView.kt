// Stand-in for com.github.chrisbanes.photoview (PhotoView 2.x): not served; written from the app's calls.
package com.github.chrisbanes.photoview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** 可缩放的图片视图；此处不带手势缩放，按普通图片显示 */
open class PhotoView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr)
