package com.prisatec.jiuding.ui.fragment

import android.text.format.DateUtils
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.datetime.datePicker
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.TitleBarFragment
import com.prisatec.jiuding.data.AuthStatusModel
import com.prisatec.jiuding.data.AuthVehicleModel
import com.prisatec.jiuding.data.Banner
import com.prisatec.jiuding.data.LaunchAdModel
import com.prisatec.jiuding.other.AdHelper
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.SingletonDialog
import com.prisatec.jiuding.other.WarningDialog
import com.prisatec.jiuding.other.showBottomSheetDialog
import com.prisatec.jiuding.other.toFormatDateString
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.adapter.HolidayBannerAdapter
import com.prisatec.jiuding.ui.adapter.HomeBannerAdapter
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import com.zhpan.bannerview.BannerViewPager
import com.zhpan.indicator.IndicatorView
import java.util.Calendar
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse
import timber.log.Timber

class HomeFragment : TitleBarFragment<HomeActivity>(), OnRefreshLoadMoreListener{

    private lateinit var mViewPager: BannerViewPager<LaunchAdModel>

    private lateinit var mIndicatorView: IndicatorView

    private lateinit var mSjjViewPager: BannerViewPager<List<Banner>>

    private lateinit var mIndicatorViewOfHomeBanner: IndicatorView





    private fun setupViewPager() {
        mViewPager.apply {
            setIndicatorSliderGap(resources.getDimensionPixelOffset(R.dimen.dp_3))
            setScrollDuration(800)
            setLifecycleRegistry(lifecycle)
            setIndicatorGravity(0)
            setIndicatorStyle(2)
            setIndicatorHeight(resources.getDimensionPixelOffset(R.dimen.dp_3))
            setIndicatorSlideMode(4)
            setIndicatorSliderColor(ContextCompat.getColor(requireContext(), R.color.white), ContextCompat.getColor(requireContext(), R.color.common_banner_select_color))
            setIndicatorSliderWidth(resources.getDimensionPixelOffset(R.dimen.dp_8), resources.getDimensionPixelOffset(R.dimen.dp_16))
            setIndicatorMargin(0, 12, 0, 0)
            setPageMargin(0)

            // The pairing crosses the field names: this pager uses mIndicatorViewOfHomeBanner, and
            // the holiday pager uses mIndicatorView.
            setIndicatorView(mIndicatorViewOfHomeBanner)
            // Only this banner reacts to taps; the holiday banner has no click handler.
            setOnPageClickListener { _, position ->
                AdHelper.whereBannerGo(requireActivity(), getData()[position], getAdViewMode())
            }
            setAutoPlay(true)
            setAdapter(HomeBannerAdapter())
        }.create()



        // Same settings as the home banner; only the indicator and adapter differ.
        mSjjViewPager.apply {
            setIndicatorSliderGap(resources.getDimensionPixelOffset(R.dimen.dp_3))
            setScrollDuration(800)
            setLifecycleRegistry(lifecycle)
            setIndicatorGravity(0)
            setIndicatorStyle(2)
            setIndicatorHeight(resources.getDimensionPixelOffset(R.dimen.dp_3))
            setIndicatorSlideMode(4)
            setIndicatorSliderColor(ContextCompat.getColor(requireContext(), R.color.white), ContextCompat.getColor(requireContext(), R.color.common_banner_select_color))
            setIndicatorSliderWidth(resources.getDimensionPixelOffset(R.dimen.dp_8), resources.getDimensionPixelOffset(R.dimen.dp_16))
            setIndicatorMargin(0, 12, 0, 0)
            setPageMargin(0)

            setIndicatorView(mIndicatorView)
            setAdapter(HolidayBannerAdapter())
        }.create()
    }



    /**
     * With default arguments this sends "9" and an empty join time. The date picker path sends "1"
     * with the chosen date.
     */
    private fun setJoinPartyDate(confirmDialog: BaseDialog? = null, selectDateDialog: MaterialDialog?= null, isPartMember: String = "9", joinTime: String = "") {
        // The request runs in lifecycleScope, so it is cancelled if the fragment's lifecycle is
        // destroyed before it finishes.
        lifecycleScope.launch {
            setPartMember(confirmDialog, selectDateDialog, isPartMember, joinTime)
        }
    }

    /**
     * 设置党员
     */
    private suspend fun setPartMember(confirmDialog: BaseDialog? = null, dateDialog: MaterialDialog? = null, partyMember: String = "9", joinTime: String = "") {
        RxHttp.postJson("mtl-tms/driverApp/savePartyTime")
            .add("isPartyMember", partyMember)
            .add("partyJoinTime", joinTime)
            .toResponse<String>()
            .showLoading(this@HomeFragment)
            .onSuccess { _: String ->
                // 保存党员信息到缓存
                val userInfo = LoginToken.getUserInfo()
                userInfo?.apply {
                    this.partyMember = partyMember
                    this.partyJoinTime = joinTime
                }
                val jsonStr = Gson().toJson(userInfo)
                LoginToken.saveUserInfo(jsonStr)

                // On success only the confirm dialog is dismissed; the date dialog is left as is.
                confirmDialog?.dismiss()
            }
            .onFailure { it.show() }
    }





    private fun shouldShowNoviceGiftPackageDialog(): Boolean {
        // -1L is the "never recorded" default. Any stored value is read as epoch milliseconds by
        // DateUtils.isToday below.
        val record = SPUtils.getInstance().getLong("novice_gift_package_dialog_show", -1L)
        //没记录，需要显示
        if (-1L == record) {
            return true
        }

        // isToday compares against the device's local calendar day, so a record from any other
        // day, earlier or later, shows the dialog again.
        val isRecordInThisDay = DateUtils.isToday(record)

        //记录在今天不显示
        return !isRecordInThisDay
    }





    /**
     * A null status or any unlisted code lands in the else branch. "-1" and "1" only dismiss
     * WarningDialog; nothing new is shown.
     */
    private fun showAuthResultTips(status: AuthStatusModel?) = when (status?.certificationStatus) {
        "-1", "1" -> {
            WarningDialog.dismiss()
        }
        "-2" -> {
            // Both the "-2" case and the else case show the auth dialog only when
            // LoginToken.shouldShowAuthDialog() allows it; otherwise they just log.
            if (LoginToken.shouldShowAuthDialog()) {
                attachActivity?.let {
                    SingletonDialog.getInstance(it)?.show()
                }
            } else {
                Timber.d("should not show auth dialog again until time is up")
            }
        }
        "0" -> {
            // Checks run in a fixed order (ID card, then driver licence, then vehicle), so only
            // the first item with status "0" gets a bottom sheet, even when several failed.
            if (status.idCardStatus == "0") {//身份证认证失败
                showBottomWarningDialog("id_card", status.idCardOptions.orEmpty())
            } else if (status.driverLicenseStatus == "0") {
                showBottomWarningDialog("driver_card", status.driverLicenseOptions.orEmpty())
            } else if (status.vehicleStatus == "0") {//车辆认证失败
                showBottomWarningDialog("vehicle_card", status.vehicleOptions.orEmpty())
            } else {
                Timber.e("in home fragment auth failed doesn't belong one of the id driver vehicle")
            }
        }
        else -> {
            Timber.e("in home fragment get auth info failed")

            if (LoginToken.shouldShowAuthDialog()) {
                attachActivity?.let {
                    SingletonDialog.getInstance(it)?.show()
                }
            } else {
                Timber.d("should not show auth dialog again until time is up")
            }
        }
    }


    private fun showBottomWarningDialog(type: String, opinion: String) {
        showBottomSheetDialog(R.layout.bottom_sheet_dialog_of_auth_tips, type = type, opinion = opinion)
    }


    /**
     * 弹出是否确认切换车辆
     */
    internal fun showConfirmSwitchVehicle(vehicleModel: AuthVehicleModel) {
        MessageDialog.Builder(requireContext())
            .setTitle("温馨提示")
            .setMessage("是否确认切换当前车辆？")
            .setConfirm(R.string.common_confirm)
            .setCancel(R.string.common_cancel)
            .setListener(object : MessageDialog.OnListener {
                // updateVehicleUseState runs only on confirm; cancelling leaves the current
                // vehicle unchanged.
                override fun onConfirm(dialog: BaseDialog?) {
                    updateVehicleUseState(vehicleModel)
                }

                override fun onCancel(dialog: BaseDialog?) {}
            })
            .show()
    }

    private fun showDatePickerDialog(confirmDialog: BaseDialog? = null) {
        MaterialDialog(requireContext()).apply {
            // maxDate is the current moment, so a future join date cannot be picked.
            datePicker(maxDate = Calendar.getInstance()) { dialog, date ->
                val d = date.time.toFormatDateString()
                Timber.e("选择的时间是： $d")
                // The join time sent is the same formatted text that is logged just above.
                setJoinPartyDate(confirmDialog, dialog, "1", date.time.toFormatDateString())
            }
        }.show()
    }

}
