/*
 * Feeds scan results into HomeActivity as if the scanner had returned them, then checks which
 * activity it starts and with which extras. Setup drains the intents that home started on opening,
 * so each started call sees only what the scan caused. Scans with a readable code go to the
 * qrCodeDetail request and are routed by its answer. The owner test then follows the routed intent
 * into the directed-order list and its details.
 */
package com.prisatec.jiuding.supply

import android.app.Activity
import android.content.Intent
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.huawei.hms.ml.scan.HmsScan
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ui.activity.DirectionalOrderActivity
import com.prisatec.jiuding.ui.activity.DirectionalOrderDetailsActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.StationDetailsActivity
import com.prisatec.jiuding.ui.activity.SupplyHallDetailsActivity
import com.prisatec.jiuding.ui.activity.VehicleRepairActivity
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** HomeActivity routes a scan result (request code 1, from the home scan tile) by jumpType; an owner's QR opens his directed orders. */
@RunWith(RobolectricTestRunner::class)
class QrRoutingTest : SupplyServerTest() {
    private lateinit var home: HomeActivity

    @Before
    fun home() {
        certifiedDriver()
        home = open(HomeActivity::class.java)
        // Empties the started-activity queue.
        while (shadowOf(home).nextStartedActivity != null) Unit
    }

    /**
     * Request code 1 and RESULT_OK match the scan tile's request; the text is wrapped in an
     * HmsScan under SCAN_RESULT.
     */
    private fun scan(text: String) =
        shadowOf(home).callOnActivityResult(1, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", HmsScan(text)))

    /**
     * started checks that the next queued intent targets cls and returns it.
     */
    private fun routed(text: String, cls: Class<*>): Intent = scan(text).let { started(cls) }

    @Test
    fun scanResultsOpenTheScreenOfTheirJumpType() {
        // a link is read for its id
        assertEquals("9001", routed("https://qr.example/scan?id=QR-GOODS-9001", SupplyHallDetailsActivity::class.java).getStringExtra("orderId"))
        // Station and shop codes only need to open the right screen; their extras are not checked.
        routed("QR-STATION-7001", StationDetailsActivity::class.java)
        routed("QR-SHOP-8001", VehicleRepairActivity::class.java)
    }

    @Test
    fun unreadableScansOnlyToast() {
        scan("https://qr.example/scan?from=poster")
        // A link with no id fails before any request, so its toast is there at once.
        assertEquals("二维码内容解析失败，请联系客服", toast())
        scan("SOMETHING-ELSE")
        waitFor { "无效的二维码" in toasts() }
        // Only the plain text reached qrCodeDetail, so the link case made no request.
        assertEquals(1, server.state.hits("mtl-tms/scanQrCodeApi/qrCodeDetail"))
    }

    @Test
    fun ownerQrListsHisOrdersToSearchAndTakeFromDetails() {
        val owner = routed("QR-OWNER-5001", DirectionalOrderActivity::class.java)
        // The routed intent is opened by hand, since Robolectric only records started activities.
        val list = open(DirectionalOrderActivity::class.java, owner)
        val rv = list.findViewById<RecyclerView>(R.id.rv_recycler)
        val keywords = list.findViewById<EditText>(R.id.et_search_keywords)
        waitFor { rv.rows() == 2 }
        keywords.setText("鄂尔多斯")
        list.tap(R.id.btn_search)
        // The keyword narrows the owner's two orders to one.
        waitFor { rv.rows() == 1 }
        keywords.setText("") // clearing the keyword brings the whole list back
        waitFor { rv.rows() == 2 }
        keywords.setText("鄂尔多斯")
        // The keyboard's search action filters just as the button does.
        keywords.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { rv.rows() == 1 }

        rv.click(0)
        val details = next(DirectionalOrderDetailsActivity::class.java)
        waitFor { details.findViewById<TextView>(R.id.tv_order_number).text.toString() == "TO9001" }
        details.tap(R.id.sb_take_order)
        // Taking asks for confirmation in a dialog first.
        waitDialog(R.id.tv_confirm_take_order).click(R.id.tv_confirm_take_order)
        started(HomeActivity::class.java)
        // The taken order becomes the driver's only waybill.
        assertEquals(listOf("TO9001"), waybillOrders())
    }
}
