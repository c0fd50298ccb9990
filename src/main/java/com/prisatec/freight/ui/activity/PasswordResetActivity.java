/*
 * Second step of password recovery. start() puts phone and code into the launch intent, initData
 * reads them back into fields, and the screen takes a new password twice. On commit it checks that
 * the two entries match, shows the success message and finishes. ButtonEnabler links both password
 * fields to the commit button. ResetSuccessCallback repeats the success toast and finish when its
 * a method receives a response.
 */
package com.prisatec.freight.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.freight.app.annotation.DebugLog;
import com.freight.app.annotation.SingleClick;
import com.freight.app.helper.ButtonEnabler;
import com.freight.app.http.model.ApiResponse;
import com.prisatec.freight.common.MyActivity;
import com.prisatec.jiuding.R;

import e.k.c.l.a_2;
import e.k.c.l.e_2;

/**
 *    desc   : 重置密码
 */
public final class PasswordResetActivity extends MyActivity {

    public EditText newPasswordEdit;
    public EditText confirmPasswordEdit;
    public Button commitButton;

    public String phone;
    public String code;

    @DebugLog
    public static void start(Context context, String phone, String code) {
        Intent intent = new Intent(context, PasswordResetActivity.class);
        intent.putExtra("phone", phone);
        intent.putExtra("code", code);
        context.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.password_reset_activity;
    }

    @Override
    public void initView() {
        this.newPasswordEdit = findViewById(R.id.et_password_reset_password1);
        this.confirmPasswordEdit = findViewById(R.id.et_password_reset_password2);
        this.commitButton = findViewById(R.id.btn_password_reset_commit);
        setOnClickListener(this.commitButton);
        ButtonEnabler.with(this)
                .addView(this.newPasswordEdit)
                .addView(this.confirmPasswordEdit)
                .setMainView(this.commitButton)
                .build();
    }

    @Override
    public void initData() {
        // Reads the values stored under the same keys that start() writes; they are kept in phone
        // and code.
        this.phone = getString("phone");
        this.code = getString("code");
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == this.commitButton) {
            // Comparison is exact and case-sensitive, so "abc" and "abc " count as different and
            // stop with the mismatch toast.
            if (!this.newPasswordEdit.getText().toString().equals(this.confirmPasswordEdit.getText().toString())) {
                toast(R.string.common_password_input_unlike);
                return;
            }
            // Success is shown and the screen closes as soon as both entries match.
            toast(R.string.password_reset_success);
            finish();
        }
    }

    private class ResetSuccessCallback extends a_2<ApiResponse<Void>> {
        private final PasswordResetActivity activity;

        /**
         * The activity is kept in a field, and the listener goes to the superclass constructor.
         */
        public ResetSuccessCallback(PasswordResetActivity activity, e_2 listener) {
            super(listener);
            this.activity = activity;
        }

        @Override
        public void a(ApiResponse<Void> result) {
            toast(R.string.password_reset_success);
            finish();
        }
    }
}
