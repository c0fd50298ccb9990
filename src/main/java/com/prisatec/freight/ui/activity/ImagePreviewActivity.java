package com.prisatec.freight.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.gyf.immersionbar.BarHide;
import com.prisatec.freight.common.MyActivity;
import com.prisatec.jiuding.R;
import com.rd.PageIndicatorView;

import d.b.h0;

import e.j.a.h_2;
import e.l.a.d.CheckNet;
import e.l.a.d.DebugLog;
import e.l.a.j.f.ImagePagerAdapter;

import java.util.ArrayList;

/**
 * 图片预览界面
 */
public final class ImagePreviewActivity extends MyActivity {

    private ViewPager viewPager;
    private PageIndicatorView indicatorView;

    @Override
    public int getLayoutId() {
        return R.layout.image_preview_activity;
    }

    @Override
    public boolean isTitleBarEnabled() {
        return false;
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    @h0
    public h_2 initImmersionBar() {
        // All system bars are hidden for a full-screen preview.
        return super.initImmersionBar()
                .a(BarHide.FLAG_HIDE_BAR);
    }

    @Override
    public void initView() {
        viewPager = (ViewPager) findViewById(R.id.vp_image_preview_pager);
        indicatorView = (PageIndicatorView) findViewById(R.id.pv_image_preview_indicator);
        indicatorView.setViewPager(viewPager);
    }

    @Override
    public void initData() {
        ArrayList<String> pictures = getStringArrayList("picture");
        int index = getInt("index");
        // A missing or empty list closes the screen immediately.
        if (pictures != null && pictures.size() > 0) {
            viewPager.setAdapter(new ImagePagerAdapter(ImagePreviewActivity.this, pictures));
            // Index 0 is already the pager's first page, so it needs no call.
            if (index != 0) {
                // An index equal to the list size passes this check. ViewPager clamps any
                // out-of-range item to the last page.
                if (index <= pictures.size()) {
                    viewPager.setCurrentItem(index);
                }
            }
        } else {
            finish();
        }
    }

    public static void startSingleImage(Context context, String url) {
        ArrayList<String> pictures = new ArrayList<>(1);
        pictures.add(url);
        startImageList(context, pictures);
    }

    public static void startImageList(Context context, ArrayList<String> pictures) {
        // A plain list always opens at the first image.
        start(context, pictures, 0);
    }

    @CheckNet
    @DebugLog
    public static void start(Context context, ArrayList<String> pictures, int index) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        // The keys "picture" and "index" must match the ones read back in initData.
        intent.putExtra("picture", pictures);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

}
