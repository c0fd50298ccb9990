/*
 * Runs the driver vehicle certification screen: the driver uploads both sides of the driving
 * licence, a road transport permit and an optional insurance picture, picks dictionary-backed
 * options and submits the form. On start, initData loads every option dictionary in order. In
 * update mode it then fetches the saved vehicle and fills the views through initViewWithData.
 * Image taps go through selectAndUpload, which uploads the picture, stores its URL in the
 * ImageView tag and, for licence pictures, keeps the HWOCR result in the vehicleFrontFrom,
 * vehicleBackForm and roadTransportForm fields. On submit, startAuth first runs
 * checkVehicleInfoValid, which reads the view tags and texts, and then copies the kept OCR fields
 * into the form.
 */
package com.prisatec.jiuding.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.activity.viewModels
import androidx.lifecycle.lifecycleScope
import coil.load
import coil.loadAny
import com.alibaba.fastjson.JSON
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.AuthVehicleModel
import com.prisatec.jiuding.data.DicInfo
import com.prisatec.jiuding.data.UpdateCacheSuccessEvent
import com.prisatec.jiuding.databinding.ActivityDriverVehicleAuthBinding
import com.prisatec.jiuding.ocr.HWOCR
import com.prisatec.jiuding.ocr.entity.TransportationLicenseResult
import com.prisatec.jiuding.ocr.entity.VehicleResult
import com.prisatec.jiuding.other.ImageHelper
import com.prisatec.jiuding.other.SpannableStringUtils
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.avoidKeyboardBlockingLayout
import com.prisatec.jiuding.other.isRightDateStr
import com.prisatec.jiuding.other.isValidVehicleNumber
import com.prisatec.jiuding.other.viewBindingActivity
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.ui.dialog.DateDialog
import com.prisatec.jiuding.ui.dialog.MenuDialog
import com.prisatec.jiuding.ui.viewmodel.AuthViewModel
import com.prisatec.jiuding.widget.FlowItem
import java.io.File
import java.util.Locale
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.awaitResult
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/**
 * The activity has three modes. With the INTENT_KEY_ADD_VEHICLE extra it adds a vehicle, with
 * INTENT_KEY_UPDATE_VEHICLE it updates one, and with neither it is the plain certification step
 * that shows the step view.
 */
class DriverVehicleAuthActivity : AppActivity() {
    /**
     * VEHICLE_CARD_FRONT and VEHICLE_CARD_BACK tell HWOCR.ocrService which side of the card it
     * reads. The OCR_TYPE values pick the kind of document to recognise.
     */
    companion object {
        const val VEHICLE_CARD_FRONT = "front"
        const val VEHICLE_CARD_BACK = "back"
        const val INTENT_KEY_UPDATE_VEHICLE = "vehicle_update"
        const val INTENT_KEY_ADD_VEHICLE = "vehicle_add"
        const val OCR_TYPE_OF_VEHICLE = "3" // 行驶证
        const val OCR_TYPE_OF_TRANSPORT = "4" // 道路运输许可证
    }

    internal val binding by viewBindingActivity<ActivityDriverVehicleAuthBinding>()

    /**
     * Form sent on submit. Every field starts as an empty string, so a field that is never set,
     * such as insuranceCertificateImg when no insurance picture was uploaded, stays "" rather than
     * null. The fields ending in Key carry dictionary keys next to the display text.
     */
    data class VehicleAuthFormData(
        var id: String? = "",//修改车辆信息时，需要回传对应车辆的 id
        var address: String? = "",//行驶证住址
        var approvedLoad: String? = "", //行驶证核定载质量单位（千克）
        var backImg: String? = "", // 行驶证背面图
        var dimension: String? = "", //行驶证外廓尺寸的长、宽、高（毫米）
        var engineNo: String? = "", //行驶证发动机号码
        var fileNo: String? = "", //行驶证档案编号
        var frontImg: String? = "", // 行驶证正面图
        var fuelType: String? = "", //行驶证燃料类型
        var fuelTypeKey: String? = "",
        var grossMass: String? = "", //行驶证总质量（千克）
        var inspectionRecord: String? = "", //行驶证检验记录
        var insuranceCertificateImg: String? = "",//保险单
        var insuranceCertificateNumber: String? = "",//保险单号
        var insuranceCompany: String? = "", //保险公司
        var insuranceCompanyCode: String? = "",
        var issueDate: String? = "",// 发证日期
        var issuingAuthority: String? = "",//发证机关
        var licencePlateColor: String? = "", //行驶证车牌底色
        var licencePlateColorKey: String? = "", //行驶证车牌底色
        var model: String? = "", //行驶证的品牌型号
        var name: String? = "", //行驶证的所有人
        var number: String? = "", //行驶证的车牌号码
        var registerDate: String? = "", //注册日期
        var remarks: String? = "", //行驶证检验备注
        var roadTransportLicenseImg: String? = "", // 道路运输证照片
        var roadTransportLicenseNumber: String? = "",// 道路运输证号
        var roadTransportIssueDate: String? = "", // 道路运输证发证日期
        var roadTransportIssuingAuthority: String? = "", // 道路运输证发证机关
        var tractionMass: String? = "", //行驶证准引牵总质量（千克）
        var trailerLength: String? = "", //挂车长
        var trailerType: String? = "", //挂车类型
        var trailerTypeKey: String? = "", //挂车类型
        var unladenMass: String? = "", //行驶证整备质量（千克）
        var useCharacter: String? = "", //行驶证使用性质
        var vehicleType: String? = "",//行驶证车辆类型
        var vin: String? = "",//行驶证车辆识别代码
        var emissionStandardsKey: String? = "",//车辆排放标准
    )

    /**
     * Holds the ImageView that was tapped. selectAndUpload compares it with the binding views to
     * choose how the uploaded image is handled.
     */
    data class VehicleAddInfo(val iv: ImageView)

    //行驶证信息
    private var vehicleFrontFrom: VehicleResult? = null//行驶证正面信息
    private var vehicleBackForm: VehicleResult? = null//行驶证反面信息
    /**
     * These URLs mirror the ImageView tags, but validation reads only the tags.
     */
    private var frontUrl: String? = null//行驶证正面图
    private var backUrl: String? = null//行驶证反面图

    //道路运输证信息
    private var roadTransportForm: TransportationLicenseResult? = null //道路运输证信息
    /**
     * Set as soon as the permit image uploads, even when OCR of the permit later fails.
     */
    private var transportPermitUrl: String? = null //道路运输证图片

    private val authResp by lazy {
        AuthVehicleModel()
    }
    internal val authViewModel by viewModels<AuthViewModel>()
    /**
     * True only when the intent has the update extra. The vehicle id is read under the same key in
     * initData and startAuth.
     */
    internal val updateVehicle by lazy {
        intent.hasExtra(INTENT_KEY_UPDATE_VEHICLE)
    }

    internal val addVehicle by lazy {
        intent.hasExtra(INTENT_KEY_ADD_VEHICLE)
    }

    /**
     * Filled by getDicData. The dialog below copies the display values when it is first built, so
     * it lists whatever the dictionary held at the first tap.
     */
    internal val cargoAreaTypeList = mutableListOf<DicInfo>()
    /**
     * On a pick, the chosen display text goes into the view text and the dictionary key into the
     * view tag. checkVehicleInfoValid later reads both.
     */
    private val cargoAreaTypeDialog by lazy {
        MenuDialog.Builder(this@DriverVehicleAuthActivity)
            .setList(cargoAreaTypeList.map { it.dictValue }.toMutableList())
            .setListener { dialog, position, string ->
                binding.tvTypeOfCargoArea.text = string
                binding.tvTypeOfCargoArea.tag = cargoAreaTypeList[position].dictKey
            }
    }

    internal val cargoAreaLenList = mutableListOf<DicInfo>()
    /**
     * Only the text is set here and no key is stored. Validation later strips the unit character
     * from this text.
     */
    private val cargoAreaLenDialog by lazy {
        MenuDialog.Builder(this@DriverVehicleAuthActivity)
            .setList(cargoAreaLenList.map { it.dictValue }.toMutableList())
            .setListener { dialog, position, string ->
                binding.tvCargoAreaLength.text = string
            }
    }

    internal val cargoEmissionStandardList = mutableListOf<DicInfo>()
    /**
     * The chosen key is stored in the tag, which becomes emissionStandardsKey on submit.
     */
    private val cargoEmissionStandardDialog by lazy {
        MenuDialog.Builder(this@DriverVehicleAuthActivity)
            .setList(cargoEmissionStandardList.map { it.dictValue }.toMutableList())
            .setListener { dialog, position, string ->
                binding.tvCargoCarEmissionStandards.text = string
                binding.tvCargoCarEmissionStandards.tag = cargoEmissionStandardList[position].dictKey
            }
    }

    internal val insuranceCompanyList = mutableListOf<DicInfo>()
    /**
     * initViewWithData also sets this tag by matching the saved company name against
     * insuranceCompanyList.
     */
    private val insuranceCompanyDialog by lazy {
        MenuDialog.Builder(this@DriverVehicleAuthActivity)
            .setList(insuranceCompanyList.map { it.dictValue }.toMutableList())
            .setListener { dialog, position, string ->
                binding.tvInsuranceCompany.text = string
                binding.tvInsuranceCompany.tag = insuranceCompanyList[position].dictKey
            }
    }

    /**
     * These lists have the same order as the FlowItems built from them in getDicData. The selected
     * index of a flow layout therefore indexes straight into its list to find the key.
     */
    private val plateColorDictList = mutableListOf<DicInfo>()
    private val fuelDictList = mutableListOf<DicInfo>()

    /**
     * Checks the form in a fixed order and returns null at the first failure after showing that
     * field's toast. So the user sees only the earliest problem. On success it returns a form that
     * still lacks the OCR-derived fields, which startAuth copies in.
     */
    private fun checkVehicleInfoValid(): VehicleAuthFormData? {
        val vehicleInfo = VehicleAuthFormData()

        // The tag holds the uploaded URL. It stays null until an upload succeeds or
        // initViewWithData sets it from the saved record.
        val frontUrl = binding.ivFrontDrivingCard.tag as String?
        if (TextUtils.isEmpty(frontUrl)) {
            toast(getString(R.string.mtl_auth_upload_front_side_of_driving_license_hint))
            return null
        }

        vehicleInfo.frontImg = frontUrl

        // Set either by a front-side OCR that returned a plate number or by initViewWithData. In
        // update mode this lets the form pass without OCR running again.
        if (vehicleFrontFrom == null) {
            toast(getString(R.string.mtl_auth_front_driving_license_recognition_failed))
            return null
        }



        val backUrl = binding.ivBackDrivingCard.tag as String?
        if (TextUtils.isEmpty(backUrl)) {
            toast(getString(R.string.mtl_auth_upload_reverse_side_of_driving_license_hint))
            return null
        }
        vehicleInfo.backImg = backUrl

        if (vehicleBackForm == null) {
            toast(getString(R.string.mtl_auth_reverse_driving_license_recognition_failed_hint))
            return null
        }

        // 发证日期
        if (TextUtils.isEmpty(binding.tvIssueDate.Txt()) || !binding.tvIssueDate.Txt().isRightDateStr()) {
            // Reached when the date text is blank or fails isRightDateStr. Dates come from front
            // OCR, the saved record or the zero-padded output of showDateDialog.
            toast(getString(R.string.mtl_auth_select_issue_date_hint))
            return null
        }

        // 注册日期
        if (TextUtils.isEmpty(binding.tvRegisterDate.Txt()) || !binding.tvRegisterDate.Txt().isRightDateStr()) {
            toast(getString(R.string.mtl_auth_select_registration_date_hint))
            return null
        }

        // 道路运输证
        val transportAuthUrl = binding.ivTransportPermit.tag as String?
        if (TextUtils.isEmpty(transportAuthUrl)) {
            toast(getString(R.string.mtl_auth_upload_road_transport_certification_hint))
            return null
        }
        vehicleInfo.roadTransportLicenseImg = transportAuthUrl


        val number = binding.etVehicleNumber.text.toString()
        if (TextUtils.isEmpty(number)) {
            toast(getString(R.string.mtl_auth_enter_vehicle_number_hint))
            return null
        }

        // Both rules must hold: isValidVehicleNumber and at least seven characters. A
        // six-character entry is rejected even if the pattern check passes.
        if (!(number.isValidVehicleNumber() && number.length >= 7)) {
            toast(getString(R.string.mtl_auth_enter_correct_vehicle_number_hint))
            return null
        }

        vehicleInfo.number = number

        // trailerType keeps the shown text. trailerTypeKey comes from the tag and can be null if
        // the text was never set through the dialog or the saved record.
        val cargoAreaType = binding.tvTypeOfCargoArea.Txt()
        if (TextUtils.isEmpty(cargoAreaType)) {
            toast(getString(R.string.mtl_auth_select_cargo_area_type_hint))
            return null
        }
        vehicleInfo.trailerType = cargoAreaType
        vehicleInfo.trailerTypeKey = binding.tvTypeOfCargoArea.tag?.toString()

        val cargoAreaLength = binding.tvCargoAreaLength.Txt()
        if (TextUtils.isEmpty(cargoAreaLength)) {
            toast(getString(R.string.mtl_auth_select_cargo_area_length_hint))
            return null
        }
        // A length shown as "9.6米" is sent as "9.6".
        vehicleInfo.trailerLength = cargoAreaLength.replace("米", "")

        val cargoCarEmissionStandard = binding.tvCargoCarEmissionStandards.Txt()
        if (TextUtils.isEmpty(cargoCarEmissionStandard)) {
            toast(getString(R.string.mtl_auth_select_vehicle_emission_standards_hint))
            return null
        }
        vehicleInfo.emissionStandardsKey =
            binding.tvCargoCarEmissionStandards.tag?.toString()

        //燃料类型
        val fuelType = binding.flFuelType.selectedData.firstOrNull()
        // A null value means no chip is selected in the fuel flow layout.
        if (fuelType == null) {
            toast(getString(R.string.mtl_auth_select_fuel_type_hint))
            return null
        }
        vehicleInfo.fuelType = (fuelType as FlowItem).name.toString()
        // The index lookup relies on fuelDictList and the layout's items having been built from
        // the same filtered list.
        vehicleInfo.fuelTypeKey =
            fuelDictList[binding.flFuelType.selectStateIndex].dictKey

        //车牌底色
        val licensePlateColor = binding.flLicensePlateColor.selectedData.firstOrNull()
        if (licensePlateColor == null) {
            toast(getString(R.string.mtl_auth_select_license_plate_color_hint))
            return null
        }

        // Same pairing as fuel: the item's name is the text and plateColorDictList at the selected
        // index gives the key.
        vehicleInfo.licencePlateColor = (licensePlateColor as FlowItem).name.toString()
        vehicleInfo.licencePlateColorKey =
            plateColorDictList[binding.flLicensePlateColor.selectStateIndex].dictKey

        //保险公司
        val insuranceCompany = binding.tvInsuranceCompany.Txt()
        // The company must be chosen. Its code is the tag set by the dialog or by
        // initViewWithData.
        if (TextUtils.isEmpty(insuranceCompany)) {
            toast(getString(R.string.mtl_auth_select_insurance_company_hint))
            return null
        }
        vehicleInfo.insuranceCompany = insuranceCompany
        vehicleInfo.insuranceCompanyCode =
            binding.tvInsuranceCompany.tag?.toString()

        //保险图片
        val insuranceCertificateImg = binding.ivInsurancePic.tag as String?
        if (!TextUtils.isEmpty(insuranceCertificateImg)) {
            // The insurance picture is the only optional upload. Without it the form keeps the
            // empty default.
            vehicleInfo.insuranceCertificateImg = insuranceCertificateImg
        }

        return vehicleInfo
    }

    /**
     * Six dictionary requests run one after another, each awaited before the next starts. A failed
     * request skips only its own block, leaving that list and its views as they were, and the
     * remaining requests still run.
     */
    private suspend fun getDicData() {
        RxHttp.postJson("blade-system/dict-biz/carEmissionStandards").toResponse<String>()
            .awaitResult().onSuccess {
                val carEmissionStandard = JSON.parseArray(it, DicInfo::class.java)
                val list = carEmissionStandard.filter {
                    // Drops entries whose key is "-1" before they reach any list or dialog.
                    it.dictKey != "-1"
                }.toMutableList()

                // Clearing before adding keeps a repeated load from duplicating entries.
                cargoEmissionStandardList.clear()
                cargoEmissionStandardList.addAll(list)
            }
        RxHttp.postJson("blade-system/dict-biz/carModel").toResponse<String>().awaitResult().onSuccess {
            val carType = JSON.parseArray(it, DicInfo::class.java)
            val list = carType.filter {
                it.dictKey != "-1"
            }.toMutableList()

            cargoAreaTypeList.clear()
            cargoAreaTypeList.addAll(list)
        }
        RxHttp.postJson("blade-system/dict-biz/carLength").toResponse<String>().awaitResult().onSuccess {
            val carLen = JSON.parseArray(it, DicInfo::class.java)

            val list = carLen.filter {
                it.dictKey != "-1"
            }.toMutableList()

            cargoAreaLenList.clear()
            cargoAreaLenList.addAll(list)
        }

        RxHttp.postJson("blade-system/dict-biz/fuelType").toResponse<String>().awaitResult().onSuccess {
            val fuelTypeDics = JSON.parseArray(it, DicInfo::class.java)

            val list = fuelTypeDics.filter {
                it.dictKey != "-1"
            }.toMutableList()
            // The chips are rebuilt from the same filtered list that fills fuelDictList, which
            // keeps positions aligned for the key lookup in validation.
            binding.flFuelType.mDatas =
                list.map { FlowItem(it.dictValue) }.toMutableList()

            fuelDictList.clear()
            fuelDictList.addAll(list)
        }

        RxHttp.postJson("blade-system/dict-biz/licensePlateColor").toResponse<String>()
            .awaitResult().onSuccess {
                val licensePlateColorDics = JSON.parseArray(it, DicInfo::class.java)
                val list = licensePlateColorDics.filter {
                    it.dictKey != "-1"
                }.toMutableList()
                // Same pairing for plate colour: the chip at index i matches
                // plateColorDictList[i].
                binding.flLicensePlateColor.mDatas =
                    list.map { FlowItem(it.dictValue) }.toMutableList()

                plateColorDictList.clear()
                plateColorDictList.addAll(list)
            }

        RxHttp.postJson("blade-system/dict-biz/insuranceCompany").toResponse<String>()
            .awaitResult().onSuccess {
                val insuranceCompany = JSON.parseArray(it, DicInfo::class.java)
                val list = insuranceCompany.filter {
                    it.dictKey != "-1"
                }.toMutableList()

                insuranceCompanyList.clear()
                insuranceCompanyList.addAll(list)
            }
    }

    /**
     * Returns the saved vehicle, or null on failure after showing the error through show().
     */
    private suspend fun getVehicleDetails(vehicleId: String?): AuthVehicleModel? {
        return RxHttp.postJson("mtl-tms/v2/vehicleApp/detail").add("id", vehicleId)
            .toResponse<AuthVehicleModel>().awaitResult().onFailure {
                it.show()
            }.getOrNull()
    }

    /**
     * Fills the screen from a saved record. It rebuilds the front and back OCR holders from the
     * model so validation and submit work without a new scan, sets each image tag to its URL and
     * enables or disables every input with editEnable.
     */
    private fun initViewWithData(
        vehicleModel: AuthVehicleModel,
        editEnable: Boolean = true,
        fromAuthFailure: Boolean = false
    ) {
        // 行驶证 front data
        vehicleFrontFrom = VehicleResult(
            address = vehicleModel.address,
            engineNo = vehicleModel.engineNo,
            issuingAuthority = vehicleModel.issuingAuthority,
            model = vehicleModel.model,
            name = vehicleModel.name,
            number = vehicleModel.number,
            issueDate = vehicleModel.issueDate,
            registerDate = vehicleModel.registerDate,
            useCharacter = vehicleModel.useCharacter,
            vehicleType = vehicleModel.vehicleType,
            vin = vehicleModel.vin
        )

        // 行驶证 back data
        vehicleBackForm = VehicleResult(
            approvedLoad = vehicleModel.approvedLoad,
            dimension = vehicleModel.dimension,
            grossMass = vehicleModel.grossMass,
            inspectionRecord = vehicleModel.inspectionRecord,
            remarks = vehicleModel.remarks,
            tractionMass = vehicleModel.tractionMass,
            unladenMass = vehicleModel.unladenMass
        )

        // The URLs go both into the fields and into the ImageView tags below, because
        // checkVehicleInfoValid reads only the tags.
        frontUrl = vehicleModel.frontImg
        backUrl = vehicleModel.backImg
        transportPermitUrl = vehicleModel.roadTransportLicenseImg
        // 行驶证正面 front
        binding.ivFrontDrivingCard.apply {
            tag = frontUrl
            load(frontUrl)
            isEnabled = editEnable
        }
        binding.tvFrontDrivingCard.isEnabled = editEnable
        // 行驶证反面 back
        binding.ivBackDrivingCard.apply {
            tag = backUrl
            load(backUrl)
            isEnabled = editEnable
        }
        binding.tvBackDrivingCard.isEnabled = editEnable

        binding.tvIssueDate.text = vehicleFrontFrom?.issueDate
        binding.tvIssueDate.isEnabled = editEnable
        binding.tvRegisterDate.text = vehicleFrontFrom?.registerDate
        binding.tvRegisterDate.isEnabled = editEnable

        // 道路运输证
        binding.ivTransportPermit.apply {
            tag = transportPermitUrl
            load(transportPermitUrl)
            isEnabled = editEnable
        }

        binding.etVehicleNumber.setText(vehicleModel.number)
        binding.etVehicleNumber.isEnabled = editEnable

        binding.tvTypeOfCargoArea.text = vehicleModel.trailerType
        binding.tvTypeOfCargoArea.tag = vehicleModel.trailerTypeKey
        binding.tvTypeOfCargoArea.isEnabled = editEnable

        binding.tvCargoAreaLength.text = vehicleModel.trailerLength
        binding.tvCargoAreaLength.isEnabled = editEnable

        binding.tvCargoCarEmissionStandards.text = vehicleModel.emissionStandards
        binding.tvCargoCarEmissionStandards.tag = vehicleModel.emissionStandardsKey
        binding.tvCargoCarEmissionStandards.isEnabled = editEnable

        // setSelectData matches the saved text against the chips already built by getDicData, so
        // it relies on that call having run first, as it does in initData.
        vehicleModel.fuelType?.let {
            binding.flFuelType.setSelectData(it)
        }

        vehicleModel.licencePlateColor?.let {
            binding.flLicensePlateColor.setSelectData(it)
        }

        binding.tvInsuranceCompany.text = vehicleModel.insuranceCompany
        // Becomes null when the saved name is not in the loaded dictionary. Submitting would then
        // send a null company code.
        binding.tvInsuranceCompany.tag =
            insuranceCompanyList.firstOrNull { it.dictValue == vehicleModel.insuranceCompany }?.dictKey

        // Falls back to the placeholder drawable when the saved picture URL is null or empty, and
        // the tag keeps that empty value, so validation treats the picture as absent.
        binding.ivInsurancePic.apply {
            tag = vehicleModel.insuranceCertificateImg
            loadAny(vehicleModel.insuranceCertificateImg.takeIf { !it.isNullOrEmpty() }
                ?: R.drawable.ic_auth_driving_card_copy_placeholder)
        }

        // In update mode this overrides the GONE set in initData and shows the audit opinion with
        // the stored reason.
        binding.tvStepTips.visibility = if (updateVehicle) View.VISIBLE else View.GONE

        if (updateVehicle) {
            binding.tvStepTips.text =
                getString(R.string.mtl_auth_audit_opinion, vehicleModel.reason)
        }
    }

    override fun getLayoutId() = R.layout.activity_driver_vehicle_auth

    /**
     * The step tips and step view show only in the plain certification flow. The title and the
     * submit button text also follow the add or update mode.
     */
    override fun initData() {
        binding.tvStepTips.visibility =
            if (addVehicle || updateVehicle) View.GONE else View.VISIBLE
        binding.stepView.visibility =
            if (addVehicle || updateVehicle) View.GONE else View.VISIBLE

        title = if (addVehicle || updateVehicle) {
            getString(
                if (addVehicle) {
                    R.string.mtl_vehicle_add_vehicle
                } else R.string.mtl_vehicle_update_vehicle
            )
        } else {
            getString(R.string.mtl_auth_verified)
        }

        binding.tvDoneStep.text = getString(
            if (addVehicle || updateVehicle) {
                R.string.mtl_common_submit
            } else R.string.mtl_auth_complete_certification
        )
        // The loading dialog stays open until the dictionaries are loaded and, in update mode, the
        // saved vehicle is applied. Each path closes it once.
        lifecycleScope.launch {
            showDialog()
            getDicData()
            if (!updateVehicle) {
                hideDialog()
                return@launch
            }


            // The id is read with the update-extra key, the same lookup startAuth uses for
            // vehicleInfo.id.
            val vehicleId = this@DriverVehicleAuthActivity.getString(INTENT_KEY_UPDATE_VEHICLE)
            val vehicleDetail = getVehicleDetails(vehicleId)
            // If fetching the detail fails, the form stays empty but editable.
            vehicleDetail?.let {
                initViewWithData(it, true, intent.hasExtra(INTENT_KEY_UPDATE_VEHICLE))
            }

            hideDialog()
        }


    }

    override fun initView() {
        // Paired with the unregister in onDestroy. EventBus requires the class to have at least
        // one @Subscribe method, which onEvent provides.
        EventBus.getDefault().register(this)
        setOnClickListener(
            binding.ivFrontDrivingCard,
            binding.tvFrontDrivingCard,
            binding.ivBackDrivingCard,
            binding.tvBackDrivingCard,
            binding.ivTransportPermit,
            binding.tvTransportPermit,
            binding.tvTypeOfCargoArea,
            binding.tvCargoAreaLength,
            binding.tvCargoCarEmissionStandards,
            binding.tvInsuranceCompany,
            binding.ivInsurancePic,
            binding.tvInsurancePic,
            binding.tvDoneStep,
            binding.tvIssueDate,
            binding.tvRegisterDate
        )

        // When the plate field gains focus, avoidKeyboardBlockingLayout is asked to keep it clear
        // of the soft keyboard within llVehicleInfo.
        binding.etVehicleNumber.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                avoidKeyboardBlockingLayout(binding.etVehicleNumber, binding.llVehicleInfo)
            }
        }

        // Joins the general photo tip with the correct-photo tip, and only the appended tip gets
        // the red colour.
        binding.tvTakePicAttention.text =
            SpannableStringUtils.getBuilder(getString(R.string.mtl_auth_when_taking_photo_tips))
                .append(getString(R.string.mtl_auth_correct_photo_tips))
                .setForegroundColor(Color.parseColor("#E73146"))
                .create()
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        // Each image and its caption text share one upload target. Each picker text view opens its
        // list dialog, and the two date views open showDateDialog with 0 for the issue date or 1
        // for the register date.
        when (view) {
            binding.ivFrontDrivingCard,
            binding.tvFrontDrivingCard -> {
                selectAndUpload(VehicleAddInfo(binding.ivFrontDrivingCard))
            }

            binding.ivBackDrivingCard,
            binding.tvBackDrivingCard -> {
                selectAndUpload(VehicleAddInfo(binding.ivBackDrivingCard))
            }

            binding.ivTransportPermit, binding.tvTransportPermit -> {
                selectAndUpload(VehicleAddInfo(binding.ivTransportPermit))
            }

            binding.tvTypeOfCargoArea -> {
                cargoAreaTypeDialog.show()
            }

            binding.tvCargoAreaLength -> {
                cargoAreaLenDialog.show()
            }

            binding.tvCargoCarEmissionStandards -> {
                cargoEmissionStandardDialog.show()
            }

            binding.tvInsuranceCompany -> {
                insuranceCompanyDialog.show()
            }

            binding.tvInsurancePic, binding.ivInsurancePic -> {
                selectAndUpload(VehicleAddInfo(binding.ivInsurancePic))
            }

            binding.tvDoneStep -> {
                startAuth()
            }

            binding.tvIssueDate -> {
                showDateDialog(0)
            }

            binding.tvRegisterDate -> {
                showDateDialog(1)
            }
        }
    }


    /**
     * The steps run in order: pick, crop, upload, then act on the target view. Cancelling at any
     * step, or an upload that returns no URL, ends silently and leaves the current image and tag
     * unchanged.
     */
    private fun selectAndUpload(info: VehicleAddInfo) {
        lifecycleScope.launch {
            val path = ImageHelper.selectImage(this@DriverVehicleAuthActivity)
            val src = path?.let { File(path) }
            val dst = src?.let { ImageHelper.uCrop(this@DriverVehicleAuthActivity, src) }
            // The cropped file is needed along with the source. A null from the crop step is
            // treated as a cancel.
            if (src == null || dst == null) {
                return@launch
            }

            val imgUrl = ImageHelper.updateImage(dst, this@DriverVehicleAuthActivity)
            if (imgUrl == null) {
                return@launch
            }

            // Deletes the cropped copy only after the upload, and only when it is a different file
            // from the picked one, so the user's original file is never deleted.
            if (!TextUtils.equals(src.path, dst.path)) {
                dst.delete()
            }
            val iv: ImageView = info.iv
            when (iv) {
                // For the front side, OCR runs on the uploaded URL. The image, tag and parsed data
                // are kept only when the result has a plate number. If OCR returns nothing, no
                // message is shown and the earlier image stays.
                binding.ivFrontDrivingCard -> {
                    showDialog()
                    val vehicleFront = HWOCR.ocrService(
                        VEHICLE_CARD_FRONT,
                        imgUrl,
                        OCR_TYPE_OF_VEHICLE
                    )
                    if (vehicleFront != null) {
                        // convert data to VehicleResult
                        val vehicle = JSON.parseObject(vehicleFront)
                        val vehicleResult = vehicle.getObject("result", VehicleResult::class.java)

                        // A result without a plate number is rejected with the poor-quality toast,
                        // so vehicleFrontFrom keeps its earlier value.
                        if (!vehicleResult.number.isNullOrEmpty()) {
                            vehicleFrontFrom = vehicleResult
                            binding.etVehicleNumber.setText(vehicleFrontFrom?.number)
                            frontUrl = imgUrl
                            iv.load(frontUrl)
                            iv.tag = frontUrl
                            // The issue and register dates come from this OCR result and can still
                            // be changed through the date dialog.
                            setDataAfterOcr()
                        } else {
                            toast(R.string.mtl_auth_unsupported_image_type_or_poor_image_quality)
                        }
                    }
                    hideDialog()
                }

                // For the back side, any parsed result is accepted without a field check. Image
                // and tag update only when OCR returns something.
                binding.ivBackDrivingCard -> {
                    showDialog()
                    val vehicleBack = HWOCR.ocrService(
                        VEHICLE_CARD_BACK,
                        imgUrl, OCR_TYPE_OF_VEHICLE
                    )
                    if (vehicleBack != null) {
                        // convert data to VehicleResult
                        val vehicle = JSON.parseObject(vehicleBack)
                        val vehicleResult = vehicle.getObject("result", VehicleResult::class.java)
                        vehicleBackForm = vehicleResult
                        backUrl = imgUrl
                        iv.load(backUrl)
                        iv.tag = backUrl
                    }
                    hideDialog()

                }

                // Unlike the licence sides, the permit image and tag are set before OCR. So the
                // permit counts as uploaded for validation even when recognition fails and
                // roadTransportForm stays unchanged.
                binding.ivTransportPermit -> {
                    transportPermitUrl = imgUrl
                    iv.load(transportPermitUrl)
                    iv.tag = transportPermitUrl
                    showDialog()
                    val licenseRes = HWOCR.ocrService(
                        VEHICLE_CARD_FRONT,
                        imgUrl.toString(),
                        OCR_TYPE_OF_TRANSPORT
                    )
                    // A null result keeps any earlier roadTransportForm. In that case startAuth
                    // sends an empty permit number and null permit date and authority.
                    if (licenseRes != null) {
                        val transportResult =
                            JSON.parseObject(licenseRes)
                                .getObject("result", TransportationLicenseResult::class.java)
                        roadTransportForm = transportResult
                    }
                    hideDialog()
                }

                else -> {
                    // The insurance picture needs no recognition, so only the image and its tag
                    // are set.
                    iv.load(imgUrl)
                    iv.tag = imgUrl
                }
            }
        }
    }

    /**
     * Copies the OCR dates into the date text views, which are the values validation checks and
     * startAuth submits.
     */
    private fun setDataAfterOcr() {
        binding.tvIssueDate.text = vehicleFrontFrom?.issueDate
        binding.tvRegisterDate.text = vehicleFrontFrom?.registerDate
    }

    /**
     * type 0 writes the issue date and 1 the register date. The picker gives months 1-12. Month 1
     * and day 5 give "-01-05" after the year, the zero-padded form the validation checks with
     * isRightDateStr.
     */
    private fun showDateDialog(type: Int) {
        // The picked date is only written to a text view. Nothing is saved until validation reads
        // that text back.
        DateDialog.Builder(this@DriverVehicleAuthActivity)
            .setTitle(getString(R.string.date_title))
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setListener { dialog, year, month, day ->
                // 选择完日期后会回调到这里
                when (type) {
                    0 -> binding.tvIssueDate.text = year.toString() + "-" + String.format(
                        Locale.CHINA,
                        "%02d",
                        month
                    ) + "-" + String.format(Locale.CHINA, "%02d", day)

                    1 -> binding.tvRegisterDate.text = year.toString() + "-" + String.format(
                        Locale.CHINA,
                        "%02d",
                        month
                    ) + "-" + String.format(Locale.CHINA, "%02d", day)
                }
            }
            .show()
    }

    /**
     * Submits only when validation returns a form. It then fills the fields that have no input
     * view from the kept OCR holders, so those fields come from the last accepted scan or the
     * saved record.
     */
    private fun startAuth() {
        val vehicleInfo = checkVehicleInfoValid()
        if (vehicleInfo != null) {
            // In add mode and in the plain certification flow the id is empty. Only update mode
            // sends the vehicle's id.
            vehicleInfo.id = if (updateVehicle) getString(INTENT_KEY_UPDATE_VEHICLE) else ""

            vehicleInfo.address = vehicleFrontFrom?.address
            vehicleInfo.approvedLoad = vehicleBackForm?.approvedLoad
            vehicleInfo.dimension = vehicleBackForm?.dimension

            vehicleInfo.engineNo = vehicleFrontFrom?.engineNo

            vehicleInfo.fileNo = vehicleBackForm?.fileNo

            vehicleInfo.grossMass = vehicleBackForm?.grossMass

            vehicleInfo.inspectionRecord = vehicleBackForm?.inspectionRecord

            vehicleInfo.issuingAuthority = vehicleFrontFrom?.issuingAuthority

            vehicleInfo.model = vehicleFrontFrom?.model

            vehicleInfo.name = vehicleFrontFrom?.name

            vehicleInfo.inspectionRecord = vehicleBackForm?.inspectionRecord

            // The dates come from the text views rather than the OCR holder, so a date picked by
            // hand overrides the scanned one.
            vehicleInfo.issueDate = binding.tvIssueDate.Txt()

            vehicleInfo.registerDate = binding.tvRegisterDate.Txt()

            vehicleInfo.remarks = vehicleBackForm?.remarks

            vehicleInfo.tractionMass = vehicleBackForm?.tractionMass

            vehicleInfo.unladenMass = vehicleBackForm?.unladenMass

            vehicleInfo.useCharacter = vehicleFrontFrom?.useCharacter
            // Falls back to an empty string when no permit OCR result exists. The permit date and
            // authority below stay null in that case.
            vehicleInfo.roadTransportLicenseNumber = roadTransportForm?.licenseNumber ?: ""
            vehicleInfo.roadTransportIssueDate = roadTransportForm?.issueDate
            vehicleInfo.roadTransportIssuingAuthority = roadTransportForm?.issuingAuthority

            vehicleInfo.vehicleType = vehicleFrontFrom?.vehicleType
            vehicleInfo.vin = vehicleFrontFrom?.vin

            // The submit runs in the activity's lifecycle scope, so it is cancelled if the screen
            // is destroyed.
            lifecycleScope.launch {
                submitVehicleAuth(vehicleInfo, this@DriverVehicleAuthActivity)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: UpdateCacheSuccessEvent) {

    }

    /**
     * Unregisters the subscriber that initView registered.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

}
