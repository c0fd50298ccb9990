/*
 * Renders each MsgRecord as a message row with title, time and content. When both content and
 * linkText are present, the link text is appended after a comma and underlined, unless the user is
 * authed and the link mentions auth.
 */
package com.prisatec.jiuding.ui.adapter

import android.text.SpannableStringBuilder
import android.text.TextUtils
import android.text.style.UnderlineSpan
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.MsgRecord
import com.prisatec.jiuding.other.LoginToken

class MsgAdapter : BaseQuickAdapter<MsgRecord, BaseViewHolder>(
    R.layout.item_my_message
) {
    override fun convert(holder: BaseViewHolder, item: MsgRecord) {
        holder.getView<TextView>(R.id.tv_msg_title).text = item.title
        holder.getView<TextView>(R.id.tv_msg_time).text = item.createTime
        // With no content or no link text there is nothing to underline, so the raw content is
        // shown.
        if (TextUtils.isEmpty(item.content) || TextUtils.isEmpty(item.linkText)) {
            holder.getView<TextView>(R.id.tv_msg_content).text = item.content
        } else {
            // Authed users get no underlined auth link, only the plain content
            val tapSpan = if (LoginToken.isAuthed() && item.link.contains("auth")) {
                holder.getView<TextView>(R.id.tv_msg_content).text = item.content
                return
            } else UnderlineSpan()
            SpannableStringBuilder().append("${item.content},${item.linkText}")
                .apply {
                    // The span starts one past the content length to skip the comma. For example,
                    // content "abc" and linkText "go" give "abc,go", and the span covers 4 to 6,
                    // which is exactly "go".
                    setSpan(tapSpan, item.content!!.length + 1, item.content!!.length + 1+item.linkText!!.length, SpannableStringBuilder.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                .let {
                    holder.getView<TextView>(R.id.tv_msg_content).text = it
                }
        }
    }
}
