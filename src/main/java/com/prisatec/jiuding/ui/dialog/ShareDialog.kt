/*
 * Bottom sheet that lists share platforms in a four-column grid and, when one is tapped, shares
 * the configured web link to that platform through UmengClient, then closes. The Builder is its
 * own item click listener and fills the adapter with two fixed (Platform, label) pairs in init.
 * setShareLink and setListener only store values, so they must be called before the user taps. A
 * tap with no link, or with a context that is not an Activity, does nothing and leaves the dialog
 * open.
 */
package com.prisatec.jiuding.ui.dialog

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.hjq.base.BaseAdapter
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.umeng.Platform
import com.hjq.umeng.UmengClient
import com.hjq.umeng.UmengShare
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppAdapter
import com.umeng.socialize.media.UMWeb

/**
 * desc   : 分享对话框：选择平台后通过友盟分享网页链接
 */
class ShareDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context),
        BaseAdapter.OnItemClickListener {

        /**
         * Resolved on first read, which happens in init after setContentView has set the layout
         * that holds rv_share_list.
         */
        private val recyclerView: RecyclerView? by lazy { findViewById(R.id.rv_share_list) }

        private val adapter: ShareAdapter
        private var shareLink: UMWeb? = null
        private var listener: UmengShare.OnShareListener? = null

        init {
            setContentView(R.layout.share_dialog)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setGravity(Gravity.BOTTOM)
            adapter = ShareAdapter(getContext())
            // List order fixes grid positions: position 0 is WECHAT and position 1 is CIRCLE.
            // onItemClick maps a position back to its Platform through getItem(position).first.
            adapter.setData(mutableListOf(Platform.WECHAT to "微信", Platform.CIRCLE to "朋友圈"))
            adapter.setOnItemClickListener(this)
            // If the list view is not found, the adapter is never attached and the grid stays
            // empty.
            recyclerView?.adapter = adapter
        }

        /**
         * A null link is allowed, but every tap then returns early in onItemClick.
         */
        fun setShareLink(content: UMWeb?): Builder {
            shareLink = content
            return this
        }

        fun setListener(listener: UmengShare.OnShareListener?): Builder {
            this.listener = listener
            return this
        }

        override fun onItemClick(recyclerView: RecyclerView?, itemView: View?, position: Int) {
            // With no link the tap is ignored, and the dialog is not dismissed.
            val link = shareLink ?: return
            // UmengClient.share needs an Activity, so a plain Context skips sharing.
            val activity = getContext() as? Activity ?: return
            UmengClient.share(activity, adapter.getItem(position).first, link, listener)
            // Dismissal follows the share call; success or failure is reported only to the stored
            // listener, which may be null.
            dismiss()
        }
    }

    /**
     * 分享平台列表（share_item）
     */
    private class ShareAdapter(context: Context) : AppAdapter<Pair<Platform, String>>(context) {

        /**
         * Four columns per row, so the two platforms fill the first two cells of a single row.
         */
        override fun generateDefaultLayoutManager(context: Context): RecyclerView.LayoutManager {
            return GridLayoutManager(context, 4)
        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AppViewHolder {
            return ViewHolder()
        }

        inner class ViewHolder : AppViewHolder(R.layout.share_item) {

            private val textView: TextView? by lazy { findViewById(R.id.tv_share_text) }

            /**
             * Shows only the label half of the pair; the Platform is read on click.
             */
            override fun onBindView(position: Int) {
                textView?.text = getItem(position).second
            }
        }
    }
}
