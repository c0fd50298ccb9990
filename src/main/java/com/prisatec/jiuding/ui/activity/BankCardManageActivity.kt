/*
 * Shows the user's bank cards in a refreshable list that ends with an add-card footer, and lets
 * the user edit, delete or add cards. initView registers the two row types, the click handlers and
 * the refresh listener. initData then triggers autoRefresh, whose onRefresh callback runs
 * getBankCardList; that replaces the list models and stops the spinner through finishLoading.
 * Returning from an edit reloads the whole list, while an added card is appended directly. A
 * confirmed delete calls the remove endpoint and drops that row at its adapter position.
 */
package com.prisatec.jiuding.ui.activity

import android.view.View
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.BankCardModel
import com.prisatec.jiuding.data.Footer
import com.prisatec.jiuding.databinding.ActivityBankCardManageBinding
import com.prisatec.jiuding.other.viewBinding
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.actmanager.startActivityForResult
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.param.RxHttp

class BankCardManageActivity : AppActivity(), OnRefreshLoadMoreListener {
    private val binding by viewBinding(ActivityBankCardManageBinding::bind)
    override fun getLayoutId() = R.layout.activity_bank_card_manage
    override fun initView() {
        with(binding.rvRecycler) {
            linear().setup {
                addType<BankCardModel>(R.layout.item_bank_card_manage)
                addType<Footer>(R.layout.footer_of_add_bank_card)
                // The clicked card is passed under the key "edit"; a non-null result triggers a
                // full reload instead of patching the single row.
                onClick(R.id.tv_edit_bank) {
                    startActivityForResult(
                        AddBankCardActivity::class.java,
                        "edit" to getModel<BankCardModel>()
                    ){
                        if (it != null) {
                            binding.rlRefresh.autoRefresh()
                        }
                    }
                }

                onClick(R.id.tv_del_bank) {
                    MessageDialog.Builder(this@BankCardManageActivity)
                        .setTitle(R.string.mtl_warm_tips)
                        .setMessage(getString(R.string.mtl_bank_confirm_to_delete_bank_card_infor_warning_tips))
                        .setConfirm(R.string.common_confirm)
                        .setCancel(R.string.common_cancel)
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog?) {
                                // modelPosition is read when confirm is pressed, and delBankCard
                                // uses it to remove the row locally once the server call succeeds.
                                delBankCard(getModel<BankCardModel>().id,modelPosition)
                            }

                        })
                        .show()
                }
                onClick(R.id.ll_go_add) {
                    startActivityForResult(AddBankCardActivity::class.java) {
                        if (it != null) {
                            // The card returned in the "added" extra is appended straight into the
                            // list, with no request to the server.
                            addModels(listOf(it.getParcelableExtra<BankCardModel>("added")))
                        }
                    }
                }
            }
            // The footer is added only here; getBankCardList may clear it later and does not add
            // it back.
            bindingAdapter.addFooter(Footer(getString(R.string.mtl_bank_add_bank_card)), animation = true)
            binding.rlRefresh.setOnRefreshLoadMoreListener(this@BankCardManageActivity)
        }
    }
    private fun getBankCardList() = lifecycleScope.launch {
        RxHttp.get("mtl-tms/api/bankcard")
            .toResponse<String>()
            .awaitResult()
            .onFailure {
                toast(it.message)
            }.getOrNull()?.let {
                val map = JSON.parseObject(it, Map::class.java)
                // The response is a JSON object holding "size" and "records"; this cast expects
                // fastjson to have parsed size as an Int.
                val size = map["size"] as Int
                // records is serialized back to a string so it can be parsed into typed
                // BankCardModel objects.
                val bankCardList = JSON.parseArray(JSON.toJSONString(map["records"]), BankCardModel::class.java)
                bankCardList?.let {
                    binding.rvRecycler.models = it
                    // For example, 3 records with a size of 3 removes the footer, while 2 records
                    // with a size of 3 keeps it.
                    if(it.size>=size){
                        binding.rvRecycler.bindingAdapter.clearFooter(true)
                    }
                }
            }
        // This runs after both success and failure, so the refresh indicator stops either way.
        finishLoading()
    }

    fun delBankCard(id: String?,pos:Int){
        // A null id returns before any dialog or request is started.
        id?:return
        lifecycleScope.launch {
            showDialog()
            RxHttp.postForm("mtl-tms/api/bankcard/remove/$id")
                .toResponse<String>()
                .awaitResult()
                .onFailure {
                    // The loading dialog is hidden on both the failure path and the success path.
                    hideDialog()
                    it.show()
                }.getOrNull()?.let {
                    toast(R.string.mtl_vehicle_del_success_tips)
                    hideDialog()
                    with(binding.rvRecycler) {
                        (models as MutableList<Any?>).removeAt(pos)
                        // notifyItemRemoved animates only the removed row instead of rebinding the
                        // whole list.
                        adapter!!.notifyItemRemoved(pos)
                    }
                }
        }

    }
     /**
      * This ends only the states that are active, so calling it when nothing is loading has no
      * effect.
      */
     private fun finishLoading(){
         with(binding.rlRefresh){
             if (isRefreshing)
                 finishRefresh()
             if (isLoading)
                 finishLoadMore()
         }
     }

    @SingleClick
    override fun onRightClick(view: View) {
        super.onRightClick(view)
        // The screen opens without a result callback, so the list is not updated when the user
        // comes back.
        startActivity(AddBankCardActivity::class.java)
    }
    override fun initData() {
        // autoRefresh shows the indicator and invokes onRefresh, which starts the first load.
        binding.rlRefresh.autoRefresh()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Nothing is fetched here; the load-more indicator simply stops after one second.
        postDelayed({
            binding.rlRefresh.finishLoadMore()
        }, 1000)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getBankCardList()
    }
}
