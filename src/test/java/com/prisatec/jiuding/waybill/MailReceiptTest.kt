/*
 * Opens MailReplyActivity for waybill YDW1, waits until the receiver line is filled in, and then
 * checks the server's receipts list after each action. The first test confirms with no photo,
 * which gives a toast and records nothing; it then attaches a photo and confirms again, which
 * finishes the screen and records the waybill number with a non-empty image. The second test
 * attaches a photo and cancels, and nothing is recorded.
 */
package com.prisatec.jiuding.waybill

import com.prisatec.jiuding.R
import com.prisatec.jiuding.ui.activity.MailReplyActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Mailing a waybill's receipt: the platform's mailing address, then the express slip photo sent with the waybill number, or left behind after a warning. */
@RunWith(RobolectricTestRunner::class)
class MailReceiptTest : WaybillBase() {

    @Test
    fun receiptNeedsTheExpressPhotoThenIsRecorded() {
        bill("W1", status = "2", pay = "1")
        val a = open(MailReplyActivity::class.java) { MailReplyActivity.start(it, "YDW1") }
        waitFor { a.text(R.id.tv_receiver) == a.getString(R.string.mtl_quote_receiver_name_with_value, "回单组 刘女士") }

        a.tap(R.id.btn_confirm)
        assertEquals("快递单号图片", toast())
        assertTrue(acc.list("receipts").isEmpty())

        photo(a, R.id.tv_click_to_upload)
        a.tap(R.id.btn_confirm)
        waitFor { a.isFinishing }
        val r = acc.list("receipts").single()
        assertEquals("YDW1", r.getString("waybillNumber"))
        assertTrue(r.getString("receiptImg").isNotEmpty())
    }

    @Test
    fun cancellingAfterThePhotoIsUploadedAsksBeforeLeaving() {
        bill("W1", status = "2", pay = "1")
        val a = open(MailReplyActivity::class.java) { MailReplyActivity.start(it, "YDW1") }
        photo(a, R.id.tv_click_to_upload)
        // Once a photo is attached, cancel alone leaves the screen open, and only the dialog's
        // confirm finishes it.
        a.tap(R.id.btn_cancel)
        assertFalse(a.isFinishing)
        tapIn(R.id.tv_ui_confirm)
        assertTrue(a.isFinishing)
        assertTrue(acc.list("receipts").isEmpty())
    }
}
