/*
 * Shows a paged list of wallet records fetched through WalletRepository.getWalletDetailList, with
 * pull-to-refresh and load-more handled by the SmartRefreshLayout listener. All three entry points
 * (initData, onRefresh, onLoadMore) set the shared mCurrentPage and then call getWithdrawRecords.
 * That method runs in lifecycleScope, parses the JSON result with Gson, and then either replaces
 * or appends adapter rows. It also toggles load-more against the reported page count. On failure
 * it rolls the page counter back.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.IncomeExpendResp
import com.prisatec.jiuding.databinding.FragmentMyWalletIncomeExpendBinding
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.DialogFragmentViewBindingProperty
import com.prisatec.jiuding.other.FragmentViewBindingProperty
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.http.WalletRepository
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.ui.activity.MyWalletIncomeExpenditureDetailsActivity
import com.prisatec.jiuding.ui.adapter.MyWalletWithdrawAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import timber.log.Timber

/**
 * description：我的钱包提现记录
 */
class MyWalletWithdrawFragment : AppFragment<MyWalletIncomeExpenditureDetailsActivity>(),
    OnRefreshLoadMoreListener {

    companion object {
        /**
         * Builds the fragment with no arguments bundle, since the list needs no input.
         */
        fun newInstance(): MyWalletWithdrawFragment {
            val fragment = MyWalletWithdrawFragment()
            return fragment
        }
    }

    /**
     * Both delegates bind to requireView(), so binding can only be read once the fragment's view
     * exists.
     */
    private val binding: FragmentMyWalletIncomeExpendBinding by if ((this as Fragment) is DialogFragment) {
        DialogFragmentViewBindingProperty<Fragment, FragmentMyWalletIncomeExpendBinding> { fragment: Fragment ->
            FragmentMyWalletIncomeExpendBinding.bind(fragment.requireView())
        }
    } else {
        FragmentViewBindingProperty<Fragment, FragmentMyWalletIncomeExpendBinding> { fragment: Fragment ->
            FragmentMyWalletIncomeExpendBinding.bind(fragment.requireView())
        }
    }

    /**
     * One-based page index shared by refresh, load-more and the failure rollback.
     */
    private var mCurrentPage = 1
    private lateinit var mAdapter: MyWalletWithdrawAdapter

    private fun getWithdrawRecords(currentPage: Int) {
        lifecycleScope.launch {
            WalletRepository.getWalletDetailList(this@MyWalletWithdrawFragment, currentPage)
                .apply {
                    // Stops the refresh or load-more indicator before the result is checked, so it
                    // stops on failure too.
                    binding.rlRefresh.finishLoading()
                    if (isSuccess) {
                        // Malformed JSON yields a null resp, which leaves the adapter untouched
                        // instead of crashing.
                        val resp: ResultListResp<IncomeExpendResp>? = try {
                            Gson().fromJson<ResultListResp<IncomeExpendResp>>(
                                getOrNull(),
                                object : TypeToken<ResultListResp<IncomeExpendResp>>() {}.type
                            )
                        } catch (e: JsonSyntaxException) {
                            Timber.e("fromJsonToCollection exception message: ${e.message}")
                            Timber.e("fromJsonToCollection exception cause: ${e.cause}")
                            null
                        }
                        resp?.let { it ->
                            mAdapter.apply {
                                // Page 1 replaces all rows, so a refresh drops stale data; later
                                // pages append, and null records append nothing.
                                if (currentPage == 1) setList(it.records) else addData(
                                    it.records ?: arrayListOf()
                                )
                            }
                            // With pages = 3, requests for page 2 keep load-more on and page 3
                            // turns it off; a null page count counts as 1, which disables
                            // load-more.
                            binding.rlRefresh.setEnableLoadMore(currentPage < (it.pages ?: 1))
                        }
                        // Runs even when parsing failed, so a first page that fails to parse still
                        // shows the empty layout.
                        if (mAdapter.data.isEmpty()){
                            mAdapter.setEmptyView(R.layout.empty_view)
                        }
                    }
                    exceptionOrNull()?.let {
                        // If load-more moved the counter from 2 to 3 and page 3 fails, the counter
                        // goes back to 2, so the next load-more asks for page 3 again. The
                        // equality check skips this when a refresh has since reset the counter.
                        if (currentPage > 1 && currentPage == mCurrentPage) mCurrentPage--
                        it.show()
                    }
                }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_my_wallet_income_expend
    }

    override fun initView() {
        binding.run {
            mAdapter = MyWalletWithdrawAdapter()
            mAdapter.setOnItemClickListener { adapter, view, position ->

            }
            rlRefresh.setOnRefreshLoadMoreListener(this@MyWalletWithdrawFragment)
            rvRecycler.run {//kotlin的特色语法糖，限制了作用域
                layoutManager = LinearLayoutManager(requireContext())
                adapter = mAdapter
                // Adds spacing on every side of each item, including before the first item and
                // after the last.
                requireContext().dividerBuilder()
                    .showFirstDivider()
                    .showLastDivider()
                    .showSideDividers()
                    .size(8, 1)
                    .asSpace()
                    .build()
                    .addTo(this);
            }
        }
    }


    override fun initData() {
       // The counter starts at 1 here, so the first load replaces the list.
       getWithdrawRecords(mCurrentPage)
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        mCurrentPage += 1
        getWithdrawRecords(mCurrentPage)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        mCurrentPage = 1
        getWithdrawRecords(mCurrentPage)
    }
}
