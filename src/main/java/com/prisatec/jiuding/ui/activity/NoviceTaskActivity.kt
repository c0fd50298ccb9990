/*
 * Drives a task screen whose content comes from one server response. onResume posts to the
 * novice-mission endpoint, and initContentData copies that NoviceTaskModel into two task lists,
 * section visibility, sign-in state and an activity progress panel. Taps on task rows go through
 * doWhatWork, which either opens another screen or first fetches an ad URL. The activity panel can
 * show a lottery-result dialog or a sign-up dialog, each at most once per calendar day; the
 * last-shown times are stored in SPUtils. A successful sign-up reloads the whole screen, the same
 * way returning to it does.
 */
package com.prisatec.jiuding.ui.activity

import android.content.Intent
import android.text.TextUtils
import android.text.format.DateUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.SPUtils
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.shape.view.ShapeButton
import com.hjq.toast.Toaster
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.AdEntity
import com.prisatec.jiuding.data.NoviceTask
import com.prisatec.jiuding.data.NoviceTaskModel
import com.prisatec.jiuding.data.WinnerListModel
import com.prisatec.jiuding.databinding.ActivityNoviceTaskBinding
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.formatCurrency
import com.prisatec.jiuding.other.isUrlStart
import com.prisatec.jiuding.other.loadWithGlide
import com.prisatec.jiuding.other.remove
import com.prisatec.jiuding.other.show
import com.prisatec.jiuding.other.viewBinding
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.adapter.NoviceTaskAdapter
import com.prisatec.jiuding.ui.adapter.SignUpAdapter
import com.prisatec.jiuding.ui.fragment.OilGasFragment

import java.math.BigDecimal

import kotlinx.coroutines.launch

import rxhttp.awaitResult
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

class NoviceTaskActivity : AppActivity() {

    /**
     * Assigned on every successful load in initContentData; the guide link checks isInitialized
     * before reading it.
     */
    private lateinit var noviceTask: NoviceTaskModel

    /**
     * Two adapters of the same type back the novice list and the normal list. Both send a
     * btn_action tap to doWhatWork.
     */
    private lateinit var noviceAdapter: NoviceTaskAdapter
    private lateinit var normalAdapter: NoviceTaskAdapter

    /**
     * Null until the first response arrives, and stays null when that response has no activity;
     * onRightClick does nothing while it is null.
     */
    private var myActivity: com.prisatec.jiuding.data.Activity? = null


    private val binding by viewBinding(ActivityNoviceTaskBinding::bind)

    /**
     * Both constants are compared with string flags from the server, where "1" means shown or
     * complete.
     */
    companion object {
        const val SHOW_LAYOUT = "1"
        const val COMPLETE_STATUS = "1"
    }

    override fun getLayoutId(): Int = R.layout.activity_novice_task

    override fun initView() {
        noviceAdapter = NoviceTaskAdapter().apply {
            addChildClickViewIds(R.id.btn_action)
            setOnItemChildClickListener { adapter, v, position ->
                val noviceTask = adapter.getItem(position) as NoviceTask
                if (v.id == R.id.btn_action) {
                    doWhatWork(noviceTask)
                }
            }
        }
        normalAdapter = NoviceTaskAdapter().apply {
            addChildClickViewIds(R.id.btn_action)
            setOnItemChildClickListener { adapter, v, position ->
                val noviceTask = adapter.getItem(position) as NoviceTask
                if (v.id == R.id.btn_action) {
                    doWhatWork(noviceTask)
                }
            }
        }

        with(binding) {
            with(noviceTaskRecycler) {
                layoutManager = LinearLayoutManager(this@NoviceTaskActivity)
                adapter = noviceAdapter
            }
            with(normalTaskRecycler) {
                layoutManager = LinearLayoutManager(this@NoviceTaskActivity)
                adapter = normalAdapter
            }
        }

        // Routes these three views to onClick.
        setOnClickListener(R.id.tv_novice_guide, R.id.btn_sign_up, R.id.btn_sign_in)
    }

    override fun initData() {}

    /**
     * Reloads on every resume, so finishing a task on another screen and coming back refreshes the
     * lists and counters.
     */
    override fun onResume() {
        super.onResume()
        getNoviceTaskData()
    }

    override fun onRightClick(view: View) {
        super.onRightClick(view)
        myActivity?.let {
            toWinnerListActivity(it.id)
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btn_sign_in -> {
                // Uses the BaseActivity callback form of startActivityForResult. Only RESULT_OK
                // changes the button, and it does so locally, without waiting for the next load in
                // onResume.
                startActivityForResult(
                    Intent(this, BellsActivity::class.java)
                        .also {
                            it.putExtra("from", "novice")
                        },
                    object : BaseActivity.OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                           if (resultCode == RESULT_OK){
                               binding.btnSignIn.text = getString(R.string.sign_in_already)
                               binding.btnSignIn.isEnabled = false
                           }
                        }
                    },
                )
            }

            R.id.btn_sign_up -> {
                // Does nothing when the loaded model has no activity. The branches run in order:
                // if the lottery is drawn, open the winner list; else, if the activity is complete
                // and the user is already signed up, show a toast with the lottery date; else join
                // the lottery.
                noviceTask.activity?.also {
                    if (it.lotteryStatus == "1") {
                        toWinnerListActivity(it.id)
                    } else if (it.activityStatus == "1") {
                        if (it.signUpStatus == "1") {
                            toast("暂未开奖，" + it.lotteryDate)
                        } else {
                            // signUp is a suspend function, so it runs in lifecycleScope, which is
                            // cancelled when this screen is destroyed.
                            lifecycleScope.launch {
                                signUp(it.id, null)
                            }
                        }
                    }
                }
            }

            R.id.tv_novice_guide -> {
                // Falls back to an empty string when nothing is loaded yet or the URL is null; the
                // browser opens only when isUrlStart accepts the value.
                val url = if (::noviceTask.isInitialized) noviceTask.noviceStrategyUrl ?: "" else ""
                if (url.isUrlStart()) {
                    BrowserActivity.start(view.context, url)
                }
            }
        }
    }

    private fun doWhatWork(taskModel: NoviceTask) {
        // Maps the server's taskFrom code to a destination. Codes that match no branch, and "5",
        // do nothing.
        when (taskModel.taskFrom) {
            "0" -> {
                HomeActivity.start(this, OilGasFragment::class.java)
            }

            "1", "4", "6" -> {
                startActivity(SupplyHallActivity::class.java)
            }

            "2", "3" -> {//加载广告链接后打开
                loadAdUrl(taskModel.id)
            }

            "5" -> {
            }

            "7" -> {
                startActivity(InviteCarFriendsActivity::class.java)
            }

            "8" -> {
                startActivity(InfoGatherActivity::class.java)
            }

            "9" -> {
                // An authed user gets a toast instead of the auth screen.
                if (LoginToken.isAuthed()) {
                    toast("您已提交认证，请联系客服进行审核！")
                } else {
                    startActivity(DriverAuthActivity::class.java)
                }
            }

            "10" -> {
                startActivity(BellsActivity::class.java)
            }

            "11" -> {
                startActivity(HotVehicleActivity::class.java)
            }
            "12"->{
                SecurityActivity.start(this)
            }
        }
    }

    /**
     * Shows a loading indicator while the request runs. On success the whole UI is rebuilt through
     * initContentData; on failure the error is shown and the current UI stays as it is.
     */
    private fun getNoviceTaskData() {
        lifecycleScope.launch {
            RxHttp.postJson("mtl-tms/mission/novice")
                .toResponse<NoviceTaskModel>()
                .showLoading(this@NoviceTaskActivity)
                .onSuccess { task ->
                    initContentData(task)
                }
                .onFailure {
                    it.show()
                }
        }
    }

    /**
     * Awaits the result directly instead of using callbacks. Any failure is shown to the user and
     * becomes null, so callers must treat null as "no result".
     */
    private suspend fun getWinnerListData(activityId: String): WinnerListModel? = RxHttp.postJson("mtl-tms/app/drawrecord/getAPPDrawResult")
        .add("activityId", activityId)
        .toResponse<WinnerListModel>()
        .awaitResult()
        .onFailure { it.show() }
        .getOrNull()

    /**
     * Runs again on every reload. Every field it sets is rewritten each time, apart from
     * progressBar.progress, which is only ever raised to 50 or 100 here.
     */
    private fun initContentData(task: NoviceTaskModel) {
        noviceTask = task
        myActivity = task.activity

        val noviceTasks = task.noviceTaskList
        val normalTasks = task.normalTaskList

        noviceAdapter.setList(noviceTasks)
        normalAdapter.setList(normalTasks)

        with(binding) {
            // The title image and the content layout share one flag, so they are always shown or
            // hidden together.
            ivActivityTitle.visibility = if (task.showActivityLayout == SHOW_LAYOUT) {
                View.VISIBLE
            } else {
                View.GONE
            }
            clActivityContentLayout.visibility = if (task.showActivityLayout == SHOW_LAYOUT) {
                View.VISIBLE
            } else {
                View.GONE
            }
            sclNoviceTaskLayout.visibility = if (task.showNoviceLayout == SHOW_LAYOUT) {
                View.VISIBLE
            } else {
                View.GONE
            }
            flNormalTaskLayout.visibility = if (task.showNormalLayout == SHOW_LAYOUT) {
                View.VISIBLE
            } else {
                View.GONE
            }

            // Null values leave the current text in place rather than clearing it.
            task.signInDays?.let {
                tvSignInDays.text = it
            }
            task.bellsQuantity?.let {
                tvContinuousSignInReward.text = it
            }
            val noviceRewardLabel = task.noviceRewardLabel
            // Null and empty are handled the same way: the label is removed instead of showing
            // blank text.
            if (noviceRewardLabel.isNullOrEmpty()) {
                tvSignInNoviceReward.remove()
            } else {
                tvSignInNoviceReward.show()
                tvSignInNoviceReward.text = task.noviceRewardLabel
            }

            if (task.todaySignInState == "1") {
                btnSignIn.text = getString(R.string.sign_in_already)
                btnSignIn.isEnabled = false
            } else {
                btnSignIn.text = getString(R.string.go_to_sign_in)
                btnSignIn.isEnabled = true
            }


            // The activity panel is filled only while it is visible, that is, when
            // showActivityLayout is "1".
            if (clActivityContentLayout.visibility == View.VISIBLE) {
                myActivity?.let {
                    it.totalFreeOrderAmount?.let {
                        // An empty amount gives blank text; any other value gets the unit suffix
                        // appended.
                        tvStepComplete.text = if (TextUtils.isEmpty(it)) {
                            ""
                        } else {
                            "${it}元"
                        }
                    }
                    it.orderNumber?.let {
                        tvScanQrCodeQuantity.text = "${it}单"
                    }
                    // Each amount is parsed as a BigDecimal and formatted, and the two are joined
                    // as "consumed/transport".
                    tvTransportConsumption.text = "${BigDecimal(it.consumptionAmount).formatCurrency()}/${BigDecimal(it.transportAmount).formatCurrency()}"

                    if (it.orderStatus == COMPLETE_STATUS) {
                        ivStepOne.loadWithGlide(R.drawable.ic_novice_task_complete)
                    } else {
                        ivStepOne.loadWithGlide(R.drawable.ic_novice_task_no_complete)
                    }
                    if (it.transportConsumptionStatus == COMPLETE_STATUS) {
                        ivStepSecond.loadWithGlide(R.drawable.ic_novice_task_complete)
                        // Runs before the activityStatus check, so a complete activity overrides
                        // this 50 with 100.
                        progressBar.progress = 50
                    } else {
                        ivStepSecond.loadWithGlide(R.drawable.ic_novice_task_no_complete)
                    }
                    if (it.activityStatus == COMPLETE_STATUS) {
                        progressBar.progress = 100
                    }

                    // Button text and dialogs follow a fixed order. A drawn lottery always shows
                    // the winner-list label and, when the user both completed and signed up, may
                    // show the result dialog. Otherwise a completed activity shows either the
                    // winner-list label or the sign-up label plus the daily sign-up dialog.
                    if (it.lotteryStatus == COMPLETE_STATUS) {
                        btnSignUp.text = getString(R.string.view_winner_list)
                        if (it.activityStatus == COMPLETE_STATUS && it.signUpStatus == COMPLETE_STATUS) {
                            lifecycleScope.launch {
                                // A null id skips the request, so winnerListModel is null and the
                                // dialog later uses the losing layout.
                                val winnerListModel = it.id?.let { id -> getWinnerListData(id) }
                                // The daily check runs only after the request finishes, so a slow
                                // response delays the dialog rather than skipping it.
                                if (shouldShowLotteryDialog()) {
                                    showLotteryDialog(it.id, winnerListModel)
                                }
                            }
                        }
                    } else if (it.activityStatus == COMPLETE_STATUS) {
                        if (it.signUpStatus == COMPLETE_STATUS) {
                            btnSignUp.text = getString(R.string.view_winner_list)
                        } else {
                            btnSignUp.text = "报名"
                            if (shouldShowSignUpDialog())
                                showSignUpDialog(it)
                        }
                    }

                    tvLabelWinFree.apply {
                        // This label and the sign-up button use the same condition in reverse, so
                        // exactly one of them is visible.
                        visibility = if (it.lotteryStatus == COMPLETE_STATUS || it.activityStatus == COMPLETE_STATUS) {
                            View.GONE
                        } else {
                            View.VISIBLE
                        }
                    }
                    btnSignUp.apply {
                        visibility = if (it.lotteryStatus == COMPLETE_STATUS || it.activityStatus == COMPLETE_STATUS) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }
                    }
                }
            }
        }
    }


    private fun loadAdUrl(id: String) {
        // An empty id shows an error toast and sends no request.
        if (id.isEmpty()) {
            Toaster.show("任务异常")
            return
        }
        lifecycleScope.launch {
            RxHttp.postJson("mtl-tms/mission/getAdUrl")
                .add("id", id)
                .toResponse<AdEntity>()
                .showLoading(this@NoviceTaskActivity)
                .onSuccess { ad ->
                    if (ad.url == "") {
                        Toaster.show("获取广告失败")
                        return@launch
                    }
                    AdBrowserActivity.start(this@NoviceTaskActivity, ad.url, false, ad.id, ad.time)
                }
                .onFailure { it.show() }
        }
    }

    /**
     * Both dialogs are built lazily the first time they are needed and then reused for the life of
     * this activity.
     */
    private var lotteryBaseDialog: BaseDialog? = null

    private var signUpBaseDialog: BaseDialog? = null

    private fun saveLotteryDialogShowTime() {
        SPUtils.getInstance().put("lottery_dialog_show_time", System.currentTimeMillis())
    }

    private fun saveSignUpDialogShowTime() {
        SPUtils.getInstance().put("sign_up_dialog_show_time", System.currentTimeMillis())
    }

    /**
     * -1 is the default for a key that was never written, meaning the dialog was never shown.
     * Otherwise DateUtils.isToday compares the stored millis with today in the device's time zone.
     * For example, a time saved yesterday at 23:00 returns true, and one saved this morning
     * returns false.
     */
    private fun shouldShowLotteryDialog(): Boolean {
        val lastShowTime = SPUtils.getInstance().getLong("lottery_dialog_show_time", -1)
        if (-1L == lastShowTime) {
            return true
        }
        return !DateUtils.isToday(lastShowTime)
    }

    /**
     * Same rule as shouldShowLotteryDialog, but it reads its own key, so the two dialogs are
     * limited separately.
     */
    private fun shouldShowSignUpDialog(): Boolean {
        val lastShowTime = SPUtils.getInstance().getLong("sign_up_dialog_show_time", -1)
        if (-1L == lastShowTime) {
            return true
        }
        return !DateUtils.isToday(lastShowTime)
    }

    private fun showLotteryDialog(activityId: String?, winnerListModel: WinnerListModel?) {
        // The time is saved before the showing check, so a call while the dialog is already open
        // still counts as today's showing.
        saveLotteryDialogShowTime()
        if (lotteryBaseDialog == null) {
            // The layout is chosen once, at creation: status "1" gives the win layout and anything
            // else, null included, gives the losing one. Later calls reuse the first layout and
            // texts.
            lotteryBaseDialog = BaseDialog.Builder<BaseDialog.Builder<*>>(this)
                .setContentView(if (winnerListModel?.status == "1") R.layout.dialog_win_lottery else R.layout.dialog_losing_lottery)
                .setAnimStyle(AnimAction.ANIM_SCALE)
                .setOnClickListener(R.id.tv_view_winner_list, object : BaseDialog.OnClickListener<TextView> {
                    override fun onClick(dialog: BaseDialog?, view: TextView) {
                        dialog?.dismiss()
                        toWinnerListActivity(activityId)
                    }
                })
                .setOnClickListener(R.id.iv_close, object : BaseDialog.OnClickListener<ImageView> {
                    override fun onClick(dialog: BaseDialog?, view: ImageView) {
                        dialog?.dismiss()
                    }
                })
                .create()
            // The reward views exist only in the win layout, so they are filled only in that case;
            // the safe calls allow for missing views.
            with(lotteryBaseDialog?.getContentView()) {
                if (winnerListModel?.status == "1") {
                    this?.findViewById<TextView>(R.id.tv_lottery_reward)?.text = winnerListModel.awardName.toString()
                    this?.findViewById<TextView>(R.id.tv_lottery_reward_number)?.text = " x" + winnerListModel.awardNum
                }
            }
        }
        // Avoids calling show a second time on a dialog that is already open.
        if (lotteryBaseDialog?.isShowing == true) {
            return
        }
        lotteryBaseDialog?.show()
    }

    private fun showSignUpDialog(activity: com.prisatec.jiuding.data.Activity) {
        saveSignUpDialogShowTime()
        if (signUpBaseDialog == null) {
            // Captures this activity's lotteryDate, id and reward list at creation; later calls
            // show the same content even after a reload.
            signUpBaseDialog = BaseDialog.Builder<BaseDialog.Builder<*>>(this)
                .setContentView(R.layout.dialog_act_sign_up)
                .setAnimStyle(AnimAction.ANIM_SCALE)
                .setText(R.id.tv_month_lottery_date, activity.lotteryDate)
                .setOnClickListener(R.id.btn_sign_up_immediately, object : BaseDialog.OnClickListener<ShapeButton> {
                    override fun onClick(dialog: BaseDialog?, view: ShapeButton) {
                        lifecycleScope.launch {
                            // Passes the dialog along so that a successful sign-up can dismiss it.
                            signUp(activity.id, dialog)
                        }
                    }
                })
                .create()

            // The reward list is set up inside the dialog's own content view. If the view is
            // missing, the list is still set on an adapter that nothing displays.
            val rewardContentRecycler = signUpBaseDialog?.getContentView()?.findViewById<RecyclerView>(R.id.reward_content_recycler)
            val adapter = SignUpAdapter()
            rewardContentRecycler?.let {
                it.layoutManager = LinearLayoutManager(it.context)
                it.adapter = adapter
            }
            adapter.setList(activity.rewardList)
        }
        if (signUpBaseDialog?.isShowing == true) {
            return
        }
        signUpBaseDialog?.show()
    }

    /**
     * A null id is passed to the request as-is.
     */
    private suspend fun signUp(id: String?, dialog: BaseDialog?) {
        RxHttp.postJson("mtl-tms/mission/joinLottery")
            .add("activityId", id)
            .toResponse<String>()
            .showLoading(this)
            .onSuccess {
                // On success the returned string is shown, the dialog (if any) is dismissed, and
                // the screen reloads so the button and labels reflect the new sign-up state.
                it.show()
                dialog?.dismiss()
                getNoviceTaskData()
            }
            .onFailure { it.show() }
    }

    /**
     * Shared by the toolbar's right button, the sign-up button and the lottery dialog; the id may
     * be null.
     */
    private fun toWinnerListActivity(activityId: String?) {
        WinnerListActivity.start(this, activityId)
    }
}
