package com.prisatec.jiuding.vehicle

import android.app.Activity
import android.Manifest
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.core.net.toFile
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.prisatec.jiuding.ServerTest
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.ui.activity.ImageSelectActivity
import com.prisatec.jiuding.ui.activity.UCropActivity
import com.yalantis.ucrop.UCrop
import java.io.File
import java.time.Duration
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

/** Shared by the vehicle and certification tests: seeded vehicles, photos, clicks, toasts. */
abstract class VehicleTest : ServerTest() {
    protected val phone = "13800000001"

    /** A vehicle of the driver as the server keeps it. */
    protected fun car(id: String, number: String, inUse: Boolean = false, status: String = "1", reason: String = "") =
        JSONObject(mapOf("id" to id, "number" to number, "carNumber" to number, "businessState" to if (inUse) "1" else "0",
            "certificationStatus" to status, "reason" to reason, "trailerType" to "平板", "trailerLength" to "13"))

    /**
     * Taps [button], answers the photo picker and the crop screen as they do, then waits until the upload
     * (and the OCR when [ocr]) has come back and the loading dialog is gone.
     */
    protected fun photo(a: AppActivity, button: Int, ocr: Boolean = true) {
        // the driver allowed the photo picker's storage access earlier
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE)
        val uploads = server.state.hits(UPLOAD)
        val reads = server.state.hits(OCR)
        val screen = shadowOf(a)
        tap(a.findViewById(button))
        waitFor { screen.peekNextStartedActivityForResult()?.intent?.component?.className == ImageSelectActivity::class.java.name }
        val pick = screen.nextStartedActivityForResult
        val file = File(a.cacheDir, "photo${System.nanoTime()}.jpg").apply { writeBytes(ByteArray(2048) { it.toByte() }) }
        screen.receiveResult(pick.intent, Activity.RESULT_OK, Intent().putStringArrayListExtra("picture", arrayListOf(file.path)))
        waitFor { screen.peekNextStartedActivityForResult()?.intent?.component?.className == UCropActivity::class.java.name }
        val crop = screen.nextStartedActivityForResult
        val out = UCrop.getOutput(crop.intent)!!
        file.copyTo(out.toFile(), overwrite = true)
        screen.receiveResult(crop.intent, Activity.RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, out))
        waitFor { server.state.hits(UPLOAD) == uploads + 1 && (!ocr || server.state.hits(OCR) == reads + 1) && !a.isShowDialog() }
    }

    /** A click a second after the last one, so the app's guard against double clicks lets it through. */
    protected fun tap(v: View) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100))
        v.performClick()
    }

    protected fun text(a: Activity, id: Int) = a.findViewById<TextView>(id).text.toString()

    protected fun toast(): String? = ShadowToast.getLatestToast()?.view?.findViewById<TextView>(android.R.id.message)?.text?.toString()

    /** The class of the screen [a] started last. */
    protected fun started(a: Activity): String? = shadowOf(a).peekNextStartedActivity()?.component?.className

    /** Row [i] of a list, after a layout pass. */
    protected fun row(rv: RecyclerView, i: Int): View {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv.findViewHolderForAdapterPosition(i)!!.itemView
    }

    companion object {
        const val UPLOAD = "blade-resource/oss/endpoint/put-file"
        const val OCR = "blade-resource/ocr/discern"
        /** An 18-digit ID number with a valid check digit. */
        const val ID = "11010519491231002X"
    }
}
