/*
 * Collects a buyer's name, phone and vehicle plate for car insurance, confirms them in a dialog,
 * then posts them as JSON and closes the host screen on success. The insurance intro arrives only
 * through the argument bundle built by newInstance. initData uses it to show the picture and
 * hotline, and onClick reads it again to dial. Input flows from the submit click through
 * validation and the confirmation dialog to submitInsuranceInfo, which runs the request in the
 * fragment's lifecycle scope.
 */
package com.prisatec.jiuding.ui.fragment

import android.os.Bundle
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.InsuranceIntro
import com.prisatec.jiuding.databinding.FragmentCarInsuranceBinding
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.dial
import com.prisatec.jiuding.other.loadWithGlide
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.viewBindingFragment
import com.prisatec.jiuding.ui.activity.SecurityActivity
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.king.keyboard.KingKeyboard
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import java.util.Locale

class CarInsuranceFragment : AppFragment<SecurityActivity>() {

    companion object {

        private const val INTENT_KEY_IN_INTRO = "insurance_intro"

        /**
         * Use this factory rather than the constructor, since the bundle is the only source of the
         * intro; without it, getSerializable yields null and the picture, hotline and dialing all
         * do nothing.
         */
        fun newInstance(
            insuranceIntro: InsuranceIntro
        ): CarInsuranceFragment {
            return CarInsuranceFragment().apply {
                arguments = Bundle().apply {
                    putSerializable(INTENT_KEY_IN_INTRO, insuranceIntro)
                }
            }
        }
    }

    private val binding: FragmentCarInsuranceBinding by viewBindingFragment(FragmentCarInsuranceBinding::bind)

    override fun getLayoutId(): Int = R.layout.fragment_car_insurance

    override fun initData() {
        binding.run {
            val insuranceIntro =
                getSerializable<InsuranceIntro>(INTENT_KEY_IN_INTRO)
            // Each field is optional, so a null image URL or hotline leaves that view as the
            // layout defines it.
            insuranceIntro?.carInsuranceRespVO?.also {
                it.imageUrl?.apply {
                    ivCarInsuranceDetailsPic.loadWithGlide(this)
                }

                it.hotTel?.apply {
                    tvCustomerServicePhone.text = this
                }
            }
        }
    }

    override fun initView() {
        // Attaches the custom keyboard to the plate field only; the other fields keep the system
        // keyboard.
        KingKeyboard(requireActivity()).register(
            binding.etVehicleNumber,
            1025
        )
        setOnClickListener(R.id.tv_customer_service_phone, R.id.btn_submit)
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        // The intro is read from the arguments on every click instead of being kept in a field.
        val insuranceIntro =
            getSerializable<InsuranceIntro>(INTENT_KEY_IN_INTRO)
        when (view.id) {
            R.id.tv_customer_service_phone -> {
                insuranceIntro?.carInsuranceRespVO?.hotTel?.also {
                    view.context.dial(it)
                }
            }
            R.id.btn_submit -> showInfoConfirmDialog()
            else -> {
            }
        }
    }

    private fun showInfoConfirmDialog() {
        binding.run {
            val insuranceName = etName.Txt()
            val insurancePhone = etPhone.Txt()
            // Locale.ROOT keeps the uppercasing independent of the device locale, so "abc1234"
            // always becomes "ABC1234".
            val vehicleNumber = etVehicleNumber.Txt().uppercase(Locale.ROOT)
            // Checks run in order and stop at the first failure with a toast; for example, a
            // six-character plate passes the empty check but fails the length check.
            if (insuranceName.isEmpty()) {
                toast("请输入姓名")
                return
            }
            if (insurancePhone.isEmpty()) {
                toast("请输入手机号")
                return
            }
            if (vehicleNumber.isEmpty()) {
                toast("请输入车牌号")
                return
            }
            if (vehicleNumber.length < 7) {
                toast("请检查车牌号是否正确后重试")
                return
            }

            MessageDialog.Builder(requireContext())
                .setTitle("购买信息确认")
                .setMessage("$insuranceName\n$insurancePhone\n$vehicleNumber")
                // 确定按钮文本
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(object : MessageDialog.OnListener {

                    // The values are the ones captured when the dialog opened, so edits made while
                    // it is showing are not submitted.
                    override fun onConfirm(dialog: BaseDialog?) {
                        submitInsuranceInfo(
                            insuranceName,
                            insurancePhone,
                            vehicleNumber
                        )
                    }

                    override fun onCancel(dialog: BaseDialog?) {
                    }
                })
                .show()
        }
    }

    private fun submitInsuranceInfo(
        insuranceName: String,
        insurancePhone: String,
        vehicleNumber: String
    ) {
        // The request runs in lifecycleScope, so it is cancelled if the fragment is destroyed
        // before it completes.
        lifecycleScope.launch {
            // Sends the three values as JSON fields, with the plate already uppercased.
            RxHttp.postJson("mtl-tms/insuranceDetailApp/buyCarInsurance")
                .add("name", insuranceName)
                .add("phone", insurancePhone)
                .add("carNumber", vehicleNumber)
                .toAwait(object : ResponseParser<String>() {})
                .showLoading(this@CarInsuranceFragment)
                .onSuccess {
                    // The parsed server string is shown as a toast before the host screen is
                    // finished.
                    toast(it)
                    finish()
                }
                .onFailure {
                    // On failure the error is shown and the form stays open, so the user can
                    // submit again.
                    it.show()
                }
        }
    }
}
