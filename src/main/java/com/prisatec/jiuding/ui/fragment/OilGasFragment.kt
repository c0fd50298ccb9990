/*
 * Shows a paged, filterable list of oil and gas stations fetched from the server, with search, a
 * type filter, pull-to-refresh and load-more, plus entry points for QR scanning and messages.
 * initView wires the list, the search box and the location stream, and initData builds the type
 * filter and then asks for location permission. Every request goes through getOilGasList, which
 * reads the shared filter fields, the last known coordinates and currentPage, so those fields must
 * be set before it is called. A new location fix triggers a fetch, and so does a denied
 * permission, in which case the coordinates stay empty. Page 1 replaces the list and later pages
 * append to it.
 */
package com.prisatec.jiuding.ui.fragment

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.huawei.hms.hmsscankit.ScanUtil
import com.huawei.hms.ml.scan.HmsScanAnalyzerOptions
import com.prisatec.jiuding.R
import com.prisatec.jiuding.action.StatusAction
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.Permissions
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.OilGasResponseEntity
import com.prisatec.jiuding.data.Record
import com.prisatec.jiuding.databinding.FragmentOilGasBinding
import com.prisatec.jiuding.other.KeyboardWatcher
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.bus.SharedFlowBus
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.isNotBlankTxt
import com.prisatec.jiuding.other.location.GaodeLocationUtils
import com.prisatec.jiuding.other.permission.PermissionInterceptor
import com.prisatec.jiuding.other.viewBinding
import com.prisatec.jiuding.ui.activity.DirectionalOrderActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.LoginActivity
import com.prisatec.jiuding.ui.activity.MyMessageActivity
import com.prisatec.jiuding.ui.activity.StationDetailsActivity
import com.prisatec.jiuding.ui.adapter.OilGasAdapter
import com.prisatec.jiuding.widget.FlowItem
import com.prisatec.jiuding.widget.FlowLayout
import com.prisatec.jiuding.widget.StatusLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.skydoves.powermenu.MenuAnimation
import com.skydoves.powermenu.OnMenuItemClickListener
import com.skydoves.powermenu.PowerMenu
import com.skydoves.powermenu.PowerMenuItem
import com.skydoves.powermenu.kotlin.FragmentPowerMenuLazy
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import timber.log.Timber

/**
 * Serves as its own refresh and load-more listener and as the soft keyboard listener, and reads
 * the status bar font setting from its HomeActivity host.
 */
class OilGasFragment : AppFragment<HomeActivity>(), StatusAction, OnRefreshLoadMoreListener,
    KeyboardWatcher.SoftKeyboardStateListener {
    private val binding: FragmentOilGasBinding by viewBinding(FragmentOilGasBinding::bind)

    /**
     * Both menus are built lazily by FragmentPowerMenuLazy from the factory classes at the end of
     * the file.
     */
    private val distanceMenu: PowerMenu? by FragmentPowerMenuLazy(this, DistanceMenuFactory::class)

    private val distanceLimitMenu: PowerMenu? by FragmentPowerMenuLazy(this, DistanceLimitMenuFactory::class)

    /**
     * Assigned in initView; getOilGasList reads it, so a fetch that runs before initView would
     * throw UninitializedPropertyAccessException.
     */
    lateinit var adapter: OilGasAdapter

    private var immersionBar: ImmersionBar? = null

    private fun createStatusBarConfig(): ImmersionBar {
        return ImmersionBar.with(this)
            .statusBarDarkFont(isStatusBarDarkFont())
            .navigationBarColor(R.color.white)
            .autoDarkModeEnable(true, 0.2f)
    }

    /**
     * Caches the config so that createStatusBarConfig runs at most once per fragment instance, and
     * later calls reuse the same ImmersionBar.
     */
    private fun getStatusBarConfig(): ImmersionBar {
        if (immersionBar == null) {
            immersionBar = createStatusBarConfig()
        }
        return immersionBar!!
    }

    /**
     * -1 means no type filter and is sent as an empty string; 0 and 1 come from the gas and oil
     * chips in initData.
     */
    private var typeOfOilAndGas = -1
    /**
     * Set by startSearch from the search box; null and empty are both sent as an empty string.
     */
    private var stationName: String? = ""
    private var distanceSort: String = ""
    /**
     * Holds the distance limit menu's kilometre value as text, for example "10", or "" for no
     * limit.
     */
    private var distanceKm: String = ""
    private lateinit var aMapLocationHelper: GaodeLocationUtils
    /**
     * Coordinates of the last location fix as text; they stay empty until a fix arrives and are
     * sent empty if permission is denied.
     */
    internal var latitude: String = ""
    internal var longitude: String = ""
    override fun getLayoutId(): Int = R.layout.fragment_oil_gas

    override fun initView() {
        // The bar is initialised before setTitleBar so that the title bar is laid out against the
        // configured status bar.
        getStatusBarConfig().init()
        ImmersionBar.setTitleBar(this, binding.llTitleBar)

        with(binding.rvOilRefresh) {
            setOnRefreshLoadMoreListener(this@OilGasFragment)
        }
        adapter = OilGasAdapter()
        // The divider, the layout manager and the adapter are attached only while an attach
        // activity exists; the lambda's it is that activity and supplies the divider builder.
        getAttachActivity()?.let {
            binding.rvOilRecycler.apply {
                it.dividerBuilder().color(-0x10000).showFirstDivider().showLastDivider().showSideDividers().size(15, 1).asSpace()
                    .build()
                    .addTo(this)
                layoutManager = LinearLayoutManager(getAttachActivity())
                adapter = this@OilGasFragment.adapter
            }
        }

        adapter.addChildClickViewIds(R.id.tv_station_distance)
        adapter.setOnItemClickListener { adapter, view, position ->
            val datum = adapter.data[position] as Record
            val stationId = datum.id
            stationId?.let {
                StationDetailsActivity.start(requireContext(), stationId)
            }

        }

        adapter.setOnItemChildClickListener { _, view, position ->
            view.id
        }

        setOnClickListener(binding.ivScanQrCode, binding.ivMessageIcon)
        aMapLocationHelper = GaodeLocationUtils.instant(requireContext())
        // Collects locations for the fragment's lifecycle. Each non-null fix overwrites both
        // coordinates and refetches with the current filters and the current currentPage.
        lifecycleScope.launch {
            aMapLocationHelper.locationLive.collect {

                it?.let { aMapLoc ->
                    latitude = aMapLoc.latitude.toString()
                    longitude = aMapLoc.longitude.toString()
                    Timber.e("lat: $latitude lng: $longitude")

                    getOilGasList()
                }
            }
        }
        binding.ivSearchView.setOnClickListener {
            // Focus is cleared and the keyboard hidden before the search, so the list is not
            // covered while it reloads.
            it?.clearFocus()
            hideKeyboard(it)
            startSearch()
        }
        binding.searchView.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Clearing the box reruns the search with no name, which brings back the unfiltered
            // list without a tap on search.
            override fun afterTextChanged(s: Editable?) {
                if (TextUtils.isEmpty(s)) {
                    startSearch()
                }
            }

        })
        // Returning false leaves the editor's default action handling in place after the search
        // has started.
        binding.searchView.setOnEditorActionListener { v, actionId, event ->

            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                v.clearFocus()
                hideKeyboard(v)
                startSearch()
            }
            return@setOnEditorActionListener false
        }
    }

    private fun startSearch() {
        // The search uses whatever isNotBlankTxt returns for the box, and the page is reset so the
        // results replace the list instead of being appended.
        stationName = binding.searchView.isNotBlankTxt()
        currentPage = 1
        getOilGasList()
    }

    /**
     * currentPage is 1-based and is sent with size as query parameters; it is raised by onLoadMore
     * and reset by refresh, search and filter changes.
     */
    internal var currentPage = 1
    internal var size = 10
    /**
     * Ends both the refresh and the load-more indicator, whichever is running; used on a failed
     * request.
     */
    internal fun finishLoading() {
        with(binding.rvOilRefresh) {
            finishRefresh()
            finishLoadMore()
        }
    }

    override fun getStatusLayout(): StatusLayout = binding.hlStatusHint


    override fun initData() {
        // Checked only once here, so the message icon does not change if the login state changes
        // later.
        binding.ivMessageIcon.isVisible = LoginToken.isLogin()
        // Each String posted on SharedFlowBus opens DirectionalOrderActivity with that string,
        // observed with the host activity as lifecycle owner.
        SharedFlowBus.on(String::class.java).observe(requireActivity()) {
            DirectionalOrderActivity.start(requireContext(), it)
        }
        // Three type chips; the first, the all option, is marked with isCheckAll.
        val flowItems = arrayListOf(
            FlowItem(
                getString(R.string.mtl_gas_all),
                isCheckAll = true
            ),
            FlowItem(
                getString(R.string.mtl_gas_station)
            ),
            FlowItem(
                getString(R.string.mtl_oil_station)
            )
        )
        binding.flOilGasType.apply {
            setMDatas(flowItems)

            setMOnItemClickListener(object : FlowLayout.OnItemClickListener {
                override fun onItemClick(
                    itemName: CharSequence?,
                    position: Int,
                    isSelected: Boolean,
                    selectedData: ArrayList<in FlowItem>
                ) {
                    Timber.e("itemName:$itemName position:$position")
                    currentPage = 1

                    // Matches by label text. For example, tapping the gas station label sets 0,
                    // and a label that matches no branch leaves the type unchanged.
                    when (itemName) {
                        getString(R.string.mtl_gas_all) -> {
                            typeOfOilAndGas = -1
                        }
                        getString(R.string.mtl_gas_station) -> {
                            typeOfOilAndGas = 0
                        }

                        getString(R.string.mtl_oil_station) -> {
                            typeOfOilAndGas = 1
                        }
                    }
                    // autoRefresh leads to onRefresh, which resets the page and fetches with the
                    // new type.
                    binding.rvOilRefresh.autoRefresh()
                }

                override fun onDelete(
                    itemName: CharSequence?,
                    position: Int,
                    selectedData: ArrayList<in FlowItem>
                ) {
                }
            })
        }
        init()
    }

    private fun init() {
        // Both location permissions are requested. If granted, location starts and the fetch comes
        // from the locationLive collector; if denied, the list is fetched at once without
        // coordinates. Loading is shown in either case.
        XXPermissions.with(this)
            .permission(Permission.ACCESS_FINE_LOCATION, Permission.ACCESS_COARSE_LOCATION)
            .interceptor(PermissionInterceptor())
            .request(object : OnPermissionCallback {
                override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                    showLoading()
                    aMapLocationHelper.start()
                }

                override fun onDenied(permissions: MutableList<String>, never: Boolean) {
                    super.onDenied(permissions, never)
                    showLoading()
                    getOilGasList()
                }
            })
    }

    /**
     * Default arguments take the fields' values at call time, and every call shown uses the
     * defaults. It returns the Job launched in lifecycleScope.
     */
    private fun getOilGasList(
        typeOfOilAndGas: Int = this.typeOfOilAndGas,
        stationName: String? = this.stationName,
        distanceSort: String? = this.distanceSort,
        distanceKm: String? = this.distanceKm
    ) = lifecycleScope.launch {
        val userInfo = LoginToken.getUserInfo()

        val stringMap: MutableMap<String, Any> = mutableMapOf()
        // With no user info, the safe call yields null and toString turns it into the text "null".
        stringMap["tenantId"] = userInfo?.tenantId.toString()
        stringMap["typeOfOilAndGas"] = if (-1 == typeOfOilAndGas) "" else typeOfOilAndGas
        stringMap["latitude"] = latitude
        stringMap["longitude"] = longitude
        stringMap["stationName"] = stationName ?: ""
        stringMap["distanceSort"] = distanceSort ?: ""
        stringMap["distanceKm"] = distanceKm ?: ""
        // Page and size go as query parameters and the filter map goes in the JSON body; the
        // response is parsed into OilGasResponseEntity.
        RxHttp.postJson("/mtl-tms/apiGas/gasList")
            .addQuery("current", currentPage)
            .addQuery("size", size)
            .addAll(stringMap)
            .toAwait(object : ResponseParser<OilGasResponseEntity>() {})
            .awaitResult()
            .onSuccess { entity ->
                if (currentPage == 1) {
                    // Page 1 came from a refresh or a reset, so the refresh indicator is ended;
                    // any later page came from load-more.
                    binding.rvOilRefresh.finishRefresh()
                } else {
                    binding.rvOilRefresh.finishLoadMore()
                }
                if (currentPage == 1) {
                    adapter.setList(entity.records)

                } else {

                    entity.records?.let {
                        adapter.addData(it)
                    }

                }
                // Load-more stays on only while pages remain and this page returned records. For
                // example, with pages = 3, a full page 2 keeps it on and page 3 turns it off.
                if (currentPage < entity.pages!!) {
                    if (entity.records!!.isNotEmpty()) {
                        binding.rvOilRefresh.setEnableLoadMore(true)
                    } else {
                        binding.rvOilRefresh.setEnableLoadMore(false)
                    }

                } else {
                    binding.rvOilRefresh.setEnableLoadMore(false)
                }
                // The empty view depends on the whole adapter list, not on this page, so an empty
                // later page keeps the earlier results on screen.
                if (adapter.data.isEmpty()) {
                    showEmpty()

                } else {

                    showComplete()
                }
            }
            .onFailure {
                finishLoading()
                // Rolls back the increment from onLoadMore so the next attempt asks for the same
                // page again; for example, a failed page 3 sets currentPage back to 2.
                if (currentPage > 1) {
                    currentPage--
                }
                // The loading status is cleared even on failure, and the error is then reported
                // through show.
                showComplete()
                it.show()
            }
    }

    /**
     * With location permission held, this only restarts location, which refetches through the
     * collector. Otherwise it shows the distance limit menu, where a choice maps its position to a
     * kilometre string (position 3 gives "20") that is sent with the next fetch.
     */
    private fun filterWithDistance(view: View) {
        if (XXPermissions.isGranted(
                requireActivity(),
                Permission.ACCESS_FINE_LOCATION,
                Permission.ACCESS_COARSE_LOCATION
            )
        ) {
            aMapLocationHelper.start()
            return

        } else {
            distanceLimitMenu?.setOnMenuItemClickListener(OnMenuItemClickListener { position, item ->
                distanceLimitMenu?.setSelectedPosition(position)
                when (position) {
                    0 -> {
                        distanceKm = ""
                    }
                    1 -> {
                        distanceKm = "5"
                    }
                    2 -> {
                        distanceKm = "10"
                    }
                    3 -> {
                        distanceKm = "20"
                    }
                    4 -> {
                        distanceKm = "30"
                    }
                    5 -> {
                        distanceKm = "50"
                    }
                }
            })
            distanceLimitMenu?.showAsDropDown(view)
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        when (view) {

            binding.ivScanQrCode -> {
                // Scanning needs both login and authentication: without login LoginActivity opens,
                // and when logged in but not authenticated a toast is shown.
                if (LoginToken.isNotLogin()) {
                    LoginActivity.start(view.context, "")
                    return
                }
                if (!LoginToken.isAuthed()) {
                    toast(getString(R.string.plz_complete_auth_tips))
                    return
                }
                startDefaultMode(view)
            }
            binding.ivMessageIcon -> {
                // Messages need only login, not authentication.
                if (LoginToken.isNotLogin()) {
                    LoginActivity.start(view.context, "")
                    return
                }
                startActivity(MyMessageActivity::class.java)
            }
        }

    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the fetch, and onFailure in getOilGasList rolls it back.
        currentPage++
        getOilGasList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getOilGasList()
    }

    @Log
    override fun onStart() {
        super.onStart()
    }

    @Log
    override fun onStop() {
        super.onStop()
    }

    /**
     * 以默认模式调用Scan Kit
     */
    @Log
    @Permissions(
        Permission.WRITE_EXTERNAL_STORAGE,
        Permission.READ_EXTERNAL_STORAGE,
        Permission.CAMERA
    )
    /**
     * Starts Scan Kit in its default mode from the host activity, so the result comes back to that
     * activity with REQUEST_CODE_SCAN_DEFAULT_MODE.
     */
    private fun startDefaultMode(view: View) {
        val options = HmsScanAnalyzerOptions.Creator().setHmsScanTypes(0)
            .create()
        ScanUtil.startScan(requireActivity(), REQUEST_CODE_SCAN_DEFAULT_MODE, options)
    }

    @Log
    override fun onDestroy() {
        super.onDestroy()
        // Releases the location helper that initView took through GaodeLocationUtils.instant.
        GaodeLocationUtils.destroy()
    }

    /**
     * Builds six rows whose positions 0 to 5 match the when in filterWithDistance: all, then 5,
     * 10, 20, 30 and 50 km. Row 0 is selected when the lifecycle reaches ON_CREATE.
     */
    class DistanceLimitMenuFactory : PowerMenu.Factory() {

        override fun create(context: Context, lifecycle: LifecycleOwner): PowerMenu {
            return PowerMenu.Builder(context)
                .addItem(
                    PowerMenuItem(
                        context.getString(R.string.mtl_gas_all),
                        false
                    )
                )
                .addItem(PowerMenuItem("5KM", false))
                .addItem(PowerMenuItem("10KM", false))
                .addItem(PowerMenuItem("20KM", false))
                .addItem(PowerMenuItem("30KM", false))
                .addItem(PowerMenuItem("50KM", false))
                .setAutoDismiss(true)
                .setLifecycleOwner(lifecycle)
                .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
                .setTextColor(ContextCompat.getColor(context, R.color.common_text_color))
                .setTextSize(12)
                .setTextGravity(Gravity.CENTER)
                .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
                .setSelectedTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.common_accent_color
                    )
                )
                .setMenuColor(Color.WHITE)
                .setInitializeRule(Lifecycle.Event.ON_CREATE, 0)
                .build()
        }
    }

    /**
     * Builds three rows, all, near to far and far to near, for the distanceMenu property, with the
     * same styling and the first row selected on ON_CREATE.
     */
    class DistanceMenuFactory : PowerMenu.Factory() {

        override fun create(context: Context, lifecycle: LifecycleOwner): PowerMenu {
            return PowerMenu.Builder(context)
                .addItem(
                    PowerMenuItem(
                        context.getString(R.string.mtl_gas_all),
                        false
                    )
                )
                .addItem(
                    PowerMenuItem(
                        context.getString(R.string.mtl_gas_from_near_to_far),
                        false
                    )
                ) // add an item.
                .addItem(
                    PowerMenuItem(
                        context.getString(R.string.mtl_gas_from_far_to_near),
                        false
                    )
                )
                .setAutoDismiss(true)
                .setLifecycleOwner(lifecycle)
                .setAnimation(MenuAnimation.SHOWUP_TOP_LEFT)
                .setTextColor(ContextCompat.getColor(context, R.color.common_text_color))
                .setTextSize(12)
                .setTextGravity(Gravity.CENTER)
                .setTextTypeface(Typeface.create("sans-serif-medium", Typeface.BOLD))
                .setSelectedTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.common_accent_color
                    )
                )
                .setMenuColor(Color.WHITE)
                .setInitializeRule(Lifecycle.Event.ON_CREATE, 0)
                .build()
        }


    }

    companion object {
        /**
         * Request code that Scan Kit passes back with the scan result in startDefaultMode.
         */
        const val REQUEST_CODE_SCAN_DEFAULT_MODE = 1

        fun newInstance() = OilGasFragment()
    }

    private fun isStatusBarDarkFont(): Boolean {
        // Follows the host activity's setting; it throws if the fragment is not attached, and is
        // reached through createStatusBarConfig during initView.
        return this.getAttachActivity()!!.isStatusBarDarkFont()
    }

    override fun onSoftKeyboardOpened(keyboardHeight: Int) {
        // Keeps search focus in step with the keyboard: focus is requested when the keyboard opens
        // and cleared when it closes.
        binding.searchView.requestFocus()
    }

    override fun onSoftKeyboardClosed() {
        binding.searchView.clearFocus()
    }


}
