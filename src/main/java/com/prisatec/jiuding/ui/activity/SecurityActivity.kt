/*
 * Shows insurance pages in a ViewPager, with a RecyclerView tab strip kept in step with it.
 * initData sends a JSON POST for the insurance configuration. Only after that request succeeds
 * does initContentData build the pager adapter with one car-insurance page and the matching tab.
 * Swiping a page updates the selected tab, and tapping a tab moves the pager. onDestroy detaches
 * the adapter and both listeners.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hjq.base.FragmentPagerAdapter
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.InsuranceIntro
import com.prisatec.jiuding.databinding.ActivitySecurityBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.adapter.TabSecurityAdapter
import com.prisatec.jiuding.ui.fragment.CarInsuranceFragment
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class SecurityActivity : AppActivity(), TabSecurityAdapter.OnTabListener, ViewPager.OnPageChangeListener {
    companion object {
        /**
         * Pass as fragmentIndex to start() to open the pager at index 1.
         */
        const val FRAGMENT_INDEX_CARGO_INSURANCE = 1
        private const val INTENT_KEY_IN_FRAGMENT_INDEX = "fragmentIndex"

        /**
         * JvmOverloads gives Java callers a start(context) overload that opens index 0.
         */
        @JvmOverloads
        fun start(context: Context, fragmentIndex: Int = 0) {
            context.startActivity(Intent(context, SecurityActivity::class.java).apply {
                putExtra(INTENT_KEY_IN_FRAGMENT_INDEX, fragmentIndex)
                // Starting an activity from a non-Activity context needs a new task, so the flag
                // is added only in that case.
                if (context !is Activity) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            })
        }
    }

    /**
     * Stays null until the insurance request succeeds and initContentData runs.
     */
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null

    private var tabAdapter: TabSecurityAdapter? = null
    /**
     * Binds ActivitySecurityBinding to the view that findRootView returns for this activity.
     */
    private val binding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivitySecurityBinding.bind(findRootView(activity))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_security
    }

    override fun initView() {}

    override fun initData() {
        getInsuranceIntroductionData()
        // This runs while the request is still pending, so tabAdapter may still be null and then
        // only the pager index is set.
        switchFragment(getInt(INTENT_KEY_IN_FRAGMENT_INDEX))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the adapter and both listeners stops the pager and tab adapter from holding
        // this activity after it is destroyed.
        binding.vpPager.adapter = null
        binding.vpPager.removeOnPageChangeListener(this)
        tabAdapter?.setOnTabListener(null)
    }

    private fun initContentData(data: InsuranceIntro) {
        // Each successful response replaces the adapter with a new one.
        pagerAdapter = FragmentPagerAdapter(this)
        pagerAdapter?.apply {
            addFragment(CarInsuranceFragment.newInstance(data), "车 险")
        }
        tabAdapter = TabSecurityAdapter(this, 2, false, false, Color.parseColor("#FFFFFF"), Color.parseColor("#FFE600"))
        binding.apply {
            // 初始化 Fragment 数据
            vpPager.adapter = pagerAdapter
            vpPager.addOnPageChangeListener(this@SecurityActivity)
            // 初始化 Tab 数据
            rvTab.adapter = tabAdapter
            tabAdapter?.apply {
                // Tab titles are added in the same order as the fragments, so a tab position
                // equals its page position.
                addItem("车 险")
            }
            tabAdapter?.setOnTabListener(this@SecurityActivity)
        }
    }

    private fun switchFragment(fragmentIndex: Int) {
        // An index of -1 means nothing to select.
        if (fragmentIndex == -1) return
        // Only indexes 0 and 1 are acted on; any other value falls through with no change.
        when (fragmentIndex) {
            0, 1 -> {
                binding.vpPager.currentItem = fragmentIndex
                tabAdapter?.setSelectedPosition(fragmentIndex)
            }
            else -> {}
        }
    }

    /**
     * [ViewPager.OnPageChangeListener]
     */
    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

    override fun onPageSelected(position: Int) {
        // Keeps the highlighted tab matched to the page the user swiped to.
        tabAdapter?.setSelectedPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {}

    /**
     * [TabSecurityAdapter.OnTabListener]
     */
    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        // Setting the page also fires onPageSelected, which sets the tab selection again.
        binding.vpPager.currentItem = position
        return true
    }

    /**
     * 获取保险配置信息
     */
    private fun getInsuranceIntroductionData() {
        lifecycleScope.launch {
            // Sends a JSON POST; InsuranceIntroParser turns the response into an InsuranceIntro.
            RxHttp.postJson("mtl-tms/insuranceConfigApp/getInsurance")
                .toAwait(InsuranceIntroParser())
                // 显示加载弹窗
                .showLoading(this@SecurityActivity)
                .onSuccess {
                    initContentData(it)
                }.onFailure {
                    // On failure the error is shown and no pages are built, so the pager stays
                    // empty.
                    it.show()
                }
        }
    }

    /**
     * 获取剩余额度
     */
    @Suppress("UNUSED")
    private suspend fun getRemainCredit() = RxHttp.get("mtl-tms/app/recordwhitenote/getRemainWhite")
        .toAwait(RemainCreditParser())
        .await()

    /**
     * 获取已用额度
     */
    @Suppress("UNUSED")
    private suspend fun getConsumeCredit() = RxHttp.get("mtl-tms/app/recordwhitenote/getConsumptionWhite")
        .toAwait(ConsumeCreditParser())
        .await()
}
