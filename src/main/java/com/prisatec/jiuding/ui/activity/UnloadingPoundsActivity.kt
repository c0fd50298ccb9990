/*
 * Screen with a tappable image and a weight input field. Views are looked up lazily on first
 * access, and initView sends taps on the image and the save button to onClick. Tapping the image
 * opens ImageSelectActivity; the first returned file path is loaded into that same image with
 * Coil. Tapping save only shows a snackbar.
 */
package com.prisatec.jiuding.ui.activity

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView

import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation

import com.hjq.shape.view.ShapeButton
import com.hjq.widget.view.ClearEditText
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.other.getValue
import com.prisatec.jiuding.other.showSnackbar

import java.io.File

class UnloadingPoundsActivity: AppActivity() {

    /**
     * Each view is found on first use without thread locking, so these are read only from the main
     * thread; a missing id gives null, not an exception.
     */
    private val mTvUnloadPoundsLabel by lazy<TextView?>(LazyThreadSafetyMode.NONE){
        findViewById(R.id.tv_unload_pounds_label)
    }
    private val mTvReUnload by lazy<TextView?>(LazyThreadSafetyMode.NONE){
        findViewById(R.id.tv_re_unload)
    }
    private val mIvUnloadingPoundsImg by lazy<AppCompatImageView?>(LazyThreadSafetyMode.NONE){
        findViewById(R.id.iv_unloading_pounds_img)
    }
    private val mTvUnloadPicTips by lazy<TextView?>(LazyThreadSafetyMode.NONE){
        findViewById(R.id.tv_unload_pic_tips)
    }
    private val mCetUnloadingWeight by lazy<ClearEditText?>(LazyThreadSafetyMode.NONE){
        findViewById(R.id.cet_unloading_weight)
    }
    private val mSbSave by lazy<ShapeButton?>(LazyThreadSafetyMode.NONE){
        findViewById(R.id.sb_save)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_unload_pounds
    }

    override fun initView() {
        // Makes this activity the click listener for both views, which is how their taps reach
        // onClick.
        setOnClickListener(mIvUnloadingPoundsImg,mSbSave)
    }

    override fun initData() {
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        // The tapped view is matched against the lazily held views; a view that resolved to null
        // never matches.
        when(view){
            mIvUnloadingPoundsImg -> {
                ImageSelectActivity.start(this, object : ImageSelectActivity.OnPhotoSelectListener {
                    override fun onSelected(data: MutableList<String>) {
                        mIvUnloadingPoundsImg?.let {
                            // Only the first selected path is used, even if several are returned.
                            val f = File( data[0])
                            val imageLoader: ImageLoader = Coil.imageLoader(it.context)
                            // Coil sets the result straight onto the image view; the placeholder
                            // shows while loading and the corners are rounded by 8 pixels.
                            val builder = ImageRequest.Builder(it.context).data(f).target(it)
                            builder.placeholder(R.drawable.ic_big_img_placeholder)
                            builder.transformations(RoundedCornersTransformation(8f))
                            imageLoader.enqueue(builder.build())
                        }
                    }

                    // Cancelling leaves the current image as it was.
                    override fun onCancel() {

                    }

                })
            }
            mSbSave -> {
                // Shows a fixed message followed by the current weight text; nothing is stored
                // here.
                view.showSnackbar("正在建设当中 ${mCetUnloadingWeight?.getValue()}")
            }
        }
    }
}
