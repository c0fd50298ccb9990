/*
 * Binds pages of the hot vehicle carousel, loading each Banner's cover into one image view with
 * Coil, or a bundled placeholder drawable when the cover is null or empty.
 */
package com.prisatec.jiuding.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.request.ImageRequest
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.Banner
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

/*
 *  * 描述   八大热销 车型 适配器
 */
class HotVehicleBannerAdapter :
    BaseBannerAdapter<Banner?>() {
    override fun getLayoutId(viewType: Int) = R.layout.item_hot_vehicle_banner

    override fun bindData(
        holder: BaseViewHolder<Banner?>?,
        data: Banner?,
        position: Int,
        pageSize: Int
    ) {
        val ivCover = holder?.findViewById<AppCompatImageView>(R.id.iv_banner_cover)
        // When the data or the view is missing nothing is bound, and the view keeps what it showed
        // before.
        if (data != null&&ivCover != null) {
            // imgUrl is either a drawable resource id or a URL string; Coil accepts both as
            // request data.
            val imgUrl = when {
                data.cover.isNullOrEmpty() -> {
                    R.drawable.ic_home_rd_test_placeholder
                }

                else -> {
                    data.cover
                }
            }
            Coil.imageLoader(ivCover.context).enqueue(
                ImageRequest.Builder(ivCover.context).data(imgUrl).target(ivCover).build()
            )
        }
    }
}
