package com.prisatec.jiuding.supply

import android.app.Activity
import android.content.Intent
import com.huawei.hms.ml.scan.HmsScan
import com.prisatec.jiuding.ui.activity.DirectionalOrderActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.StationDetailsActivity
import com.prisatec.jiuding.ui.activity.SupplyHallDetailsActivity
import com.prisatec.jiuding.ui.activity.VehicleRepairActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** HomeActivity routes a scan result (request code 1 from the home scan tile) by the QR code's jumpType. */
@RunWith(RobolectricTestRunner::class)
class QrRoutingTest : SupplyServerTest() {

    private fun home(): HomeActivity {
        login(phone)
        return Robolectric.buildActivity(HomeActivity::class.java).setup().get()
    }

    private fun HomeActivity.scanned(text: String) =
        shadowOf(this).callOnActivityResult(1, Activity.RESULT_OK, Intent().putExtra("SCAN_RESULT", HmsScan(text)))

    private fun HomeActivity.routed(text: String): Intent {
        while (shadowOf(this).nextStartedActivity != null) Unit
        scanned(text)
        waitFor { shadowOf(this).peekNextStartedActivity() != null }
        return shadowOf(this).nextStartedActivity
    }

    @Test
    fun scanResultsOpenTheScreenOfTheirJumpType() {
        val home = home()
        val owner = home.routed("QR-OWNER-5001")
        assertEquals(DirectionalOrderActivity::class.java.name, owner.component!!.className)
        assertEquals("5001", owner.getStringExtra("id"))
        // a link is read for its id parameter
        val goods = home.routed("https://qr.example/scan?id=QR-GOODS-9001")
        assertEquals(SupplyHallDetailsActivity::class.java.name, goods.component!!.className)
        assertEquals("9001", goods.getStringExtra("orderId"))
        assertEquals(StationDetailsActivity::class.java.name, home.routed("QR-STATION-7001").component!!.className)
        assertEquals(VehicleRepairActivity::class.java.name, home.routed("QR-SHOP-8001").component!!.className)
    }

    @Test
    fun unreadableScansOnlyToast() {
        val home = home()
        home.scanned("https://qr.example/scan?from=poster")
        assertEquals("二维码内容解析失败，请联系客服", lastToast())
        home.scanned("SOMETHING-ELSE")
        waitFor { lastToast() == "无效的二维码" }
        assertEquals(1, server.state.hits("mtl-tms/scanQrCodeApi/qrCodeDetail"))
    }
}
