/*
 * Shows a bell balance screen with daily sign-in, a short list of exchangeable items and the daily
 * tasks, each filled from its own POST request through RxHttp. initData loads the exchange items
 * once. Every onResume reloads the sign-in data and then the tasks, in that order, inside one
 * coroutine. Signing in updates the sign-in views in place and then calls loadSignData again to
 * refresh the count. The three adapters and the isOpen flag are shared between the click handlers
 * and these loaders.
 */
package com.prisatec.jiuding.ui.activity

import android.view.View
import androidx.activity.ComponentActivity
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.lifecycleScope
import com.hjq.toast.Toaster
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.AdEntity
import com.prisatec.jiuding.data.BellsConvert
import com.prisatec.jiuding.data.BellsConvertEntity
import com.prisatec.jiuding.data.SignIn
import com.prisatec.jiuding.data.SignInEntity
import com.prisatec.jiuding.databinding.ActivityBellsBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.adapter.BellsConvertAdapter
import com.prisatec.jiuding.ui.adapter.BellsOilAdapter
import com.prisatec.jiuding.ui.adapter.BellsTaskAdapter
import com.prisatec.jiuding.ui.adapter.BellsTaskEntity
import com.prisatec.jiuding.ui.adapter.Task
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.prisatec.jiuding.ui.fragment.HomeFragment
import com.prisatec.jiuding.ui.fragment.OilGasFragment
import com.hjq.base.BaseDialog
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class BellsActivity : AppActivity() {
    /**
     * The binding is bound from the activity's root view, so it is only usable after the layout
     * from getLayoutId is set.
     */
    private val binding: ActivityBellsBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityBellsBinding.bind(findRootView(activity))
    }

    private var bellsConvertAdapter = BellsConvertAdapter()

    private var bellsOilAdapter = BellsOilAdapter()

    private var bellsTaskAdapter = BellsTaskAdapter()

    /**
     * Whether the sign-in list is expanded. Only the llMore click handler changes it, and later
     * calls to loadSignData do not reset it.
     */
    private var isOpen = false

    override
    fun getLayoutId(): Int = R.layout.activity_bells

    override fun initView() {

        binding.rvBellsConvert.setAdapter(bellsConvertAdapter)
        binding.recyclerBells.setAdapter(bellsOilAdapter)
        binding.recyclerTask.setAdapter(bellsTaskAdapter)

        // 默认添加3个空白的
        bellsOilAdapter.addData(
            BellsConvert(
                type = -1
            )
        )
        // These placeholders stay visible until loadBellsConvert succeeds, because setList there
        // replaces them rather than appending.
        bellsOilAdapter.addData(
            BellsConvert(
                type = -1
            )
        )
        bellsOilAdapter.addData(
            BellsConvert(
                type = -1
            )
        )

        binding.tvRules.setOnClickListener {
            val url = "https://docs.example/ysxy.html"
            BrowserActivity.start(this, url)
        }

        binding.tvMore.setOnClickListener {
            startActivity(BellsConvertMoreActivity::class.java)
        }

        binding.btnSign.setOnClickListener {
            submitSignData()
        }

        // The title text shows only while scrollY or oldScrollY is zero. For example, a scroll
        // from 0 to 50 keeps the title, and the next one from 50 to 100 clears it. Clearing is
        // skipped when the title is already empty.
        binding.scroll.setOnScrollChangeListener { v: NestedScrollView, _: Int, scrollY: Int, _: Int, oldScrollY: Int ->
            if (scrollY != 0 && oldScrollY != 0) {
                if (binding.title.title.toString() != "") {
                    binding.title.setTitle("")
                    binding.title.setRightTitle("")
                }
            } else {
                binding.title.setTitle("我的铃铛")
                binding.title.setRightTitle("记录")
            }
        }

        bellsOilAdapter.setOnItemClickListener { adapter, view, position ->
            val item = adapter.getItem(position) as BellsConvert
            // Taps on items whose id is empty are ignored, so no exchange dialog opens for them.
            if (item.id == "") return@setOnItemClickListener
            MessageDialog.Builder(this@BellsActivity)
                .setTitle("温馨提示")
                .setMessage("确认使用${item.convertNumberLable?.toDouble()?.toInt()}铃铛兑换？")
                .setConfirm(R.string.common_confirm)
                .setCancel(R.string.common_cancel)
                .setListener(object : MessageDialog.OnListener {
                    override fun onConfirm(dialog: BaseDialog?) {
                        // Runs only on confirm. Cancelling just closes the dialog.
                        exchangeBells(item.id, view, item)
                    }

                    override fun onCancel(dialog: BaseDialog?) {

                    }
                }).show()
        }

        // Child views must be registered here, or the child click listener below never receives
        // taps on tv_sign_label.
        bellsTaskAdapter.addChildClickViewIds(
            R.id.tv_sign_label
        )
        bellsTaskAdapter.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.tv_sign_label) {
                val item = adapter.getItem(position) as Task

                doWhatWork(item)

            }
        }

    }

    private fun doWhatWork(taskModel: Task) {
        // Task types are matched as strings. Any type not listed, such as "5" or "10", falls
        // through and does nothing.
        when (taskModel.taskType) {
            "0" -> HomeActivity.start(this, OilGasFragment::class.java)
            "2" -> HomeActivity.start(this, HomeFragment::class.java)
            "1", "4", "6" -> startActivity(SupplyHallActivity::class.java)
            "3" -> loadAdUrl(taskModel.id)
            "7" -> startActivity(InviteCarFriendsActivity::class.java)
            "11" -> startActivity(HotVehicleActivity::class.java)
            "12" -> {
                SecurityActivity.start(this)
            }
            "8" -> {
                startActivity(InfoGatherActivity::class.java)
            }
            "9" -> {
                // Already authenticated users get a toast instead of opening the authentication
                // screen again.
                if (LoginToken.isAuthed()
                ) toast("您已提交认证，请联系客服进行审核！") else startActivity(
                    DriverAuthActivity::class.java
                )
            }
        }

    }

    /**
     * 兑换铃铛
     */
    fun exchangeBells(id: String, view: View, itemData: BellsConvert) {
        // Requests one unit of the chosen item. The success body is a string that is written
        // straight into the bell count view as the new balance.
        lifecycleScope.launch {
            RxHttp.postJson("mtl-tms/app/bellToCoupons/exchangeSave")
                .add("id", id)
                .add("num", 1)
                .toAwait<String>(object : ResponseParser<String>() {})
                .showLoading(this@BellsActivity)
                .onSuccess {
                    Toaster.show("兑换成功")
                    binding.tvBellsCount.text = it
                }.onFailure { it.show() }
        }
    }

    private fun loadAdUrl(id: String) {

        // Without a task id the request is not sent and only a toast is shown.
        if (id == "") {
            Toaster.show("任务异常")
            return
        }

        lifecycleScope.launch {
            RxHttp.postJson("mtl-tms/mission/getAdUrl")
                .add("id", id)
                .toAwait<AdEntity>(object : ResponseParser<AdEntity>() {})
                .showLoading(this@BellsActivity)
                .onSuccess { res ->
                    if (res.url == "") {
                        Toaster.show("获取广告失败")
                        return@onSuccess
                    }
                    // The ad's id and display time come from the response and are passed to the
                    // browser screen together with its url.
                    AdBrowserActivity.start(this@BellsActivity, res.url, adId = res.id, showTime = res.time)
                }.onFailure { it.show() }
        }
    }

    override fun initData() {

        // Exchange items are loaded only here, once per activity, unlike sign-in data and tasks,
        // which reload on every resume.
        lifecycleScope.launch {
            loadBellsConvert()
        }

    }

    override fun onRightClick(view: View) {
        startActivity(BellsRecordsActivity::class.java)
    }

    override fun onResume() {
        super.onResume()
        lifecycleScope.launch {
            // loadSignData suspends until its request finishes, so the task list request starts
            // only afterwards.
            loadSignData()

            loadTasks()
        }
    }

    private suspend fun loadTasks() {
        RxHttp.postJson("mtl-tms/mission/daily")
            .toAwait<BellsTaskEntity>(object : ResponseParser<BellsTaskEntity>() {})
            .showLoading(this@BellsActivity)
            .onSuccess {
                // Replaces the whole task list with the server's tasks.
                bellsTaskAdapter.setList(it.tasks)
            }.onFailure { it.show() }
    }

    /**
     * 加载签到数据
     */
    private suspend fun loadSignData() {

        RxHttp.postJson("mtl-tms/app/signrecord/getUserSignRecord")
            .toAwait<SignInEntity>(object : ResponseParser<SignInEntity>() {})
            .showLoading(this@BellsActivity)
            .onSuccess {
                // The count is parsed as a double and then truncated, so a value of 12.0 shows as
                // 12. If bellCount is null, the view shows "null".
                binding.tvBellsCount.text = it.bellCount?.toDouble()?.toInt().toString()
                binding.tvLabelSingDays.text = it.bellsLable
                // An isSign of 0 means not signed today, which shows the sign button. Any other
                // value shows the signed label.
                if (it.isSign == 0) {
                    binding.tvSignLabel.visibility = View.GONE
                    binding.btnSign.visibility = View.VISIBLE
                } else {
                    binding.tvSignLabel.visibility = View.VISIBLE
                    binding.btnSign.visibility = View.GONE
                }
                val list = it.signIn
                // With more than 14 entries, the collapsed view shows indices 14 through 20, which
                // is seven items. This requires the list to hold at least 21 entries.
                if (list.size > 14) {
                    bellsConvertAdapter.setList(list.subList(14, 21))
                } else {
                    bellsConvertAdapter.setList(list)
                }

                // The listener is reassigned on every load, so it always toggles between the
                // newest full list and its collapsed slice.
                binding.llMore.setOnClickListener {
                    isOpen = !isOpen
                    if (isOpen) {
                        bellsConvertAdapter.setList(list)
                        binding.tvMoreLabel.text = "收起"
                        binding.imgArrow.rotation = 180F
                    } else {
                        binding.tvMoreLabel.text = "更多"
                        binding.imgArrow.rotation = 0F
                        // Collapsing uses the same rule as the initial load, so both views agree.
                        bellsConvertAdapter.setList(if (list.size > 14) list.subList(14, 21) else list)
                    }
                }

            }.onFailure { it.show() }
    }

    /**
     * 加载铃铛可兑换
     */
    private suspend fun loadBellsConvert() {

        RxHttp.postJson("mtl-tms/app/bellToCoupons/getBellToCouponsAPPList")
            .toAwait<BellsConvertEntity>(object : ResponseParser<BellsConvertEntity>() {})
            .showLoading(this)
            .onSuccess {
                // At most the first three exchange items are shown. A shorter list replaces all
                // placeholders, leaving fewer than three rows.
                if (it.bellsConvert.size > 3) {
                    bellsOilAdapter.setList(it.bellsConvert.subList(0, 3))
                } else {
                    bellsOilAdapter.setList(it.bellsConvert)
                }
            }
            .onFailure { it.show() }
    }

    /**
     * 提交签到数据
     */
    private fun submitSignData() {
        lifecycleScope.launch {

            RxHttp.postJson("mtl-tms/app/signrecord/userDailySign")
                .toAwait<String>(object : ResponseParser<String>() {})
                .showLoading(this@BellsActivity)
                .onSuccess {
                    // The success toast shows the server's message string.
                    toast(it)
                    binding.tvSignLabel.visibility = View.VISIBLE
                    binding.btnSign.visibility = View.GONE

                    // 从新手任务进入时回传成功结果
                    if (intent.getStringExtra("from") == "novice") {
                        // The result is set only when the caller passed from = "novice". Otherwise
                        // no result is set here.
                        setResult(RESULT_OK)
                    }

                    // Index 17 is used when the full list is shown, and index 3 when the adapter
                    // holds at most 14 entries. In the collapsed 21-entry case, adapter index 3 is
                    // list index 17, so both branches mark the same day. This assumes the adapter
                    // holds more than 17 or more than 3 entries respectively.
                    if (bellsConvertAdapter.data.size > 14) {
                        (bellsConvertAdapter.data[17] as SignIn).signStatus = "1"
                        bellsConvertAdapter.notifyItemChanged(17)
                    } else {
                        (bellsConvertAdapter.data[3] as SignIn).signStatus = "1"
                        bellsConvertAdapter.notifyItemChanged(3)
                    }
                    // 签到后重新取铃铛数
                    loadSignData()

                }
                .onFailure { it.show() }

        }

    }

}
