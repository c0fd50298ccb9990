/*
 * Base Activity that adds a title bar found lazily in the content view, an immersive status bar
 * set up in initLayout, a shared wait dialog, toasts, and two request-callback interfaces whose
 * start and end hooks map to showDialog and hideDialog. The dialog is reference counted:
 * showDialog increments the count, hideDialog decrements it, and the dialog closes only when the
 * count returns to zero. Overlapping requests therefore keep it up until the last one ends.
 */
package com.prisatec.jiuding.app

import android.view.View
import androidx.annotation.StringRes
import com.gyf.immersionbar.ImmersionBar
import com.hjq.bar.TitleBar
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.http.listener.OnHttpListener
import com.prisatec.jiuding.action.TitleBarAction
import com.prisatec.jiuding.action.ToastAction
import com.prisatec.jiuding.other.http.Callback
import com.prisatec.jiuding.ui.dialog.WaitDialog
import okhttp3.Call

/**
 *    desc   : 业务 Activity 基类：标题栏、沉浸式状态栏、等待对话框、吐司、请求回调
 */
abstract class AppActivity : BaseActivity(), ToastAction, TitleBarAction, OnHttpListener<Any>, Callback {

    /** 标题栏对象 */
    private var titleBar: TitleBar? = null

    /** 状态栏沉浸 */
    private var immersionBar: ImmersionBar? = null

    /** 加载对话框 */
    private var dialog: BaseDialog? = null

    /** 对话框数量：showDialog 与 hideDialog 成对调用，全部 hide 后才关闭 */
    private var dialogCount = 0

    /**
     * 当前加载对话框是否在显示中
     */
    open fun isShowDialog(): Boolean {
        return dialog?.isShowing == true
    }

    /**
     * 显示加载对话框
     */
    open fun showDialog() {
        // Returns before counting, so a later hideDialog has no matching increment; the floor at
        // zero in hideDialog absorbs that.
        if (isFinishing || isDestroyed) {
            return
        }
        dialogCount++
        if (dialog == null) {
            // Built once and reused. It is not cancelable, so the user cannot close it while the
            // count is above zero.
            dialog = WaitDialog.Builder(this)
                .setCancelable(false)
                .create()
        }
        if (dialog?.isShowing == false) {
            dialog?.show()
        }
    }

    /**
     * 隐藏加载对话框
     */
    open fun hideDialog() {
        // Example: show, show gives a count of 2; the first hide leaves 1 and returns, and the
        // second reaches 0 and dismisses.
        if (dialogCount > 0) {
            dialogCount--
        }
        if (dialogCount != 0 || dialog?.isShowing != true) {
            return
        }
        dialog?.dismiss()
    }

    override fun initLayout() {
        super.initLayout()
        getTitleBar()?.setOnTitleBarListener(this)
        // 初始化沉浸式状态栏
        if (isStatusBarEnabled()) {
            getStatusBarConfig().init()
            // 设置标题栏沉浸
            getTitleBar()?.let { ImmersionBar.setTitleBar(this, it) }
        }
    }

    /**
     * 是否使用沉浸式状态栏
     */
    open fun isStatusBarEnabled(): Boolean {
        return true
    }

    /**
     * 状态栏字体深色模式
     */
    open fun isStatusBarDarkFont(): Boolean {
        return true
    }

    /**
     * 获取状态栏沉浸的配置对象
     */
    open fun getStatusBarConfig(): ImmersionBar {
        if (immersionBar == null) {
            // Created on the first call and then cached, so createStatusBarConfig runs at most
            // once per activity.
            immersionBar = createStatusBarConfig()
        }
        return immersionBar!!
    }

    /**
     * 初始化沉浸式状态栏
     */
    protected open fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
            // 默认状态栏字体颜色为黑色
            .statusBarDarkFont(isStatusBarDarkFont())
            // 指定导航栏背景颜色
            .navigationBarColor(android.R.color.white)
            // 状态栏字体和导航栏内容自动变色，必须指定状态栏颜色和导航栏颜色才可以自动变色
            .autoDarkModeEnable(true, 0.2f)
    }

    /**
     * 设置标题栏的标题
     */
    override fun setTitle(@StringRes id: Int) {
        setTitle(getString(id))
    }

    /**
     * 设置标题栏的标题
     */
    override fun setTitle(title: CharSequence?) {
        // super<BaseActivity> is required because TitleBarAction also provides a
        // setTitle(CharSequence?) body. The activity title is set first, then the bar's.
        super<BaseActivity>.setTitle(title)
        getTitleBar()?.setTitle(title)
    }

    override fun getTitleBar(): TitleBar? {
        if (titleBar == null) {
            // Only a found bar is cached, so a layout without one is searched again on every call.
            titleBar = obtainTitleBar(getContentView())
        }
        return titleBar
    }

    /**
     * 标题栏左边的返回键
     */
    override fun onLeftClick(view: View) {
        onBackPressed()
    }

    /**
     * [OnHttpListener]：请求期间显示加载对话框，失败时吐司提示
     */
    override fun onStart(call: Call) {
        showDialog()
    }

    override fun onSucceed(result: Any?) {}

    override fun onFail(e: Exception) {
        toast(e.message)
    }

    override fun onEnd(call: Call) {
        hideDialog()
    }

    /**
     * [Callback]：Await.showLoading 请求期间显示加载对话框
     */
    override fun onRequestStart() {
        showDialog()
    }

    override fun onResponseComplete() {
        hideDialog()
    }

    override fun onRequestFailure() {
        hideDialog()
    }

    override fun onDestroy() {
        super.onDestroy()
        if (isShowDialog()) {
            // Dismissed regardless of dialogCount, and the reference is then cleared.
            dialog?.dismiss()
        }
        dialog = null
    }
}
