/*
 * Checks the settlement-details and evaluation screens for one settled waybill built by settled().
 * The details test compares each field with a seeded value, or with a string resource formatted
 * the way the screen formats it. The evaluation test submits four ratings and a remark, and reads
 * the record the server stored. It then submits again to reach the already-evaluated refusal.
 */
package com.prisatec.jiuding.waybill

import android.content.Intent
import android.widget.RatingBar
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ui.activity.EvaluateCargoOwnerActivity
import com.prisatec.jiuding.ui.activity.SettlementDetailsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** A settled waybill: its settlement details, and the driver's evaluation of the cargo owner. */
@RunWith(RobolectricTestRunner::class)
class SettlementTest : WaybillBase() {

    private fun settled() = bill("1", status = "2", pay = "1", more = mapOf("cashMoney" to "2950.00", "settlementMoney" to "2950.00",
        "unloadWeight" to "29.5", "receiverName" to "张三", "receiverBank" to "中国工商银行", "receiverAccounts" to "6222021234567890",
        "payTime" to "2030-01-15 10:00:00", "payBelongs" to "0", "paymentMethod" to "1"))

    @Test
    fun detailsShowTheReceiverAndAmountPaid() {
        settled()
        val a = open(SettlementDetailsActivity::class.java) { SettlementDetailsActivity.start(it, "YD1") }
        // Waits on one field, then reads the others as filled by the same response.
        waitFor { a.text(R.id.tv_usr_bank_card) == "6222021234567890" }
        assertEquals("张三", a.text(R.id.tv_accounts_receivable))
        // The amount sits inside a format string, so the expected text is built from the same
        // resource.
        assertEquals(a.getString(R.string.mtl_order_deduction_amount_with_setting, "2950.00"), a.text(R.id.tv_actually_received))
        assertEquals(a.getString(R.string.mtl_waybill_settled_by_ton), a.text(R.id.tv_settlement_rules))
        assertEquals(a.getString(R.string.mtl_waybill_pay_collect_with_platform), a.text(R.id.tv_payment_method))
        assertEquals("2030-01-15 10:00:00", a.text(R.id.tv_settlement_time))
    }

    @Test
    fun evaluationSendsRoundedUpScoresOnce() {
        val b = settled()
        val intent = Intent(androidx.test.core.app.ApplicationProvider.getApplicationContext(), EvaluateCargoOwnerActivity::class.java)
            .putExtra(EvaluateCargoOwnerActivity.INTENT_KEY_WAYBILL_NUMBER, "YD1")
        val a = open(EvaluateCargoOwnerActivity::class.java, intent)
        // 4.5 must be sent as 5, while the whole ratings 3, 2 and 5 pass unchanged.
        a.findViewById<RatingBar>(R.id.srb_attitude_score).rating = 4.5f
        a.findViewById<RatingBar>(R.id.srb_efficiency_score).rating = 3f
        a.findViewById<RatingBar>(R.id.srb_safe_score).rating = 2f
        a.findViewById<RatingBar>(R.id.srb_satisfied_score).rating = 5f
        a.type(R.id.et_remark, "装货快")
        a.tap(R.id.btn_submit)
        waitFor { a.isFinishing }
        val e = acc.list("evaluations").single()
        // The keys are listed in the same order as the four bars and the remark.
        assertEquals(listOf("5", "3", "2", "5", "装货快"), listOf("attitude", "efficiency", "safety", "satisfaction", "remarks").map { e.getString(it) })
        assertEquals("1", b.getString("driverEvaluateCargoOwnerStatus"))

        // The same intent opens a second screen. The server refuses with 该运单已评价, and the screen
        // must stay open.
        val again = open(EvaluateCargoOwnerActivity::class.java, intent)
        again.tap(R.id.btn_submit)
        waitFor { "该运单已评价" in toasts() }
        assertTrue(!again.isFinishing)
    }
}
