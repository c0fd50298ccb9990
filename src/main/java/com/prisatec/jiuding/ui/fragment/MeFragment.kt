/*
 * "Me" screen: shows the user's name and avatar, certification status, wallet entry and this
 * month's bill, and provides entry points to many other screens. onResume and pull-to-refresh both
 * call loadData. When logged out it resets the views and stops. When logged in it runs
 * ResumeAuthCoroutine, then the month bill request, then ends the refresh and may start the guide.
 * Clicks pass three gates in order: open to all, login required, and certification required. The
 * oil-card password flow keeps its state in public fields, and ConfirmInfoSubmit and
 * ConfirmPwdListener are handed this fragment. The result callbacks call rlRefresh.autoRefresh,
 * which loops back into loadData.
 */
package com.prisatec.jiuding.ui.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.text.TextUtils
import android.view.View
import androidx.core.view.isVisible
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.annotation.JSONField
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.TitleBarFragment
import com.prisatec.jiuding.data.AuthIdCardModel
import com.prisatec.jiuding.data.AuthStatusModel
import com.prisatec.jiuding.databinding.FragmentMeBinding
import com.prisatec.jiuding.other.AppConfig
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.actmanager.putExtras
import com.prisatec.jiuding.other.http.URL
import com.prisatec.jiuding.other.http.WalletRepository
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.loadWithGlide
import com.prisatec.jiuding.other.showCustomerPhone
import com.prisatec.jiuding.other.viewBindingFragment
import com.prisatec.jiuding.ui.activity.AccountBalanceActivity
import com.prisatec.jiuding.ui.activity.BankCardManageActivity
import com.prisatec.jiuding.ui.activity.BellsActivity
import com.prisatec.jiuding.ui.activity.BlankNoteActivity
import com.prisatec.jiuding.ui.activity.BrowserActivity
import com.prisatec.jiuding.ui.activity.DriverAuthActivity
import com.prisatec.jiuding.ui.activity.DriverBusinessCardActivity
import com.prisatec.jiuding.ui.activity.GasOilRechargeActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.LoginActivity
import com.prisatec.jiuding.ui.activity.MailReplyRecordsActivity
import com.prisatec.jiuding.ui.activity.MyCouponsActivity
import com.prisatec.jiuding.ui.activity.MyFleetActivity
import com.prisatec.jiuding.ui.activity.MyOrdersActivity
import com.prisatec.jiuding.ui.activity.MySecurityDepositActivity
import com.prisatec.jiuding.ui.activity.MyTransportPreferencesActivity
import com.prisatec.jiuding.ui.activity.MyWalletActivity
import com.prisatec.jiuding.ui.activity.MyWalletOpenActivity
import com.prisatec.jiuding.ui.activity.NoviceTaskActivity
import com.prisatec.jiuding.ui.activity.SecurityActivity
import com.prisatec.jiuding.ui.activity.SettingsActivity
import com.prisatec.jiuding.ui.activity.TimeLimitIOUSActivity
import com.prisatec.jiuding.ui.activity.VIPRightsActivity
import com.prisatec.jiuding.ui.activity.VehicleManagerActivity
import com.prisatec.jiuding.ui.activity.WaybillsHistoryActivity
import com.prisatec.jiuding.ui.dialog.ConfirmUserInfoDialog
import com.prisatec.jiuding.ui.dialog.UpdatePasswordDialog
import com.prisatec.jiuding.ui.viewmodel.AuthViewModel
import com.qw.curtain.lib.Curtain
import com.qw.curtain.lib.CurtainFlow
import com.qw.curtain.lib.Padding
import com.prisatec.jiuding.widget.MyRoundShape
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/**
 * desc   : 我的：用户与认证状态、钱包、本月收支、各功能入口
 */
class MeFragment : TitleBarFragment<HomeActivity>() {

    companion object {
        fun newInstance(): MeFragment {
            return MeFragment()
        }
    }

    /** 限时白条二维码 */
    data class QRCode(
        @JSONField(name = "link") var link: String? = ""
    )

    /**
     * Public so the result callbacks and other helpers given this fragment can reach rlRefresh and
     * the other views.
     */
    val binding: FragmentMeBinding by viewBindingFragment(FragmentMeBinding::bind)

    /**
     * Scoped to this fragment through viewModels, and public like binding.
     */
    val authViewModel by viewModels<AuthViewModel>()

    // 油卡密码修改流程
    var oldPassword = ""  // 旧密码
    var newPassword = ""  // 新密码
    var newPassword1 = ""   // 新密码再确认一次
    /**
     * Set by showConfirmInfo only after both name and ID number are non-empty, and cleared at the
     * start of each password change.
     */
    var idCardNo = ""  // 身份证号码
    var realName = ""   // 真实姓名

    //是否正在进行新手指南
    private var isGuideShowing = false

    /** 引导中的手指图，首次用到时解码 */
    private val drawBitmap: Bitmap by lazy {
        // Decoded on first use, which is the first getStepGuide call, and reused for every guide
        // step.
        BitmapFactory.decodeResource(resources, R.drawable.ic_finger)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_me
    }

    override fun initView() {
        binding.rlRefresh.apply {
            // Only pull-down refresh is used; the page has no paging.
            setEnableLoadMore(false)
            // Also reached through autoRefresh from every result callback, so a RESULT_OK from
            // those screens reloads the page.
            setOnRefreshListener { loadData() }
        }
        // Every view listed here goes to onClick. A view that no branch matches falls into the
        // certification-required branch and does nothing there.
        setOnClickListener(
            binding.ivUsrAvatar, binding.tvUsrNick,
            binding.btnMeVip, binding.icVipBtn, binding.layoutMeTobeVip,
            binding.dtvUsrTask, binding.tvBells, binding.tvMtlIntegral, binding.ivMtlIntegral,
            binding.layoutOfUsrAuthStatus, binding.ivAuthStatus, binding.tvMyVerified,
            binding.ivToWallet, binding.ivToWalletRightArrow, binding.layoutOfOpenWallet,
            binding.tvAccountBalance, binding.tvGasCharge, binding.tvManagePwd,
            binding.tvSecurityDeposit, binding.tvWhiteNote, binding.tvTimeLimitWhiteNote,
            binding.tvMyBankCard, binding.tvMyBusinessCard, binding.tvMyCoupons,
            binding.tvMyCustomerService, binding.tvMyExpressRecords, binding.tvMyFleet,
            binding.tvMyHelp, binding.tvMySecurity, binding.tvUnderSecurity, binding.tvMySettings,
            binding.tvMyShopOrder, binding.tvMyTransportPrefer, binding.tvMyVehicleManage,
            binding.tvMyWaybillHistory
        )
    }

    /**
     * Left empty; loading happens in onResume, so data is refetched each time the page becomes
     * visible.
     */
    override fun initData() {}

    @Log
    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from any screen reloads the user, certification and
        // bill data.
        loadData()
    }

    /** 用户信息、认证状态、钱包状态和本月收支 */
    private fun loadData() {
        val userInfo = LoginToken.getUserInfo()
        binding.tvUsrNick.text = if (LoginToken.isLogin()) {
            // Fallback chain: non-empty realName, else non-empty nickName, else account, else an
            // empty string. Example: realName "" and nickName "Li" gives "Li"; a null userInfo
            // while logged in gives "".
            userInfo?.realName.takeUnless { it.isNullOrEmpty() } ?: userInfo?.nickName
                .takeUnless { it.isNullOrEmpty() } ?: userInfo?.account.orEmpty()
        } else {
            "立即登录"
        }
        // An empty or missing avatar leaves whatever image the view already shows.
        userInfo?.avatar?.takeIf { it.isNotEmpty() }?.let { binding.ivUsrAvatar.loadWithGlide(it) }
        // 车老板才有我的车队
        binding.tvMyFleet.isVisible = userInfo?.isFleetOwner == "1"
        if (LoginToken.isNotLogin()) {
            // No request is made on this path, so the refresh spinner is ended at once.
            binding.rlRefresh.finishRefresh()
            // Null clears the name override, and the certification marks are taken from
            // LoginToken; the next call shows the "未认证" text.
            setViewStatusByAuthStatus(null)
            showAuthResultTips(null)
            binding.tvMyVerified.visibility = View.VISIBLE
            // Status 0 shows the open-wallet entry for logged-out users.
            setWalletStatus(0)
            return
        }
        // Runs in lifecycleScope, so the work is cancelled with the fragment's lifecycle. The
        // steps run one after another.
        lifecycleScope.launch {
            ResumeAuthCoroutine(this@MeFragment).invoke(this)
            // Starts only after ResumeAuthCoroutine returns, and suspends until the bill request
            // completes.
            getCurrentMonthBill()
            // Ended only after both steps, so the spinner covers the whole reload.
            binding.rlRefresh.finishRefresh()
            // Checked last, after the data work, on every logged-in load; the flags inside stop it
            // from repeating.
            showInitGuide()
        }
    }

    /**
     * 实名信息：姓名和三证的认证状态
     */
    fun setViewStatusByAuthStatus(idCard: AuthIdCardModel?) {
        // The name on the ID card replaces the nickname only when non-empty. The three card marks
        // always come from LoginToken, so they update even when idCard is null.
        idCard?.name?.takeIf { it.isNotEmpty() }?.let { binding.tvUsrNick.text = it }
        binding.tvUsrIdCard.isSelected = LoginToken.isIdCardAuthed()
        binding.tvUsrDriveCard.isSelected = LoginToken.isDriverAuthed()
        binding.tvUsrCarCard.isSelected = LoginToken.isVehicleAuthed()
    }

    /**
     * 认证结果：已认证 / 未认证（审核中、失败）
     */
    fun showAuthResultTips(status: AuthStatusModel?) {
        // Only "1" counts as certified. Example: "-1" hides the certified label and icon, shows
        // tvUsrNoAuthed, and sets the text "认证审核中". A null status falls to the else text.
        val authed = status?.certificationStatus == "1"
        binding.tvUsrAuthed.isVisible = authed
        binding.ivUsrVerifiedIcon.isVisible = authed
        binding.tvUsrNoAuthed.isVisible = !authed
        binding.tvUsrVerifiedDesc.text = when (status?.certificationStatus) {
            "1" -> "已认证"
            "-1" -> "认证审核中"
            "0" -> "认证失败，请重新提交"
            else -> "未认证"
        }
    }

    /**
     * 获取是否开通了钱包的状态
     */
    fun getWalletStatus() {
        lifecycleScope.launch {
            WalletRepository.getWalletStatus(this@MeFragment)
                .onSuccess {
                    // The status is both shown and cached. onClick reads the cached value through
                    // LoginToken.getWalletStatus to choose between opening and viewing the wallet.
                    setWalletStatus(it.status)
                    LoginToken.saveWalletStatus(it.status)
                }
                .onFailure { it.show() }
        }
    }

    /** 未开通钱包时显示开通入口 */
    fun setWalletStatus(status: Int) {
        // Only 0 shows the open-wallet entry; any other value hides it.
        binding.layoutOfOpenWallet.isVisible = status == 0
    }

    /**
     * 本月收入、支出、已省
     */
    private suspend fun getCurrentMonthBill() {
        // The month parameter is the device's current date formatted as a four-digit year, a dash
        // and a two-digit month. CurrentMonthBillHandler receives the parsed result with this
        // fragment, and failures are shown by show().
        RxHttp.get(URL.SHOW_PER_MONTH)
            .add("month", SimpleDateFormat("yyyy-MM", Locale.CHINA).format(Date()))
            .toAwait(CurrentMonthBillResponseParser())
            .awaitResult(CurrentMonthBillHandler(this))
            .onFailure { it.show() }
    }

    private fun getTimeLimitWhiteNote() {
        lifecycleScope.launch {
            // Shows a loading indicator during the request. On success it opens
            // TimeLimitIOUSActivity with the returned link under the extra "content".
            RxHttp.get("mtl-tms/waybill/limitedIousQrCode")
                .toAwait(TimeLimitWhiteNoteResponseParser())
                .showLoading(this@MeFragment)
                .onSuccess {
                    // Skipped when the fragment has no activity by the time the response arrives.
                    activity?.let { act ->
                        act.startActivity(
                            Intent(act, TimeLimitIOUSActivity::class.java).putExtras("content" to it.link)
                        )
                    }
                }
                .onFailure { it.show() }
        }
    }

    /**
     * 修改油卡密码：先输入原密码，忘记密码时核对姓名和身份证
     */
    private fun showUpdatePwdDialog() {
        // Clears values left by an earlier attempt; newPassword and newPassword1 are not reset
        // here.
        idCardNo = ""
        realName = ""
        oldPassword = ""
        UpdatePasswordDialog.Builder(requireContext())
            .setTitle("请输入原密码,以验证信息")
            .setSubTitle("忘记密码?")
            .setListener(object : UpdatePasswordDialog.OnListener {
                override fun onCancel(dialog: BaseDialog?) {
                    dialog?.dismiss()
                }

                override fun onCompleted(dialog: BaseDialog?, password: String) {
                    lifecycleScope.launch {
                        // The check runs in lifecycleScope and gets the dialog, so the dialog can
                        // be handled once the result is known.
                        checkOldPassword(password, dialog)
                    }
                }

                override fun onForgetPwd() {
                    // The forgot-password link switches to identity confirmation instead of the
                    // old-password check.
                    showConfirmInfo()
                }
            })
            .show()
    }

    private fun showConfirmInfo() {
        ConfirmUserInfoDialog.Builder(requireContext())
            .setAutoDismiss(true)
            .setListener(object : ConfirmUserInfoDialog.OnListener {
                override fun onCompleted(name: String, idCardNumber: String, dialog: BaseDialog?) {
                    // Name is checked before ID number. On either empty value, a toast is shown
                    // and nothing is stored or submitted.
                    if (TextUtils.isEmpty(name)) {
                        toast("请输入姓名")
                        return
                    }
                    if (TextUtils.isEmpty(idCardNumber)) {
                        toast("请输入证件号码")
                        return
                    }
                    // Stored on the fragment before submitting, so the later steps that receive
                    // this fragment can read them.
                    idCardNo = idCardNumber
                    realName = name
                    lifecycleScope.launch {
                        // Submits with the launch scope and passes the dialog along with both
                        // values.
                        ConfirmInfoSubmit(idCardNumber, name, this@MeFragment, dialog).invoke(this)
                    }
                }
            }).show()
    }

    /**
     * type 1 输入新密码，type 2 再次输入并提交
     */
    fun confirmPwd(type: Int) {
        // Only 1 gets the new-password title. Any other type, for example 2, gets "请再次输入6位数密码".
        // ConfirmPwdListener receives the same type and this fragment.
        UpdatePasswordDialog.Builder(requireContext())
            .setTitle(if (type == 1) "请输入新密码" else "请再次输入6位数密码")
            .setListener(ConfirmPwdListener(type, this))
            .show()
    }

    private fun getStepGuide(view: View, layoutId: Int): Curtain {
        // Highlights the view with MyRoundShape drawn from drawBitmap and 16 padding on every
        // side, places layoutId on top, and stops back press from closing the step.
        return Curtain(requireActivity())
            .withShape(view, MyRoundShape(drawBitmap))
            .withPadding(view, Padding.all(16))
            .setTopView(layoutId)
            .setCancelBackPressed(false)
    }

    /** 个人中心新手引导，只显示一次 */
    private fun showInitGuide() {
        // isGuideShowing is private and set only here, so one fragment instance starts the flow at
        // most once. The user must also be logged in and certified, and LoginToken must not report
        // the guide as already shown.
        if (!isGuideShowing && LoginToken.isLogin() && LoginToken.isAuthed() && !LoginToken.hasMeGuideShow()) {
            isGuideShowing = true
            // Steps run in id order 1 to 4: vehicle management, transport preferences, business
            // card, then white note.
            CurtainFlow.Builder()
                .with(1, getStepGuide(binding.tvMyVehicleManage, R.layout.guide_me_vehicle_manage))
                .with(2, getStepGuide(binding.tvMyTransportPrefer, R.layout.guide_me_prefer_transport))
                .with(3, getStepGuide(binding.tvMyBusinessCard, R.layout.guide_me_business_card))
                .with(4, getStepGuide(binding.tvWhiteNote, R.layout.guide_me_white_note))
                .create()
                .start(InitGuideCallBack())
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        // 无需登录的入口
        when (view) {
            // Each branch here returns, so these entries skip the login check below.
            binding.tvMyCustomerService -> {
                requireContext().showCustomerPhone()
                return
            }
            binding.tvMyHelp -> {
                BrowserActivity.start(requireContext(), AppConfig.hostUrl + URL.HELP_CENTER)
                return
            }
            binding.tvMySecurity, binding.tvUnderSecurity -> {
                startActivity(SecurityActivity::class.java)
                return
            }
            binding.tvMySettings -> {
                // Settings returns through SettingsResultCallback, which reloads the page on
                // RESULT_OK.
                startActivityForResult(SettingsActivity::class.java, SettingsResultCallback(this))
                return
            }
        }
        if (LoginToken.isNotLogin()) {
            // Any other view needs a login; the tap opens login instead and is then dropped.
            LoginActivity.start(view.context, "")
            return
        }
        // 已登录即可用的入口
        when (view) {
            binding.ivUsrAvatar, binding.tvUsrNick,
            binding.layoutOfUsrAuthStatus, binding.ivAuthStatus, binding.tvMyVerified ->
                startActivityForResult(DriverAuthActivity::class.java, DriverAuthResultCallback(this))
            binding.btnMeVip, binding.icVipBtn, binding.layoutMeTobeVip ->
                startActivity(Intent(requireContext(), VIPRightsActivity::class.java).putExtra("memberId", ""))
            binding.dtvUsrTask -> startActivity(NoviceTaskActivity::class.java)
            binding.tvBells, binding.tvMtlIntegral, binding.ivMtlIntegral -> startActivity(BellsActivity::class.java)
            binding.tvMyCoupons -> MyCouponsActivity.start(requireContext())
            binding.tvMyShopOrder -> MyOrdersActivity.start(requireContext())
            binding.tvMyExpressRecords -> startActivity(MailReplyRecordsActivity::class.java)
            binding.tvMyWaybillHistory -> WaybillsHistoryActivity.start(requireContext())
            // Bank cards and security deposit return through callbacks that reload the page on
            // RESULT_OK.
            binding.tvMyBankCard -> startActivityForResult(BankCardManageActivity::class.java, BankCardsResultCallback(this))
            binding.tvSecurityDeposit -> startActivityForResult(MySecurityDepositActivity::class.java, SecurityDepositResultCallback(this))
            binding.tvMyFleet -> startActivity(MyFleetActivity::class.java)
            else -> {
                // 以下入口需要先完成认证
                if (!LoginToken.isAuthed()) {
                    // Reached only by views not matched above, when the user is not certified.
                    toast(getString(R.string.plz_complete_auth_tips))
                    return
                }
                // Reached only when logged in and certified. A registered view not listed here
                // does nothing.
                when (view) {
                    binding.ivToWallet, binding.ivToWalletRightArrow, binding.layoutOfOpenWallet -> {
                        // Uses the status cached in LoginToken, where 0 means not opened, matching
                        // setWalletStatus.
                        if (LoginToken.getWalletStatus() == 0) {
                            startActivityForResult(MyWalletOpenActivity::class.java, WalletOpenResultCallback(this))
                        } else {
                            startActivity(MyWalletActivity::class.java)
                        }
                    }
                    binding.tvAccountBalance -> startActivity(AccountBalanceActivity::class.java)
                    binding.tvGasCharge -> startActivity(GasOilRechargeActivity::class.java)
                    // Starts the old-password dialog, which leads through confirmPwd to the new
                    // password.
                    binding.tvManagePwd -> showUpdatePwdDialog()
                    binding.tvWhiteNote -> BlankNoteActivity.start(requireContext())
                    binding.tvTimeLimitWhiteNote -> getTimeLimitWhiteNote()
                    binding.tvMyBusinessCard -> startActivity(DriverBusinessCardActivity::class.java)
                    binding.tvMyTransportPrefer ->
                        startActivityForResult(MyTransportPreferencesActivity::class.java, TransportPreferencesResultCallback(this))
                    binding.tvMyVehicleManage ->
                        startActivityForResult(VehicleManagerActivity::class.java, VehiclesResultCallback(this))
                }
            }
        }
    }
}
