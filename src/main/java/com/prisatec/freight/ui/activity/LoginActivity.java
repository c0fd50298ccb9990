/*
 * Logs a user in with a phone number and a verification code. The phone field must hold exactly 11
 * characters before either request is sent, and login also needs the agreement box checked. The
 * responses are handled by SendCodeCallback and LoginCallback, which reach back into this
 * activity. Extras placed by start are copied into the two fields in initData. As a keyboard
 * listener it slides the form and logo up when the keyboard would cover the form and back down
 * when it closes, and third-party login icons appear only for installed apps.
 */
package com.prisatec.freight.ui.activity;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;

import com.hjq.widget.view.CountdownView;
import com.prisatec.freight.common.MyActivity;
import com.prisatec.jiuding.R;
import com.prisatec.umeng.Platform;

import d.b.i0;

import e.k.c.c_2;
import e.l.a.d.DebugLog;
import e.l.a.d.SingleClick;
import e.l.a.g.InputWatcher;
import e.l.a.h.d.LoginRequest;
import e.l.a.h.d.SendCodeRequest;
import e.l.a.i.KeyboardWatcher;
import e.l.b.PlatformUtils;

public final class LoginActivity extends MyActivity implements KeyboardWatcher.KeyboardListener {

    public ImageView logoView;
    public ViewGroup bodyLayout;
    public EditText phoneEdit;
    public CountdownView codeCountdown;
    public EditText codeEdit;
    public AppCompatCheckBox privacyCheck;
    public TextView agreementText;
    public TextView privacyText;
    public View forgetView;
    public Button commitButton;
    public View blankView;
    public View otherLayout;
    public View qqView;
    public View wechatView;
    /**
     * Scale the logo shrinks to while the keyboard is open; onKeyboardClosed animates from this
     * same value back to 1, so both rely on it.
     */
    public final float pressScale = 0.8f;
    /**
     * Duration in milliseconds shared by every keyboard animation here.
     */
    public final int animDuration = 300;

    /**
     * The password extra is written into the verification-code field by initData, not into a
     * password field.
     */
    @DebugLog
    public static void start(Context context, String phone, String password) {
        Intent intent = new Intent(context, LoginActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("password", password);
        context.startActivity(intent);
    }


    /**
     * 当键盘弹起时
     *
     * @param keyboardHeight  键盘高度
     */
    @Override
    public void onKeyboardOpened(int keyboardHeight) {
        // Despite its name this is the full display height in pixels, used as the screen bottom.
        int rootInvisibleHeight = getResources().getDisplayMetrics().heightPixels;
        // 计算出控件底部与当前屏幕底部的差值
        int[] location = new int[2];
        bodyLayout.getLocationOnScreen(location);
        // Space left below the form: with a 2000 px screen and the form spanning 1200 to 1800,
        // changeHeight is 200.
        int changeHeight = rootInvisibleHeight - (location[1] + bodyLayout.getHeight());
        // 如果软键盘的高度大于底部空白区域的高度，说明软键盘挡住了输入框，就需要移动界面
        if (keyboardHeight > changeHeight) {
            // Negative so the views move up by exactly the covered part: a 700 px keyboard over
            // 200 px of space gives -500.
            float translationY = -(keyboardHeight - changeHeight);
            ObjectAnimator animator = ObjectAnimator.ofFloat(bodyLayout, "translationY", 0, translationY);
            animator.setDuration(animDuration);
            animator.setInterpolator(new AccelerateDecelerateInterpolator());
            animator.start();

            // Pivot at the bottom centre, so the logo shrinks toward its lower edge while it rises
            // with the form.
            logoView.setPivotX(logoView.getWidth() / 2f);
            logoView.setPivotY(logoView.getHeight());
            AnimatorSet animatorSet = new AnimatorSet();
            ObjectAnimator logoTransYAnim = ObjectAnimator.ofFloat(logoView, "translationY", 0, translationY);
            ObjectAnimator logoScaleXAnim = ObjectAnimator.ofFloat(logoView, "scaleX", 1f, pressScale);
            ObjectAnimator logoScaleYAnim = ObjectAnimator.ofFloat(logoView, "scaleY", 1f, pressScale);
            animatorSet.play(logoTransYAnim).with(logoScaleXAnim).with(logoScaleYAnim);
            animatorSet.setDuration(animDuration);
            animatorSet.start();
        }
    }

    @Override
    public void onKeyboardClosed() {
        // 键盘收起时把界面移回原位
        ObjectAnimator bodyAnim = ObjectAnimator.ofFloat(bodyLayout, "translationY", bodyLayout.getTranslationY(), 0f);
        bodyAnim.setDuration(animDuration);
        bodyAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        bodyAnim.start();

        // A logo that was never moved was never shrunk; animating from pressScale here would first
        // snap it to 0.8 and then grow it back.
        if (logoView.getTranslationY() == 0) {
            return;
        }

        logoView.setPivotX(logoView.getWidth() / 2f);
        logoView.setPivotY(logoView.getHeight());
        AnimatorSet animatorSet = new AnimatorSet();
        ObjectAnimator logoScaleXAnim = ObjectAnimator.ofFloat(logoView, "scaleX", pressScale, 1f);
        ObjectAnimator logoScaleYAnim = ObjectAnimator.ofFloat(logoView, "scaleY", pressScale, 1f);
        ObjectAnimator logoTransYAnim = ObjectAnimator.ofFloat(logoView, "translationY", logoView.getTranslationY(), 0f);
        animatorSet.play(logoTransYAnim).with(logoScaleXAnim).with(logoScaleYAnim);
        animatorSet.setDuration(animDuration);
        animatorSet.start();
    }

    @Override
    public int getLayoutId() {
        return R.layout.login_activity;
    }

    @Override
    public void initView() {
        logoView = findViewById(R.id.iv_login_logo);
        bodyLayout = findViewById(R.id.ll_login_body);
        phoneEdit = findViewById(R.id.et_login_phone);
        codeEdit = findViewById(R.id.et_auth_code);
        codeCountdown = findViewById(R.id.cv_login_countdown);
        forgetView = findViewById(R.id.tv_login_forget);
        commitButton = findViewById(R.id.btn_login_commit);
        blankView = findViewById(R.id.v_login_blank);
        otherLayout = findViewById(R.id.ll_login_other);
        qqView = findViewById(R.id.iv_login_qq);
        wechatView = findViewById(R.id.iv_login_wechat);
        privacyCheck = findViewById(R.id.cb_usr_privacy);
        agreementText = findViewById(R.id.tv_usr_agreement);
        privacyText = findViewById(R.id.tv_usr_privacy);
        setOnClickListener(codeCountdown, forgetView, commitButton, qqView, wechatView, agreementText, privacyText);

        InputWatcher.with(this)
                .addView(phoneEdit)
                .addView(codeEdit)
                .setMainView(commitButton)
                .build();
    }

    @Override
    public void initData() {
        if (!PlatformUtils.isAppInstalled(this, Platform.QQ)) {
            qqView.setVisibility(View.GONE);
        }
        if (!PlatformUtils.isAppInstalled(this, Platform.WECHAT)) {
            wechatView.setVisibility(View.GONE);
        }
        // The row of other login options is hidden only when both icons are gone.
        if (qqView.getVisibility() == View.GONE && wechatView.getVisibility() == View.GONE) {
            otherLayout.setVisibility(View.GONE);
        }
        // Prefills from the extras set by start, if any.
        phoneEdit.setText(getString("phone"));
        codeEdit.setText(getString("password"));
    }

    @Override
    public boolean isStatusBarDarkFont() {
        // Inverts whatever MyActivity picks for the status bar font.
        return !super.isStatusBarDarkFont();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @i0 Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onRightClick(View v) {

    }

    @Override
    public boolean isSwipeBackEnabled() {
        return false;
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v == codeCountdown) {
            // The raw, untrimmed length must be exactly 11; any other length shows a toast and
            // sends no request.
            if (phoneEdit.getText().toString().length() != 11) {
                toast(R.string.common_phone_input_error);
                return;
            }
            // 获取验证码
            c_2.g(this)
                    .a(new SendCodeRequest().setPhone(phoneEdit.getText().toString()))
                    .a(new SendCodeCallback(this, this));
        } else if (v == forgetView) {
            // 找回密码
            startActivity(PasswordForgetActivity.class);
        } else if (v == commitButton) {
            if (phoneEdit.getText().toString().length() != 11) {
                toast(R.string.common_phone_input_error);
                return;
            }
            // The agreement checkbox is required for login only; requesting a code does not check
            // it.
            if (!privacyCheck.isChecked()) {
                toast((CharSequence) "请先同意服务协议");
                return;
            }
            // 登录
            c_2.g(this)
                    .a(new LoginRequest().setPhone(phoneEdit.getText().toString().trim())
                            .setCode(codeEdit.getText().toString().trim()))
                    .a(new LoginCallback(this, this));
        } else if (v == agreementText) {
            // 跳转到用户协议页面
            BrowserActivity.a(this, "https://docs.example/pages/yhxy.html");
        } else if (v == privacyText) {
            // 跳转到隐私条件页面
            BrowserActivity.a(this, "https://docs.example/pages/ysxy.html");
        }
    }

}
