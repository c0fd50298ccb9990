/*
 * Shows the user's wallet withdrawal records as a paged, pull-to-refresh list that can be filtered
 * by a year-month chosen in a picker dialog. initData loads page 1 without a filter. Refresh and a
 * month selection reset mCurrentPage to 1, and load-more advances it before requesting.
 * getWalletWithdrawRecords parses each response with Gson, replaces the list for page 1 and
 * appends for later pages. The text of the date button is both the visible filter and the date
 * sent with every request, so refresh, load-more and the picker all read it.
 */
package com.prisatec.jiuding.ui.activity

import android.graphics.Color
import android.view.View
import android.widget.TextView
import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.WalletWithdrawResp
import com.prisatec.jiuding.databinding.ActivityMyWalletWithdrawRecordBinding
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.Txt
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.WalletRepository
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.ui.adapter.MyWalletWithdrawRecordAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import org.jaaksi.pickerview.dialog.DefaultPickerDialog
import org.jaaksi.pickerview.picker.TimePicker
import org.jaaksi.pickerview.widget.DefaultCenterDecoration
import org.jaaksi.pickerview.widget.PickerView
import timber.log.Timber
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class MyWalletWithdrawRecordActivity : AppActivity(), OnRefreshLoadMoreListener {
    /**
     * Patterns given to SimpleDateFormat by the formatDate helpers below. YEAR_MONTH is the format
     * the date button shows and the one sent as the filter.
     */
    enum class DateFormatPattern(val pattern: String) {
        FULL_DATE_TIME("yyyy-MM-dd HH:mm:ss"),
        SHORT_DATE("yyyy-MM-dd"),
        YEAR_MONTH("yyyy-MM"),
        MONTH_DAY_TIME("MM-dd HH:mm:ss")
    }

    private val binding: ActivityMyWalletWithdrawRecordBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMyWalletWithdrawRecordBinding.bind(findRootView(activity))
    }
    private lateinit var mAdapter: MyWalletWithdrawRecordAdapter
    /**
     * One-based number of the page most recently requested. onLoadMore raises it before the
     * request, and a failed load-more lowers it again.
     */
    private var mCurrentPage = 1

    /** 布局ID */
    override fun getLayoutId(): Int {
        return R.layout.activity_my_wallet_withdraw_record
    }
    override fun initView() {
        setOnClickListener(R.id.btn_select_date)
        binding.run {
            mAdapter = MyWalletWithdrawRecordAdapter().apply {
                // The cast assumes every adapter item is a WalletWithdrawResp, which holds because
                // the list is only filled from parsed WalletWithdrawResp records.
                setOnItemClickListener { adapter, _, position ->
                    MyWalletWithdrawRecordDetailsActivity.start(
                        this@MyWalletWithdrawRecordActivity,
                        adapter.getItem(position) as WalletWithdrawResp
                    )
                }
            }
            rlRefresh.setOnRefreshLoadMoreListener(this@MyWalletWithdrawRecordActivity)
            rvRecycler.run {
                layoutManager = LinearLayoutManager(this@MyWalletWithdrawRecordActivity)
                adapter = mAdapter
                // Adds space-style dividers before the first item, after the last item and along
                // both sides.
                this@MyWalletWithdrawRecordActivity.dividerBuilder()
                    .showFirstDivider().showLastDivider().showSideDividers().size(8, 1).asSpace().build()
                    .addTo(this)
            }
        }
    }

    override fun initData() {
        // The first load passes the default empty date, so no month filter is applied.
        getWalletWithdrawRecords(mCurrentPage)
    }
    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btn_select_date -> {
                // Empty text means no month has been picked, so the picker opens at the current
                // time. Otherwise the text is parsed back to millis so the picker opens on the
                // chosen month, at the first day of that month at local midnight.
                if (binding.btnSelectDate.Txt().isEmpty()) {
                    showYearMonthPicker()
                } else {
                    showYearMonthPicker(binding.btnSelectDate.Txt().formatDate(DateFormatPattern.YEAR_MONTH.pattern))
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Restarts from page 1 but keeps the month filter currently shown on the button.
        mCurrentPage = 1
        getWalletWithdrawRecords(mCurrentPage, binding.btnSelectDate.Txt())
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request so that a failure can be detected and undone in
        // getWalletWithdrawRecords.
        ++mCurrentPage
        getWalletWithdrawRecords(mCurrentPage, binding.btnSelectDate.Txt())
    }
    private fun getWalletWithdrawRecords(page: Int, date: String = "") {
        lifecycleScope.launch {
            WalletRepository.getWithdrawList(
                this@MyWalletWithdrawRecordActivity, page, date = date
            ).apply {
                // Loading indicators are stopped first, whether the call succeeded or failed.
                binding.rlRefresh.finishLoading()
                if (isSuccess) {
                    // If the JSON is malformed, resp becomes null and the list is left unchanged.
                    // The empty-view check below still runs.
                    val resp: ResultListResp<WalletWithdrawResp>? = try {
                        Gson().fromJson(
                            getOrThrow(),
                            object : TypeToken<ResultListResp<WalletWithdrawResp>>() {}.type
                        )
                    } catch (e: JsonSyntaxException) {
                        Timber.e("fromJsonToCollection exception message: ${e.message}")
                        Timber.e("fromJsonToCollection exception cause: ${e.cause}")
                        null
                    }
                    resp?.run {
                            // Page 1 replaces the whole list, and a null records value is passed
                            // through as it is. Later pages append, and null records are treated
                            // as an empty list.
                            if (page == 1) {
                                mAdapter.setList(records)
                            } else {
                                mAdapter.addData(records ?: mutableListOf())
                            }
                            // A missing pages value counts as 1. For example, page 2 of 3 keeps
                            // load-more enabled, while page 3 of 3 turns it off.
                            binding.rlRefresh.setEnableLoadMore(page < (pages ?: 1))

                        }
                    if(mAdapter.data.isEmpty()){
                        mAdapter.setEmptyView(R.layout.empty_view)
                    }
                }
                exceptionOrNull()?.let {
                    // Rolls back only if this request is still the latest page. For example, if
                    // load-more to page 3 fails, mCurrentPage returns to 2 and the next load-more
                    // asks for 3 again. A failure on page 1 leaves the counter unchanged.
                    if (page > 1 && page == mCurrentPage) mCurrentPage--
                    it.show()
                }
            }
        }
    }
    private fun showYearMonthPicker(
        initialCalTime: Long = System.currentTimeMillis()
    ) {
        // These colors are static fields on the picker classes, so they also apply to any picker
        // created later in the process.
        PickerView.sOutColor = ContextCompat.getColor(this@MyWalletWithdrawRecordActivity, R.color.common_font_color_9)
        PickerView.sCenterColor = Color.parseColor("#03081A")

        DefaultCenterDecoration.sDefaultLineColor = Color.parseColor("#EFF3FC") //中间行分割线颜色
        //calendar filter
        val calendarInstance = Calendar.getInstance() //当前年份
        // Together with the end value below, this limits selection to the span from one year ago
        // until now.
        calendarInstance.add(Calendar.YEAR, -1) //最小年份
        // 3: year and month columns
        (TimePicker.Builder(this@MyWalletWithdrawRecordActivity, 3) { _, date ->
            binding.btnSelectDate.text = date.formatDate(DateFormatPattern.YEAR_MONTH.pattern)
            // Choosing a month writes it to the button in yyyy-MM form and reloads from page 1
            // with that filter.
            mCurrentPage = 1
            getWalletWithdrawRecords(mCurrentPage, binding.btnSelectDate.Txt())
        }.setRangDate(calendarInstance.timeInMillis, System.currentTimeMillis())
            .setSelectedDate(initialCalTime).create().dialog() as DefaultPickerDialog).also {
            (it.getBtnConfirm() as TextView).setTextColor(ContextCompat.getColor(this, R.color.common_accent_color))
            // The title may be null, in which case no title text is set.
            it.getTitleView()?.text = getString(R.string.mtl_wallet_month_selection)
            it.show()
        }
    }
    internal fun String.formatDate(pattern: String = DateFormatPattern.YEAR_MONTH.pattern) : Long {
        // SimpleDateFormat.parse throws ParseException on text that does not match the pattern. A
        // null result becomes 0.
        return SimpleDateFormat(pattern, Locale.getDefault()).parse(this)?.time ?:0
    }
    internal fun Date.formatDate(pattern: String = DateFormatPattern.YEAR_MONTH.pattern) : String{
        // Formats in the device's default locale.
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        return formatter.format(this.time)
    }
    internal fun Calendar.formatDate(pattern: String = DateFormatPattern.FULL_DATE_TIME.pattern) : String{
        // The default pattern includes seconds, and the default locale is used.
        val formatter = SimpleDateFormat(pattern, Locale.getDefault())
        return formatter.format(this.time)
    }
    internal fun Calendar.formatDateTime() : String{
        // kk gives hours 1–24 alongside an AM/PM marker, with US month names.
        val formatter = SimpleDateFormat("kk:mm a, MMMM dd, yyyy", Locale.US)
        return formatter.format(this.time)
    }
    internal fun Calendar.formatTime() : String{
        val formatter = SimpleDateFormat("kk:mm a", Locale.US)
        return formatter.format(this.time)
    }

}
