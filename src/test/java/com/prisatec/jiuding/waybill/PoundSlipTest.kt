package com.prisatec.jiuding.waybill

import android.app.Activity
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.fastjson.JSON
import com.alibaba.fastjson.JSONObject
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.WayBillBasicInfoEntity
import com.prisatec.jiuding.home.dialogWith
import com.prisatec.jiuding.home.item
import com.prisatec.jiuding.ui.activity.BrowserActivity
import com.prisatec.jiuding.ui.activity.LoadingPoundsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Loading and unloading slips: photo, weight, location and receiving card, with the payee signing (1116) branch. */
@RunWith(RobolectricTestRunner::class)
class PoundSlipTest : WaybillBase() {

    private fun open(b: JSONObject, from: Int): LoadingPoundsActivity {
        val entity = JSON.parseObject(b.toJSONString(), WayBillBasicInfoEntity::class.java)
        return Robolectric.buildActivity(LoadingPoundsActivity::class.java, started { LoadingPoundsActivity.start(it, from, entity, false) })
            .setup().get()
    }

    /** Picks the first receiving card of the slip's list once it has loaded. */
    private fun LoadingPoundsActivity.pickCard() {
        val rv = findViewById<RecyclerView>(R.id.rv_recycler)
        waitFor { (rv.adapter as com.drake.brv.BindingAdapter).models?.isNotEmpty() == true }
        rv.item(0).findViewById<View>(R.id.item).performClick()
    }

    @Test
    fun loadingSlipMovesTheWaybillToLoaded() {
        val b = bill("W1")
        card("C1")
        val a = open(b, 1)
        a.pickCard()
        locate()
        photo(a, R.id.iv_loading_pounds_img)
        a.type(R.id.cet_loading_weight, "30.5")
        a.tap(R.id.sb_save)
        waitFor { a.isFinishing }
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        assertEquals("1", b.getString("waybillStatus"))
        assertEquals("30.5", b.getString("uploadWeight"))
        assertEquals("C1", b.getString("bankId"))
        assertEquals("天津港北疆港区", b.getString("uploadAddr"))
    }

    @Test
    fun fleetCollectedWaybillSendsNoCard() {
        val b = bill("W1", more = mapOf("collectionType" to "1", "bankId" to "C9"))
        val a = open(b, 1)
        locate()
        photo(a, R.id.iv_loading_pounds_img)
        a.type(R.id.cet_loading_weight, "30")
        a.tap(R.id.sb_save)
        waitFor { a.isFinishing }
        assertEquals("1", b.getString("waybillStatus"))
        assertEquals("C9", b.getString("bankId"))
    }

    @Test
    fun loadingSlipRefusesMissingLocationPhotoOrWeightBeforeAnyRequest() {
        val b = bill("W1")
        card("C1")
        val a = open(b, 1)
        a.pickCard()
        a.tap(R.id.sb_save)
        assertEquals(a.getString(R.string.mtl_waybill_location_permission_tips), toast())
        locate()
        waitFor { a.latitude.isNotEmpty() }
        later()
        a.tap(R.id.sb_save)
        assertEquals(a.getString(R.string.mtl_waybill_plz_word_with_value, a.text(R.id.tv_upload_pounds_label)), toast())
        photo(a, R.id.iv_loading_pounds_img)
        later()
        a.tap(R.id.sb_save)
        assertEquals(a.findViewById<EditText>(R.id.cet_loading_weight).hint.toString(), toast())
        a.type(R.id.cet_loading_weight, "0.0")
        later()
        a.tap(R.id.sb_save)
        assertEquals(a.getString(R.string.mtl_waybill_can_not_be_zero_with_value, "吨"), toast())
        assertEquals(0, server.state.hits("mtl-tms/waybill/bankCardIsYourself") + server.state.hits("mtl-tms/waybill/uploadLoadingInfo"))
    }


    @Test
    fun unloadingSlipSettlesOnTheSmallerWeight() {
        val b = bill("W1", status = "1", more = mapOf("uploadWeight" to "30"))
        val a = open(b, 2)
        locate()
        photo(a, R.id.iv_loading_pounds_img)
        a.type(R.id.cet_loading_weight, "29.5")
        a.tap(R.id.sb_save)
        waitFor { a.isFinishing }
        assertEquals("2", b.getString("waybillStatus"))
        assertEquals("29.5", b.getString("unloadWeight"))
        assertEquals("2950.00", b.getString("settlementMoney"))
    }

    private fun Activity.text(id: Int) = findViewById<android.widget.TextView>(id).text.toString()
}
