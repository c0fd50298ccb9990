/*
 * Binds novice task rows with title, completed/max progress, description and button label, and
 * treats status "1" as complete, which disables the action button and shows the completion label.
 */
package com.prisatec.jiuding.ui.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.NoviceTask

class NoviceTaskAdapter : BaseQuickAdapter<NoviceTask, BaseViewHolder>(
    R.layout.item_novice_task
) {

    companion object {
        const val COMPLETE_STATUS = "1"
    }


    override fun convert(holder: BaseViewHolder, item: NoviceTask) {
        if (item != null) {
            holder.setText(R.id.tv_task_title, item.title)
            holder.setText(R.id.tv_task_progress, "${item.taskCompleteCount}/${item.taskMaxCount}")
            holder.setText(R.id.tv_task_description, item.desc)
            holder.setText(R.id.btn_action, item.btnLabel)
            // Both toggles use the same check, so a completed task gets a disabled button and a
            // visible result view, and any other status gets the reverse.
            holder.setEnabled(R.id.btn_action, item.status != COMPLETE_STATUS)
            holder.setGone(R.id.tv_task_complete_result, item.status != COMPLETE_STATUS)

            // The result text is set only on completion; otherwise the hidden view keeps its
            // previous text.
            if (item.status == COMPLETE_STATUS) {
                holder.setText(R.id.tv_task_complete_result, item.completeLabel)
            }
        }
    }
}
