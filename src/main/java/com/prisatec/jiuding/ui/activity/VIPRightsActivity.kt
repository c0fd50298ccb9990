/*
 * Shows a membership-rights screen that reloads member data on every resume. It posts the memberId
 * extra to the member-center endpoint and fills labels, the rights list, a lottery widget and the
 * price from the returned VipEntity. The isVip extra picks the initial button layout in initView,
 * and the server's isMember flag replaces it once a successful response arrives. Clicks open
 * payment, details, address, rules or purchase-history screens, passing memberId where the target
 * needs it.
 */
package com.prisatec.jiuding.ui.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.view.View
import androidx.activity.ComponentActivity
import androidx.lifecycle.lifecycleScope
import com.prisatec.jiuding.R
import com.prisatec.jiuding.aop.SingleClick
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.VipEntity
import com.prisatec.jiuding.databinding.ActivityVipRightsBinding
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.other.showCustomerPhone
import com.prisatec.jiuding.ui.adapter.GiftAdapter
import com.prisatec.jiuding.ui.adapter.RightsAdapter
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.LogUtil

class VIPRightsActivity : AppActivity() {
    /**
     * The delegate builds the binding from the activity's root view, so every view access in this
     * class goes through it.
     */
    private val bind by ActivityViewBindingProperty { activity: ComponentActivity ->
        ActivityVipRightsBinding.bind(findRootView(activity))
    }

    /**
     * Both adapters live as long as the activity; each successful load refills rightAdapter with
     * the latest rights list.
     */
    private var giftAdapter = GiftAdapter()
    private var rightAdapter = RightsAdapter()

    @SuppressLint("SetTextI18n")
    private fun loadMemberInfo() =
        lifecycleScope.launch {
            // The anonymous ResponseParser subclass keeps VipEntity's generic type for parsing,
            // and the awaited value is then checked with isSuccess, getOrThrow and
            // exceptionOrNull.
            val res = RxHttp.postForm("/mtl-tms/membershipcategoryApp/memberCenter")
                .add("id",getString("memberId"))
                .toAwait(object : ResponseParser<VipEntity>() {}).showLoading(this@VIPRightsActivity)
            if (res.isSuccess) {
                val entity = res.getOrThrow()
                bind.tvLabelMtlUsr.setText(entity.memberCategoryName)
                // For example, a thriftAmount of "12.5" shows as 已省12.5元.
                bind.tvSavedAlready.setText(String.format("已省%s元", entity.thriftAmount))
                bind.tvExpireDate.setText(entity.expireDateLabel)
                bind.tvLabelVip.setText(entity.vipLabel)
                bind.tvLabelVipValue.setText(entity.vipRightsAmount)
                bind.tvLabelVipValueUnit.setText(entity.vipRightsUnit)


                val rightsList=entity.memberEquityOneRespVO
                // The list replaces the placeholder only when it has entries; if it is null or
                // empty, the views are left as they were, so an earlier list stays visible.
                if (!rightsList?.list.isNullOrEmpty()) {
                    bind.scl1.visibility = View.VISIBLE
                    bind.fmEmpty1.visibility = View.GONE
                    rightAdapter.setList(rightsList?.list)
                }

                val dds=entity.memberEquityTwoRespVO
                // The lottery widget gets its contents only when there are exactly 8 entries; with
                // any other count it is not configured, but its button state below is still
                // updated. The !! on memberId throws if that extra is absent.
                if (!dds?.list.isNullOrEmpty() && dds?.list!!.size==8) {
                    bind.dragDown.setLotteryInfo(membershipCategoryId = getString("memberId")!!, contents = dds.list!!)
                }
                // A null or non-positive times disables the button. For example, times 3 enables
                // 立即抽奖, and times 0 shows 无抽奖次数.
                if (dds != null) {
                    if(dds.times==null){
                        bind.dragDown.lotteryBtnStatus(false, "无抽奖次数")
                    }
                    else if(dds.times!! > 0){
                        bind.dragDown.lotteryBtnStatus(true, "立即抽奖")

                    }
                    else{
                        bind.dragDown.lotteryBtnStatus(false, "无抽奖次数")
                    }
                }


                // The amount string is parsed as a double and then truncated, so "199.90" with
                // unit "1" shows 199/月. Any other unit leaves the text unchanged.
                if (entity.unit == "0") {
                    bind.tvVipBuy.text = "${entity.amount?.toDouble()?.toInt()}/天"
                } else if (entity.unit == "1") {
                    bind.tvVipBuy.text = "${entity.amount?.toDouble()?.toInt()}/月"
                }else if (entity.unit == "2") {
                    bind.tvVipBuy.text = "${entity.amount?.toDouble()?.toInt()}/年"
                }

                // Only isMember == 1 counts as a member; any other value, including null, gets the
                // non-member layout.
                if (entity.isMember == 1) {
                    memberLogic()
                } else {
                    notMemberLogic()
                }
            } else {
                val exception = res.exceptionOrNull()
                if (exception != null) {
                    exception.show()
                }
            }
        }

    private var isVip: Int = 0

    /**
     * Both layouts hide the address and gift views; they differ only in whether the renewal or the
     * buy block is shown.
     */
    private fun memberLogic() {
        bind.renewalNow.visibility = View.VISIBLE
        bind.tvEditReceiveAddress.visibility = View.GONE
        bind.tvGetGifts.visibility = View.GONE
        bind.clBuyVip.visibility = View.GONE
    }

    private fun notMemberLogic() {
        bind.renewalNow.visibility = View.GONE
        bind.tvEditReceiveAddress.visibility = View.GONE
        bind.tvGetGifts.visibility = View.GONE
        bind.clBuyVip.visibility = View.VISIBLE
    }

    companion object {
        /**
         * Holds eight drawable ids, shared by all instances through the companion object.
         */
        var iconArray = arrayOf(
            R.drawable.ac0, R.drawable.ac1, R.drawable.ac2, R.drawable.ac3, R.drawable.ac4,
            R.drawable.ac5, R.drawable.ac6, R.drawable.ac7,
        )
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_vip_rights
    }

    override fun initView() {
        setOnClickListener(
            R.id.cl_buy_vip,
            R.id.tv_view_saved_details,
            R.id.tv_immediately_renewal,
            R.id.tv_edit_receive_address,
            R.id.img_vip_phone,
            R.id.tv_vip_rules
        )
        // This extra decides the layout only until loadMemberInfo applies the server's isMember
        // value.
        isVip = getInt("isVip")
        LogUtil.log("---->" + isVip)
        if (isVip == 1) {
            memberLogic()
        } else {
            notMemberLogic()
        }
        bind.rvRecyclerGift.adapter = giftAdapter
        bind.rvRecycler.adapter = rightAdapter
    }

    override fun initData() {
    }


    /**
     * Reloading here refreshes the member state each time the screen comes back, for example after
     * returning from PayTypeActivity.
     */
    override fun onResume() {
        super.onResume()
        loadMemberInfo()
    }

    @SingleClick
    override fun onClick(view: View) {
        super.onClick(view)
        when (view.id) {
            // The buy block and the renewal button lead to the same PayTypeActivity with the same
            // memberId extra.
            R.id.cl_buy_vip -> {
                startActivity(Intent().apply {
                    setClass(this@VIPRightsActivity, PayTypeActivity::class.java)
                    putExtra("memberId", getString("memberId"))
                })
            }

            R.id.img_vip_phone -> {
                this.showCustomerPhone()
            }

            R.id.tv_edit_receive_address -> {
                startActivity(ShippingAddressActivity::class.java)
            }

            //立即续费
            R.id.tv_immediately_renewal -> {
                startActivity(Intent().apply {
                    setClass(this@VIPRightsActivity, PayTypeActivity::class.java)
                    putExtra("memberId", getString("memberId"))
                })
            }

            R.id.tv_view_saved_details -> {
                startActivity(Intent().apply {
                    setClass(this@VIPRightsActivity, VIPDetailsActivity::class.java)
                    putExtra("memberId", getString("memberId"))
                })
            }

            R.id.tv_vip_rules -> {
                BrowserActivity.start(
                    this@VIPRightsActivity,
                    "https://cdn.example/vip/ffhyxy.html"
                )
            }


        }
    }

    /**
     * The title bar's right action opens the purchase history screen.
     */
    @SingleClick
    override fun onRightClick(view: View) {
        super.onRightClick(view)
        startActivity(PurchaseHistoryActivity::class.java)
    }
}
