/*
 * A bottom sheet listing photo albums with a cover, name, remark and check box. setList fills the
 * adapter and scrolls to the first album flagged isSelect. A tap rewrites the flags so that only
 * the tapped album is selected and redraws the list. After a short delay it passes the tapped
 * AlbumInfo to OnListener and closes.
 */
package com.prisatec.jiuding.ui.dialog

import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hjq.base.BaseAdapter
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppAdapter
import com.prisatec.jiuding.http.glide.GlideApp

/**
 * desc   : 相册专辑选择框（图片选择页右上角）
 */
class AlbumDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context),
        BaseAdapter.OnItemClickListener {

        private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rv_album_list) }
        private val adapter: AlbumAdapter
        private var listener: OnListener? = null

        init {
            setContentView(R.layout.album_dialog)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setGravity(Gravity.BOTTOM)
            adapter = AlbumAdapter(getContext())
            adapter.setOnItemClickListener(this)
            recyclerView?.adapter = adapter
        }

        fun setList(data: MutableList<AlbumInfo>): Builder {
            adapter.setData(data)
            // 滚到当前选中的专辑
            data.indexOfFirst { it.isSelect }.takeIf { it >= 0 }?.let { recyclerView?.scrollToPosition(it) }
            return this
        }

        fun setListener(listener: OnListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            val data = adapter.getData()
            // 只保留这一项为选中
            data.forEachIndexed { index, info -> info.isSelect = index == position }
            adapter.notifyDataSetChanged()
            // The 300 ms wait leaves the new check mark on screen before the dialog closes. The
            // listener gets the position and the item from this click.
            postDelayed({
                listener?.onSelected(dialog, position, data[position])
                dismiss()
            }, 300)
        }
    }

    /**
     * Rows come from album_item. The check box only mirrors isSelect and is set again on every
     * bind.
     */
    private class AlbumAdapter(context: Context) : AppAdapter<AlbumInfo>(context) {

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
            return ViewHolder()
        }

        inner class ViewHolder : AppViewHolder(R.layout.album_item) {

            private val iconView: ImageView? by lazy { findViewById(R.id.iv_album_icon) }
            private val nameView: TextView? by lazy { findViewById(R.id.tv_album_name) }
            private val remarkView: TextView? by lazy { findViewById(R.id.tv_album_remark) }
            private val checkBox: CheckBox? by lazy { findViewById(R.id.rb_album_check) }

            override fun onBindView(position: Int) {
                val info = getItem(position)
                // Covers are loaded as bitmaps from the icon string through the app's Glide setup.
                iconView?.let { GlideApp.with(context).asBitmap().load(info.icon).into(it) }
                nameView?.text = info.name
                remarkView?.text = info.remark
                checkBox?.isChecked = info.isSelect
            }
        }
    }

    /** 专辑：封面、名称、备注（张数）、是否为当前显示的专辑 */
    class AlbumInfo(val icon: String, val name: String, val remark: String, var isSelect: Boolean)

    fun interface OnListener {

        /**
         * 选择了某个专辑
         */
        fun onSelected(dialog: BaseDialog?, position: Int, bean: AlbumInfo)
    }
}
