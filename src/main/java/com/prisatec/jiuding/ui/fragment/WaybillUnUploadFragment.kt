/*
 * Shows the logged-in user's waybills requested with status 0, fetching the first page of 10
 * whenever the fragment resumes or the list is pulled down, and routes each row's buttons to
 * dialing, cancelling, pushing data, previewing pound images or LoadingPoundsActivity. Opening the
 * loading step for a row with a smartLinkOrderId first runs a contract check, which may detour
 * through BrowserActivity before continuing. The fragment is registered on EventBus from
 * onCreateView to onDestroyView. A ShowAdDialogEvent fetches ads and hands the first one to the
 * ImageAdDialog singleton, which shows it with an optional countdown.
 */
package com.prisatec.jiuding.ui.fragment

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import coil.Coil
import coil.request.ImageRequest
import com.drake.interval.Interval
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hjq.base.BaseActivity
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.shape.view.ShapeButton
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppFragment
import com.prisatec.jiuding.data.LaunchAdModel
import com.prisatec.jiuding.data.ShowAdDialogEvent
import com.prisatec.jiuding.data.WayBillBasicInfoEntity
import com.prisatec.jiuding.databinding.FragmentWaybillUnloadBinding
import com.prisatec.jiuding.http.resp.ResultListResp
import com.prisatec.jiuding.other.AdHelper
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.TypeToken
import com.prisatec.jiuding.other.dial
import com.prisatec.jiuding.other.isNotNullOrEmpty
import com.prisatec.jiuding.other.viewBindingFragment
import com.prisatec.jiuding.other.http.CommonApi
import com.prisatec.jiuding.other.http.getErrorCode
import com.prisatec.jiuding.other.http.getResultData
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.activity.BrowserActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.ImagePreviewActivity
import com.prisatec.jiuding.ui.activity.LoadingPoundsActivity
import com.prisatec.jiuding.ui.adapter.UnloadWaybillAdapter
import com.prisatec.jiuding.ui.dialog.MessageDialog
import com.prisatec.jiuding.ui.viewmodel.AdViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.param.RxHttp
import timber.log.Timber

/**
 * Implements OnRefreshListener so that the rlRefresh layout, which gets this fragment as its
 * listener in initView, calls onRefresh on pull-down or autoRefresh.
 */
class WaybillUnUploadFragment : AppFragment<HomeActivity>(), OnRefreshListener {

    private val binding by viewBindingFragment(FragmentWaybillUnloadBinding::bind)
    /**
     * Held by the fragment instance rather than the view, so the same adapter and its data survive
     * view recreation.
     */
    private val mAdapter by lazy { UnloadWaybillAdapter() }

    /**
     * Reset to 1 by onRefresh and sent as the "current" form field of the list request.
     */
    private var currentPage = 1

    companion object {
        fun newInstance(): WaybillUnUploadFragment {
            return WaybillUnUploadFragment()
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_waybill_unload

    /**
     * Fragment-scoped view model, passed into ImageAdDialog so that a tap on the ad banner can use
     * it.
     */
    private val adViewMode: AdViewModel by viewModels()

    /**
     * Process-wide singleton: the dialog and interval fields are shared by every call to show and
     * are overwritten by each new dialog, so at most one ad dialog is tracked at a time.
     */
    object ImageAdDialog {
        private var dialog: BaseDialog? = null
        private var interval: Interval? = null
        // Returns without doing anything when the fragment or model is null, or while the previous
        // dialog is still showing, so repeated events do not stack dialogs.
        fun show(context: Context, fragment: Fragment?, model: LaunchAdModel?, adViewModel: AdViewModel) {
            if (fragment == null || model == null) return
            if (dialog?.isShowing == true) return
            // The cover image dismisses the dialog and hands off to AdHelper.whereBannerGo. The
            // cancel icon and the jump button both dismiss the dialog and stop the countdown. The
            // onClick dialog parameter shadows the object's field.
            val builder1 = BaseDialog.Builder<BaseDialog.Builder<*>>(context).setContentView(R.layout.dialog_with_image_and_cancel)
                .apply { setAnimStyle(AnimAction.ANIM_SCALE) }.run {
                    this.setOnClickListener(R.id.iv_dialog_cover, object : BaseDialog.OnClickListener<AppCompatImageView> {
                        override fun onClick(dialog: BaseDialog?, view: AppCompatImageView) {
                            dialog?.dismiss()
                            AdHelper.whereBannerGo(fragment.requireActivity(), model, adViewModel)
                        }
                    })
                    this.setOnClickListener(R.id.iv_dialog_cancel, object : BaseDialog.OnClickListener<AppCompatImageView> {
                        override fun onClick(dialog: BaseDialog?, view: AppCompatImageView) {
                            dialog?.dismiss()
                            interval?.stop()
                        }
                    })
                    this.setOnClickListener(R.id.btn_jump, object : BaseDialog.OnClickListener<ShapeButton> {
                        override fun onClick(dialog: BaseDialog?, view: ShapeButton) {
                            dialog?.dismiss()
                            interval?.stop()
                        }
                    })
                }
            // Views are looked up on the builder's content view before create(), so the image and
            // button text are set on the views the dialog will show.
            val view = builder1.contentView?.findViewById<AppCompatImageView>(R.id.iv_dialog_cover)
            val button = builder1.contentView?.findViewById<ShapeButton>(R.id.btn_jump)
            // For example, showDuration "5" shows the jump button, while null, "" or "  " hides it
            // and no countdown runs.
            button?.also { it.visibility = if (model.showDuration.isNullOrBlank()) View.GONE else View.VISIBLE }
            // The cover image is loaded with Coil only when storeUrl is non-null; otherwise the
            // layout's default image stays.
            model.storeUrl?.also { headUrl -> view?.run { Coil.imageLoader(this.context).enqueue(ImageRequest.Builder(this.context).data(headUrl).target(this).build()) } }
            val timeDuration = model.showDuration
            // Trace for "5": the button first reads mtl_splash_jump with "5", then each tick
            // rewrites it with mtl_splash_jump_long and the current count. A non-numeric duration
            // makes toLong throw NumberFormatException.
            if (timeDuration != null && !timeDuration.isBlank()) {
                button?.run { this.text = context.getString(R.string.mtl_splash_jump, timeDuration) }
                // Counts down from the ad's duration to 0, one tick per second
                interval = Interval(0, 1, TimeUnit.SECONDS, timeDuration.toLong()).life(fragment)
                // Receives the current count on every tick.
                interval?.subscribe {
                    button?.text = context.getString(R.string.mtl_splash_jump_long, it)
                }?.finish {
                    // When the countdown ends, the final count is written and the dialog held in
                    // the field is dismissed.
                    button?.let { bt -> bt.text = context.getString(R.string.mtl_splash_jump_long, it) }
                    dialog?.dismiss()
                }?.start()
            }
            // Stored in the field so that the isShowing guard at the top and the countdown's
            // finish callback both refer to this dialog.
            dialog = builder1.create()
            dialog?.show()
        }
    }

    override fun initView() {
        with(binding) {
            rlRefresh.setOnRefreshListener(this@WaybillUnUploadFragment)
            // asSpace turns the dividers into empty gaps, so the red color is not visible; first,
            // last and side dividers also pad the list edges.
            val divider = requireContext().dividerBuilder()
                .color(Color.RED).showFirstDivider().showLastDivider().showSideDividers().size(15, 1).asSpace().build()
            divider.addTo(rvRecycler)
            rvRecycler.layoutManager = LinearLayoutManager(requireContext())
            rvRecycler.adapter = mAdapter
            // Set before any data arrives so that an empty list shows the placeholder layout.
            mAdapter.setEmptyView(R.layout.mtl_home_waybill_empty_view)
            // Only views with these ids reach the child-click listener below.
            mAdapter.addChildClickViewIds(
                R.id.iv_upload_pounds_img,
                R.id.iv_unload_pounds_img,
                R.id.tv_update_upload_info,
                R.id.tv_update_unload_info,
                R.id.shape_btn_waybill_cancel,
                R.id.shape_btn_upload,
                R.id.iv_upload_contact_icon,
                R.id.iv_unload_contact_icon,
                R.id.shape_btn_push_data,
            )
            // The cast assumes the adapter holds WayBillBasicInfoEntity rows.
            mAdapter.setOnItemChildClickListener { adapter, view, position ->
                val item = adapter.getItem(position) as WayBillBasicInfoEntity
                when (view.id) {
                    // String templates turn a null phone number into the text "null", which is
                    // then dialed.
                    R.id.iv_upload_contact_icon -> requireContext().dial("${item.consignorTel}")
                    R.id.iv_unload_contact_icon -> requireContext().dial("${item.consigneeTel}")
                    // Cancelling needs a confirmation first; the request is sent only from
                    // onConfirm.
                    R.id.shape_btn_waybill_cancel -> {
                        MessageDialog.Builder(requireContext())
                            .setTitle(R.string.dialog_warning_tips)
                            .setMessage(getString(R.string.mtl_waybill_cancel_confirm_msg))
                            .setListener(object : MessageDialog.OnListener {
                                override fun onConfirm(dialog: BaseDialog?) {
                                    dialog?.dismiss()
                                    cancelWaybill(item.id)
                                }
                            }).show()
                    }
                    // The two edit links reuse the existing step with update left at its default
                    // of true.
                    R.id.tv_update_upload_info -> goToLoadingPoundsView(item, 1)
                    R.id.tv_update_unload_info -> goToLoadingPoundsView(item, 2)
                    // Waybill status decides whether the loading (1) or unloading (2) step is next
                    R.id.shape_btn_upload -> when (item.waybillStatus) {
                        "0", "3", "5" -> goToLoadingPoundsView(item, 1, update = false)
                        "1", "4" -> goToLoadingPoundsView(item, 2, update = false)
                        else -> toast(getString(R.string.mtl_waybill_current_status_with_value, item.waybillStatus))
                    }
                    // An upload pound image with no URL does nothing on tap, whereas a missing
                    // unload image opens the unloading step with update = false.
                    R.id.iv_upload_pounds_img -> if (item.uploadImg.isNotNullOrEmpty()) previewImage(item.uploadImg)
                    R.id.iv_unload_pounds_img -> if (item.unloadImg.isNotNullOrEmpty()) previewImage(item.unloadImg) else goToLoadingPoundsView(item, 2, false)
                    // Sends the row's id; the list is not reloaded afterwards.
                    R.id.shape_btn_push_data -> pushWaybillData(item.id)
                }
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Paired with the unregister in onDestroyView, so events are received only while the view
        // exists.
        EventBus.getDefault().register(this)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        EventBus.getDefault().unregister(this)
    }

    private fun previewImage(imgUrl: String?) {
        // A null URL is ignored instead of opening an empty preview.
        if (imgUrl == null) return
        ImagePreviewActivity.start(requireContext(), imgUrl)
    }

    private fun pushWaybillData(id: String?) {
        // The progress dialog is shown before the call and hidden after either outcome; success
        // shows the returned message as a toast.
        lifecycleScope.launch {
            showDialog()
            CommonApi.pushWaybillData(id).onSuccess {
                toast(it)
            }.onFailure {
                it.show()
            }
            hideDialog()
        }
    }

    /**
     * Left empty because the list is loaded by onResume through autoRefresh.
     */
    override fun initData() {
    }

    /**
     * Sends the tapped item's waybill id. On success the whole list is cleared and the empty view
     * is shown.
     */
    internal fun cancelWaybill(waybillId: String?) = lifecycleScope.launch {
        RxHttp.postForm("mtl-tms/waybill/cancelWaybill")
            .add("waybillId", waybillId)
            .toResponse<String>()
            .showLoading(this@WaybillUnUploadFragment)
            .onSuccess {
                // The list is cleared on the device without asking the server again; the next
                // onResume refresh reloads it.
                mAdapter.setList(arrayListOf())
                showCustomerAdapterEmptyView()
            }.onFailure { it.show() }
    }

    /**
     * Only the loading step (from == 1) needs the contract check, and only when smartLinkOrderId
     * is neither null, empty nor "0". For example, "0" or the unloading step (from == 2) opens
     * LoadingPoundsActivity directly.
     */
    private fun goToLoadingPoundsView(item: WayBillBasicInfoEntity, from: Int, update: Boolean = true) {
        if (from == 1) {
            if (item.smartLinkOrderId.isNotNullOrEmpty() && item.smartLinkOrderId != "0") {
                lifecycleScope.launch {
                    getFishWaybillContract(item.id, item.smartLinkOrderId, item, from, update)
                }
            } else {
                LoadingPoundsActivity.start(requireContext(), from, item, update)
            }
        } else {
            LoadingPoundsActivity.start(requireContext(), from, item, update)
        }
    }

    private suspend fun getFishWaybillContract(
        waybillId: String?,
        fishId: String?,
        item: WayBillBasicInfoEntity,
        from: Int,
        update: Boolean,
    ) {
        // Success opens the requested step at once; failure either sends the user to a web page
        // first or shows the error.
        RxHttp.postJson("/mtl-tms/fishFastApp/getWaybillContract")
            .add("id", waybillId)
            .add("smartlinkOrderId", fishId)
            .toResponse<String>()
            .showLoading(this@WaybillUnUploadFragment)
            .onSuccess {
                LoadingPoundsActivity.start(requireContext(), from, item, update)
            }.onFailure {
                // These error codes carry a page URL; continue once that page returns OK
                if (it.getErrorCode() == 400 || it.getErrorCode() == 10150) {
                    val intent = Intent(requireContext(), BrowserActivity::class.java)
                    // The result data is cast to String; any other type throws ClassCastException
                    // here.
                    intent.putExtra("url", it.getResultData() as String)
                    intent.putExtra("showTitle", true)
                    intent.putExtra("enableRefresh", false)
                    // Any result other than RESULT_OK leaves the user on the list without opening
                    // the step.
                    startActivityForResult(intent, object : BaseActivity.OnActivityCallback {
                        override fun onActivityResult(resultCode: Int, data: Intent?) {
                            if (resultCode == Activity.RESULT_OK) {
                                LoadingPoundsActivity.start(requireContext(), from, item, update)
                            }
                        }
                    })
                } else {
                    it.show()
                }
            }
    }

    /**
     * Delivered on the main thread; events whose showEvent is false are ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEvent(event: ShowAdDialogEvent) {
        if (event.showEvent) {
            lifecycleScope.launch {
                CommonApi.getADByType(this@WaybillUnUploadFragment, event.adType).onSuccess { result ->
                    val list: List<LaunchAdModel>? = if (result == null) null else try {
                        Gson().fromJson<List<LaunchAdModel>>(result, object : TypeToken<List<LaunchAdModel>>() {}.type)
                    } catch (e: JsonSyntaxException) {
                        Timber.e("fromJsonToCollection exception message: ${e.message}")
                        Timber.e("fromJsonToCollection exception cause: ${e.cause}")
                        null
                    }
                    // With no ads, no dialog is shown; otherwise only the first ad is used.
                    if (list.isNullOrEmpty()) return@onSuccess
                    ImageAdDialog.show(requireContext(), this@WaybillUnUploadFragment, list.firstOrNull(), adViewMode)
                }.onFailure { it.show() }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Pull-to-refresh is enabled only for a logged-in user. autoRefresh then triggers
        // onRefresh through the listener, while a logged-out user gets an empty list.
        binding.rlRefresh.setEnableRefresh(LoginToken.isLogin())
        if (LoginToken.isLogin()) {
            binding.rlRefresh.autoRefresh()
        } else {
            mAdapter.setList(arrayListOf())
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Each refresh restarts from page 1 and replaces the whole list.
        currentPage = 1
        getWaybillListWithPage()
    }

    private fun getWaybillListWithPage() {
        lifecycleScope.launch {
            // Requests waybills with status 0, page currentPage and 10 rows per page; the
            // adapter's contents are replaced with whatever page comes back.
            RxHttp.postForm("mtl-tms/waybill/waybillListWithPage")
                .add("status", 0)
                .add("current", currentPage)
                .add("size", 10)
                .toResponse<String>()
                .showLoading(this@WaybillUnUploadFragment)
                .onSuccess {
                    // The refresh header is stopped on both success and failure, so it never keeps
                    // spinning.
                    finishLoading()
                    val result: ResultListResp<WayBillBasicInfoEntity>? = try {
                        Gson().fromJson<ResultListResp<WayBillBasicInfoEntity>>(it, object : TypeToken<ResultListResp<WayBillBasicInfoEntity>>() {}.type)
                    } catch (e: JsonSyntaxException) {
                        Timber.e("fromJsonToCollection exception message: ${e.message}")
                        Timber.e("fromJsonToCollection exception cause: ${e.cause}")
                        null
                    }
                    // A parse failure passes null here; the empty check below then decides whether
                    // to show the placeholder.
                    mAdapter.setList(result?.records)
                    if (mAdapter.data.isEmpty()) {
                        showCustomerAdapterEmptyView()
                    }
                }.onFailure { e ->
                    finishLoading()
                    e.show()
                }
        }
    }

    private fun showCustomerAdapterEmptyView() {
        mAdapter.setEmptyView(R.layout.mtl_home_waybill_empty_view)
    }

    private fun finishLoading() {
        // Ends both load-more and refresh states, since either may be active.
        with(binding.rlRefresh) {
            binding.rlRefresh.finishLoadMore()
            binding.rlRefresh.finishRefresh()
        }
    }


}
