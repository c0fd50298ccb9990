/*
 * Screen for adding a vehicle: it binds the plate colour and fuel type radio groups, driving
 * licence, transport permit and insurance image views, cargo type and length setting bars,
 * insurance number field and save button. Each view is looked up lazily. getLayoutId, initView and
 * initData override AppActivity hooks. initView attaches the save button to click handling, and
 * taps reach onClick, which tells views apart by comparing them with the cached fields.
 */
package com.prisatec.jiuding.ui.activity

import android.view.View
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatRadioButton
import com.hjq.shape.view.ShapeButton
import com.hjq.widget.layout.SettingBar
import com.hjq.widget.view.ClearEditText
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import kotlin.LazyThreadSafetyMode

class AddVehicleActivity : AppActivity() {
    /**
     * Each lazy delegate calls findViewById on first read and keeps that result for the life of
     * the activity, so these fields must be read only after the layout is in place. NONE skips
     * locking, which holds only while every read comes from the main thread.
     */
    private val mTvAuthResultTitle by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_auth_result_title) }
    private val mTvAuthResultContent by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_auth_result_content) }
    private val mLlAuthResultLayout by lazy(LazyThreadSafetyMode.NONE) { findViewById<LinearLayout>(R.id.ll_auth_result_layout) }
    private val mRbColorYellow by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatRadioButton>(R.id.rb_color_yellow) }
    private val mRbColorBlue by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatRadioButton>(R.id.rb_color_blue) }
    private val mRgVehiclePlateColor by lazy(LazyThreadSafetyMode.NONE) { findViewById<RadioGroup>(R.id.rg_vehicle_plate_color) }
    private val mTvOriginalDrivingLabel by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_original_driving_label) }
    private val mIvOriginalDriving by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatImageView>(R.id.iv_original_driving) }
    private val mTvCopyDrivingLabel by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_copy_driving_label) }
    private val mIvCopyDriving by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatImageView>(R.id.iv_copy_driving) }
    private val mRbFuelLng by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatRadioButton>(R.id.rb_fuel_lng) }
    private val mRbFuelDiesel by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatRadioButton>(R.id.rb_fuel_diesel) }
    private val mRgVehicleFuelType by lazy(LazyThreadSafetyMode.NONE) { findViewById<RadioGroup>(R.id.rg_vehicle_fuel_type) }
    private val mSbTypeOfCargoGoods by lazy(LazyThreadSafetyMode.NONE) { findViewById<SettingBar>(R.id.sb_type_of_cargo_goods) }
    private val mSbTypeOfLength by lazy(LazyThreadSafetyMode.NONE) { findViewById<SettingBar>(R.id.sb_type_of_length) }
    private val mTvTransportPermitLabel by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_transport_permit_label) }
    private val mIvTransportPermit by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatImageView>(R.id.iv_transport_permit) }
    private val mCetCarInsuranceNumber by lazy(LazyThreadSafetyMode.NONE) { findViewById<ClearEditText>(R.id.cet_car_insurance_number) }
    private val mTvCarInsuranceNumberLabel by lazy(LazyThreadSafetyMode.NONE) { findViewById<TextView>(R.id.tv_car_insurance_number_label) }
    private val mIvCarInsuranceNumber by lazy(LazyThreadSafetyMode.NONE) { findViewById<AppCompatImageView>(R.id.iv_car_insurance_number) }
    private val mSbSave by lazy(LazyThreadSafetyMode.NONE) { findViewById<ShapeButton>(R.id.sb_save) }

    /**
     * The AppActivity base uses this layout resource, and every id looked up in the fields above
     * has to exist in it.
     */
    override fun getLayoutId(): Int {
        return R.layout.activity_add_vehicle
    }

    override fun initData() {

    }

    override fun initView() {
        // Passing the button here also makes the first read of mSbSave, so its lookup is resolved
        // and cached before any tap arrives.
        setOnClickListener(mSbSave)
    }

    @SingleClick
    override fun onClick(view: View) {
        // The base handler runs first, before this activity matches the view.
        super.onClick(view)
        // View does not override equals, so each branch matches only the exact cached instance.
        // Taps on any other view match no branch and do nothing here.
        when (view) {
            mSbSave -> {

            }
        }
    }
}
