/*
 * Shows one waybill's details: load and unload pictures and weights, contacts, goods and payment
 * terms, all filled from fixed values, and sends taps to dialing, image preview or the pound
 * screens. Views are found by id lazily and cached, so they can only resolve once the layout from
 * getLayoutId is in place. initView registers the clickable views, and onClick picks a branch by
 * comparing the tapped view against those same cached fields.
 */
package com.prisatec.jiuding.ui.activity

import android.view.View
import android.widget.TextView

import coil.load

import com.hjq.shape.view.ShapeImageView
import com.hjq.shape.view.ShapeTextView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.other.dial

import kotlin.LazyThreadSafetyMode

class MyWaybillsDetailsActivity : AppActivity() {
    /**
     * Each field runs findViewById on first read and keeps the result. It is nullable because the
     * id may be absent from the inflated layout, so every use goes through a safe call and does
     * nothing when null. LazyThreadSafetyMode.NONE does no locking, so these fields must only be
     * read from one thread.
     */
    private val mIvUploadPic: ShapeImageView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.iv_upload_pic) }
    private val mTvUploadWeight: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_upload_weight) }
    private val mTvUpdateUploadInfo: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_update_upload_info) }
    private val mIvUnloadPic: ShapeImageView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.iv_unload_pic) }
    private val mTvUnloadWeight: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_unload_weight) }
    private val mTvUpdateUnloadInfo: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_update_unload_info) }
    private val mTvUpdateAccount: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_update_account) }
    private val mTvOrderNumber: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_order_number) }
    private val mTvCompanyName: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_company_name) }
    private val mTvAboutDistance: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_about_distance) }
    private val mTvLoadContact: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_load_contact) }
    private val mTvLoadAddress: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_load_address) }
    private val mTvContactLoad: ShapeTextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_contact_load) }
    private val mTvUnloadContact: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_unload_contact) }
    private val mTvUnloadAddress: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_unload_address) }
    private val mTvContactUnload: ShapeTextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_contact_unload) }
    private val mTvGoodsName: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_goods_name) }
    private val mTvAllowDeficitRiseTons: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_allow_deficit_rise_tons) }
    private val mTvPayType: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_pay_type) }
    private val mTvTakeOrderTime: TextView? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.tv_take_order_time) }

    /**
     * The layout resource must contain the ids used by the fields above, or those fields stay
     * null.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_waybill_details
    }

    /**
     * These are the views that onClick distinguishes. A view not passed here gets no listener and
     * its branch in onClick is never reached.
     */
    override fun initView() {
        setOnClickListener(
            mIvUploadPic,
            mTvUpdateUploadInfo,
            mIvUnloadPic,
            mTvUpdateUnloadInfo,
            mTvUpdateAccount,
            mTvContactLoad,
            mTvContactUnload
        )
    }

    /**
     * Assignments run top to bottom, so a later write to the same view is the one shown. The order
     * number ends with the value set after the unload address, and the deficit/rise text ends as
     * the short form set just before the pictures.
     */
    override fun initData() {
        mTvOrderNumber?.text = "ORD-D202123323323323"
        mTvCompanyName?.text = "示例物流集团"
        mTvLoadAddress?.text = "示例货场-示例省示例市示例区"
        mTvLoadContact?.text = "装货联系人：某人 188****9988"

        mTvUnloadAddress?.text = "示例货场-示例省示例市示例区"
        mTvUnloadContact?.text = "卸货联系人：某人 188****9988"
        mTvGoodsName?.text = "精煤"
        mTvAllowDeficitRiseTons?.text = "允许亏吨/涨吨：2.88T/0T"
        mTvAboutDistance?.text = "线路预估:999.99km"
        mTvPayType?.text = "支付方式:预付/平台付"
        mTvOrderNumber?.text = "ORD-Y202022223233323"
        mTvUploadWeight?.text = "装车:18.88t"
        mTvUnloadWeight?.text = "卸车:18.88t"
        mTvTakeOrderTime?.text = "2021-12-12 22:22:22"

        mTvAllowDeficitRiseTons?.text = "2.3T/0T"
        // Coil shows the placeholder drawable until the remote image is loaded into the view.
        mIvUploadPic?.load("https://images.unsplash.com/photo-1645596065141-2a9b8944346c?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHx0b3BpYy1mZWVkfDN8NnNNVmpUTFNrZVF8fGVufDB8fHx8&auto=format&fit=crop&w=500&q=60") {
            placeholder(R.drawable.ic_small_img_placeholder)
        }

        // The unload picture is loaded from the same address as the load picture.
        mIvUnloadPic?.load("https://images.unsplash.com/photo-1645596065141-2a9b8944346c?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHx0b3BpYy1mZWVkfDN8NnNNVmpUTFNrZVF8fGVufDB8fHx8&auto=format&fit=crop&w=500&q=60") {
            placeholder(R.drawable.ic_small_img_placeholder)
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        // Each branch matches by equality with a cached field. A field that resolved to null never
        // equals the tapped view, so its branch cannot run.
        when (view) {
            mTvContactLoad -> {
                // Both contact buttons pass the same number to the dial helper.
                this.dial("13800000000")
            }
            mTvContactUnload -> {
                this.dial("13800000000")
            }
            mIvUploadPic -> {
                // Opens the full preview with the same address that was loaded into the thumbnail
                // in initData.
                ImagePreviewActivity.start(
                    this,
                    "https://images.unsplash.com/photo-1645596065141-2a9b8944346c?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHx0b3BpYy1mZWVkfDN8NnNNVmpUTFNrZVF8fGVufDB8fHx8&auto=format&fit=crop&w=500&q=60"
                )
            }
            mTvUpdateUploadInfo -> {
                // Opens LoadingPoundsActivity with no extras, so nothing from this screen is
                // passed to it.
                startActivity(LoadingPoundsActivity::class.java)
            }
            mIvUnloadPic -> {
                ImagePreviewActivity.start(
                    this,
                    "https://images.unsplash.com/photo-1645596065141-2a9b8944346c?ixlib=rb-1.2.1&ixid=MnwxMjA3fDB8MHx0b3BpYy1mZWVkfDN8NnNNVmpUTFNrZVF8fGVufDB8fHx8&auto=format&fit=crop&w=500&q=60"
                )
            }
            mTvUpdateUnloadInfo -> {
                // Opens UnloadingPoundsActivity, likewise with no extras.
                startActivity(UnloadingPoundsActivity::class.java)
            }
            mTvUpdateAccount -> {

            }
        }
    }
}
