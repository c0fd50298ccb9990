/*
 * Before each test, signs in and receives the novice gift through the API, which gives the account
 * two coupons. allCoupons() opens MyCouponsActivity, optionally with an intent, and waits until
 * the all tab's list shows both coupons. The tests then check how a coupon's state is drawn and
 * where use leads: to the gas tab, or back to an order that asked for a coupon.
 */
package com.prisatec.jiuding.rewards

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ServerTest
import com.prisatec.jiuding.data.CouponModel
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.MyCouponsActivity
import com.prisatec.jiuding.ui.fragment.CouponsListFragment
import com.prisatec.jiuding.ui.fragment.OilGasFragment
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/** My coupons: the list from the server by state, "use" leading to the gas tab, or back to the order that asked for one. */
@RunWith(RobolectricTestRunner::class)
class CouponsTest : ServerTest() {

    @Before
    fun withTheNoviceGift() {
        login()
        runBlocking { RxHttp.postJson("mtl-tms/mission/receiveNoviceGiftPackage").toResponse<String>().await() }
    }

    private fun allCoupons(intent: Intent = Intent()): Pair<MyCouponsActivity, RecyclerView> {
        val a = open(MyCouponsActivity::class.java, intent)
        var list: RecyclerView? = null
        waitFor {
            val all = a.supportFragmentManager.fragments.filterIsInstance<CouponsListFragment>()
                .firstOrNull { it.arguments?.getString("status") == null }
            list = all?.view?.findViewById(R.id.rv_recycler)
            list?.adapter?.itemCount == 2
        }
        return a to list!!
    }

    @Test
    fun spentCouponShowsAsUsedAndUseOpensTheGasTab() {
        // The second coupon is marked spent before the screen opens, so its row has a status icon
        // and no use button.
        acc.list("coupons").last()["status"] = "1" // spent on a fuel order
        val (a, list) = allCoupons()
        assertNull(list.item(1).findViewById<View>(R.id.tv_can_use))
        assertNotNull(list.item(1).findViewById<View>(R.id.iv_coupon_status))
        list.click(0, R.id.tv_can_use)
        // Use from the plain list starts HomeActivity with OilGasFragment as its fragmentClass.
        assertEquals(OilGasFragment::class.java, started(HomeActivity::class.java).getSerializableExtra("fragmentClass"))
    }

    @Test
    fun pickedForAnOrderGoesBackWithTheCoupon() {
        // The order extra puts the screen in picking mode, so use returns the coupon instead of
        // opening the gas tab.
        val (a, list) = allCoupons(Intent().putExtra("order", "1"))
        list.click(1, R.id.tv_can_use)
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        val coupon = shadowOf(a).resultIntent.getSerializableExtra("coupon") as CouponModel
        // The second coupon from the novice gift has quota "10".
        assertEquals("10", coupon.quota)
    }
}
