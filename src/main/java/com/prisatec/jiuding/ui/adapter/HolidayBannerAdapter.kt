/*
 * Supplies the pages of a zhpan banner view in which each page carries a list of Banner items and
 * shows up to two of them in two containers. bindData loads covers with Coil, fills titles from
 * the content address and dates from the content start timestamp. It also wires clicks on each
 * container to a listener that the owning screen registers. The listener is kept in a field and
 * read only when a click happens.
 */
package com.prisatec.jiuding.ui.adapter

import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import coil.Coil
import coil.request.ImageRequest
import com.blankj.utilcode.util.TimeUtils
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.Banner
import com.prisatec.jiuding.other.remove
import com.prisatec.jiuding.other.show
import com.zhpan.bannerview.BaseBannerAdapter
import com.zhpan.bannerview.BaseViewHolder
import timber.log.Timber

class HolidayBannerAdapter : BaseBannerAdapter<List<Banner>>() {

    /**
     * Null means clicks on a page do nothing.
     */
    private var onItemViewClickedListener : OnItemViewClickedListener? = null

    /**
     * Can be called before or after pages are bound, because each click handler looks up this
     * field at click time.
     */
    fun setOnItemViewClickedListener(onItemViewClickedListener: OnItemViewClickedListener?) {
        this.onItemViewClickedListener = onItemViewClickedListener
    }

    // Each page shows the first banner of the list and, when there are at least two, the last one
    override fun bindData(
        holder: BaseViewHolder<List<Banner>>?,
        data: List<Banner>,
        position: Int,
        pageSize: Int,
    ) {
        holder?.let { holder ->
            val firstContainer = holder.findViewById<ConstraintLayout>(R.id.ll_first_container)
            val lastContainer = holder.findViewById<ConstraintLayout>(R.id.ll_last_container)
            val firstCover = holder.findViewById<AppCompatImageView>(R.id.iv_banner_cover)
            val firstTitle = holder.findViewById<TextView>(R.id.tv_banner_title)
            val firstDate = holder.findViewById<TextView>(R.id.tv_banner_date)
            val lastCover = holder.findViewById<AppCompatImageView>(R.id.iv_banner_cover_copy)
            val lastTitle = holder.findViewById<TextView>(R.id.tv_banner_title_copy)
            val lastDate = holder.findViewById<TextView>(R.id.tv_banner_date_copy)

            // Clicking the first container reports the list's first banner together with the
            // clicked view, and an empty list sends nothing.
            firstContainer.setOnClickListener {
                Timber.e("firstContainer: %s",data.firstOrNull())
                data.firstOrNull()?.also { banner ->
                    onItemViewClickedListener?.onItemViewClicked(it,banner)
                }
            }

            lastContainer.setOnClickListener {
                Timber.e("lastContainer: %s",data.lastOrNull())
                data.lastOrNull()?.also { banner ->
                    onItemViewClickedListener?.onItemViewClicked(it,banner)
                }
            }

            // Shown only for two or more banners. A one-item list hides the second container,
            // while a list of three shows index 0 and index 2 and never shows index 1.
            lastContainer.isVisible = !data.isNullOrEmpty() && data.size >= 2

            if (!data.isNullOrEmpty()){
                data.firstOrNull()?.also {banner ->
                    firstCover.also { coverIv ->
                        val cover = banner.cover
                        var url : Any ?= null
                        // A missing cover falls back to a bundled placeholder drawable, which is
                        // why url is typed Any: it holds either a resource ID or the cover string,
                        // and Coil accepts both as request data.
                        if (cover.isNullOrEmpty()){
                            url = R.drawable.ic_home_rd_test_placeholder
                        }
                        else {
                            url = banner.cover
                        }
                        Coil.imageLoader(coverIv.context).enqueue(
                            ImageRequest.Builder(coverIv.context).data(url)
                                .target(coverIv).build()
                        )
                    }
                }
            }else{
                // An empty list stops here, after the click handlers and the hidden second
                // container are set but before any text is touched.
                return
            }
            // Indexing is safe here because the empty case returned above. Each branch either sets
            // the text and calls show() or calls remove(), so every bind with content sets the
            // title's visibility afresh.
            data[0].content?.also {
                it.address.let { address ->
                    if (address.isNullOrEmpty()){
                        firstTitle.remove()
                    }else {
                        firstTitle.text = it.address
                        firstTitle.show()
                    }
                }
                it.startTimestamp.let { startTime ->
                    if (startTime.isNullOrEmpty()){
                        firstDate.remove()
                    }else{
                        // startTimestamp is read as a string of milliseconds, parsed with toLong
                        // and printed in a month-and-day pattern.
                        firstDate.text =
                            TimeUtils.millis2String(it.startTimestamp.toLong(),TimeUtils.getSafeDateFormat("MM月dd号"))
                        firstDate.show()

                    }
                }
            }
            // For a one-item list this loads the same banner as the first container, into a
            // container that stays hidden.
            data.lastOrNull()?.also {banner ->
                lastCover.also { coverIv ->
                    val cover = banner.cover
                    var url : Any ?= null
                    if (cover.isNullOrEmpty()){
                        url = R.drawable.ic_home_rd_test_placeholder
                    }
                    else {
                        url = banner.cover
                    }
                    Coil.imageLoader(coverIv.context).enqueue(
                        ImageRequest.Builder(coverIv.context).data(url)
                            .target(coverIv).build()
                    )
                }
            }
            // Same address and date handling as for the first banner, applied to the last one.
            data.lastOrNull()?.content?.also {
                it.address.let { address ->
                    if (address.isNullOrEmpty()){
                        lastTitle.remove()
                    }else {
                        lastTitle.text = it.address
                        lastTitle.show()
                    }
                }
                it.startTimestamp.let { startTime ->
                    if (startTime.isNullOrEmpty()){
                        lastDate.remove()
                    }else{
                        lastDate.text =
                            TimeUtils.millis2String(it.startTimestamp.toLong(),TimeUtils.getSafeDateFormat("MM月dd号"))
                        lastDate.show()
                    }
                }
            }
        }
    }

    /**
     * Both containers live in this one layout, so every page inflates the same view.
     */
    override fun getLayoutId(viewType: Int): Int = R.layout.item_sjj_banner_new

    /**
     * Receives the clicked container view and the banner it displays.
     */
    interface OnItemViewClickedListener {
        fun onItemViewClicked(view : View , model: Banner)
    }
}
