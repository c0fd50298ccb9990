/*
 * Shows a paged wallet income/expense list in a pull-to-refresh RecyclerView, for the type string
 * stored by newInstance. initView wires the adapter and spacing dividers, then initData loads page
 * 1. Each load runs in lifecycleScope: it calls WalletRepository, parses the JSON with Gson into
 * ResultListResp, and either replaces the list (page 1) or appends to it. mCurrentPage is shared
 * by refresh, load-more and the failure handler, which steps it back when a later page fails.
 */
package com.prisatec.jiuding.ui.fragment

import android.os.Bundle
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
import com.prisatec.jiuding.ui.adapter.MyWalletIncomeExpendAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import timber.log.Timber

class MyWalletIncomeExpendFragment : AppFragment<MyWalletIncomeExpenditureDetailsActivity>(),
    OnRefreshLoadMoreListener {
    // Binds the view lazily, using the dialog variant when hosted as a DialogFragment
    private val binding: FragmentMyWalletIncomeExpendBinding by
        if ((this as Any) is DialogFragment) {
            DialogFragmentViewBindingProperty<Fragment, FragmentMyWalletIncomeExpendBinding> { fragment: Fragment ->
                FragmentMyWalletIncomeExpendBinding.bind(fragment.requireView())
            }
        } else {
            FragmentViewBindingProperty<Fragment, FragmentMyWalletIncomeExpendBinding> { fragment: Fragment ->
                FragmentMyWalletIncomeExpendBinding.bind(fragment.requireView())
            }
        }

    private lateinit var mAdapter: MyWalletIncomeExpendAdapter
    /**
     * 1-based number of the last page requested; load-more raises it before the request and
     * refresh resets it to 1.
     */
    private var mCurrentPage: Int = 1

    companion object {
        // 收支明细fragment的 view type
        @JvmField
        val TYPE_OF_INCOME_AND_EXPEND = ""   //全部
        @JvmField
        val TYPE_OF_INCOME = "0"             //收入
        @JvmField
        val TYPE_OF_EXPEND = "1"             //支出

        private const val INTENT_KEY_TYPE = "change_type"

        /**
         * Stores the type under INTENT_KEY_TYPE in the fragment arguments; callers pass one of the
         * TYPE_ constants above.
         */
        fun newInstance(type: String): MyWalletIncomeExpendFragment {
            val fragment = MyWalletIncomeExpendFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_TYPE, type)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_my_wallet_income_expend

    override fun initView() {
        mAdapter = MyWalletIncomeExpendAdapter()
        mAdapter.setOnItemClickListener { adapter, view, position ->

        }

        binding.rlRefresh.setOnRefreshLoadMoreListener(this)
        binding.rvRecycler.layoutManager = LinearLayoutManager(requireContext())
        binding.rvRecycler.adapter = mAdapter

        // Space-only dividers, including before the first item, after the last and at both sides.
        val divider = requireContext().dividerBuilder()
            .showFirstDivider()
            .showLastDivider()
            .showSideDividers()
            .size(8, 1)
            .asSpace()
            .build()
        divider.addTo(binding.rvRecycler)
    }

    override fun initData() {
        getIncomeExpendList(mCurrentPage)
    }

    private fun getIncomeExpendList(page: Int) {
        lifecycleScope.launch {
            val result = WalletRepository.getWalletDetailList(
                this@MyWalletIncomeExpendFragment,
                page,
                type = getString(INTENT_KEY_TYPE)
            )

            // Stops the refresh or load-more spinner before checking the result, so it stops on
            // both success and failure.
            binding.rlRefresh.finishLoading()
            if (result.isSuccess) {
                // Bad JSON is logged and gives null, which skips the list update; the empty-view
                // check below still runs.
                val resp: ResultListResp<IncomeExpendResp>? = try {
                    Gson().fromJson(
                        result.getOrThrow(),
                        object : TypeToken<ResultListResp<IncomeExpendResp>>() {}.type
                    )
                } catch (e: JsonSyntaxException) {
                    Timber.e("fromJsonToCollection exception message: ${e.message}")
                    Timber.e("fromJsonToCollection exception cause: ${e.cause}")
                    null
                }
                resp?.let {
                    if (page == 1) {
                        // A refresh replaces all rows with page 1, dropping any pages loaded
                        // earlier.
                        mAdapter.setList(it.records)
                    } else {
                        // Null records are appended as an empty list, so the page adds nothing
                        // instead of failing.
                        mAdapter.addData(it.records ?: mutableListOf())
                    }
                    // Example: with pages = 3, page 2 keeps load-more on and page 3 turns it off;
                    // null pages counts as 1, so load-more turns off.
                    binding.rlRefresh.setEnableLoadMore(page < (it.pages ?: 1))
                }
                // Runs only for a successful result, including one whose JSON failed to parse.
                if (mAdapter.data.isEmpty())
                    mAdapter.setEmptyView(R.layout.empty_view)
            }
            // A failed request skips the list update, steps a load-more page back and shows its error.
            result.exceptionOrNull()?.let {
                // Example: a failed page 3 sets mCurrentPage back to 2, so the next load-more asks
                // for page 3 again. The equality check leaves the counter alone if a refresh has
                // already reset it to 1.
                if (page > 1 && page == mCurrentPage) mCurrentPage--
                it.show()
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Pre-increment, so the first load-more after the initial load asks for page 2.
        getIncomeExpendList(++mCurrentPage)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Reset before the request, so a later load-more continues from page 2.
        mCurrentPage = 1
        getIncomeExpendList(1)
    }


}
