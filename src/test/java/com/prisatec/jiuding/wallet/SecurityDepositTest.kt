/*
 * Runs the security deposit screens against the test server. It pays from the deposit screen and
 * marks that payment paid on the server. It then asks for a refund directly and checks the records
 * list and the refund details.
 */
package com.prisatec.jiuding.wallet

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ServerTest
import com.prisatec.jiuding.ui.activity.MySecurityDepositActivity
import com.prisatec.jiuding.ui.activity.MySecurityDepositRecordsActivity
import com.prisatec.jiuding.ui.activity.MySecurityDepositRefundDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The security deposit: paid (WeChat is a host, so the test marks it paid), refunded, and both in its records. */
@RunWith(RobolectricTestRunner::class)
class SecurityDepositTest : ServerTest() {

    @Test
    fun paymentAndRefundAreListedAndTheRefundShowsItsProgress() {
        login()
        val a = open(MySecurityDepositActivity::class.java)
        // Waiting for the single detail request and its dialog keeps the tap from landing while
        // the screen still loads.
        waitFor { server.state.hits("mtl-tms/securityDepositApi/detail") == 1 && !a.isShowDialog() }
        a.tap(R.id.btn_operate_right)
        waitFor { server.state.payments.isNotEmpty() }
        // Exactly one payment is expected, and its key is used to mark it paid.
        server.state.markPaid(server.state.payments.keys.single())
        // The refund is asked for through the API, so the screen's own refund flow is not
        // exercised here.
        post("mtl-tms/securityDepositApi/refund")

        a.tap(R.id.btn_operate_left)
        val records = next(MySecurityDepositRecordsActivity::class.java).findViewById<RecyclerView>(R.id.rv_recycler)
        waitFor { records.adapter!!.itemCount == 2 }
        // Only row 0 offers refund details; the link on row 1 is hidden.
        assertEquals(View.GONE, records.item(1).findViewById<View>(R.id.tv_view_refund_details).visibility)
        records.click(0, R.id.tv_view_refund_details)
        val d = next(MySecurityDepositRefundDetailsActivity::class.java)
        waitFor { d.text(R.id.tv_apply_refund_amount) == "500.00" }
    }
}
