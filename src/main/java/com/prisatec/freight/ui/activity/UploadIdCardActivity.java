/*
 * Runs identity-card verification: it loads the user's saved card record, shows its review state,
 * lets the user supply a photo of each side of the card, uploads it, runs recognition on it and
 * fills the form from the result, then submits the form. The record held in idCardInfo is shared
 * by every step: recognition results are merged into it, and fillIdCardFields pushes it back into
 * the views. certificateSide is set when a card image is tapped and is read later by the tips
 * dialog, the upload callback and the recognition callback to decide which side the data belongs
 * to. The next button does nothing useful until the record has loaded.
 */
package com.prisatec.freight.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.app.freight.aop.SingleClick;
import com.app.freight.databinding.ActivityUploadIdCardBinding;
import com.app.freight.http.model.ApiResponse;
import com.app.freight.http.request.IdCardInfoApi;
import com.app.freight.http.request.IdCardOcrApi;
import com.app.freight.http.request.SubmitIdCardApi;
import com.app.freight.http.request.UploadImageApi;
import com.app.freight.http.response.IdCardInfoBean;
import com.app.freight.http.response.IdCardOcrBean;
import com.app.freight.http.response.UploadImageBean;
import com.app.freight.ui.dialog.DateDialog;
import com.app.freight.ui.dialog.MenuDialog;
import com.app.freight.utils.ImageLoadUtils;
import com.app.freight.utils.SpUtils;
import com.hjq.base.BaseDialog;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.hjq.http.request.GetRequest;
import com.hjq.http.request.PostRequest;
import com.prisatec.freight.common.MyVBActivity;
import com.prisatec.jiuding.R;

import e.d.a.d.n0;
import e.d.a.d.r0;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadIdCardActivity extends MyVBActivity<ActivityUploadIdCardBinding> {

    private final String className = UploadIdCardActivity.class.getName();

    /**
     * Record from the server. It stays null until loadUserInfo succeeds, and both the next button
     * and the recognition callback refuse to proceed while it is null.
     */
    private IdCardInfoBean idCardInfo;
    /**
     * submitIdCard checks these two URLs, not the record, so a side counts as uploaded only once
     * fillIdCardFields has copied its URL here.
     */
    private String frontImageUrl;
    private String backImageUrl;
    private List<String> pickOptions;
    private BaseDialog pickerDialog;
    /**
     * 0 means the front image was tapped and 1 means the back.
     */
    private int certificateSide;
    /**
     * Each dialog is built on first use and kept, so later taps show the same instance again.
     */
    private BaseDialog tipsDialog;
    private BaseDialog datePickerDialog;

    @Override
    public void initData() {
        // The request is asynchronous, so showTips runs first. When the record arrives,
        // applyIdCardInfo may replace the tip text or hide it, and may mark the step view
        // completed.
        loadUserInfo();
        initPickOptions();
        showTips();
    }

    private void showTips() {
        binding.layoutStatus.tvStatusTips.setText("请使用本人身份信息进行认证，若使用他人身份认证并接单，将造成运费无法提现");
        binding.tvCheckTips.setText(Html.fromHtml(getString(R.string.tips_check_the_information)));

        binding.layoutStatus.stepView.setCompleted(false);
        binding.layoutStatus.stepView.setStepSelected(0, true);
    }

    private void loadUserInfo() {
        final GetRequest request = EasyHttp.d(this);
        request.a(new IdCardInfoApi())
                .a(new HttpCallback<ApiResponse<IdCardInfoBean>>(this) {
                    @Override
                    public void a(ApiResponse<IdCardInfoBean> data) {
                        idCardInfo = data.getData();
                        applyIdCardInfo(idCardInfo);
                    }
                });
    }

    @Override
    public void bindClickListeners() {
        setOnClickListener(binding.tvExpiryDate, binding.ivIdCardFront, binding.ivIdCardBack, binding.btnNext);
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (view == binding.tvExpiryDate) {
            showDatePicker();
        } else if (view == binding.ivIdCardFront) {
            certificateSide = 0;
            showCertificateTips();
        } else if (view == binding.ivIdCardBack) {
            certificateSide = 1;
            showCertificateTips();
        } else if (view == binding.btnNext) {

            // The record is needed to pick the action and to supply the fields that submitIdCard
            // takes from it.
            if (idCardInfo == null) {
                toast(R.string.error_certification_failed_with_network);
                return;
            }

            // Statuses -1 and 1 already have a submitted card, so the user moves on. Statuses -2
            // and 0 need a submission first. Any other status leaves the tap without effect.
            switch (idCardInfo.getStatus()) {
                case -1:
                    openDrivingLicense();
                    break;

                case -2:
                case 0:
                    submitIdCard();
                    break;

                case 1:
                    openDrivingLicense();
                    break;
            }
        }
    }

    /**
     * Status -2 has no case here, so the form stays empty and editable and the next button is not
     * enabled by this path.
     */
    private void applyIdCardInfo(IdCardInfoBean info) {
        switch (info.getStatus()) {
            case -1:
                showReviewStatus(getString(R.string.tips_approving));
                fillIdCardFields(info);
                break;

            case 0:
                // A rejected record shows its reason in place of the default warning. An empty or
                // null reason clears the text.
                binding.layoutStatus.tvStatusTips.setText(TextUtils.isEmpty(info.getRejectReason()) ? "" : info.getRejectReason());
                fillIdCardFields(info);
                break;

            case 1:
                showReviewStatus(getString(R.string.tips_approved));
                fillIdCardFields(info);
                break;
        }
    }

    /**
     * This is used both for the loaded record and after each recognition, so it overwrites
     * whatever the user typed into the name, number and date fields.
     */
    private void fillIdCardFields(IdCardInfoBean info) {

        frontImageUrl = info.getFrontImage();
        backImageUrl = info.getBackImage();

        // Only non-empty URLs are loaded, so a missing side keeps its placeholder image.
        if (!TextUtils.isEmpty(frontImageUrl)) {
            ImageLoadUtils.loadImage(this, info.getFrontImage(), binding.ivIdCardFront);
        }

        if (!TextUtils.isEmpty(backImageUrl)) {
            ImageLoadUtils.loadImage(this, info.getBackImage(), binding.ivIdCardBack);
        }

        binding.etRealName.setText(info.getRealName());
        binding.etIdCardNumber.setText(info.getIdCardNumber());
        binding.tvExpiryDate.setText(info.getValidTo());

        // Enabled only once some record has been shown.
        binding.btnNext.setEnabled(true);
    }

    /**
     * For records under review or approved, this locks every input so the shown values cannot be
     * changed, and hides the upload and fill hints.
     */
    private void showReviewStatus(String hint) {
        binding.ivIdCardFront.setEnabled(false);
        binding.ivIdCardBack.setEnabled(false);
        binding.etRealName.setEnabled(false);
        binding.etIdCardNumber.setEnabled(false);
        binding.tvExpiryDate.setEnabled(false);
        binding.layoutStatus.stepView.setCompleted(true);
        binding.layoutStatus.tvStatusTitle.setText(hint);
        binding.layoutStatus.tvStatusTips.setVisibility(View.GONE);
        binding.tvUploadTips.setVisibility(View.GONE);
        binding.tvFillTips.setVisibility(View.GONE);
    }

    private void initPickOptions() {

        pickOptions = new ArrayList<>();
        pickOptions.add("相机");
        pickOptions.add("相册");
    }

    private void showDatePicker() {

        if (datePickerDialog == null) {
            datePickerDialog = new DateDialog.Builder(this)
                    .setTitle(getString(R.string.date_title))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new DateDialog.OnListener() {
                        @Override
                        public void onSelected(BaseDialog dialog, int year,
                                               int month, int day) {
                            // The parts are not zero-padded, so year 2030, month 5, day 7 becomes
                            // "2030-5-7".
                            binding.tvExpiryDate.setText(String.format("%s-%s-%s", year, month, day));
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    }).g();
        } else {
            datePickerDialog.show();
        }
    }

    private void showPickerDialog() {

        if (pickerDialog == null) {

            pickerDialog = new MenuDialog.Builder(this)
                    .setList(pickOptions)
                    .setListener(new MenuDialog.OnListener<String>() {
                        @Override
                        public void onSelected(BaseDialog dialog, int position, String s) {
                            if (position == 0) {
                                if (certificateSide != 0) {

                                }
                            }
                        }

                        @Override
                        public void onCancel(BaseDialog dialog) {

                        }
                    }).g();
        } else {
            pickerDialog.show();
        }
    }

    private void showCertificateTips() {

        if (tipsDialog == null) {
            tipsDialog = new BaseDialog.Builder<>(this)
                    .c(R.layout.dialog_certificate_tips)
                    .a(e.k.b.m.c_2.S)
                    .d(Gravity.BOTTOM)
                    .setOnClickListener(R.id.tv_know, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> {
                        selectCertificateImage(certificateSide);
                        dialog.dismiss();
                    }).g();
        } else {
            tipsDialog.show();
        }
    }

    private void selectCertificateImage(int certificateSide) {

        // The chosen photo goes straight to doUploadImage, and cancelling does nothing.
        ImageSelectVBActivity.startPickerWithPermission(this, 1, certificateSide,
                new ImageSelectVBActivity.OnPhotoSelectListener() {
                    @Override
                    public void onCancel() {

                    }

                    @Override
                    public void onPhotoSelected(File file) {
                        doUploadImage(file);
                    }
                });
    }

    private void submitIdCard() {

        // Checks run in the fixed order of front image, back image, name, number, then date. The
        // first failure shows a toast and stops, so only one problem is reported at a time.
        if (TextUtils.isEmpty(frontImageUrl)) {
            toast("请上传身份证正面");
            return;
        }

        if (TextUtils.isEmpty(backImageUrl)) {
            toast("请上传身份证背面");
            return;
        }

        final String realName = binding.etRealName.getText().toString().trim();
        if (TextUtils.isEmpty(realName)) {
            toast("请输入姓名");
            return;
        }

        // A name passes if r0.l accepts it, or if it matches the pattern of two runs of characters
        // from that character range joined by a middle dot.
        if (!r0.l(realName)
                && !r0.b("^[\\u4e00-\\u9fa5]+·[\\u4e00-\\u9fa5]+$", realName)) {
            toast("姓名须是汉字");
            return;
        }

        final String certificateNo = binding.etIdCardNumber.getText().toString().trim();
        if (TextUtils.isEmpty(certificateNo)) {
            toast("请输入身份证号");
            return;
        }

        // The number passes if either r0.c or r0.e accepts it.
        if (!r0.c(certificateNo) && !r0.e(certificateNo)) {
            toast("请确认身份证号是否正确");
            return;
        }

        String expired = binding.tvExpiryDate.getText().toString().trim();
        if (TextUtils.isEmpty(expired)) {
            toast("请选择有效期止");
            return;
        }

        // The name, number and end date come from the edited form. Address, birthday, gender and
        // start date come only from the record, filled by the server or by recognition of the card
        // images. idCardInfo is non-null here because onClick checks it before calling.
        final PostRequest request = EasyHttp.g(this);
        request.a(new SubmitIdCardApi()
                .setFrontImage(frontImageUrl)
                .setBackImage(backImageUrl)
                .setIdCardNumber(certificateNo)
                .setAddress(idCardInfo.getAddress())
                .setBirthday(idCardInfo.getBirthday())
                .setRealName(realName)
                .setGender(idCardInfo.getGender())
                .setValidFrom(idCardInfo.getValidFrom())
                .setValidTo(expired))
                .a(new HttpCallback<ApiResponse<Void>>(this) {
                    @Override
                    public void a(ApiResponse<Void> data) {
                        // On success the user moves to the driving-license step. On failure the
                        // error is shown and the user stays on this screen.
                        openDrivingLicense();
                    }

                    @Override
                    public void a(Exception e) {
                        SpUtils.showError(e, getString(R.string.plz_reupload_id_card_image));
                    }
                });
    }

    private void openDrivingLicense() {
        startActivity(UploadDrivingLicenseActivity.class);
    }

    /**
     * The upload returns a URL, and that URL, not the file, is what recognition and submission
     * use.
     */
    private void doUploadImage(File file) {
        final PostRequest request = EasyHttp.g(this);
        request.a(new UploadImageApi().setFile(file))
                .a(new HttpCallback<ApiResponse<UploadImageBean>>(this) {
                    @Override
                    public void a(ApiResponse<UploadImageBean> data) {
                        e.r.a.f.b.a(UploadIdCardActivity.this);
                        String imageUrl = data.getData().getUrl();

                        // The front (side 0) is sent as "1", and any other side as "2".
                        if (certificateSide == 0) {
                            queryCertificateInfo("1", imageUrl);
                        } else {
                            queryCertificateInfo("2", imageUrl);
                        }
                    }
                });
    }

    private void queryCertificateInfo(String cardSide, final String imageUrl) {
        final PostRequest request = EasyHttp.g(this);
        request.a(new IdCardOcrApi()
                .setSide(cardSide)
                .setImageUrl(imageUrl))
                .a(new HttpCallback<ApiResponse<IdCardOcrBean>>(this) {
                    @Override
                    public void a(ApiResponse<IdCardOcrBean> data) {
                        final IdCardOcrBean info = data.getData();
                        // An empty recognition result is treated as an unreadable photo, so
                        // nothing is merged and the user is asked to upload again.
                        if (n0.b(info)) {
                            toast(R.string.plz_reupload_id_card_image);
                            return;
                        }
                        // Results are merged into the loaded record, so without it there is
                        // nowhere to store them.
                        if (idCardInfo == null) {
                            toast(R.string.error_certification_failed_with_network);
                            return;
                        }
                        // The front supplies identity fields and the back supplies the validity
                        // period. Each upload changes only its own side's fields, and the other
                        // side's values are kept.
                        if (certificateSide == 0) {
                            idCardInfo.setFrontImage(imageUrl);
                            idCardInfo.setAddress(info.getAddress());
                            idCardInfo.setBirthday(info.getBirthday());
                            idCardInfo.setIdCardNumber(info.getIdCardNumber());
                            idCardInfo.setRealName(info.getRealName());
                            idCardInfo.setGender(info.getGender());
                        } else {
                            idCardInfo.setBackImage(imageUrl);
                            idCardInfo.setValidFrom(info.getValidFrom());
                            // A long-term card has no end date, so a far-future date is stored
                            if ("长期".equals(info.getValidTo())) {
                                idCardInfo.setValidTo("2099-12-31");
                            } else {
                                idCardInfo.setValidTo(info.getValidTo());
                            }
                        }

                        // The merged record is pushed back into the form, which also sets the
                        // image URL fields that submitIdCard checks.
                        fillIdCardFields(idCardInfo);
                    }

                    @Override
                    public void a(Exception e) {
                        toast(R.string.plz_reupload_id_card_image);
                    }
                });
    }
}
