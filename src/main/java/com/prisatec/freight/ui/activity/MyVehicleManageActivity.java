/*
 * Shows the user's vehicles in a list backed by VehicleAdapter, loaded through VehicleListRequest
 * in initData and loaded again after a vehicle is added or edited with a RESULT_OK result. A
 * footer view opens MyVehicleAddActivity. Tapping an item's vehicle_card_operate view rebuilds the
 * shared actionItems list and shows it in a ListDialog whose two entries depend on the item's
 * isDefault value. The dialog callback sends each choice through the static helpers
 * reloadVehicles, onSetDefault and onDelete, which call the activity's private request methods.
 * Setting a default vehicle reloads the list and posts a bus tag. Deleting hands the bean to the
 * adapter instead of reloading.
 */
package com.prisatec.freight.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.BusUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.freight.app.http.bean.VehicleBean;
import com.freight.app.http.model.ApiResponse;
import com.freight.app.http.request.VehicleListRequest;
import com.freight.app.ui.adapter.VehicleAdapter;
import com.freight.app.ui.dialog.ListDialog;
import com.freight.app.ui.dialog.MessageDialog;
import com.prisatec.freight.common.MyActivity;
import com.prisatec.jiuding.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import d.b.h0;
import e.f.a.d.a.m.e_2;
import e.g.a.i_2;
import e.k.b.f_2;
import e.k.c.c_2;
import e.k.c.l.a_2;

import java.util.ArrayList;
import java.util.List;

public class MyVehicleManageActivity extends MyActivity {

    /**
     * Page number sent with each list request, converted to a string; it starts at 1.
     */
    public Integer pageNum=1;

    public SmartRefreshLayout refreshLayout;
    public RecyclerView recyclerView;

    public VehicleAdapter vehicleAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_vehicle_manage;
    }

    @Override
    public void initView() {
        this.refreshLayout = findViewById(R.id.refresh);
        this.refreshLayout.g(true);
        this.refreshLayout.r(false);
        this.recyclerView = findViewById(R.id.recycler);
        this.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        i_2.a(getContext())
            .a()
            .b(10, 1)
            .e()
            .c()
            .d()
            .b()
            .a(this.recyclerView);
        // The adapter starts with an empty list and gets its rows only from loadVehicles
        // responses.
        this.vehicleAdapter = new VehicleAdapter(new ArrayList<>());

        // 添加车辆成功后刷新列表
        View footerView=createFooterView((itemView)->{
            // Only a RESULT_OK from the add screen triggers a reload, so backing out of it leaves
            // the current list as it is.
            startActivityForResult(MyVehicleAddActivity.class, (resultCode, data)->{
               if(resultCode!=Activity.RESULT_OK){
                   return;
               }
               loadVehicles();
            });
        });

        // The footer is handed to the adapter before the adapter is attached to the RecyclerView.
        this.vehicleAdapter.a(footerView);
        this.recyclerView.setAdapter(this.vehicleAdapter);
        this.vehicleAdapter.j(R.layout.layout_empty_data_view);
        // Registers the operate view id with the adapter; the listener set next receives the
        // adapter, the tapped view and its position.
        this.vehicleAdapter.a(new int[]{R.id.vehicle_card_operate});

        // The listener gets this activity explicitly and uses it to reach actionItems and the
        // request helpers.
        this.vehicleAdapter.a(new MyVehicleManageActivity.VehicleItemChildClickListener(this));
    }

    @Override
    public void initData() {
        loadVehicles();
    }

    private void loadVehicles() {

        // The request carries pageNum converted by string concatenation, for example 1 becomes
        // "1", and a fixed page size of "10".
        c_2.d(this)
            .a(new VehicleListRequest()
                .setPageNum(pageNum+"")
                .setPageSize("10"))
            .a(new a_2<ApiResponse<VehicleBean>>(this) {

                @Override
                public void a(ApiResponse<VehicleBean> data) {
                    // The vehicles of the requested page come from the response's data and are
                    // passed to the adapter.
                    List<VehicleBean> vehicleBeans=data.getData();
                    MyVehicleManageActivity.this.vehicleAdapter.c(vehicleBeans);
                }
            });
    }

    private View createFooterView(View.OnClickListener listener){

        LayoutInflater inflater = LayoutInflater.from(this);
        // Inflating against recyclerView with attachToRoot false gives the footer layout params
        // for the list without adding it as a child; the adapter places it.
        View footerView = inflater.inflate(R.layout.footer_of_vehicle_list, recyclerView, false);
        footerView.setOnClickListener(listener);
        return footerView;
    }

    /**
     * One list is reused for every tap and cleared first, so the dialog's positions always match
     * the two labels built for the tapped vehicle.
     */
    public List<String> actionItems = new ArrayList<>();

    public class VehicleItemChildClickListener implements e_2{
        private final MyVehicleManageActivity activity;

        public VehicleItemChildClickListener(MyVehicleManageActivity activity){

            this.activity=activity;
        }
        @Override
        public void a(@h0 BaseQuickAdapter adapter, @h0 View view, int position) {
            // The position indexes the adapter's current data list, and the cast assumes every
            // entry is a VehicleBean.
            VehicleBean vehicleBean = (VehicleBean) adapter.e().get(position);
            String isDefault = vehicleBean.getIsDefault();

            // 根据车辆状态显示不同的操作项
            activity.actionItems.clear();
            // "1".equals tolerates a null isDefault. For "1" the entries are [set-current label,
            // delete label]; for any other value, null included, they are [edit label, delete
            // label].
            if("1".equals(isDefault)){
                activity.actionItems.add("设置当前使用");
            }else{
                activity.actionItems.add("修改");
            }

            activity.actionItems.add("删除");

            // The callback captures this vehicle and its isDefault value at tap time, so its index
            // mapping matches the list shown.
            new ListDialog.Builder(view.getContext())
                .setList(activity.actionItems)
                .setListener(new VehicleActionDialogCallback(this,isDefault,vehicleBean))
                .show();
        }

        /**
         * Holds the tapped vehicle and its isDefault value so onItemSelected can choose the same
         * branch that built the dialog's labels.
         */
        public class VehicleActionDialogCallback implements ListDialog.OnItemSelectListener<String>{
            private final VehicleItemChildClickListener outer;
            private final String isDefault;
            private final VehicleBean bean;
            public VehicleActionDialogCallback(VehicleItemChildClickListener outer, String isDefault, VehicleBean bean){
                this.outer=outer;
                this.isDefault=isDefault;
                this.bean=bean;
            }
            /** Deletes the vehicle once the user confirms. */
            private void confirmDelete(f_2 dialog) {
                // Only onConfirm acts; cancelling closes the prompt and the vehicle stays.
                new MessageDialog.Builder(dialog.getActivity())
                    .setTitle("")
                    .setMessage("是否确认删除？")
                    .setConfirm(activity.getString(R.string.common_confirm))
                    .setCancel(activity.getString(R.string.common_cancel))
                    .setListener(new MessageDialog.OnListener() {

                        @Override
                        public void onConfirm(f_2 dialog) {
                            // outer.activity is the same activity instance as the enclosing
                            // activity, reached through the listener that created this callback.
                            onDelete(outer.activity,bean);
                        }

                        @Override
                        public void onCancel(f_2 dialog) {

                        }
                    })
                    .show();
            }

            @Override
            public void onItemSelected(f_2 dialog, int position, String text) {
                // Both branches build two entries, so position 1 is always delete; other positions
                // fall to default and do nothing.
                if("1".equals(isDefault)){
                    switch (position){
                        case 0:
                            // For "1", index 0 makes this the current vehicle, and index 1 deletes
                            // it after confirmation.
                            onSetDefault(activity,bean);
                            break;
                        case 1:
                            confirmDelete(dialog);
                            break;
                        default:
                    }
                }else{
                    switch(position){
                        case 0:

                            // Edit reuses the add screen and passes the vehicle id under the
                            // "vehicle" extra.
                            Intent intent=new Intent(activity,MyVehicleAddActivity.class);
                            intent.putExtra("vehicle",bean.getVehicleId());

                            // The list is reloaded only when the edit screen returns RESULT_OK.
                            activity.startActivityForResult(intent,(resultCode,data)->{
                                if(Activity.RESULT_OK == resultCode){
                                    reloadVehicles(activity);
                                }
                            });
                            break;
                        case 1:
                            confirmDelete(dialog);
                            break;
                        default:
                            break;
                    }
                }
            }

            @Override
            public void onCancel(f_2 dialog) {

            }
        }
    }
    /**
     * Static entry points used by the dialog callbacks; each forwards its bean or activity to the
     * matching private method.
     */
    public static void reloadVehicles(MyVehicleManageActivity activity) {
        activity.loadVehicles();
    }

    public static void onSetDefault(MyVehicleManageActivity activity, VehicleBean bean) {
        activity.requestSetDefaultVehicle(bean);
    }

    public static void onDelete(MyVehicleManageActivity activity, VehicleBean bean) {

        activity.requestDeleteVehicle(bean);
    }

    private void requestSetDefaultVehicle(VehicleBean bean){
        // The vehicle id fills the path, for example id 42 gives
        // "api/certification/default/vehicle/42". On success the server message is toasted, the
        // list is reloaded and the tag "TagRefreshUserData" is handed to BusUtils.
        c_2.h(this)
            .a(String.format("api/certification/default/vehicle/%s",bean.getVehicleId()))
            .a(new a_2<ApiResponse<Void>>(this) {

                @Override
                public void a(ApiResponse<Void> data) {
                    toast(data.getMessage());
                    reloadVehicles(MyVehicleManageActivity.this);
                    BusUtils.c("TagRefreshUserData");
                }
            });

    }

    private void requestDeleteVehicle(VehicleBean bean){
        // Same path pattern without "default", for example id 42 gives
        // "api/certification/vehicle/42". On success only the deleted bean is passed to the
        // adapter, with no new list request.
        c_2.b(this)
            .a(String.format("api/certification/vehicle/%s",bean.getVehicleId()))
            .a(new a_2<ApiResponse<Void>>(this) {

                @Override
                public void a(ApiResponse<Void> data) {
                    vehicleAdapter.c(bean);
                }
            });
    }
}
