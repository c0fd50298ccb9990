/*
 * Drives the waybill tab of HomeActivity. tab() opens home on HomeWaybillFragment and returns the
 * nested list fragment of the requested type once its view exists. The tests then read rows from
 * that fragment's BaseQuickAdapter and tap buttons inside rows. They cover cancel, push, the
 * contract page for linked orders, and ten-per-page loading of pending settlements.
 */
package com.prisatec.jiuding.waybill

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.prisatec.jiuding.R
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.ui.activity.BrowserActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.LoadingPoundsActivity
import com.prisatec.jiuding.ui.fragment.HomeWaybillFragment
import com.prisatec.jiuding.ui.fragment.WaybillOtherFragment
import com.prisatec.jiuding.ui.fragment.WaybillUnUploadFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The waybill tab: the not-unloaded list with cancel, contract check and push, and the other statuses paged. */
@RunWith(RobolectricTestRunner::class)
class WaybillTabTest : WaybillBase() {

    /**
     * Both guides are marked as shown before each test, so neither is due when HomeActivity opens.
     */
    @Before
    fun guidesSeen() {
        LoginToken.saveHasHomeGuideShowed(true)
        LoginToken.saveHasMeGuideShowed(true)
    }

    /**
     * Set only by tab(), so a test has to call tab() before it touches home.
     */
    private lateinit var home: HomeActivity

    /**
     * The lists live as child fragments of the tab's fragment, so every top fragment's child
     * manager is searched until one of type F has a view.
     */
    private inline fun <reified F : Fragment> tab(): F {
        home = open(HomeActivity::class.java, Intent().putExtra("fragmentClass", HomeWaybillFragment::class.java))
        var f: F? = null
        waitFor { f = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<F>().firstOrNull(); f?.view != null }
        return f!!
    }

    private val Fragment.list get() = requireView().findViewById<RecyclerView>(R.id.rv_recycler)
    private val Fragment.rows get() = (list.adapter as BaseQuickAdapter<*, *>).data.size

    /**
     * Always acts on row 0, and the tests that use it seed a single waybill.
     */
    private fun Fragment.tapRow(id: Int) = list.click(0, id)

    @Test
    fun cancelRemovesTheChosenWaybillAfterConfirming() {
        bill("W1", status = "1")
        bill("W2")
        val f = tab<WaybillUnUploadFragment>()
        waitFor { f.rows == 2 }
        // Row 1 is W2, as the remaining id shows once the cancel goes through.
        f.list.click(1, R.id.shape_btn_waybill_cancel)
        tapIn(R.id.tv_ui_confirm)
        waitFor { acc.list("waybills").map { it.getString("id") } == listOf("W1") && f.rows == 0 }
    }

    @Test
    fun pushDataMarksTheWaybillPushed() {
        bill("W1", more = mapOf("isShowPushButton" to "1"))
        val f = tab<WaybillUnUploadFragment>()
        waitFor { f.rows == 1 }
        f.tapRow(R.id.shape_btn_push_data)
        waitFor { acc.list("waybills")[0].getString("pushTime") != null }
        waitFor { "推送成功" in toasts() }
    }

    @Test
    fun linkedOrderOpensTheContractPageThenTheLoadingSlip() {
        bill("W1", more = mapOf("smartLinkOrderId" to "77"))
        val f = tab<WaybillUnUploadFragment>()
        waitFor { f.rows == 1 }
        f.tapRow(R.id.shape_btn_upload)
        val sign = home.startedForResult(BrowserActivity::class.java)
        assertTrue(sign.getStringExtra("url")!!.contains("h5/contract"))
        // The contract is recorded by transport order number, and bill("W1") gives TOW1; it is
        // added before RESULT_OK so the screen goes on to the loading slip.
        acc.signedContracts += "TOW1"
        shadowOf(home).receiveResult(sign, Activity.RESULT_OK, null)
        assertEquals(1, started(LoadingPoundsActivity::class.java).getIntExtra(LoadingPoundsActivity.INTENT_KEY_IN_WHERE_FROM, -1))
    }

    @Test
    fun pendingSettlementListShowsItsStatusOnlyAndPagesByTen() {
        // Twelve pending waybills (status 2, unpaid), plus one paid and one not yet loaded. The
        // pending list must show only P0 to P11, ten on the first page.
        repeat(12) { bill("P$it", status = "2") }
        bill("C1", status = "2", pay = "1")
        bill("N1")
        tab<WaybillUnUploadFragment>()
        // tab() has to run first because it sets home; then the pager moves to the second tab.
        home.findViewById<ViewPager>(R.id.vp_pager).currentItem = 1
        var f: WaybillOtherFragment? = null
        // firstOrNull { isResumed } picks the visible WaybillOtherFragment, since the pager can
        // hold others of the same type.
        waitFor { f = home.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<WaybillOtherFragment>().firstOrNull { it.isResumed }; f != null }
        waitFor { f!!.rows == 10 }
        // a waybill to settle has no rejection to tell of
        assertFalse(f!!.list.item(0).findViewById<View>(R.id.tv_waybill_rejection_reason).isShown)
        val refresh = f!!.requireView().findViewById<SmartRefreshLayout>(R.id.rl_refresh)
        // onLoadMore is called directly rather than by a swipe, and the second page then brings
        // the total from 10 to 12.
        f!!.onLoadMore(refresh)
        waitFor { f!!.rows == 12 }
        val ids = (f!!.list.adapter as BaseQuickAdapter<*, *>).data.map { (it as com.prisatec.jiuding.data.WayBillBasicInfoEntity).id }
        assertEquals((0 until 12).map { "P$it" }, ids)
    }
}
