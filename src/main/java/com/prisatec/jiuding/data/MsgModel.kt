/*
 * Holds one message for data binding, turning its string type and read codes into a read flag and
 * an icon.
 */
package com.prisatec.jiuding.data

import androidx.databinding.BaseObservable

import com.prisatec.jiuding.R

data class MsgModel (
    var title:String = "运单状态更新",
    var content:String = "您已接取 宁夏银川市到好望角 的运单，请及时确认",
    var time:String = "1天前",
    val msgType:String = "",
    val isRead:String = ""
):BaseObservable() {
    companion object {
        const val MSG_TYPE_BUSINESS = "0" //业务消息
        const val MSG_TYPE_UPCOMING = "1" //待办消息
        const val MSG_UNREAD = "0" //消息未读
        const val MSG_READ = "1" //消息已读
    }

    val isReadFlag:Boolean
        /**
         * Only "1" counts as read; the empty default counts as unread.
         */
        get () {return "1" == this.isRead}

    val icon:Int
        get() {
            return msgIcon
        }

    private val msgIcon:Int
        get() {
            // Any type but "0", even empty, gets the to-do icon.
            return if (MSG_TYPE_BUSINESS == this.msgType) R.drawable.ic_msg_new_selected
            else R.drawable.ic_msg_todo_selected
        }
}
