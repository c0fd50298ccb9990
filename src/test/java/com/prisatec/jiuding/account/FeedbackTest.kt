package com.prisatec.jiuding.account

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.drake.brv.utils.models
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.FeedbackModel
import com.prisatec.jiuding.ui.activity.ComplaintsActivity
import com.prisatec.jiuding.ui.activity.FeedbackListActivity
import com.skydoves.powermenu.PowerMenu
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Feedback: writing one from the list's title bar, and the list's all / unanswered / replied filter. */
@RunWith(RobolectricTestRunner::class)
class FeedbackTest : AccountBase() {

    private fun list(): FeedbackListActivity {
        login(phone)
        val a = Robolectric.buildActivity(FeedbackListActivity::class.java).setup().get()
        waitFor { server.state.hits("mtl-tms/userAdviceApp/list") > 0 && !a.isShowDialog() }
        return a
    }

    private fun FeedbackListActivity.shown(): List<String?> =
        findViewById<RecyclerView>(R.id.rv_recycler).models.orEmpty().map { (it as FeedbackModel).putContent }

    @Test
    fun writtenFeedbackIsSavedAndTheListReloadsWithIt() {
        val a = list()
        assertEquals(emptyList<String>(), a.shown())
        a.getTitleBar()!!.let { bar -> (0 until bar.childCount).map { bar.getChildAt(it) } }
            .first { it is TextView && it.text.toString() == "我要反馈" }.performClick()
        val intent = started(ComplaintsActivity::class.java)
        val c = Robolectric.buildActivity(ComplaintsActivity::class.java, intent).setup().get()
        c.tap(R.id.btn_complaints_commit)
        assertEquals("请输入反馈内容", toast())
        c.type(R.id.et_complaints_content, "卸货点排队太久")
        c.tap(R.id.btn_complaints_commit)
        waitFor { c.isFinishing }
        assertEquals("卸货点排队太久", acc.list("feedback").single().getString("putContent"))

        shadowOf(a).receiveResult(intent, shadowOf(c).resultCode, shadowOf(c).resultIntent)
        waitEquals(listOf("卸货点排队太久")) { a.shown() }
    }

    @Test
    fun filterAsksForUnansweredOrRepliedOnly() {
        val a = list()
        acc.list("feedback").addAll(listOf(
            JSONObject(mapOf("id" to "F1", "putContent" to "未回复的", "status" to "1", "createTime" to "2024-05-01 10:00:00")),
            JSONObject(mapOf("id" to "F2", "putContent" to "已回复的", "status" to "0", "replyContent" to "已处理",
                "createTime" to "2024-05-02 10:00:00"))))
        val menu = FeedbackListActivity::class.java.getDeclaredField("statusMenu\$delegate")
            .apply { isAccessible = true }.get(a) as Lazy<*>
        for ((index, content) in listOf(1 to "未回复的", 2 to "已回复的", 0 to null)) {
            a.tap(R.id.tv_filter_status)
            (menu.value as PowerMenu).menuListView.let { it.performItemClick(null, index, 0) }
            waitEquals(content?.let { listOf(it) } ?: listOf("未回复的", "已回复的")) { a.shown() }
        }
        assertTrue(a.text(R.id.tv_filter_status) == a.getString(R.string.mtl_gas_all))
    }
}
