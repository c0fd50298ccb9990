/*
 * Full-screen preview of a list of image URLs, shown in a ViewPager2 with a circle indicator. The
 * static start methods all lead to the three-argument start, which puts the list and index into
 * the intent extras picture and index. initData reads them back and finishes the screen when the
 * list is missing or empty. Otherwise it attaches ImagePreviewAdapter and moves to the requested
 * page.
 */
package com.prisatec.jiuding.ui.activity;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.aop.CheckNet;
import com.prisatec.jiuding.aop.Log;
import com.prisatec.jiuding.app.AppActivity;
import com.prisatec.jiuding.ui.adapter.ImagePreviewAdapter;

import me.relex.circleindicator.CircleIndicator3;

import java.util.ArrayList;

/**
 * 图片预览界面
 */
public final class ImagePreviewActivity extends AppActivity {

    private ViewPager2 viewPager;
    private CircleIndicator3 indicatorView;

    @Override
    public int getLayoutId() {
        return R.layout.image_preview_activity;
    }

    public boolean isTitleBarEnabled() {
        return false;
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    @NonNull
    protected ImmersionBar createStatusBarConfig() {
        // Hides the system bars on top of the base status bar configuration.
        return super.createStatusBarConfig()
                .hideBar(BarHide.FLAG_HIDE_BAR);
    }

    @Override
    public void initView() {
        viewPager = (ViewPager2) findViewById(R.id.vp_image_preview_pager);
        indicatorView = (CircleIndicator3) findViewById(R.id.ci_image_preview_indicator);
        indicatorView.setViewPager(viewPager);
    }

    @Override
    public void initData() {
        ArrayList<String> pictures = getIntent().getStringArrayListExtra("picture");
        int index = getInt("index");
        if (pictures != null && pictures.size() > 0) {
            ImagePreviewAdapter adapter = new ImagePreviewAdapter(ImagePreviewActivity.this);
            adapter.setData(pictures);
            viewPager.setAdapter(adapter);
            // The indicator is bound again now that the pager has an adapter; the call in initView
            // ran before there was one.
            indicatorView.setViewPager(viewPager);
            // Index 0 is already the current item. A larger index moves the pager only when it
            // does not exceed the list size, so 2 with three pictures opens the third one.
            if (index != 0) {
                if (index <= pictures.size()) {
                    viewPager.setCurrentItem(index);
                }
            }
        } else {
            finish();
        }
    }

    public static void start(Context context, String url) {
        // Wraps a single URL in a one-element list, which opens at index 0.
        ArrayList<String> pictures = new ArrayList<>(1);
        pictures.add(url);
        startImageList(context, pictures);
    }

    public static void startImageList(Context context, ArrayList<String> pictures) {
        start(context, pictures, 0);
    }

    @CheckNet
    @Log
    public static void start(Context context, ArrayList<String> pictures, int index) {
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        intent.putExtra("picture", pictures);
        intent.putExtra("index", index);
        context.startActivity(intent);
    }

}
