/*
 * Has no layout of its own. initData reads the source path and ratio from the Intent and crops on
 * the IO dispatcher. It then sets RESULT_OK with the output Uri and file name, or RESULT_ERROR
 * with a message, and finishes. start wraps this round trip for callers and turns the result codes
 * into OnCropListener calls. crop decodes a downsampled bitmap, cuts the largest centred area
 * matching the ratio, shrinks it so the longest side is at most MAX_SIZE, and writes a JPEG under
 * filesDir/crop.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import androidx.lifecycle.lifecycleScope
import com.hjq.base.BaseActivity
import com.prisatec.jiuding.app.AppActivity
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * desc   : 图片裁剪页：按给定宽高比居中裁剪（比例小于等于 0 时不裁剪），限制尺寸后存成 JPEG，返回文件 Uri
 */
class ImageCropActivity : AppActivity() {

    companion object {
        const val INTENT_KEY_IN_SOURCE_IMAGE_PATH = "imagePath"
        const val INTENT_KEY_IN_CROP_RATIO_X = "cropRatioX"
        const val INTENT_KEY_IN_CROP_RATIO_Y = "cropRatioY"
        const val INTENT_KEY_OUT_FILE_URI = "fileUri"
        const val INTENT_KEY_OUT_FILE_NAME = "fileName"
        const val INTENT_KEY_OUT_ERROR = "error"

        /** 裁剪失败的结果码 */
        const val RESULT_ERROR = -2

        /** 输出图片的最长边 */
        private const val MAX_SIZE = 1200

        fun start(activity: BaseActivity, file: File, cropRatioX: Int, cropRatioY: Int, listener: OnCropListener?) {
            val intent = Intent(activity, ImageCropActivity::class.java)
                .putExtra(INTENT_KEY_IN_SOURCE_IMAGE_PATH, file.path)
                .putExtra(INTENT_KEY_IN_CROP_RATIO_X, cropRatioX)
                .putExtra(INTENT_KEY_IN_CROP_RATIO_Y, cropRatioY)
            activity.startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    // Without a listener, the result is dropped.
                    if (listener == null) return
                    // RESULT_OK is -1 and RESULT_CANCELED is 0, so RESULT_ERROR (-2) is a separate
                    // third outcome. Every other code, including a back press, counts as a cancel.
                    when (resultCode) {
                        Activity.RESULT_OK -> {
                            // RESULT_OK without a Uri is reported as an error.
                            val uri = data?.getParcelableExtra<Uri>(INTENT_KEY_OUT_FILE_URI)
                            if (uri != null) {
                                listener.onSucceed(uri, data?.getStringExtra(INTENT_KEY_OUT_FILE_NAME) ?: "")
                            } else {
                                listener.onError("裁剪失败")
                            }
                        }
                        RESULT_ERROR -> listener.onError(data?.getStringExtra(INTENT_KEY_OUT_ERROR) ?: "裁剪失败")
                        else -> listener.onCancel()
                    }
                }
            })
        }
    }

    override fun getLayoutId(): Int = 0

    override fun initView() {}

    override fun initData() {
        // A missing path becomes File(""), which fails the isFile check in crop and leads to
        // RESULT_ERROR.
        val source = File(getString(INTENT_KEY_IN_SOURCE_IMAGE_PATH) ?: "")
        // Missing ratios default to -1, which turns cropping off so the image is only resized.
        val ratioX = getInt(INTENT_KEY_IN_CROP_RATIO_X, -1)
        val ratioY = getInt(INTENT_KEY_IN_CROP_RATIO_Y, -1)
        lifecycleScope.launch {
            // Decoding and writing run off the main thread; the result is set before finish.
            val output = withContext(Dispatchers.IO) { crop(source, ratioX, ratioY) }
            if (output != null) {
                setResult(RESULT_OK, Intent()
                    .putExtra(INTENT_KEY_OUT_FILE_URI, Uri.fromFile(output))
                    .putExtra(INTENT_KEY_OUT_FILE_NAME, output.name))
            } else {
                setResult(RESULT_ERROR, Intent().putExtra(INTENT_KEY_OUT_ERROR, "图片无法读取"))
            }
            finish()
        }
    }

    /**
     * 裁剪并保存，读不出图片时返回 null
     */
    private fun crop(source: File, ratioX: Int, ratioY: Int): File? {
        if (!source.isFile) return null
        // The first pass reads only the dimensions and allocates no pixels.
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeFile(source.path, bounds)
        var sampleSize = 1
        // sampleSize doubles while one more halving would still leave the long side at or above
        // MAX_SIZE. For 4000×3000: 4000/2 = 2000 ≥ 1200 gives 2, then 4000/4 = 1000 < 1200 stops,
        // so the image decodes at 2000×1500. For a file that is not an image, the bounds are -1,
        // the loop never runs and the decode below returns null.
        while (maxOf(bounds.outWidth, bounds.outHeight) / (sampleSize * 2) >= MAX_SIZE) {
            sampleSize *= 2
        }
        val bitmap = BitmapFactory.decodeFile(source.path, BitmapFactory.Options().apply { inSampleSize = sampleSize })
            ?: return null

        // 按比例居中取最大区域
        var width = bitmap.width
        var height = bitmap.height
        if (ratioX > 0 && ratioY > 0) {
            // If the image is wider than the ratio, the width is trimmed; otherwise the height is.
            // For example, 2000×1500 at 1:1 gives width = 1500.
            if (width * ratioY > height * ratioX) {
                width = height * ratioX / ratioY
            } else {
                height = width * ratioY / ratioX
            }
        }
        // Offsets centre the crop: in the 1500×1500 example, x = (2000 − 1500) / 2 = 250 and y =
        // 0.
        var cropped = Bitmap.createBitmap(bitmap, (bitmap.width - width) / 2, (bitmap.height - height) / 2, width, height)
        // For 1500×1500, scale = 1200/1500 = 0.8, giving 1200×1200. When scale is at least 1,
        // smaller images are kept as they are and never enlarged.
        val scale = MAX_SIZE.toFloat() / maxOf(width, height)
        if (scale < 1) {
            cropped = Bitmap.createScaledBitmap(cropped, (width * scale).toInt(), (height * scale).toInt(), true)
        }

        val dir = File(filesDir, "crop").apply { mkdirs() }
        // The millisecond timestamp keeps successive crops from overwriting each other.
        val output = File(dir, "CROP_" + SimpleDateFormat("yyyyMMdd_HHmmss_SSS", Locale.getDefault()).format(Date()) + ".jpg")
        // Written as a JPEG at quality 90; the stream is closed by use even if compress throws.
        FileOutputStream(output).use { cropped.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return output
    }

    /**
     * 裁剪结果监听
     */
    interface OnCropListener {

        /** 裁剪成功 */
        fun onSucceed(fileUri: Uri, fileName: String)

        /** 裁剪出错 */
        fun onError(details: String)

        /** 取消裁剪 */
        fun onCancel() {}
    }
}
