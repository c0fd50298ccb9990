/*
 * Binds one Record to a station list row. It loads the station photo with Coil into a rounded
 * image and fills in the name, paid price, address and distance. A listing price, when present, is
 * shown struck through. A nested wrapping RecyclerView shows service tags; the list always starts
 * with a fixed service label from resources, followed by the record's comma-separated value-added
 * services. A helper can also build a name label whose leading tag is picked from the oil/gas type
 * code.
 */
package com.prisatec.jiuding.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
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
import com.prisatec.jiuding.other.isNotNullOrEmpty
import com.prisatec.jiuding.other.makeSpannableString
import com.prisatec.jiuding.other.makeStrike
import com.prisatec.jiuding.other.spannable

class OilGasAdapter : BaseQuickAdapter<Record, BaseViewHolder>(R.layout.item_gas_station_item) {

    /**
     * Prepends the mtl_gas_serve string to a comma-separated service list, and null or empty input
     * yields that label alone; for example "wash,shop" becomes "<label>,wash,shop". Empty segments
     * such as the middle of "a,,b" are kept here and only dropped later in convert.
     */
    private fun addService(originalString: String?): String {
        val addService = context.getString(R.string.mtl_gas_serve)
        if (originalString.isNullOrEmpty()) return addService
        val toMutableList = originalString.split(",").toMutableList()
        toMutableList.add(0, addService)
        return toMutableList.joinToString(",")
    }

    /**
     * Builds two spaces followed by the station name. For type codes "0", "1" and "2" a rounded
     * blue tag reading gas station, oil station or oil-gas station replaces the first space (span
     * 0 to 1), and the second space keeps the tag apart from the name. Any other value leaves the
     * text untagged.
     */
    private fun spanLabel(item: Record): SpannableStringBuilder {
        val builder = SpannableStringBuilder(" ")
        builder.append(" ")
        builder.append(item.stationName)
        when (item.typeOfOilAndGas) {
            "0" ->
                builder.setSpan(
                    RoundBackgroundColorSpan(Color.BLUE, Color.BLUE, textString = "气站"),
                    0,
                    1,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            "1" -> builder.setSpan(
                RoundBackgroundColorSpan(Color.BLUE, Color.BLUE, textString = "油站"),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
            "2" -> builder.setSpan(
                RoundBackgroundColorSpan(Color.BLUE, Color.BLUE, textString = "油气站"),
                0,
                1,
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    /**
     * Runs for each row as it is bound; because views are recycled, every field, including the
     * empty origin-price fallback, is set on each call so no stale value from an earlier row
     * remains.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun convert(holder: BaseViewHolder, item: Record) {
        val siv = holder.getView<ShapeImageView>(R.id.siv_station_photo)
        val picUrl = item.imageUrl
        // The request targets the recycled image view, uses the same drawable for placeholder and
        // error, and rounds corners with a 10-pixel radius.
        Coil.imageLoader(siv.context).enqueue(ImageRequest.Builder(siv.context).apply {
            data(picUrl)
            target(siv)
            placeholder(R.drawable.ic_default_item_placeholder)
            error(R.drawable.ic_default_item_placeholder)
            transformations(RoundedCornersTransformation(radius = 10f))
        }.build())
        // The distance text gets "km" appended directly, with no space.
        holder.setText(R.id.tv_station_name, item.stationName)
            .setText(R.id.tv_current_price, item.paidUnitPrice)
            .setText(R.id.tv_station_address, item.address)
            .setText(R.id.tv_station_distance, item.distance + "km")
        // A present listing price is formatted into mtl_gas_listing_price and drawn with a
        // strike-through; when it is null the view is cleared to an empty string.
        item.listingPrice?.let {
            holder.setText(R.id.tv_origin_price, spannable {
                context.getString(R.string.mtl_gas_listing_price, it)
                    .makeSpannableString().makeStrike()
            })
        } ?: holder.setText(R.id.tv_origin_price, "")

        val rcvServe = holder.getView<RecyclerView>(R.id.fl_station_service)
        // Forward touches so taps on the service list still reach the item view
        rcvServe.setOnTouchListener { _, event ->
            holder.itemView.onTouchEvent(event)
        }
        // A new FlexboxLayoutManager and adapter are assigned on every bind; row direction with
        // wrapping lets tags flow onto extra lines.
        rcvServe.layoutManager = FlexboxLayoutManager(rcvServe.context, FlexDirection.ROW, FlexWrap.WRAP)
        // Empty segments are filtered out, so services "a,,b" give three tags: the fixed label, a
        // and b.
        val serves = addService(item.valueAddedServices).split(",").filter { it.isNotNullOrEmpty() }.toMutableList()
        rcvServe.adapter = StationServiceAdapter(serves)


        val rcvRule = holder.getView<RecyclerView>(R.id.fl_station_rule)
        // The rule list is hidden on every bind.
        rcvRule.visibility = View.GONE
    }
}
