package com.prisatec.freight.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.prisatec.freight.common.MyActivity;
import com.prisatec.freight.widget.PlayerView;
import com.prisatec.jiuding.R;

import app.client.core.action.ActivityCallback;
import app.client.core.aop.DebugLog;

import d.b.h0;

import java.io.File;

/**
 * Full-screen player for a local file path or a URL, passed in through the "video" and "title"
 * extras.
 */
public final class VideoPlayActivity extends MyActivity
        implements ActivityCallback,
                   PlayerView.OnGoBackListener {

    public PlayerView playerView;

    public static void startFromFile(Context context, File file) {
        // Null paths and paths that are not regular files, such as directories, are ignored
        // silently.
        if (file != null && file.isFile()) {
            start(context, file.getPath(), file.getName());
        }
    }

    /**
     * 跳转视频播放
     *
     * @param context        上下文
     * @param url            视频链接地址
     * @param title          视频标题
     */
    @DebugLog
    public static void start(Context context, String url, String title) {
        // An empty URL starts nothing.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, VideoPlayActivity.class);
        // These keys must match the getExtra calls in initData.
        intent.putExtra("video", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
    
    @Override
    public void onDestroy() {
        // 释放视频
        playerView.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Playback follows the activity lifecycle: it pauses when the activity leaves the
        // foreground and resumes when it returns.
        playerView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        playerView.resume();
        super.onResume();
    }

    @Override
    public boolean isSwipeBackEnabled() {
        // Swipe-back is disabled, so leaving goes only through system back or the player's
        // go-back.
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_play_activity;
    }

    @Override
    public void initView() {
        playerView = findViewById(R.id.pv_video_play_view);
        playerView.setOnGoBackListener(this);
        playerView.setGestureEnabled(true);
    }

    @Override
    public void initData() {
        playerView.setVideoTitle(getExtra("title"));
        playerView.setVideoSource(getExtra("video"));
        playerView.play();
    }

    @h0
    @Override
    public ImmersionBar initImmersionBar() {
        return super.initImmersionBar()
                .hideBar(BarHide.FLAG_HIDE_BAR);
    }

    @Override
    public void onGoBack(PlayerView player) {
        // The player's back control behaves the same as system back.
        onBackPressed();
    }

}
