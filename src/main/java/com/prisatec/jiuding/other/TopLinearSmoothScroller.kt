package com.prisatec.jiuding.other

import android.content.Context

import androidx.recyclerview.widget.LinearSmoothScroller

/**
 * 自定义LinearSmoothScroller，用于实现RecyclerView的平滑滚动到顶部功能
 * 
 * 继承自LinearSmoothScroller，重写关键方法来实现特定的滚动行为
 */
class TopLinearSmoothScroller: LinearSmoothScroller {
    
    /**
     * 构造方法
     * 
     * @param context Android上下文
     */
    constructor(context: Context?) : super(context)

    /**
     * 获取垂直方向的滚动偏好设置
     * 
     * @return 返回负值表示滚动到目标位置的顶部
     */
    override fun getVerticalSnapPreference(): Int {
        // 返回SNAP_TO_START，将视图滚动到屏幕顶部
        return SNAP_TO_START
    }
}
