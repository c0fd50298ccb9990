/*
 * Runs the order-confirmation screen for a fuel station. It builds selectable fuel-type and
 * gun-number lists from the station items passed in the intent. It then collects either a money
 * amount or a volume, depending on the station's payOilFeeType, and asks for a price calculation
 * once the keyboard closes. refreshPrice renders the resulting PriceResp, and the same object
 * comes back when the user picks a payment method or a coupon. A coupon confirmation clears
 * needGetAvailableCoupons so the next price refresh skips refetching coupons, while a keyboard
 * close sets it again. Payment results from PayResultListener or onActivityResult open a success
 * or failure screen and finish this one.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.annotation.JSONField
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.hjq.shape.view.ShapeButton
import com.hjq.toast.Toaster
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.CouponInstructionModel
import com.prisatec.jiuding.data.CouponModel
import com.prisatec.jiuding.data.PriceResp
import com.prisatec.jiuding.data.StationInfo
import com.prisatec.jiuding.data.StationItem
import com.prisatec.jiuding.databinding.ActivityConfirmOrderBinding
import com.prisatec.jiuding.other.KeyboardWatcher
import com.prisatec.jiuding.other.MoneyInputFilter
import com.prisatec.jiuding.other.Spannable
import com.prisatec.jiuding.other.avoidKeyboardBlockingLayout
import com.prisatec.jiuding.other.color
import com.prisatec.jiuding.other.formatCurrency
import com.prisatec.jiuding.other.isNotBlankTxt
import com.prisatec.jiuding.other.makeAnotherColor
import com.prisatec.jiuding.other.makeSpannableString
import com.prisatec.jiuding.other.normal
import com.prisatec.jiuding.other.plus
import com.prisatec.jiuding.other.remove
import com.prisatec.jiuding.other.showBottomSheetDialog
import com.prisatec.jiuding.other.spannable
import com.prisatec.jiuding.other.viewBinding
import com.prisatec.jiuding.pay.listener.PayListenerUtils
import com.prisatec.jiuding.pay.listener.PayResultListener
import com.prisatec.jiuding.ui.adapter.PaymentMethodAdapter
import com.prisatec.jiuding.widget.FlowItem
import com.prisatec.jiuding.widget.FlowLayout
import java.io.Serializable
import java.math.BigDecimal
import kotlinx.coroutines.launch
import rxhttp.wrapper.utils.LogUtil

@Suppress("SpellCheckingInspection")
class ConfirmOrderActivity : AppActivity(), PayResultListener {

    val binding: ActivityConfirmOrderBinding
        by viewBinding(ActivityConfirmOrderBinding::bind)

    /**
     * One FlowItem per station item, added in the same order as the item list, so a click position
     * on flOilGasType can index stationGasItems or stationOilItems directly.
     */
    private val gasTypes = arrayListOf<FlowItem>()

    /**
     * Gun numbers of the currently selected station item, split from its comma-separated gunNumber
     * string.
     */
    private val gunNumbers = arrayListOf<FlowItem>()

    /**
     * Read from the current priceResp each time, "-.--" while no price has arrived.
     */
    private val orderAmount: String
        get() = "${priceResp?.payAmount ?: "-.--"}"

    /**
     * Renamed on the JVM so it does not clash with the getter Kotlin generates for the private
     * orderAmount property, which has the same JVM name.
     */
    @JvmName("orderAmountText")
    fun getOrderAmount(): String = orderAmount

    /**
     * True until the user confirms the coupon dialog, and set back to true whenever the soft
     * keyboard closes; refreshPrice fetches available coupons only while it is true.
     */
    private var needGetAvailableCoupons: Boolean = true
    /**
     * Holds the latest calculation result, or the PriceResp row the user tapped in the
     * payment-method list; orderAmount and refreshPrice both read it.
     */
    var priceResp: PriceResp? = null
    var selectedPayMethod: Int = 0
    lateinit var adapter: PaymentMethodAdapter
    var stationInfo: StationInfo? = null
    var stationSelectedItem: StationItem? = null
    var selectedGunNumber: String? = null
    /**
     * Set in refreshPrice from useCouponTag == "1"; the coupon row click opens the dialog only
     * when this is true and enableCouponList is not empty.
     */
    var isCouponEnable = false

    private var stationGasItems: List<StationItem>? = null
    private var stationOilItems: List<StationItem>? = null
    var enableCouponList: List<CouponModel>? = null
    var selectedCoupon: CouponModel? = null

    override fun getLayoutId() = R.layout.activity_confirm_order

    override fun initData() {

        // Reads the extras that start() puts under the companion keys.
        stationInfo = getSerializable(INTENT_KEY_IN_STATION_INFO) as StationInfo?

        when (getInt(INTENT_KEY_IN_ORDER_TYPE, -1)) {
            GO_GAS_ORDER -> {
                stationGasItems = getSerializable(INTENT_KEY_IN_STATION_ITEMS) as List<StationItem>?
                binding.flGunNumber.mDatas.clear()
                // Each item adds a FlowItem whose third argument is true only at index 0, so the
                // first fuel type is the flagged one.
                stationGasItems?.let { list ->

                    list.forEachIndexed { index, stationItem ->
                        gasTypes.add(
                            FlowItem(
                                stationItem.moldType, false, index == 0
                            )
                        )
                    }

                    if (list.isNotEmpty()) {
                        // 默认选择第一个排枪号
                        list[0].gunNumber?.split(",")?.forEachIndexed { index, gunNumber ->
                            gunNumbers.add(
                                FlowItem(
                                    gunNumber, false, index == 0
                                )
                            )
                        }
                        stationSelectedItem = list[0]
                        binding.flGunNumber.mDatas = gunNumbers
                        // Takes the name of the first selected gun item after the list is
                        // assigned, so the default gun is known before any click.
                        selectedGunNumber = (binding.flGunNumber.selectedData.firstOrNull() as FlowItem?)?.let { "${it.name}" }
                        // 更新默认排枪号的单价
                        binding.tvCurrentPrice.text =
                            (BigDecimal(stationSelectedItem?.paidUnitPrice)).formatCurrency()
                    }
                }
            }

            GO_OIL_ORDER -> {
                stationOilItems = getSerializable(INTENT_KEY_IN_STATION_ITEMS) as List<StationItem>?
                binding.flGunNumber.mDatas.clear()
                stationOilItems?.let { list ->

                    list.forEachIndexed { index, stationItem ->
                        gasTypes.add(
                            FlowItem(
                                stationItem.moldType, false, index == 0
                            )
                        )
                    }

                    if (list.isNotEmpty()) {
                        // 默认选择第一个排枪号
                        list[0].gunNumber?.split(",")?.forEachIndexed { index, gunNumber ->
                            gunNumbers.add(
                                FlowItem(
                                    gunNumber, false, index == 0
                                )
                            )
                        }
                        stationSelectedItem = list[0]
                        binding.flGunNumber.mDatas = gunNumbers
                        selectedGunNumber =
                            (binding.flGunNumber.selectedData.firstOrNull() as FlowItem?)?.let { "${it.name}" }
                        // 更新默认排枪号的单价
                        binding.tvCurrentPrice.text =
                            (BigDecimal(stationSelectedItem?.paidUnitPrice)).formatCurrency()
                    }
                }
            }
        }

        binding.run {

            // This lookup defaults to 0 (GO_GAS_ORDER), unlike the -1 used elsewhere, so a missing
            // order type hides this label.
            tvSelectGasType.visibility =
                if (getInt(INTENT_KEY_IN_ORDER_TYPE, 0) == GO_OIL_ORDER) View.VISIBLE else View.GONE

            tvStationName.text = stationInfo?.stationName
            tvStationAddress.text = stationInfo?.address

            flOilGasType.run {
                mDatas = gasTypes
                mOnItemClickListener = object : FlowLayout.OnItemClickListener {

                    override fun onItemClick(
                        itemName: CharSequence?,
                        position: Int,
                        isSelected: Boolean,
                        selectedData: ArrayList<in FlowItem>
                    ) {
                        // The order type is read again on each click, and the click position picks
                        // the item from the matching list because gasTypes was built in that
                        // list's order.
                        when (getInt(INTENT_KEY_IN_ORDER_TYPE, -1)) {
                            GO_GAS_ORDER -> {
                                stationSelectedItem = stationGasItems?.get(position)
                                // 更新排枪号
                                binding.flGunNumber.mDatas.clear()
                                stationGasItems?.get(position)?.gunNumber?.split(",")
                                    ?.forEachIndexed { index, gunNumber ->
                                        gunNumbers.add(
                                            FlowItem(
                                                gunNumber, false, index == 0
                                            )
                                        )
                                    }
                                binding.flGunNumber.mDatas = gunNumbers
                            }

                            GO_OIL_ORDER -> {
                                stationSelectedItem = stationOilItems?.get(position)
                                // 更新排枪号
                                binding.flGunNumber.mDatas.clear()
                                stationOilItems?.get(position)?.gunNumber?.split(",")
                                    ?.forEachIndexed { index, gunNumber ->
                                        gunNumbers.add(
                                            FlowItem(
                                                gunNumber, false, index == 0
                                            )
                                        )
                                    }
                                binding.flGunNumber.mDatas = gunNumbers
                            }
                        }

                        // 更新默认排枪号
                        selectedGunNumber =
                            (binding.flGunNumber.selectedData.firstOrNull() as FlowItem?)?.name?.toString()
                        // 更新默认排枪号的单价
                        binding.tvCurrentPrice.text =
                            (BigDecimal(stationSelectedItem?.paidUnitPrice)).formatCurrency()

                        // 更换油气种类后重新计算价格
                        getCalculationResult()
                    }

                    override fun onDelete(
                        itemName: CharSequence?,
                        position: Int,
                        selectedData: ArrayList<in FlowItem>
                    ) {
                        // 可以什么都不做
                    }
                }
            }

            // payOilFeeType "2" is volume billing (PAY_OIL_FEE_TYPE_LITER), and mold "0" is shown
            // in kilograms (MOLD_TYPE_GAS); any other mold is shown in liters.
            if (stationInfo?.payOilFeeType == "2") {

                if (stationSelectedItem?.mold == "0") {

                    tvConsumptionUnit.text = getString(R.string.unit_kg)
                } else {

                    tvConsumptionUnit.text = getString(R.string.unit_l)
                }
            } else {

                if (stationSelectedItem?.mold == "0") {

                    // In amount mode, the readout starts at 0.00 in the unit of the first selected
                    // item until refreshPrice fills in totalLiters.
                    tvAmountOfConsumption.text = "0.00${getString(R.string.unit_kg)}"
                } else {

                    tvAmountOfConsumption.text = "0.00${getString(R.string.unit_l)}"
                }
            }

            flGunNumber.run {
                mDatas = gunNumbers
                mOnItemClickListener = object : FlowLayout.OnItemClickListener {

                    override fun onItemClick(
                        itemName: CharSequence?,
                        position: Int,
                        isSelected: Boolean,
                        selectedData: ArrayList<in FlowItem>
                    ) {

                        // A null item name is stored as an empty string instead of keeping the
                        // previous gun.
                        selectedGunNumber = itemName?.toString() ?: ""
                    }

                    override fun onDelete(
                        itemName: CharSequence?,
                        position: Int,
                        selectedData: ArrayList<in FlowItem>
                    ) {
                        // 可以什么都不做
                    }
                }
            }

            // 按升计费时隐藏金额输入布局，显示升数输入布局
            llConsumptionAmountLayout.visibility =
                if (stationInfo?.payOilFeeType != "2") View.VISIBLE else View.GONE

            llConsumptionLiterLayout.visibility =
                if (stationInfo?.payOilFeeType == "2") View.VISIBLE else View.GONE

            // The amount field always gets keyboard avoidance, but the liter field gets it only in
            // volume-billing mode, where its layout is visible.
            avoidKeyboardBlockingLayout(
                cetAmountOfConsumption,
                llConsumptionAmountLayout
            )

            if (stationInfo?.payOilFeeType == "2") {

                avoidKeyboardBlockingLayout(
                    cetLiterOfConsumption,
                    llConsumptionLiterLayout
                )

                // The title, hint and unit switch to kilograms or liters based on the item
                // selected by default during initData.
                if (stationSelectedItem?.mold == "0") {
                    /* 公斤 */
                    tvConsumptionTitle.text = getString(R.string.mtl_gas_consumption_kilograms)
                    cetLiterOfConsumption.hint =
                        getString(R.string.mtl_gas_consumption_kilograms_hint)
                    tvConsumptionUnit.text = getString(R.string.unit_kg)
                } else {
                    /* 升 */
                    tvConsumptionTitle.text = getString(R.string.mtl_gas_liters_of_consumption)
                    cetLiterOfConsumption.hint =
                        getString(R.string.mtl_gas_liters_of_consumption_hint)
                    tvConsumptionUnit.text = getString(R.string.unit_l)
                }
            }

            // Both entry fields share the same MoneyInputFilter, so liters and kilograms are
            // entered under the same rules as money.
            cetAmountOfConsumption.filters = arrayOf(MoneyInputFilter())
            cetLiterOfConsumption.filters = arrayOf(MoneyInputFilter())

            // Each payment-method row is a PriceResp, so tapping a row's checkbox replaces
            // priceResp with that row's figures.
            adapter = PaymentMethodAdapter().apply {

                addChildClickViewIds(R.id.cb_pay_type)

                setOnItemChildClickListener { _, _, position ->

                    selectedPayMethod = position
                    priceResp = adapter.getItem(position) as PriceResp

                    // Only the tapped index keeps isChecked = true, which keeps the list
                    // single-choice; the full-list refresh below redraws every checkbox.
                    adapter.data.onEachIndexed { index, data ->
                        (data as PriceResp).isChecked = index == position
                    }
                    adapter.notifyDataSetChanged()
                    priceResp?.let {
                        refreshPrice(it)
                    }
                }
            }

            rvPaymentMethod.run {
                layoutManager = LinearLayoutManager(this@ConfirmOrderActivity)
                adapter = this@ConfirmOrderActivity.adapter

                this@ConfirmOrderActivity.dividerBuilder()
                    .size(2, 1)
                    .asSpace()
                    .build()
                    .addTo(this)
            }

            // Starts the coupon row at a count of 0 in red; refreshPrice rewrites this text with
            // the real count.
            sbAvailableCoupon.setRightText(spannable {
                getString(
                            R.string.mtl_gas_how_many_pictures_with_value, 0
                        ).makeSpannableString().makeAnotherColor(Color.RED) plus getString(R.string.mtl_gas_available_coupons)
            })
        }

        KeyboardWatcher.with(this).apply {
            setListener(object : KeyboardWatcher.SoftKeyboardStateListener {
                override fun onSoftKeyboardOpened(keyboardHeightInPx: Int) = Unit
                // Closing the keyboard is what triggers a recalculation after the user types, and
                // it re-enables the coupon fetch so the new payable amount gets a matching coupon
                // list.
                override fun onSoftKeyboardClosed() {

                    /*
                    * 将 needGetAvailableCoupons 设置 true，表明需要重新获取可用优惠券
                    * */
                    needGetAvailableCoupons = true

                    getCalculationResult()
                }
            })
        }
    }

    override fun initView() {

        setOnClickListener(
            binding.sbBelongsLogistics,
            binding.sbAvailableCoupon,
            binding.llGoPay
        )

        binding.run {

            // When the amount field is emptied, the readout is reset to 0.00 in the selected
            // item's unit, and the payment, bottom bar and coupon views are passed to remove().
            cetAmountOfConsumption.addTextChangedListener(
                afterTextChanged = {

                    if (TextUtils.isEmpty(it)) {

                        if (stationSelectedItem?.mold == "0") {

                            tvAmountOfConsumption.text = "0.00${getString(R.string.unit_kg)}"
                        } else {

                            tvAmountOfConsumption.text = "0.00${getString(R.string.unit_l)}"
                        }

                        tvPaymentMethod.remove()
                        llPayMethodLayout.remove()
                        clConfirmOrderBottomLayout.remove()
                        sbAvailableCoupon.remove()
                    }
                }
            )

            // Emptying the liter field resets only the unit label, not the consumption readout,
            // and then passes the same four views to remove().
            cetLiterOfConsumption.addTextChangedListener(
                afterTextChanged = {

                    if (TextUtils.isEmpty(it)) {

                        if (stationSelectedItem?.mold == "0") {

                            tvConsumptionUnit.text = getString(R.string.unit_kg)
                        } else {

                            tvConsumptionUnit.text = getString(R.string.unit_l)
                        }

                        tvPaymentMethod.remove()
                        llPayMethodLayout.remove()
                        clConfirmOrderBottomLayout.remove()
                        sbAvailableCoupon.remove()
                    }
                }
            )
        }

        // Registers this activity so the shared pay listener can deliver onPaySuccess, onPayError
        // or onPayCancel.
        PayListenerUtils.getInstance().addListener(this)
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)

        binding.run {
            when (view) {
                sbBelongsLogistics -> {
                }

                // The dialog opens only when a previous refresh marked coupons usable and the list
                // is not empty; otherwise a no-coupons toast is shown.
                sbAvailableCoupon -> {

                    if (!enableCouponList.isNullOrEmpty() && isCouponEnable) {

                        enableCouponList?.let { showSelectCouponsDialog(it) }
                    } else {

                        // 提示暂无可用优惠券
                        toast(getString(R.string.mtl_gas_no_coupons_available_yet))
                    }
                }

                llGoPay -> {

                    // emptyField holds the text of whichever field the billing mode uses: liters
                    // for "2", money otherwise.
                    val emptyField = when (stationInfo?.payOilFeeType) {
                        "2" -> cetLiterOfConsumption.isNotBlankTxt()
                        else -> cetAmountOfConsumption.isNotBlankTxt()
                    }

                    // A blank entry shows the hint for the active mode; otherwise that text is
                    // passed unchanged to submitOrder.
                    if (TextUtils.isEmpty(emptyField)) {

                        when (stationInfo?.payOilFeeType) {
                            "2" -> toast(getString(R.string.mtl_gas_liters_of_consumption_hint))
                            else -> toast(getString(R.string.mtl_gas_enter_consumption_amount_hint))
                        }
                    } else {

                        submitOrder(emptyField)
                    }
                }
            }
        }
    }

    /**
     * orderAmount is read at callback time, so the result screen shows the current payAmount, or
     * "-.--" if no price ever arrived.
     */
    override fun onPayError() {

        PayForFailedActivity.start(this, orderAmount)

        finish()
    }

    override fun onPayCancel() {

        PayForFailedActivity.start(this, orderAmount)

        finish()
    }

    override fun onPaySuccess() {

        PayForSuccessActivity.start(this, orderAmount)

        finish()
    }

    /**
     * requestCode is not checked, so every result returned to this activity follows the same path.
     * RESULT_OK counts as paid, a non-OK result with data shows its "result" extra, and no data
     * counts as failure.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {

        if (resultCode == Activity.RESULT_OK) {
            toast(R.string.mtl_deposit_pay_success)
            finish()
        } else {
            if (data != null) {// 支付结果返回
                LogUtil.log(data.getStringExtra("result"))
                Toaster.show("BestPay pay result: ${data.getStringExtra("result")}")
            } else {// 支付异常处理
                toast(R.string.mtl_deposit_pay_failed)
            }
        }
    }

    /**
     * Runs calculationRequest in lifecycleScope, so the request is cancelled if the activity is
     * destroyed.
     */
    private fun calculation(data: CalculateForm) {
        lifecycleScope.launch { calculationRequest(data) }
    }

    private fun getAvailableCoupon(payable: String) {
        lifecycleScope.launch { availableCouponRequest(payable) }
    }

    /**
     * Reads and defocuses the field for the active billing mode, then requests a calculation
     * without a coupon. It does nothing when the text is empty or when no fuel type or gun is
     * selected.
     */
    private fun getCalculationResult() {

        val usingEditText = if (stationInfo?.payOilFeeType == "2") {
            binding.cetLiterOfConsumption.clearFocus()
            binding.cetLiterOfConsumption.text?.toString() ?: ""
        } else {
            binding.cetAmountOfConsumption.clearFocus()
            binding.cetAmountOfConsumption.text?.toString() ?: ""
        }
        if (!TextUtils.isEmpty(usingEditText)) {
            if (binding.flOilGasType.selectedCount > 0) {
                if (binding.flGunNumber.selectedCount > 0) {

                    calculation(
                        CalculateForm(
                            id = stationSelectedItem?.id,
                            oilGasBasicId = stationInfo?.id,
                            totalNum = usingEditText,

                            )
                    )
                }
            }
        }
    }

    private fun showSelectCouponsDialog(data: List<CouponModel>) {

        // Fills each coupon's display fields before binding. For example, type "0" with
        // conditionValue "100.5" truncates to 100 in the threshold text, while type "1" shows the
        // discount value as given.
        data.forEach { coupon ->
            // 条件类型（0:满减;1:折扣）
            if (TextUtils.equals("0", coupon.conditionType)) {
                coupon.limit = getString(
                    R.string.mtl_gas_how_much_available_with_value,
                    coupon.conditionValue.toFloat().toInt()
                )

            }
            if (TextUtils.equals("1", coupon.conditionType)) {
                coupon.limit = getString(
                    R.string.mtl_gas_discount_with_string_value,
                    coupon.conditionValue
                )
            }

            // Adds one instruction entry built from the coupon's invalidTime and description to
            // its finalList.
            coupon.finalList.addAll(
                listOf(
                    CouponInstructionModel(coupon.invalidTime, coupon.description)
                )
            )
        }
        val dialog = showBottomSheetDialog(R.layout.bottom_sheet_dialog_of_coupons)
        // Dragging is turned off, so the sheet closes only through the confirm button or the
        // dialog's own dismissal.
        dialog.behavior.setDraggable(false)
        dialog.window?.let { window ->

            val recyclerView = window.findViewById<RecyclerView>(R.id.recycler_view)
            val btnConfirm = window.findViewById<ShapeButton>(R.id.btn_confirm)

            // Confirming recalculates with the current entry. couponId is added only when a coupon
            // is checked, and needGetAvailableCoupons is cleared first so the resulting
            // refreshPrice does not refetch the coupon list.
            btnConfirm.setOnClickListener {
                dialog.dismiss()

                val useValue = if (stationInfo?.payOilFeeType == "2") {
                    binding.cetLiterOfConsumption.clearFocus()
                    binding.cetLiterOfConsumption.text?.toString() ?: ""
                } else {
                    binding.cetAmountOfConsumption.clearFocus()
                    binding.cetAmountOfConsumption.text?.toString() ?: ""
                }

                /*
                * 将 needGetAvailableCoupons 设置 false，表明选择优惠券之后，
                * 不再需要重新获取可用优惠券
                * */
                needGetAvailableCoupons = false

                when (val coupon = selectedCoupon) {
                    null -> {

                        calculation(
                            CalculateForm(
                                id = stationSelectedItem?.id,
                                oilGasBasicId = stationInfo?.id,
                                totalNum = useValue,

                                )
                        )
                    }

                    else -> {
                        calculation(
                            CalculateForm(
                                couponId = coupon.id,
                                id = stationSelectedItem?.id,
                                oilGasBasicId = stationInfo?.id,
                                totalNum = useValue,
                            )
                        )
                    }
                }

            }

            recyclerView.linear().setup {

                /* 配置单布局类型 */
                addType<CouponModel>(R.layout.recycle_item_of_coupon)

                // Single mode allows only one coupon to be checked at a time, so checking one
                // unchecks the previous one and selectedCoupon always names at most one.
                singleMode = true

                // Unchecking sets selectedCoupon back to null, and the next confirm then
                // calculates without a coupon.
                onChecked { position, checked, _ ->
                    selectedCoupon = if (checked) getModel<CouponModel>(position) else null
                }

                /* 配置单布局点击事件回调 */
                onClick(R.id.item) {
                    setChecked(modelPosition, true)
                }
            }.models = data
            // After the models are bound, any coupon whose isChecked is already true is checked
            // again through the adapter, which also runs onChecked and updates selectedCoupon.
            data.onEachIndexed { index, couponModel ->
                // 通过models的getChecked()函数判断哪个需要选中 model就是bind中的model对象
                if (couponModel.isChecked) {
                    recyclerView.bindingAdapter.setChecked(index, true)
                }
            }

            dialog.show()

        }
    }

    /**
     * Returns the launched Job; the click handler ignores it.
     */
    private fun submitOrder(payMoney: String) = lifecycleScope.launch {
        submitOrderRequest(payMoney)
    }

    data class FormData(

        /**
         * 输入消费金额（元）
         */

        @JSONField(name = "totalNum")
        var totalNum: String? = "",

        /**
         * 气的ID
         */

        @JSONField(name = "gasModelId")
        var gasModelId: String? = "",

        /**
         * 排枪号
         */

        @JSONField(name = "gunNumber")
        var gunNumber: String? = "",

        /**
         * 加油站id
         */

        @JSONField(name = "oilGasBasicId")
        var oilGasBasicId: String? = "",

        /**
         * 手机号
         */

        @JSONField(name = "telephone")
        var telephone: String? = "",

        /**
         * 商户优惠券ID
         */

        @JSONField(name = "couponId")
        var couponId: String? = "",

        /**
         * 支付方式，取值见 PAY_TYPE_* 常量
         */

        var paymentType: String? = "",

        /**
         * 微信用户在小程序下的唯一标识
         */

        var openId: String? = "",

        /**
         * 密码
         */

        var oilGasCardPayPassword: String? = "",
    )

    /**
     * Request body for calculation. totalNum carries the entered money or volume exactly as typed,
     * and couponId is set only when the coupon dialog has a selection.
     */
    data class CalculateForm(
        /**
         * 商户优惠券ID
         */

        @JSONField(name = "couponId")
        var couponId: String? = "",

        /**
         * 汽油ID
         */

        @JSONField(name = "id")
        var id: String? = "",

        /**
         * 加油站id
         */

        @JSONField(name = "oilGasBasicId")
        var oilGasBasicId: String? = "",

        /**
         * 支付方式
         */

        @JSONField(name = "paymentType")
        var paymentType: String? = "",

        /**
         * 输入消费公升（公斤）
         */

        @JSONField(name = "totalNum")
        var totalNum: String? = ""
    )

    /**
     * Stores the result as priceResp, fetches coupons for its payable amount if still needed, and
     * then rewrites every price label from the same object.
     */
    fun refreshPrice(priceResp: PriceResp) {

        this.priceResp = priceResp
        if (needGetAvailableCoupons) {
            priceResp.payable?.let {
                getAvailableCoupon(it)
            }
        }

        binding.run {

            // In amount mode, totalLiters fills the consumption readout; in volume mode, only the
            // unit label changes, because the user typed the volume.
            if (stationInfo?.payOilFeeType != "2") {
                if (stationSelectedItem?.mold == "0") {

                    // 公斤
                    tvAmountOfConsumption.text =
                        "${priceResp.totalLiters}${getString(R.string.unit_kg)}"
                } else {

                    // 升
                    tvAmountOfConsumption.text =
                        "${priceResp.totalLiters}${getString(R.string.unit_l)}"
                }
            } else {

                if (stationSelectedItem?.mold == "0") {

                    // 公斤
                    tvConsumptionUnit.text =
                        getString(R.string.unit_kg)
                } else {

                    // 升
                    tvConsumptionUnit.text =
                        getString(R.string.unit_l)
                }
            }

            tvPayable.text = (BigDecimal(priceResp.payable)).formatCurrency()
            tvDropOffDiscount.text =
                "-${(BigDecimal(priceResp.qzMtlDiscountMoney)).formatCurrency()}"

            // useCouponTag decides whether the coupon row is shown, and the coupon breakdown
            // appears only when coupons are usable and one is selected.
            isCouponEnable = priceResp.useCouponTag == "1"
            sbAvailableCoupon.visibility =
                if (isCouponEnable) View.VISIBLE else View.GONE

            // 选中优惠券后显示优惠计算明细
            ctlCouponLayout.visibility =
                if (isCouponEnable && selectedCoupon != null) View.VISIBLE else View.GONE

            tvCoupon.text =
                "-${(BigDecimal(priceResp.couponDiscountMoney)).formatCurrency()}"

            tvActualPay.text = (BigDecimal(priceResp.payAmount)).formatCurrency()

            // Builds "all discounts" followed by a minus sign and the formatted allDiscountMoney,
            // both in the same color.
            tvDiscount.text = Spannable {
                normal(getString(R.string.mtl_gas_all_discounts)) plus
                        (color(Color.parseColor("#B3403A"), "-")) plus
                        color(
                            Color.parseColor("#B3403A"),
                            BigDecimal(
                                    priceResp.allDiscountMoney
                                ).formatCurrency()
                        )
            }

            // Writes payAmount as received, unlike tvActualPay above, which formats it through
            // BigDecimal.
            tvPayPrice.text = priceResp.payAmount

            /* 判断是否需要更改优惠券 */
            selectedCoupon?.let {
                // When a coupon is selected and setRightText returns non-null, the method returns
                // here, so the coupon name stays and the available-count text below is not
                // written.
                if (binding.sbAvailableCoupon.setRightText(it.name) != null) {
                    return
                }
            }

            // Shows the number of coupons in enableCouponList in red, or 0 when the list is null.
            binding.sbAvailableCoupon.setRightText(spannable {
                getString(
                            R.string.mtl_gas_how_many_pictures_with_value,
                            enableCouponList?.size ?: 0
                        ).makeSpannableString().makeAnotherColor(Color.RED) plus getString(R.string.mtl_gas_available_coupons)
            })
        }
    }

    companion object {

        const val INTENT_KEY_IN_STATION_INFO = "stationInfo"

        const val INTENT_KEY_IN_STATION_ITEMS = "stationItems"

        const val INTENT_KEY_IN_ORDER_TYPE = "orderType"

        const val GO_GAS_ORDER = 0

        const val GO_OIL_ORDER = 1

        const val PAY_TYPE_WX = "1"

        const val PAY_TYPE_56CARD = "2"

        const val PAY_TYPE_MINI = "3"

        const val PAY_TYPE_NH = "4"

        const val PAY_TYPE_LAKALA = "5"

        const val PAY_TYPE_IOUS = "6"

        const val PAY_TYPE_CARRIER = "8"

        const val PAY_TYPE_BESTPAYS = "9"

        const val PAY_TYPE_WALLET = "10"

        /**
         * Compared against stationInfo.payOilFeeType to choose volume entry over money entry.
         */
        const val PAY_OIL_FEE_TYPE_LITER = "2"

        const val MOLD_TYPE_GAS = "0"

        /**
         * Packs the order type, station and items into the intent. FLAG_ACTIVITY_NEW_TASK is added
         * only for a non-Activity context, because Android requires a new task when starting an
         * activity from one.
         */
        fun start(
            context: Context,
            orderType: Int,
            stationInfo: StationInfo?,
            items: List<StationItem>?
        ) {
            context.startActivity(Intent(context, ConfirmOrderActivity::class.java).apply {
                putExtra(INTENT_KEY_IN_ORDER_TYPE, orderType)
                // Both values are cast to Serializable so putExtra takes the Serializable
                // overload.
                putExtra(INTENT_KEY_IN_STATION_INFO, stationInfo as Serializable)
                putExtra(INTENT_KEY_IN_STATION_ITEMS, items as Serializable)
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            })
        }
    }
}
