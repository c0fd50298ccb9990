/*
 * Shows a list of bell consumption records loaded from the server. AppFragment calls getLayoutId
 * for the layout, then initView attaches the adapter to the recycler, then initData starts the
 * load. loadBellsRecords posts one JSON request, shows a loading indicator while it waits, and on
 * success writes the returned label and records into the view. On failure it shows the error
 * instead. newInstance puts the given status string into the fragment's arguments.
 */
package com.prisatec.jiuding.ui.fragment

import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope

import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.BellsRecordsEntity
import com.prisatec.jiuding.databinding.FragmentBillingConsumeBinding
import com.prisatec.jiuding.other.DialogFragmentViewBindingProperty
import com.prisatec.jiuding.other.FragmentViewBindingProperty
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.activity.BellsRecordsActivity
import com.prisatec.jiuding.ui.adapter.BellsRecordsConsumeAdapter

import kotlinx.coroutines.launch

import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class ConsumeBellsFragment : AppFragment<BellsRecordsActivity>() {
    companion object {
        private const val INTENT_KEY_IN_STATUS = "status"

        @Log
        fun newInstance(status: String): ConsumeBellsFragment {
            val fragment = ConsumeBellsFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_STATUS, status)
            fragment.arguments = bundle
            return fragment
        }
    }

    // Binding is created lazily from the fragment's root view
    private val bind: FragmentBillingConsumeBinding by if ((this as Fragment) is DialogFragment) {
        // Both delegates bind through requireView(), so bind may only be read once the view
        // exists: initView and later, not during construction.
        DialogFragmentViewBindingProperty<Fragment, FragmentBillingConsumeBinding> { fragment: Fragment ->
            FragmentBillingConsumeBinding.bind(fragment.requireView())
        }
    } else {
        FragmentViewBindingProperty<Fragment, FragmentBillingConsumeBinding> { fragment: Fragment ->
            FragmentBillingConsumeBinding.bind(fragment.requireView())
        }
    }
    private val adapter = BellsRecordsConsumeAdapter()

    override fun getLayoutId(): Int {
        return R.layout.fragment_billing_consume
    }

    override fun initView() {
        bind.recycler.adapter = adapter
    }

    override fun initData() {
        // The coroutine runs in lifecycleScope, so a pending request is cancelled when the
        // fragment's lifecycle is destroyed.
        lifecycleScope.launch { loadBellsRecords() }
    }

    private suspend fun loadBellsRecords() {
        // Always asks for the first page, with up to 100 records of type 1; no further pages are
        // requested.
        val map = mutableMapOf<String, Any>(
            "type" to 1,
            "pageNum" to 1,
            "pageSize" to 100,
        )
        RxHttp.postJson("mtl-tms/app/bellchange/getUserBellChangeRecord")
            .addAll(map)
            .toAwait(object : ResponseParser<BellsRecordsEntity>() {})
            .showLoading(this)
            .onSuccess {
                bind.tvLabel.text = it.topLabel
                adapter.setList(it.records)
            }
            .onFailure { it.show() }
    }
}
