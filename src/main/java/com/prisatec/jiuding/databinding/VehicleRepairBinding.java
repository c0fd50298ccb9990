/*
 * Holds typed references to the LinearLayout root of the vehicle_repair layout and its twenty-six
 * child views: buttons, a checkbox, two edit texts, a FlowLayout, layout containers, a
 * RecyclerView and many TextViews. Either inflate method creates the view tree and passes its root
 * to bind. bind resolves every child by id, one after another, and returns an instance only when
 * all are found. Otherwise it throws a NullPointerException naming the first id that failed. The
 * object holds only references and adds no state or behaviour of its own.
 */
package com.prisatec.jiuding.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.prisatec.jiuding.R;
import com.prisatec.jiuding.widget.FlowLayout;

public final class VehicleRepairBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot, which is the view to hand to setContentView or
     * return from a fragment or dialog.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppCompatButton btnPay;

    @NonNull
    public final AppCompatCheckBox cbUseBell;

    /**
     * Both edit fields are plain AppCompatEditText references; this class reads and converts none
     * of their text, so any parsing of amounts or numbers is left to the caller.
     */
    @NonNull
    public final AppCompatEditText edtMoney;

    @NonNull
    public final AppCompatEditText edtNumber;

    /**
     * flowLayout is the app's own FlowLayout widget, distinct from the llFlow LinearLayout below;
     * each is looked up by its own id.
     */
    @NonNull
    public final FlowLayout flowLayout;

    @NonNull
    public final AppCompatImageView img;

    @NonNull
    public final LinearLayout llBellLabel;

    @NonNull
    public final LinearLayout llFlow;

    /**
     * Despite the ll prefix, this field is a RelativeLayout, so LinearLayout-only members such as
     * setOrientation are not available on it.
     */
    @NonNull
    public final RelativeLayout llMoney;

    @NonNull
    public final RelativeLayout rlNum;

    @NonNull
    public final RecyclerView rvPay;

    /**
     * Despite the rv prefix, this is a RelativeLayout, not a RecyclerView; the list view in this
     * layout is rvPay.
     */
    @NonNull
    public final RelativeLayout rvStore;

    @NonNull
    public final TextView tv1;

    @NonNull
    public final TextView tv2;

    @NonNull
    public final TextView tvAdd;

    @NonNull
    public final TextView tvBellsLabel;

    @NonNull
    public final TextView tvDesc;

    @NonNull
    public final TextView tvDikouLabel;

    @NonNull
    public final TextView tvDikouPrice;

    @NonNull
    public final TextView tvMoney;

    @NonNull
    public final TextView tvMoneyLabel;

    @NonNull
    public final TextView tvPreLabel;

    @NonNull
    public final TextView tvPrePrice;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvSub;

    @NonNull
    public final TextView tvTitle;

    /**
     * Parameter order must match the argument order in bind's return statement. Many parameters
     * share a type (fourteen TextViews, three RelativeLayouts, two LinearLayouts, two edit texts),
     * so swapping two of them would still compile but bind the wrong views.
     */
    private VehicleRepairBinding(@NonNull LinearLayout rootView, @NonNull AppCompatButton btnPay,
            @NonNull AppCompatCheckBox cbUseBell, @NonNull AppCompatEditText edtMoney,
            @NonNull AppCompatEditText edtNumber, @NonNull FlowLayout flowLayout,
            @NonNull AppCompatImageView img, @NonNull LinearLayout llBellLabel,
            @NonNull LinearLayout llFlow, @NonNull RelativeLayout llMoney,
            @NonNull RelativeLayout rlNum, @NonNull RecyclerView rvPay,
            @NonNull RelativeLayout rvStore, @NonNull TextView tv1, @NonNull TextView tv2,
            @NonNull TextView tvAdd, @NonNull TextView tvBellsLabel, @NonNull TextView tvDesc,
            @NonNull TextView tvDikouLabel, @NonNull TextView tvDikouPrice,
            @NonNull TextView tvMoney, @NonNull TextView tvMoneyLabel,
            @NonNull TextView tvPreLabel, @NonNull TextView tvPrePrice, @NonNull TextView tvPrice,
            @NonNull TextView tvSub, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.cbUseBell = cbUseBell;
        this.edtMoney = edtMoney;
        this.edtNumber = edtNumber;
        this.flowLayout = flowLayout;
        this.img = img;
        this.llBellLabel = llBellLabel;
        this.llFlow = llFlow;
        this.llMoney = llMoney;
        this.rlNum = rlNum;
        this.rvPay = rvPay;
        this.rvStore = rvStore;
        this.tv1 = tv1;
        this.tv2 = tv2;
        this.tvAdd = tvAdd;
        this.tvBellsLabel = tvBellsLabel;
        this.tvDesc = tvDesc;
        this.tvDikouLabel = tvDikouLabel;
        this.tvDikouPrice = tvDikouPrice;
        this.tvMoney = tvMoney;
        this.tvMoneyLabel = tvMoneyLabel;
        this.tvPreLabel = tvPreLabel;
        this.tvPrePrice = tvPrePrice;
        this.tvPrice = tvPrice;
        this.tvSub = tvSub;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static VehicleRepairBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as the three-argument form with no parent and no attaching, so the caller must add
        // getRoot to a container itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static VehicleRepairBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is passed on purpose, because attachToRoot true would make inflate return the
        // parent instead of the new root. Attaching happens separately through addView, which
        // needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.vehicle_repair, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static VehicleRepairBinding bind(@NonNull View rootView) {
        // Leaving the block means the view with the current id is missing.
        int id;
        missingId: {
            // Lookups run in field order and stop at the first miss, so the order decides which id
            // the error reports when several are absent.
            id = R.id.btn_pay;
            AppCompatButton btnPay = rootView.findViewById(id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.cb_use_bell;
            AppCompatCheckBox cbUseBell = rootView.findViewById(id);
            if (cbUseBell == null) {
                break missingId;
            }

            id = R.id.edt_money;
            AppCompatEditText edtMoney = rootView.findViewById(id);
            if (edtMoney == null) {
                break missingId;
            }

            id = R.id.edt_number;
            AppCompatEditText edtNumber = rootView.findViewById(id);
            if (edtNumber == null) {
                break missingId;
            }

            id = R.id.flow_layout;
            FlowLayout flowLayout = rootView.findViewById(id);
            if (flowLayout == null) {
                break missingId;
            }

            id = R.id.img;
            AppCompatImageView img = rootView.findViewById(id);
            if (img == null) {
                break missingId;
            }

            id = R.id.ll_bell_label;
            LinearLayout llBellLabel = rootView.findViewById(id);
            if (llBellLabel == null) {
                break missingId;
            }

            id = R.id.ll_flow;
            LinearLayout llFlow = rootView.findViewById(id);
            if (llFlow == null) {
                break missingId;
            }

            id = R.id.ll_money;
            RelativeLayout llMoney = rootView.findViewById(id);
            if (llMoney == null) {
                break missingId;
            }

            id = R.id.rl_num;
            RelativeLayout rlNum = rootView.findViewById(id);
            if (rlNum == null) {
                break missingId;
            }

            id = R.id.rv_pay;
            RecyclerView rvPay = rootView.findViewById(id);
            if (rvPay == null) {
                break missingId;
            }

            id = R.id.rv_store;
            RelativeLayout rvStore = rootView.findViewById(id);
            if (rvStore == null) {
                break missingId;
            }

            // findViewById returns the first view with this id in a depth-first search of the
            // tree, so if an id occurred twice in the layout, only its first occurrence would be
            // bound.
            id = R.id.tv1;
            TextView tv1 = rootView.findViewById(id);
            if (tv1 == null) {
                break missingId;
            }

            id = R.id.tv2;
            TextView tv2 = rootView.findViewById(id);
            if (tv2 == null) {
                break missingId;
            }

            id = R.id.tv_add;
            TextView tvAdd = rootView.findViewById(id);
            if (tvAdd == null) {
                break missingId;
            }

            id = R.id.tv_bells_label;
            TextView tvBellsLabel = rootView.findViewById(id);
            if (tvBellsLabel == null) {
                break missingId;
            }

            id = R.id.tv_desc;
            TextView tvDesc = rootView.findViewById(id);
            if (tvDesc == null) {
                break missingId;
            }

            id = R.id.tv_dikou_label;
            TextView tvDikouLabel = rootView.findViewById(id);
            if (tvDikouLabel == null) {
                break missingId;
            }

            id = R.id.tv_dikou_price;
            TextView tvDikouPrice = rootView.findViewById(id);
            if (tvDikouPrice == null) {
                break missingId;
            }

            id = R.id.tv_money;
            TextView tvMoney = rootView.findViewById(id);
            if (tvMoney == null) {
                break missingId;
            }

            id = R.id.tv_money_label;
            TextView tvMoneyLabel = rootView.findViewById(id);
            if (tvMoneyLabel == null) {
                break missingId;
            }

            id = R.id.tv_pre_label;
            TextView tvPreLabel = rootView.findViewById(id);
            if (tvPreLabel == null) {
                break missingId;
            }

            id = R.id.tv_pre_price;
            TextView tvPrePrice = rootView.findViewById(id);
            if (tvPrePrice == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = rootView.findViewById(id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_sub;
            TextView tvSub = rootView.findViewById(id);
            if (tvSub == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = rootView.findViewById(id);
            if (tvTitle == null) {
                break missingId;
            }

            // The cast requires the view passed to bind to be this layout's LinearLayout root;
            // passing a child or another layout's root throws ClassCastException.
            return new VehicleRepairBinding((LinearLayout) rootView, btnPay, cbUseBell, edtMoney, edtNumber, flowLayout, img, llBellLabel, llFlow, llMoney, rlNum, rvPay, rvStore, tv1, tv2, tvAdd, tvBellsLabel, tvDesc, tvDikouLabel, tvDikouPrice, tvMoney, tvMoneyLabel, tvPreLabel, tvPrePrice, tvPrice, tvSub, tvTitle);
        }
        // For example, if every view up to img is found but ll_bell_label is missing, id holds
        // R.id.ll_bell_label and the message ends with its full resource name, such as
        // package:id/ll_bell_label.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
