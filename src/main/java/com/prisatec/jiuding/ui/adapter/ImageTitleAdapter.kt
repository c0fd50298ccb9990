/*
 * Binds home banner pages in which each page holds a list of HomeBannerModel and fills two banner
 * slots. The first entry fills the main image, title and date views, and the last entry fills the
 * "copy" views. Entries between them are not shown, and a page with one entry shows the same
 * banner in both slots. Each slot loads the local resImg when url is empty and hides its title or
 * date when that text is empty. The holder looks up all six views once, when it is created.
 */
package com.prisatec.jiuding.ui.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import coil.Coil
import coil.request.ImageRequest
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.HomeBannerModel
import com.prisatec.jiuding.other.remove
import com.prisatec.jiuding.other.show
import com.youth.banner.adapter.BannerAdapter

/**
 * 描述         ：Banner 自定义标题 适配器（首页 标题图片轮播）
 */
class ImageTitleAdapter(mData: List<List<HomeBannerModel>>) :
    BannerAdapter<List<HomeBannerModel>, ImageTitleAdapter.ImageTitleHolder>(mData) {

    override fun onBindView(
        holder: ImageTitleHolder,
        data: List<HomeBannerModel>,
        position: Int,
        size: Int,
    ) {
        // An empty page binds nothing, so a recycled holder keeps the banners it showed last.
        if (data.isEmpty()) {
            return
        }

        // This cannot be null here, because the list was just checked to be non-empty.
        val firstBannerData =  data.firstOrNull()
        firstBannerData?.apply {
            //本地图片
            if (this.url.isEmpty()){
                // An empty url means the banner uses its local resImg, which is loaded instead.
                Coil.imageLoader(holder.ivCover.context).enqueue(
                    ImageRequest.Builder(holder.ivCover.context).data(resImg).target(holder.ivCover).build()
                )
            }else{
                Coil.imageLoader(holder.ivCover.context).enqueue(
                    ImageRequest.Builder(holder.ivCover.context).data(url).target(holder.ivCover).build()
                )
            }

            if (this.title.isEmpty()){
                // Title and date visibility are set in both branches on every bind, because the
                // holder may come from a page where the opposite case applied.
                holder.tvTitle.remove()
            }else{
                holder.tvTitle.text  = this.title
                holder.tvTitle.show()
            }

            if (this.date.isEmpty()){
                holder.tvDate.remove()
            }else{
                holder.tvDate.text  = this.date
                holder.tvDate.show()
            }

        }

        // For a one-entry list this is the same banner as firstBannerData: [a] fills both slots
        // with a, while [a, b, c] shows a and c.
        val secondBannerData  = data.lastOrNull()
        secondBannerData?.apply {
            //本地图片
            if (this.url.isEmpty()){
                Coil.imageLoader(holder.ivCoverCopy.context).enqueue(
                    ImageRequest.Builder(holder.ivCoverCopy.context).data(this.resImg).target(holder.ivCoverCopy).build()
                )
            }else{
                Coil.imageLoader(holder.ivCoverCopy.context).enqueue(
                    ImageRequest.Builder(holder.ivCoverCopy.context).data(url).target(holder.ivCoverCopy).build()
                )
            }
            if (this.title.isEmpty()){
                holder.tvTitleCopy.remove()
            }else{
                holder.tvTitleCopy.text = this.title
                holder.tvTitleCopy.show()
            }

            if (this.date.isEmpty()){
                holder.tvDateCopy.remove()
            }else{
                holder.tvDateCopy.text = this.date
                holder.tvDateCopy.show()
            }
        }
    }


    /**
     * The page layout holding both slots is inflated without attaching it to the parent, since the
     * RecyclerView attaches it itself.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int): ImageTitleHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_sjj_banner_new, parent, false)
        return ImageTitleHolder(view)
    }

    inner class ImageTitleHolder(view: View) : RecyclerView.ViewHolder(view) {
        /**
         * Each view is found once here and reused on every later bind of this holder.
         */
        val ivCover: AppCompatImageView = view.findViewById(R.id.iv_banner_cover)
        val tvTitle: TextView = view.findViewById(R.id.tv_banner_title)
        val tvDate: TextView = view.findViewById(R.id.tv_banner_date)
        val ivCoverCopy: AppCompatImageView = view.findViewById(R.id.iv_banner_cover_copy)
        val tvTitleCopy: TextView = view.findViewById(R.id.tv_banner_title_copy)
        val tvDateCopy: TextView = view.findViewById(R.id.tv_banner_date_copy)
    }
}
