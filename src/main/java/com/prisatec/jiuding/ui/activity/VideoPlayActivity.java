/*
 * Plays one video full-screen, with its source and title passed in Intent extras. Callers launch
 * it through the static start methods or the Builder, and only the Builder also sets an
 * orientation. Lifecycle callbacks pass pause, resume and release on to the player view, and the
 * player's back action closes the screen.
 */
package com.prisatec.jiuding.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.text.TextUtils;

import com.gyf.immersionbar.BarHide;
import com.gyf.immersionbar.ImmersionBar;
import com.prisatec.jiuding.R;
import com.prisatec.jiuding.aop.Log;
import com.prisatec.jiuding.app.AppActivity;
import com.prisatec.jiuding.widget.PlayerView;

import androidx.annotation.NonNull;

import java.io.File;

public final class VideoPlayActivity extends AppActivity
        implements PlayerView.OnGoBackListener {

    public PlayerView playerView;

    /**
     * Only a path to a regular file is passed on, and its file name becomes the title. A null
     * file, a missing file or a directory is ignored.
     */
    public static void startFromFile(Context context, File file) {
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
    @Log
    public static void start(Context context, String url, String title) {
        // A null or empty address does nothing, so the player never starts without a source.
        if (TextUtils.isEmpty(url)) {
            return;
        }
        Intent intent = new Intent(context, VideoPlayActivity.class);
        intent.putExtra("video", url);
        intent.putExtra("title", title);
        context.startActivity(intent);
    }
    
    /**
     * The player is released before the base teardown runs.
     */
    @Override
    public void onDestroy() {
        // 释放视频
        playerView.release();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        // Playback pauses whenever the screen leaves the foreground and resumes on return.
        playerView.pause();
        super.onPause();
    }

    @Override
    public void onResume() {
        playerView.resume();
        super.onResume();
    }

    public boolean isSwipeBackEnabled() {
        return false;
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_play_activity;
    }

    /**
     * With no orientation extra, as from start(), the requested orientation stays unspecified.
     */
    @Override
    public void initView() {
        // 调用方要求的屏幕方向（Builder.setActivityOrientation）
        setRequestedOrientation(getInt("orientation", ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED));
        playerView = findViewById(R.id.pv_video_play_view);
        playerView.setOnGoBackListener(this);
        playerView.setGestureEnabled(true);
    }

    @Override
    public void initData() {
        // Reads back the extras written by start() or by the Builder.
        playerView.setVideoTitle(getString("title"));
        playerView.setVideoSource(getString("video"));
        playerView.play();
    }

    @NonNull
    @Override
    protected ImmersionBar createStatusBarConfig() {
        // The system bars are hidden for full-screen playback.
        return super.createStatusBarConfig()
                .hideBar(BarHide.FLAG_HIDE_BAR);
    }

    @Override
    public void onGoBack(PlayerView player) {
        // The player's back control behaves like the system back button.
        onBackPressed();
    }

    /** 播放参数构建器 */
    public static final class Builder {

        private String videoSource;
        private String videoTitle;
        /**
         * Left as unspecified unless set, which matches the default used in initView.
         */
        private int activityOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED;

        public Builder setVideoSource(String url) {
            videoSource = url;
            return this;
        }

        public Builder setVideoTitle(String title) {
            videoTitle = title;
            return this;
        }

        public Builder setActivityOrientation(int orientation) {
            activityOrientation = orientation;
            return this;
        }

        public void start(Context context) {
            // 与 start(context, url, title) 相同：地址为空时不启动
            if (TextUtils.isEmpty(videoSource)) {
                return;
            }
            Intent intent = new Intent(context, VideoPlayActivity.class);
            intent.putExtra("video", videoSource);
            intent.putExtra("title", videoTitle);
            // Only the Builder sends an orientation, and it goes under the key initView reads.
            intent.putExtra("orientation", activityOrientation);
            context.startActivity(intent);
        }
    }
}
