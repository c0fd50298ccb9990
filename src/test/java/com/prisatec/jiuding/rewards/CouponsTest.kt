package com.prisatec.jiuding.rewards

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ServerTest
import com.prisatec.jiuding.data.CouponModel
import com.prisatec.jiuding.home.item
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
import org.robolectric.Robolectric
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
        val a = Robolectric.buildActivity(MyCouponsActivity::class.java, intent).setup().get()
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
        server.state.account("13800000001").list("coupons").last()["status"] = "1" // spent on a fuel order
        val (a, list) = allCoupons()
        assertNull(list.item(1).findViewById<View>(R.id.tv_can_use))
        assertNotNull(list.item(1).findViewById<View>(R.id.iv_coupon_status))
        list.item(0).findViewById<View>(R.id.tv_can_use).performClick()
        val next = shadowOf(a).nextStartedActivity
        assertEquals(HomeActivity::class.java.name, next.component!!.className)
        assertEquals(OilGasFragment::class.java, next.getSerializableExtra("fragmentClass"))
    }

    @Test
    fun pickedForAnOrderGoesBackWithTheCoupon() {
        val (a, list) = allCoupons(Intent().putExtra("order", "1"))
        list.item(1).findViewById<View>(R.id.tv_can_use).performClick()
        assertTrue(a.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(a).resultCode)
        val coupon = shadowOf(a).resultIntent.getSerializableExtra("coupon") as CouponModel
        assertEquals("10", coupon.quota)
    }
}
