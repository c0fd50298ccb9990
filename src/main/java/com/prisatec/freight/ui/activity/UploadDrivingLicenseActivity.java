/*
 * Runs the screen where a driver uploads the front and back photos of a driving license, gets them
 * recognized and submits the result. On start it requests the stored license record and sets up
 * the UI from its status. Tapping either photo records the side in imageSide and shows a tips
 * dialog. The picked photo is uploaded, and its URL is sent for recognition; the recognized fields
 * are merged into the shared license object and redrawn. Submitting checks both image URLs and the
 * valid-until text, or moves straight to the qualification certificate screen when the record is
 * approved or under review.
 */
package com.prisatec.freight.ui.activity;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;

import com.prisatec.freight.common.MyVBActivity;
import com.prisatec.jiuding.R;

import app.freight.core.aop.SingleClick;
import app.freight.core.databinding.ActivityUploadDrivingLicenseBinding;
import app.freight.core.http.model.ApiResponse;
import app.freight.core.http.request.DrivingLicenseInfoApi;
import app.freight.core.http.request.LicenseOcrApi;
import app.freight.core.http.request.SubmitDrivingLicenseApi;
import app.freight.core.http.request.UploadImageApi;
import app.freight.core.http.response.DrivingLicenseBean;
import app.freight.core.http.response.LicenseOcrBean;
import app.freight.core.http.response.UploadImageBean;
import app.freight.core.ui.dialog.DateDialog;
import app.freight.core.util.ImageLoader;
import app.freight.core.util.SpUtils;
import e.d.a.d.n0;
import e.k.b.f_2;
import e.k.c.c_2;
import e.k.c.l.a_2;

import java.io.File;

public class UploadDrivingLicenseActivity extends MyVBActivity<ActivityUploadDrivingLicenseBinding> {

    public final String tag = UploadDrivingLicenseActivity.class.getName();

    /**
     * Copied from license in fillLicenseFields; submitLicense checks these two fields rather than
     * the license object.
     */
    public String frontImageUrl;
    public String backImageUrl;
    /**
     * Null until the info request succeeds, which is why the submit branch guards it; the
     * recognition callback writes into this same object.
     */
    public DrivingLicenseBean license;
    /**
     * 0 means front and 1 means back. It is read when the upload and recognition responses arrive,
     * not when the request starts, so the last tap before a response decides which side that
     * response fills.
     */
    public int imageSide;
    /**
     * Both dialogs are built on first use and reused afterwards, so their listeners are set only
     * once.
     */
    public f_2 tipsDialog;
    public f_2 datePickerDialog;

    @Override
    public void t() {
        a(binding.ivFront
            , binding.ivBack
            , binding.btnSubmit
            , binding.tvValidUntil);
    }

    @Override
    public void q() {
        // The info request returns later. For status 0 its remark replaces the hint text set just
        // below.
        fetchLicenseInfo();
        initHintText();
    }

    private void fetchLicenseInfo() {
        c_2.d(this).a(new DrivingLicenseInfoApi())
            .a(new a_2<ApiResponse<DrivingLicenseBean>>(this) {

                @Override
                public void a(ApiResponse<DrivingLicenseBean> response) {
                    // Stored before the status is applied so the submit button and recognition
                    // callback see the fetched record.
                    license = response.getData();
                    applyLicenseStatus(license);
                }

            });
    }

    private void initHintText() {
        binding.layoutTips.tvHint.setText("请使用本人身份信息进行认证，若使用他人身份认证并接单，将造成运费无法提现");
        binding.layoutTips.stepView.a(1, false);
    }

    private void showDatePicker() {
        if (datePickerDialog == null) {
            // Built only on the first call; later calls just show the same instance again.
            datePickerDialog = new DateDialog.Builder(this)
                .setTitle(getString(R.string.date_title))
                .setConfirm(getString(R.string.common_confirm))
                .setCancel(getString(R.string.common_cancel))
                .setListener(new DateDialog.OnListener() {

                    @Override
                    public void onSelected(f_2 dialog, int year, int month, int day) {
                        // Month and day are not zero-padded. This text is exactly what
                        // submitLicense later sends as the valid-until value.
                        binding.tvValidUntil.setText(String.format("%s-%s-%s", year, month, day));
                    }

                    @Override
                    public void onCancel(f_2 dialog) {
                    }

                }).g();
        } else {
            datePickerDialog.show();
        }
    }

    private void showTipsDialog() {
        if (tipsDialog == null) {
            tipsDialog = new f_2.b<>(this)
                .c(R.layout.dialog_certificate_tips)
                .a(e.k.b.m.c_2.S)
                .d(Gravity.BOTTOM)
                .a(R.id.tv_know, (dialog, view) -> {
                    pickImage(-1);
                    dialog.dismiss();
                })
                .g();
        } else {
            tipsDialog.show();
        }
    }

    /**
     * The selected file goes straight to uploadImage; cancelling the picker leaves all state
     * unchanged.
     */
    private void pickImage(int side) {
        ImageSelectVBActivity.startPicker(this, new ImageSelectVBActivity.OnPhotoSelectListener() {

            @Override
            public void onPhotoSelected(File file) {
                uploadImage(file);
            }

            @Override
            public void onCancel() {

            }

        });
    }

    @SingleClick
    @Override
    public void onClick(View v) {
        if (v == binding.tvValidUntil) {
            showDatePicker();
        } else if (v == binding.ivFront) {
            // The side must be set here, before the dialog and picker, because every later
            // callback reads it.
            imageSide = 0;
            showTipsDialog();
        } else if (v == binding.ivBack) {
            imageSide = 1;
            showTipsDialog();
        } else if (v == binding.btnSubmit) {
            // Reached when the info request has not yet succeeded.
            if (license == null) {
                a(R.string.error_certification_failed_with_network);
                return;
            }
            switch (license.getStatus()) {
                // 可以提交认证的状态
                case -2:
                case 0:
                    submitLicense();
                    break;
                // 已通过
                case 1:
                    // Approved and under-review records are not resubmitted; the button only moves
                    // on to the next screen.
                    navigateToCertificate();
                    break;
                // 审核中
                case -1:
                    navigateToCertificate();
                    break;
                default:
            }
        }
    }

    private void applyLicenseStatus(DrivingLicenseBean license) {
        // Status 0 shows the remark, or an empty hint when there is none. Statuses 1 and -1 lock
        // the inputs. Any other status, such as -2, leaves the fields empty and does not touch the
        // submit button.
        switch (license.getStatus()) {
            case 0:
                binding.layoutTips.tvHint.setText(TextUtils.isEmpty(license.getRemark()) ? "" : license.getRemark());
                fillLicenseFields(license);
                break;
            case 1:
                lockForReview(getString(R.string.tips_approved));
                fillLicenseFields(license);
                break;
            case -1:
                lockForReview(getString(R.string.tips_approving));
                fillLicenseFields(license);
                break;
            default:
        }
    }

    /**
     * Disables only the photos and date fields; the submit button remains usable so a locked
     * record can still navigate onward.
     */
    private void lockForReview(String message) {
        binding.ivFront.setEnabled(false);
        binding.ivBack.setEnabled(false);
        binding.tvValidPeriod.setEnabled(false);
        binding.tvValidUntil.setEnabled(false);
        binding.layoutTips.stepView.a(true);
        binding.layoutTips.tvStatus.setText(message);
        binding.layoutTips.tvHint.setVisibility(View.GONE);
        binding.tvUploadHint.setVisibility(View.GONE);
        binding.tvSampleHint.setVisibility(View.GONE);
    }

    private void uploadImage(File file) {
        c_2.g(this).a(new UploadImageApi().setFile(file))
            .a(new a_2<ApiResponse<UploadImageBean>>(this) {

                @Override
                public void a(ApiResponse<UploadImageBean> response) {
                    // Type "3" asks for front recognition and "4" for back, chosen from imageSide
                    // at the time this response arrives.
                    String url = response.getData().getUrl();
                    if (imageSide == 0) {
                        // 识别正面
                        recognizeLicense("3", url);
                    } else {
                        // 识别背面
                        recognizeLicense("4", url);
                    }
                }

            });
    }

    private void recognizeLicense(String type, String url) {
        c_2.g(this).a(new LicenseOcrApi().setType(type).setImageUrl(url))
            .a(new a_2<ApiResponse<LicenseOcrBean>>(this) {

                @Override
                public void a(ApiResponse<LicenseOcrBean> response) {
                    LicenseOcrBean info = response.getData();
                    // When this check on the recognized data succeeds, the license object is left
                    // untouched and the user must upload again.
                    if (n0.b(info)) {
                        UploadDrivingLicenseActivity.this.a(R.string.plz_reupload_driving_image);
                        return;
                    }
                    // The front photo supplies every text field, while the back photo only adds
                    // its image URL.
                    if (imageSide == 0) {
                        // 正面
                        license.setFrontImage(url);
                        license.setName(info.getName());
                        license.setLicenseNo(info.getLicenseNo());
                        license.setVehicleClass(info.getVehicleClass());
                        license.setAddress(info.getAddress());
                        license.setIssueDate(info.getIssueDate());
                        license.setValidUntil(info.getValidUntil());
                        // 长期有效按 2099-12-31 处理
                        if ("长期".equals(info.getValidPeriod())) {
                            license.setValidPeriod("2099-12-31");
                        } else {
                            license.setValidPeriod(info.getValidPeriod());
                        }
                    } else if (imageSide == 1) {
                        // 背面
                        license.setBackImage(url);
                    }
                    // Redraws from the merged object, which also refreshes frontImageUrl and
                    // backImageUrl for submitLicense.
                    fillLicenseFields(license);
                }

                @Override
                public void a(Exception error) {
                    UploadDrivingLicenseActivity.this.a(R.string.plz_reupload_driving_image);
                }

            });
    }

    /**
     * Images are loaded only for non-empty URLs, so a side without a photo keeps whatever the view
     * already shows.
     */
    private void fillLicenseFields(DrivingLicenseBean license) {
        frontImageUrl = license.getFrontImage();
        backImageUrl = license.getBackImage();
        if (!TextUtils.isEmpty(license.getFrontImage())) {
            ImageLoader.load(this, license.getFrontImage(), binding.ivFront);
        }
        if (!TextUtils.isEmpty(license.getBackImage())) {
            ImageLoader.load(this, license.getBackImage(), binding.ivBack);
        }
        binding.tvValidPeriod.setText(license.getValidPeriod());
        // Overwrites any date picked earlier in the dialog with the record's own value.
        binding.tvValidUntil.setText(license.getValidUntil());
        binding.btnSubmit.setEnabled(true);
    }

    /**
     * Checks run in the order front, back, then valid-until; the first missing item shows its
     * message and stops the request.
     */
    private void submitLicense() {
        if (TextUtils.isEmpty(frontImageUrl)) {
            b("请上传驾驶证正本");
            return;
        }
        if (TextUtils.isEmpty(backImageUrl)) {
            b("请上传驾驶证副本");
            return;
        }
        // Taken from the text view rather than the license object, so a date chosen in the picker
        // replaces the recognized one.
        String expire = binding.tvValidUntil.getText().toString().trim();
        if (TextUtils.isEmpty(expire)) {
            b("请选择有效期止");
            return;
        }
        // The other fields come from license. fileNo is set only by the fetched record, since
        // recognition never fills it.
        c_2.g(this).a(new SubmitDrivingLicenseApi()
                .setFrontImage(frontImageUrl)
                .setBackImage(backImageUrl)
                .setName(license.getName())
                .setLicenseNo(license.getLicenseNo())
                .setVehicleClass(license.getVehicleClass())
                .setAddress(license.getAddress())
                .setValidPeriod(license.getValidPeriod())
                .setFileNo(license.getFileNo())
                .setValidUntil(expire)
            )
            .a(new a_2<ApiResponse<Void>>(this) {

                @Override
                public void a(ApiResponse<Void> response) {
                    navigateToCertificate();
                }

                @Override
                public void a(Exception error) {
                    // 提交失败
                    SpUtils.toastError(error, getString(R.string.plz_reupload_driving_image));
                }

            });
    }

    private void navigateToCertificate() {
        a(UploadQualificationCertificateActivity.class);
    }
}
