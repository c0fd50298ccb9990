/*
 * Shows a paged, filterable list of goods sources from the "mtl-tms/goodsSource/list" endpoint and
 * lets a logged-in, authenticated user open an item's details, grab or quote on an order, call the
 * consignor, or pay a security deposit. The current filters live in private string fields. Every
 * filter UI (the product and car-type popups, the address dialog and the bottom sheet) writes
 * those fields and then calls autoRefresh, which reaches onRefresh, resets currentPage to 1 and
 * requests again. Dictionary JSON for goods class, car type and car length is fetched once in
 * initData and parsed into label-to-code maps when the bottom sheet opens. Payment results arrive
 * through PayResultListener and move to a result screen.
 */
package com.prisatec.jiuding.ui.activity

import android.graphics.Color
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioGroup
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSON
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.shape.view.ShapeTextView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.DicInfo
import com.prisatec.jiuding.data.GoodsSourceModel
import com.prisatec.jiuding.databinding.ActivitySupplyHallBinding
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.MoneyInputFilter
import com.prisatec.jiuding.other.SpannableStringUtils
import com.prisatec.jiuding.other.dial
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.getString
import com.prisatec.jiuding.other.isNotNullOrEmpty
import com.prisatec.jiuding.other.showAuthDialog
import com.prisatec.jiuding.other.showBottomSheetDialog
import com.prisatec.jiuding.other.viewBinding
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.http.CommonApi
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.pay.PayControlCenter
import com.prisatec.jiuding.pay.listener.PayListenerUtils
import com.prisatec.jiuding.pay.listener.PayResultListener
import com.prisatec.jiuding.ui.adapter.SupplyHallAdapter
import com.prisatec.jiuding.ui.dialog.AddressDialog
import com.prisatec.jiuding.ui.dialog.DateDialog
import com.prisatec.jiuding.ui.dialog.FilterCarTypeDialog
import com.prisatec.jiuding.ui.dialog.FilterProductDialog
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.prisatec.jiuding.widget.FlowItem
import com.prisatec.jiuding.widget.FlowLayout
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse
import timber.log.Timber

class SupplyHallActivity : AppActivity(), OnRefreshLoadMoreListener, FilterProductDialog.OnConfirmClickListener,
    FilterCarTypeDialog.OnCarTypeFilterClickListener, PayResultListener {
    /**
     * View binding resolved lazily from the activity's layout through the viewBinding delegate;
     * every view access in this class goes through it.
     */
    internal val binding by viewBinding(ActivitySupplyHallBinding::bind)
    /**
     * Internal rather than private, so other code in the same module can reach the adapter and
     * read or update its items.
     */
    internal lateinit var mAdapter: SupplyHallAdapter
    /**
     * Handle of the most recently shown product-filter popup; it is reassigned on each click and
     * never read back here.
     */
    private var popupView: BasePopupView? = null
    private lateinit var filterProductDialog: FilterProductDialog

    private var filterCarTypePopupView: BasePopupView? = null
    private lateinit var filterCarTypeDialog: FilterCarTypeDialog

    /**
     * Raw JSON array strings from getDicData. Each stays null until its request succeeds, and
     * stays null if the request fails, so the matching bottom-sheet section is skipped.
     */
    private var goodsClassList: String? = null
    private var carTypeList: String? = null
    private var carLengthList: String? = null

    /**
     * Maps a dictionary entry's display value to its dictKey. It is cleared and refilled each time
     * the bottom sheet opens, so selected labels can be turned back into codes.
     */
    private val goodsClassDict = mutableMapOf<String, String>()

    /**
     * Same label-to-code layout as goodsClassDict, for cargo area type and length. Both maps are
     * also handed to FilterCarTypeDialog.
     */
    private val cargoAreaTypeDict = mutableMapOf<String, String>()
    private val cargoAreaLengthDict = mutableMapOf<String, String>()

    /**
     * One-based page index for the list request. onRefresh resets it to 1, onLoadMore raises it,
     * and a failed request lowers it again.
     */
    internal var currentPage = 1
    /**
     * Filter values sent as query parameters. An empty string is the reset value, and every field
     * is added to each request even when empty.
     */
    private var goodsClassCode = ""
    private var hasIousAmount = ""
    internal var loadingAddress = ""
    internal var unloadingAddress = ""
    private var loadingDateStart = ""
    private var loadingDateEnd = ""

    private var needCarLengthCode = ""
    private var needCarTypeCode = ""
    private var payBelongs = ""

    override fun getLayoutId(): Int {
        return R.layout.activity_supply_hall
    }

    /**
     * The list request and the dictionary fetch run as separate coroutines on lifecycleScope, so
     * the first page can appear before the dictionaries arrive.
     */
    override fun initData() {
        getGoodsSourceList()
        lifecycleScope.launch { getDicData() }
    }

    override fun initView() {
        // Registers this activity to receive payment results from the pay flow started in
        // payWithWechat.
        PayListenerUtils.getInstance().addListener(this)
        mAdapter = SupplyHallAdapter().apply {
            // Only views registered here fire the child-click listener below, so these two buttons
            // are handled separately from a tap on the whole row.
            addChildClickViewIds(R.id.tv_grab_order, R.id.tv_contact_owner)
            setOnItemChildClickListener { _, view, position ->
                if (LoginToken.isNotLogin()) {
                    LoginActivity.start(view.context, "")
                } else {
                    when (view.id) {
                        R.id.tv_grab_order -> {
                            val isAuthed = LoginToken.isAuthed()
                            if (isAuthed) {
                                if (mAdapter.getItem(position).orderType == "2") {
                                    showConfirmQuoteDialog(mAdapter.getItem(position))
                                } else {
                                    lifecycleScope.launch {
                                        grabOrderRequest(this@SupplyHallActivity, mAdapter, position)
                                    }
                                }
                            } else {
                                showAuthDialog()
                            }
                        }

                        R.id.tv_contact_owner -> {
                            // A null consignor phone does nothing, so no dial is attempted.
                            mAdapter.getItem(position).consignorPhone?.let { dial(it) }
                        }
                    }
                }
            }
            setOnItemClickListener { _, view, position ->
                if (LoginToken.isNotLogin()) {
                    LoginActivity.start(view.context, "")
                } else {
                    val isAuthed = LoginToken.isAuthed()
                    if (isAuthed) {
                        // A row without an id does not open the details screen.
                        mAdapter.getItem(position).id?.let {
                            SupplyHallDetailsActivity.start(view.context, it)
                        }
                    } else {
                        showAuthDialog()
                    }
                }
            }
        }
        // This activity receives both pull-to-refresh and load-more events.
        binding.rlRefresh.setOnRefreshLoadMoreListener(this)
        binding.rvRecycler.run {
            layoutManager = LinearLayoutManager(this@SupplyHallActivity)
            adapter = mAdapter
            // Adds spacing between items, after the last item and on both sides, built as empty
            // space rather than drawn lines.
            this@SupplyHallActivity.dividerBuilder()
                .color(Color.RED)
                .showLastDivider().showSideDividers()
                .size(15, 1)
                .asSpace()
                .build()
                .addTo(this)
        }

        // Routes taps on the four filter-bar labels to onClick.
        setOnClickListener(
            R.id.tv_filter_goods,
            R.id.tv_filter_area,
            R.id.tv_filter_upload_address,
            R.id.tv_filter_unload_address
        )
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_filter_goods -> {
                // A fresh dialog is built on every tap, seeded with the raw dictionary JSON, the
                // label map and the current goodsClassCode. Its confirm and reset go back to
                // onSureClick(name, code) and onProductResetClick.
                filterProductDialog =
                    FilterProductDialog(this, goodsClassList, goodsClassDict, goodsClassCode)
                filterProductDialog.setOnConfirmClickListener(this@SupplyHallActivity)
                popupView = XPopup.Builder(this)
                    .atView(view)
                    .isViewMode(true)
                    .asCustom(filterProductDialog)
                    .show()
            }

            R.id.tv_filter_area -> {
                // Seeded with the current car type and length codes. Confirm and reset come back
                // through the four-argument onSureClick and onTypeResetClick.
                filterCarTypeDialog =
                    FilterCarTypeDialog(
                        this,
                        carTypeList,
                        cargoAreaTypeDict,
                        needCarTypeCode,
                        carLengthList,
                        cargoAreaLengthDict,
                        needCarLengthCode
                    )
                filterCarTypeDialog.setOnCarTypeFilterClickListener(this@SupplyHallActivity)
                filterCarTypePopupView = XPopup.Builder(this)
                    .atView(view)
                    .isViewMode(true)
                    .asCustom(filterCarTypeDialog)
                    .show()
            }

            // The address-type constant tells addressListener which of the two address filters the
            // chosen address belongs to.
            R.id.tv_filter_upload_address -> {
                showAddressDialog(ADDRESS_TYPE_UPLOAD)
            }

            R.id.tv_filter_unload_address -> {
                showAddressDialog(ADDRESS_TYPE_UNLOAD)
            }
        }
    }

    /**
     * The oil and gas card rows show only when the amount is non-empty and numerically non-zero.
     * compareTo ignores scale, so "0.00" equals ZERO and is hidden, while "50" is shown. A
     * non-numeric string makes BigDecimal throw.
     */
    internal fun showConfirmTakeOrderDialog(item: GoodsSourceModel, vehicleNumber: String?) {
        val visibility = if (
            item.oilGasCardAmount.isNotNullOrEmpty()
            && !(BigDecimal(item.oilGasCardAmount).compareTo(BigDecimal.ZERO) == 0)
        ) View.VISIBLE
        else View.GONE

        // The upload-date line joins start and end with "-" only when both are non-empty. For
        // example, "05-01" and "05-03" give "05-01-05-03", and with one side empty no dash is
        // added. The vehicle number is shown bold, or "---" when null.
        BaseDialog.Builder<BaseDialog.Builder<*>>(this)
            .setContentView(R.layout.dialog_confirm_take_order)
            .setAnimStyle(AnimAction.ANIM_SCALE)
            .setText(R.id.tv_pre_paid_gas_fee, getString(R.string.mtl_order_oil_gas_fee, item.oilGasCardAmount))
            .setVisibility(R.id.tv_pre_paid_gas_fee, visibility)
            .setVisibility(R.id.tv_pre_paid_gas_fee_tips, visibility)
            .setText(
                R.id.tv_upload_date,
                "${item.startLoadingDateString}${if (!item.startLoadingDateString.isNullOrEmpty() && !item.endLoadingDateString.isNullOrEmpty()) "-" else ""}${item.endLoadingDateString}"
            )
            .setText(
                R.id.tv_transport_vehicle,
                SpannableStringUtils.getBuilder("")
                    .append(vehicleNumber ?: "---")
                    .setBold()
                    .create()
            )
            .setText(R.id.tv_upload_address, item.loadingAddress)
            .setText(R.id.tv_unload_address, item.unloadingAddress)
            .setOnClickListener(R.id.tv_cargo_insurance_instruct, object : BaseDialog.OnClickListener<TextView> {
                override fun onClick(dialog: BaseDialog?, view: TextView) {
                    SecurityActivity.start(context, 1)
                }
            })
            .setOnClickListener(R.id.tv_think_about, thinkAboutListener())
            .setOnClickListener(R.id.tv_confirm_take_order, object : BaseDialog.OnClickListener<ShapeTextView> {
                override fun onClick(dialog: BaseDialog?, view: ShapeTextView) {
                    if (dialog == null) return
                    // The radio group is read at click time. rb_yes sends 1 for buying cargo
                    // insurance. Any other state, including no selection or a missing group, sends
                    // 0.
                    val group: RadioGroup? = dialog.getContentView()?.findViewById(R.id.radio_group)
                    when (group?.checkedRadioButtonId) {
                        R.id.rb_yes -> takeTheOrder(dialog, item.transportOrderNumber, 1)
                        else -> takeTheOrder(dialog, item.transportOrderNumber, 0)
                    }
                }
            })
            .show()
    }

    /**
     * The dialog is created first, and MoneyInputFilter is attached to the price field before
     * show, so the filter applies from the first keystroke.
     */
    private fun showConfirmQuoteDialog(goodsSource: GoodsSourceModel) {
        BaseDialog.Builder<BaseDialog.Builder<*>>(this)
            .setContentView(R.layout.dialog_of_quote)
            .setAnimStyle(AnimAction.ANIM_SCALE)
            .setOnClickListener(R.id.btn_dialog_confirm, object : BaseDialog.OnClickListener<Button> {
                override fun onClick(dialog: BaseDialog?, view: Button) {
                    dialog?.let {
                        val contentView = it.getContentView() ?: return
                        val etShippingPrice: EditText =
                            contentView.findViewById(R.id.et_expect_shipping_price)
                        // An empty price shows a hint toast and leaves the dialog open. Only a
                        // non-empty value goes on to confirmQuote.
                        if (etShippingPrice.Txt().isEmpty()) {
                            toast(getString(R.string.mtl_quote_expect_shipping_price_hint))
                            return
                        } else {
                            confirmQuote(it, goodsSource.transportOrderNumber, etShippingPrice.Txt())
                        }
                    }
                }
            })
            .setOnClickListener(R.id.btn_dialog_cancel, quoteCancelListener())
            .create().apply {
                getContentView()?.findViewById<EditText>(R.id.et_expect_shipping_price)?.run {
                    filters = arrayOf(MoneyInputFilter())
                }
            }
            .show()


    }

    /**
     * Passes the dialog along with the order number and price into confirmQuoteRequest, launched
     * on lifecycleScope.
     */
    private fun confirmQuote(dialog: BaseDialog, transportOrderNumber: String?, txt: String) {
        lifecycleScope.launch {
            confirmQuoteRequest(transportOrderNumber, txt, this@SupplyHallActivity, dialog)
        }
    }

    private fun showAddressDialog(type: Int) {
        AddressDialog.Builder(this)
            .setTitle(getString(R.string.address_title))
            .setListener(addressListener(type, this@SupplyHallActivity))
            .show()
    }

    /**
     * Writes the picked date into loadingDateEnd as yyyy-MM-dd and shows it on the tapped view in
     * the resource date pattern. It does not trigger a refresh; the value is used by the next list
     * request.
     */
    private fun showDateDialog(currentView: TextView) {
        DateDialog.Builder(this)
            .setTitle(getString(R.string.date_title))
            .setConfirm(getString(R.string.common_confirm))
            .setCancel(getString(R.string.common_cancel))
            .setListener(object : DateDialog.OnListener {
                override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
                    Timber.e(
                        "${year}${getString(R.string.common_year)}" +
                                "${month}${getString(R.string.common_month)}" +
                                "${day}${getString(R.string.common_day)}"
                    )
                    Calendar.getInstance().run {
                        set(Calendar.YEAR, year)
                        set(Calendar.MONTH, month - 1)
                        set(Calendar.DAY_OF_MONTH, day)
                        Timber.e("时间戳：${timeInMillis}")

                        SimpleDateFormat(
                            "yyyy-MM-dd",
                            Locale.CHINA
                        ).run {
                            loadingDateEnd = format(time)
                            currentView.text =
                                SimpleDateFormat(
                                    getString(R.string.mtl_date_format_mm_dd_zh),
                                    Locale.CHINA
                                )
                                    .format(time)
                        }
                    }
                }

                override fun onCancel(dialog: BaseDialog?) {
                    return
                }
            })
            .show()
    }

    /**
     * Pull-to-refresh, and every autoRefresh call, restart from page 1.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getGoodsSourceList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the request. The failure branch in getGoodsSourceList takes it
        // back if the request fails.
        currentPage++
        getGoodsSourceList()
    }

    /**
     * Success is handled by the callback from goodsSourceListCallback. On failure the page is
     * rolled back only above 1: a failed load of page 4 returns to 3, while a failed page-1
     * refresh stays at 1. The error is then shown and the loading state on the refresh layout is
     * finished.
     */
    private fun getGoodsSourceList() {
        lifecycleScope.launch {
            RxHttp.get("mtl-tms/goodsSource/list")
                .add("current", currentPage)
                .add("size", PAGE_SIZE)
                .add("goodsClassCode", goodsClassCode)
                .add("hasIousAmount", hasIousAmount)//是否白条
                .add("loadingAddress", loadingAddress)//装货地址
                .add("unloadingAddress", unloadingAddress)//卸货地址
                .add("loadingDateStart", loadingDateStart)//装货日期
                .add("loadingDateEnd", loadingDateEnd)
                .add("needCarLengthCode", needCarLengthCode)//车厢长度
                .add("needCarTypeCode", needCarTypeCode)//车厢类型
                .add("payBelongs", payBelongs) //付款方 0：平台 1：发货人
                .toResponse<String>()
                .awaitResult(goodsSourceListCallback(this@SupplyHallActivity))
                .onFailure {
                    if (currentPage > 1) currentPage--
                    it.show()
                    binding.rlRefresh.finishLoading()
                }
        }
    }

    /**
     * The three requests run one after another. getOrNull turns each failure into null without
     * stopping the later requests.
     */
    private suspend fun getDicData() {// 货物分类
        goodsClassList = RxHttp.get("mtl-tms/goodsSource/goodsClassList")
            .toResponse<String>()
            .awaitResult()
            .getOrNull()
        // 需要车厢类型
        carTypeList = RxHttp.get("mtl-tms/goodsSource/needCarTypeList")
            .toResponse<String>()
            .awaitResult()
            .getOrNull()
        // 需要车厢长度
        carLengthList = RxHttp.get("mtl-tms/goodsSource/needCarLengthList")
            .toResponse<String>()
            .awaitResult()
            .getOrNull()
    }

    /**
     * 恢复
     */
    override fun onProductResetClick() {
        // Clears the goods filter label and code, then autoRefresh reloads from page 1 through
        // onRefresh.
        binding.tvFilterGoods.text = ""
        goodsClassCode = ""
        binding.rlRefresh.autoRefresh()
    }

    /**
     * 确定
     */
    override fun onSureClick(name: String, code: String) {
        // Both name and code must be non-empty. Otherwise the current goods filter is left
        // unchanged and no refresh happens.
        if (name.isEmpty() || code.isEmpty()) return
        if (!TextUtils.isEmpty(name)) {
            binding.tvFilterGoods.text = name
        }
        goodsClassCode = code
        binding.rlRefresh.autoRefresh()
    }

    /**
     * 更多筛选
     */
    @SingleClick
    override fun onRightClick(view: View) {
        super.onRightClick(view)
        // Each opening rebuilds every flow list from the current filter fields. An entry is passed
        // as selected when its key or value matches the active filter, so earlier choices show as
        // picked.
        showBottomSheetDialog(R.layout.bottom_sheet_of_supply_filter).apply {
            window?.run {
                findViewById<ImageView>(R.id.iv_close).setOnClickListener {
                    dismiss()
                }
                findViewById<TextView>(R.id.tv_select_upload_date).setOnClickListener {
                    showDateDialog(it as TextView)
                }
                val flProductName = findViewById<FlowLayout>(R.id.fl_product_name)
                val flTypeOfCargoArea = findViewById<FlowLayout>(R.id.fl_type_of_cargo_area)
                val flCargoAreaLength = findViewById<FlowLayout>(R.id.fl_cargo_area_length)
                val flPayer = findViewById<FlowLayout>(R.id.fl_payer)
                val flPaymentMethod = findViewById<FlowLayout>(R.id.fl_payment_method)
                val flSupportIous = findViewById<FlowLayout>(R.id.fl_support_ious)

                goodsClassList?.let {
                    val list = mutableListOf<FlowItem>()
                    goodsClassDict.clear()
                    // Entries with dictKey "-1" are dropped. The map is keyed by display value, so
                    // two entries with the same value keep the later key.
                    JSON.parseArray(it, DicInfo::class.java).filter { it.dictKey != "-1" }.forEach { item ->
                        goodsClassDict[item.dictValue] = item.dictKey
                        list.add(FlowItem(item.dictValue, false, goodsClassCode == item.dictKey))
                    }
                    flProductName.mDatas = list
                }

                carTypeList?.let {
                    val list = mutableListOf<FlowItem>()
                    cargoAreaTypeDict.clear()
                    JSON.parseArray(it, DicInfo::class.java).filter { it.dictKey != "-1" }.forEach { item ->
                        cargoAreaTypeDict[item.dictValue] = item.dictKey
                        list.add(FlowItem(item.dictValue, false, needCarTypeCode == item.dictKey))
                    }
                    flTypeOfCargoArea.mDatas = list
                }

                carLengthList?.let {
                    val list = mutableListOf<FlowItem>()
                    cargoAreaLengthDict.clear()
                    JSON.parseArray(it, DicInfo::class.java).filter { it.dictKey != "-1" }.forEach { item ->
                        cargoAreaLengthDict[item.dictValue] = item.dictKey
                        list.add(FlowItem(item.dictValue, false, needCarLengthCode == item.dictKey))
                    }
                    flCargoAreaLength.mDatas = list
                }

                // The payer options are the two fixed labels. The third argument marks the one
                // matching payBelongs, "0" for platform and "1" for shipper.
                flPayer.mDatas = arrayListOf<FlowItem>().apply {
                    add(
                        FlowItem(
                            flPayer.getString(R.string.mtl_order_pay_with_platform),
                            false,
                            payBelongs == "0"
                        )
                    )
                    add(
                        FlowItem(
                            flPayer.getString(R.string.mtl_order_pay_with_shipper),
                            false,
                            payBelongs == "1"
                        )
                    )
                }

                flPaymentMethod.mDatas = arrayListOf<FlowItem>().apply {
                    add(FlowItem(flPaymentMethod.getString(R.string.mtl_order_pay_method_prepaid)))
                    add(FlowItem(flPaymentMethod.getString(R.string.mtl_order_pay_method_collect)))
                }

                // The IOU options are "yes" and "no", marked from hasIousAmount "1" and "0". An
                // empty value marks neither.
                flSupportIous.mDatas = arrayListOf<FlowItem>().apply {
                    add(FlowItem(flSupportIous.getString(R.string.mtl_common_yes), false, hasIousAmount == "1"))
                    add(FlowItem(flSupportIous.getString(R.string.mtl_common_no), false, hasIousAmount == "0"))
                }


                // Confirm takes only the first selected item of each group. A group with nothing
                // selected leaves its field unchanged. A label missing from its map becomes an
                // empty code through the getOrElse lookups.
                findViewById<TextView>(R.id.tv_after_auth).setOnClickListener {
                    val filteredDataProductName = flProductName.getSelectedData()
                    filteredDataProductName.firstOrNull()?.run {
                        Timber.e("货品分类：%s", this)
                        val productName = (this as FlowItem).name.toString()
                        binding.tvFilterGoods.text = productName
                        goodsClassCode = getGoodsClassCode(productName)
                    }

                    var carTypeId = ""
                    val filteredDataTypeOfCargoArea = flTypeOfCargoArea.getSelectedData()
                    filteredDataTypeOfCargoArea.firstOrNull()?.run {
                        Timber.e("载货区域长度：%s", this)
                        carTypeId = (this as FlowItem).name.toString()
                        needCarTypeCode = getAreaTypeCode(carTypeId)
                    }

                    var carLengthId = ""
                    val filteredDataCargoAreaLength = flCargoAreaLength.getSelectedData()
                    filteredDataCargoAreaLength.firstOrNull()?.run {
                        Timber.e("载货区域类型：%s", this)
                        carLengthId = (this as FlowItem).name.toString()
                        needCarLengthCode = getAreaLengthCode(carLengthId)
                    }
                    // Builds the filter-bar area label. Type "A" and length "B" give "A/B", and if
                    // only one is chosen no slash is added.
                    val stringBuilder = StringBuilder()
                    stringBuilder.append(carTypeId)
                    if (carTypeId.isNotEmpty() && carLengthId.isNotEmpty()) {
                        stringBuilder.append("/")
                    }
                    stringBuilder.append(carLengthId)
                    binding.tvFilterArea.text = stringBuilder.toString()


                    val filteredDataPayer = flPayer.getSelectedData()
                    filteredDataPayer.firstOrNull()?.run {
                        val payer = (this as FlowItem).name.toString()
                        Timber.e("付款方：%s", payer)
                        // Payer is decided by comparing the label text with the platform option's
                        // string. Any other selected label gives "1".
                        payBelongs = if (payer == flPayer.getString(R.string.mtl_order_pay_with_platform)) "0" else "1"
                    }

                    // The payment-method selection is read and logged only; no filter field is
                    // changed here.
                    val filteredDataPaymentMethod = flPaymentMethod.getSelectedData()
                    filteredDataPaymentMethod.firstOrNull()?.run {
                        Timber.e("付款方式：%s", this)
                        val paymentMethod = (this as FlowItem).name.toString()
                        Timber.e("付款方式：%s", paymentMethod)
                    }

                    val filteredDataSupportIous = flSupportIous.getSelectedData()
                    filteredDataSupportIous.firstOrNull()?.run {
                        val supportIous = (this as FlowItem).name.toString()
                        Timber.e("白条：%s", supportIous)
                        // Same pattern as the payer check: only a label equal to the "no" option's
                        // string maps to "0", and everything else maps to "1".
                        hasIousAmount = if (supportIous == flSupportIous.getString(R.string.mtl_common_no)) "0" else "1"
                    }
                    // The sheet is dismissed before autoRefresh, so the list reloads with the new
                    // filters from page 1.
                    dismiss()
                    binding.rlRefresh.autoRefresh()
                }


                // Reset clears every filter field and its filter-bar label, including the
                // addresses and dates set outside this sheet, then reloads from page 1.
                findViewById<TextView>(R.id.tv_reset).setOnClickListener {
                    goodsClassCode = ""
                    binding.tvFilterGoods.text = ""

                    needCarTypeCode = ""
                    needCarLengthCode = ""
                    binding.tvFilterArea.text = ""

                    payBelongs = ""
                    hasIousAmount = ""

                    loadingDateStart = ""
                    loadingDateEnd = ""
                    binding.tvFilterUploadAddress.text = ""
                    loadingAddress = ""
                    binding.tvFilterUnloadAddress.text = ""
                    unloadingAddress = ""
                    dismiss()
                    binding.rlRefresh.autoRefresh()
                }


            }
        }.show()
    }

    /**
     * Turns a goods label back into its dictKey, or "" when the label is not in the current map.
     */
    private fun getGoodsClassCode(productName: String): String {
        return goodsClassDict.getOrElse(productName) { "" }
    }

    /**
     * 获取载货区域类型代码
     */
    private fun getAreaTypeCode(productName: String): String {
        // Same lookup for cargo area type, giving "" for an unknown label.
        return cargoAreaTypeDict.getOrElse(productName) { "" }
    }

    /**
     * 获取载货区域长度代码
     */
    private fun getAreaLengthCode(productName: String): String {
        // Same lookup for cargo area length, giving "" for an unknown label.
        return cargoAreaLengthDict.getOrElse(productName) { "" }
    }

    /**
     * 筛选载货区域类型-恢复
     */
    override fun onTypeResetClick() {
        // Clears both car type and car length together, since they share the tvFilterArea label.
        binding.tvFilterArea.text = ""
        needCarTypeCode = ""
        needCarLengthCode = ""
        binding.rlRefresh.autoRefresh()
    }

    /**
     * 筛选载货区域类型-确定
     */
    override fun onSureClick(
        typeName: String,
        typeCode: String,
        lengthName: String,
        lengthCode: String,
    ) {
        // Returns early only when both the type pair and the length pair are incomplete. Otherwise
        // both codes are overwritten, so confirming a type alone sets needCarLengthCode to "".
        if (typeName.isEmpty() || typeCode.isEmpty()) {
            if (lengthName.isEmpty() || lengthCode.isEmpty()) {
                return
            }
        }
        val stringBuilder = StringBuilder()
        stringBuilder.append(typeName)
        if (typeName.isNotEmpty() && lengthName.isNotEmpty()) {
            stringBuilder.append("/")
        }
        stringBuilder.append(lengthName)
        binding.tvFilterArea.text = stringBuilder.toString()
        needCarTypeCode = typeCode
        needCarLengthCode = lengthCode
        binding.rlRefresh.autoRefresh()
    }

    companion object {
        /**
         * Address-type markers passed to showAddressDialog, plus the page size sent as the "size"
         * parameter.
         */
        const val ADDRESS_TYPE_UPLOAD = 1
        const val ADDRESS_TYPE_UNLOAD = 2
        const val PAGE_SIZE = 10
    }

    /**
     * Builds a multi-line message with two colored spans and the deposit amount filled into a
     * string resource. Confirming starts fetching the payment parameters.
     */
    internal fun showSecurityDepositDialog(depositAmount: String) {
        val stringBuilder = SpannableStringUtils.getBuilder(getString(R.string.mtl_order_deposit_dialog_msg_ensure))
            .append(getString(R.string.mtl_order_deposit_malicious_take_order))
            .setForegroundColor(Color.parseColor("#F50000"))
            .append("\n")
            .append(getString(R.string.mtl_order_deposit_need_pay_with_amount, depositAmount))
            .append("\n")
            .append(getString(R.string.mtl_order_deposit_after_billing))
            .append("\n")
            .append(getString(R.string.mtl_order_deposit_can))
            .append(getString(R.string.mtl_order_deposit_personal_deposit))
            .setForegroundColor(Color.parseColor("#007FFF"))
            .append(getString(R.string.mtl_order_deposit_refund_apply))
            .create()

        MessageDialog.Builder(this)
            .setTitle(R.string.mtl_warm_tips)
            .setMessage(stringBuilder)
            .setCancel(getString(R.string.mtl_order_deposit_being_not))
            .setConfirm(getString(R.string.mtl_order_deposit_pay))
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    getPayDepositPayParams()
                }

                override fun onCancel(dialog: BaseDialog?) {
                    super.onCancel(dialog)
                }
            })
            .show()
    }

    private fun getPayDepositPayParams() {
        lifecycleScope.launch {
            // Parameters fetched on success go to payWithWechat. A failure is shown to the user
            // and no payment starts.
            CommonApi.getDepositPayParams(this@SupplyHallActivity).onSuccess {
                payWithWechat(payParams = it)
            }.onFailure {
                it.show()
            }
        }
    }

    private fun payWithWechat(payParams: String?) {
        // Null or empty parameters show a toast and start no payment. Otherwise this activity
        // registers as a listener again and hands the parameters to PayControlCenter.
        if (payParams.isNullOrEmpty()) {
            toast(R.string.mtl_order_deposit_parameters_not_obtained)
        } else {
            PayListenerUtils.getInstance().addListener(this)
            PayControlCenter.pay(this@SupplyHallActivity, payParams, 4098)
        }
    }

    /**
     * isBuyCargoInsurance defaults to null. The confirm dialog always passes 0 or 1.
     */
    private fun takeTheOrder(dialog: BaseDialog, orderNumber: String?, isBuyCargoInsurance: Int? = null) {
        lifecycleScope.launch {
            takeTheOrderRequest(orderNumber, this@SupplyHallActivity, dialog, isBuyCargoInsurance)
        }
    }

    /**
     * The request runs on the IO dispatcher and is not awaited, so the log line runs right away,
     * usually before the request finishes.
     */
    private fun recordCount() {
        lifecycleScope.launch(Dispatchers.IO) {
            recordCountRequest()
        }
        Timber.e("SupplyHallActivity current time: ${Date().time}")
    }

    /**
     * Cancelling payment is reported to the result screen the same way as a payment error.
     */
    override fun onPayCancel() {
        super.onPayCancel()
        jumpOnPayWithResult("pay_status_failed")
    }

    override fun onPayError() {
        super.onPayError()
        jumpOnPayWithResult("pay_status_failed")
    }

    /**
     * Only a successful payment passes "pay_status_success".
     */
    override fun onPaySuccess() {
        super.onPaySuccess()
        jumpOnPayWithResult("pay_status_success")
    }

    /**
     * Opens the deposit result screen with the status string, then finishes this activity.
     */
    private fun jumpOnPayWithResult(payResult: String) {
        MySecurityDepositPayResultsActivity.start(this, payResult)
        finish()
    }
}
