/*
 * Shows the user's wallet bank cards in a pull-to-refresh list and lets them unbind a card after
 * SMS verification. initView wires the adapter, the refresh listener and the spacing, and initData
 * then loads page 1 through WalletRepository.getBankCardList, whose JSON result Gson parses into
 * the adapter. Tapping a row's unbind view opens a dialog: its countdown view sends a code to that
 * card's phone, and confirm calls unbindWalletBankCard, which on success triggers autoRefresh and
 * so reloads the list. mCurrentPage is shared by onRefresh, which resets it to 1, and onLoadMore,
 * which increments it.
 */
package com.prisatec.jiuding.ui.activity

import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView

import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.widget.view.CountdownView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.WalletBankCardResp
import com.prisatec.jiuding.databinding.ActivityMyWalletBankManageBinding
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.formatPhone
import com.prisatec.jiuding.other.setErrorShakeAnim
import com.prisatec.jiuding.other.updateFooterView
import com.prisatec.jiuding.other.viewBinding
import com.prisatec.jiuding.other.http.CommonApi
import com.prisatec.jiuding.other.http.WalletRepository
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.ui.adapter.MyWalletBankCardManageAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.launch

import timber.log.Timber

class MyWalletBankManageActivity : AppActivity(), OnRefreshLoadMoreListener {

    val binding by viewBinding(ActivityMyWalletBankManageBinding::bind)
    /**
     * Page number passed to getBankCardList; it starts at 1, refresh puts it back to 1, and
     * load-more pre-increments it, so the first load-more requests page 2.
     */
    private var mCurrentPage = 1
    /**
     * Assigned in initView, so initView must run before initData or any refresh touches the
     * adapter.
     */
    private lateinit var mAdapter: MyWalletBankCardManageAdapter

    override fun getLayoutId() = R.layout.activity_my_wallet_bank_manage

    override fun initView() {
        setOnClickListener(R.id.btn_collector_manage)

        mAdapter = MyWalletBankCardManageAdapter().apply {
            // Without registering this id, the child click listener below would never fire for the
            // unbind view.
            addChildClickViewIds(R.id.tv_my_wallet_bank_card_unbind)
            setOnItemClickListener { _, _, _ -> }
            setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as WalletBankCardResp
                when (view.id) {
                    R.id.tv_my_wallet_bank_card_unbind -> {
                        showUnbindDialog(item)
                    }
                }
            }
        }
        binding.apply {
            rlRefresh.setOnRefreshLoadMoreListener(this@MyWalletBankManageActivity)
            // Load-more is switched off here, so each refresh fetches the list from page 1.
            rlRefresh.setEnableLoadMore(false)

            rvRecycler.apply {
                layoutManager = LinearLayoutManager(this@MyWalletBankManageActivity)
                adapter = mAdapter
                this@MyWalletBankManageActivity
                    .dividerBuilder()
                    .showFirstDivider()
                    .showLastDivider()
                    .showSideDividers()
                    .size(8, 1)
                    .asSpace()
                    .build()
                    .addTo(this)
            }
        }
    }

    override fun initData() {
        getBankCardList(mCurrentPage)
    }

    /**
     * 获取钱包银行卡列表
     */
    private fun getBankCardList(currentPage: Int?) {
        lifecycleScope.launch {
            WalletRepository.getBankCardList(this@MyWalletBankManageActivity, currentPage).apply {
                // Called before onSuccess/onFailure so the refresh header stops in both outcomes.
                binding.rlRefresh.finishLoading()

                onSuccess {
                    // Malformed JSON is logged and turned into null instead of throwing, so the
                    // footer update below is skipped for that response.
                    val bankCardList: List<WalletBankCardResp>? = try {
                        Gson().fromJson(it, object : TypeToken<List<WalletBankCardResp>>() {}.type)
                    } catch (e: JsonSyntaxException) {
                        Timber.e("fromJsonToCollection exception message: ${e.message}")
                        Timber.e("fromJsonToCollection exception cause: ${e.cause}")
                        null
                    }

                    bankCardList?.let { list ->
                        mAdapter.updateFooterView(list.size, limitSize = 1) {
                            getFooterView()
                        }
                    }

                    mAdapter.setList(bankCardList)
                }
                onFailure {
                    it.show()
                }
            }
        }
    }

    private fun sendSmsCode(item: WalletBankCardResp?, view: CountdownView) {
        lifecycleScope.launch {
            CommonApi.sendCode(item?.phone).apply {
                onSuccess {
                    // The countdown starts only after the server accepts the send, so a failed
                    // send leaves the view ready to tap again.
                    view.start() // 开启计时器
                    toast(R.string.common_code_send_hint)
                }
                onFailure {
                    it.show()// 提示服务器返回的错误
                }
            }
        }
    }

    /**
     * 显示解绑钱包银行卡对话框
     */
    private fun showUnbindDialog(item: WalletBankCardResp?) {
        BaseDialog.Builder<BaseDialog.Builder<*>>(context)
            .setContentView(R.layout.dialog_of_my_wallet_unbind_bankcard)
            .setAnimStyle(AnimAction.ANIM_SCALE)
            .setText(R.id.tv_phone, item?.phone?.formatPhone())
            .setOnClickListener(R.id.cv_countdown, BaseDialog.OnClickListener<CountdownView> { dialog, view ->
                dialog?.setCancelable(false)
                sendSmsCode(item, view)
            })
            .setOnClickListener(R.id.btn_dialog_cancel, BaseDialog.OnClickListener<Button> { dialog, _ -> dialog?.dismiss() })
            .setOnClickListener(R.id.btn_dialog_confirm, BaseDialog.OnClickListener<Button> btnConfirm@{ dialog, _ ->
                dialog?.dismiss()

                dialog?.run {
                    val dialogView = getContentView() ?: return@btnConfirm
                    val dialogContext = dialogView.context
                    val etPhoneCode = dialogView.findViewById<EditText>(R.id.et_phone_code)
                    val etPhoneCodeInput = etPhoneCode.Txt()

                    if (etPhoneCodeInput.isEmpty()) {
                        toast(dialogContext.getString(R.string.mtl_bank_plz_input_sms_code))
                        etPhoneCode.setErrorShakeAnim()
                        return@btnConfirm
                    }

                    // Only the SMS code is sent, and the tapped card is not passed here, so which
                    // card is removed is decided inside WalletRepository.delBankCard.
                    unbindWalletBankCard(etPhoneCodeInput)
                }
            })
            .show()
    }

    /**
     * Inflated with a null parent, so the root's XML layout params are not applied. Tapping the
     * footer opens the bind screen, and a RESULT_OK return triggers autoRefresh, which calls
     * onRefresh and reloads page 1.
     */
    fun getFooterView() = LayoutInflater.from(context)
        .inflate(R.layout.footer_of_my_wallet_bankcard_manage, null).apply {
            findViewById<TextView>(R.id.tv_footer_content).apply {
                text = context.getString(R.string.mtl_bank_bind_your_bank_card)
            }
            setOnClickListener {
                startActivityForResult(MyWalletBankBindActivity::class.java) { resultCode, _ ->
                    if (resultCode == RESULT_OK) binding.rlRefresh.autoRefresh()
                }
            }
        }

    /**
     * 解绑钱包银行卡
     */
    private fun unbindWalletBankCard(smsCode: String) {
        lifecycleScope.launch {
            WalletRepository.delBankCard(this@MyWalletBankManageActivity, smsCode).apply {
                onSuccess {
                    // autoRefresh goes through onRefresh, so a successful unbind reloads the list
                    // from page 1.
                    binding.rlRefresh.autoRefresh()
                }
                onFailure {
                    it.show() // 提示服务器返回的错误
                }
            }
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btn_collector_manage -> {
                startActivity(MyWalletCollectorManageActivity::class.java)
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        getBankCardList(++mCurrentPage)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // also passes 1 to getBankCardList and then assigns 1 to mCurrentPage, so the fetch and
        // the page counter agree on page 1.
        mCurrentPage = 1.also { getBankCardList(it) }
    }
}
