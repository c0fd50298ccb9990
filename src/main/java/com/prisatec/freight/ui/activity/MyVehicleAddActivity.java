/*
 * A vehicle certification form that is used both to add a vehicle and to edit one. When the intent
 * carries a "vehicle" extra, the saved record is loaded and written into the form; otherwise an
 * empty record is started. Each picked image is uploaded. Driving-license images then go to
 * recognition, and the recognized fields are merged into the shared vehicleInfo before the form is
 * refilled from it. The uploadType field is set by a tap and read later inside the async upload
 * and recognition callbacks, which tells them which slot a result belongs to. submit() checks the
 * form in a fixed order, then posts the typed fields together with the recognized fields held in
 * vehicleInfo.
 */
package com.prisatec.freight.ui.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.blankj.utilcode.util.ObjectUtils;
import com.hjq.base.BaseDialog;
import com.hjq.base.BaseVBActivity;
import com.hjq.base.action.AnimAction;
import com.hjq.http.EasyHttp;
import com.hjq.http.listener.HttpCallback;
import com.prisatec.freight.common.MyVBActivity;
import com.prisatec.freight.databinding.ActivityMyVehicleAddBinding;
import com.prisatec.freight.helper.ExceptionHelper;
import com.prisatec.freight.helper.ImageLoadHelper;
import com.prisatec.freight.http.model.HttpData;
import com.prisatec.freight.http.model.HttpListData;
import com.prisatec.freight.http.request.LicenseOcrApi;
import com.prisatec.freight.http.request.PlateColorApi;
import com.prisatec.freight.http.request.UploadImageApi;
import com.prisatec.freight.http.request.VehicleCertApi;
import com.prisatec.freight.http.response.DictBean;
import com.prisatec.freight.http.response.LicenseOcrResult;
import com.prisatec.freight.http.response.PlateColorBean;
import com.prisatec.freight.http.response.UploadResult;
import com.prisatec.freight.http.response.VehicleInfo;
import com.prisatec.freight.ui.dialog.DateDialog;
import com.prisatec.freight.ui.dialog.MenuDialog;
import com.prisatec.jiuding.R;
import com.king.keyboard.KingKeyboard;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class MyVehicleAddActivity extends MyVBActivity<ActivityMyVehicleAddBinding> {
    /** 0: license front, 1: license back, 2: road transport certificate, 3: other image */
    private int uploadType;
    /**
     * Id of the vehicle being edited, read from the "vehicle" extra. It stays null when adding a
     * new vehicle and is sent as the id on submit either way.
     */
    private String vehicleId;
    /**
     * Set only from the result of the insurance company list screen; the label shown on screen
     * comes from it.
     */
    private DictBean insuranceCompany;
    /**
     * Server URLs returned by uploads or by the loaded record. submit() requires the two license
     * URLs and the transport certificate URL to be non-empty.
     */
    private String licenseFrontUrl;
    private String licenseBackUrl;
    private String transportCertUrl;
    private String otherImageUrl;
    /**
     * Custom plate-number keyboard bound to etCarNum; onResume and onDestroy forward to it.
     */
    private KingKeyboard keyboard;
    /**
     * Options from the last plate colour load, in the same order as the dialog labels, so a dialog
     * position indexes straight into this list.
     */
    private List<PlateColorBean> plateColors;
    /**
     * Built only once the plate colours have arrived; until then it is null and a tap on the
     * colour field loads them again.
     */
    private BaseDialog plateColorDialog;
    /**
     * Shared record that submit() reads the recognized license fields from. It is filled by
     * loading, by recognition results or by the new-record branch of initView.
     */
    private VehicleInfo vehicleInfo;
    private BaseDialog dateDialog;
    private BaseDialog tipsDialog;
    /**
     * Start empty rather than null; a dialog pick or the loaded record replaces them.
     */
    private String plateColorLabel = "";
    private String plateColorValue = "";

    /**
     * Fetches plate colour options, stores them and builds the menu from their labels in list
     * order. It runs from initData and again if the colour field is tapped before the dialog
     * exists.
     */
    private void loadPlateColors() {
        EasyHttp.get(this).api(new PlateColorApi()).request(new HttpCallback<HttpListData<PlateColorBean>>(this) {
            @Override
            public void onSucceed(HttpListData<PlateColorBean> data) {
                plateColors = data.getData();
                List<String> items = new ArrayList<>();
                for (PlateColorBean bean : plateColors) {
                    items.add(bean.getLabel());
                }
                // The dialog is created here but not shown, so a tap that triggered this load
                // needs a second tap to open it.
                createPlateColorDialog(items);
            }
        });
    }

    private void loadVehicleInfo() {
        // The vehicle id is put into the request path.
        EasyHttp.get(this).api(String.format("api/certification/vehicle/%s", vehicleId))
                .request(new HttpCallback<HttpData<VehicleInfo>>(this) {
            @Override
            public void onSucceed(HttpData<VehicleInfo> data) {
                vehicleInfo = data.getData();
                // The record replaces vehicleInfo entirely, so plate colour picks made before the
                // response arrives are overwritten by the saved values.
                fillVehicleInfo(vehicleInfo);
            }
        });
    }

    /**
     * Builds the date dialog on first use and reuses the same instance afterwards.
     */
    private void showDateDialog() {
        if (dateDialog == null) {
            dateDialog = new DateDialog.Builder(this).setTitle(getString(R.string.date_title))
                    .setConfirm(getString(R.string.common_confirm)).setCancel(getString(R.string.common_cancel))
                    .setListener(new DateDialog.OnListener() {
                @Override
                public void onSelected(BaseDialog dialog, int year, int month, int day) {
                    // Fields are joined with dashes and no zero padding, so a month of 3 is
                    // written as 3, not 03. submit() checks only that this text is non-empty.
                    mViewBinding.tvExpiryDate.setText(String.format("%s-%s-%s", year, month, day));
                }

                @Override
                public void onCancel(BaseDialog dialog) {}
            }).show();
        } else {
            dateDialog.show();
        }
    }

    /**
     * Shown before a front or back license pick; it is built once and reused.
     */
    private void showCertificateTipsDialog() {
        if (tipsDialog == null) {
            tipsDialog = new BaseDialog.Builder<>(this).setContentView(R.layout.dialog_certificate_tips)
                    .setAnimStyle(AnimAction.ANIM_BOTTOM).setGravity(Gravity.BOTTOM)
                    .setOnClickListener(R.id.tv_know, (BaseDialog.OnClickListener<TextView>) (dialog, view) -> {
                // Opening selection after the tips are acknowledged keeps the uploadType set by
                // the tap, which tells the upload callback front or back.
                selectImage(-1);
                dialog.dismiss();
            }).show();
        } else {
            tipsDialog.show();
        }
    }

    /**
     * Checks run in a fixed order, and the first one that fails shows its message and stops. There
     * is no request until every check passes.
     */
    private void submit() {
        if (TextUtils.isEmpty(mViewBinding.tvPlateColor.getText().toString().trim())) {
            toast("\u8bf7\u9009\u62e9\u8f66\u724c\u53f7\u989c\u8272");
            return;
        }
        if (TextUtils.isEmpty(licenseFrontUrl)) {
            toast("\u8bf7\u4e0a\u4f20\u9a76\u8bc1\u6b63\u672c");
            return;
        }
        if (TextUtils.isEmpty(licenseBackUrl)) {
            toast("\u8bf7\u4e0a\u4f20\u9a76\u8bc1\u526f\u672c");
            return;
        }
        String plateNumber = mViewBinding.etCarNum.getText().toString().trim();
        if (TextUtils.isEmpty(plateNumber)) {
            toast("\u8bf7\u8f93\u5165\u8f66\u724c\u53f7");
            return;
        }
        String expiryDate = mViewBinding.tvExpiryDate.getText().toString().trim();
        String approvedLoad = mViewBinding.etApprovedLoad.getText().toString().trim();
        // An empty value skips this check. A non-empty value must parse as an integer of at least
        // 1000, so "800" is rejected and "1500" passes. The same rule applies to total mass below.
        if (!TextUtils.isEmpty(approvedLoad) && Integer.parseInt(approvedLoad) < 1000) {
            toast("\u8bf7\u8f93\u5165\u5408\u6cd5\u7684\u6838\u5b9a\u8f7d\u91cd");
            return;
        }
        String totalMass = mViewBinding.etTotalMass.getText().toString().trim();
        if (!TextUtils.isEmpty(totalMass) && Integer.parseInt(totalMass) < 1000) {
            toast("\u8bf7\u8f93\u5165\u5408\u6cd5\u7684\u603b\u8d28\u91cf");
            return;
        }
        if (TextUtils.isEmpty(expiryDate)) {
            toast("\u8bf7\u9009\u62e9\u6709\u6548\u671f\u6b62");
            return;
        }
        if (TextUtils.isEmpty(transportCertUrl)) {
            toast("\u8bf7\u4e0a\u4f20\u9053\u8def\u8fd0\u8f93\u8bc1");
            return;
        }
        String transportCertNo = mViewBinding.etTransportCertNo.getText().toString().trim();
        if (TextUtils.isEmpty(transportCertNo)) {
            toast("\u8bf7\u8f93\u5165\u9053\u8def\u8fd0\u8f93\u8bc1\u53f7");
            return;
        }
        // Typed fields come from the form and plate colour from the last pick. Type, VIN, fuel,
        // owner, dates, address, brand and authority come from vehicleInfo's driving license, so
        // they are only present after loading or recognition has filled them.
        EasyHttp.post(this)
                .api(new VehicleCertApi().setId(vehicleId).setPlateColorLabel(plateColorLabel)
                        .setPlateColorValue(plateColorValue).setFrontImage(licenseFrontUrl).setBackImage(licenseBackUrl)
                        .setVehicleType(vehicleInfo.getDrivingLicense().getVehicleType()).setPlateNumber(plateNumber)
                        .setVin(vehicleInfo.getDrivingLicense().getVin()).setTransportCertImage(transportCertUrl)
                        .setTransportCertNo(transportCertNo).setFuelType(vehicleInfo.getDrivingLicense().getFuelType())
                        .setOwner(vehicleInfo.getDrivingLicense().getOwner()).setTotalMass(totalMass)
                        .setIssueDate(vehicleInfo.getDrivingLicense().getIssueDate()).setApprovedLoad(approvedLoad)
                        .setUseCharacter(vehicleInfo.getDrivingLicense().getUseCharacter())
                        .setAddress(vehicleInfo.getDrivingLicense().getAddress()).setExpiryDate(expiryDate)
                        .setRegisterDate(vehicleInfo.getDrivingLicense().getRegisterDate())
                        .setBrandModel(vehicleInfo.getDrivingLicense().getBrandModel())
                        .setIssuingAuthority(vehicleInfo.getDrivingLicense().getIssuingAuthority()))
                .request(new HttpCallback<HttpData<Void>>(this) {
            @Override
            public void onSucceed(HttpData<Void> data) {
                // On success the server message is shown, RESULT_OK is returned to the caller and
                // the screen closes.
                MyVehicleAddActivity.this.toast(data.getMessage());
                MyVehicleAddActivity.this.setResult(RESULT_OK);
                MyVehicleAddActivity.this.finish();
            }

            @Override
            public void onFail(Exception e) {
                // Failures are handed to ExceptionHelper with the re-upload message as the
                // fallback text.
                ExceptionHelper.handle(e, MyVehicleAddActivity.this.getString(R.string.plz_reupload_vehicle_image));
            }
        });
    }

    /**
     * Opens the image picker; a picked file goes straight to upload and a cancel does nothing.
     */
    private void selectImage(int type) {
        ImageSelectVBActivity.start(this, new ImageSelectVBActivity.OnPhotoSelectListener() {
            @Override
            public void onSelected(File file) {
                uploadImage(file);
            }

            @Override
            public void onCancel() {}
        });
    }

    /**
     * Image taps record which slot the next upload fills before starting selection. License sides
     * go through the tips dialog first, while transport and other images open the picker directly.
     */
    @Override
    public void onClick(View view) {
        if (view == mViewBinding.tvExpiryDate) {
            showDateDialog();
        } else if (view == mViewBinding.ivLicenseFront) {
            uploadType = 0;
            showCertificateTipsDialog();
        } else if (view == mViewBinding.ivLicenseBack) {
            uploadType = 1;
            showCertificateTipsDialog();
        } else if (view == mViewBinding.ivTransportCert) {
            uploadType = 2;
            selectImage(0);
        } else if (view == mViewBinding.ivOtherImage) {
            uploadType = 3;
            selectImage(0);
        } else if (view == mViewBinding.tvInsuranceCompany) {
            startActivityForResult(InsuranceCompanyListActivity.class, new BaseVBActivity.OnActivityCallback() {
                @Override
                public void onActivityResult(int resultCode, @Nullable Intent data) {
                    if (RESULT_OK == resultCode && data != null) {
                        // The chosen company comes back under the "insurance" extra; a null value
                        // clears the label.
                        insuranceCompany = (DictBean) data.getSerializableExtra("insurance");
                        mViewBinding.tvInsuranceCompany
                                .setText(insuranceCompany == null ? "" : insuranceCompany.getDictLabel());
                    }
                }
            });
        } else if (mViewBinding.tvPlateColor.equals(view)) {
            // The cached dialog is reused; with no dialog yet, the options are loaded and the
            // dialog built.
            if (plateColorDialog != null) {
                plateColorDialog.show();
            } else {
                loadPlateColors();
            }
        } else if (view == mViewBinding.btnSubmit) {
            submit();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (keyboard != null) {
            keyboard.onDestroy();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (keyboard != null) {
            keyboard.onResume();
        }
    }

    @Override
    public void initData() {
        loadPlateColors();
    }

    @Override
    public void initView() {
        // The extra decides between edit and add. Edit loads the saved record asynchronously, and
        // add starts a blank record with an empty driving license so later setters have an object
        // to write into.
        if (getIntent().hasExtra("vehicle")) {
            vehicleId = (String) getIntent().getSerializableExtra("vehicle");
            loadVehicleInfo();
        } else {
            vehicleInfo = new VehicleInfo();
            VehicleInfo.DrivingLicense license = new VehicleInfo.DrivingLicense();
            vehicleInfo.setDrivingLicense(license);
        }
        setOnClickListener(mViewBinding.ivLicenseFront, mViewBinding.ivLicenseBack, mViewBinding.ivTransportCert,
                mViewBinding.ivOtherImage, mViewBinding.tvInsuranceCompany, mViewBinding.tvLicenseFrontTip,
                mViewBinding.tvLicenseBackTip, mViewBinding.tvTransportCertTip, mViewBinding.btnSubmit,
                mViewBinding.tvPlateColor, mViewBinding.tvExpiryDate);
        // The keyboard is drawn into keyboardContainer and attached to the plate number field.
        keyboard = new KingKeyboard(this, mViewBinding.keyboardContainer);
        keyboard.register(mViewBinding.etCarNum, 1025);
    }

    /**
     * Turns the label list into a menu whose position maps back into plateColors.
     */
    private void createPlateColorDialog(List<String> list) {
        plateColorDialog = new MenuDialog.Builder(this).setList(list).setListener(new MenuDialog.OnListener<String>() {
            @Override
            public void onSelected(BaseDialog dialog, int position, String label) {
                // Label and value are taken from plateColors by position, which holds only while
                // the list and the menu come from the same load.
                plateColorLabel = plateColors.get(position).getLabel();
                plateColorValue = plateColors.get(position).getValue();
                vehicleInfo.getDrivingLicense().setPlateColorLabel(plateColorLabel);
                vehicleInfo.getDrivingLicense().setPlateColorValue(plateColorValue);
                mViewBinding.tvPlateColor.setText(label);
            }

            @Override
            public void onCancel(BaseDialog dialog) {
                // Dismisses only when the dialog is still showing.
                if (dialog.isShowing()) {
                    dialog.dismiss();
                }
            }
        }).create();
    }

    /**
     * Copies plate colour, license images, plate number, type, load, mass and expiry from the
     * record into the form and fields. Images load only when their URL is non-empty.
     */
    private void fillVehicleInfo(VehicleInfo info) {
        plateColorLabel = info.getDrivingLicense().getPlateColorLabel();
        plateColorValue = info.getDrivingLicense().getPlateColorValue();
        mViewBinding.tvPlateColor.setText(info.getDrivingLicense().getPlateColorLabel());
        licenseFrontUrl = info.getDrivingLicense().getFrontImage();
        licenseBackUrl = info.getDrivingLicense().getBackImage();
        if (!TextUtils.isEmpty(info.getDrivingLicense().getFrontImage())) {
            ImageLoadHelper.load(this, info.getDrivingLicense().getFrontImage(), mViewBinding.ivLicenseFront);
        }
        if (!TextUtils.isEmpty(info.getDrivingLicense().getBackImage())) {
            ImageLoadHelper.load(this, info.getDrivingLicense().getBackImage(), mViewBinding.ivLicenseBack);
        }
        mViewBinding.etCarNum.setText(info.getDrivingLicense().getPlateNumber());
        mViewBinding.etVehicleType.setText(info.getDrivingLicense().getVehicleType());
        mViewBinding.etApprovedLoad.setText(info.getDrivingLicense().getApprovedLoad());
        mViewBinding.etTotalMass.setText(info.getDrivingLicense().getTotalMass());
        mViewBinding.tvExpiryDate.setText(info.getDrivingLicense().getExpiryDate());
        // Without road transport data the method stops here, leaving the transport URL and number
        // as they were.
        if (ObjectUtils.isEmpty(info.getRoadTransport())) {
            return;
        }
        transportCertUrl = info.getRoadTransport().getImage();
        ImageLoadHelper.load(this, info.getRoadTransport().getImage(), mViewBinding.ivTransportCert);
        mViewBinding.etTransportCertNo.setText(info.getRoadTransport().getNumber());
    }

    /**
     * Uploads the picked file, then routes the returned URL by uploadType as read when the
     * response arrives.
     */
    private void uploadImage(File file) {
        EasyHttp.post(this).api(new UploadImageApi().setFile(file)).request(new HttpCallback<HttpData<UploadResult>>(this) {
            @Override
            public void onSucceed(HttpData<UploadResult> data) {
                // Tapping the back license sets uploadType 1, so the URL goes to
                // recognizeLicense("6", url). Types 2 and 3 are stored and shown directly without
                // recognition.
                String url = data.getData().getUrl();
                // license images are sent on to recognition, "5" for the front and "6" for the back
                if (uploadType == 0) {
                    recognizeLicense("5", url);
                } else if (uploadType == 1) {
                    recognizeLicense("6", url);
                } else if (uploadType == 2) {
                    transportCertUrl = url;
                    ImageLoadHelper.load(MyVehicleAddActivity.this, url, mViewBinding.ivTransportCert);
                } else if (uploadType == 3) {
                    otherImageUrl = url;
                    ImageLoadHelper.load(MyVehicleAddActivity.this, url, mViewBinding.ivOtherImage);
                }
            }
        });
    }

    /**
     * Sends the uploaded image URL to recognition. The result is merged into vehicleInfo for the
     * side picked by uploadType, and the whole form is then refilled.
     */
    private void recognizeLicense(String type, String imageUrl) {
        EasyHttp.post(this).api(new LicenseOcrApi().setType(type).setImageUrl(imageUrl))
                .request(new HttpCallback<HttpData<LicenseOcrResult>>(this) {
            @Override
            public void onSucceed(HttpData<LicenseOcrResult> data) {
                LicenseOcrResult result = data.getData();
                // An empty result counts as a failed read. The image URL is not stored, so the
                // user has to upload again.
                if (ObjectUtils.isEmpty(result)) {
                    MyVehicleAddActivity.this.toast(R.string.plz_reupload_vehicle_image);
                    return;
                }
                // Any uploadType other than 0 is treated as the back side.
                if (uploadType == 0) {
                    // Recreates an empty record if none exists yet, so the front-side setters
                    // below have a license to write into.
                    if (ObjectUtils.isEmpty(vehicleInfo)) {
                        vehicleInfo = new VehicleInfo();
                        VehicleInfo.DrivingLicense license = new VehicleInfo.DrivingLicense();
                        vehicleInfo.setDrivingLicense(license);
                    }
                    vehicleInfo.getDrivingLicense().setFrontImage(imageUrl);
                    vehicleInfo.getDrivingLicense().setVehicleType(result.getVehicleType());
                    vehicleInfo.getDrivingLicense().setOwner(result.getOwner());
                    vehicleInfo.getDrivingLicense().setPlateNumber(result.getPlateNumber());
                    vehicleInfo.getDrivingLicense().setUseCharacter(result.getUseCharacter());
                    vehicleInfo.getDrivingLicense().setAddress(result.getAddress());
                    vehicleInfo.getDrivingLicense().setEngineNumber(result.getEngineNumber());
                    vehicleInfo.getDrivingLicense().setRegisterDate(result.getRegisterDate());
                    vehicleInfo.getDrivingLicense().setVin(result.getVin());
                    vehicleInfo.getDrivingLicense().setBrandModel(result.getBrandModel());
                    vehicleInfo.getDrivingLicense().setIssueDate(result.getIssueDate());
                } else {
                    vehicleInfo.getDrivingLicense().setBackImage(imageUrl);
                    vehicleInfo.getDrivingLicense().setTotalMass(result.getTotalMass());
                    vehicleInfo.getDrivingLicense().setApprovedLoad(result.getApprovedLoad());
                    // diesel unless the recognized fuel type says natural gas
                    vehicleInfo.getDrivingLicense().setFuelType("\u67f4\u6cb9");
                    if (!TextUtils.isEmpty(result.getFuelType())) {
                        if (result.getFuelType().contains("\u67f4\u6cb9")) {
                            vehicleInfo.getDrivingLicense().setFuelType("\u67f4\u6cb9");
                        } else if (result.getFuelType().contains("\u5929\u7136\u6c14")) {
                            vehicleInfo.getDrivingLicense().setFuelType("\u5929\u7136\u6c14");
                        }
                    }
                }
                // Refilling from vehicleInfo also sets licenseFrontUrl or licenseBackUrl from the
                // image just stored.
                fillVehicleInfo(vehicleInfo);
            }

            @Override
            public void onFail(Exception e) {
                // Recognition failure shows the same re-upload message as an empty result.
                MyVehicleAddActivity.this.toast(R.string.plz_reupload_vehicle_image);
            }
        });
    }
}
