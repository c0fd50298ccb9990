/*
 * Account settings screen: shows the stored phone number masked, lets the user change it through
 * PhoneResetActivity, opens the privacy and agreement pages, and leads to two sign-out paths. The
 * logout row calls relogin, which sends AccountCheckRequest, while the public onLogoutEvent calls
 * logout, which sends LogoutRequest. Both success handlers start LoginActivity, clear stored data
 * through SpUtils and then call App.finishAllActivities with LoginActivity passed. The new login
 * screen is therefore started before the stored data is wiped.
 */
package com.prisatec.freight.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.prisatec.freight.common.MyVBActivity;

import e.d.a.d.n0;
import e.k.b.f_2;
import e.k.c.c_2;
import e.k.c.l.a_2;
import e.l.a.f.ManageAccountBinding;
import e.l.a.g.App;
import e.l.a.g.PhoneUtils;
import e.l.a.g.SpUtils;
import e.l.a.h.c.ApiResponse;
import e.l.a.h.d.AccountCheckRequest;
import e.l.a.h.d.LogoutRequest;
import e.l.a.h.e.UserInfo;
import e.l.a.j.a.LogoutConfirmListener;
import e.l.a.j.d.MessageDialog;

public class ManageAccountActivity extends MyVBActivity<ManageAccountBinding> {
    @Override
    public void onClick(View v) {
        if (v == binding.logoutView) {
            relogin();
        } else if (v == binding.changePhoneView) {
            // The phone text changes only for RESULT_OK with a non-null intent; an empty returned
            // phone blanks the field instead of masking it.
            startActivityForResult(PhoneResetActivity.class, (resultCode, data) -> {
                if (resultCode == RESULT_OK) {
                    if (data != null) {
                        String newPhone = data.getStringExtra("phone");
                        binding.phoneText.setText(TextUtils.isEmpty(newPhone) ? "" : PhoneUtils.maskPhone(newPhone));
                    }
                }
            });
        } else if (v == binding.privacyView) {
            BrowserActivity.a(this, "https://docs.example/pages/ysxy.html");
        } else if (v == binding.agreementView) {
            BrowserActivity.a(this, "https://docs.example/pages/yhxy.html");
        } else if (v == binding.cancelAccountView) {
            // Confirmation goes to LogoutConfirmListener, which receives this activity; this class
            // itself only exposes onLogoutEvent for sign-out.
            new MessageDialog.Builder(this)
                    .setTitle("账号注销")
                    .setMessage("您正在进行账号注销操作，点击确定后您账号的所有信息将被清空，请您再次确认")
                    .setListener(new LogoutConfirmListener(this))
                    .show();
        }
    }

    @Override
    public void onInitData() {
        // Reads the cached UserInfo; the masked phone is shown only when the n0.b check on it is
        // false, otherwise the field is cleared.
        UserInfo userInfo = SpUtils.get("userInfo", UserInfo.class);
        if (!n0.b(userInfo)) {
            binding.phoneText.setText(PhoneUtils.maskPhone(userInfo.getPhone()));
        } else {
            binding.phoneText.setText("");
        }
    }

    @Override
    public void onInitView() {
        setOnClickListener(binding.logoutView, binding.changePhoneView, binding.privacyView,
                binding.cancelAccountView, binding.agreementView);
    }

    // 注销重登录
    private void relogin() {
        c_2.b(this)
                .a(new AccountCheckRequest())
                .a(new a_2<ApiResponse<Void>>(this) {
                    @Override
                    public void a(ApiResponse<Void> response) {
                        // 预填充手机号
                        if (SpUtils.getUserInfo() != null && !TextUtils.isEmpty(SpUtils.getUserInfo().getPhone())) {
                            String phone = SpUtils.getUserInfo().getPhone();
                            LoginActivity.start(ManageAccountActivity.this, phone, "");
                        } else {
                            ManageAccountActivity.this.startActivity(LoginActivity.class);
                        }
                        // 账户信息清空，重登录
                        SpUtils.clear();
                        App.getInstance().finishAllActivities(new Class[]{LoginActivity.class});
                    }
                });
    }

    private void logout() {
        c_2.b(this)
                .a(new LogoutRequest())
                .a(new a_2<ApiResponse<Void>>(this) {
                    @Override
                    public void a(ApiResponse<Void> response) {
                        // 跳转到登录页
                        ManageAccountActivity.this.startActivity(LoginActivity.class);
                        // 清空本地信息
                        SpUtils.clear();
                        SpUtils.remove("userInfo");
                        SpUtils.remove("sdk");
                        App.getInstance().finishAllActivities(new Class[]{LoginActivity.class});
                    }
                });
    }

    public void onLogoutEvent(f_2 dialog) {
        logout();
    }
}
