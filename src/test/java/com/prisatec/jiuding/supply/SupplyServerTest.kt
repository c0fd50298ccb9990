package com.prisatec.jiuding.supply

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.gson.Gson
import com.prisatec.jiuding.ServerTest
import com.prisatec.jiuding.data.AuthModel
import com.prisatec.jiuding.other.LoginToken
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/** Shared steps of the supply tests: a certified driver, and finding dialogs, rows, texts, toasts and started screens. */
abstract class SupplyServerTest : ServerTest() {
    protected val phone = "13800000001"
    protected val account get() = server.state.account(phone)

    /** Signs in, passes ID card and licence, adds a certified default vehicle, and keeps the status as HomeActivity does. */
    protected fun certifiedDriver() {
        login(phone)
        runBlocking {
            RxHttp.postJson("mtl-tms/v2/driverApp/verifyIdCard").add("name", "张三").add("number", "11010119900101123X")
                .add("frontImg", "f.png").add("backImg", "b.png").toResponse<String>().await()
            RxHttp.postJson("mtl-tms/v2/driverApp/verifyDriverLicense").add("frontImg", "d.png").toResponse<String>().await()
        }
        account.list("vehicles") += JSONObject().fluentPut("id", "77").fluentPut("number", "蒙K12345")
            .fluentPut("businessState", "1").fluentPut("certificationStatus", "1")
        val auth = runBlocking { RxHttp.postJson("mtl-tms/v2/driverApp/myCertification").toResponse<AuthModel>().await() }
        LoginToken.saveAuthResult(Gson().toJson(auth))
    }

    protected fun waybillOrders() = account.list("waybills").map { it.getString("transportOrderNumber") }

    /** The latest showing dialog that holds the view [id], once there is one. */
    protected fun waitDialog(id: Int): Dialog {
        val find = { ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null } }
        waitFor { find() != null }
        return find()!!
    }

    protected fun Dialog.click(id: Int) = findViewById<View>(id).performClick()

    /** Taps the shown item [text] in this dialog. */
    protected fun Dialog.tap(text: String) {
        waitFor { window!!.decorView.withText(text) != null }
        window!!.decorView.withText(text)!!.performClick()
    }

    protected fun lastToast(): String? =
        ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    protected fun started(a: Activity): Intent {
        waitFor { shadowOf(a).peekNextStartedActivity() != null }
        return shadowOf(a).nextStartedActivity
    }

    protected fun RecyclerView.rows(): Int = (adapter as BaseQuickAdapter<*, *>).data.size

    /** Clicks row [position] (or its child [id]) once the list has laid it out. */
    protected fun RecyclerView.click(position: Int, id: Int = View.NO_ID) {
        scrollToPosition(position)
        waitFor { findViewHolderForAdapterPosition(position) != null }
        val item = findViewHolderForAdapterPosition(position)!!.itemView
        (if (id == View.NO_ID) item else item.findViewById<View>(id)).performClick()
    }

    /** The first shown TextView under this view whose text is [text]. */
    protected fun View.withText(text: String): View? {
        if (this is TextView && this.text.toString() == text && isShown) return this
        if (this is ViewGroup) for (i in 0 until childCount) getChildAt(i).withText(text)?.let { return it }
        return null
    }
}
