/*
 * Shows a paged list of messages that can be pulled to refresh and loaded further, filtered by an
 * optional status passed in when the fragment is created. Each refresh or load-more changes
 * currentPage and then calls getMsgList, which posts the page request and, on the response, either
 * replaces the adapter's list (page 1) or appends to it. The same response handler ends the
 * refresh or load-more animation, turns load-more off on the last page and switches between the
 * list and the empty view. Tapping a message opens a screen chosen by the message's link.
 */
package com.prisatec.jiuding.ui.fragment

import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.View

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager

import com.fondesa.recyclerviewdivider.dividerBuilder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.MessageModel
import com.prisatec.jiuding.data.SwitchToWhichFragmentEvent
import com.prisatec.jiuding.databinding.FragmentMessageBinding
import com.prisatec.jiuding.other.DialogFragmentViewBindingProperty
import com.prisatec.jiuding.other.FragmentViewBindingProperty
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.ViewBindingProperty
import com.prisatec.jiuding.other.bus.EventBusManager
import com.prisatec.jiuding.other.http.judge
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.activity.AddBankCardActivity
import com.prisatec.jiuding.ui.activity.DriverAuthActivity
import com.prisatec.jiuding.ui.activity.DriverCardAuthActivity
import com.prisatec.jiuding.ui.activity.DriverVehicleAuthActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.MyMessageActivity
import com.prisatec.jiuding.ui.adapter.MsgAdapter
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

class NewMsgFragment : AppFragment<MyMessageActivity>(), OnRefreshLoadMoreListener {

    // Binds the layout from the fragment's root view
    @Suppress("UNCHECKED_CAST")
    private val bind: FragmentMessageBinding by if ((this as Fragment) is DialogFragment) {
        DialogFragmentViewBindingProperty { fragment: DialogFragment ->
            FragmentMessageBinding.bind(fragment.requireView())
        } as ViewBindingProperty<NewMsgFragment, FragmentMessageBinding>
    } else {
        FragmentViewBindingProperty { fragment: Fragment ->
            FragmentMessageBinding.bind(fragment.requireView())
        } as ViewBindingProperty<NewMsgFragment, FragmentMessageBinding>
    }

    /**
     * One adapter holds every page loaded so far, so the empty check in getMsgList can look at
     * earlier pages.
     */
    private val adapter = MsgAdapter()

    /**
     * One-based page number. The success handler reads it when the response arrives to decide
     * between replacing and appending.
     */
    private var currentPage = 1
    /**
     * Page size sent with every request; it never changes here.
     */
    private var size = 10

    private fun getMsgList(): Job = lifecycleScope.launch {
        // A null status becomes an empty string, and then no type field is added to the form.
        val type = getString(INTENT_KEY_IN_STATUS) ?: ""
        RxHttp.postForm("mtl-tms/messageApi/show")
            .add("current", currentPage)
            .add("size", size)
            .apply {
                if (type != "") {
                    this.add("type", type)
                }
            }
            .toResponse<MessageModel>()
            .showLoading(this@NewMsgFragment)
            .onSuccess {
                (currentPage == 1).judge(
                    bind.rlRefresh.finishRefresh(), bind.rlRefresh.finishLoadMore())
                it.pages?.let {
                    // Load-more stays on only while pages remain; for example, with pages 3, page
                    // 2 keeps it on and page 3 turns it off.
                    bind.rlRefresh.setEnableLoadMore(currentPage < it)
                }
                // The empty view appears only when this response has no records and nothing was
                // loaded before. A later page with no records leaves the list as it is.
                if (it.records.isNullOrEmpty() && adapter.data.isEmpty()) {
                    bind.fmEmpty.visibility = View.VISIBLE
                    bind.rvRecycler.visibility = View.GONE
                } else {
                    bind.fmEmpty.visibility = View.GONE
                    bind.rvRecycler.visibility = View.VISIBLE
                    if (currentPage == 1) {
                        // Page 1 replaces everything, so a refresh drops the pages loaded earlier.
                        adapter.setList(it.records)
                    } else {
                        it.records?.let { records -> adapter.addData(records) }
                    }
                }
            }.onFailure {
                (currentPage == 1).judge(
                    bind.rlRefresh.finishRefresh(), bind.rlRefresh.finishLoadMore())
                // On failure the empty view is shown even if the adapter still holds earlier
                // pages.
                it.show()
                bind.fmEmpty.visibility = View.VISIBLE
                bind.rvRecycler.visibility = View.GONE
            }
    }

    override fun getLayoutId() = R.layout.fragment_message

    override fun initView() {

        bind.rlRefresh.apply {
            setOnRefreshLoadMoreListener(this@NewMsgFragment)
        }

        // Without an attached activity, the recycler gets no divider, layout manager or adapter.
        attachActivity?.let {
            // Builds 8 dp spacing before the first item, after the last item, between items and on
            // both sides.
            val dividerDecoration =
                it.dividerBuilder()
                    .color(Color.RED)
                    .showFirstDivider()
                    .showLastDivider()
                    .showSideDividers()
                    .size(8, TypedValue.COMPLEX_UNIT_DIP)
                    .asSpace()
                    .build()
            dividerDecoration.addTo(bind.rvRecycler)

            bind.rvRecycler.layoutManager = LinearLayoutManager(attachActivity)
            bind.rvRecycler.adapter = adapter
        }


        adapter.setOnItemClickListener { _, _, position ->
            val msg = this.adapter.getItem(position)
            // Links that no branch matches do nothing.
            when (msg.link) {
                "/bank/addBankCard" -> {
                    startActivity(AddBankCardActivity::class.java)
                }
                "/auth/driverLicense" -> {
                    // An already authenticated user is not sent back to the licence screen; the
                    // vehicle and ID card branches below follow the same rule.
                    if (LoginToken.isAuthed()) return@setOnItemClickListener
                    startActivity(DriverCardAuthActivity::class.java)
                }
                "/auth/vehicle" -> {
                    if (LoginToken.isAuthed()) return@setOnItemClickListener
                    startActivity(DriverVehicleAuthActivity::class.java)
                }
                "/waybill/notUpload" -> {
                    // The event is posted before HomeActivity starts with HomeWaybillFragment.
                    EventBusManager.post(
                        SwitchToWhichFragmentEvent()
                    )
                    HomeActivity.start(requireContext(), HomeWaybillFragment::class.java)
                }
                "/auth/idCard" -> {
                    if (LoginToken.isAuthed()) return@setOnItemClickListener
                    startActivity(DriverAuthActivity::class.java)
                }
                else -> {
                }
            }

        }
    }

    override fun initData() {
        getMsgList()
    }


    override fun onRefresh(refreshLayout: RefreshLayout) {
        //从首页开始重新加载
        currentPage = 1
        getMsgList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        //继续请求下一页, 当前页+1
        currentPage += 1

        getMsgList()
    }

    companion object {
        /**
         * The same key is used to store the status in newInstance and to read it in getMsgList.
         */
        private const val INTENT_KEY_IN_STATUS = "status"
        /**
         * The status travels in the arguments bundle, so getMsgList can read it again after the
         * fragment is recreated.
         */
        @Log
        fun newInstance(status: String): NewMsgFragment {
            return NewMsgFragment().apply {
                val bundle = Bundle()
                bundle.putString(INTENT_KEY_IN_STATUS, status)
                this.arguments = bundle
            }
        }
    }
}
