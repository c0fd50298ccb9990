package com.prisatec.jiuding.home

import android.app.Activity
import android.app.Dialog
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.view.View
import android.view.View.MeasureSpec
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.runBlocking
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/** Texts of the toasts shown so far (the Toaster stand-in puts its text in the view with id message). */
fun toasts(): List<String> = shadowOf(RuntimeEnvironment.getApplication()).shownToasts
    .mapNotNull { it.view?.findViewById<TextView>(android.R.id.message)?.text?.toString() }

/** The phone is online: Robolectric reports the active network without capabilities, which @CheckNet reads as offline. */
fun online() {
    val cm = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
    val caps = ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET) }
    shadowOf(cm).setNetworkCapabilities(cm.activeNetwork, caps)
}

/** The text of the TextView [id] of this screen. */
fun Activity.text(id: Int): String = findViewById<TextView>(id).text.toString()

/** The last showing dialog that holds a view with [id]. */
fun dialogWith(id: Int): Dialog? = ShadowDialog.getShownDialogs().lastOrNull { it.isShowing && it.findViewById<View>(id) != null }

/** The item view at [pos], laying the list out at full height when the screen has not. */
fun RecyclerView.item(pos: Int): View {
    if (findViewHolderForAdapterPosition(pos) == null) {
        measure(MeasureSpec.makeMeasureSpec(1080, MeasureSpec.EXACTLY), MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
        layout(0, 0, measuredWidth, measuredHeight)
    }
    return findViewHolderForAdapterPosition(pos)!!.itemView
}

/** Passes the ID card, licence and vehicle checks with the signed-in driver's own requests, as the auth screens send them. */
fun certify(vararg plates: String = arrayOf("新A12345")) = runBlocking {
    RxHttp.postJson("mtl-tms/v2/driverApp/verifyIdCard").add("name", "张三").add("number", "650102199001011234")
        .add("frontImg", "id-f.jpg").add("backImg", "id-b.jpg").toResponse<String>().await()
    RxHttp.postJson("mtl-tms/v2/driverApp/verifyDriverLicense").add("frontImg", "dl.jpg").toResponse<String>().await()
    plates.forEach {
        RxHttp.postJson("mtl-tms/v2/vehicleApp/verify").add("number", it).add("frontImg", "v-f.jpg").add("backImg", "v-b.jpg")
            .toResponse<String>().await()
    }
}
