/*
 * Hosts the app's four main tabs in a view pager with a bottom navigation list, and keeps the
 * selected page and the highlighted item in step. Setup fills the navigation items and pager
 * fragments in the same order, so position n in one matches position n in the other. Setup also
 * starts a version check, fetches certification when logged in, configures push handling and may
 * ask the user to enable notifications. Which tab opens comes from the fragment class in the
 * intent or from the saved index. Scanned QR codes are reduced to an id, sent to the server, and
 * the reply's jumpType picks the screen to open.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.annotation.JSONField
import com.google.gson.Gson
import com.gyf.immersionbar.ImmersionBar
import com.hjq.base.BaseDialog
import com.hjq.base.FragmentPagerAdapter
import com.hjq.toast.Toaster
import com.hjq.umeng.UmengClient
import com.huawei.hms.ml.scan.HmsScan
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.AuthModel
import com.prisatec.jiuding.data.UpdateModel
import com.prisatec.jiuding.databinding.HomeActivityBinding
import com.prisatec.jiuding.http.resp.ScanQrResp
import com.prisatec.jiuding.manager.ActivityManager
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.AppConfig
import com.prisatec.jiuding.other.DoubleClickHelper
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.getQueryParams
import com.prisatec.jiuding.other.isNotNullOrEmpty
import com.prisatec.jiuding.other.isUrlStart
import com.prisatec.jiuding.other.actmanager.putExtras
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.um.UmengMsgHandle
import com.prisatec.jiuding.ui.adapter.NavigationAdapter
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.prisatec.jiuding.ui.dialog.UpdateDialog
import com.prisatec.jiuding.ui.fragment.HomeFragment
import com.prisatec.jiuding.ui.fragment.HomeWaybillFragment
import com.prisatec.jiuding.ui.fragment.MeFragment
import com.prisatec.jiuding.ui.fragment.OilGasFragment
import com.umeng.message.PushAgent
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import timber.log.Timber

/**
 * Implements the navigation listener so taps on the bottom bar arrive in onNavigationItemSelected.
 */
class HomeActivity : AppActivity(),
    NavigationAdapter.OnNavigationListener {

    /**
     * Binds the generated view binding to the views found under the activity's root view, so the
     * layout from getLayoutId must already be set.
     */
    private val binding: HomeActivityBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        HomeActivityBinding.bind(findRootView(activity))
    }

    /**
     * Both adapters stay null until setup creates them, and onDestroy detaches them from their
     * views.
     */
    private var navigationAdapter: NavigationAdapter? = null
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null

    companion object {
        /**
         * Extra holding the fragment Class to show; onNewIntent reads it.
         */
        private const val INTENT_KEY_IN_FRAGMENT_CLASS = "fragmentClass"
        /**
         * Bundle key for the current pager index, written on save and read on restore.
         */
        private const val INTENT_KEY_IN_FRAGMENT_INDEX = "fragmentIndex"
        /**
         * Sent as both appType and deviceType in the version query.
         */
        private const val APP_TYPE = "0"
        private const val DEVICE_TYPE = "0"
        /**
         * JvmOverloads lets Java callers omit fragmentClass, which then defaults to HomeFragment.
         */
        @JvmOverloads
        fun start(context: Context, fragmentClass: Class<out AppFragment<*>?>? = HomeFragment::class.java) {
            val intent = Intent(context, HomeActivity::class.java)
            intent.putExtra(INTENT_KEY_IN_FRAGMENT_CLASS, fragmentClass)
            // A context that is not an Activity has no task to start into, so a new task flag is
            // needed.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.home_activity
    }

    override fun createStatusBarConfig(): ImmersionBar {
        return super.createStatusBarConfig() // 指定导航栏背景颜色
            .navigationBarColor( R.color.white)
    }

    override fun initView() {
        // Item order sets tab positions 0 to 3 and must match the fragment order added to the
        // pager.
        navigationAdapter = NavigationAdapter(this).apply {
            addItem(NavigationAdapter.MenuItem(
                getString(R.string.home_nav_index),
                ContextCompat.getDrawable( this@HomeActivity , R.drawable.home_home_selector)))
            addItem(NavigationAdapter.MenuItem(
                getString(R.string.home_nav_waybill),
                ContextCompat.getDrawable(this@HomeActivity, R.drawable.home_waybill_selector)
            ))
            addItem(
                NavigationAdapter.MenuItem(
                    getString(R.string.home_nav_gas),
                    ContextCompat.getDrawable(
                        this@HomeActivity,
                        R.drawable.home_gas_selector
                    )
                )
            )
            addItem(
                NavigationAdapter.MenuItem(
                    getString(R.string.home_nav_me),
                    ContextCompat.getDrawable(this@HomeActivity, R.drawable.home_me_selector)
                )
            )
            setOnNavigationListener(this@HomeActivity)
        }
        binding.rvHomeNavigation.adapter = navigationAdapter
    }

    override fun initData() {
        // Fragments go in at positions 0 to 3 in the same order as the navigation items, so a
        // navigation position can be used directly as a pager index.
        pagerAdapter = FragmentPagerAdapter<AppFragment<*>>(this).apply {
            addFragment(HomeFragment.newInstance())
            addFragment(HomeWaybillFragment.newInstance())
            addFragment(OilGasFragment.newInstance())
            addFragment(MeFragment.newInstance())
        }
        binding.vpHomePager.adapter = pagerAdapter
        // Treats the launch intent like a new one so the tab requested through start() is shown on
        // first open; this must come after pagerAdapter is set, since onNewIntent does nothing
        // while it is null.
        onNewIntent(intent)

        // Runs in one coroutine, so the certification fetch starts only after the version check
        // has finished, and only for a logged-in user.
        lifecycleScope.launch {
            getAppVersion()
            if (LoginToken.isLogin()) {
                fetchFromServer()
            }
        }

        // 初始化 友盟推送Handler
        UmengMsgHandle.apply {
            customNotificationClickHandler(this@HomeActivity, notificationClickHandler)
            setDisplayNotificationNumber(this@HomeActivity)
            setNoDisturbMode(this@HomeActivity)
            setSmartEnable(this@HomeActivity)
            // The alias is bound only when stored user info has a userId; a failed bind shows the
            // returned message in a toast.
            LoginToken.getUserInfo()?.userId?.let {
                setAlias(this@HomeActivity, it) { isSuccess, msg ->
                    Timber.e("友盟推送别名绑定: $msg")
                    if (!isSuccess) {
                        toast(getString(R.string.mtl_umeng_alias_bind_error, msg))
                    }
                }
            }
        }
        // Asks only when push notifications are off and LoginToken allows it; every dismissal,
        // confirm or cancel, records the show time.
        if(!PushAgent.getInstance(application).isNotificationEnabled && LoginToken.shouldShowNotificationDialog()) {
            MessageDialog.Builder(this)
                .setTitle(R.string.mtl_warm_tips)
                .setMessage(R.string.mtl_home_notify_permission_tips)
                .setCanceledOnTouchOutside(false)
                .setListener(object : MessageDialog.OnListener {
                    override fun onCancel(dialog: BaseDialog?) {
                        super.onCancel(dialog)
                    }

                    override fun onConfirm(dialog: BaseDialog?) {
                        PushAgent.getInstance(this@HomeActivity).openNotificationSettings()
                    }
                })
                .addOnDismissListener{
                    LoginToken.saveNotificationDialogShowTime()
                }
                .show()
        }
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        pagerAdapter?.let {
            // Looks up the pager position of the requested fragment class. For example,
            // start(context, MeFragment::class.java) gives position 3, which selects the fourth
            // page and its navigation item.
            val fragmentIndex = it.getFragmentPosition(getSerializable(INTENT_KEY_IN_FRAGMENT_CLASS) as Class<*>?)
            switchFragment(fragmentIndex)
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // getInt returns 0 when the key is absent, which selects the first tab.
        switchFragment(savedInstanceState.getInt(INTENT_KEY_IN_FRAGMENT_INDEX))
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(INTENT_KEY_IN_FRAGMENT_INDEX, binding.vpHomePager.currentItem)
    }

    override fun onActivityResult(
        requestCode: Int,
        resultCode: Int,
        data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only successful results that carry data are handled, and among them only request code
        // 0x01, the scan request.
        if (resultCode == Activity.RESULT_OK && data != null) {
            if (requestCode == 0X01) {
                val obj: HmsScan? = data.getParcelableExtra("SCAN_RESULT")
                if (!TextUtils.isEmpty(obj?.originalValue)) {
                    val temp = obj?.originalValue
                    if (temp != null) {
                        if (TextUtils.isEmpty(temp)) {
                            toast("未扫描到任何内容");
                            return;
                        }
                        // For a URL, only its non-empty id query parameter is sent; any other text
                        // is sent whole. A URL whose query has id=42 and the plain text 42 both
                        // lead to getQRCodeDetail("42").
                        if (temp.isUrlStart()) {
                            val ageBundle = temp.getQueryParams()
                            if(ageBundle.containsKey("id") && ageBundle.getString("id").isNotNullOrEmpty()) {
                                ageBundle.getString("id")?.let { id->
                                    getQRCodeDetail(id)
                                }
                            } else {
                                toast("二维码内容解析失败，请联系客服");
                            }
                        } else {
                            getQRCodeDetail(temp)
                        }
                    }
                } else {
                    toast("未扫描到任何内容");
                }
            }
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        // Clearing the adapters and the listener drops the references they hold to this activity
        // once it is destroyed.
        binding.vpHomePager.adapter = null
        binding.rvHomeNavigation.adapter = null
        navigationAdapter?.setOnNavigationListener(null)
    }

    override fun onBackPressed() {
        // The first press only shows a hint; the app exits when DoubleClickHelper reports a second
        // press.
        if (!DoubleClickHelper.isOnDoubleClick()) {
            toast(R.string.home_exit_hint)
            return
        }
        UmengClient.onKillProcess(this)
        // 退到系统桌面
        moveTaskToBack(false)
        // Once the task is in the background, every activity is finished after a 300 ms delay.
        postDelayed({ // 销毁所有的 Activity
            ActivityManager.getInstance().finishAllActivities()
        }, 300)
    }

    /**
     * [NavigationAdapter.OnNavigationListener]
     */
    override fun onNavigationItemSelected(position: Int): Boolean {
        // Positions 0 to 3 change the page and return true; any other position returns false and
        // leaves the page as it is.
        when(position) {
            0,1,2,3 -> {
                binding.vpHomePager.currentItem = position
                return true
            }
        }
        return false
    }

    private fun switchFragment(fragmentIndex: Int) {
        // Both -1 and any index outside 0 to 3 leave the current page and highlight unchanged.
        if(fragmentIndex == -1) return
        when(fragmentIndex) {
            0,1,2,3 -> {
                binding.vpHomePager.currentItem = fragmentIndex
                navigationAdapter?.setSelectedPosition(fragmentIndex)
            }
        }
    }

    /**
     * Maps the showWhiteBar JSON field, which defaults to an empty string when absent.
     */
    data class ShowIOUSModel(
        @JSONField(name = "showWhiteBar") var showWhiteBar : String? = ""
    )

    /**
     * On success the model is serialized with Gson and saved through LoginToken on the IO
     * dispatcher; the function returns the model, or null when the request fails.
     */
    private  suspend fun fetchFromServer() : AuthModel? {
        var data: AuthModel? = null
        RxHttp.postJson("mtl-tms/v2/driverApp/myCertification")
            .toAwait(object : ResponseParser<AuthModel?>() {})
            .awaitResult().getOrNull()
            ?.let {model ->
                withContext(Dispatchers.IO) {
                    val info = Gson().toJson(model)
                    LoginToken.saveAuthResult(info)
                }
                data = model
            }
        return data
    }

    private suspend fun getAppVersion() {
        // 获取版本信息
        RxHttp.get("mtl-tms/appRelease/last")
            .add("appType", APP_TYPE)
            .add("deviceType", DEVICE_TYPE)
            .toAwait(object: ResponseParser<UpdateModel>(){})
            .awaitResult()
            .onFailure {
                Timber.e("HomeActivity getAppVersion: %s ", it.message)
            }
            .getOrNull()?.apply {
                // A missing sequenceNumber counts as 0, so no dialog is shown. For example,
                // sequenceNumber "120" against versionCode 118 shows the dialog; any forceUpdate
                // other than "0", null included, makes it mandatory.
                if(sequenceNumber?.toInt() ?: 0 > AppConfig.versionCode) {
                   UpdateDialog.Builder(this@HomeActivity)
                        .setVersionName(releaseNumber.orEmpty())
                        .setForceUpdate(forceUpdate != "0")
                        .setUpdateLog(releaseNotes) // 下载 apk 文件下载任务
                        .setDownloadUrl(downloadLink)
                        .show()
                }
            }
    }

    /**
     * Saves the phone number only on a successful, non-null reply; failures are ignored.
     */
    private suspend fun getCustomerPhone() {
        RxHttp.postJson("blade-system/dict-biz/customerServiceTelephone")
            .toAwait(object : ResponseParser<String?>() {})
            .awaitResult()
            .getOrNull()?.let {
                LoginToken.saveCustomerPhone(it)
            }
    }

    /**
     * 二维码扫描的相关跳转
     */
    private fun getQRCodeDetail(qrCode: String): Job = lifecycleScope.launch {
            // The scanned id is sent as the id parameter, and on success jumpType decides the
            // screen opened.
            RxHttp.get("mtl-tms/scanQrCodeApi/qrCodeDetail")
                .add("id", qrCode)
                .toAwait(object : ResponseParser<ScanQrResp>() {})
                .awaitResult {result ->
                    val id = JSON.parseObject(result.requestParams).getString("id")
                    val requestUrl = result.requestUrl
                    val jumpType = result.jumpType
                    when (jumpType) {
                        // Types 0, 1, 2, 3, 5 and 6 open screens; any other value, such as 4, does
                        // nothing.
                        0 -> startActivity(Intent(this@HomeActivity, DirectionalOrderActivity::class.java).putExtras("id" to id))
                        1 -> SupplyHallDetailsActivity.start(this@HomeActivity, id)
                        2, 3 -> StationDetailsActivity.start(this@HomeActivity, id)
                        5, 6 -> {
                            // Types 5 and 6 also need a requestUrl; without one, a not-supported
                            // toast is shown.
                            if(requestUrl.isNullOrEmpty()) {
                                Toaster.show("暂不支持该二维码")
                            } else {
                                VehicleRepairActivity.start(this@HomeActivity, result.jumpType, id, requestUrl)
                            }
                        }
                    }
                }.onFailure {
                    // Request failures are reported to the user through the show extension.
                    it.show()
                }
        }


    private suspend fun postWhiteBar() {
            RxHttp.postForm("mtl-tms/wechat/showWhiteBar")
                .toAwait(object : ResponseParser<ShowIOUSModel>() {})
                .awaitResult {model ->
                    if(TextUtils.isEmpty(model.showWhiteBar)) {
                        LoginToken.saveBlankNoteJsonStr("")
                    } else {
                        LoginToken.saveBlankNoteJsonStr(model.showWhiteBar)
                    }
                }.onFailure {
                    Timber.e("HomeActivity is show ious error: %s", it.message)
                }
        }


    override fun onResume() {
        super.onResume()
        // Refreshes the stored customer phone on each resume while the user is logged in.
        if (LoginToken.isLogin()) {
            lifecycleScope.launch {
                    getCustomerPhone()
                }
        }
    }
}
