/*
 * Shows the guide pages in a pager with a page indicator, and the complete button opens
 * HomeActivity and finishes this screen. initView binds the views and ties the indicator to the
 * pager. initData then attaches GuideAdapter and registers this activity through a(this). The
 * scroll callbacks read both the pager and the adapter to decide when completeButton is visible.
 */
package com.prisatec.freight.ui.activity;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.prisatec.freight.common.MyActivity;
import com.prisatec.jiuding.R;
import com.rd.PageIndicatorView;

import e.l.a.d.SingleClick;
import e.l.a.j.f.GuideAdapter;

/**
 * 引导页界面
 */
public final class GuideActivity extends MyActivity implements ViewPager.j_2 {

    private ViewPager viewPager;
    private GuideAdapter guideAdapter;
    private View completeButton;

    private PageIndicatorView indicatorView;

    @Override
    public int getLayoutId() {
        return R.layout.guide_activity;
    }

    @Override
    public void initView() {
        viewPager = (ViewPager) findViewById(R.id.vp_guide_pager);
        indicatorView = findViewById(R.id.pv_guide_indicator);
        completeButton = findViewById(R.id.btn_guide_complete);
        setOnClickListener(completeButton);
        indicatorView.setViewPager(viewPager);
    }

    @Override
    public void initData() {
        guideAdapter = new GuideAdapter();
        viewPager.setAdapter(guideAdapter);
        viewPager.a(this);
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == completeButton) {
            startActivity(HomeActivity.class);
            finish();
        }
    }

    /**
     * With 3 pages, count - 1 is 2: a drag on page 2 with a positive pixel offset hides the button
     * at once, without waiting for the pager to settle.
     */
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        if (viewPager.getCurrentItem() == guideAdapter.getCount() - 1) {
            if (positionOffsetPixels > 0) {
                completeButton.setVisibility(View.INVISIBLE);
                return;
            }
        }

    }

    @Override
    public void onPageSelected(int position) {
    }

    /**
     * On idle the visibility is recomputed from the resting page, so the button comes back after a
     * drag that settles on the last page again.
     */
    @Override
    public void onPageScrollStateChanged(int state) {
        if (state == ViewPager.SCROLL_STATE_IDLE) {
            completeButton.setVisibility(viewPager.getCurrentItem() == guideAdapter.getCount() - 1
                    ? View.VISIBLE : View.INVISIBLE);
        }

    }
}
