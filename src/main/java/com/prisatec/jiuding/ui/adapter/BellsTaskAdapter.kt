/*
 * Binds bell tasks to rows showing title, content, reward, progress and an icon. The action button
 * is greyed out and disabled once the completed count reaches the required count, and otherwise
 * blue and enabled. Both branches set colour, background and enabled state, because holders are
 * reused between tasks.
 */
package com.prisatec.jiuding.ui.adapter

import android.annotation.SuppressLint
import android.graphics.Color
import android.widget.ImageView
import android.widget.TextView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.hjq.shape.view.ShapeButton
import com.prisatec.jiuding.R
import com.prisatec.jiuding.http.glide.GlideApp

//铃铛
class BellsTaskAdapter :
    BaseQuickAdapter<Task, BaseViewHolder>(R.layout.adapter_bells_task) {
    @SuppressLint("SetTextI18n")
    override fun convert(holder: BaseViewHolder, item: Task) {
        holder.getView<TextView>(R.id.tv_title).text = item.taskTitle
        holder.getView<TextView>(R.id.tv_content).text = item.taskContent
        holder.getView<ShapeButton>(R.id.tv_sign_label).text = item.textLabel
        // Both counts are converted to Int with a non-null assertion, so a null count throws
        // NullPointerException. With 3 of 3 done the button is disabled, and with 2 of 3 it stays
        // enabled.
        if (item.completeNumber?.toInt()!! >= item.numbers?.toInt()!!) {
            holder.getView<ShapeButton>(R.id.tv_sign_label).shapeDrawableBuilder.setSolidColor(Color.parseColor("#BABABA"))
                .intoBackground()
            // setBackgroundResource replaces the background that intoBackground just set, so the
            // drawable resource is what ends up showing.
            holder.getView<ShapeButton>(R.id.tv_sign_label).setBackgroundResource(R.drawable.task_item_bg_disabled)
            holder.getView<ShapeButton>(R.id.tv_sign_label).setTextColor(Color.parseColor("#5A5A5A"))
            holder.getView<ShapeButton>(R.id.tv_sign_label).isEnabled=false
        }else{
            holder.getView<ShapeButton>(R.id.tv_sign_label).shapeDrawableBuilder.setSolidColor(Color.parseColor("#67A4FF"))
                .intoBackground()
            holder.getView<ShapeButton>(R.id.tv_sign_label).setTextColor(Color.parseColor("#FFFFFF"))
            holder.getView<ShapeButton>(R.id.tv_sign_label).setBackgroundResource(R.drawable.task_item_bg)
            // Enabled state is set in both branches so a row reused from a finished task becomes
            // clickable again.
            holder.getView<ShapeButton>(R.id.tv_sign_label).isEnabled=true
        }
        // Reward is shown with a plus sign, so 5 bells shows "+5".
        holder.getView<TextView>(R.id.tv_bells_number).text = "+" + item.bellNumbers
        // Progress reads as completed over required, for example "2/3".
        holder.getView<TextView>(R.id.tv_task_number).text =
            "${item.completeNumber}/${item.numbers}"
        // ic_task shows while the icon loads and also replaces it when loading fails.
        GlideApp.with(holder.itemView.context)
            .load(item.iconUrl)
            .placeholder(R.drawable.ic_task)
            .error(R.drawable.ic_task)
            .into(holder.getView<ImageView>(R.id.img_icon))

    }
}
