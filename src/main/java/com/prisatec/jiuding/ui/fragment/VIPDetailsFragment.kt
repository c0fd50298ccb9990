/*
 * Shows a member's accumulated records in a refreshable list, loaded from a member-detail endpoint
 * using the status and member id kept in the fragment arguments. newInstance stores both values,
 * and initData sets up the adapter for AccumulatedRecord rows before starting the first load, so
 * results always find a configured list. Pull-to-refresh repeats the load, while load-more only
 * closes its indicator and fetches nothing.
 */
package com.prisatec.jiuding.ui.fragment

import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.drake.brv.utils.bindingAdapter
import com.drake.brv.utils.divider
import com.drake.brv.utils.linear
import com.drake.brv.utils.setup
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.AccumulatedRecord
import com.prisatec.jiuding.data.MemberDetailInfo
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.activity.BlankNoteActivity
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

class VIPDetailsFragment : AppFragment<BlankNoteActivity>(), OnRefreshLoadMoreListener {

    private val fmEmpty: RelativeLayout? by lazy { findViewById(R.id.fm_empty) }
    private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rv_recycler) }
    private val refreshLayout: SmartRefreshLayout? by lazy { findViewById(R.id.rl_refresh) }

    /**
     * Runs in lifecycleScope, so the request is cancelled with the fragment; each call replaces
     * the whole model list rather than appending a page.
     */
    private fun loadThriftMoneyInfo() = lifecycleScope.launch {
            val param = RxHttp.postForm("/mtl-tms/membershipcategoryApp/memberDetail")
                .add("id", "${getString("memberId")}")
                .add("type", "${getString(INTENT_KEY_IN_STATUS)}")
            val res = param.toParser(object : ResponseParser<MemberDetailInfo>() {})
                .showLoading(this@VIPDetailsFragment)
            if (res.isSuccess) {
                val info = res.getOrThrow()
                val accum = info.accumulated
                // Covers a null accumulated, null records and an empty list alike, so each of
                // these shows the empty view instead of the list.
                if (accum?.records.isNullOrEmpty()) {
                    fmEmpty?.visibility = View.VISIBLE
                    recyclerView?.visibility = View.GONE
                } else {
                    fmEmpty?.visibility = View.GONE
                    recyclerView?.visibility = View.VISIBLE
                    // Depends on initData having run setup earlier, which installs the adapter
                    // that bindingAdapter reads.
                    recyclerView!!.bindingAdapter.models = info.accumulated?.records
                }
            }
            // Runs whether or not the request succeeded, showing the stored exception only when
            // the result holds one.
            res.exceptionOrNull()?.show()
        }

    override fun getLayoutId(): Int = R.layout.fragment_used_blank_note


    override fun initView() {
        refreshLayout?.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        recyclerView?.linear()?.divider(R.drawable.shape_of_gray_h_divider)?.setup {
            addType<AccumulatedRecord>(R.layout.item_vip_details)
            onBind {

            }
        }
        loadThriftMoneyInfo()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        postDelayed({
            this.refreshLayout?.finishLoadMore()
        }, 1000)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        loadThriftMoneyInfo()
        // The indicator closes after a fixed second, however long the load started above actually
        // takes.
        postDelayed({
            this.refreshLayout?.finishRefresh()
        }, 1000)
    }

    companion object {
        /**
         * Read back in loadThriftMoneyInfo; the member id key is instead the same literal written
         * in both places.
         */
        private const val INTENT_KEY_IN_STATUS = "status"

        @Log
        fun newInstance(status: String, memberId: String): VIPDetailsFragment {
            val fragment = VIPDetailsFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_STATUS, status)
            bundle.putString("memberId", memberId)
            fragment.arguments = bundle
            return fragment
        }
    }
}
