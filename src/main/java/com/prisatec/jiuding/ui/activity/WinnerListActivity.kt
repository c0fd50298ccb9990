/*
 * Shows the draw results for one activity, whose id arrives as an Intent extra put there by
 * start(). initView builds the list and its spacing, then initData posts the id to the server as
 * JSON with a loading indicator. A successful WinnerListModel fills the date label, the result
 * label and the adapter, and any failure is shown to the user.
 */
package com.prisatec.jiuding.ui.activity

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Color
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.fondesa.recyclerviewdivider.dividerBuilder
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.Log
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.WinnerListModel
import com.prisatec.jiuding.databinding.ActivityWinnerListBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.adapter.WinnerListAdapter
import kotlinx.coroutines.launch
import rxhttp.wrapper.param.toResponse
import rxhttp.wrapper.param.RxHttp

class WinnerListActivity: AppActivity() {

    private val binding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityWinnerListBinding.bind(findRootView(activity))
    }
    /**
     * Created in initView, so initContentData can only run after initView or it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var winnerAdapter: WinnerListAdapter

    override fun getLayoutId() = R.layout.activity_winner_list

    override fun initView() {
        binding.apply {

            winnerAdapter = WinnerListAdapter()

            recyclerView.layoutManager = LinearLayoutManager(this@WinnerListActivity)
            recyclerView.adapter = winnerAdapter
            //添加分割线
            this@WinnerListActivity
                .dividerBuilder()
                .color(Color.RED)
                .showLastDivider()
                .size(16, 1)
                .asSpace()
                .build()
                .addTo(recyclerView)
        }
    }

    override fun initData() {
        getWinnerListData()
    }

    /**
     * Runs on lifecycleScope, so the request is cancelled if the Activity is destroyed before the
     * response arrives.
     */
    private fun getWinnerListData() {
        lifecycleScope.launch {
            RxHttp.postJson("mtl-tms/app/drawrecord/getAPPDrawResult")
                .add("activityId", getString(INTENT_KEY_IN_ID))
                .toResponse<WinnerListModel>()
                .showLoading(this@WinnerListActivity)
                .onSuccess { winnerListMoel ->
                    initContentData(winnerListMoel)
                }

                .onFailure {
                    it.show()
                }
        }
    }

    private fun initContentData(winnerListMoel: WinnerListModel) {
        binding.apply {
            tvNextActivityDate.text = winnerListMoel.nextActivityDate
            tvLabelWinnerResult.text = winnerListMoel.driverRes
            // Replaces the whole list with winnerLevels rather than appending, so a repeated
            // request does not duplicate rows.
            winnerAdapter.setList(winnerListMoel.winnerLevels)
        }
    }

    companion object {

        private const val INTENT_KEY_IN_ID = "id"

        @Log
        fun start(context: Context, id: String?) {
            val intent = Intent(context, WinnerListActivity::class.java)
            // The literal "id" must stay equal to INTENT_KEY_IN_ID, or the lookup in
            // getWinnerListData would miss the extra.
            intent.putExtra("id", id)
            // Starting an Activity from a non-Activity Context such as an Application without
            // FLAG_ACTIVITY_NEW_TASK makes Android throw, so the flag is added only in that case.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

}
