/*
 * Shows the splash screen, gates entry on the privacy-consent flag stored through SpUtils, and
 * then routes to the home or login screen. initView looks up the three views and attaches an
 * animation listener. initData then sets the debug marker's visibility. It either moves on at once
 * when consent is already stored or builds the consent dialog, and it always sends a ConfigRequest
 * whose response message is saved through SpUtils. The code's own exits from this screen are
 * navigateToNext and finish, and pressing back does nothing.
 */
package com.prisatec.freight.ui.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.graphics.Color;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.airbnb.lottie.LottieAnimationView;
import com.gyf.immersionbar.BarHide;
import com.prisatec.freight.common.MyActivity;
import com.prisatec.jiuding.R;

import d.b.h0;

import e.j.a.h_2;
import e.k.b.f_2;
import e.k.c.c_2;
import e.k.c.l.a_2;
import e.l.a.g.SpUtils;
import e.l.a.h.c.ApiResponse;
import e.l.a.h.d.ConfigRequest;
import e.l.a.i.AppUtils;
import e.l.a.i.LinkSpan;
import e.l.a.i.SpanUtils;
import e.l.a.j.d.PrivacyDialog;

import okhttp3.Call;

/**
 * 开屏页
 */
public final class SplashActivity extends MyActivity {

    public LottieAnimationView lottieView;
    public View debugView;
    public AppCompatTextView nameView;

    /**
     * Picks the next screen from the stored login state: HomeActivity when SpUtils reports a
     * login, LoginActivity otherwise. finish() then removes the splash, so going back from the
     * next screen does not return here.
     */
    private void navigateToNext() {
        if (SpUtils.isLogin()) {
            startActivity(HomeActivity.class);
        } else {
            startActivity(LoginActivity.class);
        }
        finish();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // 消除 Activity 的默认背景
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        lottieView.k();
        super.onDestroy();
    }

    @Override
    public int getLayoutId() {
        return R.layout.splash_activity;
    }

    @Override
    public void initView() {
        lottieView = findViewById(R.id.iv_splash_lottie);
        debugView = findViewById(R.id.iv_splash_debug);
        nameView = findViewById(R.id.tv_splash_name);
        // When the animation ends, the listener navigates only if consent is already stored;
        // without consent, the dialog's positive button does the navigating instead.
        lottieView.a(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                if (SpUtils.isPrivacyAgreed()) {
                    navigateToNext();
                }
            }
        });
    }

    @Override
    public void initData() {
        // In release builds the debug marker is set to INVISIBLE rather than GONE, so it keeps its
        // space in the layout.
        if (AppUtils.isDebug()) {
            debugView.setVisibility(View.VISIBLE);
        } else {
            debugView.setVisibility(View.INVISIBLE);
        }
        // For this one package name, the animation and the name label are hidden with GONE, so
        // they take no space.
        if (AppUtils.getPackageName().equals("com.prisatec.jiuding")) {
            lottieView.setVisibility(View.GONE);
            nameView.setVisibility(View.GONE);
        }
        // When consent is already stored, no dialog is shown and the screen moves on immediately
        // without waiting for the animation.
        if (SpUtils.isPrivacyAgreed()) {
            navigateToNext();
        } else {
            // The message has two numbered policy points, then the two agreement titles in
            // #3265F9. Each title is followed by a LinkSpan whose onClick opens the matching
            // agreement page in BrowserActivity.
            SpannableStringBuilder builder = SpanUtils.with("1.我们会遵循隐私政策收集、使用信息，但不会仅因同意本隐私政策而采取强制捆绑的方式收集信息；\n")
                    .append("2.摄像头、相册权限均不会默认开启，只有经过明示授权才会在为实现功能或服务时使用，不会在功能或服务不需要时而通过您授权的权限收集信息。")
                    .append("\n")
                    .append("完整版").append("《用户隐私协议》")
                    .setForegroundColor(Color.parseColor("#3265F9"))
                    .appendSpan(new LinkSpan(Color.parseColor("#3265F9"), Color.parseColor("#3265F9")) {
                        @Override
                        public void onClick(@h0 View widget) {
                            BrowserActivity.start(SplashActivity.this, "https://docs.example/agreement/ysxy.html");
                        }
                    })
                    .append("及").append("《用户服务协议》")
                    .setForegroundColor(Color.parseColor("#3265F9"))
                    .appendSpan(new LinkSpan(Color.parseColor("#3265F9"), Color.parseColor("#3265F9")) {
                        @Override
                        public void onClick(@h0 View widget) {
                            BrowserActivity.start(SplashActivity.this, "https://docs.example/agreement/yhxy.html");
                        }
                    })
                    .append("。").append("\n").append("如果您同意，请点击下面的同意按钮以接受我们。")
                    .build();

            PrivacyDialog.Builder builder1 = new PrivacyDialog.Builder(this)
                    .setTitle("个人信息保护指引")
                    .setMessage(builder)
                    .setPositiveText("同意")
                    .setNegativeText("不同意")
                    .c(false);
            builder1.b(false)
                    .setListener(new PrivacyDialog.Listener() {
                        @Override
                        public void onPositive(f_2 dialog) {
                            // The consent flag is saved before navigating, so later launches take
                            // the immediate branch above and skip the dialog.
                            SpUtils.setPrivacyAgreed(true);
                            navigateToNext();
                        }

                        @Override
                        public void onNegative(f_2 dialog) {
                            // Declining runs the listener's default onNegative and then closes the
                            // splash without navigating anywhere.
                            PrivacyDialog.Listener.super.onNegative(dialog);
                            finish();
                        }
                    }).g();
        }
        // The config request is sent whether or not consent was given, even after navigateToNext
        // has already called finish. The response's message string is what gets saved as config.
        c_2.d(this)
                .a(new ConfigRequest())
                .a(new a_2<ApiResponse<Void>>(this) {
                    @Override
                    public void a(ApiResponse<Void> result) {
                        SpUtils.saveConfig(result.getMessage());
                    }
                });
    }

    @Override
    public void onBackPressed() {
        // 禁用返回键
    }

    @Override
    public void a(Call call) {
    }

    @Override
    public void b(Call call) {
    }

    @Override
    public boolean isSwipeEnabled() {
        return false;
    }

    @h0
    @Override
    public h_2 createImmersionBar() {
        return super.createImmersionBar()
                .a(BarHide.FLAG_HIDE_BAR);
    }
}
