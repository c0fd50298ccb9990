/*
 * Supplies the pages of a zhpan banner view, one LaunchAdModel per page. Each page shows a single
 * image loaded with Coil from the model's storeUrl.
 */
package com.prisatec.jiuding.ui.adapter

import androidx.appcompat.widget.AppCompatImageView
import coil.Coil
import coil.request.ImageRequest
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.LaunchAdModel
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder

class HomeBannerAdapter: BaseBannerAdapter<LaunchAdModel>() {
    override fun bindData(
        holder: BaseViewHolder<LaunchAdModel>?,
        data: LaunchAdModel?,
        position: Int,
        pageSize: Int,
    ) {
        // A null holder or model leaves the page as it was.
        val iv = holder?.findViewById<AppCompatImageView>(R.id.iv_banner_cover)
        data?.let {
            if(iv != null){
                val url = data.storeUrl
                var realUrl: Any? = null
                // An empty or null storeUrl loads the bundled details placeholder instead, so
                // realUrl holds either a resource ID or a URL string.
                if (url.isNullOrEmpty()) {
                    realUrl = R.drawable.ic_default_details_placeholder
                } else {
                    realUrl = data.storeUrl
                }
                Coil.imageLoader(iv.context).enqueue(
                    ImageRequest.Builder(iv.context).data(realUrl)
                        .target(iv).build()
                )

            }
        }
    }

    override fun getLayoutId(viewType: Int): Int {
      return  R.layout.item_home_banner
    }
}
