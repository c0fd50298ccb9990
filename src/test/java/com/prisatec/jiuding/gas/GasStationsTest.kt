/*
 * Opens home on the gas tab with the driver signed in and located, then reads the station list
 * from the fragment's OilGasAdapter. Type filters and a search each reload the list, and before
 * each next step the test waits for the refresh layout to come to rest. Tapping a row opens the
 * station's detail, and its refuel button opens an order screen with the station's item and gun
 * already chosen. A second test opens the tab signed out and checks that the loading hint goes
 * away after the refused request.
 */
package com.prisatec.jiuding.gas

import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.ui.activity.ConfirmOrderActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.StationDetailsActivity
import com.prisatec.jiuding.ui.adapter.OilGasAdapter
import com.prisatec.jiuding.ui.fragment.OilGasFragment
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The gas tab: stations filtered by type and searched by name, a station's prices, and its refuel button. */
@RunWith(RobolectricTestRunner::class)
class GasStationsTest : GasBase() {

    @Test
    fun filterSearchAndOpenStation() {
        login()
        authed()
        locate()
        val home = open(HomeActivity::class.java) { HomeActivity.start(it, OilGasFragment::class.java) }
        var f: OilGasFragment? = null
        // The fragment is added after the activity starts, so the test looks it up until one
        // exists with a view.
        waitFor { f = home.supportFragmentManager.fragments.filterIsInstance<OilGasFragment>().firstOrNull(); f?.view != null }
        val v = f!!.requireView()
        val rows = v.findViewById<RecyclerView>(R.id.rv_oil_recycler)
        // This is a function, not a value, so each call reads the adapter's current data.
        val names = { (rows.adapter as OilGasAdapter).data.map { it.stationName } }
        val types = v.findViewById<ViewGroup>(R.id.fl_oil_gas_type)
        val refresh = v.findViewById<SmartRefreshLayout>(R.id.rv_oil_refresh)
        // the list is asked for once the phone has a fix; each choice reloads through the refresh layout, which takes
        // a new refresh only at rest
        waitFor { refresh.atRest() && names().size == 2 }

        types.getChildAt(2).performClick() // 加油站
        waitFor { refresh.atRest() && names() == listOf("丰南加油站") }
        types.getChildAt(1).performClick() // 加气站
        waitFor { refresh.atRest() && names() == listOf("东胜加气站") }
        types.getChildAt(0).performClick() // 全部
        waitFor { refresh.atRest() && names().size == 2 }

        val search = v.findViewById<EditText>(R.id.search_view)
        search.setText("丰南")
        // The search runs on the keyboard's search action, not on each character typed.
        search.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        waitFor { names() == listOf("丰南加油站") }
        // The row shows 7.20, the same paid price the fuel order tests use for station 7002.
        assertEquals("7.20", rows.item(0).findViewById<TextView>(R.id.tv_current_price).text.toString())

        rows.item(0).performClick()
        val st = next(StationDetailsActivity::class.java)
        // The distance is ready once it ends in km, since it depends on the location set earlier.
        waitFor { st.text(R.id.tv_station_name) == "丰南加油站" && st.text(R.id.tv_station_distance).endsWith("km") }
        // This station has no LNG button, so only the oil button is tapped.
        assertEquals(View.GONE, st.findViewById<View>(R.id.tv_go_lng).visibility)
        st.tap(R.id.tv_go_oil)
        val order = next(ConfirmOrderActivity::class.java)
        assertEquals("7201", order.stationSelectedItem?.id)
        // The order screen arrives with item 7201 and gun 5 already chosen.
        assertEquals("5", order.selectedGunNumber)
    }

    @Test
    fun stationsThatCouldNotLoadLeaveNoLoadingHint() {
        locate()
        val home = open(HomeActivity::class.java) { HomeActivity.start(it, OilGasFragment::class.java) }
        var f: OilGasFragment? = null
        waitFor { f = home.supportFragmentManager.fragments.filterIsInstance<OilGasFragment>().firstOrNull(); f?.view != null }
        // signed out, the list is refused
        waitFor { server.state.hits("mtl-tms/apiGas/gasList") > 0 && toasts().isNotEmpty() }
        // The hint must be gone even though the load failed.
        waitFor { f!!.requireView().withText("加载中…") == null }
    }
}
