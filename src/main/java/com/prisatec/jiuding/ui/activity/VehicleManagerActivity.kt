/*
 * Shows the user's vehicles in a pull-to-refresh list and lets them add, edit, delete or set a
 * default vehicle. Each refresh, started by initData and after any successful add, edit or default
 * change, runs getVehicleList, which parses the string body with Gson and replaces the adapter
 * contents. Row buttons go through the adapter's child-click listener; add and edit open
 * DriverVehicleAuthActivity and reload only when it returns RESULT_OK. A delete asks for
 * confirmation, then drops the row locally by position instead of reloading.
 */
package com.prisatec.jiuding.ui.activity

import android.content.Intent
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.AuthVehicleModel
import com.prisatec.jiuding.databinding.ActivityVehicleManagerBinding
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.viewBinding
import com.prisatec.jiuding.ui.adapter.VehicleManagerAdapter
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse
import timber.log.Timber

class VehicleManagerActivity : AppActivity(), OnRefreshLoadMoreListener {

    private val binding: ActivityVehicleManagerBinding by viewBinding(ActivityVehicleManagerBinding::bind)

    private val mAdapter: VehicleManagerAdapter by lazy { VehicleManagerAdapter() }

    private var defaultCheckedIndex: Int = -1

    private var job: Job? = null

    override fun getLayoutId(): Int = R.layout.activity_vehicle_manager

    override fun initView() {
        binding.run {
            rlRefresh.setOnRefreshLoadMoreListener(this@VehicleManagerActivity)
            //设置RecyclerView分割线
            this@VehicleManagerActivity.dividerBuilder().color(-65536).showFirstDivider().showSideDividers().size(15, 1).asSpace().build()
                .addTo(rvRecycler)

            // The adapter must be attached before child-click ids are registered below so taps on
            // those row views reach the listener.
            rvRecycler.run {
                layoutManager = LinearLayoutManager(this@VehicleManagerActivity)
                adapter = mAdapter
            }

            mAdapter.run {
                addChildClickViewIds(
                    R.id.tv_edit_vehicle,
                    R.id.tv_del_vehicle,
                    R.id.stv_set_default_vehicle
                )
                // The item is looked up by the clicked position and may be null, so every id
                // passed on from here is nullable.
                setOnItemChildClickListener { adapter, view, position ->
                    val item = mAdapter.getItem(position)
                    when (view.id) {
                        R.id.tv_edit_vehicle -> {
                            val intent = Intent(
                                this@VehicleManagerActivity,
                                DriverVehicleAuthActivity::class.java
                            )
                            // The row's id travels under the vehicle_update extra, while the add
                            // button sends vehicle_add instead.
                            intent.putExtra("vehicle_update", item?.id)
                            startActivityForResult(intent,
                                object : BaseActivity.OnActivityCallback {
                                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                                        if (resultCode == RESULT_OK) {
                                            // A full reload, not a local update, so the edited row
                                            // shows whatever the server now holds.
                                            rlRefresh.autoRefresh()
                                        }
                                    }
                                })
                        }
                        R.id.tv_del_vehicle -> {
                            MessageDialog.Builder(this@VehicleManagerActivity)
                                .setTitle(R.string.mtl_warm_tips)
                                .setMessage(R.string.mtl_vehicle_del_vehicle_warning_tips)
                                .setConfirm(R.string.common_confirm)
                                .setCancel(R.string.common_cancel)
                                .setListener(object : MessageDialog.OnListener {
                                    override fun onConfirm(dialog: BaseDialog?) {
                                        // The position captured at click time is reused after the
                                        // request returns to remove the row, so it assumes the
                                        // list has not changed meanwhile.
                                        lifecycleScope.launch {
                                            delVehicle(item?.id, position)
                                        }
                                    }
                                }).show()
                        }
                        R.id.stv_set_default_vehicle -> {
                            // A row whose businessState equals "1" ignores the tap and sends no
                            // request.
                            if (item?.businessState == "1") {
                                return@setOnItemChildClickListener
                            }
                            // The default flag is not toggled locally; the list is reloaded on
                            // success to show it.
                            setDefaultVehicle(item?.id)
                        }
                    }
                }

            }
        }
        setOnClickListener(R.id.stv_vehicle_add)
        binding.rlRefresh.setOnRefreshLoadMoreListener(this)
    }

    override fun initData() {
        binding.rlRefresh.autoRefresh()
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.stv_vehicle_add -> {
                val intent =
                    Intent(this@VehicleManagerActivity, DriverVehicleAuthActivity::class.java)
                intent.putExtra("vehicle_add", "add_vehicle")
                startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                    override fun onActivityResult(resultCode: Int, data: Intent?) {
                        if (resultCode == RESULT_OK) {
                            binding.rlRefresh.autoRefresh()
                        }
                    }
                })
            }
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // No request is made here; the list endpoint takes no paging parameters, so load-more only
        // closes its indicator after 1000 ms.
        postDelayed({ binding.rlRefresh.finishLoadMore() }, 1000)
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        getVehicleList()
    }

    /**
     * The body is read as a raw String and parsed here rather than typed by RxHttp.
     */
    private fun getVehicleList() = lifecycleScope.launch {
        RxHttp.postJson("mtl-tms/v2/vehicleApp/list")
            .toResponse<String>()
            .awaitResult()
            .onSuccess {
                val gson = Gson()
                var dataList: List<AuthVehicleModel>? = null
                try {
                    // On a JsonSyntaxException the message and cause are logged and dataList stays
                    // null, which is still handed to setList.
                    dataList = gson.fromJson(
                        it,
                        object : TypeToken<List<AuthVehicleModel>>() {}.type
                    )
                } catch (e: JsonSyntaxException) {
                    Timber.e("fromJsonToCollection exception message: ${e.message}")
                    Timber.e("fromJsonToCollection exception cause: ${e.cause}")
                }

                binding.run {
                    // The indicator is closed before the adapter is filled, on success and failure
                    // alike.
                    this@VehicleManagerActivity.finishLoading()
                    mAdapter.setList(dataList)
                }
            }.onFailure {
                // On failure the current rows are left as they are and only the error is shown.
                this@VehicleManagerActivity.finishLoading()
                it.show()
            }.getOrNull()
    }

    private fun setDefaultVehicle(vehicleId: String?) = lifecycleScope.launch {
        RxHttp.postJson("mtl-tms/v2/vehicleApp/setDefault")
            .add("id", vehicleId)
            .toResponse<String>()
            .showLoading(this@VehicleManagerActivity)
            .onSuccess {
                binding.rlRefresh.autoRefresh()
            }.onFailure {
                it.show()
            }
    }

    /**
     * The id is placed in the path, so a null id becomes the text null in the URL.
     */
    private fun delVehicle(id: String?, pos: Int) = lifecycleScope.launch {
        // The dialog is hidden in both outcomes below, so every path that shows it also closes it.
        showDialog()
        RxHttp.postForm("mtl-tms/api/vehicle/remove/$id")
            .toResponse<String>()
            .awaitResult()
            .onFailure {
                it.show()
                hideDialog()
            }
            .getOrNull()?.let {
                toast(R.string.mtl_vehicle_del_success_tips)
                hideDialog()

                // Removing by position updates the list without another request; the index must
                // still point at the deleted vehicle.
                mAdapter.removeAt(pos)
            }
    }

    /**
     * Closes whichever of refresh or load-more is active, so one helper serves both completion
     * paths.
     */
    private fun finishLoading() {
        binding.run {
            if (this.rlRefresh.isRefreshing) {
                rlRefresh.finishRefresh()
            }
            if (this.rlRefresh.isLoading) {
                rlRefresh.finishLoadMore()
            }
        }
    }

}
