/*
 * Shows a paged list of either recharge or consumption records for one oil/gas card inside
 * GasOilRechargeActivity. newInstance stores a status and a card id in the arguments, and initView
 * reads the status to choose the adapter and the type sent to the server. Refresh, load-more and
 * every onResume all go through getRechargeList and differ only in how they set currentPage first.
 * Each response updates the activity's amount text, switches between the list and the empty view,
 * sets whether more pages can load, and replaces or appends the adapter's items.
 */
package com.prisatec.jiuding.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.view.View
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.BillingModel
import com.prisatec.jiuding.other.DialogFragmentViewBindingProperty
import com.prisatec.jiuding.other.FragmentViewBindingProperty
import com.prisatec.jiuding.other.ViewBindingProperty
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.databinding.FragmentBillingDetailsBinding
import com.prisatec.jiuding.ui.activity.GasOilRechargeActivity
import com.prisatec.jiuding.ui.adapter.BillingConsumeAdapter
import com.prisatec.jiuding.ui.adapter.BillingRechargeAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class BillingDetailsFragment : AppFragment<GasOilRechargeActivity>(), OnRefreshLoadMoreListener {

    // 视图绑定：对话框类 Fragment 与普通 Fragment 使用不同的绑定代理
    @Suppress("UNCHECKED_CAST", "USELESS_CAST")
    private val bind: FragmentBillingDetailsBinding by (
        if ((this as Fragment) is DialogFragment) {
            DialogFragmentViewBindingProperty { fragment: Fragment ->
                FragmentBillingDetailsBinding.bind(fragment.requireView())
            }
        } else {
            FragmentViewBindingProperty { fragment: Fragment ->
                FragmentBillingDetailsBinding.bind(fragment.requireView())
            }
        }
    ) as ViewBindingProperty<BillingDetailsFragment, FragmentBillingDetailsBinding>

    /**
     * This is a 1-based page number sent as "current". onRefresh and onResume reset it to 1, and
     * onLoadMore increments it before each request.
     */
    private var currentPage = 1
    /**
     * A value of 0 selects recharge records with BillingRechargeAdapter, and 1 selects consumption
     * records with BillingConsumeAdapter. getRechargeList casts the adapter by this value, so it
     * must match what initView set. Any other status leaves it at 0.
     */
    private var type: Int = 0

    companion object {
        private const val INTENT_KEY_IN_STATUS = "status"
        private const val INTENT_KEY_OIL_GAS_ID = "oilGasCardId"
        private const val PAGE_SIZE = 10

        @Log
        fun newInstance(status: String, oilGasCardId: String): BillingDetailsFragment {
            val fragment = BillingDetailsFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_STATUS, status)
            bundle.putString(INTENT_KEY_OIL_GAS_ID, oilGasCardId)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_billing_details
    }

    override fun initView() {
        bind.rlRefresh.setOnRefreshLoadMoreListener(this)
        // 自定义 RecyclerView 分割线
        attachActivity?.let {
            it.dividerBuilder()
                .color(Color.parseColor("#CCCCCC"))
                .size(1, 1)
                .build()
                .addTo(bind.rvRecycler)
        }
        // The literal keys used here and in getRechargeList match the constants that newInstance
        // writes, so renaming either side breaks the lookup.
        when(getString("status")){
            "0" -> {
                bind.rvRecycler.adapter = BillingRechargeAdapter()
                type = 0
            }
            "1" -> {
                type = 1
                bind.rvRecycler.adapter = BillingConsumeAdapter()
            }
        }
        bind.rvRecycler.layoutManager = LinearLayoutManager(attachActivity)
    }


    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page advances before the request, so after page 2 is shown this asks for page 3.
        currentPage++
        getRechargeList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        getRechargeList()
    }

    //获取列表数据
    private fun getRechargeList() = lifecycleScope.launch  {
        // The request runs in lifecycleScope, so a pending request is cancelled when the
        // fragment's lifecycle is destroyed.
        RxHttp.get("/mtl-tms/oilGasCardOrderApp/orderDetails")
            .add("type",type)
            .add("oilGasCardId",getString("oilGasCardId"))
            .add("current",currentPage)
            .add("size", PAGE_SIZE)
            .toParser(object : ResponseParser<BillingModel>() {})
            .showLoading(this@BillingDetailsFragment)
            .onSuccess { data ->
                bind.rlRefresh.finishLoading()
                (requireActivity() as GasOilRechargeActivity).setMoneyTxt(type,data.amount.toString())
                // The run block yields Unit rather than null, so the elvis branch runs only when
                // the response carries no page at all.
                data.page?.run {
                    if(records.isNullOrEmpty().not()){
                        bind.fmEmpty.visibility = View.GONE
                        bind.rvRecycler.visibility = View.VISIBLE
                        //下拉加载功能，判断能否加载更多
                        data.page?.pages?.let { pageCount ->
                            this@BillingDetailsFragment.bind.rlRefresh.setEnableLoadMore(pageCount.toInt() > currentPage)
                        }
                        //将数据设置到列表
                        data.page?.current?.let { pageNo ->
                            if (pageNo.toInt() == 1) {
                                if(type == 0){
                                    (bind.rvRecycler.adapter as BillingRechargeAdapter).setList(data.page!!.records?.filterNotNull())
                                }else{
                                    (bind.rvRecycler.adapter as BillingConsumeAdapter).setList(data.page!!.records?.filterNotNull())
                                }
                            } else {
                                if(type == 0){
                                    data.page!!.records?.let {
                                        (bind.rvRecycler.adapter as BillingRechargeAdapter).addData(it.filterNotNull())
                                    }
                                }else{
                                    data.page!!.records?.let {
                                        (bind.rvRecycler.adapter as BillingConsumeAdapter).addData(it.filterNotNull())
                                    }
                                }
                            }
                        }
                    }else{
                        // An empty or null record list on any page, including a load-more page,
                        // hides the list and shows the empty view.
                        bind.fmEmpty.visibility = View.VISIBLE
                        bind.rvRecycler.visibility = View.GONE
                    }
                } ?: kotlin.run {
                    bind.fmEmpty.visibility = View.VISIBLE
                    bind.rvRecycler.visibility = View.GONE
                }
        }.onFailure { e ->
            e.show()
            // On failure the error is shown, the list is swapped for the empty view, and the
            // loading animation is ended, as on success.
            bind.fmEmpty.visibility = View.VISIBLE
            bind.rvRecycler.visibility = View.GONE
            bind.rlRefresh.finishLoading()
        }
    }


    override fun onResume() {
        super.onResume()
        // Reloads on every resume, starting again from the first page.
        currentPage = 1
        getRechargeList()
    }

    override fun initData() {
    }
}
