/*
 * Shows one station's details. loadDetail posts the station id given to start, then fills in the
 * cover image, name, address and service labels. It also fills two price lists, split by the mold
 * of each item, and only then calls getLocationDistance. That method sets a single-fix option on
 * the GaodeLocationUtils helper, whose updates onStart starts and onStop stops, and turns each
 * non-null fix into distance text. The station info and filtered lists kept by loadDetail are what
 * onClick hands to ConfirmOrderActivity, after login and auth checks.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.load
import com.amap.api.location.AMapLocationClientOption
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.StationInfo
import com.prisatec.jiuding.data.StationItem
import com.prisatec.jiuding.databinding.ActivityStationDetailsBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.location.GaodeLocationUtils
import com.prisatec.jiuding.other.location.MyLatLng
import com.prisatec.jiuding.other.location.distanceTo
import com.prisatec.jiuding.other.location.keep2Digits
import com.prisatec.jiuding.other.showAuthDialog
import com.prisatec.jiuding.ui.adapter.StationGasPriceAdapter
import com.prisatec.jiuding.ui.adapter.StationPriceAdapter
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.param.RxHttp

/**
 * 描述：加油站详情
 */
class StationDetailsActivity : AppActivity() {
    /**
     * Built by calling bind on the root view that findRootView finds, so it wraps views that
     * already exist instead of inflating new ones.
     */
    private val binding: ActivityStationDetailsBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityStationDetailsBinding.bind(findRootView(activity))
    }
    private lateinit var adapter: StationPriceAdapter
    private lateinit var adapterGas: StationGasPriceAdapter

    private lateinit var aMapLocationHelper: GaodeLocationUtils

    /**
     * Filled by loadDetail and passed to ConfirmOrderActivity by onClick; null until a response
     * succeeds.
     */
    private var stationGasItems: List<StationItem>? = null
    private var stationOilItems: List<StationItem>? = null
    private var stationInfo: StationInfo? = null

    override fun getLayoutId() = R.layout.activity_station_details

    override fun initView() {
        adapter = StationPriceAdapter()
        adapterGas = StationGasPriceAdapter()
        with(binding) {
            // Both lists get the same 1dp grey divider.
            this@StationDetailsActivity.dividerBuilder()
                .color(Color.parseColor("#CFCFCF"))
                .size(1, TypedValue.COMPLEX_UNIT_DIP)
                .build()
                .addTo(rvRecycler)

            this@StationDetailsActivity.dividerBuilder()
                .color(Color.parseColor("#CFCFCF"))
                .size(1, TypedValue.COMPLEX_UNIT_DIP)
                .build()
                .addTo(rvGasRecycler)

            rvRecycler.layoutManager = LinearLayoutManager(this@StationDetailsActivity)
            rvRecycler.adapter = adapter

            rvGasRecycler.layoutManager = LinearLayoutManager(this@StationDetailsActivity)
            rvGasRecycler.adapter = adapterGas
            // Cleared so that the container holds only the labels that loadDetail adds from
            // valueAddedServices.
            flContainer.removeAllViews()
        }

        setOnClickListener(
            binding.tvGoLng,
            binding.tvGoOil
        )

        // Must be set before onStart and onStop call start and stop on it.
        aMapLocationHelper = GaodeLocationUtils.instant(this)
    }

    override fun initData() {
        loadDetail()
    }

    private fun loadDetail() = lifecycleScope.launch {
        // The id is read with the same key that start uses to store it in the intent.
        val param = RxHttp.postJson("/mtl-tms/apiGas/gasOilGasBasicInfo")
            .add("id", getString(INTENT_KEY_STATION_ID))

        param.toResponse<StationInfo>().awaitResult()
            .onSuccess {
                stationInfo = it

                val list = it.list
                // Items are sorted by mold. For molds "0", "1", "2", "3", the gas list gets "0"
                // and the oil list gets "1" and "2"; "3" shows in neither list.
                stationGasItems = list?.filter { it.mold == "0" }

                // run executes only when the list is non-null, so a null list leaves these views
                // as the layout set them. An empty list hides the label, the price block and the
                // order button.
                stationGasItems?.run {
                    binding.llLngLayoutLabel.visibility =
                        if (isNotEmpty()) View.VISIBLE else View.GONE
                    binding.llGasPriceLayout.visibility =
                        if (isNotEmpty()) View.VISIBLE else View.GONE
                    binding.tvGoLng.visibility =
                        if (isNotEmpty()) View.VISIBLE else View.GONE
                    adapterGas.setList(stationGasItems)
                }

                stationOilItems = list?.filter { it.mold == "2" || it.mold == "1" }
                stationOilItems?.run {
                    binding.llOilLayoutLabel.visibility =
                        if (isNotEmpty()) View.VISIBLE else View.GONE
                    binding.llOilPriceLayout.visibility =
                        if (isNotEmpty()) View.VISIBLE else View.GONE
                    binding.tvGoOil.visibility =
                        if (isNotEmpty()) View.VISIBLE else View.GONE
                    adapter.setList(stationOilItems)
                }

                binding.ivStationCover.load(it.imageUrl) {
                    placeholder(R.drawable.ic_default_details_placeholder)
                    error(R.drawable.ic_default_details_placeholder)
                }
                binding.tvStationName.text = it.stationName
                binding.tvStationAddress.text = it.address

                // Each comma-separated part becomes one inflated label, so "wash,shop" adds two
                // labels. Parts are not trimmed, so a space after a comma stays in the label text.
                it.valueAddedServices?.let { services ->
                    val tempList = services.split(",")
                    tempList.forEachIndexed { _, s ->
                        val labelView = LayoutInflater.from(context)
                            .inflate(R.layout.item_station_enable_label, null, false);

                        labelView.findViewById<TextView>(R.id.tv_enable_label).text = s
                        binding.flContainer.addView(labelView)
                    }
                }

                //加油站支持的支付方式, 用","分割
                it.payType?.split(",")

                // Called only after a successful response, because the distance needs the
                // coordinates in stationInfo.
                getLocationDistance()
            }
            .onFailure { it.show() }
    }

    private fun getLocationDistance() {
        val df = DecimalFormat("0.##").apply { roundingMode = RoundingMode.HALF_UP }

        val aMapLocationClientOption = AMapLocationClientOption()
        // Asks the helper for a single fix rather than continuous updates.
        aMapLocationClientOption.isOnceLocation = true
        aMapLocationClientOption.isOnceLocationLatest = true
        aMapLocationHelper.setLocationOption(aMapLocationClientOption)

        lifecycleScope.launch {
            // Each non-null location that is emitted rewrites the distance text. The collection
            // runs in lifecycleScope, so it ends when the activity is destroyed.
            aMapLocationHelper.locationLive.collect {
                if(null != it){
                    // Distance is computed only when stationInfo has both a latitude and a
                    // longitude. The result of distanceTo is divided by 1000 and rounded by
                    // keep2Digits before "km" is appended.
                    val distance = stationInfo?.latitude?.toDouble()?.let { latitude ->
                        stationInfo?.longitude?.toDouble()?.let { longitude ->
                            (MyLatLng(latitude, longitude)
                                    .distanceTo(MyLatLng(it.latitude, it.longitude)) / 1000).keep2Digits()
                        }
                    }

                    binding.tvStationDistance.text = "${distance}km"
                }
            }
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        // The checks run in order. Not logged in opens the login screen; logged in but not authed
        // shows the auth dialog; only after both pass does the clicked view pick an order type.
        if (LoginToken.isNotLogin()) {
            LoginActivity.start(view.context, "")
            return
        }

        if (!LoginToken.isAuthed()) {
            this.showAuthDialog()
            return
        }

        when (view) {
            // Order type 0 carries the mold "0" items, and type 1 carries the mold "1" and "2"
            // items.
            binding.tvGoLng -> ConfirmOrderActivity.start(this, 0, stationInfo, stationGasItems)

            binding.tvGoOil -> ConfirmOrderActivity.start(this, 1, stationInfo, stationOilItems)
        }
    }

    @Log
    override fun onDestroy() {
        super.onDestroy()
        // Calls the static destroy on GaodeLocationUtils, not a method on the instance taken in
        // initView.
        GaodeLocationUtils.destroy()
    }

    @Log
    override fun onStart() {
        super.onStart()
        // Location updates run only between onStart and onStop.
        aMapLocationHelper.start()
    }

    @Log
    override fun onStop() {
        super.onStop()
        aMapLocationHelper.stop()
    }

    companion object {
        private const val INTENT_KEY_STATION_ID = "stationId"

        fun start(context: Context, stationId: String) {
            val intent = Intent(context, StationDetailsActivity::class.java)
            intent.putExtra(INTENT_KEY_STATION_ID, stationId)
            // Android requires FLAG_ACTIVITY_NEW_TASK to start an activity from a context that is
            // not an Activity, such as an application context.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }

            context.startActivity(intent)
        }

        /**
         * These values match the mold codes that loadDetail filters on.
         */
        const val STATION_TYPE_GAS = "0"
        const val STATION_TYPE_GASOLINE = "1"
        const val STATION_TYPE_OIL = "2"
    }
}
