/*
 * Shows a paged list of auto-parts shops fetched from the server, with pull-to-refresh and
 * load-more sharing one currentPage counter. initData loads page 1, onRefresh resets the counter
 * to 1, and onLoadMore increments it before each call to loadPartsList. loadPartsList replaces the
 * adapter's list on page 1 and appends on later pages. Each row has two child buttons: one dials a
 * phone number, the other opens a chooser of installed map apps and passes the shop's address and
 * coordinates to the chosen one.
 */
package com.prisatec.jiuding.ui.activity

import android.graphics.drawable.Drawable
import androidx.activity.ComponentActivity
import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.lifecycle.lifecycleScope
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.action.StatusAction
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.AutoPartRecord
import com.prisatec.jiuding.databinding.ActivityAutoPartsBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.Navi
import com.prisatec.jiuding.other.dial
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.finishLoading
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.data.AutoPartsEntity
import com.prisatec.jiuding.ui.adapter.AutoPartsAdapter
import com.prisatec.jiuding.ui.dialog.MenuDialog
import com.prisatec.jiuding.widget.StatusLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import timber.log.Timber

class AutoPartsActivity : AppActivity(), StatusAction, OnRefreshLoadMoreListener {
    // Binds to the activity's root content view
    private val binding: ActivityAutoPartsBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityAutoPartsBinding.bind(findRootView(activity))
    }
    /**
     * One-based page index sent as "current". Page 1 means the list is replaced rather than
     * appended, so it must be set before loadPartsList runs.
     */
    private var currentPage = 1
    /**
     * Sent as "size" on every request.
     */
    private var pageSize = 10
    private var mAdapter = AutoPartsAdapter()
    override fun getLayoutId(): Int {
        return R.layout.activity_auto_parts
    }

    override fun initView() {
        binding.rlRefresh.setOnRefreshLoadMoreListener(this)
        binding.rvRecycler.adapter = mAdapter
        // Child clicks only reach the listener below for registered view ids, so both buttons must
        // be listed here.
        mAdapter.addChildClickViewIds(R.id.tv_phone, R.id.tv_go)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->
            when (view.id) {
                R.id.tv_phone -> {
                    this.dial("400-0000-000")
                }
                R.id.tv_go -> {
                    val item = adapter.data[position] as AutoPartRecord
                    startToNavi(item.shopAddress, item.shopLatitude.toDouble(), item.shopLongitude.toDouble())
                }
            }
        }
    }

    override fun getStatusLayout(): StatusLayout? {
        return binding.hlStatusHint
    }

    override fun initData() {
        loadPartsList()
    }

    private fun loadPartsList(){
        // The request runs in the activity's lifecycle scope, so it is cancelled when the activity
        // is destroyed.
        lifecycleScope.launch {
            RxHttp.get("mtl-tms/autoPartsApp/shopList")
                .add("current", currentPage)
                .add("size", pageSize)
                .toAwait(object : ResponseParser<AutoPartsEntity>() {})
                .showLoading(this@AutoPartsActivity)
                .onSuccess {
                    // The indicator is stopped before any branching, so the early empty return
                    // below still leaves it stopped.
                    binding.rlRefresh.finishLoading()
                    // Load-more stays enabled only while pages remain. With pages = 3, pages 1 and
                    // 2 allow it and page 3 turns it off.
                    binding.rlRefresh.setEnableLoadMore(currentPage < it.pages)
                    // An empty first page shows the empty state and leaves the adapter untouched.
                    // An empty later page falls through and appends nothing.
                    if (currentPage == 1) {
                        if (it.autoPartRecords.isEmpty()) {
                            showEmpty()
                            return@onSuccess
                        }
                    }
                    showComplete()
                    if (1 == currentPage) {
                        mAdapter.setList(it.autoPartRecords)
                    } else {
                        mAdapter.addData(it.autoPartRecords)
                    }
                }
                .onFailure {
                    binding.rlRefresh.finishLoading()
                    // Rolls back the increment from onLoadMore so the next load-more retries the
                    // same page. For example, a failed request for page 3 leaves currentPage at 2.
                    // Page 1 is never decremented.
                    if (currentPage > 1) {
                        currentPage--
                    }
                    it.show()
                }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        currentPage = 1
        loadPartsList()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // Incremented before the request, and onFailure undoes it.
        currentPage++
        loadPartsList()
    }

    private fun startToNavi(destination: String?, lat: Double, lon: Double) {
        // Labels are added only for installed apps, in a fixed order. onSelected matches the same
        // strings, so both places must change together.
        val mapApps = ArrayList<String>()
        // Logs the install check for each of the three packages; the checks run again below.
        Timber.e("checkMapAppsIsExist %s", Navi.checkMapAppsIsExist(this, "com.baidu.BaiduMap"))
        Timber.e(
            "checkMapAppsIsExist %s",
            Navi.checkMapAppsIsExist(this, "com.autonavi.minimap")
        )
        Timber.e("checkMapAppsIsExist %s", Navi.checkMapAppsIsExist(this, "com.tencent.map"))
        if (Navi.checkMapAppsIsExist(this, "com.baidu.BaiduMap")) {
            mapApps.add("百度地图")
        }
        if (Navi.checkMapAppsIsExist(this, "com.autonavi.minimap")) {
            mapApps.add("高德地图")
        }
        if (Navi.checkMapAppsIsExist(this, "com.tencent.map")) {
            mapApps.add("腾讯地图")
        }
        // With no map app installed, a toast is shown and no dialog opens.
        if (mapApps.isEmpty()) {
            toast("您暂未安装地图，请安装后重试")
            return
        }
        MenuDialog.Builder(this)
            .setList(mapApps)
            .setListener(object : MenuDialog.OnListener<String> {
                override fun onSelected(dialog: BaseDialog?, position: Int, data: String) {
                    // A null destination is replaced by an empty string before it reaches the Navi
                    // helpers.
                    when (data) {
                        "百度地图" -> Navi.openBaiduMap(this@AutoPartsActivity, lat, lon, destination ?: "")
                        "高德地图" -> Navi.openGaoDeMap(this@AutoPartsActivity, lat, lon, destination ?: "")
                        "腾讯地图" -> Navi.openTencent(this@AutoPartsActivity, lat, lon, destination ?: "")
                    }
                }

                // Cancelling the chooser does nothing.
                override fun onCancel(dialog: BaseDialog?) {
                }
            })
            .show()
    }

}
