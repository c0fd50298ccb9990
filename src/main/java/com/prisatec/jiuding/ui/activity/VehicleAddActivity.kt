/*
 * Runs a screen for adding or editing a vehicle: the user uploads images of both driving-licence
 * sides, the transport permit and an insurance policy, fills in or picks the remaining fields, and
 * submits them to the server. initData first loads five dictionaries, then, in edit mode, loads
 * the stored record into the views. Each uploaded image's URL is kept in its ImageView's tag, and
 * the two licence sides are also run through OCR, whose results prefill fields and are merged into
 * the submission. On submit, checkVehicleInfoValid turns views, tags and OCR results into a
 * VehicleInfo, and saveVehicleInfo posts it to the add or update endpoint depending on whether id
 * is set.
 */
package com.prisatec.jiuding.ui.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.net.Uri
import android.provider.MediaStore
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.lifecycle.lifecycleScope
import coil.loadAny
import com.alibaba.fastjson.JSON
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.data.DicInfo
import com.prisatec.jiuding.data.VehicleBackForm
import com.prisatec.jiuding.data.VehicleCertificateStatus
import com.prisatec.jiuding.data.VehicleFrontForm
import com.prisatec.jiuding.data.VehicleModel
import com.prisatec.jiuding.databinding.ActivityVehicleAddBinding
import com.prisatec.jiuding.ocr.HWOCR
import com.prisatec.jiuding.other.ImageHelper
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.actmanager.finish
import com.prisatec.jiuding.other.actmanager.get
import com.prisatec.jiuding.other.avoidKeyboardBlockingLayout
import com.prisatec.jiuding.other.isNotBlankTxt
import com.prisatec.jiuding.other.isRightDateStr
import com.prisatec.jiuding.other.isValidVehicleNumber
import com.prisatec.jiuding.other.viewBindingActivity
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.ui.dialog.DateDialog
import com.prisatec.jiuding.ui.dialog.MenuDialog
import com.prisatec.jiuding.widget.FlowItem
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse
import java.io.File

/**
 * The activity's state lives in the views and the fields below, and is read back only when the
 * user submits. Image views carry their uploaded URL in their tag, and dictionary maps turn
 * display text into server codes.
 */
class VehicleAddActivity : AppActivity() {

    internal val binding: ActivityVehicleAddBinding by viewBindingActivity()
    /**
     * Last uploaded URL of each licence side, passed to OCR right after that upload.
     */
    private var frontUrl: String? = null
    private var backUrl: String? = null
    /**
     * OCR results for the licence front and back. They stay null when editing until the user
     * uploads that side again, and a failed OCR call keeps whatever an earlier upload produced.
     */
    private var vehicleFrontFrom: VehicleFrontForm? = null
    private var vehicleBackForm: VehicleBackForm? = null
    /**
     * Empty means add mode and a non-empty value means edit mode. TextUtils.isEmpty treats null
     * and "" the same, so both select the add endpoint.
     */
    private var id: String? = ""

    internal val cargoAreaTypeList = mutableListOf<DicInfo>()
    /**
     * Lazy, so the menu's items are copied from cargoAreaTypeList the first time the row is
     * tapped. Later changes to the list don't reach the already-built dialog, and the same holds
     * for the two dialogs below.
     */
    private val cargoAreaTypeDialog: MenuDialog.Builder by lazy {
        MenuDialog.Builder(this)
            .setList(cargoAreaTypeList.map { it.dictValue }.toMutableList())
            .setListener(object : MenuDialog.OnListener<String> {
                override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                    binding.sbTypeOfCargoArea.setRightText(data)
                }
            })
    }
    internal val cargoAreaLenList = mutableListOf<DicInfo>()
    private val cargoAreaLenDialog: MenuDialog.Builder by lazy {
        MenuDialog.Builder(this)
            .setList(cargoAreaLenList.map { it.dictValue }.toMutableList())
            .setListener(object : MenuDialog.OnListener<String> {
                override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                    binding.sbCargoAreaLength.setRightText(data)
                }
            })
    }
    internal val insuranceCompanyList = mutableListOf<DicInfo>()
    private val insuranceCompanyDialog: MenuDialog.Builder by lazy {
        MenuDialog.Builder(this)
            .setList(insuranceCompanyList.map { it.dictValue }.toMutableList())
            .setListener(object : MenuDialog.OnListener<String> {
                override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                    binding.sbInsuranceCompany.setRightText(data)
                }
            })
    }

    /**
     * Maps from a dictionary entry's dictValue (the text shown) to its dictKey (the code sent to
     * the server). They are filled by getDicData and read by the get*Code helpers.
     */
    private val plateColorDic = mutableMapOf<String, String>()
    private val insuranceCompanyDic = mutableMapOf<String, String>()
    private val energyTypeDic = mutableMapOf<String, String>()
    private val cargoAreaTypeDic = mutableMapOf<String, String>()

    override fun getLayoutId(): Int = R.layout.activity_vehicle_add

    /**
     * Registers every clickable view with the shared onClick. It also makes three text fields call
     * avoidKeyboardBlockingLayout with their enclosing section when they gain focus.
     */
    override fun initView() {
        setOnClickListener(
            binding.tvFrontDrivingCard,
            binding.ivFrontDrivingCard,
            binding.tvBackDrivingCard,
            binding.ivBackDrivingCard,
            binding.ivTransportPermit,
            binding.tvTransportPermit,
            binding.sbTypeOfCargoArea,
            binding.sbCargoAreaLength,
            binding.sbInsuranceCompany,
            binding.ivInsurancePic,
            binding.tvLoadPicTips,
            binding.tvDoneStep,
            binding.tvIssueDate,
            binding.tvRegisterDate
        )

        binding.etTransportPermitNumber.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                avoidKeyboardBlockingLayout(
                    binding.etTransportPermitNumber,
                    binding.llTransportInfo
                )
            }
        }

        binding.etVehicleNumber.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                avoidKeyboardBlockingLayout(
                    binding.etVehicleNumber,
                    binding.llVehicleInfo
                )
            }
        }

        binding.etInsurancePolicyNumber.setOnFocusChangeListener { v, hasFocus ->
            if (hasFocus) {
                avoidKeyboardBlockingLayout(
                    binding.etInsurancePolicyNumber,
                    binding.llInsuranceLayout
                )
            }
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        // Text and image views of the same item share one branch, so tapping either starts the
        // same pick-and-upload flow for that ImageView.
        when (view) {
            binding.tvFrontDrivingCard,
            binding.ivFrontDrivingCard -> selectAndUpload(VehicleAddInfo(binding.ivFrontDrivingCard))

            binding.tvBackDrivingCard,
            binding.ivBackDrivingCard -> selectAndUpload(VehicleAddInfo(binding.ivBackDrivingCard))

            binding.ivTransportPermit,
            binding.tvTransportPermit -> selectAndUpload(VehicleAddInfo(binding.ivTransportPermit))

            binding.sbTypeOfCargoArea -> cargoAreaTypeDialog.show()
            binding.sbCargoAreaLength -> cargoAreaLenDialog.show()
            binding.sbInsuranceCompany -> insuranceCompanyDialog.show()

            binding.ivInsurancePic,
            binding.tvLoadPicTips -> selectAndUpload(VehicleAddInfo(binding.ivInsurancePic))

            binding.tvDoneStep -> saveVehicleInfo()

            // The number tells ShowDateDialogListener which field to fill: 0 is the issue date and
            // 1 is the register date.
            binding.tvIssueDate -> showDateDialog(0)
            binding.tvRegisterDate -> showDateDialog(1)
        }
    }

    /**
     * Validation runs synchronously first, so a missing field shows its toast and nothing is sent.
     * Only a complete VehicleInfo reaches the network coroutine.
     */
    private fun saveVehicleInfo() {
        val vehicleInfo = checkVehicleInfoValid() ?: return
        lifecycleScope.launch {
            showDialog()
            // With no id the record is posted as new. Otherwise the id is written into the body
            // and sent to the update endpoint.
            val jsonParam = if (TextUtils.isEmpty(id)) {
                RxHttp.postJson("mtl-tms/api/vehicle/add")
            } else {
                vehicleInfo.id = id
                RxHttp.postJson("mtl-tms/api/vehicle")
            }
            // The whole VehicleInfo is serialised with fastjson and added as the JSON body. A
            // failure shows its error and yields null, so none of the result handling below runs.
            val resp = jsonParam.addAll(JSON.toJSONString(vehicleInfo))
                .toResponse<VehicleInfo>()
                .awaitResult()
                .onFailure { it.show() }
                .getOrNull()
            hideDialog()
            if (resp != null) {
                // The launching intent decides how the screen closes. With home="add" it finishes
                // through the actmanager helper with an ("add", "finish") pair. If the intent has
                // an auth_failed extra, it finishes with no result. Otherwise it returns the saved
                // vehicle.
                when (intent.get<String>("home")) {
                    "add" -> {
                        toast("操作成功")
                        // Holds the screen open for one second so the success toast is seen before
                        // finish.
                        delay(1000)
                        this@VehicleAddActivity.finish("add" to "finish")
                    }

                    else -> {
                        if (intent.hasExtra("auth_failed")) {
                            toast(getString(R.string.auth_already_confirm))
                            finish()
                        } else {
                            // The saved record from the server is converted for the caller. isEdit
                            // is added only when an id was set, so the caller can tell an update
                            // from a new entry.
                            val addVehicle = covertVehicleModel(resp)
                            val intent = Intent()
                            intent.putExtra("added", addVehicle)
                            if (!TextUtils.isEmpty(id)) {
                                intent.putExtra("isEdit", true)
                            }
                            setResult(RESULT_OK, intent)
                            toast("操作成功")
                            delay(1000)
                            finish()
                        }
                    }
                }
            }
        }
    }

    /**
     * Pick, crop and upload run in sequence inside one coroutine, and any step that yields null
     * ends the flow silently. Only the two driving-licence views go on to OCR; the transport
     * permit and insurance images are just shown and tagged.
     */
    private fun selectAndUpload(addInfo: VehicleAddInfo) {
        lifecycleScope.launch {
            val path = ImageHelper.selectImage(this@VehicleAddActivity)?.let { File(it) }
            // uCrop may hand back the picked file itself; the path comparison below relies on that
            // to avoid deleting the user's original image.
            val cropped = path?.let { ImageHelper.uCrop(this@VehicleAddActivity, it) }
            val url = cropped?.let {
                ImageHelper.updateImage(
                    it, this@VehicleAddActivity
                )
            } ?: return@launch
            // Remove the cropped copy when cropping produced a new file
            if (!TextUtils.equals(path?.path, cropped?.path)) {
                cropped?.delete()
            }
            addInfo.iv.loadAny(url)
            // The tag is the source of truth for checkVehicleInfoValid, which rejects a licence or
            // permit whose tag is empty. The displayed image alone doesn't count as uploaded.
            addInfo.iv.tag = url
            when (addInfo.iv) {
                binding.ivFrontDrivingCard -> {
                    frontUrl = url
                    showDialog()
                    // Each OCR setting falls back to "" when LoginToken has no settings. The side
                    // ("front") and the kind ("vehicle_front") select what is recognised, and the
                    // call returns a JSON string or null.
                    val apiService = HWOCR.akSkOcrService(
                        this@VehicleAddActivity,
                        LoginToken.getHWOCRSettings()?.accessKeyId ?: "",
                        LoginToken.getHWOCRSettings()?.secretAccessKey ?: "",
                        LoginToken.getHWOCRSettings()?.projectId ?: "",
                        "front",
                        frontUrl,
                        LoginToken.getHWOCRSettings()?.vehicleLicenseSuffix ?: "",
                        "vehicle_front"
                    )
                    // The "result" object is mapped onto VehicleFrontForm. Its number overwrites
                    // whatever the user typed as the plate, and its dates overwrite the two date
                    // fields.
                    if (apiService != null) {
                        val resultJson = JSON.parseObject(apiService)
                        vehicleFrontFrom = resultJson.getObject("result", VehicleFrontForm::class.java)
                        binding.etVehicleNumber.setText(vehicleFrontFrom?.number)
                        setDataAfterOcr()
                    }
                    hideDialog()
                }

                // Same flow for the reverse side, but nothing is shown from its result. It is only
                // stored for the mass, dimension and record fields added at submit time.
                binding.ivBackDrivingCard -> {
                    backUrl = url
                    showDialog()
                    val apiService = HWOCR.akSkOcrService(
                        this@VehicleAddActivity,
                        LoginToken.getHWOCRSettings()?.accessKeyId ?: "",
                        LoginToken.getHWOCRSettings()?.secretAccessKey ?: "",
                        LoginToken.getHWOCRSettings()?.projectId ?: "",
                        "back",
                        backUrl,
                        LoginToken.getHWOCRSettings()?.vehicleLicenseSuffix ?: "",
                        "vehicle_back"
                    )
                    if (apiService != null) {
                        val resultJson = JSON.parseObject(apiService)
                        vehicleBackForm = resultJson.getObject("result", VehicleBackForm::class.java)
                    }
                    hideDialog()
                }
            }
        }
    }

    /**
     * Loads the stored record and copies each non-null field into its view. Null fields leave the
     * view untouched. Image URLs also go into the tags, so an unchanged record passes the image
     * checks without a new upload.
     */
    private suspend fun bindViewWithVehicleModel(id: String) {
        val res = RxHttp.get("mtl-tms/api/vehicle/$id")
            .toAwait(ResponseParser<VehicleInfo>(VehicleInfo::class.java))
            .awaitResult()
            .onFailure { it.show() }
            .getOrNull() ?: return

        res.run {
            licenseFrontImg?.let {
                binding.ivFrontDrivingCard.loadAny(it)
                binding.ivFrontDrivingCard.tag = it
            }
            licenseReverseImg?.let {
                binding.ivBackDrivingCard.loadAny(it)
                binding.ivBackDrivingCard.tag = it
            }
            transportCertificateImg?.let {
                binding.ivTransportPermit.loadAny(it) {
                    placeholder(R.drawable.ic_auth_road_permit_placeholder)
                    error(R.drawable.ic_auth_road_permit_placeholder)
                }
                binding.ivTransportPermit.tag = it
            }
            transportCertificateNo?.let { binding.etTransportPermitNumber.setText(it) }
            carNumber?.let {
                binding.etVehicleNumber.setText(it)
            }
            cargoAreaType?.let { binding.sbTypeOfCargoArea.setRightText(it) }
            cargoAreaLength?.let {
                // cargoAreaLength is a Float and the unit is appended for display. For example,
                // 9.6 becomes "9.6米", which checkVehicleInfoValid later strips back to 9.6.
                binding.sbCargoAreaLength.setRightText("${it}米")
            }
            // These flow layouts get their items in getDicData; initData awaits that first, so the
            // items are set before a value is selected here.
            energyType?.let { binding.flFuelType.setSelectData(it) }
            plateColor?.let { binding.flLicensePlateColor.setSelectData(it) }
            insuranceCompany?.let { binding.sbInsuranceCompany.setRightText(it) }
            insuranceCertificateNumber?.let { binding.etInsurancePolicyNumber.setText(it) }
            insuranceCertificateImg?.let {
                binding.ivInsurancePic.loadAny(it) {
                    placeholder(R.drawable.ic_upload_insurance_placeholder)
                    error(R.drawable.ic_upload_insurance_placeholder)
                }
                binding.ivInsurancePic.tag = it
            }
            issueDateString?.let {
                binding.tvIssueDate.text = it
            }
            registerDateString?.let {
                binding.tvRegisterDate.text = it
            }
        }
    }

    /**
     * Resolves a content Uri to a file path by reading the MediaStore DATA column of the first
     * row. A null cursor returns "", and so does any exception while reading the row (for example,
     * an empty cursor, where getString throws because moveToFirst found no row). The cursor is
     * always closed.
     */
    @SuppressLint("Range")
    fun getFileFromContentUri(context: Context, uri: Uri): String {
        val filePath: String?
        val projection = arrayOf(
            MediaStore.Images.Media.DATA, MediaStore.Images.Media.DISPLAY_NAME
        )
        val cursor: Cursor = context.contentResolver.query(
            uri, projection,
            null, null, null
        ) ?: return ""
        cursor.moveToFirst()
        return try {
            val columnIndex: Int = cursor.getColumnIndex(projection[0])
            filePath = cursor.getString(columnIndex)
            filePath ?: ""
        } catch (e: Exception) {
            ""
        } finally {
            cursor.close()
        }
    }

    /**
     * Wraps the target ImageView so onClick can tell selectAndUpload which slot the image belongs
     * to.
     */
    data class VehicleAddInfo(
        val iv: ImageView
    )

    /**
     * Null-safe on both sides: with no OCR result, both date fields are cleared.
     */
    private fun setDataAfterOcr() {
        binding.tvIssueDate.text = vehicleFrontFrom?.issueDate
        binding.tvRegisterDate.text = vehicleFrontFrom?.registerDate
    }

    /**
     * Body of the add and update requests and the shape parsed from server responses. The *Code
     * fields carry dictionary keys next to their display text.
     */
    data class VehicleInfo(
        var carNumber: String? = null,
        var cargoAreaLength: Float? = null,
        var cargoAreaType: String? = null,
        var cargoAreaTypeCode: String? = null,
        var energyType: String? = null,
        var energyTypeCode: String? = null,
        var insuranceCertificateImg: String? = null,
        var insuranceCertificateNumber: String? = null,
        var insuranceCompany: String? = null,
        var insuranceCompanyCode: String? = null,
        var licenseFrontImg: String? = null,
        var licenseReverseImg: String? = null,
        var plateColor: String? = null,
        var plateColorCode: String? = null,
        var remarks: String? = null,
        var transportCertificateImg: String? = null,
        var transportCertificateNo: String? = null,
        var id: String? = null,
        var businessState: String? = null,
        var technologicalProcess: String? = null,
        var certificationStatus: String? = null,
        var usingNature: String? = null,
        var vehicleOutline: String? = null,
        var vin: String? = null,
        var fileNumber: String? = null,
        var vehicleType: String? = null,
        var vehicleOwner: String? = null,
        var vehicleModel: String? = null,
        var engineNumber: String? = null,
        var registerDateString: String? = null,
        var issueDateString: String? = null,
        var grossMass: String? = null,
        var unladenMass: String? = null,
        var approvedLoad: String? = null,
        var tractionQuality: String? = null,
        var inspectionRecord: String? = null,
        var vehicleOwnerAddress: String? = "",
    )


    /**
     * Checks run in a fixed order, and the first failure shows its toast and returns null, so the
     * user sees one message at a time. Required items are both licence images, both OCR results in
     * add mode, both dates, the transport permit image and number, the plate, fuel type and plate
     * colour. The insurance number and picture are optional.
     */
    private fun checkVehicleInfoValid(): VehicleInfo? {
        val vehicleInfo = VehicleInfo()
        val frontDrivingCard = binding.ivFrontDrivingCard.tag as String?
        if (!TextUtils.isEmpty(frontDrivingCard)) {
            vehicleInfo.licenseFrontImg = frontDrivingCard
        } else {
            toast("请上传行驶证正本")
            return null
        }
        // OCR results are required only when adding. When editing they are skipped, because the
        // stored record doesn't reload them.
        if (TextUtils.isEmpty(id) && vehicleFrontFrom == null) {
            toast("行驶证正本识别失败，请重新上传！")
            return null
        }
        val backDrivingCard = binding.ivBackDrivingCard.tag as String?
        if (!TextUtils.isEmpty(backDrivingCard)) {
            vehicleInfo.licenseReverseImg = backDrivingCard
        } else {
            toast("请上传行驶证副本")
            return null

        }
        if (TextUtils.isEmpty(id) && vehicleBackForm == null) {
            toast("行驶证副本识别失败，请重新上传！")
            return null
        }
        // The date text must both be non-empty and pass isRightDateStr. Text filled by OCR in
        // another format is rejected here until a date is picked in the dialog.
        if (TextUtils.isEmpty(binding.tvIssueDate.Txt()) || !binding.tvIssueDate.Txt().isRightDateStr()) {
            toast("请选择发证日期")
            return null
        }
        if (TextUtils.isEmpty(binding.tvRegisterDate.Txt()) || !binding.tvRegisterDate.Txt().isRightDateStr()) {
            toast("请选择注册日期")
            return null
        }
        val transportPermitImg = binding.ivTransportPermit.tag as String?
        if (!TextUtils.isEmpty(transportPermitImg)) {
            vehicleInfo.transportCertificateImg = transportPermitImg
        } else {
            toast("请上传道路运输证")
            return null
        }
        // isNotBlankTxt comes from the shared extension; an empty result is treated as missing.
        val transportPermitNo = binding.etTransportPermitNumber.isNotBlankTxt()
        if (!TextUtils.isEmpty(transportPermitNo)) {
            vehicleInfo.transportCertificateNo = transportPermitNo
        } else {
            toast("请填写道路许可证号")
            return null
        }
        val vehicleNumber = binding.etVehicleNumber.text.toString()
        // 车牌判空
        if (!TextUtils.isEmpty(vehicleNumber)) {
            // The plate must pass isValidVehicleNumber and be at least 7 characters long. Both
            // checks have their own toast, and the empty case is handled in the else branch.
            if (vehicleNumber.isValidVehicleNumber().not()) {
                toast("请输入正确的车牌号")
                return null
            }
            // 车牌长度判断
            if (vehicleNumber.length < 7) {
                toast("请检查车牌号是否正确后重试")
                return null
            }
            vehicleInfo.carNumber = vehicleNumber
        } else {
            toast("请输入车牌号")
            return null

        }
        // 货厢类型判空
        binding.sbTypeOfCargoArea.getRightText()?.let {
            // The check only runs when getRightText is non-null. A null right text skips the row
            // entirely, and only an empty string triggers the toast. The cargo-length and
            // insurance-company rows below follow the same rule.
            if (!TextUtils.isEmpty(it)) {
                vehicleInfo.cargoAreaType = it.toString()
                vehicleInfo.cargoAreaTypeCode = getCargoAreaTypeCode(it.toString())
            } else {
                toast("请选择载货区域类型")
                return null

            }
        }
        // 货厢长度判空
        binding.sbCargoAreaLength.getRightText()?.let {
            if (!TextUtils.isEmpty(it)) {
                // Strips the unit and parses the rest, for example "9.6米" to 9.6f. Text that is
                // still not a number after stripping makes toFloat throw NumberFormatException.
                vehicleInfo.cargoAreaLength = it.toString().replace("米", "").toFloat()
            } else {
                toast("请选择载货区域长度")
                return null

            }
        }
        // 燃料类型判空
        val fuelType = binding.flFuelType.selectedData.firstOrNull()
        // Only the first selected item is used. Its name is both sent as display text and looked
        // up in energyTypeDic for its code, which is "" when not found.
        if (fuelType != null) {
            val name = (fuelType as FlowItem).name.toString()
            vehicleInfo.energyType = name
            vehicleInfo.energyTypeCode = getEnergyTypeCode(name)
        } else {
            toast("请选择燃料类型")
            return null
        }
        // 车牌颜色判空
        val plateColor = binding.flLicensePlateColor.selectedData.firstOrNull()
        if (plateColor != null) {
            val name = (plateColor as FlowItem).name.toString()
            vehicleInfo.plateColor = name
            vehicleInfo.plateColorCode = getPlateColorCode(name)
        } else {
            toast("请选择车牌颜色")
            return null
        }
        // 保险公司判空
        binding.sbInsuranceCompany.getRightText()?.let {
            if (!TextUtils.isEmpty(it)) {
                vehicleInfo.insuranceCompany = it.toString()
                vehicleInfo.insuranceCompanyCode = getInsurCompanyCode(it.toString())
            } else {
                toast("请选择保险公司")
                return null
            }
        }
        // Optional: a blank policy number or an untagged picture simply leaves the field null.
        val insurancePolicyNumber = binding.etInsurancePolicyNumber.text.toString()
        if (!TextUtils.isEmpty(insurancePolicyNumber)) {
            vehicleInfo.insuranceCertificateNumber = insurancePolicyNumber
        }

        // 保险单图片（可选）
        val insuranceCertificateImg = binding.ivInsurancePic.tag as String?
        if (!TextUtils.isEmpty(insuranceCertificateImg)) {
            vehicleInfo.insuranceCertificateImg = insuranceCertificateImg
        }

        // OCR-derived details are copied whether or not the forms exist. When editing without a
        // new upload they are null, and fastjson leaves null fields out of the JSON by default.
        vehicleInfo.usingNature = vehicleFrontFrom?.useCharacter
        vehicleInfo.vehicleOutline = vehicleBackForm?.dimension
        vehicleInfo.vin = vehicleFrontFrom?.vin
        vehicleInfo.fileNumber = vehicleBackForm?.fileNo
        vehicleInfo.vehicleType = vehicleFrontFrom?.vehicleType
        vehicleInfo.vehicleOwner = vehicleFrontFrom?.name
        vehicleInfo.vehicleModel = vehicleFrontFrom?.model
        vehicleInfo.engineNumber = vehicleFrontFrom?.engineNo
        vehicleInfo.registerDateString = binding.tvRegisterDate.Txt()
        vehicleInfo.issueDateString = binding.tvIssueDate.Txt()
        vehicleInfo.grossMass = vehicleBackForm?.grossMass
        vehicleInfo.unladenMass = vehicleBackForm?.unladenMass
        vehicleInfo.approvedLoad = vehicleBackForm?.approvedLoad
        vehicleInfo.tractionQuality = vehicleBackForm?.tractionMass
        vehicleInfo.inspectionRecord = vehicleBackForm?.inspectionRecord
        vehicleInfo.vehicleOwnerAddress = vehicleFrontFrom?.address

        return vehicleInfo
    }


    /**
     * All four lookups return "" when the display text is missing from its map, for example when
     * that dictionary request failed or the stored value is not in the current list.
     */
    private fun getCargoAreaTypeCode(type: String): String {
        return cargoAreaTypeDic[type] ?: ""
    }

    private fun getPlateColorCode(color: String): String {
        return plateColorDic[color] ?: ""
    }

    private fun getInsurCompanyCode(name: String): String {
        return insuranceCompanyDic[name] ?: ""
    }

    private fun getEnergyTypeCode(energyType: String): String {
        return energyTypeDic[energyType] ?: ""
    }

    /**
     * Rejects anything whose length isn't exactly 7 before matching, then requires the whole
     * string to match the pattern, because Regex.matches tests the entire input.
     */
    fun isVehicleNumber(vehicleNumber: String): Boolean {
        if (vehicleNumber.length != 7) return false
        val regexStr =
            "([测京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼]{1}(([A-HJ-Z]{1}[A-HJ-NP-Z0-9]{5})|([A-HJ-Z]{1}(([DF]{1}[A-HJ-NP-Z0-9]{1}[0-9]{4})|([0-9]{5}[DF]{1})))|([A-HJ-Z]{1}[A-D0-9]{1}[0-9]{3}警)))|([0-9]{6}使)|((([沪粤川云桂鄂陕蒙藏黑辽渝]{1}A)|鲁B|闽D|蒙E|蒙H)[0-9]{4}领)|(WJ[京津沪渝冀豫云辽黑湘皖鲁新苏浙赣鄂桂甘晋蒙陕吉闽贵粤青藏川宁琼·•]{1}[0-9]{4}[TDSHBXJ0-9]{1})|([VKHBSLJNGCE]{1}[A-DJ-PR-TVY]{1}[0-9]{5})"
        val regex: Regex = regexStr.toRegex()
        return regex.matches(vehicleNumber)
    }


    /**
     * Both edit sources are read. If both are present, the auth_failed id wins for the update, and
     * both records are loaded in turn, the second overwriting each non-null field of the first.
     */
    override fun initData() {
        lifecycleScope.launch {
            val vehicleModel = intent?.getParcelableExtra<VehicleModel>("edit")
            val id = intent?.getStringExtra("auth_failed")
            // 编辑状态页面数据
            if (vehicleModel != null) {
                binding.titleBar.setTitle("编辑车辆")
                this@VehicleAddActivity.id = vehicleModel.id
            }
            if (id != null) {
                binding.titleBar.setTitle("编辑车辆")
                this@VehicleAddActivity.id = id
            }
            // getDicData is awaited before any record is bound, so dictionary maps and flow items
            // exist first. The progress dialog covers the whole sequence.
            showDialog()
            getDicData()
            vehicleModel?.let {
                bindViewWithVehicleModel(it.id)
            }
            id?.let {
                bindViewWithVehicleModel(it)
            }
            hideDialog()
        }
    }

    /**
     * The response must carry id, carNumber, cargoAreaLength, cargoAreaType, businessState and a
     * certificationStatus code that getByCode maps to a value. If any of these is null, !! throws
     * NullPointerException. The boolean is true only when businessState is "1".
     */
    private fun covertVehicleModel(vehicleInfo: VehicleInfo): VehicleModel {
        val certificationStatus =
            VehicleCertificateStatus.getByCode(vehicleInfo.certificationStatus ?: "")
        return VehicleModel(
            vehicleInfo.id!!,
            vehicleInfo.carNumber!!,
            certificationStatus!!.code,
            certificationStatus.resId,
            certificationStatus.displayCh,
            vehicleInfo.cargoAreaLength!!.toString(),
            vehicleInfo.cargoAreaType!!,
            vehicleInfo.businessState!!,
            TextUtils.equals("1", vehicleInfo.businessState),
            true
        )
    }

    /**
     * Five dictionary requests run one after another. Each one drops entries whose dictKey is "-1"
     * and replaces its previous contents only on success; a failed request is ignored and leaves
     * the old data. In the maps, a repeated dictValue keeps the last key.
     */
    private suspend fun getDicData() {
        val resp = RxHttp.postJson("blade-system/dict-biz/carModel").toResponse<String>()
            .awaitResult().getOrNull()
        resp?.let { json ->
            val filter: List<DicInfo> =
                JSON.parseArray(json, DicInfo::class.java).filter { it.dictKey != "-1" }
            cargoAreaTypeDic.clear()
            filter.forEach {
                cargoAreaTypeDic[it.dictValue] = it.dictKey
            }
            cargoAreaTypeList.clear()
            cargoAreaTypeList.addAll(filter)
        }

        // Cargo length gets no code map, because only the parsed number is submitted.
        RxHttp.postJson("blade-system/dict-biz/carLength").toResponse<String>()
            .awaitResult()
            .getOrNull()?.let { it ->
                val dicInfoList: List<DicInfo> =
                    JSON.parseArray(it, DicInfo::class.java).filter { it.dictKey != "-1" }
                cargoAreaLenList.clear()
                cargoAreaLenList.addAll(dicInfoList)
            }

        val energyTypeResp = RxHttp.postJson("blade-system/dict-biz/fuelType").toResponse<String>()
            .awaitResult().getOrNull()
        energyTypeResp?.let { json ->
            val filter: List<DicInfo> =
                JSON.parseArray(json, DicInfo::class.java).filter { it.dictKey != "-1" }
            energyTypeDic.clear()
            filter.forEach {
                energyTypeDic[it.dictValue] = it.dictKey
            }
            // The fuel-type flow layout shows only display values; the matching codes are
            // recovered from energyTypeDic at submit time.
            binding.flFuelType.setMDatas(filter.map { FlowItem(it.dictValue) }.toMutableList())
        }

        val plateColorResp = RxHttp.postJson("blade-system/dict-biz/licensePlateColor").toResponse<String>()
            .awaitResult().getOrNull()
        plateColorResp?.let {
            val filter: List<DicInfo> =
                JSON.parseArray(it, DicInfo::class.java).filter { it.dictKey != "-1" }
            plateColorDic.clear()
            filter.forEach { dicInfo ->
                plateColorDic[dicInfo.dictValue] = dicInfo.dictKey
            }
            binding.flLicensePlateColor.setMDatas(filter.map { FlowItem(it.dictValue) }.toMutableList())
        }

        val insuranceCompanyResp = RxHttp.postJson("blade-system/dict-biz/insuranceCompany").toResponse<String>()
            .awaitResult().getOrNull()
        insuranceCompanyResp?.let { it ->
            val filter: List<DicInfo> =
                JSON.parseArray(it, DicInfo::class.java).filter { it.dictKey != "-1" }
            insuranceCompanyDic.clear()
            filter.forEach { dicInfo ->
                insuranceCompanyDic[dicInfo.dictValue] = dicInfo.dictKey
            }
            insuranceCompanyList.clear()
            insuranceCompanyList.addAll(filter)
        }
    }

    /**
     * A new dialog is built each time, and the listener carries the target field number.
     */
    private fun showDateDialog(type: Int) {
        DateDialog.Builder(this)
            .setTitle(getString(R.string.date_title))
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setListener(ShowDateDialogListener(type, this))
            .show()
    }

    class ShowDateDialogListener(
        private val type: Int, private val vehicleAddActivity: VehicleAddActivity
    ) : DateDialog.OnListener {
        /**
         * Each part is zero-padded to at least two digits, so month 3 and day 5 become "03" and
         * "05". A four-digit year is unchanged. Any type other than 0 or 1 is ignored.
         */
        override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
            when (type) {
                0 -> {
                    vehicleAddActivity.binding.tvIssueDate.text =
                        String.format(
                            "%02d-%02d-%02d", year, month, day
                        )
                }

                1 -> {
                    vehicleAddActivity.binding.tvRegisterDate.text =
                        String.format(
                            "%02d-%02d-%02d", year, month, day
                        )
                }
            }
        }

        /**
         * Cancelling leaves both date fields as they were.
         */
        override fun onCancel(dialog: BaseDialog?) {
        }

    }

}
