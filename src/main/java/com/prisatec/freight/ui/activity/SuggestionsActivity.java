/*
 * Lets a user type and submit a suggestion. onClick trims the text and rejects empty input.
 * submitSuggestion then checks the stored user's auth status and, only when it is 1, sends a
 * SubmitSuggestionRequest with the stored name, id and phone. The response's message is toasted
 * and the screen closes.
 */
package com.prisatec.freight.ui.activity;

import android.text.TextUtils;
import android.view.View;

import com.prisatec.freight.common.MyVBActivity;

import e.k.c.c_2;
import e.k.c.l.a_2;
import e.l.a.f.SuggestionsBinding;
import e.l.a.g.InputTextHelper;
import e.l.a.g.SpUtils;
import e.l.a.h.c.ApiResponse;
import e.l.a.h.d.SubmitSuggestionRequest;
import e.l.a.h.e.UserInfo;

public class SuggestionsActivity extends MyVBActivity<SuggestionsBinding> {

    private void submitSuggestion(String content) {
        // Any auth status other than 1 stops here with a toast saying unverified users cannot
        // complain, and nothing is sent.
        if (1 != SpUtils.getUserInfo().getAuthStatus()) {
            toast("未认证的用户无法进行投诉");
            return;
        }
        UserInfo userInfo = SpUtils.getUserInfo();
        c_2.g(this)
                .a(new SubmitSuggestionRequest()
                        .setUserName(userInfo.getUserName())
                        .setUserId(userInfo.getUserId())
                        .setPhone(userInfo.getPhone())
                        .setContent(content))
                .a(new a_2<ApiResponse<Void>>(this) {
                    @Override
                    public void a(ApiResponse<Void> result) {
                        toast(result.getMessage());
                        finish();
                    }
                });
    }

    @Override
    public void initView() {
        setOnClickListener(
                viewBinding.submitButton
        );
        // Links the content field to the submit button through InputTextHelper.
        InputTextHelper.with(this)
                .addInput(viewBinding.contentEdit)
                .setMainView(viewBinding.submitButton)
                .build();
    }

    @Override
    public void initData() {

    }

    @Override
    public void onClick(View v) {
        if (v == viewBinding.submitButton) {
            // Because the text is trimmed first, input of only spaces or newlines such as "  \n"
            // becomes empty and gets the enter-your-suggestion toast.
            String content = viewBinding.contentEdit.getText().toString().trim();
            if (TextUtils.isEmpty(content)) {
                toast("请输入您的建议");
                return;
            }
            submitSuggestion(content);
        }
    }
}
