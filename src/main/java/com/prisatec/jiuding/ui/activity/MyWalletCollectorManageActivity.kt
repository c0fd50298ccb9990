/*
 * Shows the user's receiving bank cards in a pull-to-refresh list and lets them add or unbind
 * cards. initView builds the adapter, refresh layout and recycler, and both initData and onRefresh
 * reload the list through getCollectorBankCardList, which parses the JSON reply into the adapter.
 * The list footer opens the bind screen, and a RESULT_OK from it triggers a refresh. Unbinding
 * goes from the row's unbind view to a dialog, then an SMS code request, then confirmation, then
 * delReceiverBankCard, and ends with another refresh. mAdapter is created in initView and used by
 * every later load, so initView must run before the first load.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.BaseDividerItemDecoration
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.widget.view.CountdownView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.WalletBankCardResp
import com.prisatec.jiuding.databinding.ActivityMyWalletCollectorManageBinding
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.formatPhone
import com.prisatec.jiuding.other.setErrorShakeAnim
import com.prisatec.jiuding.other.updateFooterView
import com.prisatec.jiuding.other.viewBinding
import com.prisatec.jiuding.other.http.CommonApi
import com.prisatec.jiuding.other.http.WalletRepository
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.ui.adapter.MyWalletCollectorBankCardManageAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * The refresh layout calls back into onRefresh and onLoadMore through this listener.
 */
class MyWalletCollectorManageActivity : AppActivity(), OnRefreshLoadMoreListener {
    private val binding by viewBinding(ActivityMyWalletCollectorManageBinding::bind)
    /**
     * lateinit: reading it before initView assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: MyWalletCollectorBankCardManageAdapter

    override fun getLayoutId(): Int = R.layout.activity_my_wallet_collector_manage

    override fun initView() {
        with(binding) {
            mAdapter = MyWalletCollectorBankCardManageAdapter()
            mAdapter.apply {
                // Registers the unbind view so the child-click listener below receives its taps.
                addChildClickViewIds(R.id.tv_my_wallet_bank_card_unbind)
                setOnItemClickListener { _, _, _ ->
                }
                setOnItemChildClickListener { adapter, view, position ->
                    val item = adapter.getItem(position) as WalletBankCardResp
                    when (view.id) {
                        R.id.tv_my_wallet_bank_card_unbind -> {
                            showUnbindDialog(item)
                        }
                    }
                }
            }
            rlRefresh.apply {
                setOnRefreshLoadMoreListener(this@MyWalletCollectorManageActivity)
                // Only pull-to-refresh is enabled and onLoadMore is empty, so the whole card list
                // comes from a single request.
                setEnableLoadMore(false)
            }
            rvRecycler.apply {
                layoutManager = LinearLayoutManager(this@MyWalletCollectorManageActivity)
                adapter = mAdapter
                val decoration: BaseDividerItemDecoration =
                    this@MyWalletCollectorManageActivity.dividerBuilder().showFirstDivider().showLastDivider().showSideDividers().size(8, 1).asSpace().build()
                decoration.addTo(this)
            }
        }
    }

    override fun initData() {
        getCollectorBankCardList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getCollectorBankCardList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
    }

    private fun getCollectorBankCardList() {
        lifecycleScope.launch {
            WalletRepository.getReceiverBankList(callback = this@MyWalletCollectorManageActivity)
                .onSuccess { str ->
                    binding.rlRefresh.finishLoading()
                    // Malformed JSON is logged and becomes null instead of crashing the activity.
                    val cardList: List<WalletBankCardResp>? = try {
                        Gson().fromJson(str, object : TypeToken<List<WalletBankCardResp>>() {}.type)
                    } catch (e: JsonSyntaxException) {
                        Timber.e("fromJsonToCollection exception message: ${e.message}")
                        Timber.e("fromJsonToCollection exception cause: ${e.cause}")
                        null
                    }
                    // The footer is updated only when parsing produced a list; the second also
                    // still passes on the same value, so setList gets null when parsing failed.
                    cardList?.also { list ->
                        mAdapter.updateFooterView(list.size) {
                            // The footer view is inflated fresh each time this lambda is called.
                            getFooterView()
                        }
                    }.also {
                        mAdapter.setList(it)
                    }
                }
                .onFailure {
                    binding.rlRefresh.finishLoading()
                    it.show()
                }
        }
    }

    private fun getFooterView(): View {
        // Inflating with a null parent means the root's layout params are not resolved against any
        // container.
        val footerView: View = LayoutInflater.from(this).inflate(R.layout.footer_of_my_wallet_bankcard_manage, null)
        footerView.findViewById<TextView>(R.id.tv_footer_content).apply {
            text = context.getString(R.string.mtl_wallet_bind_card_of_collector)
        }
        footerView.setOnClickListener {
            // A RESULT_OK from the bind screen calls autoRefresh, which runs onRefresh and reloads
            // the list, so the new card appears.
            startActivityForResult(MyWalletCollectorBankBindActivity::class.java) { resultCode, _ ->
                if (resultCode == Activity.RESULT_OK) {
                    binding.rlRefresh.autoRefresh()
                }
            }
        }
        return footerView
    }

    /** 发送短信验证码 */
    private fun sendSmsCode(item: WalletBankCardResp?, countdownView: CountdownView) {
        lifecycleScope.launch {
            // A null item passes a null phone to sendCode.
            CommonApi.sendCode(phone = item?.phone)
                .onSuccess {
                    // The countdown starts only after the send succeeds, so a failed request
                    // leaves the button usable for another try.
                    countdownView.start()
                    toast(R.string.common_code_send_hint)
                }
                .onFailure { throwable ->
                    throwable.show()
                }
        }
    }

    private fun showUnbindDialog(item: WalletBankCardResp?) {
        BaseDialog.Builder<BaseDialog.Builder<*>>(this)
            .setContentView(R.layout.dialog_of_my_wallet_unbind_bankcard)
            .setAnimStyle(AnimAction.ANIM_SCALE)
            .setText(R.id.tv_phone, item?.phone?.formatPhone())
            .setOnClickListener(R.id.cv_countdown, object : BaseDialog.OnClickListener<CountdownView> {
                override fun onClick(dialog: BaseDialog?, view: CountdownView) {
                    // Once a code is requested, the dialog stops reacting to back or outside taps;
                    // the cancel button can still dismiss it.
                    dialog?.setCancelable(false)
                    sendSmsCode(item, view)
                }
            })
            .setOnClickListener(R.id.btn_dialog_cancel, object : BaseDialog.OnClickListener<Button> {
                override fun onClick(dialog: BaseDialog?, view: Button) {
                    dialog?.dismiss()
                }
            })
            .setOnClickListener(R.id.btn_dialog_confirm, object : BaseDialog.OnClickListener<Button> {
                override fun onClick(dialog: BaseDialog?, view: Button) {
                    dialog?.dismiss()
                    dialog?.getContentView()?.apply {
                        val etPhoneCode = findViewById<EditText>(R.id.et_phone_code)
                        val smsCode = etPhoneCode.Txt()
                        // An empty code shows a toast and a shake animation and sends no request.
                        if (smsCode.isEmpty()) {
                            toast(R.string.mtl_bank_plz_input_sms_code)
                            etPhoneCode.setErrorShakeAnim()
                            // This returns from onClick itself, which Kotlin allows because
                            // apply's lambda is inline.
                            return
                        }
                        // The card id may be null and is passed on as it is.
                        unbindCollectorWalletBankCard(smsCode, item?.id)
                    }
                }
            })
            .show()
    }

    /** 解绑收款银行卡 */
    private fun unbindCollectorWalletBankCard(smsCode: String?, id: String?) {
        lifecycleScope.launch {
            WalletRepository.delReceiverBankCard(this@MyWalletCollectorManageActivity, smsCode, id)
                .onSuccess {
                    toast(getString(R.string.mtl_wallet_unbind_success_tips))
                    // After a successful unbind, the refresh reloads the list so the removed card
                    // disappears.
                    binding.rlRefresh.autoRefresh()
                }
                .onFailure {
                    it.show()
                }
        }
    }
}
