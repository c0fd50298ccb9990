/*
 * Gives any implementer loading, complete, empty and error states by forwarding each call to the
 * StatusLayout that getStatusLayout supplies. When that returns null, every call silently does
 * nothing.
 */
package com.prisatec.jiuding.action

import com.prisatec.jiuding.widget.StatusLayout

/**
 *    desc   : 状态布局意图（加载中、完成、空数据、出错）
 */
interface StatusAction {

    /**
     * 获取状态布局
     */
    fun getStatusLayout(): StatusLayout?

    /**
     * 显示加载中
     */
    fun showLoading() {
        getStatusLayout()?.showLoading()
    }

    /**
     * 显示加载完成（隐藏状态布局）
     */
    fun showComplete() {
        getStatusLayout()?.showComplete()
    }

    /**
     * 显示空数据
     */
    fun showEmpty() {
        getStatusLayout()?.showEmpty()
    }

    /**
     * 显示加载出错，点击重试时回调
     */
    fun showError(listener: StatusLayout.OnRetryListener?) {
        getStatusLayout()?.showError(listener)
    }
}
