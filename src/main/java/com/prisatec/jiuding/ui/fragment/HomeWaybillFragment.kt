/*
 * Hosts the waybill home screen, a ViewPager of five child pages (unloaded, pending settlement,
 * settling, completed, quotation) kept in step with a tab RecyclerView. A page index can come from
 * the arguments, from an EventBus SwitchToWhichFragmentEvent or from saved state, and each path
 * goes through switchFragment. Each resume while logged in, the fragment fetches the wallet
 * status, stores it and shows or hides the warm-tips banner. Swiping the pager selects the
 * matching tab, and tapping a tab moves the pager.
 */
package com.prisatec.jiuding.ui.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hjq.base.FragmentPagerAdapter
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.app.TitleBarFragment
import com.prisatec.jiuding.data.SwitchToWhichFragmentEvent
import com.prisatec.jiuding.databinding.FragmentHomeWaybillBinding
import com.prisatec.jiuding.other.DialogFragmentViewBindingProperty
import com.prisatec.jiuding.other.FragmentViewBindingProperty
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.showCustomerPhone
import com.prisatec.jiuding.other.http.WalletRepository
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.LoginActivity
import com.prisatec.jiuding.ui.activity.MyWalletOpenActivity
import com.prisatec.jiuding.ui.adapter.TabCustomerAdapter
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HomeWaybillFragment : TitleBarFragment<HomeActivity>(), TabCustomerAdapter.OnTabListener,
    ViewPager.OnPageChangeListener {

    companion object {
        /**
         * One key serves two bundles: the creation arguments and the saved instance state.
         */
        private const val INTENT_KEY_IN_FRAGMENT_INDEX = "fragmentIndex"

        @Log
        fun newInstance(fragmentIndex: Int = 0): HomeWaybillFragment {
            val fragment = HomeWaybillFragment()
            val bundle = Bundle()
            bundle.putInt(INTENT_KEY_IN_FRAGMENT_INDEX, fragmentIndex)
            fragment.arguments = bundle
            return fragment
        }
    }
    private val tabView: RecyclerView? by lazy { findViewById<RecyclerView>(R.id.rv_tab) }
    private val viewPager: ViewPager? by lazy { findViewById<ViewPager>(R.id.vp_pager) }
    /**
     * The binder calls requireView(), so reading binding before the view exists or after it is
     * destroyed throws.
     */
    private val binding: FragmentHomeWaybillBinding by if ((this as Any) is DialogFragment) {
        DialogFragmentViewBindingProperty<Fragment, FragmentHomeWaybillBinding> { fragment: Fragment ->
            FragmentHomeWaybillBinding.bind(fragment.requireView())
        }
    } else {
        FragmentViewBindingProperty<Fragment, FragmentHomeWaybillBinding> { fragment: Fragment ->
            FragmentHomeWaybillBinding.bind(fragment.requireView())
        }
    }
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null
    private var tabAdapter: TabCustomerAdapter? = null


    override fun isStatusBarEnabled(): Boolean {
        // Inverts the parent's setting rather than fixing a value.
        return !super.isStatusBarEnabled()
    }

    override fun onResume() {
        super.onResume()
        // 登录后查询钱包状态，未开通时显示开通提示
        if (LoginToken.isLogin()) {
            // Runs on every resume, so returning from the wallet-opening screen re-checks the
            // status and can hide the banner.
            getWalletStatus()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_home_waybill
    }

    private fun getWalletStatus() {
        // The request runs in lifecycleScope, so it is cancelled with the fragment's lifecycle.
        lifecycleScope.launch {
            val response = WalletRepository.getWalletStatus(this@HomeWaybillFragment)
            response.onSuccess { res ->
                setWalletStatus(res.status)
                // The status is saved only on success, and only after the banner has been updated
                // from it.
                LoginToken.saveWalletStatus(res.status)
            }.onFailure {
                it.show()
            }
        }
    }

    // Warm tips are shown only for an authed user whose wallet status is 0
    private fun setWalletStatus(status: Int) {
        binding.sclWarmTipsLayout.visibility = if (LoginToken.isAuthed() && status == 0) {
            View.VISIBLE
        } else {
            View.GONE
        }
    }

    override fun initView() {
        // The order of addFragment calls sets page indices 0 to 4, and it must match the tab
        // titles added in initData.
        pagerAdapter = FragmentPagerAdapter<AppFragment<*>>(childFragmentManager).apply {
            addFragment(WaybillUnUploadFragment.newInstance(), getString(R.string.mtl_waybill_menu_not_unloaded))
            addFragment(WaybillOtherFragment.newInstance("1"), getString(R.string.mtl_waybill_menu_pending_settlement))
            addFragment(WaybillOtherFragment.newInstance("2"), getString(R.string.mtl_waybill_menu_settling))
            addFragment(WaybillOtherFragment.newInstance("3"), getString(R.string.mtl_waybill_menu_completed))
            addFragment(QuotationFragment.newInstance("3"), getString(R.string.mtl_quote_quotation))
        }
        viewPager?.adapter = pagerAdapter
        viewPager?.addOnPageChangeListener(this)
        tabAdapter = TabCustomerAdapter(requireContext())
        tabView?.adapter = tabAdapter
        setOnClickListener(R.id.iv_customer_service, R.id.tv_open_wallet)
        arguments?.let {
            // Without arguments no page is selected here.
            switchFragment(it.getInt(INTENT_KEY_IN_FRAGMENT_INDEX))
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.iv_customer_service -> {
                if (LoginToken.isNotLogin()) {
                    // Customer service needs a login, so a logged-out user is sent to the login
                    // screen.
                    LoginActivity.start(view.context, "")
                    return
                }
                view.context.showCustomerPhone()
            }
            R.id.tv_open_wallet -> {
                startActivity(MyWalletOpenActivity::class.java)
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Registers per view creation, paired with the unregister in onDestroyView, so the
        // subscriber is registered once per view.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewPager?.adapter = null
        viewPager?.removeOnPageChangeListener(this)
        tabAdapter?.setOnTabListener(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Delivered on the main thread because it changes the pager and tab views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: SwitchToWhichFragmentEvent) {
        switchFragment(event.index)
    }

    private fun switchFragment(fragmentIndex: Int) {
        // -1 is ignored, so senders can use it to mean no change.
        if (fragmentIndex == -1) {
            return
        }

        when (fragmentIndex) {
            // Only 0 to 4, the five pages, are accepted. For example, index 2 shows the settling
            // page and highlights tab 2, and 7 does nothing.
            0, 1, 2, 3, 4,  -> {
                viewPager?.currentItem = fragmentIndex
                tabAdapter?.setSelectedPosition(fragmentIndex)
            }
            else -> {}
        }
    }

    override fun initData() {
        tabAdapter?.addItem(getString(R.string.mtl_waybill_menu_not_unloaded))
        tabAdapter?.addItem(getString(R.string.mtl_waybill_menu_pending_settlement))
        tabAdapter?.addItem(getString(R.string.mtl_waybill_menu_settling))
        tabAdapter?.addItem(getString(R.string.mtl_waybill_menu_completed))
        tabAdapter?.addItem(getString(R.string.mtl_quote_quotation))
        // The tab listener is set only after all five titles are added.
        tabAdapter?.setOnTabListener(this)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Swiping keeps the tab highlight matching the page.
        tabAdapter?.setSelectedPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        // Setting currentItem triggers onPageSelected, which then updates the tab highlight too.
        viewPager?.currentItem = position
        return true
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            // Restores the page saved in onSaveInstanceState, checked by the same 0 to 4 rule in
            // switchFragment.
            switchFragment(it.getInt(INTENT_KEY_IN_FRAGMENT_INDEX))
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Nothing is saved if the pager view was not found, so no page is restored from this
        // state.
        viewPager?.let {
            outState.putInt(INTENT_KEY_IN_FRAGMENT_INDEX, it.currentItem)
        }
    }
}
