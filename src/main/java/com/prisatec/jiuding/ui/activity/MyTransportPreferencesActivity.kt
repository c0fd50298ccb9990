/*
 * Shows the user's saved transport preferences: a vertical list of preferred lines and a
 * three-column grid of preferred goods, both filled from one POST request. initData runs the first
 * load. A pull-to-refresh, or a return from TransportPreferencesActivity that carries a result
 * Intent, runs the same load again. Each load is launched on lifecycleScope, so it is cancelled
 * with the activity. It switches the status layout to empty or complete before filling both
 * adapters, and on failure it only shows the error.
 */
package com.prisatec.jiuding.ui.activity

import android.content.Intent
import android.graphics.Color
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.drake.brv.utils.grid
import com.drake.brv.utils.linear
import com.drake.brv.utils.models
import com.drake.brv.utils.setup
import com.hjq.base.BaseActivity
import com.hjq.shape.view.ShapeTextView
import com.prisatec.jiuding.R
import com.prisatec.jiuding.action.StatusAction
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.GoodsPreferModel
import com.prisatec.jiuding.data.TransportPreferenceModel
import com.prisatec.jiuding.databinding.ActivityMyTransportPreferencesBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.widget.StatusLayout
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import kotlinx.coroutines.launch
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class MyTransportPreferencesActivity : AppActivity(), StatusAction, OnRefreshListener{
    /**
     * Binds to the root view found from the activity, so the layout from getLayoutId must already
     * be inflated when binding is first read.
     */
    private val binding: ActivityMyTransportPreferencesBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityMyTransportPreferencesBinding.bind(findRootView(activity))
    }

    override fun getStatusLayout(): StatusLayout = binding.hlStatusHint

    override fun getLayoutId(): Int = R.layout.activity_my_transport_preferences



    override fun initData() {
        getTransportPreference()
    }

    override fun initView() {

        with(binding) {

            rlRefresh.setOnRefreshListener(this@MyTransportPreferencesActivity)

            // Line items are plain String models, so their layout needs no onBind.
            rvPreferenceLine.linear().setup {
                addType<String>(R.layout.item_preference_lines)
            }

            rvPreferenceGoods.grid(3).setup {
                addType<GoodsPreferModel>(R.layout.item_my_preference_goods)
                onBind {
                    val tvName = findView<ShapeTextView>(R.id.tv_preference_name)
                    tvName.text = getModel<GoodsPreferModel>().name
                    // Only the first three positions get a custom fill. Later items keep the
                    // layout's default background.
                    when(modelPosition){
                        0 -> tvName.shapeDrawableBuilder.setSolidColor(Color.parseColor("#FFEDD3")).intoBackground()
                        1 -> tvName.shapeDrawableBuilder.setSolidColor(Color.parseColor("#DAE9FA")).intoBackground()
                        2 -> tvName.shapeDrawableBuilder.setSolidColor(Color.parseColor("#CBD1FC")).intoBackground()
                    }
                }
            }
        }
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // invokeOnCompletion fires when the job ends by success, failure or cancellation, so the
        // spinner is stopped in every case.
        getTransportPreference().invokeOnCompletion { refreshLayout.finishRefresh() }
    }

    /**
     * Returns the launched Job so onRefresh can hook its completion.
     */
    fun getTransportPreference() = lifecycleScope.launch {
        val resp = RxHttp.postJson("mtl-tms/transportPreferenceApi/showMore")
            .toAwait(object : ResponseParser<TransportPreferenceModel>() {})
            .awaitResult { data ->
                // Empty state only when both lists are present and empty
                if (data.lines?.isEmpty() == true && data.goods?.isEmpty() == true){
                    showEmpty()
                } else {
                    // Runs when either list is null or non-empty. For example, lines = [] and
                    // goods = null lands here, and the goods adapter receives null models.
                    showComplete()
                    binding.rvPreferenceLine.models = data.lines
                    binding.rvPreferenceGoods.models = data.goods
                }
            }
        // A failed request or parse leaves the status layout and lists as they were.
        resp.onFailure {
            it.show()
        }
    }

    @SingleClick
    override fun onRightClick(view: View) {
        super.onRightClick(view)
        startActivityForResult(
            TransportPreferencesActivity::class.java,
            object : BaseActivity.OnActivityCallback{
                override fun onActivityResult(resultCode: Int, data: Intent?) {
                    // The reload depends only on a non-null result Intent. The result code is
                    // ignored.
                    if (data != null) {
                        getTransportPreference()
                    }
                }
            }
        )
    }
}
