/*
 * Fetches a user's bell change records and lists them. newInstance packs a status string into the
 * fragment's arguments. Once the view exists, initView attaches the adapter to the recycler, and
 * initData launches a coroutine that posts the request. On success, the label text and the list
 * come from the response.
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
import com.prisatec.jiuding.databinding.FragmentBillingGetBinding
import com.prisatec.jiuding.other.DialogFragmentViewBindingProperty
import com.prisatec.jiuding.other.FragmentViewBindingProperty
import com.prisatec.jiuding.other.ViewBindingProperty
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.activity.BellsRecordsActivity
import com.prisatec.jiuding.ui.adapter.BellsRecordsAdapter
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class GetBellsFragment : AppFragment<BellsRecordsActivity>() {
    companion object {
        private const val INTENT_KEY_IN_STATUS: String = "status"
        @Log
        fun newInstance(status: String): GetBellsFragment {
            // The status is stored in the arguments Bundle rather than a field, so it survives the
            // system recreating the fragment.
            val fragment = GetBellsFragment()
            val bundle = Bundle()
            bundle.putString(INTENT_KEY_IN_STATUS, status)
            fragment.arguments = bundle
            return fragment
        }
    }
    // Dialog fragments bind through their own property type, other fragments through the plain one
    @Suppress("UNCHECKED_CAST")
    private val bind: FragmentBillingGetBinding by (if ((this as Any) is DialogFragment) {
        // The binding is built from requireView(), so it may only be read after the view is
        // created, as in initView.
        DialogFragmentViewBindingProperty { fragment: DialogFragment -> FragmentBillingGetBinding.bind(fragment.requireView()) }
    } else {
        FragmentViewBindingProperty { fragment: Fragment -> FragmentBillingGetBinding.bind(fragment.requireView()) }
    }) as ViewBindingProperty<GetBellsFragment, FragmentBillingGetBinding>
    private val adapter = BellsRecordsAdapter()
    /**
     * Entries put here by other code are sent too, but type, pageNum and pageSize are overwritten
     * on every load.
     */
    var params: MutableMap<String, Any> = mutableMapOf()
    override fun getLayoutId(): Int {
        return R.layout.fragment_billing_get
    }

    override fun initView() {
        bind.recycler.adapter = adapter
    }

    override fun initData() {
        // lifecycleScope cancels the suspended request when the fragment's lifecycle is destroyed.
        lifecycleScope.launch {
            loadBellsRecords()
        }
    }

    private suspend fun loadBellsRecords() {
        params["type"] = 0
        // Only the first page of up to 100 records is requested; no further pages are loaded.
        params["pageNum"] = 1
        params["pageSize"] = 100
        RxHttp.postJson("mtl-tms/app/bellchange/getUserBellChangeRecord")
            .addAll(params)
            .toAwait(object : ResponseParser<BellsRecordsEntity>() {})
            .showLoading(this@GetBellsFragment)
            .onSuccess { data ->
                bind.tvLabel.text = data.topLabel
                // setList replaces the adapter's contents, so a repeated load does not append
                // duplicates.
                adapter.setList(data.records)
            }
            .onFailure { it.show() }
    }
}
