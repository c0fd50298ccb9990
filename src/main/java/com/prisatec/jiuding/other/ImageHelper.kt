/*
 * Turns callback-based image screens into suspend functions and tracks one shared wait dialog.
 * selectImage, cropImageFile and uCrop each start an activity and resume their coroutine from its
 * listener or result callback. updateImage uploads a file as a multipart form and returns the link
 * the server sends back. showDialog and hideDialog share a counter, so nested callers need
 * matching pairs. The dialog appears only after a 300 ms delay while the count is still positive,
 * and it is dismissed only when the count drops back to zero.
 */
package com.prisatec.jiuding.other

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build

import androidx.core.content.ContextCompat
import androidx.core.net.toFile
import androidx.core.net.toUri

import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.http.model.FileContentResolver
import com.prisatec.jiuding.R
import com.prisatec.jiuding.http.api.UpdateImageApi
import com.prisatec.jiuding.manager.ActivityManager
import com.prisatec.jiuding.other.http.Callback
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.activity.ImageCropActivity
import com.prisatec.jiuding.ui.activity.ImageSelectActivity
import com.prisatec.jiuding.ui.activity.UCropActivity
import com.prisatec.jiuding.ui.dialog.WaitDialog
import com.yalantis.ucrop.UCrop

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

import timber.log.Timber

import java.io.File
import java.net.URI
import java.net.URISyntaxException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

import kotlin.coroutines.resume

import kotlinx.coroutines.suspendCancellableCoroutine

/**
 * 图片选择类
 */
object ImageHelper {
    /** 当前 Dialog 数量 */
    private var dialogCount = 0
    private var dialog: BaseDialog? = null

    /**
     * Builds the crop output path under the top activity's filesDir in a "crup" folder, creating
     * that folder when needed. The name is IMG_ or VID_, then the local time as yyyyMMdd_HHmmss,
     * then .jpg or .mp4. With no top activity, rootDir is null and the File holds only the bare
     * name.
     */
    private fun createCameraFile(video: Boolean): File {
        val rootDir = ActivityManager.getInstance().topActivity?.let {
            File(it.filesDir, "crup").apply {
                if (!exists() || !isDirectory) {
                    mkdirs()
                }
            }
        }
        val timeStamp = SimpleDateFormat(
            "yyyyMMdd_HHmmss",
            Locale.getDefault()
        ).format(Date())
        val imageFileName = (if (video) "VID" else "IMG") + "_" + timeStamp + (if (video) ".mp4" else ".jpg")
        return File(rootDir, imageFileName)
    }

    suspend fun cropImageFile(
        activity: BaseActivity,
        sourceFile: File
    ): File = suspendCancellableCoroutine { con ->
        ImageCropActivity.start(activity, sourceFile, -1, -1,
            object : ImageCropActivity.OnCropListener {

                override fun onSucceed(fileUri: Uri, fileName: String) {
                    // On Q and above, the content Uri is wrapped in FileContentResolver. Below Q,
                    // the Uri is parsed as a file URI, and an invalid URI falls back to using the
                    // Uri string as a plain path.
                    val file = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        FileContentResolver(activity, fileUri, fileName)
                    } else {
                        try {
                            File(URI(fileUri.toString()))
                        } catch (e: URISyntaxException) {
                            e.printStackTrace()
                            File(fileUri.toString())
                        }
                    }
                    con.resume(file)
                }

                override fun onError(details: String) {
                    // A failed crop still resumes with a file, the uncropped source, so callers
                    // can go on with the original image.
                    con.resume(sourceFile)
                }
            })
    }

    /**
     * The count is decremented even while the activity is finishing, so later pairs stay balanced.
     * For example, two showDialog calls give a count of 2: the first hide leaves the dialog up,
     * and the second brings the count to 0 and dismisses it.
     */
    fun hideDialog(activity: BaseActivity?) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            if (activity != null && dialogCount > 0) {
                dialogCount--
            }
            return
        }
        if (dialogCount > 0) {
            dialogCount--
        }
        if (dialogCount == 0 && dialog?.isShowing == true) {
            dialog?.dismiss()
        }
    }

    fun isShowDialog(): Boolean {
        return dialog != null && dialog?.isShowing == true
    }

    suspend fun selectImage(
        activity: BaseActivity
    ): String? = suspendCancellableCoroutine { con ->
        ImageSelectActivity.start(
            activity,
            object : ImageSelectActivity.OnPhotoSelectListener {
                override fun onSelected(data: MutableList<String>) {
                    // Only the first selected path is returned, and an empty selection yields
                    // null.
                    con.resume(data.firstOrNull())
                }
            })
    }

    /**
     * The dialog is shown after 300 ms. If a matching hideDialog brings the count back to zero
     * before then, the delayed check returns early and short operations never show a dialog.
     */
    fun showDialog(activity: BaseActivity?) {
        if (activity == null || activity.isFinishing || activity.isDestroyed) {
            return
        }
        dialogCount++
        activity.postDelayed({
            if (dialogCount <= 0 || activity.isFinishing || activity.isDestroyed) {
                return@postDelayed
            }
            // The dialog is created for the activity passed in, and is reused for that activity
            // after being dismissed.
            if (dialog?.activity !== activity) {
                dialog = WaitDialog.Builder(activity)
                    .setCancelable(false).create()
            }
            // The dialog cannot be null here, because a null dialog fails the identity check above
            // and is created there.
            if (!dialog!!.isShowing) {
                dialog?.show()
            }
        }, 300)
    }

    /**
     * 裁剪图片
     */
    suspend fun uCrop(activity: BaseActivity, sourceFile: File): File? {
        // The crop is fixed at a 3:2 aspect ratio with free-style cropping off. Output is capped
        // at 1200x800, saved as JPEG at quality 60, and written to a new timestamped file from
        // createCameraFile.
        return suspendCancellableCoroutine { con ->
            val sourceUri = sourceFile.toUri()
            val cropDestinationUri = createCameraFile(false).toUri()
            val options = UCrop.Options()
            //是否隐藏底部工具
            options.setHideBottomControls(true)
            //设置图片是否可以任意缩放
            options.setFreeStyleCropEnabled(false)
            //设置裁剪的时候是否展示九宫格
            options.setShowCropGrid(false)

            //设置图片保存的格式
            options.setCompressionFormat(Bitmap.CompressFormat.JPEG)
            //设置裁剪时图片的质量
            options.setCompressionQuality(60)
            //设置图片显示的时候动画时间
            options.setImageToCropBoundsAnimDuration(666)
            //设置裁剪后输出的bitmap大小
            options.withMaxResultSize(1200, 800)
            //设置裁剪的长宽比
            options.withAspectRatio(1200f, 800f)
            //设置裁剪界面 toolbar 的颜色
            options.setToolbarWidgetColor(
                ContextCompat.getColor(
                    activity,
                    R.color.white
                )
            )
            options.setToolbarColor(
                ContextCompat.getColor(
                    activity,
                    R.color.common_accent_color
                )
            )
            options.setStatusBarColor(
                ContextCompat.getColor(
                    activity,
                    R.color.common_accent_color
                )
            )
            //各标签页允许的手势
            options.setAllowedGestures(
                1,
                2,
                3
            )

            val uCropIntent = UCrop.of(sourceUri, cropDestinationUri)
                .withOptions(options)
                .getIntent(activity)
            //使用自定义的裁剪界面
            uCropIntent.setClass(activity, UCropActivity::class.java)
            activity.startActivityForResult(uCropIntent, object : BaseActivity.OnActivityCallback {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    // RESULT_OK resumes with the output file, or null when the result has no data
                    // or no output Uri. RESULT_ERROR logs the error and resumes with a non-null
                    // File. Any other code, such as a cancel, resumes with null.
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            val destinationUri = if (data != null) {
                                UCrop.getOutput(data)
                            } else {
                                null
                            }
                            if (destinationUri != null) {
                                //获取到裁剪图片的文件
                                con.resume(destinationUri.toFile())
                            } else {
                                con.resume(null)
                            }
                        }
                        UCrop.RESULT_ERROR -> {
                            if (data != null) {
                                //获取裁剪图片返回的异常
                                val cropError = UCrop.getError(data)
                                Timber.e(cropError?.message ?: "裁剪失败")
                            }
                            con.resume(File(""))
                        }
                        else -> con.resume(null)
                    }
                }
            })
        }
    }

    /**
     * Posts the file under the form field "file" and parses the reply as UpdateImageApi.Bean, with
     * showLoading tied to the given callback. On failure, show() reports the exception and null is
     * returned. On success, the bean's link is returned.
     */
    suspend fun updateImage(file: File, callback: Callback): String? {
        val result = RxHttp.postForm("blade-resource/oss/endpoint/put-file?code=alioss")
            .addFile("file", file)
            .toAwait(object : ResponseParser<UpdateImageApi.Bean>() {})
            .showLoading(callback)
        result.exceptionOrNull()?.show()
        return result.getOrNull()?.link
    }
}
