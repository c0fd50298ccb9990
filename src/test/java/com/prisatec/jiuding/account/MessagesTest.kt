/*
 * Checks the message centre's three tabs against messages the test adds to the account on the
 * server. Each tab's list is read from its MsgAdapter once the pager's fragment has a view. Taps
 * on rows are checked by the activity they start. For later tabs, the pager must be moved to the
 * tab before tab() is called, because a tab only loads when first shown.
 */
package com.prisatec.jiuding.account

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
import org.robolectric.RobolectricTestRunner

/** The message centre: each tab asks for its type, and a message opens the step its link names. */
@RunWith(RobolectricTestRunner::class)
class MessagesTest : AccountBase() {

    /**
     * Builds an unread message in the server's JSON shape. Only the id, title, creation time and
     * link vary, and the link decides which screen a tap opens.
     */
    private fun message(id: String, title: String, time: String, link: String) = JSONObject(mapOf("id" to id, "title" to title,
        "content" to "请尽快处理", "msgType" to "1", "isRead" to "0", "createTime" to time, "link" to link, "linkText" to "去处理"))

    private fun MyMessageActivity.tab(i: Int): RecyclerView {
        // getItem gives the pager's fragment for index i. Its view exists only once the pager has
        // created it, hence the wait.
        val f = (findViewById<ViewPager>(R.id.vp_pager).adapter as FragmentPagerAdapter<*>).getItem(i)
        waitFor { f.view != null }
        return f.requireView().findViewById(R.id.rv_recycler)
    }

    private fun RecyclerView.titles() = (adapter as MsgAdapter).data.map { it.title }

    @Test
    fun tabsListTheirTypeAndAMessageOpensItsStep() {
        login()
        // M2 is newer than M3, and the first tab lists it first, ahead of the message the account
        // already holds.
        acc.list("messages") += message("M2", "身份证待认证", "2030-01-02 00:00:00", "/auth/idCard")
        acc.list("messages") += message("M3", "回单待上传", "2030-01-01 00:00:00", "/waybill/notUpload")
        val a = open(MyMessageActivity::class.java)
        val latest = a.tab(0)
        waitFor { latest.titles() == listOf("身份证待认证", "回单待上传", "欢迎使用") }
        latest.click(0)
        started(DriverAuthActivity::class.java)
        latest.click(1)
        // The waybill link opens home with the waybill fragment named in the fragmentClass extra,
        // not a screen of its own.
        assertEquals(HomeWaybillFragment::class.java, started(HomeActivity::class.java).getSerializableExtra("fragmentClass"))

        // a tab loads when it is first shown
        a.findViewById<ViewPager>(R.id.vp_pager).currentItem = 1
        val system = a.tab(1)
        waitFor { system.titles() == listOf("欢迎使用") }
        a.findViewById<ViewPager>(R.id.vp_pager).currentItem = 2
        val todo = a.tab(2)
        // Only the two messages added here, both of msgType 1, appear in the third tab.
        waitFor { todo.titles() == listOf("身份证待认证", "回单待上传") }
    }
}
