package com.prisatec.jiuding.ui.fragment

import android.annotation.SuppressLint
import android.content.Intent
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.TitleBarFragment
import com.prisatec.jiuding.data.AuthVehicleModel
import com.prisatec.jiuding.data.Banner
import com.prisatec.jiuding.data.WaybillStatisticsModel
import com.prisatec.jiuding.other.actmanager.putExtras
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.setDrawableRight
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.TimeLimitIOUSActivity
import com.prisatec.jiuding.ui.adapter.RecommendAdapter
import com.prisatec.jiuding.ui.dialog.CustomMenuDialog
import com.prisatec.jiuding.widget.MyCircleShape
import com.prisatec.jiuding.widget.MyRoundShape
import com.qw.curtain.lib.Curtain
import com.qw.curtain.lib.Padding
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

class HomeFragment : TitleBarFragment<HomeActivity>(), OnRefreshLoadMoreListener {

    private lateinit var adapter: RecommendAdapter
    private lateinit var clTransportLayout: ConstraintLayout
    private lateinit var stvHomeMyWaybills: TextView
    private lateinit var stvHomeSupplyHall: TextView


    /**
     * 车辆集合
     */
    val vehicleModelList: MutableList<AuthVehicleModel> = mutableListOf()

    /**
     * Built on first use, so the fragment must be attached to an activity by then.
     */
    private val showSwitchVehicleDialog: CustomMenuDialog.Builder by lazy {
        CustomMenuDialog.Builder(requireActivity())
    }

    /**
     * Must be called after stvHomeSupplyHall is assigned, or the lateinit access throws.
     */
    private fun getStepOneGuide(): Curtain {
        return Curtain(requireActivity())
            .withShape(
                stvHomeSupplyHall, MyCircleShape(drawBitmap)
            )
            .withPadding(
                stvHomeSupplyHall, Padding.all(16)
            )
            .setTopView(R.layout.guide_home_supply)
            .setCancelBackPressed(false)
    }

    private fun getStepThreeGuide(): Curtain {
        return Curtain(requireActivity())
            .withShape(
                binding.titleBar.getTitleView(),
                MyRoundShape(
                    drawBitmap
                )
            )
            .withPadding(
                binding.titleBar.getTitleView(),
                Padding.all(16)
            )
            .setTopView(R.layout.guide_home_switch_vehicle)
            .setCancelBackPressed(false)
    }

    /**
     * Must be called after stvHomeMyWaybills is assigned, or the lateinit access throws.
     */
    private fun getStepTwoGuide(): Curtain {
        return Curtain(requireActivity())
            .withShape(
                stvHomeMyWaybills, MyCircleShape(drawBitmap)
            )
            .withPadding(
                stvHomeMyWaybills,
                Padding.all(16)
            )
            .setTopView(R.layout.guide_home_waybill)
            .setCancelBackPressed(false)
    }

    private fun getTimeLimitWhiteNote() {
        lifecycleScope.launch {
            RxHttp
                .get("mtl-tms/waybill/limitedIousQrCode")
                .toResponse<MeFragment.QRCode>()
                .showLoading(this@HomeFragment)
                .onSuccess {
                    // The fragment may be detached by the time the response arrives; navigation is
                    // then skipped.
                    activity?.let { act ->
                        act.startActivity(
                            Intent(act, TimeLimitIOUSActivity::class.java).putExtras("content" to it.link)
                        )
                    }
                }
                .onFailure { it.show() }
        }
    }

    private fun onBannerClick(adapter: BaseQuickAdapter<*, *>, v: View, i: Int) {
        // Reads from the adapter field, not the adapter parameter of the same name.
        val banner: Banner = this.adapter.data[i]
        // A click is ignored unless both the service and its parameter are present.
        if (banner.service != null && banner.service!!.serviceParameter != null) {
            toWhereByType(
                requireActivity(),
                banner.service?.serviceType,
                banner.id,
                banner.service!!.serviceParameter,
                1
            )
        }
    }

    private fun onBannerChildClick(adapter: BaseQuickAdapter<*, *>, v: View, i: Int) {
        when (v.id) {

        }
    }

    @SuppressLint("CheckResult")
    suspend fun getVehicleList() {
//判断车辆关联状态
        RxHttp.postJson("mtl-tms/v2/vehicleApp/list")//请求车辆列表
            .toResponse<String>()//解析
            .awaitResult()
            .onFailure {
                // The error is only displayed; getOrNull then yields null, so nothing else
                // changes.
                it.show()
            }
            .getOrNull()?.let {
                val vehicleModels = JSON.parseArray(
                    it,
                    AuthVehicleModel::class.java
                )
                vehicleModelList.clear()
                // The list is replaced only when the request succeeds; on failure the previous
                // vehicles stay in place.
                vehicleModelList.addAll(vehicleModels)
                // Only the first vehicle with businessState "1" updates the title bar; if none
                // matches, the title is left unchanged. The fallback text is used only when that
                // vehicle's number is null.
                vehicleModels.filter {
                    it.businessState == "1"
                }.firstOrNull()?.let { authModel ->
                    binding.titleBar.setTitle(authModel.number ?: "暂无认证车辆")
                    // The 10dp size is converted to pixels, e.g. 30px at density 3.
                    binding.titleBar.getTitleView().setDrawableRight(
                        R.drawable.ic_home_change,
                        TypedValue.applyDimension(
                            TypedValue.COMPLEX_UNIT_DIP, 10f, requireContext().resources.displayMetrics
                        ).toInt()
                    )
                }

            }

    }

    /**
     * 货运单状态
     */
    private suspend fun getWayBillStatistics() {
        RxHttp.get("mtl-tms/waybill/waybillStatistics")
            .toResponse<WaybillStatisticsModel>()//解析
            .awaitResult()
            .onFailure {
                it.show()
            }
            .getOrNull()?.let {
                // Shown only when transportState is "1"; after a failed request the visibility
                // stays as it was.
                clTransportLayout.visibility =
                    if (it.transportState == "1") View.VISIBLE else View.GONE
            }
    }
}
