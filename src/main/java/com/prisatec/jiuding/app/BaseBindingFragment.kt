/*
 * Base fragment over BindingFragment that keeps a typed reference to its host activity A from
 * onAttach to onDetach, and its root view from onViewCreated to onDestroyView. getView,
 * findViewById and getContext read these cached fields, so they return null outside those windows.
 * Key events come from the host's dispatchKeyEvent: they go first to resumed child
 * BaseBindingFragment instances, then to onKeyDown or onKeyUp. The loading flag makes the first
 * onResume run initData and onFragmentResume(true). Later resumes call onActivityResume or
 * onFragmentResume(false), until onDestroy clears the flag.
 */
package com.prisatec.jiuding.app

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.hjq.base.action.BundleAction
import com.hjq.base.action.ClickAction
import com.hjq.base.action.HandlerAction
import com.hjq.base.action.KeyboardAction
import com.skydoves.bindables.BindingFragment
import androidx.fragment.app.Fragment

abstract class BaseBindingFragment<T : ViewDataBinding, A : BaseBindingActivity<T>>(@LayoutRes val contentLayoutId: Int) : BindingFragment<T>(contentLayoutId), HandlerAction,
        ClickAction, BundleAction, KeyboardAction {

    private var activity: A? = null

    private var rootView: View? = null

    /**
     * Set on the first onResume and cleared in onDestroy; it records whether initData has run for
     * this instance.
     */
    private var loading: Boolean = false

    open fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        childFragmentManager.fragments.forEach { fragment: Fragment? ->
            if ((fragment is BaseBindingFragment<*, *>) && fragment.lifecycle.currentState == Lifecycle.State.RESUMED) {
                val dispatchKeyEvent = fragment.dispatchKeyEvent(event)
                if (dispatchKeyEvent) {
                    return true
                }
            }
        }
        // A null event gives a null action, and ACTION_MULTIPLE is not matched; both return false.
        return when (event?.action) {
            KeyEvent.ACTION_DOWN -> onKeyDown(event.keyCode, event)
            KeyEvent.ACTION_UP -> onKeyUp(event.keyCode, event)
            else -> {
                false
            }
        }
    }
    open fun getAttachActivity(): A? {
        return activity
    }

    override fun getContext(): Context? {
        return activity
    }

    open fun getApplication(): Application? {
        return activity?.application
    }
    abstract fun initData()

    abstract fun initView()

    abstract fun getLayoutId(): Int

    override fun getBundle(): Bundle? {
        return arguments
    }

    override fun getView(): View? {
        return rootView
    }

    open fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    open fun onKeyUp(keyCode: Int, event: KeyEvent?): Boolean {
        return false
    }

    override fun <V : View?> findViewById(@IdRes id: Int): V? {
        return rootView?.findViewById(id)
    }

    open fun isLoading(): Boolean {
        return loading
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast to A is erased to BaseBindingActivity, so a host of another type throws
        // ClassCastException here.
        activity = requireActivity() as A
    }

    open fun startActivity(clazz: Class<out Activity>) {
        startActivity(Intent(getContext(), clazz))
    }
    open fun finish() {
        // Returns without acting when detached or when the host is already finishing or destroyed,
        // so finish is not called twice.
        if (activity == null || activity!!.isFinishing || activity!!.isDestroyed) {
            return
        }
        activity!!.finish()
    }
    override fun onResume() {
        super.onResume()
        if (!loading) {
            loading = true
            initData()
            onFragmentResume(true)
        } else {
            // A host still at STARTED is taken as the activity itself resuming, which calls
            // onActivityResume. Any other state, including a null host, calls
            // onFragmentResume(false).
            val state = activity?.lifecycle?.currentState
            when (state) {
                Lifecycle.State.STARTED -> onActivityResume()
                else -> onFragmentResume(false)
            }
        }
    }

    open fun onFragmentResume(first: Boolean) {}

    open fun onActivityResume() {}

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
    }

    override fun onDestroyView() {
        super.onDestroyView()
        rootView = null
    }
    override fun onDestroy() {
        super.onDestroy()
        // With the flag cleared, the next onResume of this instance runs initData again as a first
        // resume.
        loading = false
        removeCallbacks()
    }

    override fun onDetach() {
        super.onDetach()
        activity = null
    }
}
