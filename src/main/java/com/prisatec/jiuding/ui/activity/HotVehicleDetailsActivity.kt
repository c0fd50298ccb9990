/*
 * Shows the details of one hot-selling vehicle, fetched by the id that start puts in the launch
 * intent. initView sets up the banner pager and the deposit button's click listener. initData
 * posts the id as JSON, and a successful response is stored in hotVehicleModel and rendered by
 * initContentData into the title, banner, text fields and an HTML web view. The deposit button
 * opens ConfirmDownPaymentActivity only after that response has been stored, so taps made before
 * the load completes, or after it fails, do nothing.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LevelListDrawable
import android.text.Html
import android.text.method.LinkMovementMethod
import android.util.Base64
import android.view.View
import android.widget.TextView

import androidx.activity.ComponentActivity
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.lifecycle.lifecycleScope

import com.bumptech.glide.request.target.SimpleTarget
import com.bumptech.glide.request.transition.Transition

import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.Banner
import com.prisatec.jiuding.data.HotVehicleModel
import com.prisatec.jiuding.databinding.ActivityHotVehicleDetailsBinding
import com.prisatec.jiuding.http.glide.GlideApp
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.ImageGetter
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.formatCurrency
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.adapter.HotVehicleBannerAdapter
import com.zhpan.bannerview.BannerViewPager

import java.math.BigDecimal

import kotlinx.coroutines.launch

import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.param.toResponse

/**
 * 热销车辆详情页面
 */
class HotVehicleDetailsActivity : AppActivity() {
    private val binding: ActivityHotVehicleDetailsBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityHotVehicleDetailsBinding.bind(findRootView(activity))
    }

    private lateinit var mViewPager: BannerViewPager<Banner>
    /**
     * Assigned only in the success branch of getHotVehicleDetails, so it stays uninitialised when
     * the request fails; onClick checks isInitialized before reading it.
     */
    private lateinit var hotVehicleModel: HotVehicleModel

    override fun getLayoutId() = R.layout.activity_hot_vehicle_details

    override fun initView() {
        // The binding exposes the view without its type argument, so the cast is needed to call
        // refreshData with a List<Banner> later.
        mViewPager = binding.bannerViewPager as BannerViewPager<Banner>
        setupViewPager()
        setOnClickListener(R.id.ll_to_deposit)

    }

    /**
     * Configures indicator size, colours, margins, autoplay and the adapter, then calls create
     * last so that every setting is in place when the pager is built.
     */
    private fun setupViewPager() {
        with(mViewPager) {
            setIndicatorSliderGap(resources.getDimensionPixelOffset(R.dimen.dp_3))
            setScrollDuration(800)
            setLifecycleRegistry(lifecycle)
            setIndicatorGravity(0)
            setIndicatorStyle(2)
            setIndicatorHeight(resources.getDimensionPixelOffset(R.dimen.dp_3))
            setIndicatorSlideMode(4)
            setIndicatorSliderColor(
                ContextCompat.getColor(this@HotVehicleDetailsActivity, R.color.white),
                ContextCompat.getColor(this@HotVehicleDetailsActivity, R.color.common_banner_select_color)
            )
            setIndicatorSliderWidth(
                resources.getDimensionPixelOffset(R.dimen.dp_8),
                resources.getDimensionPixelOffset(R.dimen.dp_16)
            )
            setIndicatorMargin(0,12,0,0)
            setPageMargin(0)
            // Page clicks are handled by an empty listener, so tapping a banner does nothing.
            setOnPageClickListener { _, _ -> }
            setAutoPlay(true)
            setAdapter(HotVehicleBannerAdapter())
            // initContentData later calls refreshData on this pager, so the pager must already be
            // assigned and created when the response arrives.
            create()
        }
    }

    override fun initData() {
        getHotVehicleDetails()
    }

    private fun getHotVehicleDetails() {
        // Running in lifecycleScope ties the request to the activity, so the coroutine is
        // cancelled when the activity is destroyed.
        lifecycleScope.launch {
            // The body carries a single field, id, read under the same key that start stores the
            // extra under; showLoading displays a loading indicator while the request is pending.
            RxHttp.postJson("mtl-tms/api/completevehicle/getVehicleDetail")
                .add("id", getString(INTENT_KEY_IN_ID))
                .toResponse<HotVehicleModel>()
                .showLoading(this@HotVehicleDetailsActivity)
                .onSuccess {
                    hotVehicleModel = it
                    initContentData(it)
                }
                .onFailure {
                    // Failures only show the error; the page keeps its empty layout and the
                    // deposit button stays inert.
                    it.show()
                }

        }
    }


    private fun initContentData(hotVehicleModel: HotVehicleModel) {
        //设置标题
        title = hotVehicleModel.vehicleName
        // Each URL becomes a Banner with only its cover set. For example, three URLs give a
        // three-page banner, and an empty list gives a banner with no pages.
        val list = mutableListOf<Banner>()
        hotVehicleModel.urls.forEach {
            list.add(Banner(cover = it))
        }
        //设置banner数据
        mViewPager.refreshData(list)
        // 设置商品标题
        binding.tvTitle.text = hotVehicleModel.vehicleName
        // 设置商品规格信息
        binding.tvSpec.text = hotVehicleModel.norm
        // 设置零售价
        binding.tvRetailPrice.text="零售价：${hotVehicleModel.sellingPrice}"
        // 设置定金
        binding.tvDeposit.text = "付定金${BigDecimal(hotVehicleModel.price).formatCurrency()}"
        // 设置定金抵扣
        binding.tvDeduct.text="预付定金可抵${hotVehicleModel.offsetAmount}元抵扣"
        // detailDescribe holds Base64-encoded HTML. It is decoded to bytes and turned into a
        // String with the platform default charset, then loaded with no base URL. When the field
        // is null, the web view is left untouched.
        val detailsData: String? = hotVehicleModel.detailDescribe
        if (detailsData!=null){
            // Nested scrolling is switched off before the page loads, so the web view does not
            // take part in nested scrolling.
            binding.nestedWv.isNestedScrollingEnabled = false
            binding.nestedWv.loadDataWithBaseURL(null, String(Base64.decode(detailsData, Base64.DEFAULT)),"text/html","utf-8", null)
        }
    }

    private fun displayHtml(context: Context, html: String) {
        val resources = this.resources
        val imageGetter = ImageGetter(context, resources, binding.tvRichText)
        val spanned = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, imageGetter, null)
        binding.tvRichText.movementMethod = LinkMovementMethod.getInstance()
        binding.tvRichText.text=spanned
    }


    @SingleClick
    override fun onClick(view: View) {
       // The base handler runs first, then the id selects the action.
       super.onClick(view)
        when(view.id){
           R.id.ll_to_deposit->{
               //跳转到定金确认页面
               if (::hotVehicleModel.isInitialized) {
                   // Receives the whole fetched model, so the confirmation screen gets the same
                   // price and deposit data shown here.
                   ConfirmDownPaymentActivity.start(this,0, hotVehicleModel)
               }
           }
        }
    }

    open class MImageGetter(internal var mTv: TextView, internal var mContext: Context) : Html.ImageGetter {
        override fun getDrawable(source: String): Drawable{
            val drawable = LevelListDrawable()
            GlideApp.with(mContext).asBitmap().load(source).into(object : SimpleTarget<Bitmap>() {

                override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                    val bitmapDrawable = BitmapDrawable(resource)
                    drawable.addLevel(1, 1, bitmapDrawable)
                    drawable.setBounds(0, 0, resource.width, resource.height)
                    drawable.level = 1
                    //图片由于暂时使用用glide去加载 所以可能当前显示时不会更新 当图片加载成功后就更新
                    mTv.invalidate()
                    mTv.text = mTv.text
                }
            })

            return drawable
        }

    }

    companion object {
        /**
         * The same key is used to write the id in start and to read it back in
         * getHotVehicleDetails.
         */
        private const val INTENT_KEY_IN_ID: String = "id"

        //启动方法
        @Log
        fun start(context: Context, id:String?) {
            val intent = Intent(context, HotVehicleDetailsActivity::class.java).apply {
                putExtra(INTENT_KEY_IN_ID, id)
                // Starting an activity from a non-Activity context, such as an application
                // context, requires FLAG_ACTIVITY_NEW_TASK, so the flag is added only in that
                // case.
                if (context !is Activity) {
                    addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                }
            }
            context.startActivity(intent)
        }
    }

}
