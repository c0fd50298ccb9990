package com.prisatec.jiuding.account

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.alibaba.fastjson.JSONObject
import com.hjq.base.FragmentPagerAdapter
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ui.activity.DriverAuthActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.MyMessageActivity
import com.prisatec.jiuding.ui.adapter.MsgAdapter
import com.prisatec.jiuding.ui.fragment.HomeWaybillFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** The message centre: each tab asks for its type, and a message opens the step its link names. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest : AccountBase() {

    private fun message(id: String, title: String, time: String, link: String) = JSONObject(mapOf("id" to id, "title" to title,
        "content" to "请尽快处理", "msgType" to "1", "isRead" to "0", "createTime" to time, "link" to link, "linkText" to "去处理"))

    private fun MyMessageActivity.tab(i: Int): RecyclerView {
        val f = (findViewById<ViewPager>(R.id.vp_pager).adapter as FragmentPagerAdapter<*>).getItem(i)
        waitFor { f.view != null }
        return f.requireView().findViewById(R.id.rv_recycler)
    }

    private fun RecyclerView.titles() = (adapter as MsgAdapter).data.map { it.title }

    /** The row view at [pos], laying the list out when the screen has not. */
    private fun RecyclerView.row(pos: Int): View {
        if (findViewHolderForAdapterPosition(pos) == null) {
            measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            layout(0, 0, measuredWidth, measuredHeight)
        }
        return findViewHolderForAdapterPosition(pos)!!.itemView
    }

    @Test
    fun tabsListTheirTypeAndAMessageOpensItsStep() {
        login(phone)
        acc.list("messages") += message("M2", "身份证待认证", "2030-01-02 00:00:00", "/auth/idCard")
        acc.list("messages") += message("M3", "回单待上传", "2030-01-01 00:00:00", "/waybill/notUpload")
        val a = Robolectric.buildActivity(MyMessageActivity::class.java).setup().get()
        val latest = a.tab(0)
        waitEquals(listOf("身份证待认证", "回单待上传", "欢迎使用")) { latest.titles() }
        latest.row(0).performClick()
        started(DriverAuthActivity::class.java)
        latest.row(1).performClick()
        assertEquals(HomeWaybillFragment::class.java, started(HomeActivity::class.java).getSerializableExtra("fragmentClass"))

        // a tab loads when it is first shown
        a.findViewById<ViewPager>(R.id.vp_pager).currentItem = 1
        val system = a.tab(1)
        waitEquals(listOf("欢迎使用")) { system.titles() }
        a.findViewById<ViewPager>(R.id.vp_pager).currentItem = 2
        val todo = a.tab(2)
        waitEquals(listOf("身份证待认证", "回单待上传")) { todo.titles() }
    }
}
