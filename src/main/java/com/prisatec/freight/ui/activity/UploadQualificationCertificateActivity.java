/*
 * Shows the driver's stored qualification certificate as the second step of the verification flow,
 * and lets the driver upload a photo and number for it. initData fetches the certificate record
 * into certificateInfo, and that record drives both the screen state and what the submit button
 * does. Tapping the image first shows a tips dialog, and its confirm button starts the picker and
 * upload. Submitting either sends the certificate and then opens the vehicle licence screen, or,
 * when the record is pending or approved, opens that screen straight away.
 */
package com.prisatec.freight.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.prisatec.freight.common.MyVBActivity;
import com.prisatec.jiuding.R;

import e.k.b.f_2;
import e.k.c.EasyHttp;
import e.k.c.l.HttpCallback;
import e.l.a.f.ActivityUploadQualificationCertificateBinding;
import e.l.a.g.ImageLoader;
import e.l.a.h.c.ApiResponse;
import e.l.a.h.d.GetCertificateApi;
import e.l.a.h.d.SubmitCertificateApi;
import e.l.a.h.d.UploadImageApi;
import e.l.a.h.e.CertificateInfo;
import e.l.a.h.e.UploadImageResult;

import java.io.File;

/**
 * desc   : 上传从业资格证页面
 */
public class UploadQualificationCertificateActivity extends MyVBActivity<ActivityUploadQualificationCertificateBinding> {

    public final String tag = UploadQualificationCertificateActivity.class.getName();

    //弹出框
    public f_2 tipsDialog;

    //图片Url
    public String certificateImageUrl;

    //信息
    public CertificateInfo certificateInfo;

    @Override
    public void initData() {

        // 获取从业资格证信息
        fetchCertificateInfo();

        //初始化显示
        initTips();

    }

    @Override
    public void bindClickListeners() {
        setOnClickListener(binding.ivCertificate, binding.btnSubmit);
    }

    @Override
    public void onClick(View view) {
        if (view == binding.ivCertificate) { //提交图片
            showTipsDialog();
        }else if (view == binding.btnSubmit) { //提交从业资格证信息

            // certificateInfo stays null until the fetch succeeds, so a failed or unfinished load
            // blocks the button with a network error toast instead of guessing the status.
            if (certificateInfo == null) {
                toast(R.string.error_certification_failed_with_network);
                return;
            }

            // Example: status 1 skips the upload and moves on, while status 0 has no break, so it
            // falls through into -2 and resubmits. Statuses outside -2 to 1 do nothing.
            switch (certificateInfo.getStatus()) {

                case -1://认证待审核
                case 1: { //认证成功
                    //进入上传行驶证页面
                    openVehicleLicensePage();
                }break;

                case 0: { //认证失败，重新上传
                }
                case -2: { //未认证
                    //提交从业资格证信息
                    submitCertificate();

                }break;

            }


        }
    }

    /**
     * 获取从业资格信息
     */
    private void fetchCertificateInfo() {
        EasyHttp.get(this)
                .api(new GetCertificateApi())
                .request(new HttpCallback<ApiResponse<CertificateInfo>>(this){
                    @Override
                    public void onSucceed(ApiResponse<CertificateInfo> result) {
                        certificateInfo = result.getData();
                        applyCertificateInfo(certificateInfo);
                    }
                });
    }

    /**
     * 提交从业资格证
     */
    private void submitCertificate() {

        // The URL comes either from the stored record through fillCertificateFields or from a
        // fresh upload; without one nothing is sent.
        if (TextUtils.isEmpty(certificateImageUrl)) {
            toast("请上传从业资格证");
            return;
        }

        String certificateNumber = binding.etCertificateNumber.getText().toString().trim();
        if (TextUtils.isEmpty(certificateNumber)) {
            toast("请输入从业资格证号");
            return;
        }

        EasyHttp.post(this)
                .api(new SubmitCertificateApi()
                        .setImageUrl(certificateImageUrl)
                        .setCertificateNumber(certificateNumber))
                .request(new HttpCallback<ApiResponse<Void>>(this) {
                    @Override
                    public void onSucceed(ApiResponse<Void> result) {
                        // This activity is not finished here, so it stays in the back stack under
                        // the vehicle licence screen.
                        openVehicleLicensePage();
                    }
                });

    }

    /**
     * 弹出提示
     */
    private void showTipsDialog() {
        // When tipsDialog is null it is built with the builder chain and stored; on later taps the
        // stored dialog is shown again.
        if (tipsDialog == null) {
            tipsDialog = new f_2.b<>(this)
                    .c(R.layout.dialog_certificate_tips)
                    .a(e.k.b.m.c_2.S)
                    .d(Gravity.BOTTOM)
                    .a(R.id.tv_know, (f_2.i_2<TextView>) (dialog, view) -> {
                        // Confirming the tips starts the picker and then closes the dialog.
                        pickImage(-1);
                        dialog.dismiss();
                    })
                    .g();
        }else{
            tipsDialog.show();
        }
    }

    /**
     * 打开行驶证窗口
     */
    private void openVehicleLicensePage() {
        startActivity(UploadVehicleLicenseActivity.class);
    }

    /**
     * 选择图片
     */
    private void pickImage(int tag) {
        ImageSelectVBActivity.startPicker(this, new ImageSelectVBActivity.OnPhotoSelectListener() {
            @Override
            public void onPhotoSelected(File file) {
                uploadCertificateImage(file);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 上传图片到服务器
     */
    private void uploadCertificateImage(File file) {
        EasyHttp.post(this)
                .api(new UploadImageApi()
                        .setFile(file))
                .request(new HttpCallback<ApiResponse<UploadImageResult>>(this) {

                    @Override
                    public void onSucceed(ApiResponse<UploadImageResult> result) {
                        // Only a successful upload replaces certificateImageUrl, and the image
                        // view then shows the server copy.
                        certificateImageUrl = result.getData().getUrl();
                        ImageLoader.load(UploadQualificationCertificateActivity.this, certificateImageUrl, binding.ivCertificate);

                    }
                });


    }

    /**
     * 填充从业资格证信息
     */
    private void applyCertificateInfo(CertificateInfo info) {

        // Only -1 and 1 lock the inputs; -2 and 0 leave them editable for a first or repeated
        // upload. Status -2 only restores a saved number and touches neither the URL nor the
        // button. Status 0 replaces the default tip text from initTips with the rejection reason,
        // or blanks it when the reason is empty.
        switch (info.getStatus()) {
            case -2: //未认证
                if (!TextUtils.isEmpty(info.getCertificateNumber())) {
                    binding.etCertificateNumber.setText(info.getCertificateNumber());
                }
                break;
            case -1: //认证待审核
                //锁定从业资格
                lockForReview(getString(R.string.tips_approving));
                fillCertificateFields(info);
                break;
            case 0: //认证失败
                binding.layoutHeader.tvAuthTips.setText(TextUtils.isEmpty(info.getReason()) ? "" : info.getReason());
                fillCertificateFields(info);
                break;
            case 1: //认证成功
                lockForReview(getString(R.string.tips_approved));
                fillCertificateFields(info);
                break;
        }
    }

    /**
     * Used for both the pending and approved states, so neither can be edited once the server has
     * the certificate.
     */
    private void lockForReview(String message) {
        binding.ivCertificate.setEnabled(false);
        binding.etCertificateNumber.setEnabled(false);
        binding.layoutHeader.stepView.setStepDone(true);
        binding.layoutHeader.tvAuthStatus.setText(message);
        binding.layoutHeader.tvAuthTips.setVisibility(View.GONE);
        binding.layoutHint.setVisibility(View.GONE);
    }

    private void fillCertificateFields(CertificateInfo info) {
        // The URL is copied even when empty, so an empty stored URL makes submitCertificate ask
        // for a new upload; the image is loaded only when a URL exists.
        certificateImageUrl = info.getImageUrl();
        if (!TextUtils.isEmpty(info.getImageUrl())) {
            ImageLoader.load(this, info.getImageUrl(), binding.ivCertificate);
        }
        binding.etCertificateNumber.setText(info.getCertificateNumber());
        binding.btnSubmit.setEnabled(true);
    }

    /**
     * 初始化提示
     */
    private void initTips() {
        binding.layoutHeader.tvAuthTips.setText("请使用本人身份信息进行认证，若使用他人身份认证并接单，将造成运费无法提现");
        binding.tvTips.setText(Html.fromHtml(getString(R.string.tips_qualification_certificate)));
        // Marks this page as step 2 of the indicator, and lockForReview later flags that step
        // done.
        binding.layoutHeader.stepView.setStep(2, true);

    }
}
