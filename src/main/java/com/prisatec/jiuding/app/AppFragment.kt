/*
 * Base fragment for screens. It inflates the layout named by getLayoutId, calls initView once the
 * view exists, and calls initData on the first resume after each view creation. It keeps the host
 * activity from attach until detach. Loading dialogs are not owned here: show, hide and query
 * calls go to the host and do nothing while detached. Both HTTP callback styles, OnHttpListener
 * and Callback, show the dialog when a request starts and hide it when the request ends, completes
 * or fails.
 */
package com.prisatec.jiuding.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.hjq.base.BaseActivity
import com.hjq.base.action.BundleAction
import com.hjq.base.action.ClickAction
import com.hjq.base.action.HandlerAction
import com.hjq.base.action.KeyboardAction
import com.hjq.http.listener.OnHttpListener
import com.prisatec.jiuding.action.ToastAction
import com.prisatec.jiuding.other.http.Callback
import okhttp3.Call

/**
 *    desc   : 业务 Fragment 基类：布局 id 建视图，首次可见时 initData；加载对话框交给所在的 Activity
 */
abstract class AppFragment<A : AppActivity?> : Fragment(), ToastAction, HandlerAction, ClickAction,
    BundleAction, KeyboardAction, OnHttpListener<Any>, Callback {

    /** 所在的 Activity */
    private var hostActivity: A? = null

    /** 所在的 Activity（Kotlin 属性写法，同 getAttachActivity()） */
    val attachActivity: A?
        @JvmName("attachActivityOrNull") get() = hostActivity

    /** 根布局 */
    private var rootView: View? = null

    /** 是否已加载过数据（首次 onResume 时） */
    private var loading = false

    @Suppress("UNCHECKED_CAST")
    override fun onAttach(context: Context) {
        super.onAttach(context)
        hostActivity = requireActivity() as A
    }

    override fun onDetach() {
        super.onDetach()
        hostActivity = null
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The flag is reset here so that a rebuilt view, as when the fragment comes back from the
        // back stack, gets initData again on its next resume.
        loading = false
        // A layout id of zero or less means the fragment returns no view at all instead of
        // inflating one.
        if (getLayoutId() <= 0) {
            return null
        }
        rootView = inflater.inflate(getLayoutId(), container, false)
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    override fun onResume() {
        super.onResume()
        // The flag makes initData run once per view, not on every return to the foreground.
        if (!loading) {
            loading = true
            initData()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
    }

    override fun onDestroy() {
        super.onDestroy()
        loading = false
        removeCallbacks()
    }

    /**
     * 布局 id
     */
    protected abstract fun getLayoutId(): Int

    protected abstract fun initView()

    protected abstract fun initData()

    /**
     * 是否已加载过数据
     */
    open fun isLoading(): Boolean {
        return loading
    }

    /**
     * 所在的 Activity
     */
    open fun getAttachActivity(): A? {
        // This is the same value as the attachActivity property. That property's getter is renamed
        // with @JvmName so the two don't clash as getAttachActivity on the JVM.
        return hostActivity
    }

    override fun getView(): View? {
        return rootView
    }

    override fun <V : View?> findViewById(@IdRes id: Int): V? {
        // Searches only inside this fragment's own view, so it returns null before onCreateView
        // and after onDestroyView clears rootView.
        return rootView?.findViewById(id)
    }

    override fun getBundle(): Bundle? {
        return arguments
    }

    open fun startActivity(clazz: Class<out Activity>) {
        startActivity(Intent(requireContext(), clazz))
    }

    open fun startActivityForResult(clazz: Class<out Activity>, callback: BaseActivity.OnActivityCallback?) {
        getAttachActivity()?.startActivityForResult(clazz, callback)
    }

    open fun startActivityForResult(intent: Intent, callback: BaseActivity.OnActivityCallback?) {
        getAttachActivity()?.startActivityForResult(intent, null, callback)
    }

    /**
     * 关闭所在的 Activity
     */
    open fun finish() {
        // Does nothing while detached, or once the host is already finishing or destroyed.
        val activity = hostActivity ?: return
        if (activity.isFinishing || activity.isDestroyed) {
            return
        }
        activity.finish()
    }

    /**
     * 当前加载对话框是否在显示中
     */
    open fun isShowDialog(): Boolean {
        // Returns false when detached, because a null host does not equal true.
        return getAttachActivity()?.isShowDialog() == true
    }

    /**
     * 显示加载对话框
     */
    open fun showDialog() {
        getAttachActivity()?.showDialog()
    }

    /**
     * 隐藏加载对话框
     */
    open fun hideDialog() {
        getAttachActivity()?.hideDialog()
    }

    /**
     * [OnHttpListener]
     */
    override fun onStart(call: Call) {
        showDialog()
    }

    override fun onSucceed(result: Any?) {}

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

    override fun onFail(e: Exception) {
        // Failures reach the user only as a toast of the exception message.
        toast(e.message)
    }

    override fun onEnd(call: Call) {
        hideDialog()
    }
}
