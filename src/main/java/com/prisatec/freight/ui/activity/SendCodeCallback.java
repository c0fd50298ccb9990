/*
 * Handles the verification-code response for LoginActivity: success shows the code-sent hint,
 * failure first runs the base class handling, and both paths call e() on the activity's
 * codeCountdown.
 */
package com.prisatec.freight.ui.activity;

import com.prisatec.jiuding.R;

import e.k.c.l.a_2;
import e.k.c.l.e_2;
import e.l.a.h.c.ApiResponse;

public class SendCodeCallback extends a_2<ApiResponse<Void>> {
    private final LoginActivity activity;

    public SendCodeCallback(LoginActivity activity, e_2 listener) {
        super(listener);
        this.activity = activity;
    }

    @Override
    public void a(ApiResponse<Void> data) {
        activity.toast(R.string.common_code_send_hint);
        activity.codeCountdown.e();
    }

    @Override
    public void a(Exception e) {
        super.a(e);
        activity.codeCountdown.e();
    }
}
