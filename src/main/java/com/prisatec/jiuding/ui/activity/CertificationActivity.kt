/*
 * A document-upload form screen: it binds its views lazily from one layout, sends taps on seven
 * image slots to an image picker, and moves an edit container up when the soft keyboard covers the
 * insurance-number field. initView registers the clickable views and the keyboard listener.
 * onClick sends image-slot taps to selectPhoto, which opens ImageSelectActivity and loads the
 * first returned path into the tapped view with Coil. initData writes a fixed message into the
 * result content text, and the other registered views get no action when tapped.
 */
package com.prisatec.jiuding.ui.activity

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton

import coil.load

import com.hjq.shape.view.ShapeButton
import com.hjq.widget.layout.SettingBar
import com.hjq.widget.view.ClearEditText
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.other.SoftInputUtil

import java.io.File

/**
 * Every view field below uses a lazy delegate, so findViewById runs on first read, after the
 * layout from getLayoutId is in place, and the result is cached for later reads.
 */
class CertificationActivity : AppActivity() {
    /**
     * The base class uses this resource id as the screen's layout.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_certification
    }

    /**
     * LazyThreadSafetyMode.NONE skips locking, so these delegates must only be read from one
     * thread, as the UI callbacks in this class are.
     */
    private val mTvAuthResultTitle by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_auth_result_title)
    }
    private val mTvAuthResultContent by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_auth_result_content)
    }
    private val mLlAuthResultLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<LinearLayout>(R.id.ll_auth_result_layout)
    }
    private val mTvOriginalIdCardLabel by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_original_id_card_label)
    }
    private val mIvOriginalIdCard by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<AppCompatImageView>(R.id.iv_original_id_card)
    }
    private val mTvCopyIdCardLabel by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_copy_id_card_label)
    }
    private val mIvCopyIdCard by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<AppCompatImageView>(R.id.iv_copy_id_card)
    }
    private val mTvOriginalDrivingLicenseLabel by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_original_driving_license_label)
    }
    private val mIvOriginalDrivingLicense by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<AppCompatImageView>(R.id.iv_original_driving_license)
    }
    private val mTvCopyDrivingLicenseLabel by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_copy_driving_license_label)
    }
    private val mIvCopyDrivingLicense by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<AppCompatImageView>(R.id.iv_copy_driving_license)
    }
    private val mTvOriginalQualificationCertificateLabel by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_original_qualification_certificate_label)
    }
    private val mIvOriginalQualificationCertificate by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<AppCompatImageView>(R.id.iv_original_qualification_certificate)
    }
    private val mRbColorYellow by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<AppCompatRadioButton>(R.id.rb_color_yellow)
    }
    private val mRbColorBlue by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<AppCompatRadioButton>(R.id.rb_color_blue)
    }
    private val mRgVehiclePlateColor by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RadioGroup>(R.id.rg_vehicle_plate_color)
    }
    private val mTvOriginalDrivingLabel by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_original_driving_label)
    }
    private val mIvOriginalDriving by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<AppCompatImageView>(R.id.iv_original_driving)
    }
    private val mTvCopyDrivingLabel by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_copy_driving_label)
    }
    private val mIvCopyDriving by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<AppCompatImageView>(R.id.iv_copy_driving)
    }
    private val mRbFuelLng by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<AppCompatRadioButton>(R.id.rb_fuel_lng)
    }
    private val mRbFuelDiesel by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<AppCompatRadioButton>(R.id.rb_fuel_diesel)
    }
    private val mRgVehicleFuelType by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<RadioGroup>(R.id.rg_vehicle_fuel_type)
    }
    private val mSbTypeOfCargoGoods by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<SettingBar>(R.id.sb_type_of_cargo_goods)
    }
    private val mSbTypeOfLength by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<SettingBar>(R.id.sb_type_of_length)
    }
    private val mTvTransportPermitLabel by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_transport_permit_label)
    }
    private val mIvTransportPermit by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<AppCompatImageView>(R.id.iv_transport_permit)
    }
    /**
     * The edit field whose keyboard show and hide events attachView tracks.
     */
    private val mCetCarInsuranceNumber by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ClearEditText>(R.id.cet_car_insurance_number)
    }
    private val mTvCarInsuranceNumberLabel by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_car_insurance_number_label)
    }
    private val mIvCarInsuranceNumber by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<AppCompatImageView>(R.id.iv_car_insurance_number)
    }
    private val mSbSave by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<ShapeButton>(R.id.sb_save)
    }

    /**
     * The container moved by translationY in attachView, so the insurance field stays above the
     * keyboard.
     */
    private val mLlEditLayout by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<LinearLayout>(R.id.ll_edit_layout)
    }

    /**
     * Replaces whatever text the layout gives the result content view with a fixed message.
     */
    override fun initData() {
        mTvAuthResultContent?.text = "行驶证已过期/其他的失败信息提示"
    }

    /**
     * Passing the eleven views here forces their lazy lookups and makes onClick their shared
     * handler.
     */
    override fun initView() {
        // 设置点击监听
        setOnClickListener(
            mIvOriginalIdCard,
            mIvCopyIdCard,
            mIvOriginalDrivingLicense,
            mIvCopyDrivingLicense,
            mIvOriginalQualificationCertificate,
            mIvOriginalDriving,
            mIvCopyDriving,
            mSbTypeOfCargoGoods,
            mSbTypeOfLength,
            mIvTransportPermit,
            mSbSave
        )
        // The keyboard listener is attached once, during view setup.
        attachView()
    }

    /**
     * Hooks SoftInputUtil onto the insurance-number field, so each keyboard change reports whether
     * it is shown, its height and how far the field must move.
     */
    private fun attachView() {
        SoftInputUtil().attachSoftInput(mCetCarInsuranceNumber, object : SoftInputUtil.ISoftInputChanged {
            override fun onChanged(isSoftInputShow: Boolean, softInputHeight: Int, viewOffset: Int) {
                // Shown with a non-negative offset adds to the current shift: translationY 0 and
                // offset 120 gives -120, and a later offset of 40 gives -160. Any other report,
                // including a negative offset, resets the layout to 0.
                if (isSoftInputShow && viewOffset >= 0) {
                    mLlEditLayout?.apply {
                        translationY = translationY - viewOffset
                    }
                } else {
                    mLlEditLayout?.apply {
                        translationY = 0F
                    }
                }
            }
        })
    }

    /**
     * 选择图片
     */
    private fun selectPhoto(view: View) {
        // The picker reports back through this listener, so the tapped view is captured in the
        // closure to pick the target slot.
        ImageSelectActivity.start(
            this,
            object : ImageSelectActivity.OnPhotoSelectListener {
                // Each branch reads only data[0], so this relies on onSelected getting at least
                // one path, and any extra paths are ignored.
                override fun onSelected(data: MutableList<String>) {
                    // AppCompatImageView extends ImageView, so all seven slots pass this check.
                    // The if-chain then matches the tapped view against each field by View
                    // equality, which by default compares references.
                    if (view is ImageView) {
                        if (view == mIvOriginalIdCard) {
                            // Coil loads the chosen file into the slot. If decoding or reading
                            // fails, the error drawable for that slot is shown in its place.
                            mIvOriginalIdCard?.load(File(data[0])) {
                                error(R.drawable.ic_driver_original_id_card)
                            }
                        } else if (view == mIvCopyIdCard) {
                            mIvCopyIdCard?.load(File(data[0])) {
                                error(R.drawable.ic_driver_copy_id_card)
                            }
                        } else if (view == mIvOriginalDrivingLicense) {
                            mIvOriginalDrivingLicense?.load(File(data[0])) {
                                error(R.drawable.ic_driver_original_driving_license)
                            }
                        } else if (view == mIvCopyDrivingLicense) {
                            mIvCopyDrivingLicense?.load(File(data[0])) {
                                error(R.drawable.ic_driver_copy_driving)
                            }
                        } else if (view == mIvOriginalQualificationCertificate) {
                            mIvOriginalQualificationCertificate?.load(File(data[0])) {
                                error(R.drawable.ic_driver_copy_driving)
                            }
                        } else if (view == mIvOriginalDriving) {
                            mIvOriginalDriving?.load(File(data[0])) {
                                error(R.drawable.ic_driver_original_driving)
                            }
                        } else if (view == mIvCopyDriving) {
                            mIvCopyDriving?.load(File(data[0])) {
                                error(R.drawable.ic_driver_copy_driving)
                            }
                        }
                    }
                }

                // A cancelled pick leaves the slot's current image unchanged.
                override fun onCancel() {
                    // nothing to do
                }
            }
        )
    }

    /**
     * [OnClickListener]
     */
    @SingleClick
    override fun onClick(view: View) {
        // The base handler runs first, before this class's routing.
        super.onClick(view)
        // Each branch compares the tapped view with the cached lazy fields, so the same view
        // objects that initView registered are matched here.
        when (view) {
            // The seven image slots share one route. selectPhoto tells them apart later, by
            // identity, inside the picker callback.
            mIvOriginalIdCard, mIvCopyIdCard, mIvOriginalDrivingLicense, mIvCopyDrivingLicense, mIvOriginalQualificationCertificate,
            mIvOriginalDriving, mIvCopyDriving ->
                selectPhoto(view)
            // Tapping the cargo-type and length bars or the transport-permit image does nothing
            // beyond the base handler.
            mSbTypeOfCargoGoods, mSbTypeOfLength, mIvTransportPermit -> {
            }
            // The save button has no action here either.
            mSbSave -> {
            }
        }
    }
}
