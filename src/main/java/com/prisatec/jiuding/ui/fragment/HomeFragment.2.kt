package com.prisatec.jiuding.ui.fragment

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import androidx.vectordrawable.graphics.drawable.VectorDrawableCompat
import com.alibaba.fastjson.JSON
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.TitleBarFragment
import com.prisatec.jiuding.data.NoviceRewardModel
import com.prisatec.jiuding.databinding.FragmentHomeNewBinding
import com.prisatec.jiuding.http.glide.GlideApp
import com.prisatec.jiuding.http.resp.BannerResp
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.http.DataRepository
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.remove
import com.prisatec.jiuding.other.setDrawableRight
import com.prisatec.jiuding.other.viewBindingFragment
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.qw.curtain.lib.CurtainFlow
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.param.RxHttp

class HomeFragment : TitleBarFragment<HomeActivity>(), OnRefreshLoadMoreListener {
    private lateinit var clTransportLayout: ConstraintLayout
    private lateinit var ivTopLeftImage: ImageView
    private lateinit var ivTopRightImage: ImageView
    private val binding: FragmentHomeNewBinding by viewBindingFragment()
    /**
     * Built lazily because it reads clTransportLayout and ivTopLeftImage. Touching it before both
     * lateinit fields are set throws UninitializedPropertyAccessException.
     */
    private val guideCurtain: CurtainFlow by lazy {
        CurtainFlow.Builder(requireActivity())
            .addLayer(clTransportLayout, R.layout.java_layout_transport_guide, horizontalMargin = 48f, withHole = true)
            .addLayer(ivTopLeftImage, R.layout.java_layout_left_banner_guide, withHole = true)
            .create()
    }
    private val drawBitmap: Bitmap by lazy {
        // The !! throws if the vector resource cannot be inflated.
        VectorDrawableCompat.create(requireContext().resources, R.drawable.java_drawable_text_running, null)!!
            .let { vectorDrawable ->
                val drawBitmap = Bitmap.createBitmap(186, 60, Bitmap.Config.ARGB_8888)
                Canvas(drawBitmap).run {
                    vectorDrawable.apply {
                        // Insets by 0.269% of each side. For 186x60 the bounds come out as 0, 0,
                        // 185, 59, since 186 * 0.00269 = 0.50 truncates to 0.
                        setBounds(
                            (186 * 0.00269f).toInt(),
                            (186 * 0.00269f).toInt(),
                            (186 * (1 - 0.00269f)).toInt(),
                            (60 * (1 - 0.00269f)).toInt()
                        )
                    }.draw(this)
                }
                return@lazy drawBitmap
            }
    }

    private suspend fun getBanner() {
        val result = RxHttp.get("mtl-tms/bannerApi/home")
            .toResponse<String>()
            .awaitResult()
        result.onFailure {
            it.show()
            // Clears both tags on failure so links from an earlier load are not kept.
            ivTopLeftImage.tag = ""
            ivTopRightImage.tag = ""
        }
        result.getOrNull()?.let {
            val list = JSON.parseArray(it, BannerResp::class.java)
            val topLeftBanners = list.filter { item -> item.bannerType == "0" }.sortedWith { o1, o2 ->
                if (o1.bannerShow == "0") 1 else 0
            }
            val topRightBanners = list.filter { item -> item.bannerType == "1" }.sortedWith { o1, o2 ->
                if (o1.bannerShow == "0") 1 else 0
            }
            // Both images are filled from the type "0" banners: the first one on the left, the last one on the right.
            ivTopLeftImage.tag = topLeftBanners.firstOrNull()?.linkUrl ?: ""
            GlideApp.with(this)
                .load(topLeftBanners.firstOrNull()?.storeUrl ?: "")
                .transform(RoundedCorners(16))
                .into(ivTopLeftImage)

            // With a single type "0" banner, first and last are the same item, so both images show
            // it.
            ivTopRightImage.tag = topLeftBanners.lastOrNull()?.linkUrl ?: ""
            GlideApp.with(this)
                .load(topLeftBanners.lastOrNull()?.storeUrl ?: "")
                .transform(RoundedCorners(16))
                .into(ivTopRightImage)
        }
    }

    private fun getDataAfterLogin() {
        lifecycleScope.launch {
            // A logged-out user gets a cleared title and hidden auth views, and the coroutine
            // stops before any further requests.
            if (LoginToken.isLogin()) getHomeTaskTips() else {
                binding.titleBar.setTitle("")
                binding.titleBar.getTitleView().setDrawableRight(0)
                binding.clAuthTipsLayout.remove()
                clTransportLayout.visibility = View.GONE
                return@launch
            }
            val model = getAuthViewModel().fetchDataAsync().await()
            // Uses plain let, not ?.let, so showAuthResultTips also runs with null when the fetch
            // returns no model.
            model?.status.let {
                showAuthResultTips(it)
            }
            // Auth tips are shown before this check so unauthenticated users still see their
            // status.
            if (LoginToken.isAuthed().not()) {
                return@launch
            }
            getVehicleList()
            getWayBillStatistics()
            if (shouldShowNoviceGiftPackageDialog()) {
                getGiftPackage()?.let {
                    if ("0" != it.showLayout) {
                        showNoviceRewardDialog(it)
                    }
                }
            }
            DataRepository().fetchNotice()?.run {
                // The notice is shown only when enable is "1" and LoginToken allows this notice
                // id.
                if (LoginToken.shouldShowNotice(this.id) && enable == "1") {
                    NoticeDialog.show(requireContext(), this)
                }
            }
        }
    }


    /**
     * On failure the error is shown and null is returned, so no reward dialog opens.
     */
    private suspend fun getGiftPackage(): NoviceRewardModel? =
        RxHttp.postJson("mtl-tms/mission/noviceGiftPackage")
            .toResponse<NoviceRewardModel>()
            .awaitResult()
            .onFailure { it.show() }
            .getOrNull()
}
