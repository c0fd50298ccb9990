/*
 * Covers the road transport permit as the last step of the driver verification flow. initData
 * fetches the permit record into transportInfo and sets default tips, and the record decides
 * whether the inputs are locked and what submit does. A new submission makes two requests in a
 * row: first the permit, then a PUT that asks for review of the whole verification. After that,
 * the earlier upload screens are passed to a helper and this activity finishes. If the record is
 * already pending or approved, submit skips the requests and goes straight to that last step.
 */
package com.prisatec.freight.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.View;

import com.blankj.utilcode.util.BusUtils;
import com.prisatec.freight.common.MyVBActivity;
import com.prisatec.jiuding.R;

import e.k.c.EasyHttp;
import e.k.c.l.HttpCallback;
import e.l.a.d.SingleClick;
import e.l.a.f.ActivityUploadRoadTransportBinding;
import e.l.a.g.ImageLoader;
import e.l.a.h.c.ApiResponse;
import e.l.a.h.d.GetTransportInfoApi;
import e.l.a.h.d.SubmitTransportPermitApi;
import e.l.a.h.d.SubmitVerificationApi;
import e.l.a.h.d.UploadImageApi;
import e.l.a.h.e.TransportInfo;
import e.l.a.h.e.UploadImageResult;

import java.io.File;

/**
 * desc   : 上传道路运输证页面
 */
public class UploadRoadTransportActivity extends MyVBActivity<ActivityUploadRoadTransportBinding> {

    public final String tag = UploadRoadTransportActivity.class.getName();

    //信息
    public TransportInfo transportInfo;

    //运输证url
    public String transportPermitUrl;

    @Override
    public void initData() {

        //获取道路运输证信息
        loadTransportInfo();

        //显示提示
        showTransportTips();

    }

    @Override
    public void bindClickListeners() {
        setOnClickListener(binding.ivTransportPermit, binding.btnSubmit);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == binding.ivTransportPermit) { //提交图片
            pickImage(0);
        }else if (view == binding.btnSubmit) { //提交道路运输证信息

            // Without a loaded record the status is unknown, so the click is refused with a
            // network error toast.
            if (transportInfo == null) {
                toast(R.string.error_certification_failed_with_network);
                return;
            }

            // Status 0 has no break and falls into -2, so a rejected permit is resubmitted the
            // same way as a new one. -1 and 1 only close the flow, and other values do nothing.
            switch (transportInfo.getStatus()) {


                case -1://认证待审核
                case 1: { //认证成功
                    //结束认证流程
                    clearUploadPages();
                }break;

                case 0: { //认证失败，重新上传
                }
                case -2: { //未认证
                    submitTransportPermit();
                }break;

            }


        }
    }

    private void clearUploadPages() {
        // Each of the four earlier upload screen classes is passed to this helper before the
        // activity finishes itself.
        e.d.a.d.a_2.a(UploadIdCardActivity.class);
        e.d.a.d.a_2.a(UploadDrivingLicenseActivity.class);
        e.d.a.d.a_2.a(UploadQualificationCertificateActivity.class);
        e.d.a.d.a_2.a(UploadVehicleLicenseActivity.class);

        finish();
    }

    /**
     * 获取道路运输证信息
     */
    private void loadTransportInfo() {
        EasyHttp.get(this)
                .api(new GetTransportInfoApi())
                .request(new HttpCallback<ApiResponse<TransportInfo>>(this){
                    @Override
                    public void onSucceed(ApiResponse<TransportInfo> result) {
                        transportInfo = result.getData();
                        applyTransportInfo(transportInfo);
                    }
                });
    }

    /**
     * 提交上道路运输证
     */
    private void submitTransportPermit() {

        if (TextUtils.isEmpty(transportPermitUrl)) {
            toast("请上传道路运输证");
            return;
        }

        String transportPermitNumber = binding.etTransportPermitNumber.getText().toString().trim();
        if (TextUtils.isEmpty(transportPermitNumber)) {
            toast("请输入道路运输证号");
            return;
        }

        // The review request is sent only from this success callback, so a permit that fails to
        // save never triggers a review.
        EasyHttp.post(this)
                .api(new SubmitTransportPermitApi()
                        .setImageUrl(transportPermitUrl)
                        .setPermitNumber(transportPermitNumber))
                .request(new HttpCallback<ApiResponse<Void>>(this) {
                    @Override
                    public void onSucceed(ApiResponse<Void> result) {

                        //提交审核
                        submitVerification();
                    }
                });

    }

    /**
     * 提交审核
     */
    private void submitVerification() {
        EasyHttp.put(this)
                .api(new SubmitVerificationApi())
                .request(new HttpCallback<ApiResponse<Void>>(this) {
                    @Override
                    public void onSucceed(ApiResponse<Void> result) {
                        toast("认证信息已提交，请耐心等待审核结果");
                        BusUtils.c("TagRefreshUserData");
                        // The upload pages are cleared only after the review request succeeds; on
                        // failure the driver stays here and can submit again.
                        clearUploadPages();
                    }
                });

    }

    /**
     * 填充道路运输证信息
     */
    private void applyTransportInfo(TransportInfo info) {

        // There is no case for -2, so a permit never submitted leaves the fields empty and the
        // button untouched. Only case 0 shows tvAuthTips, carrying the rejection reason or an
        // empty string.
        switch (info.getStatus()) {
            case -1: //认证待审核
                //锁定道路运输证
                lockForReview(getString(R.string.tips_approving));
                fillTransportFields(info);
                break;
            case 0: //认证失败
                binding.layoutHeader.tvAuthTips.setText(TextUtils.isEmpty(info.getReason()) ? "" : info.getReason());
                // showTransportTips hides this view during initData. The response arrives
                // asynchronously afterwards, so this line shows it again, and only for a
                // rejection.
                binding.layoutHeader.tvAuthTips.setVisibility(View.VISIBLE); // 重新上传时才文字显示失败信息
                fillTransportFields(info);
                break;
            case 1: //认证成功
                lockForReview(getString(R.string.tips_approved));
                fillTransportFields(info);
                break;
        }
    }

    /**
     * 锁定审核
     */
    private void lockForReview(String message) {
        //禁用图片和输入框
        binding.ivTransportPermit.setEnabled(false);
        binding.etTransportPermitNumber.setEnabled(false);
        //更改确认按钮字
        binding.btnSubmit.setText(getString(R.string.common_confirm));
        binding.layoutHeader.stepView.setStepDone(true);
        binding.layoutHeader.tvAuthStatus.setText(message);
        binding.layoutHeader.tvAuthTips.setVisibility(View.GONE);
        binding.layoutHint.setVisibility(View.GONE);
    }

    /**
     * 填充运输证信息
     */
    private void fillTransportFields(TransportInfo info) {
        // The URL is copied from the record even when empty, and submitTransportPermit then asks
        // for a new photo.
        transportPermitUrl = info.getImageUrl();
        ImageLoader.load(this, info.getImageUrl(), binding.ivTransportPermit);
        binding.etTransportPermitNumber.setText(info.getPermitNumber());
        binding.btnSubmit.setEnabled(true);
    }

    /**
     * 显示提示
     */
    private void showTransportTips() {
        binding.layoutHeader.tvAuthTips.setText("请使用本人身份信息进行认证，若使用他人身份认证并接单，将造成运费无法提现");
        binding.layoutHeader.tvAuthTips.setVisibility(View.GONE); //由于刷新数据中有判断，这里暂时默认隐藏。
        binding.tvTips.setText(Html.fromHtml(getString(R.string.tips_check_the_information)));
        // Marks step 4 of the indicator, and lockForReview flags it done when the record is
        // pending or approved.
        binding.layoutHeader.stepView.setStep(4, true);
    }

    /**
     * 选择图片
     */
    private void pickImage(int tag) {
        ImageSelectVBActivity.startPicker(this, new ImageSelectVBActivity.OnPhotoSelectListener() {
            @Override
            public void onPhotoSelected(File file) {
                uploadTransportImage(file);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * 上传图片到服务器
     */
    private void uploadTransportImage(File file) {
        EasyHttp.post(this)
                .api(new UploadImageApi()
                        .setFile(file))
                .request(new HttpCallback<ApiResponse<UploadImageResult>>(this) {

                    @Override
                    public void onSucceed(ApiResponse<UploadImageResult> result) {
                        // The server URL replaces the previous one only on success, and it is what
                        // submitTransportPermit sends.
                        transportPermitUrl = result.getData().getUrl();
                        ImageLoader.load(UploadRoadTransportActivity.this, transportPermitUrl, binding.ivTransportPermit);

                    }
                });


    }

}
