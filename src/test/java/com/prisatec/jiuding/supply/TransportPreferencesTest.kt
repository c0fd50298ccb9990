/*
 * Edits a signed-in driver's transport preferences and checks what is saved and shown. editNewLine
 * opens the edit page from My preferences the way the app starts it. It then opens that intent by
 * hand and keeps it, so the result can later be delivered back to the first page. The saved data
 * is read back with a direct request rather than from the screens.
 */
package com.prisatec.jiuding.supply

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.GoodsPreferModel
import com.prisatec.jiuding.data.TransportPreferenceModel
import com.prisatec.jiuding.ui.activity.MyTransportPreferencesActivity
import com.prisatec.jiuding.ui.activity.TransportPreferencesActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/** Viewing the preferred goods and lines, and editing them on the edit page. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1600dp") // address lists show every row tapped on
class TransportPreferencesTest : SupplyServerTest() {
    private lateinit var mine: MyTransportPreferencesActivity
    private lateinit var edit: TransportPreferencesActivity
    private lateinit var editing: Intent
    /**
     * A getter, so it reads the current edit page.
     */
    private val routes get() = edit.findViewById<RecyclerView>(R.id.rv_recycler)

    /** My preferences → 编辑, then a new line row. */
    private fun editNewLine() {
        login()
        mine = open(MyTransportPreferencesActivity::class.java)
        tap(mine.findViewById<View>(R.id.title_bar).withText("编辑")!!)
        // Takes the intent My preferences started for a result; Robolectric does not launch it, so
        // the next line opens it.
        editing = mine.startedForResult(TransportPreferencesActivity::class.java)
        edit = open(TransportPreferencesActivity::class.java, editing)
        // Waits for one line row and for the goods chips to load.
        waitFor { routes.rows() == 1 && edit.findViewById<View>(R.id.fl_goods_preferences).withText("煤炭") != null }
        routes.click(0, R.id.scl_item_id)
    }

    private fun pick(id: Int, vararg names: String) {
        // The address field belongs to the same row 0 that editNewLine opened.
        routes.click(0, id)
        val dialog = waitDialog(R.id.vp_address_pager)
        names.forEach { dialog.tap(it) }
    }

    @Test
    fun saveGoodsAndLineThenTheyShowOnMyPreferences() {
        editNewLine()
        // several goods classes can be chosen
        tap(edit.findViewById<View>(R.id.fl_goods_preferences).withText("煤炭")!!)
        tap(edit.findViewById<View>(R.id.fl_goods_preferences).withText("钢材")!!)
        pick(R.id.tv_start_address, "内蒙古自治区", "鄂尔多斯市", "东胜区")
        pick(R.id.tv_end_address, "河北省", "唐山市", "路南区")
        edit.tap(R.id.sb_save)
        waitFor { edit.isFinishing }
        val saved = runBlocking { RxHttp.postJson("mtl-tms/transportPreferenceApi/showMore").toResponse<TransportPreferenceModel>().await() }
        // The goods come back in tap order, with codes 1 and 2.
        assertEquals(listOf(GoodsPreferModel("煤炭", "1"), GoodsPreferModel("钢材", "2")), saved.goods)
        // A saved line joins the start and end addresses with a hyphen.
        assertEquals(listOf("内蒙古自治区鄂尔多斯市东胜区-河北省唐山市路南区"), saved.lines)

        // Delivers the edit page's own result intent to My preferences, which then shows the saved
        // line.
        shadowOf(mine).receiveResult(editing, Activity.RESULT_OK, shadowOf(edit).resultIntent)
        waitFor { mine.findViewById<View>(R.id.rv_preference_line).withText(saved.lines!![0]) != null }
        assertEquals(2, mine.findViewById<RecyclerView>(R.id.rv_preference_goods).adapter!!.itemCount)
    }

    @Test
    fun incompleteLineIsNotSaved() {
        editNewLine()
        pick(R.id.tv_start_address, "河北省", "唐山市", "路南区")
        edit.tap(R.id.sb_save)
        // A line with only a start address is refused with a toast.
        assertEquals("请完善优选路线，确保添加的是一条完整的路线！", toast())
        // No save request was sent.
        assertEquals(0, server.state.hits("mtl-tms/transportPreferenceApi/save"))
    }
}
