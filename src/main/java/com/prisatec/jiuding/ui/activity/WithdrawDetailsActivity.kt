/*
 * Shows the logged-in user's withdrawal records for one year-month in a refreshable list. initView
 * wires the refresh layout and adapter. initData sets the month filter to now and starts the first
 * query. Every query sends userId and currentYearOfMonth, replaces the list, and stops the refresh
 * or load-more spinner whether it succeeds or fails. Choosing a month in the date dialog updates
 * the filter and calls autoRefresh, which re-enters through onRefresh.
 */
package com.prisatec.jiuding.ui.activity

import android.graphics.Color
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.WithdrawalRecordModel
import com.prisatec.jiuding.databinding.ActivityWithdrawDetailsBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.toDateString
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.adapter.WithdrawListAdapter
import com.prisatec.jiuding.ui.dialog.DateDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import java.util.Calendar
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 * 提现明细
 */
class WithdrawDetailsActivity : AppActivity(), OnRefreshLoadMoreListener {

	/**
	 * Bound lazily from the activity's root view, so it is only usable after the layout from
	 * getLayoutId is in place.
	 */
	private val binding: ActivityWithdrawDetailsBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
		ActivityWithdrawDetailsBinding.bind(findRootView(activity))
	}
	private lateinit var withdrawListAdapter: WithdrawListAdapter

	private var currentPage = 1
	/**
	 * Set in initData before the first query. Reading it earlier throws
	 * UninitializedPropertyAccessException.
	 */
	private lateinit var currentYearOfMonth: String

	override fun getLayoutId(): Int {
		return R.layout.activity_withdraw_details
	}

	override fun initView() {
		binding.rlRefresh.setOnRefreshLoadMoreListener(this)

		withdrawListAdapter = WithdrawListAdapter()

		binding.rvRecycler.apply {
			layoutManager = LinearLayoutManager(this@WithdrawDetailsActivity)
			adapter = withdrawListAdapter
		}
		// Draws 1px light-gray dividers between rows.
		this.dividerBuilder()
			.color(Color.LTGRAY).size(1, 1).build().addTo(binding.rvRecycler)

		// Routes taps on tv_filter to onClick.
		setOnClickListener(R.id.tv_filter)
	}

	override fun initData() {
		// 默认筛选当前年月
		currentYearOfMonth = System.currentTimeMillis().toDateString("yyyy-MM")
		binding.tvFilter.setText(currentYearOfMonth)

		lifecycleScope.launch {
			getAccountBalanceDetails()
		}
	}

	@SingleClick
	override fun onClick(view: View) {
		super.onClick(view)
		when (view.id) {
			R.id.tv_filter -> showYearMonthDialog()
		}
	}

	/**
	 * 查询提现记录
	 */
	private suspend fun getAccountBalanceDetails() {
		RxHttp.get("mtl-financial/account/getWithdrawalRecord")
			.add("userId", LoginToken.getUserInfo()?.userId)
			.add("withdrawalDate", currentYearOfMonth)
			.toParser(object : ResponseParser<WithdrawalRecordModel>() {})
			.showLoading(this)
			.onSuccess { record ->

				binding.rlRefresh.finishLoading()

				// setList replaces every row with this response, so refresh and load-more both
				// show only the latest result.
				withdrawListAdapter.setList(record)

				// The empty view is only set when the chosen month returned no records.
				if (withdrawListAdapter.data.isEmpty()) {
					withdrawListAdapter.setEmptyView(R.layout.empty_view)
				}

			}.onFailure {
				it.show()
				// A failure also falls back to the empty view, and finishLoading keeps the spinner
				// from staying up.
				withdrawListAdapter.setEmptyView(R.layout.empty_view)
				binding.rlRefresh.finishLoading()
			}
	}

	override fun onRefresh(refreshLayout: RefreshLayout) {
		currentPage = 1
		lifecycleScope.launch {
			getAccountBalanceDetails()
		}
	}

	override fun onLoadMore(refreshLayout: RefreshLayout) {
		// Load-more bumps currentPage and reruns the same month query.
		currentPage++
		lifecycleScope.launch {
			getAccountBalanceDetails()
		}
	}

	/**
	 * 时间选择对话框
	 */
	private fun showYearMonthDialog() {
		DateDialog.Builder(this)
			.setTitle(getString(R.string.date_title))
			.setConfirm(getString(R.string.common_confirm))
			.setCancel(getString(R.string.common_cancel))
			.setDate(System.currentTimeMillis())
			.setIgnoreDay()
			.setListener(object : DateDialog.OnListener {
				override fun onSelected(dialog: BaseDialog?, year: Int, month: Int, day: Int) {
					val calender = Calendar.getInstance()
					calender[Calendar.YEAR] = year
					// The dialog month is 1-based and Calendar.MONTH is 0-based, so 7 (July)
					// becomes 6.
					calender[Calendar.MONTH] = month - 1
					calender[Calendar.DAY_OF_MONTH] = day

					currentYearOfMonth =
						calender.timeInMillis.toDateString("yyyy-MM")
					binding.tvFilter.setText(currentYearOfMonth)

					// This triggers onRefresh, which resets currentPage and reloads using the new
					// month.
					binding.rlRefresh.autoRefresh()
				}

				// Cancelling leaves the current filter and list unchanged.
				override fun onCancel(dialog: BaseDialog?) {
				}
			})
			.show()
	}
}
