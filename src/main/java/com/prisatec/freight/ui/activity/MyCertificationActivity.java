/*
 * Shows a driver's certification progress: an overall status, one status row for each of six
 * documents (ID card, driving licence, qualification, vehicle licence, road transport, insurance),
 * and a plate-number field chosen from the user's vehicle list. initData fetches the vehicle list,
 * which builds the plate picker, and the full certification record, which fills every row. Taps
 * reach onClick, pass a repeat-click filter in handleSingleClick, and are routed by onViewClick. A
 * document row opens its upload screen with a callback that, on success, calls a static refresh
 * method to re-fetch only that row. Submitting sends the chosen plate and owner, then reloads the
 * full record.
 */
package com.prisatec.freight.ui.activity;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.BusUtils;
import com.prisatec.freight.aop.SingleClickAspect;
import com.prisatec.freight.common.MyVBActivity;
import com.prisatec.jiuding.R;

import app.freight.core.aop.SingleClick;
import app.freight.core.databinding.ActivityMyCertificationBinding;
import app.freight.core.http.model.ApiResponse;
import app.freight.core.http.model.ListResponse;
import app.freight.core.http.request.CertificationApi;
import app.freight.core.http.request.DrivingLicenseApi;
import app.freight.core.http.request.IdCardApi;
import app.freight.core.http.request.InsuranceApi;
import app.freight.core.http.request.QualificationApi;
import app.freight.core.http.request.RoadTransportApi;
import app.freight.core.http.request.SubmitCertificationApi;
import app.freight.core.http.request.VehicleLicenseApi;
import app.freight.core.http.request.VehicleListApi;
import app.freight.core.http.response.CertificationBean;
import app.freight.core.http.response.DrivingLicenseBean;
import app.freight.core.http.response.IdCardBean;
import app.freight.core.http.response.InsuranceBean;
import app.freight.core.http.response.QualificationBean;
import app.freight.core.http.response.RoadTransportBean;
import app.freight.core.http.response.VehicleItemBean;
import app.freight.core.http.response.VehicleLicenseBean;
import app.freight.core.ui.dialog.ListPickerDialog;

import e.k.b.f_2;
import e.k.c.l.a_2;

import i.a.b.c_2;
import i.a.c.c.e_2;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class MyCertificationActivity extends MyVBActivity<ActivityMyCertificationBinding> {


    /**
     * Plate to submit. It is set by the certification record or by a picker choice, whichever
     * comes last. If it is empty, submitPlateNumber refuses with a toast.
     */
    public String plateNumber = "";
    /**
     * Vehicles from VehicleListApi in the same order the picker shows them, so a picker position
     * indexes straight into this list. Null until that response arrives.
     */
    public List<VehicleItemBean> licenseItems;
    /**
     * Owner sent along with the plate; it is updated at the same places as plateNumber.
     */
    public String ownerName = "";
    /**
     * Last row tapped: 0 ID card, 1 driving licence, 2 qualification, 3 vehicle licence, 4 road
     * transport, 5 insurance, -1 for an unmatched view.
     */
    public int selectedUploadType;
    /**
     * Plate picker built by showPicker. Null until the vehicle list has loaded, and replaced each
     * time the list is fetched again.
     */
    public f_2 pickerDialog;

    @Override
    public void initListeners() {
        // Each of these eight views has its own branch in onViewClick.
        setOnClickListener(binding.tvIdCard, binding.tvDrivingLicense, binding.tvQualification, binding.tvPlateNumber,
                binding.tvVehicleLicense, binding.tvRoadTransport, binding.tvInsurance, binding.btnSubmit);
    }


    @Override
    public void initData() {
        // The two requests are independent, and their responses may land in either order. The
        // certification record overwrites plateNumber and ownerName when it arrives, while the
        // vehicle list only builds the picker.
        loadLicenseOptions();
        loadCertificationInfo();
    }

    /**
     * Queries DrivingLicenseApi and repaints the driving-licence row. DrivingLicenseUploadCallback
     * reaches it through refreshIdCardStatus.
     */
    private void loadIdCardStatus() {
        e.k.c.c_2.d(this).a(new DrivingLicenseApi())
        .a(new a_2<ApiResponse<DrivingLicenseBean>>(this) {
            @Override
            public void a(ApiResponse<DrivingLicenseBean> data) {
                DrivingLicenseBean it = data.getData();
                applyStatusToViews(it.getStatus(), binding.ivDrivingLicense, binding.tvDrivingLicense);
            }
        });
    }

    /**
     * Queries IdCardApi and repaints the ID-card row. IdCardUploadCallback reaches it through
     * refreshDrivingLicenseStatus.
     */
    private void loadDrivingLicenseStatus() {
        e.k.c.c_2.d(this).a(new IdCardApi())
                .a(new a_2<ApiResponse<IdCardBean>>(this) {
                    @Override
                    public void a(ApiResponse<IdCardBean>  data) {
                        IdCardBean it = data.getData();
                        applyStatusToViews(it.getStatus(), binding.ivIdCard, binding.tvIdCard);
                    }
                });
    }

    /**
     * Queries InsuranceApi and repaints the insurance row. InsuranceUploadCallback reaches it
     * through refreshVehicleLicenseStatus.
     */
    private void loadVehicleLicenseStatus() {
        e.k.c.c_2.d(this).a(new InsuranceApi())
                .a(new a_2<ApiResponse<InsuranceBean>>(this) {
                    @Override
                    public void a(ApiResponse<InsuranceBean> data) {
                        InsuranceBean it = data.getData();
                        applyStatusToViews(it.getStatus(), binding.ivInsurance, binding.tvInsurance);
                    }
                });
    }

    /**
     * Builds the plate list in the same order as licenseItems, so picker index i is vehicle i. For
     * vehicles [A, B], choosing position 1 loads B's plate and owner. The picker is created here
     * but not opened.
     */
    private void loadLicenseOptions() {
        e.k.c.c_2.d(this).a(new VehicleListApi())
                .a(new a_2<ListResponse<VehicleItemBean>>(this) {
                    @Override
                    public void a(ListResponse<VehicleItemBean>  data) {
                        licenseItems = data.getData();
                        List<String> licenseNumberList = new ArrayList<>();
                        for (VehicleItemBean item : licenseItems) {
                            licenseNumberList.add(item.getPlateNumber());
                        }
                        showPicker(licenseNumberList);
                    }
                });
    }

    /**
     * Fills the whole screen from one record: the overall label, the plate field and all six rows.
     * The three driver documents come from getDriverInfo and the three vehicle documents from
     * getVehicleInfo.
     */
    private void loadCertificationInfo() {
        e.k.c.c_2.d(this).a(new CertificationApi())
                .a(new a_2<ApiResponse<CertificationBean>>(this) {
                    @Override
                    public void a(ApiResponse<CertificationBean>  data) {
                        CertificationBean certInfo = data.getData();
                        // Status 1 (certified) or -1 (under review) disables submitting. Statuses
                        // 0 and -2 leave the button's state as it is.
                        if (1 == certInfo.getStatus() || -1 == certInfo.getStatus()) {
                            binding.btnSubmit.setEnabled(false);
                        }
                        // Server values replace any plate picked earlier in the picker.
                        plateNumber = certInfo.getVehicleInfo().getPlateNumber();
                        ownerName = certInfo.getVehicleInfo().getOwnerName();
                        // isEmpty also covers null, so the field gets blank text rather than null.
                        binding.tvPlateNumber.setText(TextUtils.isEmpty(plateNumber)?"":plateNumber);
                        showCertStatus(certInfo.getStatus());
                        applyStatusToViews(certInfo.getDriverInfo().getIdCard().getStatus(), binding.ivIdCard, binding.tvIdCard);
                        applyStatusToViews(certInfo.getDriverInfo().getDrivingLicense().getStatus(), binding.ivDrivingLicense, binding.tvDrivingLicense);
                        applyStatusToViews(certInfo.getDriverInfo().getQualification().getStatus(), binding.ivQualification, binding.tvQualification);
                        applyStatusToViews(certInfo.getVehicleInfo().getVehicleLicense().getStatus(), binding.ivVehicleLicense, binding.tvVehicleLicense);
                        applyStatusToViews(certInfo.getVehicleInfo().getRoadTransport().getStatus(), binding.ivRoadTransport, binding.tvRoadTransport);
                        applyStatusToViews(certInfo.getVehicleInfo().getInsurance().getStatus(), binding.ivInsurance, binding.tvInsurance);
                    }
                });
    }

    /**
     * Queries QualificationApi and repaints the qualification row. QualificationUploadCallback
     * reaches it through refreshQualificationStatus.
     */
    private void loadQualificationStatus() {
        e.k.c.c_2.d(this).a(new QualificationApi())
                .a(new a_2<ApiResponse<QualificationBean>>(this) {
                    @Override
                    public void a(ApiResponse<QualificationBean>  data) {
                        QualificationBean it = data.getData();
                        applyStatusToViews(it.getStatus(), binding.ivQualification, binding.tvQualification);
                    }
                });
    }

    /**
     * Queries RoadTransportApi and repaints the road-transport row. RoadTransportUploadCallback
     * reaches it through refreshRoadTransportStatus.
     */
    private void loadRoadTransportStatus() {
        e.k.c.c_2.d(this).a(new RoadTransportApi())
                .a(new a_2<ApiResponse<RoadTransportBean>>(this) {
                    @Override
                    public void a(ApiResponse<RoadTransportBean>  data) {
                        RoadTransportBean it = data.getData();
                        applyStatusToViews(it.getStatus(), binding.ivRoadTransport, binding.tvRoadTransport);
                    }
                });
    }
    /**
     * Queries VehicleLicenseApi and repaints the vehicle-licence row. VehicleLicenseUploadCallback
     * reaches it through refreshInsuranceStatus.
     */
    private void loadInsuranceStatus() {
        e.k.c.c_2.d(this).a(new VehicleLicenseApi())
                .a(new a_2<ApiResponse<VehicleLicenseBean>>(this) {
                    @Override
                    public void a(ApiResponse<VehicleLicenseBean>  data) {
                        VehicleLicenseBean it = data.getData();
                        applyStatusToViews(it.getStatus(), binding.ivVehicleLicense, binding.tvVehicleLicense);
                    }
                });
    }

    /**
     * Only builds the dialog. A tap on the plate field opens it.
     */
    private void showPicker(List<String> items) {
        pickerDialog = new ListPickerDialog.Builder(this)
                .setList(items)
                .setListener(new ListPickerDialog.OnListener<String>() {
                    @Override
                    public void onSelected(f_2 dialog, int position, String result) {
                        // position indexes licenseItems directly, which relies on items having
                        // been built from that list in the same order. result is the displayed
                        // plate string.
                        plateNumber = licenseItems.get(position).getPlateNumber();
                        ownerName = licenseItems.get(position).getOwnerName();
                        binding.tvPlateNumber.setText(result);
                    }

                    @Override
                    public void onCancel(f_2 dialog) {
                        // Dismisses only while the dialog is visible, so a repeated cancel does
                        // nothing.
                        if (dialog.isShowing()) {
                            dialog.dismiss();
                        }
                    }
                }).create();
    }

    private void submitPlateNumber() {
        // TextUtils.isEmpty treats null and "" alike, so no request is sent until a plate has come
        // from the record or the picker.
        if (TextUtils.isEmpty(plateNumber))
        {
            toast(R.string.plz_selected_license_plate_number);
           return;
        }
        // Sends plateNumber and ownerName exactly as they stand at the moment of the tap.
        e.k.c.c_2.h(this).a(new SubmitCertificationApi().setPlateNumber(plateNumber).setOwnerName(ownerName))
                .a(new a_2<ApiResponse<Void>>(this) {
                    @Override
                    public void a(ApiResponse<Void> data) {
                        // After success, passes the tag TagRefreshUserData to BusUtils and reloads
                        // the full record, so the overall label and the submit button's state
                        // reflect the new submission.
                        BusUtils.c("TagRefreshUserData");
                        loadCertificationInfo();
                    }
                });
    }

    // Entry points used by the upload result callbacks.
    public static void refreshRoadTransportStatus(MyCertificationActivity activity) {
        // Static so a callback can trigger a reload with only the activity reference it holds.
        // Each one just forwards to one private load method.
        activity.loadRoadTransportStatus();
    }

    public static void refreshVehicleLicenseStatus(MyCertificationActivity activity) {
        activity.loadVehicleLicenseStatus();
    }

    public static void refreshDrivingLicenseStatus(MyCertificationActivity activity) {
        activity.loadDrivingLicenseStatus();
    }

    public static void refreshIdCardStatus(MyCertificationActivity activity) {
        activity.loadIdCardStatus();
    }

    public static void refreshQualificationStatus(MyCertificationActivity activity) {
        activity.loadQualificationStatus();
    }

    public static void refreshInsuranceStatus(MyCertificationActivity activity) {
        activity.loadInsuranceStatus();
    }

    /**
     * Maps a document status to its icon and label: -2 not certified (grey label and grey icon
     * tint), -1 under review (orange), 0 failed (red), 1 certified (blue). Any other value leaves
     * both views as they were.
     */
    private void applyStatusToViews(int status, ImageView imgView, TextView tvStatus) {
        switch (status) {
            case -2:
                imgView.setImageResource(R.drawable.upload_success_ic);
                imgView.setColorFilter(Color.parseColor("#999999"));
                tvStatus.setText("未认证");
                tvStatus.setTextColor(Color.parseColor("#999999"));
                break;
            case -1:
                imgView.setImageResource(R.drawable.upload_success_ic);
                tvStatus.setText("认证中");
                tvStatus.setTextColor(Color.parseColor("#ff9900"));
                break;
            case 0:
                imgView.setImageResource(R.drawable.upload_success_ic);
                tvStatus.setText("认证失败");
                tvStatus.setTextColor(Color.parseColor("#E02020"));
                break;
            case 1:
                imgView.setImageResource(R.drawable.upload_success_ic);
                tvStatus.setText("认证成功");
                tvStatus.setTextColor(Color.parseColor("#3265F9"));
                break;
        }
    }

    /**
     * Uses the same status codes and colours as applyStatusToViews, for the overall label. The
     * label is made visible before the switch, so an unknown status shows it with whatever text it
     * already had.
     */
    private void showCertStatus(int status) {
        binding.tvCertStatus.setVisibility(View.VISIBLE);
        switch (status) {
            case -2:
                binding.tvCertStatus.setText("未认证");
                binding.tvCertStatus.setTextColor(Color.parseColor("#999999"));
                break;
            case -1:
                binding.tvCertStatus.setText("认证中");
                binding.tvCertStatus.setTextColor(Color.parseColor("#ff9900"));
                break;
            case 0:
                binding.tvCertStatus.setText("认证失败");
                binding.tvCertStatus.setTextColor(Color.parseColor("#E02020"));
                break;
            case 1:
                binding.tvCertStatus.setText("认证成功");
                binding.tvCertStatus.setTextColor(Color.parseColor("#3265F9"));
                break;
        }
    }

    /**
     * Builds the static descriptor that onClick passes to e_2.a on every tap. It must exist before
     * the first tap, which is why the static block below calls this when the class loads.
     */
    public static void initJoinPoints() {
        e_2 factory = new e_2("MyCertificationActivity.java", MyCertificationActivity.class);
        joinPointStaticPart = factory.b("method-execution", factory.b("1", "onClick", "com.prisatec.freight.ui.activity.MyCertificationActivity", "android.view.View", "v", "", "void"), 311);
    }

    static {
        initJoinPoints();
    }

    /**
     * Every tap goes through handleSingleClick rather than straight to onViewClick. The
     * SingleClick annotation is found by reflection on the first tap and cached in the static
     * onClickAnnotation, so later taps skip getDeclaredMethod.
     */
    @Override
    @SingleClick
    public void onClick(View view) {
        try {
            c_2 joinPoint = e_2.a(joinPointStaticPart, this, this, view);
            SingleClickAspect aspectOf = SingleClickAspect.aspectOf();
            i.a.b.e_2 annotationJoinPoint = (i.a.b.e_2) joinPoint;
            Annotation annotation = onClickAnnotation;
            if (annotation == null) {
                annotation = MyCertificationActivity.class.getDeclaredMethod("onClick", View.class).getAnnotation(SingleClick.class);
                onClickAnnotation = annotation;
            }
            handleSingleClick(this, view, joinPoint, aspectOf, annotationJoinPoint, (SingleClick) annotation);
        } catch (Throwable throwable) {
            // Rethrows the original throwable unchanged, checked or not, instead of wrapping it.
            throw sneakyThrow(throwable);
        }
    }

    // Ignores a repeated click on the same view within the interval given by @SingleClick.
    public static final void handleSingleClick(MyCertificationActivity activity, View view, c_2 joinPoint, SingleClickAspect aspect, i.a.b.e_2 proceedingJoinPoint, SingleClick singleClick) {
        // Keeps the last View among the objects from proceedingJoinPoint.a(). If there is none,
        // the click is dropped without reaching onViewClick.
        View view2 = null;
        for (Object obj : proceedingJoinPoint.a()) {
            if (obj instanceof View) {
                view2 = (View) obj;
            }
        }
        if (view2 != null) {
            long currentTimeMillis = Calendar.getInstance().getTimeInMillis();
            // A click is dropped only if it comes within singleClick.value() ms of the last
            // accepted click and on the same view id. With value 500 and a click on view X at 1000
            // ms, another X click at 1300 is dropped (300 < 500), but a click on view Y at 1300
            // passes.
            if (currentTimeMillis - SingleClickAspect.ajc$inlineAccessFieldGet$com_prisatec_freight_aop_SingleClickAspect$com_prisatec_freight_aop_SingleClickAspect$mLastTime(aspect) < ((long) singleClick.value()) && view2.getId() == SingleClickAspect.ajc$inlineAccessFieldGet$com_prisatec_freight_aop_SingleClickAspect$com_prisatec_freight_aop_SingleClickAspect$mLastId(aspect)) {
                Log.i("SingleClick", "发生快速点击");
                return;
            }
            // Only accepted clicks update the stored time and id, so the window is measured from
            // the last click that went through, not from dropped ones.
            SingleClickAspect.ajc$inlineAccessFieldSet$com_prisatec_freight_aop_SingleClickAspect$com_prisatec_freight_aop_SingleClickAspect$mLastTime(aspect,currentTimeMillis);
            SingleClickAspect.ajc$inlineAccessFieldSet$com_prisatec_freight_aop_SingleClickAspect$com_prisatec_freight_aop_SingleClickAspect$mLastId(aspect,view2.getId());
            // Dispatches with the original view argument, not the one found among the join point's
            // objects.
            onViewClick(activity, view, joinPoint);
        }
    }


    /**
     * Cache of onClick's SingleClick annotation, filled on the first tap.
     */
    public static Annotation onClickAnnotation;
    /**
     * Descriptor for onClick, set by initJoinPoints when the class loads.
     */
    public static c_2.b joinPointStaticPart;

    /**
     * Routes a tap by comparing the view with each bound view in turn. Each document row opens its
     * upload screen with a callback holding this activity, so a RESULT_OK return reloads that one
     * row.
     */
    public static final void onViewClick(MyCertificationActivity activity, View view, c_2 joinPoint) {
        if (activity.binding.tvIdCard.equals(view)) {
            activity.selectedUploadType = 0;
            activity.startActivityForResult(UploadIdCardActivity.class, new IdCardUploadCallback(
                    activity));
        } else if (activity.binding.tvDrivingLicense.equals(view)) {
            activity.selectedUploadType = 1;
            activity.startActivityForResult(UploadDrivingLicenseActivity.class, new DrivingLicenseUploadCallback(activity));
        } else if (activity.binding.tvQualification.equals(view)) {
            activity.selectedUploadType = 2;
            activity.startActivityForResult(UploadQualificationCertificateActivity.class, new QualificationUploadCallback(activity));
        } else if (activity.binding.tvVehicleLicense.equals(view)) {
            activity.selectedUploadType = 3;
            activity.startActivityForResult(UploadVehicleLicenseActivity.class, new VehicleLicenseUploadCallback(activity));
        } else if (activity.binding.tvRoadTransport.equals(view)) {
            activity.selectedUploadType = 4;
            activity.startActivityForResult(UploadRoadTransportActivity.class, new RoadTransportUploadCallback(activity));
        } else if (activity.binding.tvInsurance.equals(view)) {
            activity.selectedUploadType = 5;
            activity.startActivityForResult(UploadPolicyOfInsuranceActivity.class, new InsuranceUploadCallback(activity));
        } else if (activity.binding.tvPlateNumber.equals(view)) {
            // The picker exists only after the vehicle list has loaded. If it is still null, this
            // tap only re-fetches the list, which builds the picker without opening it, so a
            // further tap is needed to show it.
            if (null != activity.pickerDialog)
            {
                activity.pickerDialog.show();
            }
            else {
                activity.loadLicenseOptions();
            }
        } else if (activity.binding.btnSubmit.equals(view)) {
            activity.submitPlateNumber();
        } else {
            // None of the eight views registered in initListeners reaches this branch. It records
            // -1 and shows a toast.
            activity.selectedUploadType = -1;
            activity.toast((CharSequence) "Oh no something wrong!!!");
        }
    }

    /**
     * Because T is erased, the cast never fails and the original throwable propagates as is. The
     * RuntimeException return type only lets callers write throw sneakyThrow(...), since the
     * method itself always throws.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
