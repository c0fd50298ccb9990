/*
 * Shows the invite-car-friends screen. initData posts to the detail endpoint in a coroutine; on
 * success it keeps the model and fills the texts and the ranking list, and on failure it shows the
 * error and leaves the views untouched. The invite button shares the kept model's share URL, the
 * record button opens the record screen, and activity results are passed to the Umeng client.
 */
package com.prisatec.jiuding.ui.activity

import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.umeng.UmengClient
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.InviteCarFriendsModel
import com.prisatec.jiuding.databinding.ActivityInviteCarFriendsBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.ShareHelper
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.adapter.LeaderboardAdapter
import kotlinx.coroutines.launch
import rxhttp.toParser
import rxhttp.wrapper.param.RxHttp

/**
 *    describe  邀请有车好友
 */
class InviteCarFriendsActivity : AppActivity() {

    /**
     * Binds the view that findRootView returns rather than inflating a new layout.
     */
    private val binding: ActivityInviteCarFriendsBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityInviteCarFriendsBinding.bind(findRootView(activity))
    }
    /**
     * Assigned only after a successful detail load, so any read elsewhere has to check
     * isInitialized first.
     */
    private lateinit var inviteCarFriendsModel: InviteCarFriendsModel
    private lateinit var mAdapter: LeaderboardAdapter

    override fun getLayoutId(): Int = R.layout.activity_invite_car_friends

    override fun initView() {
        setOnClickListener(R.id.tv_go_to_invite, R.id.tv_invite_record)
    }

    override fun initData() {
        // lifecycleScope ties the request to this activity's lifecycle, so the request is
        // cancelled if the activity is destroyed.
        lifecycleScope.launch {
            // A null result means the request failed; the model then stays uninitialized and no
            // content is filled.
            getDisplayData()?.let {
                inviteCarFriendsModel = it
                initContentData(it)
            }
        }
    }

    /**
     * showLoading(this) ties a loading indicator to this activity; a failure is shown to the user,
     * and then getOrNull turns it into null for the caller.
     */
    private suspend fun getDisplayData(): InviteCarFriendsModel? {
        return RxHttp.postJson("mtl-tms/inviteDriver/detail")
            .toParser(object : ResponseParser<InviteCarFriendsModel>() {})
            .showLoading(this)
            .onFailure {
                it.show()
            }
            .getOrNull()
    }

    private fun initContentData(data: InviteCarFriendsModel) {
        binding.apply {
            tvHighestRewardInstruction.text = data.highestAvailable
            tvInviteAtLeastReward.text = data.atLeastAvailable
            tvActStepThird.text = data.actThirdStepLabel
            // With %s, a quantity of 3 gives "3位", and a null value would print as "null位".
            tvInviteSuccessQuantity.text = String.format("%s位", data.inviteDriversQuantity)
            tvRewardsHaveBeenIssued.text = String.format("%s元", data.awardsAmount)
            tvRuleOfActivity.text = data.actRules

            // A new adapter is built on every call and replaces any earlier one on the list.
            mAdapter = LeaderboardAdapter()
            rankingRecycler.layoutManager = LinearLayoutManager(this@InviteCarFriendsActivity)
            rankingRecycler.adapter = mAdapter
            mAdapter.setList(data.rankings)
        }
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            R.id.tv_go_to_invite -> {
                // The detail may not have loaded yet (or failed to load)
                val shareUrl = if (::inviteCarFriendsModel.isInitialized) inviteCarFriendsModel.shareUrl else null
                // Both a model that has not loaded and a blank URL end in the same toast, so
                // nothing is shared.
                if (shareUrl.isNullOrEmpty()) {
                    toast("分享地址链接为空")
                } else {
                    ShareHelper.share(this, shareUrl)
                }
            }
            R.id.tv_invite_record -> {
                startActivity(InviteCarFriendsRecordActivity::class.java)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Pass the result on to the Umeng SDK
        UmengClient.onActivityResult(this, requestCode, resultCode, data)
    }
}
