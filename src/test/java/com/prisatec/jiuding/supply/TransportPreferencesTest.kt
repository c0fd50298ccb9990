package com.prisatec.jiuding.supply

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ui.activity.MyTransportPreferencesActivity
import com.prisatec.jiuding.ui.activity.TransportPreferencesActivity
import com.prisatec.jiuding.widget.FlowLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Viewing the preferred goods and lines, and editing them on the edit page. */
@RunWith(RobolectricTestRunner::class)
class TransportPreferencesTest : SupplyServerTest() {

    private fun editPage(): Pair<MyTransportPreferencesActivity, TransportPreferencesActivity> {
        login(phone)
        val mine = Robolectric.buildActivity(MyTransportPreferencesActivity::class.java).setup().get()
        waitFor { server.state.hits("mtl-tms/transportPreferenceApi/showMore") == 1 }
        mine.findViewById<View>(R.id.title_bar).withText("编辑")!!.performClick()
        val edit = Robolectric.buildActivity(TransportPreferencesActivity::class.java,
            shadowOf(mine).peekNextStartedActivityForResult().intent).setup().get()
        waitFor { server.state.hits("mtl-tms/transportPreferenceApi/showMore") == 2 }
        waitFor { edit.findViewById<RecyclerView>(R.id.rv_recycler).rows() == 1 }
        return mine to edit
    }

    private fun TransportPreferencesActivity.pick(row: Int, id: Int, vararg names: String) {
        findViewById<RecyclerView>(R.id.rv_recycler).click(row, id)
        val dialog = waitDialog(R.id.vp_address_pager)
        names.forEach { dialog.tap(it) }
    }

    @Test
    fun saveGoodsAndLineThenTheyShowOnMyPreferences() {
        val (mine, edit) = editPage()
        waitFor { edit.findViewById<FlowLayout>(R.id.fl_goods_preferences).withText("煤炭") != null }
        edit.findViewById<FlowLayout>(R.id.fl_goods_preferences).withText("煤炭")!!.performClick()
        edit.findViewById<RecyclerView>(R.id.rv_recycler).click(0, R.id.scl_item_id)
        edit.pick(0, R.id.tv_start_address, "内蒙古自治区", "鄂尔多斯市", "东胜区")
        edit.pick(0, R.id.tv_end_address, "河北省", "唐山市", "路南区")
        edit.findViewById<View>(R.id.sb_save).performClick()
        waitFor { edit.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(edit).resultCode)

        val request = shadowOf(mine).nextStartedActivityForResult.intent
        shadowOf(mine).receiveResult(request, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        val lines = mine.findViewById<RecyclerView>(R.id.rv_preference_line)
        waitFor { lines.adapter!!.itemCount == 1 }
        assertEquals(1, mine.findViewById<RecyclerView>(R.id.rv_preference_goods).adapter!!.itemCount)
        waitFor { lines.withText("内蒙古自治区鄂尔多斯市东胜区-河北省唐山市路南区") != null }
        assertTrue(mine.findViewById<RecyclerView>(R.id.rv_preference_goods).withText("煤炭") != null)
    }

    @Test
    fun incompleteLineIsNotSaved() {
        val (_, edit) = editPage()
        edit.findViewById<RecyclerView>(R.id.rv_recycler).click(0, R.id.scl_item_id)
        edit.pick(0, R.id.tv_start_address, "河北省", "唐山市", "路南区")
        edit.findViewById<View>(R.id.sb_save).performClick()
        assertEquals("请完善优选路线，确保添加的是一条完整的路线！", lastToast())
        assertEquals(0, server.state.hits("mtl-tms/transportPreferenceApi/save"))
    }
}
