/*
 * Covers the waybill detail screen. One test reaches it from My Waybills opened on the settled
 * tab. The other opens it directly, checks the fields, taps the slip photo for a preview, and
 * follows the edit link into LoadingPoundsActivity. It then saves a new loading weight there and
 * checks it on the waybill.
 */
package com.prisatec.jiuding.waybill

import androidx.recyclerview.widget.RecyclerView
import com.hjq.bar.TitleBar
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ui.activity.ImagePreviewActivity
import com.prisatec.jiuding.ui.activity.LoadingPoundsActivity
import com.prisatec.jiuding.ui.activity.MyWaybillsActivity
import com.prisatec.jiuding.ui.activity.WaybillDetailsActivity
import com.prisatec.jiuding.ui.fragment.SettlementCompleteFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The waybill detail: reached from My Waybills, the server's fields on screen, the slip photo preview, and the edit link resending the loading slip. */
@RunWith(RobolectricTestRunner::class)
class WaybillDetailTest : WaybillBase() {

    @Test
    fun myWaybillsRowOpensTheFilledDetail() {
        bill("W2", status = "2", pay = "1", more = mapOf("receiverName" to "张三"))
        val a = open(MyWaybillsActivity::class.java) { MyWaybillsActivity.start(it, SettlementCompleteFragment::class.java) }
        var list: RecyclerView? = null
        // The list is looked up again on each pass, because the fragment and its view may not
        // exist yet; one row is expected because only W2 is seeded.
        waitFor {
            list = a.supportFragmentManager.fragments.filterIsInstance<SettlementCompleteFragment>().firstOrNull()?.view?.findViewById(R.id.rv_recycler)
            list?.adapter != null && list!!.rows() == 1
        }
        list!!.click(0)
        val detail = next(WaybillDetailsActivity::class.java)
        waitFor { detail.text(R.id.tv_waybill_number) == "YDW2" }
        assertEquals("张三", detail.text(R.id.tv_payee_name))
    }

    @Test
    fun detailShowsTheWaybillAndItsEditLinkResendsTheLoadingSlip() {
        // unloaded and still under audit: the loading slip may be sent again
        val b = bill("W1", status = "2", more = mapOf("uploadWeight" to "30", "uploadImg" to "${server.url}img/slip.jpg",
            "receiverName" to "张三", "vehicleNumber" to "蒙K12345", "auditStatus" to "0", "invoiceStatus" to "0",
            "collectionType" to "1", "bankId" to "C9"))
        val a = open(WaybillDetailsActivity::class.java) { WaybillDetailsActivity.start(it, "W1") }
        waitFor { a.text(R.id.tv_waybill_number) == "YDW1" }
        assertEquals("张三", a.text(R.id.tv_payee_name))
        assertEquals("蒙K12345", a.text(R.id.tv_vehicle_number))

        a.tap(R.id.iv_upload_pounds_img)
        // Tapping the slip photo only has to start ImagePreviewActivity, and nothing is asserted
        // about the preview itself.
        started(ImagePreviewActivity::class.java)

        a.tap(R.id.tv_update_upload_info)
        val edit = a.startedForResult(LoadingPoundsActivity::class.java)
        // The edit link asks for the loading slip (from value 1) and expects a result back.
        assertEquals(1, edit.getIntExtra(LoadingPoundsActivity.INTENT_KEY_IN_WHERE_FROM, -1))
        val slip = open(LoadingPoundsActivity::class.java, edit)
        assertEquals(slip.getString(R.string.mtl_pounds_title, slip.getString(R.string.mtl_waybill_upload_vehicle)),
            slip.findViewById<TitleBar>(R.id.tb_title).title.toString())
        // No card is picked and no photo is attached here; the resend starts from the seeded
        // uploadImg, collectionType 1 and bankId C9.
        locate()
        waitFor { slip.latitude.isNotEmpty() }
        slip.type(R.id.cet_loading_weight, "31")
        slip.tap(R.id.sb_save)
        waitFor { slip.isFinishing }
        assertEquals("31", b.getString("uploadWeight"))
        // The resend changes the weight from 30 to 31 but leaves the status at 2, without moving
        // it back to loaded.
        assertEquals("2", b.getString("waybillStatus"))
    }
}
