/*
 * Lets the user pick an image, compress it and upload it, then submit the returned URL as a
 * screenshot record, with instruction text loaded from the server when the screen opens. The image
 * view's tag is the shared state: a successful upload stores the URL there, the close button
 * clears it to an empty string, and submit reads it. Submit refuses to send while the tag is null
 * or empty. Network calls run in lifecycleScope behind a loading indicator.
 */
package com.prisatec.jiuding.ui.activity

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.InfoGatherInstructionMode
import com.prisatec.jiuding.databinding.ActivityInfoGatherBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.ImageHelper
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.loadWithGlide
import com.prisatec.jiuding.other.remove
import com.prisatec.jiuding.other.show
import id.zelory.compressor.Compressor
import java.io.File
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

class InfoGatherActivity : AppActivity() {

    /**
     * Failures are shown to the user and turned into null, so callers only need a null check.
     */
    private suspend fun getInstruction(): InfoGatherInstructionMode? {
        val result = RxHttp.postJson("mtl-tms/waybillScreenshotRecordApi/instruction")
            .toResponse<InfoGatherInstructionMode>().showLoading(this)
        result.fold(
            onSuccess = {
            },
            onFailure = {
                it.show()
            })
        return result.getOrNull()
    }

    /** 上传截屏图片*/
    private suspend fun submitInfo(orderImage: String) {
        // On success the server's reply string is toasted and the activity finishes, so the same
        // image is not submitted twice from this screen.
        val result =
            RxHttp.postJson("mtl-tms/waybillScreenshotRecordApi/upload").add("orderImage", orderImage)
                .toResponse<String>().showLoading(this)
        result.onSuccess {
            toast(it)
            finish()
        }.onFailure {
            it.show()
        }
    }

    private fun submitUpload(imgUrl: String) {
        // lifecycleScope cancels the request if the activity is destroyed mid-upload.
        lifecycleScope.launch {
            submitInfo(imgUrl)
        }
    }

    /**
     * The binding is built from the root view of the layout set by getLayoutId.
     */
    private val binding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityInfoGatherBinding.bind(findRootView(activity))
    }

    override fun getLayoutId() = R.layout.activity_info_gather

    override fun initView() {
        setOnClickListener(
            R.id.iv_upload_image,
            R.id.iv_close,
            R.id.btn_submit
        )
    }

    override fun initData() {
        lifecycleScope.launch {
            val instructionMode = getInstruction()
            // A null result leaves the instruction text as it was.
            instructionMode?.run {
                binding.tvInstruction.text = this.instruction
            }
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_close -> {
                with(binding.ivUploadImage) {
                    // An empty tag counts as no image, so closing blocks submission until another
                    // upload succeeds.
                    tag = ""
                    loadWithGlide(R.drawable.ic_gray_image_placeholder)
                }
                binding.ivAdd.show()
                binding.ivClose.remove()
            }
            R.id.btn_submit -> {
                //判断图片是否已上传
                var imgUrl = ""
                // The tag is null until the first upload; the cast relies on only strings being
                // stored.
                if (binding.ivUploadImage.tag != null) {
                    imgUrl = binding.ivUploadImage.tag as String
                }
                if (imgUrl.isEmpty()) {
                    toast("请上传其他平台接单图片")
                    return
                }
                submitUpload(imgUrl)
            }
            R.id.iv_upload_image -> {
                lifecycleScope.launch {
                    // Each stage runs only if the previous one gave a value; for example, a
                    // cancelled selection gives null and nothing changes.
                    val imgPath = ImageHelper.selectImage(this@InfoGatherActivity)
                    val file = imgPath?.let { File(it) }
                    //图片压缩
                    val newFile = file?.let {
                        Compressor.compress(this@InfoGatherActivity, it)
                    }
                    //上传图片
                    val newPath = newFile?.let {
                        ImageHelper.updateImage(it, this@InfoGatherActivity)
                    }
                    // Only a successful upload stores the URL and swaps the add icon for the close
                    // icon.
                    if (null != newPath)
                        binding.ivUploadImage.let {
                            it.tag = newPath
                            it.loadWithGlide(newPath)
                            binding.ivAdd.remove()
                            binding.ivClose.show()
                        }
                }
            }
        }
    }

    @SingleClick
    override fun onRightClick(view: View) {
        super.onRightClick(view)
        startActivity(InfoGatherRecordActivity::class.java)
    }

}
