/*
 * Shows the logged-in user's fuel card and lets them change its password. On start, one request
 * fetches the card. On success it fills the cover, name, number and balance, then builds two
 * matching lists: tab titles and BillingDetailsFragment pages, both keyed by the card id. Tab
 * clicks and page swipes drive each other through the listener callbacks. The password change is a
 * chain of dialogs: check the old password or verify identity, then two new-password entries. The
 * String fields carry values between those dialogs and decide which update endpoint is posted to.
 */
package com.prisatec.jiuding.ui.activity

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import coil.load
import com.hjq.base.BaseDialog
import com.hjq.base.FragmentPagerAdapter
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.OilRechargeEntity
import com.prisatec.jiuding.databinding.ActivityGasOilRechargeBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.adapter.TabBillAdapter
import com.prisatec.jiuding.ui.dialog.ConfirmUserInfoDialog
import com.prisatec.jiuding.ui.dialog.UpdatePasswordDialog
import com.prisatec.jiuding.ui.fragment.BillingDetailsFragment
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.LogUtil

/**
 * 我的加油卡
 * */
class GasOilRechargeActivity : AppActivity(), TabBillAdapter.OnTabListener, ViewPager.OnPageChangeListener {
    private val bind: ActivityGasOilRechargeBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityGasOilRechargeBinding.bind(findRootView(activity))
    }

    /**
     * Set from the card response on success.
     */
    private var oilRechargeInfo: OilRechargeEntity? = null

    /**
     * Nullable lazy lookups, so every use below is null-safe and does nothing if the view is
     * absent.
     */
    private val tabView: RecyclerView? by lazy { findViewById(R.id.rv_tab) }
    private val viewPager: ViewPager? by lazy { findViewById(R.id.vp_pager) }
    private var tabAdapter: TabBillAdapter? = null
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_gas_oil_recharge
    }

    var oldPassword = ""  // 旧密码

    /**
     * Despite the names, newPassword holds the second (confirmation) entry and newPassword1 holds
     * the first entry from confirmPwd(1).
     */
    var newPassword = ""  // 新密码

    var newPassword1 = ""   // 新密码再确认一次

    /**
     * idCardNo and realName are only written by the identity check in showConfirmInfo. When both
     * are non-empty, confirmPwd posts to the JSON endpoint that includes them.
     */
    var idCardNo = ""  // 身份证号码

    var realName = ""   // 真实姓名

    /**
     * Card id as text, passed to both billing fragments as a parameter.
     */
    private var oilGasCardId = ""

    override fun initView() {
        setOnClickListener(
            bind.sbSetCardPwd
        )
    }

    override fun initData() {
        getOilCardInfo()
    }

    /**
     * showDialog runs before the request and hideDialog after it. awaitResult wraps errors in a
     * Result instead of throwing, so the loading dialog is hidden on both outcomes.
     */
    private fun getOilCardInfo() = lifecycleScope.launch {
        showDialog()
        // Throws if no user info is stored, before any request is sent.
        val userInfo = LoginToken.getUserInfo()!!
        RxHttp.postForm("/mtl-tms/oilgascardApp/getOilGasCard")
            .add("tenantId", userInfo.tenantId)
            .add("userId", userInfo.userId)
            .toParser(object : ResponseParser<OilRechargeEntity>() {})
            .awaitResult()
            .onSuccess {
                oilRechargeInfo = it
                bind.ivOilGasCardCover.load(it.imgUrl) {
                    placeholder(R.drawable.ic_default_item_placeholder)
                    error(R.drawable.ic_default_item_placeholder)
                }
                bind.tvOilGasCardName.text = it.name
                bind.tvOilGasCardNumber.text = it.oilGasCardNum
                bind.tvOilGasCardBalance.text = it.amount
                // Must be assigned before the fragments below are created, since they receive this
                // id.
                oilGasCardId = it.id.toString()

                // 这个适配器专门给 ViewPager 填充 Item 数据，它的机制相当于 ListView 的适配器
                pagerAdapter = FragmentPagerAdapter(this@GasOilRechargeActivity)
                // The pager and tabs are only built once the card loads, so a failed request
                // leaves the screen with no tabs or pages.
                viewPager?.adapter = pagerAdapter
                viewPager?.addOnPageChangeListener(this@GasOilRechargeActivity)

                // 创建适配器并添加数据
                tabAdapter = TabBillAdapter(this@GasOilRechargeActivity, 1, false)
                // Tab order must match the addFragment order below: tab position n selects page n
                // in onTabSelected and onPageSelected.
                tabAdapter?.addItem("充值记录")
                tabAdapter?.addItem("消费记录")

                // 设置 Item 点击监听器
                tabAdapter?.setOnTabListener(this@GasOilRechargeActivity)
                // 给这个 RecyclerView 设置适配器
                tabView?.adapter = tabAdapter

                // The first argument selects the record list: "0" for the first tab's records, "1"
                // for the second.
                pagerAdapter?.addFragment(BillingDetailsFragment.newInstance("0", oilGasCardId), "充值记录")
                pagerAdapter?.addFragment(BillingDetailsFragment.newInstance("1", oilGasCardId), "消费记录")
                pagerAdapter?.notifyDataSetChanged()
            }.onFailure {
                // Failure is only logged; no message reaches the user.
                LogUtil.log(it.message)
            }
        hideDialog()
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view) {
            bind.sbSetCardPwd -> {
                showUpdatePwdDialog()
            }
        }
    }

    /**
     * 显示修改密码弹窗
     * */
    private fun showUpdatePwdDialog() {
        UpdatePasswordDialog.Builder(this@GasOilRechargeActivity)
            .setTitle("请输入原密码,以验证信息")
            .setSubTitle("忘记密码?")
            .setListener(object : UpdatePasswordDialog.OnListener {
                override fun onCancel(dialog: BaseDialog?) {
                    dialog?.dismiss()
                }

                override fun onCompleted(dialog: BaseDialog?, password: String) {
                    lifecycleScope.launch {
                        val result = RxHttp.postForm("/mtl-tms/oilgascardApp/checkOilCardPassword")
                            .add("password", password)
                            .toParser(object : ResponseParser<String>() {})
                            .showLoading(this@GasOilRechargeActivity)

                        // Only a successful check stores the password as oldPassword and moves on
                        // to the first new-password dialog.
                        if (result.isSuccess) {
                            dialog!!.dismiss()
                            oldPassword = password
                            confirmPwd(1)
                        }

                        // A Result is either success or failure, so exactly one of these two
                        // blocks runs for a given request.
                        result.exceptionOrNull()?.let {
                            dialog!!.dismiss()
                            it.show()
                        }
                    }
                }

                // The identity route never sets oldPassword, so a later update sends whatever
                // value it already holds (empty at start).
                override fun onForgetPwd() {
                    showConfirmInfo()
                }
            })
            .show()
    }

    /**
     * 显示确认信息弹窗
     * */
    private fun showConfirmInfo() {
        ConfirmUserInfoDialog.Builder(this)
            .setAutoDismiss(true)
            .setListener(object : ConfirmUserInfoDialog.OnListener {
                override fun onCompleted(
                    name: String, // 姓名
                    idCardNumber: String, // 身份证号码
                    dialog: BaseDialog?
                ) {
                    // Empty name or id number shows a toast and sends no request.
                    if (TextUtils.isEmpty(name)) {
                        toast("请输入姓名")
                        return
                    }
                    if (TextUtils.isEmpty(idCardNumber)) {
                        toast("请输入证件号码")
                        return
                    }
                    // These are stored before the request, so they stay set even if verification
                    // fails. That makes later updates use the identity endpoint.
                    idCardNo = idCardNumber
                    realName = name

                    lifecycleScope.launch {
                        RxHttp.postForm("/mtl-tms/oilgascardApp/verifyOilCardUser")
                            .add("idCardNo", idCardNumber)
                            .add("name", name)
                            .toParser(object : ResponseParser<String>() {})
                            .showLoading(this@GasOilRechargeActivity)
                            .onFailure {
                                it.show()
                            }.getOrNull() ?: run {
                                toast("操作失败")
                                return@launch
                            }
                        dialog?.dismiss()
                        confirmPwd(1)
                    }
                }

            }).show()
    }

    /**
     * type 1 asks for the new password; type 2 asks for it again. Finishing type 1 dismisses its
     * dialog and opens a fresh type 2 dialog.
     */
    internal fun confirmPwd(type: Int) {
        UpdatePasswordDialog.Builder(this)
            .setTitle(if (type == 1) "请输入新密码" else "请再次输入6位数密码")
            .setListener(object : UpdatePasswordDialog.OnListener {
                override fun onCancel(dialog: BaseDialog?) {
                    dialog?.dismiss()
                }

                override fun onCompleted(dialog: BaseDialog?, password: String) {
                    when (type) {
                        1 -> {
                            newPassword1 = password
                            dialog?.dismiss()
                            confirmPwd(2)
                        }

                        2 -> {
                            newPassword = password
                            // Example: first entry "123456", second "123457" gives a toast and no
                            // request, and the type 2 dialog stays open for another try.
                            if (newPassword != newPassword1) {
                                toast("两次输入的密码不一致")
                                return
                            }

                            lifecycleScope.launch {
                                // Both identity fields set gives the JSON request with userIdCard
                                // and userName; otherwise a form request with only the two
                                // passwords.
                                val result = if (!TextUtils.isEmpty(idCardNo) && !TextUtils.isEmpty(realName)) {
                                    RxHttp.postJson("/mtl-tms/oilgascardApp/updateOilGasCardPassword")
                                        .add("userIdCard", idCardNo)
                                        .add("userName", realName)
                                        .add("newPassword", newPassword)
                                        .add("oldPassword", oldPassword)
                                } else {
                                    RxHttp.postForm("/mtl-tms/oilgascardApp/updateOilCardPassword")
                                        .add("newPassword", newPassword)
                                        .add("oldPassword", oldPassword)
                                }.toParser(object : ResponseParser<String>() {})
                                    .showLoading(this@GasOilRechargeActivity)

                                result.onSuccess {
                                    toast("修改成功")
                                }.onFailure {
                                    it.show()
                                }.getOrNull() ?: run {
                                    toast("操作失败")
                                    return@launch
                                }
                                dialog?.dismiss()
                            }
                        }
                    }
                }
            }).show()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the adapter and listeners registered in getOilCardInfo so the pager and tab
        // adapter stop calling back into this activity.
        viewPager?.adapter = null
        viewPager?.removeOnPageChangeListener(this)
        tabAdapter?.setOnTabListener(null)
    }


    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
    }

    @SuppressLint("SetTextI18n")
    override fun onPageSelected(position: Int) {
        // A swipe moves the tab highlight to match the page.
        tabAdapter?.setSelectedPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {
    }

    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        // A tab click moves the pager. Returning true is passed back to TabBillAdapter.
        viewPager?.currentItem = position
        return true
    }

    @SuppressLint("SetTextI18n")
    fun setMoneyTxt(position: Int, amount: String) {
        if (position == 0) {
            bind.tvBillingTotal.text = "累计充值 ¥$amount"
        } else if (position == 1) {
            bind.tvBillingTotal.text = "累计消费 ¥$amount"
        }
    }
}
