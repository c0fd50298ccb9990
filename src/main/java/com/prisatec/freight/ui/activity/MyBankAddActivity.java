/*
 * Collects a cardholder name, ID number and card number, together with a bank chosen on another
 * screen, then checks the card number against that bank before creating the card. A submit tap
 * runs onClick, then validateAndSubmit, then queryBankByCard, then createBankCard, and each step
 * runs only if the one before it passed. The bank picked on the other screen is kept in
 * selectedBank, and the query response is kept in bankDetail; createBankCard reads both. The
 * switch sets bankType, which is sent as the card's default state. When the screen is launched
 * with a bankInfo extra, the inputs and the submit button are cleared and disabled.
 */
package com.prisatec.freight.ui.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.hjq.base.BaseActivity;
import com.hjq.widget.view.SwitchButton;
import com.prisatec.freight.common.MyActivity;
import com.prisatec.freight.http.response.DictBean;
import com.prisatec.jiuding.R;

import d.b.i0;

import e.d.a.d.r0;
import app.freight.core.helper.InputTextHelper;
import app.freight.core.http.model.ApiResponse;
import app.freight.core.http.model.SingleResponse;
import app.freight.core.http.request.CreateBankCardRequest;
import app.freight.core.http.request.QueryBankRequest;
import app.freight.core.http.response.BankDetailBean;

public class MyBankAddActivity extends MyActivity {

    public SwitchButton defaultSwitch;
    public EditText userNameEdit;
    public EditText idCardEdit;
    public EditText bankCardEdit;
    public TextView bankNameView;
    public TextView submitButton;
    public LinearLayout cardNumberLayout;
    public LinearLayout cardUserNameLayout;
    public LinearLayout cardIdCardLayout;

    public String extraText;
    public DictBean selectedBank;
    /**
     * Set from the card-number query. When the query returns no data it stays null, and
     * createBankCard then sends the fixed debit-card label as the card type.
     */
    public BankDetailBean bankDetail;

    public Handler handler = new Handler();
    /**
     * Sent through setDefaultState: 0 while the switch is on and 1 while it is off. It starts at
     * 1, so a switch that is never touched sends 1.
     */
    public int bankType = 1;

    @Override
    public int p() {
        return R.layout.activity_my_bank_add;
    }

    /**
     * Checks the fields in screen order and stops at the first one that fails, passing that
     * field's prompt to b, so each tap gives at most one prompt. Values are trimmed first, so a
     * name made only of spaces counts as empty.
     */
    private void validateAndSubmit() {
        String userName = userNameEdit.getText().toString().trim();
        if (TextUtils.isEmpty(userName)) {
            b((CharSequence) "请输入持卡人姓名");
            return;
        }

        String idCard = idCardEdit.getText().toString().trim();
        if (TextUtils.isEmpty(idCard)) {
            b((CharSequence) "请输入持卡人身份证号");
            return;
        }
        // The ID number is rejected only when both r0.d and r0.c return false; passing either
        // check is enough.
        boolean a = r0.d(idCard);
        boolean a1 = r0.c(idCard);
        if (!a && !a1) {
            b((CharSequence) "请输入正确的身份证号");
            return;
        }

        String bankCardNumber = bankCardEdit.getText().toString().trim();
        if (TextUtils.isEmpty(bankCardNumber)) {
            b((CharSequence) "请输入银行卡卡号");
            return;
        }

        // The bank must have come from the picker, because queryBankByCard calls getDictLabel on
        // selectedBank without a null check.
        if (selectedBank == null) {
            b((CharSequence) "请选择银行卡");
            return;
        }

        // The card is not created here; creation happens only inside the query callback, after the
        // bank names match.
        queryBankByCard(bankCardNumber, userName, idCard);

    }

    @Override
    public void u() {
        userNameEdit = findViewById(R.id.et_user_name);
        idCardEdit = findViewById(R.id.et_id_card_number);
        bankCardEdit = findViewById(R.id.et_bank_card_number);
        bankNameView = findViewById(R.id.tv_bank_name);
        submitButton = findViewById(R.id.btn_submit_bank_info);
        cardNumberLayout = findViewById(R.id.layout_card_number);
        cardUserNameLayout = findViewById(R.id.layout_card_user_name);
        cardIdCardLayout = findViewById(R.id.layout_card_id_card);
        defaultSwitch = findViewById(R.id.switch_btn);
        defaultSwitch.a(0xFF3265F9, 0xFF3265F9);


        a(new View[]{submitButton});
        InputTextHelper.with(this).addView(userNameEdit)
                .addView(idCardEdit)
                .addView(bankCardEdit)
                .addView(bankNameView)
                .setMain((View) submitButton)
                .build();

        defaultSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                this.bankType = 0;
            } else {
                this.bankType = 1;
            }
        });
        bankCardEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        bankNameView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens BankCompanyListActivity and handles its result here. A result that is not
                // RESULT_OK, or that has no data, keeps the earlier selection unchanged.
                a(BankCompanyListActivity.class, new BaseActivity.a_2() {
                    @Override
                    public void a(int resultCode, @i0 Intent data) {
                        if (RESULT_OK != resultCode || data == null) {
                            return;
                        }
                        // Reads the bank from the bank extra. If that extra is missing,
                        // selectedBank becomes null and the label is set to an empty string
                        // instead of throwing.
                        selectedBank = (DictBean) data.getSerializableExtra("bank");

                        // The three card-detail rows appear as soon as any OK result arrives, even
                        // one that carries no bank.
                        cardNumberLayout.setVisibility(View.VISIBLE);
                        cardUserNameLayout.setVisibility(View.VISIBLE);
                        cardIdCardLayout.setVisibility(View.VISIBLE);
                        bankNameView.setText(selectedBank == null ? "" : selectedBank.getDictLabel());
                    }
                });
            }

        });

        bankCardEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                return false;
            }
        });

        // A bankInfo extra puts the screen in read-only mode: every input is set to an empty
        // string and disabled, and submit is turned off.
        boolean load = getIntent().hasExtra("bankInfo");
        if (load) {
            submitButton.setEnabled(false);
            userNameEdit.setText("");
            userNameEdit.setEnabled(false);
            idCardEdit.setText("");
            idCardEdit.setEnabled(false);
            bankCardEdit.setText("");
            bankCardEdit.setEnabled(false);
            bankNameView.setVisibility(View.VISIBLE);
            bankNameView.setText("");
        }
    }

    @Override
    public void r() {

    }

    @Override
    public void onClick(View view) {
        if (view == submitButton) {
            validateAndSubmit();
        }
    }

    private void createBankCard(String userName,
                                String idCard,
                                String bankCardNumber) {
        // Builds the request from the picked bank's value and label and the entered fields; the
        // card type falls back to the debit-card label when bankDetail is null. On success it sets
        // RESULT_OK, so the caller can reload its list, and closes.
        e.k.c.c_2.g(this)
                .a(new CreateBankCardRequest()
                        .setBankCode(this.selectedBank.getDictValue())
                        .setCardNumber(bankCardNumber)
                        .setCardType(this.bankDetail == null ? "借记卡" : this.bankDetail.getCardType())
                        .setUserName(userName)
                        .setIdCardNumber(idCard)
                        .setBankName(this.selectedBank.getDictLabel())
                        .setDefaultState(this.bankType))
                .a(new e.k.c.l.a_2<ApiResponse<Void>>(this) {
                    @Override
                    public void a(ApiResponse<Void> result) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });


    }

    /**
     * Looks up the card number and accepts it only when the returned bank name is a substring of
     * the picked bank's label. For example, a label "ABC Bank Ltd" with a returned name "ABC Bank"
     * passes; any other case, or a null name, gives the mismatch prompt. A request exception gives
     * the invalid-card-number prompt instead.
     */
    private void queryBankByCard(String bankCardNumber, String userName, String idCard) {
        e.k.c.c_2.d(this).a(new QueryBankRequest().prepare().setCardNumber(bankCardNumber))
                .a(new e.k.c.l.a_2<SingleResponse<BankDetailBean>>(this) {
                    @Override
                    public void a(SingleResponse<BankDetailBean> result) {
                        // Stored before the name check, so the card type is available when
                        // createBankCard runs.
                        bankDetail = result.getData();
                        if (bankDetail != null && bankDetail.getBankName() != null
                                && selectedBank.getDictLabel().contains(bankDetail.getBankName())) {
                            bankNameView.setText(selectedBank == null ? "" : selectedBank.getDictLabel());
                            createBankCard(userName, idCard, bankCardNumber);
                        } else {
                            MyBankAddActivity.this.b((CharSequence) "银行卡号与所选银行卡信息不一致");
                        }
                    }

                    @Override
                    public void a(Exception e) {
                        MyBankAddActivity.this.b((CharSequence) "请输入正确的银行卡号");
                    }
                });
    }

    public Runnable emptyTask = new Runnable() {
        @Override
        public void run() {

        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        KeyboardUtils.h(getWindow());
    }
}
