/*
 * Starts an Intent for a result from a Fragment with no UI and passes the result to a callback.
 * init must run before the Fragment is attached, because onAttach launches the stored intent.
 * onActivityResult only reacts to the stored request code. onDetach clears the intent and callback
 * so neither outlives the Fragment.
 */
package com.prisatec.jiuding.other.actmanager

import android.app.Activity
import android.app.Fragment
import android.content.Context
import android.content.Intent

/**
 * 无界面的 Fragment：添加到 Activity 后启动 intent，收到对应请求码的结果时回调
 * 回调参数：RESULT_OK 时为返回的 Intent，否则为 null；由调用方移除本 Fragment
 */
@Suppress("DEPRECATION")
class GhostFragment : Fragment() {

    private var requestCode = -1
    private var intent: Intent? = null
    private var callback: ((Intent?) -> Unit)? = null

    fun init(requestCode: Int, intent: Intent, callback: (Intent?) -> Unit) {
        this.requestCode = requestCode
        this.intent = intent
        this.callback = callback
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // If init was never called, intent is null and nothing is started.
        intent?.let { startActivityForResult(it, requestCode) }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == this.requestCode) {
            callback?.invoke(if (resultCode == Activity.RESULT_OK) data else null)
        }
    }

    override fun onDetach() {
        super.onDetach()
        intent = null
        callback = null
    }
}
