/*
 * Lets the driver record an insurance policy as a photo, a policy number and an insurer, and post
 * them to the server. initData loads any saved policy and pre-fills the screen. Tapping the image
 * runs the picker, and the chosen file is uploaded; the returned URL is kept in insurancePhotoUrl.
 * Tapping the company field opens a list screen whose result sets insuranceCompany. submitPolicy
 * needs both fields set, and on success it returns RESULT_OK and closes.
 */
package com.prisatec.freight.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import com.prisatec.freight.common.MyVBActivity;
import com.prisatec.freight.http.response.DictBean;

import d.b.Nullable;

import e.k.c.EasyHttp;
import e.k.c.l.HttpCallback;
import e.l.a.f.ActivityUploadPolicyOfInsuranceBinding;
import e.l.a.g.ImageLoader;
import e.l.a.h.c.ApiResponse;
import e.l.a.h.d.GetInsurancePolicyApi;
import e.l.a.h.d.SubmitInsurancePolicyApi;
import e.l.a.h.d.UploadImageApi;
import e.l.a.h.e.PolicyInfo;
import e.l.a.h.e.UploadImageResult;

import java.io.File;

/**
 * desc   : 上传保险单照片界面
 */
public class UploadPolicyOfInsuranceActivity extends MyVBActivity<ActivityUploadPolicyOfInsuranceBinding> {

    //返回的照片路径
    public String insurancePhotoUrl;

    //返回的保险公司
    public DictBean insuranceCompany;

    @Override
    public void initData() {
        //获取保险单信息
        fetchPolicyInfo();
    }

    @Override
    public void bindClickListeners() {
        //显示提示
        binding.tvTips.setVisibility(View.VISIBLE);
        binding.tvTips.setText("拍摄图片时，请保持画面文字的清晰。");
        setOnClickListener(binding.ivPolicy, binding.tvCompany, binding.btnSubmit);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.ivPolicy) {
            pickImage(0);
        }else if (view == binding.tvCompany) {
            // The list screen must return RESULT_OK with an "insurance" extra; a cancel or a
            // missing intent leaves the previous choice and label unchanged.
            startActivityForResult(InsuranceCompanyListActivity.class, new OnActivityCallback() {
                @Override
                public void onActivityResult(int resultCode, @Nullable Intent data) {
                    if (RESULT_OK == resultCode && data != null) {
                        insuranceCompany = (DictBean) data.getSerializableExtra("insurance");
                        // A null extra clears both the label and the chosen company, so a later
                        // submit is refused until another pick.
                        binding.tvCompany.setText(insuranceCompany == null ? "" : insuranceCompany.getDictLabel());
                    }

                }
            });
        }else if (view == binding.btnSubmit) {
            submitPolicy();
        }
    }

    /**
     * 获取保险单信息
     */
    private void fetchPolicyInfo() {
        EasyHttp.get(this)
                .api(new GetInsurancePolicyApi())
                .request(new HttpCallback<ApiResponse<PolicyInfo>>(this) {
                    @Override
                    public void onSucceed(ApiResponse<PolicyInfo> result) {
                        //填充保险单信息
                        applyPolicyInfo(result.getData());
                    }
                });
    }

    /**
     * 提交保险单
     */
    private void submitPolicy() {

        //判断是否上传了照片
        if (TextUtils.isEmpty(insurancePhotoUrl)) {
            toast("请上传保险单照片");
            return;
        }

        // Checks run in a fixed order (photo, then number, then company), and the first failure
        // shows its toast and stops; nothing is sent until all three pass.
        String numberStr = binding.etPolicyNumber.getText().toString().trim();
        if (TextUtils.isEmpty(numberStr)) {
            toast("请输入请输入保险单号");
            return;
        }

        // 提交时需要所选保险公司的名称和编码
        String companyStr = binding.tvCompany.getText().toString().trim();
        // The label alone is not enough. applyPolicyInfo fills tvCompany with the saved name but
        // never sets insuranceCompany, so a pre-filled screen still needs a company picked from
        // the list, because the sent label and code come from that object.
        if (TextUtils.isEmpty(companyStr) || insuranceCompany == null) {
            toast("请选择保险公司名称");
            return;
        }

        EasyHttp.post(this)
                .api(new SubmitInsurancePolicyApi()
                        .setImageUrl(insurancePhotoUrl)
                        .setPolicyNumber(numberStr)
                        .setCompanyName(insuranceCompany.getDictLabel())
                        .setCompanyCode(insuranceCompany.getDictValue()))
                .request(new HttpCallback<ApiResponse<Void>>(this) {
                    @Override
                    public void onSucceed(ApiResponse<Void> result) {
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * 填充保险单信息
     */
    private void applyPolicyInfo(PolicyInfo info) {

        // Statuses -1 through 2 are handled alike: the saved URL, number and company name are
        // copied in, and the company field and submit button are enabled. Any other status changes
        // nothing, so insurancePhotoUrl stays empty and submit then needs a fresh upload.
        switch (info.getStatus()) {
            case -1:
            case 0:
            case 1:
            case 2:{

                // Keeping the saved URL lets the user resubmit without taking a new photo.
                insurancePhotoUrl = info.getImageUrl();
                ImageLoader.load(this, info.getImageUrl(), binding.ivPolicy);
                binding.etPolicyNumber.setText(info.getPolicyNumber());
                binding.tvCompany.setText(info.getCompanyName());

                binding.tvCompany.setEnabled(true);
                binding.btnSubmit.setEnabled(true);

            }break;
        }
    }


    /**
     * 选择图片
     */
    private void pickImage(int tag) {
        ImageSelectVBActivity.startPicker(this, new ImageSelectVBActivity.OnPhotoSelectListener() {
            @Override
            public void onPhotoSelected(File file) {
                uploadInsuranceImage(file);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 上传到服务器
     */
    private void uploadInsuranceImage(File file) {
        // Only a successful response replaces insurancePhotoUrl, so a failed upload keeps whatever
        // URL was there before.
        EasyHttp.post(this)
                .api(new UploadImageApi()
                        .setFile(file))
                .request(new HttpCallback<ApiResponse<UploadImageResult>>(this) {

                    @Override
                    public void onSucceed(ApiResponse<UploadImageResult> result) {
                        // This server URL, not the local file, is what submitPolicy sends.
                        insurancePhotoUrl = result.getData().getUrl();
                        ImageLoader.load(UploadPolicyOfInsuranceActivity.this, insurancePhotoUrl, binding.ivPolicy);
                    }
                });


    }
}
