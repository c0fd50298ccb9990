/*
 * Base activity that inflates a data-binding layout through BindingActivity, hands key events to
 * its resumed BaseBindingFragment children first, and delivers activity results to per-call
 * callbacks. onCreate runs initActivity after super.onCreate, and by default initActivity calls
 * initData, giving subclasses one setup hook. The callback form of startActivityForResult stores
 * the callback under a random request code. onActivityResult looks that code up, invokes the
 * callback once and removes it, and passes unknown codes to super. The soft keyboard is hidden
 * before launching for a result and after finish.
 */
package com.prisatec.jiuding.app

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.SparseArray
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.Lifecycle
import com.hjq.base.action.ActivityAction
import com.hjq.base.action.BundleAction
import com.hjq.base.action.ClickAction
import com.hjq.base.action.HandlerAction
import com.hjq.base.action.KeyboardAction
import com.skydoves.bindables.BindingActivity
import java.util.Random
import kotlin.math.pow

abstract class BaseBindingActivity<T : ViewDataBinding>(@LayoutRes val contentLayoutId: Int) : BindingActivity<T>(contentLayoutId), ActivityAction,
        ClickAction, HandlerAction, BundleAction, KeyboardAction {

    companion object {
        /**
         * Differs from the platform's RESULT_OK (-1) and RESULT_CANCELED (0), so callbacks can
         * tell it apart.
         */
        const val RESULT_ERROR = -2
    }

    /**
     * Pending callbacks keyed by request code, with an initial capacity of 1.
     */
    private val activityCallbacks: SparseArray<OnActivityCallback> by lazy { SparseArray(1) }
    override fun getContext(): Context {
        return this
    }

    override fun dispatchKeyEvent(event: KeyEvent?): Boolean {
        // Only resumed BaseBindingFragment instances are asked, in fragment-manager order; the
        // first one that returns true consumes the event and the activity's own dispatch is
        // skipped.
        supportFragmentManager.fragments.forEach {
            if ((it is BaseBindingFragment<*, *>) && it.lifecycle.currentState == Lifecycle.State.RESUMED) {
                val dispatchKeyEvent = it.dispatchKeyEvent(event)
                if (dispatchKeyEvent) {
                    return true
                }
            }
        }
        return super.dispatchKeyEvent(event)
    }

    abstract fun initData()

    open fun initActivity() {
        initData()
    }

    override fun getBundle(): Bundle? {
        return intent.extras
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Subclasses that override initActivity without calling super skip initData.
        initActivity()
    }

    open fun initSoftKeyboard() {
        getContentView()?.setOnClickListener { view: View? -> hideKeyboard(currentFocus) }
    }

    open fun getContentView(): ViewGroup? {
        return findViewById(android.R.id.content)
    }

    public override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        // Makes getBundle return the extras of the newest intent instead of the one that created
        // the activity.
        setIntent(intent)
    }
    override fun finish() {
        super.finish()
        hideKeyboard(currentFocus)
    }
    override fun startActivityForResult(intent: Intent, requestCode: Int, options: Bundle?) {
        hideKeyboard(currentFocus)
        super.startActivityForResult(intent, requestCode, options)
    }

    override fun startActivity(intent: Intent) {
        super<BindingActivity>.startActivity(intent)
    }
    open fun startActivityForResult(intent: Intent, callback: OnActivityCallback?) {
        startActivityForResult(intent, null, callback)
    }

    open fun startActivityForResult(clazz: Class<out Activity>,
                               callback: OnActivityCallback?) {
        startActivityForResult(Intent(this, clazz), null, callback)
    }

    open fun startActivityForResult(intent: Intent,
                               options: Bundle?,
                               callback: OnActivityCallback?) {
        // Random request code under which the callback is found again in onActivityResult
        val requestCode = Random().nextInt(2.0.pow(16.0).toInt())
        // A null callback is stored as null, so get returns null later and the result goes to
        // super.
        activityCallbacks.put(requestCode, callback)
        startActivityForResult(intent, requestCode, options)
    }
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Example: a code of 1234 stored above finds its callback, which runs once; removal means
        // a later result with 1234 goes to super.
        when (val callback = activityCallbacks.get(requestCode)) {
            null -> super.onActivityResult(requestCode, resultCode, data)
            else -> {
                callback.onActivityResult(resultCode, data)
                activityCallbacks.remove(requestCode)
            }
        }
    }
    public override fun onDestroy() {
        super.onDestroy()
        removeCallbacks()
    }

    interface OnActivityCallback {
        fun onActivityResult(resultCode: Int, data: Intent?)
    }
}
