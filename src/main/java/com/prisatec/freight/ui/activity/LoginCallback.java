/*
 * Success callback for the login request: it writes the returned token, then reads it back through
 * SpUtils into the request configuration, so that step must follow the write; finally it opens
 * HomeActivity and closes the login screen.
 */
package com.prisatec.freight.ui.activity;

import e.d.a.d.w0;
import e.k.c.l.a_2;
import e.k.c.l.e_2;
import e.l.a.g.SpUtils;
import e.l.a.h.c.ApiResponse;
import e.l.a.h.e.LoginResult;

public class LoginCallback extends a_2<ApiResponse<LoginResult>> {
    private final LoginActivity activity;

    public LoginCallback(LoginActivity activity, e_2 listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public void a(ApiResponse<LoginResult> result) {
        // 保存 token
        w0.c()
                .b("token", result.getData().getToken());
        // 更新全局配置中的 token
        e.k.c.b.m()
                .a("token", SpUtils.getToken());
        activity.startActivity(HomeActivity.class);
        activity.finish();
    }
}
