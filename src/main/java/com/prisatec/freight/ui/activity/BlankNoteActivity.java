/*
 * Shows two credit amounts fetched from the server above a two-tab pager of note lists. initView
 * binds the views, builds a pager whose page 0 lists issued-status notes and page 1 expired ones,
 * and links it to the tab layout with custom text tabs. It also registers pageChangeCallback,
 * which bolds the selected tab's text. initData and refreshData start the total and available
 * credit requests independently, each writing into its own text view. The consume-details label
 * opens the details screen, the right title action shows an instructions dialog, and onDestroy
 * undoes the mediator and callback registrations.
 */
package com.prisatec.freight.ui.activity;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;
import androidx.viewpager2.widget.ViewPager2;

import com.freight.app.aop.SingleClick;
import com.freight.app.http.model.HttpData;
import com.freight.app.http.request.AvailableCreditRequest;
import com.freight.app.http.request.TotalCreditRequest;
import com.freight.app.ui.dialog.MessageDialog;
import com.freight.app.ui.fragment.NoteListFragment;
import com.google.android.material.tabs.TabLayout;
import com.prisatec.freight.common.MyActivity;
import com.prisatec.jiuding.R;

import d.b.h0;

import e.i.a.a.c0.TabLayoutMediator;
import e.k.c.c_2;
import e.k.c.l.a_2;

public final class BlankNoteActivity extends MyActivity {
    /**
     * Status codes passed to NoteListFragment.newInstance for the two pages; STATUS_DETAILS goes
     * to the details screen from onClick instead.
     */
    public static final String STATUS_ISSUED = "0";
    public static final String STATUS_EXPIRED = "1";
    public static final String STATUS_DETAILS = "2";

    /**
     * 蓝色
     */
    public final int blueColor = Color.parseColor("#3265F9");
    /**
     * 黑色
     */
    public final int darkTextColor = Color.parseColor("#333333");
    /**
     * 标签默认字体大小
     */
    public final int tabTextSize = 16;
    /**
     * 标签选中字体大小
     */
    public final int selectedTabTextSize = 16;
    /**
     * 标签文本标题
     */
    public final String[] tabTitles = new String[]{"已发放", "已过期"};

    /**
     * Bound in initView; the tab layout and pager are also read later by pageChangeCallback and
     * onDestroy.
     */
    public ViewPager2 viewPager;
    public TabLayout tabLayout;
    /**
     * Kept so onDestroy can detach it; it stays null until initView runs, which onDestroy checks
     * for.
     */
    public TabLayoutMediator tabLayoutMediator;
    public TextView totalCreditView;
    public TextView availableCreditView;
    public TextView consumeDetailsView;

    @Override
    public boolean isSwipeBackDisabled() {
        // Reports the opposite of whatever the base class returns.
        return !super.isSwipeBackDisabled();
    }

    /**
     * 刷新
     */
    public void refreshData() {
        // Same pair of requests as initData; the two run independently, so either text view can
        // update first.
        loadTotalCredit();
        loadAvailableCredit();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blank_note;
    }

    @Override
    public void initView() {
        totalCreditView = findViewById(R.id.tv_total_credit);
        availableCreditView = findViewById(R.id.tv_available_credit);
        consumeDetailsView = findViewById(R.id.tv_consume_details);
        tabLayout = findViewById(R.id.tab_layout);
        viewPager = findViewById(R.id.view_pager);
        viewPager.setOffscreenPageLimit(ViewPager2.OFFSCREEN_PAGE_LIMIT_DEFAULT);
        viewPager.setAdapter(new FragmentStateAdapter(getSupportFragmentManager(), getLifecycle()) {
            @h0
            @Override
            public Fragment createFragment(int position) {
                // Position 0 gets the issued list; every other position, which with two titles is
                // only position 1, gets the expired list.
                if (position == 0) {
                    return NoteListFragment.newInstance(STATUS_ISSUED);
                }
                return NoteListFragment.newInstance(STATUS_EXPIRED);
            }

            @Override
            public int getItemCount() {
                // Page count follows tabTitles, so adding a title adds a page, and createFragment
                // would give that page the expired status.
                return tabTitles.length;
            }
        });
        // Registered here and removed in onDestroy; it restyles the custom tab views that the
        // mediator below creates.
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        tabLayoutMediator = new TabLayoutMediator(tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy() {
            @Override
            public void onConfigureTab(@h0 TabLayout.Tab tab, int position) {
                TextView textView = new TextView(getContext());
                // The selected state comes before the empty state set because ColorStateList uses
                // the first matching entry and an empty set matches every state; in reverse order,
                // selected tabs would stay dark.
                int[][] states = {new int[]{android.R.attr.state_selected}, new int[]{}};
                int[] colors = new int[]{blueColor, darkTextColor};
                ColorStateList colorStateList = new ColorStateList(states, colors);
                textView.setText(tabTitles[position]);
                textView.setTextSize(tabTextSize);
                textView.setTextColor(colorStateList);
                tab.setCustomView(textView);
            }
        });
        // attach builds the tabs and calls onConfigureTab once per page, here for positions 0 and
        // 1.
        tabLayoutMediator.attach();
        setOnClickListener(R.id.tv_consume_details);
    }

    @Override
    public void initData() {
        loadTotalCredit();
        loadAvailableCredit();
    }

    /**
     * 加载总额度
     */
    private void loadTotalCredit() {
        c_2.d(this)
                .a(new TotalCreditRequest())
                .a(new a_2<HttpData<String>>(this) {
                    @Override
                    public void a(HttpData<String> result) {
                        // Formatting with %s leaves the text unchanged; null or empty data shows
                        // 0.00 instead.
                        totalCreditView.setText(String.format("%s", TextUtils.isEmpty(result.getData()) ? "0.00" : result.getData()));
                    }
                });
    }

    /**
     * 加载可用额度
     */
    private void loadAvailableCredit() {
        c_2.d(this)
                .a(new AvailableCreditRequest())
                .a(new a_2<HttpData<String>>(this) {
                    @Override
                    public void a(HttpData<String> result) {
                        availableCreditView.setText(String.format("%s", TextUtils.isEmpty(result.getData()) ? "0.00" : result.getData()));
                    }
                });
    }

    @Override
    @SingleClick
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.tv_consume_details) {
            // The details screen receives STATUS_DETAILS as its status extra; start skips only an
            // empty status, which this constant is not.
            BlankNoteConsumeDetailsActivity.start(this, STATUS_DETAILS);
        }
    }

    @Override
    @SingleClick
    public void onRightClick(View view) {
        super.onRightClick(view);
        // Confirm-only instructions dialog: the cancel text is passed as null, cast so the
        // CharSequence overload is chosen.
        new MessageDialog.Builder(this)
                .setTitle("使用说明")
                .setMessage(R.string.blank_note_instruction)
                .setConfirm(getString(R.string.common_confirm))
                .setCancel((CharSequence) null)
                .show();
    }

    public final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageSelected(int position) {
            // Walks every tab and restyles its custom TextView: selecting position 1 makes tab 1
            // bold and tab 0 regular. Both sizes are 16, so only the typeface visibly changes.
            int count = tabLayout.getTabCount();
            for (int i = 0; i < count; i++) {
                TabLayout.Tab tab = tabLayout.getTabAt(i);
                // Tabs without a custom view are left alone; a custom view that is not a TextView
                // would fail this cast.
                TextView tabView = tab != null ? (TextView) tab.getCustomView() : null;
                if (tab != null) {
                    if (tab.getPosition() == position) {
                        if (tabView != null) {
                            tabView.setTextSize(selectedTabTextSize);
                            tabView.setTypeface(Typeface.DEFAULT_BOLD);
                        }
                    } else {
                        if (tabView != null) {
                            tabView.setTextSize(tabTextSize);
                            tabView.setTypeface(Typeface.DEFAULT);
                        }
                    }
                }
            }
        }
    };

    @Override
    public void onDestroy() {
        // Detaches and unregisters before super.onDestroy so the pager no longer holds this
        // activity's callback; the null checks cover a destroy that happens before initView set
        // these fields.
        if (tabLayoutMediator != null) {
            tabLayoutMediator.detach();
        }
        if (viewPager != null && pageChangeCallback != null) {
            viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        super.onDestroy();
    }
}
