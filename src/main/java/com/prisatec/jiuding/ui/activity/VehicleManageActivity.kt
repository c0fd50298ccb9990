/*
 * Shows the user's vehicles in a pull-to-refresh list where one row at a time is checked as the
 * default, and lets the user edit, delete or add vehicles. Every refresh, whether from startup, a
 * pull, or a returning edit or add screen with RESULT_OK, goes through getVehicleList. That method
 * rebuilds the models and re-checks the row the server marks as default. A user's check on another
 * row calls setDefaultVehicle. defaultCheckedIndex keeps the programmatic re-check from sending
 * that request again.
 */
package com.prisatec.jiuding.ui.activity

import android.content.Intent
import android.text.TextUtils
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.alibaba.fastjson.JSON
import com.drake.brv.*
import com.drake.brv.utils.*
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.AuthVehicleModel
import com.prisatec.jiuding.data.Footer
import com.prisatec.jiuding.data.VehicleCertificateStatus
import com.prisatec.jiuding.databinding.ActivityVehicleManageBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.param.RxHttp

class VehicleManageActivity : AppActivity() , OnRefreshLoadMoreListener{

    private var job: Job? = null
    private val binding: ActivityVehicleManageBinding by ActivityViewBindingProperty { activity: ComponentActivity -> ActivityVehicleManageBinding.bind(findRootView(activity)) }
    /**
     * Index of the row the server reported as default (businessState "1"), or -1 when no such row
     * is pending; onChecked compares positions against it to tell a load-time check from a user's
     * choice.
     */
    private var defaultCheckedIndex = -1

    override fun getLayoutId(): Int {
        return R.layout.activity_vehicle_manage
    }

    override fun initView() {
        binding.rvRecycler.divider {  }.linear().setup {
            addType<AuthVehicleModel>(R.layout.item_manage_vehicle)
            addType<Footer>(R.layout.footer_of_add_bank_card)
            singleMode = true
            // With singleMode, checking one row also unchecks the previous one, which arrives here
            // with checked=false and only updates that model's state.
            onChecked { position, checked, allChecked ->
                val model = getModel<AuthVehicleModel>(position)
                model.checked = checked
                model.notifyChange()
                // Example: the list loads with row 2 as default, so defaultCheckedIndex is 2 and
                // the check on row 2 sends no request; if the user then taps row 0, the index
                // becomes -1 and row 0 is sent as the new default.
                if (checked && defaultCheckedIndex != position){
                    defaultCheckedIndex = -1
                    setDefaultVehicle(model, checked, position)
                }
            }
            onClick(R.id.item) {
                // Tapping the row that is already checked only shows a toast, so a tap can never
                // leave the list with nothing checked.
                if (getModel<AuthVehicleModel>().checked){
                    toast(getString(R.string.mtl_vehicle_you_must_choose_a_car))
                }else{
                    setChecked(bindingAdapterPosition, true)
                }
            }
            // 修改车辆
            onClick(R.id.tv_edit_vehicle){
                val intent = Intent(this@VehicleManageActivity, DriverVehicleAuthActivity::class.java)
                // The target screen gets this vehicle's id; when it finishes with RESULT_OK,
                // autoRefresh reloads the whole list.
                intent.putExtra("vehicle_update", getModel<AuthVehicleModel>().id)
                startActivityForResult(intent, object : BaseActivity.OnActivityCallback{
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        if (resultCode == RESULT_OK){
                            binding.rlRefresh.autoRefresh()
                        }
                    }
                })
            }
            // 删除车辆
            onClick(R.id.tv_del_vehicle){
                MessageDialog.Builder(this@VehicleManageActivity)
                    .setTitle(R.string.mtl_warm_tips)
                    .setMessage(getString(R.string.mtl_vehicle_del_vehicle_warning_tips))
                    .setConfirm(R.string.common_confirm)
                    .setCancel(R.string.common_cancel)
                    .setListener(object : MessageDialog.OnListener{
                        override fun onConfirm(dialog: BaseDialog?) {
                            lifecycleScope.launch {
                                // The model and modelPosition are read when the user confirms,
                                // from the row whose delete button was tapped.
                                delVehicle(getModel<AuthVehicleModel>().id,modelPosition)
                            }
                        }
                    }).show()
            }
            // 添加车辆
            onClick(R.id.ll_go_add){
                val intent = Intent(this@VehicleManageActivity, DriverVehicleAuthActivity::class.java)
                intent.putExtra("vehicle_add", "add_vehicle")
                startActivityForResult(intent, object : BaseActivity.OnActivityCallback{
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        if (resultCode == RESULT_OK){
                            binding.rlRefresh.autoRefresh()
                        }
                    }
                })
            }
        }
        // The footer is added after setup and is bound with the Footer layout; its ll_go_add view
        // opens the add-vehicle screen handled above.
        binding.rvRecycler.bindingAdapter.addFooter(Footer(getString(R.string.mtl_vehicle_add_vehicle)), animation = true)

        binding.rlRefresh.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        binding.rlRefresh.autoRefresh()
    }

    // 删除车辆
    fun delVehicle(id: String?, pos: Int) = lifecycleScope.launch {
        // The loading dialog is hidden on both paths. getOrNull yields null on failure, so the row
        // is removed only after a successful response. Only row pos is notified, so the list
        // updates without reloading.
        showDialog()
        RxHttp.postForm("mtl-tms/api/vehicle/remove/${id}")
            .toResponse<String>()
            .awaitResult()
            .onFailure {
                it.show()
                hideDialog()
            }
            .getOrNull()?.let {
                toast(getString(R.string.mtl_vehicle_del_success_tips))
                hideDialog()
                binding.rvRecycler.mutable.removeAt(pos)
                binding.rvRecycler.adapter?.notifyItemRemoved(pos)
            }
    }



    // 获取车辆列表
    private fun getVehicleList() = lifecycleScope.launch {
        // The response body is a JSON array string, parsed with fastjson into AuthVehicleModel
        // instances. finishLoading runs after either outcome, so the refresh spinner always stops.
        RxHttp.postJson("mtl-tms/v2/vehicleApp/list")
            .toResponse<String>()
            .awaitResult()
            .onFailure {
                it.show()
            }
            .getOrNull()?.let {
                val list = JSON.parseArray(it, AuthVehicleModel::class.java)
                list.forEach { carModel ->
                    val status = carModel.certificationStatus?.let { VehicleCertificateStatus.getByCode(it) }
                    // A null or unrecognised certificationStatus leaves authStatus and authResIcon
                    // untouched.
                    if (status != null) {
                        carModel.authStatus = status.displayCh
                        carModel.authResIcon = status.resId
                    }
                    // The checked flag is set before the models are assigned, so rows bind with
                    // their default state already shown.
                    carModel.checked = TextUtils.equals("1", carModel.businessState)
                }
                binding.rvRecycler.models = list
                // defaultCheckedIndex is set before setChecked, so the resulting onChecked
                // callback skips the server call. If several rows carry "1", the index ends on the
                // last of them.
                list.forEachIndexed { index, authVehicleModel ->
                    if (authVehicleModel.businessState == "1"){
                        defaultCheckedIndex = index
                        binding.rvRecycler.bindingAdapter.setChecked(index,true)
                    }
                }
            }
        finishLoading()
    }

    // 设置默认车辆
    private fun setDefaultVehicle(model: AuthVehicleModel, isCheck: Boolean, pos: Int) = lifecycleScope.launch {
        // The request sends only the vehicle id. showLoading shows a dialog while it runs, and
        // then a success toast or the error is shown.
        RxHttp.postJson("mtl-tms/v2/vehicleApp/setDefault").add("id", model.id)
            .toResponse<String>()
            .showLoading(this@VehicleManageActivity)
            .onSuccess {
                toast(getString(R.string.mtl_vehicle_operate_success))
            }
            .onFailure {
                it.show()
            }
    }

    /**
     * Stops whichever indicator is active, so the same method closes both a refresh and a
     * load-more.
     */
    private fun finishLoading() {
        if (binding.rlRefresh.isRefreshing) binding.rlRefresh.finishRefresh()
        if (binding.rlRefresh.isLoading) binding.rlRefresh.finishLoadMore()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getVehicleList()
    }

    /**
     * The list has no paging, so load-more only closes its spinner after 1000 ms.
     */
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        postDelayed({
            binding.rlRefresh.finishLoadMore()
        }, 1000)
    }


}
