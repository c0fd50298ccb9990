package com.prisatec.jiuding.supply

import android.content.Intent
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ui.activity.DirectionalOrderActivity
import com.prisatec.jiuding.ui.activity.DirectionalOrderDetailsActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Directed orders of one cargo owner (what a scanned owner QR opens): search, detail, take. */
@RunWith(RobolectricTestRunner::class)
class DirectionalOrderTest : SupplyServerTest() {

    @Test
    fun ownersOrdersSearchByLineThenTakeFromDetails() {
        certifiedDriver()
        val list = Robolectric.buildActivity(DirectionalOrderActivity::class.java,
            Intent().putExtra("id", "5001")).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv_recycler)
        waitFor { rv.rows() == 2 }

        val keywords = list.findViewById<EditText>(R.id.et_search_keywords)
        keywords.setText("鄂尔多斯")
        list.findViewById<TextView>(R.id.btn_search).performClick()
        waitFor { rv.rows() == 1 }
        keywords.setText("") // clearing the keyword brings the whole list back
        waitFor { rv.rows() == 2 }
        keywords.setText("鄂尔多斯")
        list.findViewById<TextView>(R.id.btn_search).performClick()
        waitFor { rv.rows() == 1 }

        rv.click(0)
        val open = shadowOf(list).nextStartedActivity
        assertEquals(DirectionalOrderDetailsActivity::class.java.name, open.component!!.className)
        val details = Robolectric.buildActivity(DirectionalOrderDetailsActivity::class.java, open).setup().get()
        waitFor { details.findViewById<TextView>(R.id.tv_order_number).text.toString() == "TO9001" }
        details.findViewById<TextView>(R.id.sb_take_order).performClick()
        waitDialog(R.id.tv_confirm_take_order).findViewById<TextView>(R.id.tv_confirm_take_order).performClick()
        waitFor { shadowOf(details).peekNextStartedActivity() != null }
        assertEquals(HomeActivity::class.java.name, shadowOf(details).nextStartedActivity.component!!.className)
        assertEquals(listOf("TO9001"), account.list("waybills").map { it.getString("transportOrderNumber") })
    }
}
