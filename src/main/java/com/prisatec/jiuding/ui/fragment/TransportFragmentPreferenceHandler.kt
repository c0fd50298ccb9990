/*
 * Turns a transport preference model into fragment UI, driven by its state string. The state picks
 * which preference views are visible. For state "0" it fills the line and goods lists, for "2" it
 * writes the detected-line and goods sentences, and for "1" only the setup prompt shows.
 */
package com.prisatec.jiuding.ui.fragment

import androidx.core.view.isVisible

import com.drake.brv.utils.models
import com.prisatec.jiuding.data.TransportPreferenceModel
import com.prisatec.jiuding.other.Spannable
import com.prisatec.jiuding.other.bold
import com.prisatec.jiuding.other.normal
import com.prisatec.jiuding.other.plus

internal class TransportFragmentPreferenceHandler(private val fragment: TransportFragment) :
    (TransportPreferenceModel) -> Unit {
    override fun invoke(model: TransportPreferenceModel) {
        val transportPreferenceType = model.state

        // A null state changes nothing. Any non-null value runs the visibility assignments, so an
        // unmatched state such as "3" hides all four views.
        transportPreferenceType?.apply {
            fragment.binding.tvShippingPreferenceSet.isVisible =
                transportPreferenceType == "1"
            fragment.binding.llTransportDetectTips.isVisible = transportPreferenceType == "2"
            fragment.binding.llTransportPreferenceGoods.isVisible =
                transportPreferenceType == "0"
            fragment.binding.llTransportPreferenceLine.isVisible =
                transportPreferenceType == "0"


            // State "1" has no content to fill; its visibility was already set above.
            when (transportPreferenceType) {
                "0" -> {
                    fragment.binding.rvPreferenceLine.models = model.lines
                    fragment.binding.rvPreferenceGoods.models =
                        model.goods
                }

                "1" -> {}
                "2" -> {
                    // 检色到您的推荐线路
                    fragment.binding.tvOftenLine.text = Spannable {
                        normal("检测到您最近常跑 ") +
                                bold(model.lines?.joinToString(" ").toString())
                    }

                    // 检色到您的推荐货物
                    val goodsList = mutableListOf<String>()
                    // Goods with a null name are skipped. For example, names A, null and B give "A
                    // B".
                    model.goods?.forEach {
                        it.name?.apply {
                            goodsList.add(this)
                        }

                    }


                    fragment.binding.tvOftenGoods.text = Spannable {
                        normal("最爱拉的货物 ") + bold(goodsList.joinToString(" "))
                    }
                }
            }
        }
    }
}
