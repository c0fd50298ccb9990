/*
 * Shows a uCrop crop view for one image and answers the caller the way UCrop's own screen does.
 * initData reads the aspect ratio and the input and output URIs from the UCrop extras and loads
 * the image, and the load listener sets loaded, which gates the rotate button. The other button
 * crops to JPEG and returns the saved URI under EXTRA_OUTPUT_URI with RESULT_OK. Any load or crop
 * failure goes through finishWithError, which returns UCrop.RESULT_ERROR with the throwable under
 * EXTRA_ERROR.
 */
package com.prisatec.jiuding.ui.activity

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.view.View
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.databinding.UcropActivityPhotoboxBinding
import com.prisatec.jiuding.other.viewBinding
import com.yalantis.ucrop.UCrop
import com.yalantis.ucrop.callback.BitmapCropCallback
import com.yalantis.ucrop.view.TransformImageView

/**
 * 自定义的裁剪界面：uCrop 的裁剪视图，可旋转，完成后把裁剪结果按 UCrop 的约定返回
 */
class UCropActivity : AppActivity() {

    private val binding by viewBinding(UcropActivityPhotoboxBinding::bind)

    /** 图片已载入并摆好 */
    private var loaded = false

    override fun getLayoutId(): Int = R.layout.ucrop_activity_photobox

    override fun initView() {
        setOnClickListener(R.id.controls_rotation, R.id.iv_controls_rotation)
    }

    override fun initData() {
        val cropView = binding.ucrop.cropImageView
        val x = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0f)
        val y = intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0f)
        // A missing extra reads as 0, so the ratio is only set when both sides are positive: 16
        // and 9 give about 1.78, while 0 on either side leaves the view's own ratio.
        if (x > 0 && y > 0) {
            cropView.targetAspectRatio = x / y
        }
        cropView.setTransformImageListener(object : TransformImageView.TransformImageListener {
            override fun onLoadComplete() {
                loaded = true
            }

            override fun onLoadFailure(e: Exception) {}
            override fun onRotate(currentAngle: Float) {}
            override fun onScale(currentScale: Float) {}
        })
        try {
            cropView.setImageUri(
                intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI),
                intent.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI)
            )
        } catch (e: Exception) {
            // Any exception from setImageUri ends the screen at once with an error result instead
            // of showing an empty crop view.
            finishWithError(e)
        }
    }

    override fun onClick(view: View) {
        val cropView = binding.ucrop.cropImageView
        when (view.id) {
            // 图片载入并摆好之前旋转无效
            R.id.controls_rotation -> if (loaded) {
                cropView.postRotate(90f)
                // After the 90 degree turn the image is fitted again so that it still covers the
                // whole crop frame.
                cropView.setImageToWrapCropBounds()
            }
            // JPEG at quality 90 on the 0 to 100 scale, and the callback runs once the cropped
            // image has been saved.
            R.id.iv_controls_rotation -> cropView.cropAndSaveImage(
                Bitmap.CompressFormat.JPEG, 90, object : BitmapCropCallback {
                    override fun onBitmapCropped(resultUri: Uri, imageWidth: Int, imageHeight: Int) {
                        setResult(RESULT_OK, Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, resultUri))
                        finish()
                    }

                    override fun onCropFailure(t: Throwable) {
                        finishWithError(t)
                    }
                })
        }
    }

    private fun finishWithError(t: Throwable) {
        setResult(UCrop.RESULT_ERROR, Intent().putExtra(UCrop.EXTRA_ERROR, t))
        finish()
    }
}
