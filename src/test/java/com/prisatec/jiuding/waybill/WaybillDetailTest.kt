package com.prisatec.jiuding.waybill

import com.hjq.bar.TitleBar
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ui.activity.ImagePreviewActivity
import com.prisatec.jiuding.ui.activity.LoadingPoundsActivity
import com.prisatec.jiuding.ui.activity.WaybillDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The waybill detail: the server's fields on screen, the slip photo preview, and the edit link into the loading slip. */
@RunWith(RobolectricTestRunner::class)
class WaybillDetailTest : WaybillBase() {

    @Test
    fun detailShowsTheWaybillAndItsEditLinkOpensTheLoadingSlip() {
        bill("W1", status = "1", more = mapOf("uploadWeight" to "30", "uploadImg" to "${server.url}img/slip.jpg",
            "receiverName" to "张三", "vehicleNumber" to "蒙K12345", "auditStatus" to "0", "invoiceStatus" to "0"))
        val a = open(WaybillDetailsActivity::class.java) { WaybillDetailsActivity.start(it, "W1") }
        waitFor { a.text(R.id.tv_waybill_number) == "YDW1" }
        assertEquals("张三", a.text(R.id.tv_payee_name))
        assertEquals("蒙K12345", a.text(R.id.tv_vehicle_number))

        a.tap(R.id.iv_upload_pounds_img)
        started(ImagePreviewActivity::class.java)

        a.tap(R.id.tv_update_upload_info)
        val edit = a.startedForResult(LoadingPoundsActivity::class.java)
        assertEquals(1, edit.getIntExtra(LoadingPoundsActivity.INTENT_KEY_IN_WHERE_FROM, -1))
        val slip = open(LoadingPoundsActivity::class.java, edit)
        assertEquals(slip.getString(R.string.mtl_pounds_title, slip.getString(R.string.mtl_waybill_upload_vehicle)),
            slip.findViewById<TitleBar>(R.id.tb_title).title.toString())
    }
}
