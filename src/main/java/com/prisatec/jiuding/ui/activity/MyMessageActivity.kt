/*
 * Shows a message screen with a tab strip and a swipeable pager of three NewMsgFragment pages,
 * kept in step both ways: tapping a tab moves the pager, and a page change highlights the matching
 * tab. initView must build both adapters before initData fills the tab labels, which are the same
 * strings in the same order as the page titles.
 */
package com.prisatec.jiuding.ui.activity

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.hjq.base.FragmentPagerAdapter
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.ui.adapter.TabMessageAdapter
import com.prisatec.jiuding.ui.fragment.NewMsgFragment

class MyMessageActivity : AppActivity(), TabMessageAdapter.OnTabListener ,ViewPager.OnPageChangeListener {
    private val tabView: RecyclerView? by lazy { findViewById(R.id.rv_tab) }
    private var tabAdapter: TabMessageAdapter? = null

    private val viewPager: ViewPager? by lazy { findViewById(R.id.vp_pager) }
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null

    override fun getLayoutId(): Int {
        return R.layout.activity_my_message
    }

    override fun initView() {
        pagerAdapter = FragmentPagerAdapter(this)
        // The pages get an empty string, "0" and "1" at positions 0, 1 and 2, so tab n always
        // matches page n.
        pagerAdapter?.addFragment(NewMsgFragment.newInstance(""),this.getString(R.string.mtl_msg_latest_news))
        pagerAdapter?.addFragment(NewMsgFragment.newInstance("0"),this.getString(R.string.mtl_msg_system_information))
        pagerAdapter?.addFragment(NewMsgFragment.newInstance("1"),this.getString(R.string.mtl_msg_todo_message))
        viewPager?.adapter=pagerAdapter
        viewPager?.addOnPageChangeListener(this)
        tabAdapter = TabMessageAdapter(this)
        tabView?.adapter=tabAdapter

    }

    override fun initData() {
        tabAdapter?.addItem(this.getString(R.string.mtl_msg_latest_news))
        tabAdapter?.addItem(this.getString(R.string.mtl_msg_system_information))
        tabAdapter?.addItem(this.getString(R.string.mtl_msg_todo_message))
        tabAdapter?.setOnTabListener(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Removing the listener stops later page changes from reaching tabAdapter after
        // destruction.
        viewPager?.adapter = null
        viewPager?.removeOnPageChangeListener(this)
    }

    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        // Moving to a different page makes the pager call onPageSelected, which updates the tab
        // highlight, so this method does not set it itself.
        viewPager?.setCurrentItem(position)
        return true
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        tabAdapter?.setSelectedPosition(position)
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onRightClick(view: View) {
        super.onRightClick(view)
        startActivity(MessageSettingsActivity::class.java)
    }
}
