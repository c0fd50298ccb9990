/*
 * Shows a driver's business card and lets the user preview its document images. initView registers
 * clicks on eight image views, and initData starts a GET request for the card info in the
 * activity's lifecycle scope. On success the text fields are filled, and each image view gets its
 * URL stored as its tag and loaded through Glide with a fallback drawable. A later click on any of
 * those images reads that tag back and opens ImagePreviewActivity with it, so the tags are the
 * only state linking the network result to the click handler.
 */
package com.prisatec.jiuding.ui.activity

import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.BusinessCardVo
import com.prisatec.jiuding.databinding.ActivityDriverBusinessCardBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.loadWithGlide
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class DriverBusinessCardActivity : AppActivity() {

    /**
     * The binding attaches to the root view that findRootView returns for this activity, so it can
     * only be used after the layout from getLayoutId is in place.
     */
    private val bind: ActivityDriverBusinessCardBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityDriverBusinessCardBinding.bind(findRootView(activity))
    }


    override fun getLayoutId(): Int {
        return R.layout.activity_driver_business_card
    }

    override fun initView() {
        // Each id here is matched by a branch in onClick, and a registered id without a branch
        // there does nothing.
        setOnClickListener(
            R.id.iv_original_id_card, R.id.iv_copy_id_card, R.id.iv_original_driving_license,
            R.id.iv_copy_driving_license, R.id.iv_original_driving, R.id.iv_copy_driving,
            R.id.iv_original_transport_permit, R.id.iv_vehicle_insurance_policy
        )
    }

    /**
     * The Job returned by the loader is not kept, so nothing here cancels or awaits it apart from
     * the lifecycle scope.
     */
    override fun initData() {
        loadDataBusinessCardInfo()

    }


    /**
     * Running in lifecycleScope means the request and its callbacks are cancelled once the
     * activity is destroyed, so the binding is never touched afterwards.
     */
    private fun loadDataBusinessCardInfo(): Job {
        return lifecycleScope.launch {
            // The response body is parsed as BusinessCardVo, and failures in the request or
            // parsing reach onFailure rather than onSuccess.
            RxHttp.get("/mtl-tms/businessCardApi/show")
                .toParser(object : ResponseParser<BusinessCardVo>() {})
                .showLoading(this@DriverBusinessCardActivity)
                .onSuccess {
                    // Inside apply the view names resolve against the binding, so each assignment
                    // below updates the shown layout directly.
                    bind.apply {
                        tvName.text = it.name
                        tvPhone.text = it.phone
                        tvCardNum.text = it.carNumber
                        tvCarLength.text = it.cargoAreaLength
                        // The URL goes onto the tag before loading because onClick reads the tag,
                        // not the data object, to decide what to preview.
                        ivOriginalIdCard.tag = it.idFrontImg
                        // The same drawable serves as placeholder while loading and as error
                        // image, so a missing or broken URL still shows a document icon.
                        ivOriginalIdCard.loadWithGlide(it.idFrontImg) {
                            placeholder(R.drawable.ic_driver_original_id_card)
                            error(R.drawable.ic_driver_original_id_card)
                        }
                        ivCopyIdCard.tag = it.idReverseImg
                        ivCopyIdCard.loadWithGlide(it.idReverseImg) {
                            placeholder(R.drawable.ic_driver_copy_id_card)
                            error(R.drawable.ic_driver_copy_id_card)
                        }
                        ivOriginalDrivingLicense.tag = it.driverFrontImg
                        ivOriginalDrivingLicense.loadWithGlide(it.driverFrontImg) {
                            placeholder(R.drawable.ic_driver_original_driving_license)
                            error(R.drawable.ic_driver_original_driving_license)
                        }
                        ivCopyDrivingLicense.tag = it.driverReverseImg
                        ivCopyDrivingLicense.loadWithGlide(it.driverReverseImg) {
                            placeholder(R.drawable.ic_driver_copy_driving)
                            error(R.drawable.ic_driver_copy_driving)
                        }
                        ivOriginalDriving.tag = it.licenseFrontImg
                        ivOriginalDriving.loadWithGlide(it.licenseFrontImg) {
                            placeholder(R.drawable.ic_driver_original_driving)
                            error(R.drawable.ic_driver_original_driving)
                        }
                        ivCopyDriving.tag = it.licenseReverseImg
                        ivCopyDriving.loadWithGlide(it.licenseReverseImg) {
                            placeholder(R.drawable.ic_driver_copy_driving)
                            error(R.drawable.ic_driver_copy_driving)
                        }
                        ivOriginalTransportPermit.tag = it.transportCertificateImg
                        ivOriginalTransportPermit.loadWithGlide(it.transportCertificateImg) {
                            placeholder(R.drawable.ic_driver_original_driving)
                            error(R.drawable.ic_driver_original_driving)
                        }
                        ivVehicleInsurancePolicy.tag = it.insuranceCertificateImg
                        // Reading the URL back from the tag keeps the shown image and the
                        // previewed one the same.
                        ivVehicleInsurancePolicy.loadWithGlide(ivVehicleInsurancePolicy.tag?.toString()) {
                            placeholder(R.drawable.ic_driver_copy_driving)
                            error(R.drawable.ic_driver_copy_driving)
                        }

                    }
                }.onFailure {
                    // The failure is only shown to the user, and the fields and tags keep their
                    // layout defaults with no retry.
                    it.show()
                }
        }
    }

    /**
     * Whatever string the caller passes, including an empty one, is forwarded unchanged to the
     * preview screen.
     */
    private fun previewImage(url: String) {
        ImagePreviewActivity.start(this@DriverBusinessCardActivity, url)
    }

    @SingleClick
    override fun onClick(view: View) {
        // The base handler runs first, before the preview branch is chosen.
        super.onClick(view)
        when (view.id) {
            // For example, a click before the load finishes, or after idFrontImg came back null,
            // finds a null tag, so previewImage receives an empty string.
            R.id.iv_original_id_card -> previewImage(bind.ivOriginalIdCard.tag?.toString() ?: "")
            R.id.iv_copy_id_card -> previewImage(bind.ivCopyIdCard.tag?.toString() ?: "")
            R.id.iv_original_driving_license -> previewImage(
                bind.ivOriginalDrivingLicense.tag?.toString() ?: ""
            )
            R.id.iv_copy_driving_license -> previewImage(
                bind.ivCopyDrivingLicense.tag?.toString() ?: ""
            )
            R.id.iv_original_driving -> previewImage(bind.ivOriginalDriving.tag?.toString() ?: "")
            R.id.iv_copy_driving -> previewImage(bind.ivCopyDriving.tag?.toString() ?: "")
            R.id.iv_original_transport_permit -> previewImage(
                bind.ivOriginalTransportPermit.tag?.toString() ?: ""
            )
            R.id.iv_vehicle_insurance_policy -> previewImage(
                bind.ivVehicleInsurancePolicy.tag?.toString() ?: ""
            )
        }
    }
}
