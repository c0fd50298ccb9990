/*
 * Shows a grid of bell exchange options loaded from the server and lets the user redeem one.
 * initData runs loadBellsConvert in the lifecycle scope. On success it fills the shared adapter
 * and switches between the empty view and the list; on failure it shows the error. Tapping an item
 * with a non-empty id opens a confirmation dialog whose confirm action calls exchangeBells, which
 * posts that id with a count of 1 and shows a toast with the result.
 */
package com.prisatec.jiuding.ui.activity

import android.graphics.Rect
import android.view.View
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils
import com.hjq.base.BaseDialog
import com.hjq.toast.Toaster
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.BellsConvert
import com.prisatec.jiuding.data.BellsConvertEntity
import com.prisatec.jiuding.databinding.ActivityBellsConvertMoreBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.adapter.BellsConvertMoreAdapter
import com.prisatec.jiuding.ui.dialog.MessageDialog
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class BellsConvertMoreActivity : AppActivity() {

    //viewBinding
    private val binding: ActivityBellsConvertMoreBinding by ActivityViewBindingProperty(){
        // Binds to the activity's existing root view instead of inflating a new layout.
        ActivityBellsConvertMoreBinding.bind(it.findRootView())
    }

    //adapter
    private var adapter: BellsConvertMoreAdapter = BellsConvertMoreAdapter()

    override fun getLayoutId(): Int {
        return R.layout.activity_bells_convert_more
    }

    override fun initView() {
        binding.apply {
            recycler.addItemDecoration(SpacesItemDecoration())
            recycler.adapter = adapter
            adapter.setOnItemClickListener { adapter, view, position ->
                val bellsConvert = adapter.data[position] as BellsConvert
                // Items whose id is an empty string are ignored and no dialog opens; a null id is
                // not caught by this check.
                if(bellsConvert.id=="")return@setOnItemClickListener
                //弹窗
                MessageDialog.Builder(this@BellsConvertMoreActivity)
                        .setTitle("温馨提示")
                        .setMessage("确认使用${bellsConvert.convertNumberLable?.toDouble()?.toInt() }铃铛兑换？")
                        .setConfirm(R.string.common_confirm)
                        .setCancel(R.string.common_cancel)
                        .setListener(object : MessageDialog.OnListener {
                            override fun onConfirm(dialog: BaseDialog?) {//确定
                                //兑换
                                exchangeBells(bellsConvert.id)
                            }

                            override fun onCancel(dialog: BaseDialog?) {}
                        })
                        .show()

            }
        }
    }

    override fun initData() {

        lifecycleScope.launch {

            loadBellsConvert()
        }
    }

    //兑换铃铛
    fun exchangeBells(id:String?) {
        lifecycleScope.launch {
            // Each exchange asks for exactly one unit (num 1) of the chosen option; the list is
            // not reloaded after a successful exchange.
            val await = RxHttp.postJson("mtl-tms/app/bellToCoupons/exchangeSave")
                .add("id",id)
                .add("num",1)
                .toAwait(object : ResponseParser<String>() {})
                .showLoading(this@BellsConvertMoreActivity)
            await.onSuccess {
                Toaster.show("兑换成功")
            }
            await.onFailure {
                it.show()
            }
        }
    }

    //加载铃铛兑换
    private suspend fun loadBellsConvert() {
        val await = RxHttp.postJson("mtl-tms/app/bellToCoupons/getBellToCouponsAPPList")
            .toAwait(object : ResponseParser<BellsConvertEntity>() {})
            .showLoading(this@BellsConvertMoreActivity)
        await.onSuccess {
            val list = it.bellsConvert
            // A null list and an empty list are treated alike: the empty placeholder is shown and
            // the grid is hidden.
            if(list.isNullOrEmpty()){
                binding.fmEmpty.visibility = View.VISIBLE
                binding.recycler.visibility = View.GONE
            }else{
                // setList replaces whatever the adapter held before.
                adapter.setList(it.bellsConvert)
                binding.fmEmpty.visibility = View.GONE
                binding.recycler.visibility = View.VISIBLE
            }
        }
        await.onFailure {
            it.show()
        }
    }

    //recycle item 中间间距
    inner class SpacesItemDecoration : RecyclerView.ItemDecoration() {
        override fun getItemOffsets(
            outRect: Rect, view: View,
            parent: RecyclerView, state: RecyclerView.State
        ) {
            // Spacing applies only when a GridLayoutManager is used; each item then gets a 23dp
            // top gap and a 32dp right gap, converted to pixels.
            if (parent.layoutManager is GridLayoutManager) {
                outRect.top = SizeUtils.dp2px(23f)
                outRect.right = SizeUtils.dp2px(32f)
            }
        }
    }
}
