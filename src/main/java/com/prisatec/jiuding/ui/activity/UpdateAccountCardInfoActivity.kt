/*
 * Lets the user choose, for one waybill, which bank account receives payment, from a single-select
 * list or a newly added card, and then confirms the change with the server. initData reads the
 * waybill id and current card number from the Intent and loads the card list, preselecting the
 * matching card. bankCardInfo holds the selection and is written by the onChecked callback and the
 * add-card result. Saving first asks the server whether the card is the user's own and then
 * updates the waybill. Error code 1116 instead opens a signing page, and a RESULT_OK from it also
 * leads to the update.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.toast.Toaster
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.BankCardModel
import com.prisatec.jiuding.data.BankListEntity
import com.prisatec.jiuding.data.Constant
import com.prisatec.jiuding.data.Footer
import com.prisatec.jiuding.databinding.ActivityUpdateBankCardManageBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.actmanager.ActivityMessenger
import com.prisatec.jiuding.other.actmanager.GhostFragment
import com.prisatec.jiuding.other.actmanager.putExtras
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.getErrorCode
import com.prisatec.jiuding.other.http.getResultData
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.dialog.MessageDialog
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import timber.log.Timber

// 选择银行卡
// 两个渠道
// 1. 和原始收款账户一致 2. 去添加新的账户
class UpdateAccountCardInfoActivity : AppActivity() {

    /**
     * The binding is built lazily from the activity's root view, so it is only usable once the
     * layout from getLayoutId has been set.
     */
    private val binding by ActivityViewBindingProperty { ActivityUpdateBankCardManageBinding.bind(findRootView(it)) }

    // 当前选中银行账户
    private var bankCardInfo: BankListEntity? = null

    // 银行卡列表
    private var bankCardList: MutableList<BankListEntity> = ArrayList()
    /**
     * "-1" is the sentinel that the save button rejects with a toast. initData overwrites it
     * before the list loads.
     */
    private var waybillId: String = "-1"
    /**
     * Compared with each loaded card's cardNumber to decide which card starts out selected.
     */
    private var bankNum: String = "-1"

    override fun getLayoutId(): Int {
        return R.layout.activity_update_bank_card_manage
    }

    override fun initView() {
        binding.rvRecycler.linear().setup {

            // 单选模式
            singleMode = true
            // Two item types share the list: bank cards and a single Footer row that holds the
            // add-card link ll_go_add.
            addType<BankListEntity>(R.layout.item_select_bank_card)

            addType<Footer>(R.layout.footer_of_add_bank_card)

            // Every setChecked call lands here, including the preselection and the new-card path.
            // When an item is unchecked, bankCardInfo is cleared, so the save button then refuses
            // to continue.
            onChecked { modelPos, checked, _ ->
                // 获取数据
                val bankListEntity = getModel<BankListEntity>(modelPos)
                // 设置选中状态
                bankListEntity.isChecked = checked
                // Redraws the bound item so its checked flag shows on screen.
                bankListEntity.notifyChange()
                // 将当前选中的银行账户保存起来
                bankCardInfo = if (checked) bankListEntity else null
            }

            // Tapping a row inverts its state, so tapping the already selected card deselects it
            // and leaves no account chosen.
            onClick(R.id.item) {
                val item = getModel<BankListEntity>()
                val isChecked = item.isChecked
                // 设置反选
                setChecked(bindingAdapterPosition, !isChecked)
            }

            onClick(R.id.ll_go_add) {
                // Opens AddBankCardActivity through a headless GhostFragment rather than this
                // activity's own result handling.
                val intent = Intent(this@UpdateAccountCardInfoActivity, AddBankCardActivity::class.java).putExtras()
                val fragment = GhostFragment()
                // The shared static request code is bumped so that each GhostFragment gets a code
                // different from the previous one.
                ActivityMessenger.sRequestCode = ActivityMessenger.sRequestCode + 1
                // The callback receives the result Intent or null. Either way the fragment is
                // removed afterwards.
                fragment.init(ActivityMessenger.sRequestCode, intent) { result ->
                    result?.let {
                        // 获取新添加的银行卡并转化为BankListEntity
                        val bci = it.getParcelableExtra<BankCardModel>("added") ?: return@let
                        val bankListEntity = BankListEntity()
                        bankListEntity.id = bci.id
                        bankListEntity.bankName = bci.bankName
                        bankListEntity.bankLogo = bci.bankLogo
                        bankListEntity.cardNumber = bci.cardNumber
                        bankListEntity.cardHolder = bci.cardHolder

                        bankCardInfo = bankListEntity
                        // 直接更新集合
                        bankCardList.add(bankListEntity)
                        // The models are reassigned so the adapter shows the appended card. All
                        // flags are then cleared and the last index is checked, which makes the
                        // new card the only one selected and routes it through onChecked into
                        // bankCardInfo.
                        binding.rvRecycler.models = bankCardList
                        // 新的放进去默认是没有选中其他的
                        bankCardList.forEach { bc ->
                            bc.isChecked = false
                        }
                        binding.rvRecycler.bindingAdapter.setChecked(bankCardList.size - 1, true)
                    }
                    this@UpdateAccountCardInfoActivity.fragmentManager.beginTransaction().remove(fragment)
                        .commitAllowingStateLoss()
                }
                // Adding the fragment with commitAllowingStateLoss avoids an exception if the
                // activity state has already been saved.
                this@UpdateAccountCardInfoActivity.fragmentManager.beginTransaction()
                    .add(fragment, GhostFragment::class.java.simpleName)
                    .commitAllowingStateLoss()
            }

            onToggle { _, _, _ ->
            }
        }

        // The add-card footer is added before the list arrives. getBankCardList may remove it
        // later.
        binding.rvRecycler.bindingAdapter.addFooter(Footer(), animation = true)
        // 确认修改按钮
        binding.sbSave.setOnClickListener {
            // 判断是否用户没有选取一个银行账户
            if (bankCardInfo == null) {
                Toaster.show("请选择收款账户")
                return@setOnClickListener
            }
            // 如果运单状态异常
            if (waybillId == "-1") {
                Toaster.show("运单状态异常")
                return@setOnClickListener
            }
            // 判断银行卡是否是本人的
            bankCardInfo?.id?.let { bankId ->
                bankCardIsUserSelf(waybillId = waybillId, bankId = bankId)
            }
        }
    }

    override fun initData() {
        intent.apply {
            // getStringExtra returns null for a missing key, and null.toString() yields the text
            // "null" rather than "-1".
            this@UpdateAccountCardInfoActivity.waybillId = getStringExtra("waybillId").toString()
            this@UpdateAccountCardInfoActivity.bankNum = getStringExtra("bankNum").toString()
        }
        // Runs after bankNum is set, because preselection in getBankCardList compares against it.
        getBankCardList()
    }

    private fun getBankCardList(): Job {
        return lifecycleScope.launch {
            RxHttp.get("mtl-tms/api/bankcard")
                .toAwait(object : ResponseParser<String>() {})
                .awaitResult()
                .onSuccess {
                    // The body is a page object: "size" is the total, and "records" is serialized
                    // back to JSON and parsed as a BankListEntity list.
                    val map = JSON.parseObject(it, Map::class.java)
                    val total = map["size"] as Int
                    JSON.parseArray(JSON.toJSONString(map["records"]), BankListEntity::class.java)?.apply {
                        bankCardList.addAll(this)
                        binding.rvRecycler.models = bankCardList
                        // 设置默认选中值
                        bankCardList.forEachIndexed { index, bankListEntity ->
                            if (bankListEntity.cardNumber == bankNum) {
                                // Only the first matching card is checked. return@launch ends the
                                // whole coroutine, so the footer check below is skipped and the
                                // footer stays.
                                binding.rvRecycler.bindingAdapter.setChecked(index, true)
                                return@launch
                            }
                        }
                        // 如果获取到了全部列表
                        if (bankCardList.size >= total) {
                            // Example: size 2 with 2 records and no card matching bankNum gives 2
                            // >= 2, so the add-card footer is removed.
                            binding.rvRecycler.bindingAdapter.clearFooter(true)
                        }
                    }
                }.onFailure {
                    // Shows the request error to the user; the list stays empty.
                    it.show()
                }
        }
    }

    /**
     * 提示签约并打开签约页面
     */
    internal fun showSignTipsDialog(url: String) {
        // Signing is optional for the user: only onConfirm leads on to the browser and the later
        // update.
        MessageDialog.Builder(this)
            // 标题可以不用填写
            .setTitle("温馨提示")
            // 内容必须要填写
            .setMessage(getString(R.string.mtl_loading_pounds_sign_collecting_payee_tips_content))
            // 设置监听器
            .setListener(object : MessageDialog.OnListener {
                override fun onConfirm(dialog: BaseDialog?) {
                    Timber.e("browser url %s", url)
                    val intent = Intent(this@UpdateAccountCardInfoActivity, BrowserActivity::class.java)
                    intent.putExtra("url", url)
                    intent.putExtra("showTitle", true)
                    intent.putExtra("enableRefresh", false)
                    // Uses BaseActivity's callback form of startActivityForResult, so the result
                    // is handled here instead of in onActivityResult.
                    startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            // bankCardInfo!! relies on the selection made before saving still
                            // being set when the browser returns. Any result other than RESULT_OK
                            // leaves the waybill unchanged.
                            if (resultCode == Activity.RESULT_OK) {
                                // 如果返回签约成功那就直接去更新银行卡并返回
                                updateBankInfo(waybillId = waybillId, bankId = bankCardInfo!!.id)
                            }
                        }
                    })
                }
            })
            .show()
    }

    /**
     * 判断银行卡是否是本人的，如果不是本人就会返回签约地址
     */
    private fun bankCardIsUserSelf(waybillId: String, bankId: String) {
        // showLoading keeps a loading indicator up while the ownership check is pending.
        lifecycleScope.launch {
            (
                RxHttp.get("mtl-tms/waybill/bankCardIsYourself")
                    .add("waybillId", waybillId)
                    .add("bankId", bankId)
                    .toAwait(object : ResponseParser<String>() {})
            ).showLoading(this@UpdateAccountCardInfoActivity).onSuccess {
                // 是本人的
                updateBankInfo(
                    waybillId = waybillId,
                    bankId = bankId
                )
            }.onFailure {
                // 1116 marks a card that is not the user's own. The result data is then taken as
                // the signing page URL and passed to the dialog.
                if (it.getErrorCode() == 1116) {
                    // 说明需要去签约
                    it.getResultData()?.let { resultData ->
                        showSignTipsDialog(resultData as String)
                    }
                } else {
                    it.show()
                }
            }
        }
    }

    /**
     * 修改绑定银行信息
     */
    private fun updateBankInfo(waybillId: String, bankId: String): Job {
        // 调用修改绑定银行信息的接口
        return lifecycleScope.launch {
            (
                RxHttp.postForm("mtl-tms/waybill/updateBankInfo")
                    .add("waybillId", waybillId)
                    .add("bandId", bankId)
                    .toAwait(object : ResponseParser<String>() {})
            ).showLoading(this@UpdateAccountCardInfoActivity).onSuccess {
                // On success the caller receives the selected entity under "bankInfo" with
                // Constant.RESULT_CODE_UPDATE_BANK_INFO, and this screen closes.
                Toaster.show("修改成功")
                // 将银行信息发送出去
                setResult(
                    Constant.RESULT_CODE_UPDATE_BANK_INFO,
                    Intent().apply {
                        this.putExtra(
                            "bankInfo",
                            bankCardInfo
                        )
                    })
                finish()
            }.onFailure {
                // Every failure gives the same generic toast; the server's error message is not
                // shown here, unlike the other requests.
                Toaster.show("修改失败")
            }
        }
    }
}
