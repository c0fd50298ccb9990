package com.prisatec.jiuding.other

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable

import com.hjq.toast.style.BlackToastStyle
import com.prisatec.jiuding.R

/**
 * 自定义Toast样式类
 * 继承自BlackToastStyle，重写样式和布局方法
 */
class ToastStyle : BlackToastStyle() {

    /**
     * 获取Toast的背景Drawable
     * @param context 上下文对象
     * @return Toast背景Drawable
     */
    override fun getBackgroundDrawable(context: Context): Drawable {
        val drawable = GradientDrawable()
        // -0x78000000 is 0x88000000 as an ARGB int: alpha 0x88 (136 of 255, about 53%) over black,
        // so the background is semi-transparent.
        drawable.setColor(-0x78000000)
        drawable.setCornerRadius(context.getResources().getDimension(R.dimen.button_circle_size))
        return drawable
    }

    /**
     * 获取Toast水平方向的内边距
     * @param context 上下文对象
     * @return Toast水平内边距，单位为像素
     */
    override fun getHorizontalPadding(context: Context): Int {
        // getDimension returns pixels as a float; toInt truncates, e.g. 24.75 becomes 24.
        return context.getResources().getDimension(R.dimen.sp_24).toInt()
    }

    /**
     * 获取Toast文字的大小
     * @param context 上下文对象
     * @return Toast文字的大小，单位为像素
     */
    override fun getTextSize(context: Context): Float {
        return context.getResources().getDimension(R.dimen.sp_14)
    }

    /**
     * 获取Toast垂直方向的内边距
     * @param context 上下文对象
     * @return Toast垂直内边距，单位为像素
     */
    override fun getVerticalPadding(context: Context): Int {
        return context.getResources().getDimension(R.dimen.sp_16).toInt()
    }
}
