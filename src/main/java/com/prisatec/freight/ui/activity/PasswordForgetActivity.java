/*
 * Takes a phone number and an SMS code for password recovery. Once both pass length checks, it
 * opens PasswordResetActivity with them and finishes. The countdown view and the commit button
 * share onClick. Tapping the countdown only checks the phone length, shows the send hint and calls
 * e() on the view. The two callback classes pass their listener to the superclass; one repeats the
 * send-hint step and the other the hand-off to PasswordResetActivity.
 */
package com.prisatec.freight.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.freight.app.annotation.SingleClick;
import com.freight.app.helper.ButtonEnabler;
import com.freight.app.http.model.ApiResponse;
import com.hjq.widget.view.CountdownView;
import com.prisatec.freight.common.MyActivity;
import com.prisatec.jiuding.R;

import e.k.c.l.a_2;
import e.k.c.l.e_2;
import e.k.e.m;

/**
 *    desc   : 忘记密码
 */
public final class PasswordForgetActivity extends MyActivity {

    public EditText phoneEdit;
    public EditText codeEdit;
    public CountdownView countdownView;
    public Button commitButton;

    @Override
    public int getLayoutId() {
        return R.layout.password_forget_activity;
    }

    @Override
    public void initView() {
        this.phoneEdit = findViewById(R.id.et_password_forget_phone);
        this.codeEdit = findViewById(R.id.et_password_forget_code);
        this.countdownView = findViewById(R.id.cv_password_forget_countdown);
        this.commitButton = findViewById(R.id.btn_password_forget_commit);
        setOnClickListener(this.countdownView, this.commitButton);
        // Registers both inputs and the commit button with ButtonEnabler.
        ButtonEnabler.with(this)
                .addView(this.phoneEdit)
                .addView(this.codeEdit)
                .setMainView(this.commitButton)
                .build();
    }

    @Override
    public void initData() {

    }

    @SingleClick
    @Override
    public void onClick(View view) {
        // Read once for the countdown branch; the commit branch reads the field again.
        String phoneString = this.phoneEdit.getText().toString();
        if (view == countdownView) {
            // The phone must be exactly 11 characters; a 10-digit entry shows the input-error
            // toast and stops here.
            if (phoneString.length() != 11) {
                toast(R.string.common_phone_input_error);
                return;
            }
            toast(R.string.common_code_send_hint);
            countdownView.e();
        }

        if (view == commitButton) {
            if (phoneEdit.getText().toString().length() != 11) {
                toast(R.string.common_phone_input_error);
                return;
            }
            // The code length must equal the sms_code_length integer resource; any other length
            // stops with an error hint.
            if (codeEdit.getText().toString().length() != getResources().getInteger(R.integer.sms_code_length)) {
                m.b(R.string.common_code_error_hint);
                return;
            }

            PasswordResetActivity.start(getActivity(), phoneEdit.getText().toString(), codeEdit.getText().toString());
            // Finishing here means the user goes back to the screen before this one, not here,
            // when leaving the reset screen.
            finish();
        }
    }

    private class SendCodeCallback extends a_2<ApiResponse<Void>> {
        private final PasswordForgetActivity activity;
        /**
         * The activity is passed explicitly, and the listener goes to the superclass constructor.
         */
        public SendCodeCallback(PasswordForgetActivity activity, e_2 listener) {
            super(listener);
            this.activity=activity;
        }

        @Override
        public void a(ApiResponse<Void> result) {

            toast(R.string.common_code_send_hint);
            countdownView.e();
        }
    }
    private class VerifyCodeCallback extends a_2<ApiResponse<Void>> {
        private final PasswordForgetActivity activity;
        public VerifyCodeCallback(PasswordForgetActivity activity, e_2 listener) {
            super(listener);
            this.activity=activity;
        }

        @Override
        public void a(ApiResponse<Void> result) {

            // Uses the stored activity as the start context and the current field texts as phone
            // and code, then finishes this screen.
            PasswordResetActivity.start(activity.getActivity(),phoneEdit.getText().toString(),codeEdit.getText().toString());
            finish();
        }
    }
}
