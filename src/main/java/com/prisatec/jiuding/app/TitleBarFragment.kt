/*
 * Adds a title bar and an optional immersive status bar to the base fragment. Once the view
 * exists, title bar clicks are routed to this fragment. If the status bar is enabled, the status
 * bar config is applied and the title bar is fitted under it. The config is created lazily, once
 * per fragment, and applied again on every resume.
 */
package com.prisatec.jiuding.app

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.prisatec.jiuding.action.TitleBarAction

/**
 *    desc   : 带标题栏的 Fragment：标题栏点击回调、沉浸式状态栏
 */
abstract class TitleBarFragment<A : AppActivity?> : AppFragment<A>(), TitleBarAction {

    /** 标题栏对象 */
    private var titleBar: TitleBar? = null

    /** 状态栏沉浸 */
    private var immersionBar: ImmersionBar? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getTitleBar()?.setOnTitleBarListener(this)
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init()
            // 设置标题栏沉浸
            getTitleBar()?.let { ImmersionBar.setTitleBar(this, it) }
        }
    }

    override fun onResume() {
        super.onResume()
        // 多个 Fragment 切换时各自恢复自己的状态栏配置
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The cached title bar belongs to the destroyed view, so it is dropped and looked up again
        // in the next view. The status bar config is kept.
        titleBar = null
    }

    /**
     * 是否在 Fragment 使用沉浸式
     */
    open fun isStatusBarEnabled(): Boolean {
        return false
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    protected fun getStatusBarConfig(): ImmersionBar {
        if (immersionBar == null) {
            immersionBar = createStatusBarConfig()
        }
        return immersionBar!!
    }

    /**
     * 初始化沉浸式
     */
    protected open fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
            // 默认状态栏字体颜色为黑色
            .statusBarDarkFont(isStatusBarDarkFont())
            // 状态栏字体和导航栏内容自动变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
            .autoDarkModeEnable(true, 0.2f)
    }

    /**
     * 获取状态栏字体颜色（跟随所在的 Activity）
     */
    protected open fun isStatusBarDarkFont(): Boolean {
        // Follows the host's setting and falls back to dark font when detached.
        return getAttachActivity()?.isStatusBarDarkFont() ?: true
    }

    override fun getTitleBar(): TitleBar? {
        if (titleBar == null) {
            // If the root is not a ViewGroup, the lookup gets null. A null result is not cached,
            // so the search runs again on each call.
            titleBar = obtainTitleBar(view as? ViewGroup)
        }
        return titleBar
    }
}
