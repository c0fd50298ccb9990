/*
 * Shows a member's savings screen: a two-page ViewPager of VIPDetailsFragment pages kept in step
 * with a tab RecyclerView, plus a header filled by one network request. start stores memberId as
 * an Intent extra, which initView and loadThriftMoneyInfo read back through getString. initView
 * must run before initData, because initData registers the tab listener on the adapter that
 * initView creates, and the request's success adds the tab items to it. Page swipes move the
 * selected tab and tab taps move the pager, so the two stay in sync both ways.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hjq.base.FragmentPagerAdapter
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.other.http.judge
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.fragment.VIPDetailsFragment
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * description: 会员详情
 *
 */
class VIPDetailsActivity : AppActivity(), TabVipAdapter.OnTabListener,
    ViewPager.OnPageChangeListener {

    companion object {
        fun start(context: Context, memberId: String?) {
            val intent = Intent(context, VIPDetailsActivity::class.java)
            intent.putExtra("memberId", memberId)
            // A context that is not an Activity has no task to join, so the new activity needs
            // FLAG_ACTIVITY_NEW_TASK.
            if (context !is Activity)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

    private val mTvVipName by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_vip_name)
    }
    private val mTvVipRights by lazy(LazyThreadSafetyMode.NONE) {
        findViewById<TextView>(R.id.tv_vip_rights)
    }

    private val tabView by lazy { findViewById<RecyclerView>(R.id.rv_tab) }
    private val viewPager by lazy { findViewById<ViewPager>(R.id.vp_pager) }

    private var tabAdapter: TabVipAdapter? = null
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_vip_details
    }

    override fun initView() {
        pagerAdapter = FragmentPagerAdapter(this)
        // Page order must match tab order: position 0 is the total savings page and position 1 is
        // the monthly page, as added in onSuccess.
        pagerAdapter?.addFragment(VIPDetailsFragment.newInstance("0",getString("memberId").toString()), "累计已省")
        pagerAdapter?.addFragment(VIPDetailsFragment.newInstance("1",getString("memberId").toString()), "本月已省")
        viewPager?.adapter = pagerAdapter
        viewPager?.addOnPageChangeListener(this)
        tabAdapter = TabVipAdapter(this@VIPDetailsActivity,false)
        tabView?.adapter = tabAdapter
    }

    override fun initData() {
        tabAdapter?.setOnTabListener(this)
        loadThriftMoneyInfo("0")
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaching the adapter and the listeners stops the pager and the tab adapter from calling
        // back into this destroyed activity.
        viewPager?.adapter = null
        viewPager?.removeOnPageChangeListener(this)
        tabAdapter?.setOnTabListener(null)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        tabAdapter?.setSelectedPosition(position)
    }

    /**
     * [TabVipAdapter.OnTabListener]
     */
    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        viewPager?.currentItem = position
        return true
    }

    /**
     * 获取省钱明细
     */
    private fun loadThriftMoneyInfo(type: String) = lifecycleScope.launch {
        // Only type "0" is requested, from initData. The response still carries both the total and
        // the monthly figures, and these become the two tab titles.
        RxHttp.postForm("/mtl-tms/membershipcategoryApp/memberDetail")
            .add("id", "${getString("memberId")}")
            .add("type", type)         //0为累计，1为本月
            .toAwait(MemberDetailResponseParser())
            .showLoading(this@VIPDetailsActivity)
            .onSuccess {
                mTvVipName?.setText((it.memberName.isNullOrEmpty()).judge("云帆超级VIP用户", it.memberName))
                mTvVipRights?.text = it.memberLabel
                // Items are appended, not replaced, so each successful call adds two more tabs.
                // That is why the call is made only once.
                tabAdapter?.addItem(
                    TitleModel(
                        "${it.total}元",
                        "累积已省"
                    )
                )
                tabAdapter?.addItem(
                    TitleModel(
                        "${it.monthly}元",
                        "本月已省"
                    )
                )
            }.onFailure {
                it.show()
            }
    }

    /**
     * Content of one tab cell: money is the amount with 元 appended, and msg is the label below it.
     */
    data class TitleModel(val money: String, val msg: String)
}
