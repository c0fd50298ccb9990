/*
 * Binds each Record to a gas station row: cover image through Coil, station name, paid price,
 * address, distance, and a struck-through listing price. It then fills two nested flexbox
 * RecyclerViews, one with service tags and one with rule tags. The companion maps station-type
 * codes, as held in Record.typeOfOilAndGas, to their display labels. Everything in convert is set
 * again on every bind, including both nested adapters, so a recycled row does not keep the
 * previous row's tags.
 */
package com.prisatec.jiuding.ui.adapter

import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.ImageLoader
import coil.request.ImageRequest
import coil.transform.RoundedCornersTransformation
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.hjq.shape.view.ShapeImageView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.Record
import com.prisatec.jiuding.other.formatCurrency
import com.prisatec.jiuding.other.makeSpannableString
import com.prisatec.jiuding.other.makeStrike
import com.prisatec.jiuding.other.spannable

/*
 *  * 描述 首页油气 加载站点item
 */
class HomeStationAdapter : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_gas_station_item) {
    /**
     * Type codes are strings compared as they stand, so "1" matches but the number 1 would not;
     * each *_TEXT constant is the label for the code just above it.
     */
    companion object {
        const val STATION_TYPE_LNG = "0"
        const val STATION_TYPE_LNG_TEXT = "气站"
        const val STATION_TYPE_OIL = "1"
        const val STATION_TYPE_OIL_TEXT = "油站"
        const val STATION_TYPE_OL = "2"
        const val STATION_TYPE_OL_TEXT = "油气站"
        const val STATION_TYPE_TYRE = "3"
        const val STATION_TYPE_TYRE_TEXT = "轮胎"
        const val STATION_TYPE_4S = "4"
        const val STATION_TYPE_4S_TEXT = "4S店"
        const val STATION_TYPE_LUBRICATING_OIL = "5"
        const val STATION_TYPE_LUBRICATING_OIL_TEXT = "润滑油"
    }

    private fun spanLabel(item: Record): SpannableStringBuilder {
        val spString = SpannableStringBuilder(" ").apply {
            // 预留1个空白空间
            append(" ")
            append(item.stationName)
            when (item.typeOfOilAndGas) {
                STATION_TYPE_OIL -> {
                    this.setSpan(
                        RoundBackgroundColorSpan(
                            strokeColor = Color.BLUE,
                            textColor = Color.BLUE,
                            textString = STATION_TYPE_OIL_TEXT
                        ), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                STATION_TYPE_OL -> {
                    this.setSpan(
                        RoundBackgroundColorSpan(
                            strokeColor = Color.BLUE,
                            textColor = Color.BLUE,
                            textString = STATION_TYPE_OL_TEXT
                        ), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }

                STATION_TYPE_LNG -> {
                    this.setSpan(
                        RoundBackgroundColorSpan(
                            strokeColor = Color.BLUE,
                            textColor = Color.BLUE,
                            textString = STATION_TYPE_LNG_TEXT
                        ), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }
        }
        return spString
    }

    override fun convert(holder: BaseViewHolder, item: Record) {
        // The same placeholder drawable covers both the loading state and a failed load, and the
        // corners are rounded with a radius of 6 pixels.
        val ivCover = holder.getView<ShapeImageView>(R.id.siv_station_photo)
        val imageLoader: ImageLoader = Coil.imageLoader(ivCover.context)
        val request = ImageRequest.Builder(ivCover.context)
            .data(item.imageUrl)
            .target(ivCover)
            .transformations(RoundedCornersTransformation(6f))
            .placeholder(R.drawable.ic_default_item_placeholder)
            .error(R.drawable.ic_default_item_placeholder)
            .crossfade(true)
            .build()
        // enqueue returns at once; the image is set on the view later, when the request finishes.
        imageLoader.enqueue(request)
        // Distance is shown as given with "km" appended, so a distance of 3.2 shows "3.2km"; the
        // listing price is formatted, prefixed with "站点价" and struck through to set it against the
        // paid price.
        holder.setText(R.id.tv_station_name, item.stationName)
            .setText(R.id.tv_current_price, item.paidUnitPrice)
            .setText(R.id.tv_station_address, item.address)
            .setText(R.id.tv_station_distance, "${item.distance}km")
            .setText(R.id.tv_origin_price,
              spannable {
                  "站点价 ${item.listingPrice?.formatCurrency()}".makeSpannableString().makeStrike()
              }
            )
        //服务标签
        val listOfStrings = item.valueAddedServices?.split(",")?.toMutableList()
        //适用规则
        val listOfRules = mutableListOf("当前站点不能使用优惠券")
        //服务标签 适配器
        holder.getView<RecyclerView>(R.id.fl_station_service).apply {
            // A new FlexboxLayoutManager is made on each bind, laying tags left to right and
            // wrapping to a new line when a line is full.
            val flexboxLayManager = FlexboxLayoutManager(this@apply.context, FlexDirection.ROW, FlexWrap.WRAP)
            layoutManager = flexboxLayManager
            // valueAddedServices is split on commas without trimming, so "A,B" gives tags "A" and
            // "B" and "A, B" gives "A" and " B"; when it is null the adapter is set to null, which
            // clears tags left from an earlier row.
            adapter =
                listOfStrings?.let { StationServiceAdapter(it) }
        }
        //规则标签 适配器
        holder.getView<RecyclerView>(R.id.fl_station_rule).apply {
            val flexboxLayManager = FlexboxLayoutManager(this@apply.context, FlexDirection.ROW, FlexWrap.WRAP)
            layoutManager = flexboxLayManager

            // The rules list is built fresh per bind and holds the one fixed coupon notice for
            // every station.
            adapter = StationRulesAdapter(listOfRules)
        }
    }
}
