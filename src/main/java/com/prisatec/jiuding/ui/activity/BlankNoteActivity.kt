/*
 * Shows a screen of three tabbed fragment pages with a matching tab strip, and two credit totals
 * loaded from the server. initView builds the pager and tab adapters. initData adds the tab
 * titles, may show a one-time tips dialog, and starts the credit requests. The pager and the tabs
 * keep each other in step: onPageSelected moves the tab highlight and onTabSelected moves the
 * pager. onDestroy clears the pager adapter and both listeners.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View

import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.customview.customView
import com.afollestad.materialdialogs.customview.getCustomView
import com.hjq.base.FragmentPagerAdapter
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.databinding.ActivityBlankNoteBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.AppConfig
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.ui.adapter.TabAdapter
import com.prisatec.jiuding.ui.fragment.AlreadyUsedMTLCoinFragment
import com.prisatec.jiuding.ui.fragment.OilGasFragment
import com.prisatec.jiuding.ui.fragment.UnUsedBlankNoteFragment
import com.prisatec.jiuding.ui.fragment.UsedBlankNoteFragment

import kotlinx.coroutines.launch

import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

import timber.log.Timber

class BlankNoteActivity : AppActivity(), TabAdapter.OnTabListener,
    ViewPager.OnPageChangeListener {
    /**
     * Binds to the root view found from the activity, so it can only be read once the content view
     * from getLayoutId is set.
     */
    private val binding: ActivityBlankNoteBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityBlankNoteBinding.bind(findRootView(activity))
    }
    private var pagerAdapter: FragmentPagerAdapter<AppFragment<*>>? = null
    private var tabAdapter: TabAdapter? = null
    /**
     * Lazy, so the dialog is only built the first time initData needs it. It cannot be cancelled
     * by back or an outside touch, so only the confirm button set in initData closes it.
     */
    private val tipsDialog: MaterialDialog by lazy {
        MaterialDialog(this)
            .customView(
                R.layout.dialog_custom_spent_tips,
                scrollable = true,
                noVerticalPadding = true
            )
            .cornerRadius(16f)
            .cancelOnTouchOutside(false)
            .cancelable(false)

    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, BlankNoteActivity::class.java)

            // 如果当前的 Activity（context）不是 Activity，而是 Application，需要加入以下标记
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId() = R.layout.activity_blank_note

    override fun initView() {
        pagerAdapter = FragmentPagerAdapter(this)
        // Page order is the index used by both listeners, so it must match the order of the tab
        // titles added in initData: used, gained, expired.
        pagerAdapter?.addFragment(AlreadyUsedMTLCoinFragment.newInstance("2"), getString(R.string.mtl_menu_used))
        pagerAdapter?.addFragment(UsedBlankNoteFragment.newInstance("0"), getString(R.string.mtl_menu_gained))
        pagerAdapter?.addFragment(UnUsedBlankNoteFragment.newInstance("1"), getString(R.string.mtl_menu_expired))
        tabAdapter = TabAdapter(this, 1, false)
        binding.vpPager.adapter = pagerAdapter
        binding.vpPager.addOnPageChangeListener(this)
        binding.rvTab.adapter = tabAdapter
        setOnClickListener(R.id.btn_go_for_use)
    }

    override fun initData() {
        // The dialog shows only while this stored flag is true. Pressing confirm saves false, so
        // later visits skip it, but closing the screen without confirming leaves the flag true.
        if (LoginToken.getFirstShowWhatShippingCostsTips()) {
            tipsDialog.getCustomView().apply {
                this.findViewById<AppCompatTextView>(R.id.tv_dialog_title).text =
                    context.getString(R.string.mtl_coin_service_instruct_title)
                this.findViewById<AppCompatTextView>(R.id.tv_dialog_message).text =
                    context.getString(R.string.mtl_coin_instruct_details)
                this.findViewById<AppCompatTextView>(R.id.tv_dialog_confirm).setOnClickListener {
                    LoginToken.saveFirstShowWhatShippingCostsTips(false)
                    tipsDialog.dismiss()
                }
            }
            tipsDialog.show()
        }
        // Tab position N must name pager page N, because onPageSelected and onTabSelected pass the
        // same index straight across.
        tabAdapter?.addItem(getString(R.string.mtl_menu_used))
        tabAdapter?.addItem(getString(R.string.mtl_menu_gained))
        tabAdapter?.addItem(getString(R.string.mtl_menu_expired))
        tabAdapter?.setOnTabListener(this)
        getStatistics()
    }

    fun getStatistics() {
        // The coroutine runs in lifecycleScope, so it is cancelled when the activity is destroyed.
        lifecycleScope.launch {
            try {
                // The two requests run one after the other, and both must finish before either
                // label is set. If the remain request succeeds but the consume request throws, the
                // catch runs and neither text view changes.
                val remain = getRemainCredit()
                val consume = getConsumeCredit()
                // Logs both values at error level even when the requests succeed.
                Timber.e("remain: %s, consume: %s", remain, consume)
                binding.tvTotalAvailableCredit.text = remain
                binding.tvConsumedCredit.text = consume
            } catch (e: Exception) {
                Timber.e(e)
            }
        }
    }

    /**
     * 已使用
     */
    private suspend fun getConsumeCredit(): String {
        return RxHttp.get("mtl-tms/app/recordwhitenote/getConsumptionWhite")
            .toParser(object : ResponseParser<String>() {})
            .await()
    }

    /**
     * 可使用
     */
    private suspend fun getRemainCredit(): String {
        return RxHttp.get("mtl-tms/app/recordwhitenote/getRemainWhite")
            .toParser(object : ResponseParser<String>() {})
            .await()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the adapter and detaches this activity as a listener, so the pager and tab
        // adapter keep no reference to it after destruction.
        binding.vpPager.adapter = null
        binding.vpPager.removeOnPageChangeListener(this)
        tabAdapter?.setOnTabListener(null)
    }

    override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

    }

    override fun onPageSelected(position: Int) {
        // Highlights the tab at the same index when the user swipes to a page.
        tabAdapter?.selectedPosition = position
    }

    override fun onPageScrollStateChanged(state: Int) {

    }

    override fun onTabSelected(recyclerView: RecyclerView?, position: Int): Boolean {
        // Sets the pager page from the tapped tab, which in turn triggers onPageSelected to update
        // the highlight.
        binding.vpPager.currentItem = position
        return true
    }

    @SingleClick
    override fun onRightClick(view: View) {
        super.onRightClick(view)
        // Opens the page at AppConfig.hostUrl with "bt/index.html" appended, so hostUrl is
        // expected to end with a path separator.
        BrowserActivity.start(
            this, AppConfig.hostUrl + "bt/index.html"
        )
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.btn_go_for_use -> {
                // The go-for-use button opens HomeActivity and passes OilGasFragment's class.
                HomeActivity.start(this, OilGasFragment::class.java)
            }
        }
    }
}
