/*
 * Checks the invite page for a signed-in driver after one invite record has been added to the
 * account. The counts and the ranking list come from that record, the share sheet is opened from
 * the invite button, and the records screen lists the same invite.
 */
package com.prisatec.jiuding.rewards

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSONObject
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ServerTest
import com.prisatec.jiuding.ui.activity.InviteCarFriendsActivity
import com.prisatec.jiuding.ui.activity.InviteCarFriendsRecordActivity
import com.prisatec.jiuding.ui.adapter.InviteCarFriendsRecordAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Inviting other drivers: the rules and counts, the share sheet (share is a host: the stand-in refuses), the records. */
@RunWith(RobolectricTestRunner::class)
class InviteTest : ServerTest() {

    @Before
    fun signedIn() {
        login()
    }

    @Test
    fun inviteShowsTheActivityAndSharesTheLink() {
        // One invite record is added, so the page should count one driver and show the reward
        // issued for it.
        acc.list("invites") += JSONObject(mapOf("phone" to "139****0009", "statusLabel" to "已完成首单"))
        val a = open(InviteCarFriendsActivity::class.java)
        waitFor { a.text(R.id.tv_invite_success_quantity) == "1位" }
        assertEquals("20元", a.text(R.id.tv_rewards_have_been_issued))
        assertEquals(1, a.findViewById<RecyclerView>(R.id.ranking_recycler).adapter!!.itemCount)

        a.tap(R.id.tv_go_to_invite)
        val share = dialogWith(R.id.rv_share_list)!!
        // Choosing the first share target sends nothing and shows the unsupported-share toast.
        share.findViewById<RecyclerView>(R.id.rv_share_list).click(0)
        assertTrue("当前版本不支持分享" in toasts())

        a.tap(R.id.tv_invite_record)
        val records = next(InviteCarFriendsRecordActivity::class.java)
        val list = records.findViewById<RecyclerView>(R.id.rv_recycler)
        // Waits for the adapter to hold the single record before reading its phone text.
        waitFor { (list.adapter as InviteCarFriendsRecordAdapter).data.size == 1 }
        assertEquals("139****0009", list.item(0).findViewById<TextView>(R.id.tv_invited_phone).text.toString())
    }
}
