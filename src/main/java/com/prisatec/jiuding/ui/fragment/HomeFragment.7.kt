/*
 * Builds a home screen whose data comes from several requests. On each resume, a logged-in user
 * gets the task card loaded, then the home tips fetched, a novice gift dialog shown at most once
 * per calendar day, and the task list refreshed. initData loads the bound vehicles once, caches
 * them for the title-click switch menu and picks which plate the title shows from the vehicle
 * count and expiry. A "gotoTaskList" broadcast checks the task info before asking the app view
 * model to navigate. Pull-to-refresh and load-more are forwarded to the task list layout.
 */
package com.prisatec.jiuding.ui.fragment

import android.annotation.SuppressLint
import android.text.format.DateUtils
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.lifecycle.Lifecycle
import com.blankj.utilcode.util.SPUtils
import com.hjq.base.BaseDialog
import com.hjq.shape.view.ShapeButton
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.TitleBarFragment
import com.prisatec.jiuding.data.AuthVehicleModel
import com.prisatec.jiuding.data.HomeTaskTipsModel
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.SingletonDialog
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.LoginActivity
import com.prisatec.jiuding.ui.activity.MyMessageActivity
import com.prisatec.jiuding.ui.activity.TaskStatisticsActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Date
import rxhttp.awaitResult
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse
import timber.log.Timber

@SuppressLint("NonConstantResourceId")
class HomeFragment : TitleBarFragment<HomeActivity>(), OnRefreshLoadMoreListener {

    /**
     * Each lazy lookup dereferences mRootView with !!, so its first access must come after the
     * root view is inflated; later accesses reuse the cached view.
     */
    private val taskDataStatisticsLayout: TaskDataStatisticsLayout by lazy { mRootView!!.findViewById(R.id.task_data_statistics_layout) }
    private val todayTaskDataStatisticsLayout: TodayTaskDataStatisticsLayout by lazy { mRootView!!.findViewById(R.id.today_task_data_statistics_layout) }

    private val taskCardLayout: TaskCardLayout by lazy { mRootView!!.findViewById(R.id.task_card_layout) }
    private val taskListLayout: TaskListLayout by lazy { mRootView!!.findViewById(R.id.task_list_layout) }
    /**
     * Assigned in initView; setHomeTaskTips reads these, so it must not run before initView.
     */
    private lateinit var clHomeTaskTipsLayout: ConstraintLayout
    private lateinit var tvHomeTaskTipsContent: TextView
    private lateinit var btnToCompleteTask: ShapeButton

    /**
     * Set in initData: empty when no vehicle is bound, otherwise the number of the chosen vehicle.
     */
    private var vehicleBindNumber: String = ""

    /**
     * Filled by initData and read by onTitleClick; it is cleared before each refill so a repeated
     * load does not duplicate entries.
     */
    private val vehicleModelList: MutableList<AuthVehicleModel> = mutableListOf()

    override fun getLayoutId(): Int {
        return R.layout.home_fragment
    }

    /**
     * 登录后请求数据
     */
    private fun getDataAfterLogin() {
        // When logged out nothing is requested and the task list is not refreshed.
        if (LoginToken.isLogin()) {
            // The count request runs only when this time check passes; the card request below runs
            // either way.
            if (DatePickUtil.isCurrentTimeBeyond7Hours()) {
                // 当天8点之后才显示查看趣味任务数据
                runOnIO {
                    recordCount()
                }
            }
            booleanMax2Flow(taskCardLayout.flowResponseTaskInfo()).collectLifecycleWithState(this) {
                onSuccess = {
                    //获取首页任务提示信息
                    runOnIO {
                        getHomeTaskTips()
                    }

                    //领取新手大礼包弹框
                    val novicePackageData = it.data.novicePackageData
                    if (novicePackageData != null && novicePackageData.isNovicePackageFlag) {
                        // The default 0 means the dialog was never shown, and DateUtils.isToday(0)
                        // is false, so the first eligible resume shows it.
                        val millis: Long =
                            SPUtils.getInstance().getLong("novice_gift_package_dialog_show", 0)
                        // Example: a stored time of 09:00 today skips the dialog, while one from
                        // yesterday shows it. The time is saved before the dialog appears, so
                        // cancelling still counts for today.
                        if (!DateUtils.isToday(millis)) {
                            runOnIO {
                                saveNoviceGiftPackageDialogShowTime()
                            }
                            runOnMain {
                                // Auto-dismiss is off, so confirming does not close the dialog;
                                // receiveGift closes it only on success, leaving it open after a
                                // failed request. Cancel closes it itself.
                                CustomMessageDialog.Builder(activity!!, object : ClickCoroutineLister {

                                    override suspend fun onConfirm(dialog: BaseDialog?) {
                                        receiveGift(dialog)
                                    }

                                    override fun onCancel(dialog: BaseDialog?) {
                                        dialog!!.dismiss()
                                    }
                                }).setTitle("领取礼包")
                                    .setMessage("接入任行干，免押付费，长期激励现金，不定期现金红包，送到手的运力大礼包，是否领取?")
                                    .setConfirm("领取")
                                    .setAutoDismiss(false)
                                    .setCancel(getString(R.string.common_cancel))
                                    .show()
                            }
                        }
                    }
                }
            }
            // Runs right after the card collection is started, without waiting for its result.
            taskListLayout.refresh()
        }
    }

    override fun initView() {
        // These lateinit views are bound before anything else here touches them.
        clHomeTaskTipsLayout = mRootView!!.findViewById(R.id.cl_home_task_tips_layout)
        tvHomeTaskTipsContent = mRootView!!.findViewById(R.id.tv_home_task_tips_content)
        btnToCompleteTask = mRootView!!.findViewById(R.id.btn_to_complete_task)

        todayTaskDataStatisticsLayout.setOnClickListener {
            startActivity(TaskStatisticsActivity::class.java)
        }

        taskDataStatisticsLayout.setOnClickListener {
            startActivity(TaskStatisticsActivity::class.java)
        }

        // The fragment itself handles refresh and load-more through onRefresh and onLoadMore.
        taskListLayout.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        // Requests the vehicle list; only a successful response replaces the cache and the title.
        flowResponseState<List<AuthVehicleModel>> {
            RxHttp.postJson(XURL.VehicleInfo.your_vehicle_info_query_list)
        }.collectLifecycleWithState {
            onSuccess = { vehicleList ->
                vehicleModelList.clear()
                vehicleModelList.addAll(vehicleList)
                when (vehicleList.size) {
                    // No vehicles: the plate is cleared and the app view model is asked to show
                    // the bind-vehicle dialog.
                    0 -> {
                        vehicleBindNumber = ""
                        XApp.flowAppViewModel.emitBackEvent(LoginSuccessMainViewModel.Event.SHOW_BIND_VEHICLE_DIALOG)
                    }
                    1 -> {
                        // A single vehicle is used whatever its expiry; a null number throws here.
                        vehicleBindNumber = vehicleList[0].number!!
                        ToastUtils.awaitShow(vehicleBindNumber)
                        setTitle(vehicleBindNumber)
                    }
                    else -> {
                        //过滤已过期的车辆
                        val notExpireVehicle = vehicleList.filter { vehicle ->
                            vehicle.expired == VehicleExpireStatusEnum.NOT_EXPIRED.code
                        }
                        // Example: three vehicles with only the second not expired put the
                        // second's number in the title. If all are expired, the first vehicle's
                        // number is shown in red and vehicleBindNumber holds the expire code as
                        // text.
                        if (notExpireVehicle.isEmpty()) {
                            //设置车辆颜色未红颜色，code 1
                            vehicleBindNumber = VehicleExpireStatusEnum.EXPIRE.code.toString()
                            setTitle(vehicleList[0].number, getColor(R.color.red))
                        } else {
                            vehicleBindNumber = notExpireVehicle[0].number!!
                            setTitle(vehicleBindNumber)
                        }
                    }
                }
            }
        }

        // Observed while the fragment is at least STARTED; any action other than "gotoTaskList" is
        // ignored.
        receiveBoradcastEvent<String>("HomeFragment", Lifecycle.State.STARTED).observe(
            this
        ) { action: String ->
            if (action == "gotoTaskList") {
                // Navigation is requested only if some status entry has isTab true and k false;
                // otherwise a toast reports no tasks.
                flowResponseTaskInfo().collectLifecycle { responseStatus ->
                    onSuccess = {
                        val taskListTabData =
                            it.data.transportOrderStatusList.filter { it.isTab && !it.k }
                        if (taskListTabData.isNotEmpty()) {
                            XApp.flowAppViewModel.emitBackEvent(LoginSuccessMainViewModel.Event.GOTO_TASK_LIST)
                        } else {
                            toast("暂无配送单任务！")
                        }
                    }

                    // The initial and loading states are deliberately left empty.
                    onInitState = {

                    }

                    onLoading = {

                    }

                    // Errors are only toasted; no navigation is requested.
                    onRunError = {
                        toast(it)
                    }
                }
            }
        }
    }

    @SingleClick
    override fun onLeftClick(view: View) {
        super.onLeftClick(view)
        // A logged-out user is sent to login, and the message screen is not opened.
        if (LoginToken.isNotLogin()) {
            LoginActivity.start(requireContext(), "")
            return
        }
        startActivity(MyMessageActivity::class.java)
    }

    @SingleClick
    override fun onTitleClick(view: View) {
        super.onTitleClick(view)
        // The menu needs at least one vehicle, so an empty cache only shows a prompt.
        if (vehicleModelList.isEmpty()) {
            toast("请先绑定车辆！")
            return
        }
        // Null numbers become empty strings, so menu positions stay aligned with vehicleModelList
        // indexes.
        val menuData: List<String> =
            vehicleModelList.map { authVehicleModel -> authVehicleModel.number ?: "" }.toMutableList()
        val showSwitchVehicleDialog = showSwitchVehicleDialog
        showSwitchVehicleDialog.setList(menuData)
        showSwitchVehicleDialog.show()
    }

    /**
     * Reloading here means every return to this screen refetches the login-dependent data.
     */
    override fun onResume() {
        super.onResume()
        getDataAfterLogin()
    }

    override fun onStart() {
        super.onStart()
    }

    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Releases the shared dialog instance together with the fragment.
        SingletonDialog.releaseInstance()
    }

    /**
     * A pull-to-refresh passes true to requestData; load-more passes false.
     */
    override fun onRefresh(refreshLayout: RefreshLayout) {
        //1.请求列表数据
        //2.收回首页卡片列表，头部恢复原来的样子
        taskListLayout.requestData(true)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        //1.请求列表数据
        //2.收回首页卡片列表，头部恢复原来的样子
        taskListLayout.requestData(false)
    }

    /**
     * 领取新手礼包，成功后关闭弹框
     */
    private suspend fun receiveGift(dialog: BaseDialog?) {
        // showLoading(this) covers the request with a loading indicator; the result is handled
        // below.
        val response = RxHttp.postJson("mtl-tms/mission/receiveNoviceGiftPackage")
            .toResponse<String>()
            .showLoading(this)

        // Only success closes the gift dialog; a failure shows the error and leaves the dialog
        // open.
        response.onSuccess {
            toast("领取成功")
            dialog?.dismiss()
        }.onFailure {
            it.show()
        }
    }

    /**
     * Logs the current time and, on success, the returned count; nothing else reads the count.
     */
    private suspend fun recordCount() {
        Timber.e("SupplyHallActivity current time: %s", Date().time)
        val resp = RxHttp.get("mtl-tms/transportOrderApi/count")
            .toResponse<Long>()
            .awaitResult { data ->
                Timber.e("SupplyHallActivity data one: %s", data)
            }
        // Failures are reported through the shared show() error display.
        resp.onFailure {
            //统一处理错误，如果某个接口需要定制化错误信息，单独把里面的响应体解析出来
            it.show()
        }
    }

    private fun saveNoviceGiftPackageDialogShowTime() {
        // Stores the current time under the key that getDataAfterLogin checks with isToday.
        SPUtils.getInstance().put("novice_gift_package_dialog_show", System.currentTimeMillis())
    }

    /**
     * 设置首页任务提示信息
     */
    private fun setHomeTaskTips(homeTaskTipsModel: HomeTaskTipsModel) {
        // Only a showLayout of 1 shows the layout; any other value hides it. The texts are set
        // only when shown, so a hidden layout keeps its previous texts.
        val showLayout = homeTaskTipsModel.showLayout == 1
        clHomeTaskTipsLayout.isGone = !showLayout
        if (showLayout) {
            tvHomeTaskTipsContent.text = homeTaskTipsModel.tips
            btnToCompleteTask.text = homeTaskTipsModel.actionLabel
        }
    }
}
