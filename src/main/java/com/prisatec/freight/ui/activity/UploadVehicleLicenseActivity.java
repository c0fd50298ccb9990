/*
 * Collects a vehicle's licence details, uploads photos of both licence sides and submits
 * everything to the server. On start it loads the driver list for the plate-colour picker and the
 * stored licence record; the record's status decides whether the form is locked or editable. Each
 * photo is uploaded and then sent for recognition, and the recognised values are merged into the
 * shared licenseInfo and shown again. Submitting validates the form in a fixed order, posts the
 * merged record and then opens the road-transport upload step. The status, tapped image side and
 * picked driver live in fields that the async callbacks read back.
 */
package com.prisatec.freight.ui.activity;

import android.text.Html;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.prisatec.freight.common.MyVBActivity;
import com.prisatec.jiuding.R;
import com.king.keyboard.KingKeyboard;

import app.client.core.aop.SingleClick;
import app.client.core.databinding.VehicleLicenseBinding;
import app.client.core.http.bean.DriverInfo;
import app.client.core.http.bean.LicenseInfo;
import app.client.core.http.bean.RecognizeResult;
import app.client.core.http.bean.UploadResult;
import app.client.core.http.model.ApiResponse;
import app.client.core.http.model.ListResponse;
import app.client.core.http.request.DriverListRequest;
import app.client.core.http.request.LicenseInfoRequest;
import app.client.core.http.request.RecognizeLicenseRequest;
import app.client.core.http.request.SubmitLicenseRequest;
import app.client.core.http.request.UploadImageRequest;
import app.client.core.ui.dialog.DatePickerDialog;
import app.client.core.ui.dialog.ListDialog;
import app.client.core.util.ImageLoader;
import app.client.core.util.SpUtils;

import e.d.a.d.n0;
import e.k.b.f_2;
import e.k.c.c_2;
import e.k.c.l.a_2;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class UploadVehicleLicenseActivity extends MyVBActivity<VehicleLicenseBinding> {


    public final String className = UploadVehicleLicenseActivity.class.getName();


    /**
     * Created in initView and attached to the plate-number input; it is also touched in onResume
     * and onDestroy.
     */
    public KingKeyboard keyboard;
    /**
     * Stays null until the first driver-list response arrives, and is rebuilt on every later
     * response. A plate-colour tap while it is null starts another load instead.
     */
    public f_2 pickerDialog;
    /**
     * Built on the first date tap and reused after that, so the listener set here handles every
     * later selection.
     */
    public f_2 datePickerDialog;

    /**
     * Built on the first image tap and shown again on later taps.
     */
    public f_2 tipsDialog;

    /**
     * Starts empty, and submitLicense rejects the form while this or driverIdNumber is empty. It
     * is set by the picker, or by fillLicenseFields when the record carries a name.
     */
    public String driverName = "";
    public String driverIdNumber = "";
    /**
     * Holds the server URL from the licence record or from recognition, not a local file path.
     */
    public String originalImagePath; // 原件
    public String copyImagePath; // 副本

    /**
     * Set before the image tips are shown and read again later in the upload and recognition
     * callbacks. It must not change until recognition finishes, or the image is stored as the
     * wrong side.
     */
    public int imageType; //0是原件，1是副本


    /**
     * 初始化
     */
    @Override
    public void initView() {
        setClickListeners(
                binding.tvValidUntil,
                binding.tvPlateColor,
                binding.ivLicenseFront,
                binding.ivLicenseBack,
                binding.btnSubmit
        );
        
        keyboard = new KingKeyboard(this, binding.keyboardContainer);
        keyboard.a(binding.etPlateNumber, 1025);

    }

    /**
     * 初始化数据
     */
    @Override
    public void initData() {
        // The driver list and licence record are requested at the same time, so either response
        // may arrive first. licenseInfo stays null until its own response arrives.
        loadVehicleTypes();
        loadLicenseInfo();
        showTipsText();
    }


    @Override
    public void onResume() {
        super.onResume();
        // The keyboard is created in initView, so it can be null if resume runs first.
        if (keyboard != null) {
            keyboard.h();
        }
    }

    @SingleClick
    @Override
    public void onClick(View view) {

        if (view == binding.tvValidUntil) {
            showDatePicker();
        } else if (binding.tvPlateColor.equals(view)) {
            // With no picker yet, for example because the first request failed, the tap only
            // reloads the list and does not open anything.
            if (pickerDialog != null) {
                pickerDialog.show();
            } else {
                loadVehicleTypes();
            }
        } else if (view == binding.ivLicenseFront) {
            imageType = 0;
            showCertificateTips();
        } else if (view == binding.ivLicenseBack) {
            imageType = 1;
            showCertificateTips();
        } else if (view == binding.btnSubmit) {
            // A null record means the licence request has not succeeded yet, and submitLicense
            // reads many of its fields.
            if (licenseInfo == null) {
                showToast(R.string.error_certification_failed_with_network);
                return;
            }
            // Statuses -2 and 0 submit the form, while -1 and 1 skip submitting and open the
            // road-transport step. Any other value does nothing.
            switch (licenseInfo.getStatus()) {
                case -2:
                    submitLicense();
                    break;
                case -1:
                case 1:
                    gotoRoadTransport();
                    break;
                case 0:
                    submitLicense();
                    break;
            }
        }
    }

    /**
     * 查询车牌颜色
     */
    private void loadVehicleTypes() {
        c_2.d(this)
                .a(new DriverListRequest())
                .a(new a_2<ListResponse<DriverInfo>>(this) {
                    @Override
                    public void a(ListResponse<DriverInfo> listResponse) {
                        // Kept so the picker's selected position can be turned back into the
                        // matching driver's name and ID number.
                        pickerItems = listResponse.getData();
                        List<String> items = new ArrayList<>();
                        for (DriverInfo driverInfo : pickerItems) {
                            items.add(driverInfo.getName());
                        }
                        showPicker(items);
                    }
                });
    }

    /**
     * Filled in the same order as the list shown by the picker, so a picker position indexes
     * straight into it.
     */
    public List<DriverInfo> pickerItems;


    /**
     * 获取行驶证信息
     */
    private void loadLicenseInfo() {
        c_2.d(this)
                .a(new LicenseInfoRequest())
                .a(new a_2<ApiResponse<LicenseInfo>>(this) {
                    @Override
                    public void a(ApiResponse<LicenseInfo> apiResponse) {
                        // Replaces the whole shared record, and later recognition results are
                        // merged into this same object.
                        licenseInfo = apiResponse.getData();
                        showReviewStatus(licenseInfo);
                    }
                });
    }

    /**
     * 显示提示
     */
    private void showTipsText() {
        // The tip is set here and then hidden. For status 0, showReviewStatus shows this view
        // again with the reject reason.
        binding.statusHeader.tvTips.setText("请使用本人身份信息进行认证，若使用他人身份认证并接单，将造成运费无法提现");
        binding.statusHeader.tvTips.setVisibility(View.GONE);
        binding.tvCheckTips.setText(Html.fromHtml(getString(R.string.tips_check_the_information)));
        // Marks step 3 of the status header's step view.
        binding.statusHeader.stepView.setStep(3, true);
    }


    /**
     * 弹出时间选择框
     */
    private void showDatePicker() {
        if (datePickerDialog == null) {
            datePickerDialog = new DatePickerDialog.Builder(this)
                    .setTitle(getString(R.string.date_title))
                    .setConfirm(getString(R.string.common_confirm))
                    .setCancel(getString(R.string.common_cancel))
                    .setListener(new DatePickerDialog.OnDateSelectListener() {

                        @Override
                        public void onDateSelected(f_2 dialog, int year, int month, int day) {
                            // The parts are joined without zero-padding, so month 5 and day 7 give
                            // a value ending in -5-7.
                            binding.tvValidUntil.setText(String.format("%s-%s-%s", year, month, day));
                        }

                        @Override
                        public void onCancel(f_2 dialog) {
                        }
                    })
                    .g();
        } else {
            datePickerDialog.show();
        }
    }


    /**
     * Stays null until loadLicenseInfo succeeds, and then it collects the recognised fields.
     * submitLicense copies most of its values into the request.
     */
    public LicenseInfo licenseInfo;

    /**
     * 显示证件上传提示
     */
    private void showCertificateTips() {
        if (tipsDialog == null) {
            tipsDialog = new f_2.b<>(this)
                    .c(R.layout.dialog_certificate_tips)
                    .a(e.k.b.m.c_2.S)
                    .d(Gravity.BOTTOM)
                    .a(R.id.tv_know, (f_2.i_2<TextView>) (dialog, tv) -> {
                        // Confirming the tips opens the photo picker, and the side comes from the
                        // imageType field, not from this argument.
                        showImageSelector(-1);
                        dialog.dismiss();
                    }).g();
        } else {
            tipsDialog.show();
        }
    }

    private void showImageSelector(int imageType) {
        ImageSelectVBActivity.startPicker(this, new ImageSelectVBActivity.OnPhotoSelectListener() {
            @Override
            public void onPhotoSelected(File file) {
                // Selecting a photo starts the upload-then-recognise chain; cancelling does
                // nothing.
                uploadLicenseImage(file);
            }

            @Override
            public void onCancel() {

            }
        });
    }

    /**
     * Disables every editable field and hides the upload hints, so a record under review or
     * already approved can't be changed here.
     */
    private void lockForReview(String reason) {
        binding.tvPlateColor.setEnabled(false);
        binding.ivLicenseFront.setEnabled(false);
        binding.ivLicenseBack.setEnabled(false);
        binding.etPlateNumber.setEnabled(false);
        binding.etLoadWeight.setEnabled(false);
        binding.etTotalWeight.setEnabled(false);
        binding.tvValidUntil.setEnabled(false);
        binding.statusHeader.stepView.setComplete(true);
        binding.statusHeader.tvStatus.setText(reason);
        binding.statusHeader.tvTips.setVisibility(View.GONE);
        binding.uploadHintView.setVisibility(View.GONE);
        binding.uploadNoteView.setVisibility(View.GONE);
    }

    /**
     * 根据审核状态更新界面
     */
    private void showReviewStatus(LicenseInfo info) {
        // Statuses -1 and 1 lock the form with different status text, and 0 keeps it editable and
        // shows the reject reason. Any other status, such as -2, leaves the form empty and
        // editable.
        int status = info.getStatus();
        if (status == -1) {
            lockForReview(getString(R.string.tips_approving));
            fillLicenseFields(info);
        } else if (status == 0) {
            binding.statusHeader.tvTips.setText(TextUtils.isEmpty(info.getRejectReason()) ? "" : info.getRejectReason());
            binding.statusHeader.tvTips.setVisibility(View.VISIBLE);
            fillLicenseFields(info);
        } else if (status == 1) {
            lockForReview(getString(R.string.tips_approved));
            fillLicenseFields(info);
        }
    }


    /**
     * 提交行驶证信息
     */
    private void submitLicense() {
        // Checks run in a fixed order: driver, front image, back image, plate number, expiry date,
        // then the two weights. Only the first failing check shows a toast.
        if (TextUtils.isEmpty(driverName) || TextUtils.isEmpty(driverIdNumber)) {
            showToast("请选择车牌颜色");
            return;
        }
        if (TextUtils.isEmpty(originalImagePath)) {
            showToast("请上传驶证正本");
            return;
        }
        if (TextUtils.isEmpty(copyImagePath)) {
            showToast("请上传驶证副本");
            return;
        }
        // Trimmed first, so input made only of spaces counts as empty.
        String plateNumber = binding.etPlateNumber.getText().toString().trim();
        if (TextUtils.isEmpty(plateNumber)) {
            showToast("请输入车牌号");
            return;
        }

        String validUntil = binding.tvValidUntil.getText().toString().trim();
        if (TextUtils.isEmpty(validUntil)) {
            showToast("请选择有效期止");
            return;
        }

        String loadWeight = binding.etLoadWeight.getText().toString().trim();
        // Both weights are optional, but a value given must be at least 1000: 800 is rejected and
        // 1000 passes.
        if (!TextUtils.isEmpty(loadWeight) && Integer.parseInt(loadWeight) < 1000) {
            showToast("请输入合法的核定载重");
            return;
        }

        String totalWeight = binding.etTotalWeight.getText().toString().trim();
        if (!TextUtils.isEmpty(totalWeight) && Integer.parseInt(totalWeight) < 1000) {
            showToast("请输入合法的总质量");
            return;
        }
        // Most values not typed on this screen come from licenseInfo, which recognition fills in,
        // so an unrecognised record sends whatever the server first returned.
        c_2.g(this)
                .a(new SubmitLicenseRequest()
                        .setFrontImageUrl(originalImagePath)
                        .setBackImageUrl(copyImagePath)
                        .setPlateNumber(plateNumber)
                        .setDriverName(driverName)
                        .setDriverIdNumber(driverIdNumber)
                        .setValidUntil(validUntil)
                        .setLoadWeight(loadWeight)
                        .setTotalWeight(totalWeight)
                        .setVehicleType(licenseInfo.getVehicleType())
                        .setCompanyName(licenseInfo.getCompanyName())
                        .setRegisterDate(licenseInfo.getRegisterDate())
                        .setEngineNumber(licenseInfo.getEngineNumber())
                        .setFuelType(licenseInfo.getFuelType())
                        .setUseNature(licenseInfo.getUseNature())
                        .setOwnerName(licenseInfo.getOwnerName())
                        .setAddress(licenseInfo.getAddress())
                        .setIssueDate(licenseInfo.getIssueDate())
                        .setInsuranceDate(licenseInfo.getInsuranceDate())
                )
                .a(new a_2<ApiResponse<Void>>(this) {
                    @Override
                    public void a(ApiResponse<Void> result) {
                        // The next step opens only after the server accepts the submission.
                        gotoRoadTransport();
                    }

                    @Override
                    public void a(Exception e) {
                        // When submitting fails, the error is shown together with the re-upload
                        // message.
                        SpUtils.showError(e, getString(R.string.plz_reupload_vehicle_image));
                    }
                });
    }


    /**
     * 上传道路运输证
     */
    private void gotoRoadTransport() {
        startActivity(UploadRoadTransportActivity.class);
    }


    private void uploadLicenseImage(File imageFile) {
        c_2.g(this)
                .a(new UploadImageRequest().setImageFile(imageFile))
                .a(new a_2<ApiResponse<UploadResult>>(this) {
                    @Override
                    public void a(ApiResponse<UploadResult> result) {
                        // The uploaded file's URL, not the local file, is what gets sent for
                        // recognition.
                        String imageUrl = result.getData().getUrl();
                        // The front side is recognised with type "5" and the back side with "6".
                        if (imageType == 0) {
                            recognizeLicense("5", imageUrl);
                        } else {
                            recognizeLicense("6", imageUrl);
                        }
                    }
                });
    }

    private void recognizeLicense(String type, String imageUrl) {
        c_2.g(this)
                .a(new RecognizeLicenseRequest()
                        .setImageType(type)
                        .setImageUrl(imageUrl))
                .a(new a_2<ApiResponse<RecognizeResult>>(this) {
                    @Override
                    public void a(ApiResponse<RecognizeResult> result) {
                        RecognizeResult recognizeResult = result.getData();
                        // When n0.b returns true for the result, nothing is merged and the user is
                        // asked to upload again.
                        if (n0.b(recognizeResult)) {
                            showToast(R.string.plz_reupload_vehicle_image);
                            return;
                        }

                        // The front side supplies identity, registration and date fields; the back
                        // side supplies the weights and fuel type.
                        if (imageType == 0) {
                            licenseInfo.setFrontImageUrl(imageUrl);
                            licenseInfo.setVehicleType(recognizeResult.getVehicleType());
                            licenseInfo.setEngineNumber(recognizeResult.getEngineNumber());
                            licenseInfo.setUseNature(recognizeResult.getUseNature());
                            licenseInfo.setAddress(recognizeResult.getAddress());
                            licenseInfo.setValidUntil(recognizeResult.getValidUntil());
                            licenseInfo.setRegisterDate(recognizeResult.getRegisterDate());
                            licenseInfo.setIssueDate(recognizeResult.getIssueDate());
                            licenseInfo.setDriverIdNumber(recognizeResult.getDriverIdNumber());
                            licenseInfo.setInsuranceDate(recognizeResult.getInsuranceDate());
                            licenseInfo.setDriverName(recognizeResult.getDriverName());
                        } else {
                            licenseInfo.setBackImageUrl(imageUrl);
                            licenseInfo.setTotalWeight(recognizeResult.getTotalWeight());
                            licenseInfo.setLoadWeight(recognizeResult.getLoadWeight());

                            // The fuel type defaults to 柴油 and changes to 天然气 only when the
                            // recognised text contains it. Any other text keeps the default.
                            licenseInfo.setFuelType("柴油");
                            if (!TextUtils.isEmpty(recognizeResult.getFuelType())) {
                                if (recognizeResult.getFuelType().contains("柴油")) {
                                    licenseInfo.setFuelType("柴油");
                                } else if (recognizeResult.getFuelType().contains("天然气")) {
                                    licenseInfo.setFuelType("天然气");
                                }
                            }

                        }

                        // The merged record is shown again, which also refreshes the image paths
                        // and the driver values checked at submit.
                        fillLicenseFields(licenseInfo);
                    }

                    @Override
                    public void a(Exception e) {
                        // A failed recognition request shows the same message as an empty result.
                        showToast(R.string.plz_reupload_vehicle_image);
                    }
                });
    }

    /**
     * 填充行驶证信息
     */
    private void fillLicenseFields(LicenseInfo info) {
        // Both paths are overwritten even when empty, so the record alone decides whether
        // submitting can pass the image checks.
        originalImagePath = info.getFrontImageUrl();
        copyImagePath = info.getBackImageUrl();
        // 填充行驶证信息
        if (!TextUtils.isEmpty(originalImagePath)) {
            ImageLoader.load(this, info.getFrontImageUrl(), binding.ivLicenseFront);
        }
        if (!TextUtils.isEmpty(copyImagePath)) {
            ImageLoader.load(this, info.getBackImageUrl(), binding.ivLicenseBack);
        }
        // The driver values change only when the record has them, so a driver picked earlier stays
        // when recognition returns no name.
        if (!TextUtils.isEmpty(info.getDriverName())) {
            driverName = info.getDriverName();
        }
        if (!TextUtils.isEmpty(info.getDriverIdNumber())) {
            driverIdNumber = info.getDriverIdNumber();
        }
        // The plate-colour view shows the record's driver name, matching the text the picker puts
        // there.
        binding.tvPlateColor.setText(info.getDriverName());
        binding.etPlateNumber.setText(info.getPlateNumber());
        binding.tvVehicleType.setText(info.getVehicleType());
        binding.etLoadWeight.setText(info.getLoadWeight());
        binding.etTotalWeight.setText(info.getTotalWeight());
        binding.tvValidUntil.setText(info.getValidUntil());
        // Any successful load or recognition enables submitting again; the checks in submitLicense
        // still run.
        binding.btnSubmit.setEnabled(true);
    }


    /**
     * 弹出车牌选择
     */
    private void showPicker(List<String> data) {
        pickerDialog = new ListDialog.Builder(this)
                // 设置数据源
                .setList(data)
                // 监听事件
                .setListener(new ListDialog.OnItemSelectListener<String>() {
                    @Override
                    public void onItemSelected(f_2 dialog, int position, String item) {
                        // The position indexes pickerItems, which was built in the same order as
                        // the shown list.
                        driverName = pickerItems.get(position).getName();
                        driverIdNumber = pickerItems.get(position).getIdNumber();
                        binding.tvPlateColor.setText(item);
                    }

                    @Override
                    public void onDismiss(f_2 dialog) {
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                })
                .a();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Same null guard as onResume, because initView may not have created the keyboard.
        if (keyboard != null) {
            keyboard.g();
        }
    }


}
