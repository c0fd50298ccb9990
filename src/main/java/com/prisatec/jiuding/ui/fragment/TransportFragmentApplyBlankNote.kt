/*
 * Submits a driver's blank-note application for a waybill. On failure, it shows the error and
 * turns the amount label grey and disabled.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope

import com.prisatec.jiuding.R
import com.prisatec.jiuding.other.http.show

import kotlinx.coroutines.launch

import rxhttp.awaitResult
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

internal suspend fun TransportFragment.blankNoteApply(waybillNumber: String) {
    val result = RxHttp.postForm("mtl-tms/app/recordwhitenote/applyWhiteByDriver")
        .add("waybillId", waybillNumber).toParser(TransportFragmentApplyBlankNoteResponse()).awaitResult {
            // This block runs on success. It launches a separate coroutine to refresh waybill
            // statistics, so the suspend function does not wait for that refresh.
            lifecycleScope.launch { getWayBillStatistics() }
        }

    result.onFailure {
        it.show()
        binding.tvTransportIousAmount.isEnabled = false
        binding.tvTransportIousAmount.setTextColor(
            ContextCompat.getColor(
                requireContext(),
                R.color.common_button_disable_color
            )
        )
    }
}
