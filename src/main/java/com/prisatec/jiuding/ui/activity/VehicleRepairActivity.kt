/*
 * Runs a checkout screen that loads shop, goods and payment-method data from a URL passed in the
 * intent. The user enters an amount, picks one payment method and can apply a bell deduction; the
 * screen then posts an order and hands the response to PayControlCenter. initView reads the
 * extras, sets views by jumpType and wires every listener, and initData then calls loadData to
 * fill the views, the adapter, the flow items and the shared fields discountMoney,
 * useBellQuantity, shopId and goodsId, which submitOrder later reads. Payment outcomes come back
 * through the PayResultListener callbacks registered in initView.
 */
package com.prisatec.jiuding.ui.activity

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.ComponentActivity
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.lifecycle.lifecycleScope
import com.google.gson.Gson
import com.hjq.toast.Toaster
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.data.PaymentMethod
import com.prisatec.jiuding.data.VehicleRepairEntity
import com.prisatec.jiuding.databinding.VehicleRepairBinding
import com.prisatec.jiuding.http.glide.GlideApp
import com.prisatec.jiuding.other.ActivityViewBindingProperty
import com.prisatec.jiuding.other.findRootView
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.pay.PayControlCenter
import com.prisatec.jiuding.pay.listener.PayListenerUtils
import com.prisatec.jiuding.pay.listener.PayResultListener
import com.prisatec.jiuding.ui.adapter.PayMethodAdapter
import com.prisatec.jiuding.widget.FlowItem
import com.prisatec.jiuding.widget.FlowLayout
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp
import rxhttp.wrapper.utils.LogUtil

class VehicleRepairActivity: AppActivity(), PayResultListener{

    companion object {

        fun start(context: Context, jumpType:Int?,id: String,url:String) {
            val intent = Intent(context, VehicleRepairActivity::class.java)
            intent.putExtra("jumpType", jumpType)
            intent.putExtra("id", id)
            intent.putExtra("url", url)
            // startActivity from a non-Activity context, such as the application context, requires
            // FLAG_ACTIVITY_NEW_TASK; an Activity caller keeps the current task.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
        /**
         * pullPayMethod compares this with the channel of the chosen payment method; any other
         * channel starts no payment.
         */
        const val PAY_TYPE_WX ="1"
    }

    private val binding: VehicleRepairBinding by ActivityViewBindingProperty { activity: ComponentActivity ->
        VehicleRepairBinding.bind(findRootView(activity))
    }

    /**
     * Blocks repeat taps on btnPay: set just before confirmOrder is sent and cleared on both its
     * success and failure.
     */
    var isRequest = false

    /**
     * Overwritten in initView from the extra; 5 and 6 decide which fields submitOrder adds, and
     * any other value adds only paymentMethodId and possibly useBellQuantity.
     */
    private var jumpType:Int = 6
    private var id:String = ""
    private val itemTypes: ArrayList<in FlowItem> = ArrayList()
    private var mAdapter = PayMethodAdapter()
    /**
     * Quantity kept within 1..9 by tvSub and tvAdd, and sent as quantity only when jumpType is 6.
     */
    private var num = 1
    private var discountMoney = "0.0"//抵扣金额
    private var goodsId = ""
    private var shopId = ""
    private var goodsType = ""
    /**
     * Sent only when the checked method has bellEnable "1" and cbUseBell is checked.
     */
    private var useBellQuantity = ""//拥有的小久钟数量

    override fun getLayoutId(): Int {
        return R.layout.vehicle_repair
    }


    /**
     * Only wired when jumpType is not 6; the last clicked item name becomes goodsType, and a null
     * name becomes the text "null" through toString.
     */
    private fun initFlowLayout(){
        binding.flowLayout.setMOnItemClickListener(object : FlowLayout.OnItemClickListener {
            override fun onItemClick(
                itemName: CharSequence?,
                position: Int,
                isSelected: Boolean,
                selectedData: ArrayList<in FlowItem>
            ) {
                LogUtil.log("Rx======="+itemName)
                goodsType = itemName.toString()
            }

            override fun onDelete(
                itemName: CharSequence?,
                position: Int,
                selectedData: ArrayList<in FlowItem>
            ) {

            }
        })
    }

    @SuppressLint("SetTextI18n", "CheckResult")
    private fun loadData(){
        // An empty url extra skips the request, leaving the views unfilled and discountMoney at
        // "0.0".
        if (getString("url")==""){
            return
        }
        // lifecycleScope cancels the request if the activity is destroyed; the body arrives as a
        // raw String and is decoded here with Gson.
        lifecycleScope.launch{
            RxHttp.get(getString("url"))
                .add("id", id)
                .toAwait(object:ResponseParser<String>(){})
                .showLoading(this@VehicleRepairActivity)
                .onSuccess {
                    val tempData = Gson().fromJson(it, VehicleRepairEntity::class.java)
                    GlideApp.with(this@VehicleRepairActivity)
                        .load(tempData.imgUrl)
                        .into(binding.img)
                    binding.tvTitle.text = tempData.shopName
                    shopId = tempData.shopId.toString()
                    // With no goods object, tvDesc and tvPrice keep their layout text and goodsId
                    // stays empty.
                    tempData.goods?.let {
                        binding.tvDesc.text = it.goodsName
                        binding.tvPrice.text = it.retailPrice.toString()
                        goodsId = it.id.toString()
                    }
                    mAdapter.setList(tempData.paymentMethodList)
                    tempData.goodsTypeList.forEach { row ->
                        itemTypes.add(FlowItem(row))
                    }
                    binding.flowLayout.setMDatas(itemTypes)

                    //抵扣 小久钟
                    if (tempData.canUseBellQuantity != null &&tempData.bellDiscountAmount != null){
                        useBellQuantity = tempData.canUseBellQuantity!!
                        binding.tvBellsLabel.text = tempData.bellDiscountDescription
                        discountMoney = tempData.bellDiscountAmount!!
                    }
                    // Runs outside the null check, so it shows whatever bellDiscountAmount holds.
                    binding.tvDikouPrice.text = "¥"+tempData.bellDiscountAmount

                }.onFailure {
                    it.show()
                }
        }
    }


    /**
     * payParam is the raw confirmOrder response string; the returned Job is the launched
     * coroutine, which does nothing for channels other than PAY_TYPE_WX.
     */
    fun pullPayMethod(payType: String, payParam: String): Job {
        return lifecycleScope.launch {
            when (payType) {
                PAY_TYPE_WX -> {
                    PayControlCenter.pay(this@VehicleRepairActivity, payParam, 4098)
                }
            }
        }
    }

    /**
     * Shows or hides the deduction price and its label together; driven by the cbUseBell listener.
     */
    private fun showBellLabel(isShow:Boolean){
        if (isShow){
            binding.tvDikouPrice.visibility = View.VISIBLE
            binding.tvDikouLabel.visibility = View.VISIBLE
        }else{
            binding.tvDikouPrice.visibility = View.GONE
            binding.tvDikouLabel.visibility = View.GONE
        }
    }
    private fun submitOrder(){
        val payParam = mutableMapOf<String, Any>()
        var payType = "-1"
        // Text such as "0.00" parses to 0.0 and is rejected here like an empty field.
        if (binding.edtMoney.text.toString() == "" ||binding.edtMoney.text.toString().toDouble() == 0.0){
            Toaster.show("请输入消费金额")
            return
        }else{
            var id = "0"
            // The item click handler keeps at most one method checked; if several were, the last
            // one in the list would set id and payType.
            mAdapter.data.forEach {
                if (it.isCheck){
                    id = it.id.toString()
                    payType = it.channel.toString()
                    payParam["paymentMethodId"] = id
                    //是否是使用小久钟
                    if (it.bellEnable =="1" &&binding.cbUseBell.isChecked){
                        payParam["useBellQuantity"] = useBellQuantity
                    }
                }
            }
            // id stays "0" when no method is checked.
            if (id == "0"){
                Toaster.show("请选择支付方式")
                return
            }
            if (payType == "-1"){
                Toaster.show("支付方式异常")
                return
            }
            // Set before launching, so a second tap during the request is ignored by the btnPay
            // guard.
            isRequest = true
            // payMoney is the raw entered text, not the discounted total shown in tvMoney; the
            // deduction travels separately as useBellQuantity.
            if (jumpType == 5){
                payParam["shopId"] = shopId
                payParam["goodsType"] = goodsType
                payParam["payMoney"] = binding.edtMoney.text.toString()
            }else if (jumpType == 6){
                payParam["goodsId"] = goodsId
                payParam["quantity"] = num
                payParam["payMoney"] = binding.edtMoney.text.toString()
            }
            lifecycleScope.launch {
                //confirmOrder
                RxHttp.postJson("mtl-tms/autoPartsApp/confirmOrder")
                    .addAll(payParam)
                    .toAwait(object : ResponseParser<String>() {})
                    .showLoading(this@VehicleRepairActivity)
                    .onSuccess {
                        isRequest = false
                        // The response string becomes the payment parameters handed to
                        // PayControlCenter.
                        pullPayMethod(payType, it)
                    }.onFailure {
                        isRequest = false
                        it.show()
                    }
            }
        }
    }


    /**
     * BigDecimal(money) takes the exact binary value, then HALF_UP rounds to two places; 100.0 -
     * 12.5 = 87.5 gives "87.50", and 0.1 + 0.2 = 0.30000000000000004 gives "0.30".
     */
    fun formatPrice(money: Double):String{
        val df = DecimalFormat("0.00")
        df.roundingMode = RoundingMode.HALF_UP
        return df.format(BigDecimal(money)).toString()
    }


    override fun initData() {
        // loadData sends the id read in initView, so it depends on initView having run first.
        loadData()
    }

    @SuppressLint("SetTextI18n", "NotifyDataSetChanged")
    override fun initView() {
        PayListenerUtils.getInstance().addListener(this)
        jumpType = getInt("jumpType")
        id = getString("id").toString()
        LogUtil.log("===jumpType==>"+jumpType+"==========="+id+"==========="+getString("url"))
        // jumpType 6 shows the store list and quantity row; any other value shows the flow layout
        // and wires its click listener.
        if (jumpType == 6){

            binding.rvStore.visibility =View.VISIBLE
            binding.llFlow.visibility = View.GONE
            binding.rlNum.visibility =View.VISIBLE
        }else{

            binding.rvStore.visibility =View.GONE
            binding.rlNum.visibility =View.GONE
            binding.llFlow.visibility = View.VISIBLE
            initFlowLayout()
        }
        binding.rvPay.adapter = mAdapter
        binding.edtMoney.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            @SuppressLint("SetTextI18n")
            override fun afterTextChanged(s: Editable?) {
                LogUtil.log("Rx===="+s)
                // Empty or zero input hides the whole price summary.
                if (s.toString() == ""||s.toString().toDouble() == 0.0) {
                    binding.llMoney.visibility = View.GONE
                }
                else
                {
                    //如果输入的金额小于可抵扣金额，不展示，并且CheckBox不选中
                    if (discountMoney.toDouble()>=s.toString().toDouble()){
                        binding.llBellLabel.visibility = View.GONE
                        binding.cbUseBell.isChecked = false
                    }
                    binding.llMoney.visibility = View.VISIBLE
                    binding.tvPrePrice.text = "¥"+s
                    if (binding.cbUseBell.isChecked)
                        // With discountMoney "5.0" and input "20", tvMoney shows "¥15.00".
                        binding.tvMoney.text = "¥" + formatPrice(s.toString().toDouble()-discountMoney.toDouble())
                    else
                        binding.tvMoney.text = "¥" +s
                }
            }
        })
        // showBellLabel runs first on every change; a checked box with no usable amount returns
        // early and leaves tvMoney as it was.
        binding.cbUseBell.setOnCheckedChangeListener { buttonView, isChecked ->
            showBellLabel(isChecked)
            if (isChecked) {
                if (binding.edtMoney.text.toString() !="" && binding.edtMoney.text.toString().toDouble()!= 0.0 && binding.edtMoney.text.toString().toDouble() >= 0.0)//如果没输入金额，选中不处理
                    binding.tvMoney.text = "¥" + formatPrice(binding.edtMoney.text.toString().toDouble()-discountMoney.toDouble())
                else
                    return@setOnCheckedChangeListener
            }
            else {
                binding.tvMoney.text = "¥" +binding.edtMoney.text
            }

        }
        // Without registering the child id, the item child click listener below would not fire for
        // the checkbox.
        mAdapter.addChildClickViewIds(R.id.cb_pay_type)
        mAdapter.setOnItemChildClickListener { adapter, view, position ->

            if (view.id == R.id.cb_pay_type) {
                //判断选择后，如果输入金额没有大于抵扣金额，不显示
                if (view is AppCompatCheckBox && view.isChecked) {
                    // Only the empty case is caught here; no method can be selected before some
                    // amount is typed.
                    if (binding.edtMoney.text.toString() == ""){
                        Toaster.show("请先输入消费金额")
                        view.isChecked = false
                        return@setOnItemChildClickListener
                    }
                    val result = adapter.data[position] as PaymentMethod

                    //如果比可抵扣的大，显示
                    if (result.bellEnable =="1"){
                        if (binding.edtMoney.text.toString() != ""){
                            //抵扣金额不小于输入金额时不展示抵扣
                            if (discountMoney.toDouble()>=(binding.edtMoney.text.toString()).toDouble()){
                                binding.llBellLabel.visibility = View.GONE
                                binding.tvBellsLabel.visibility = View.GONE
                                binding.cbUseBell.visibility = View.GONE
                                binding.cbUseBell.isChecked = false
                            }else{
                                binding.llBellLabel.visibility = View.VISIBLE
                                binding.tvBellsLabel.visibility = View.VISIBLE
                                binding.cbUseBell.visibility = View.VISIBLE
                            }
                        }
                    }else{
                        binding.llBellLabel.visibility = View.GONE
                        binding.tvBellsLabel.visibility = View.GONE
                        binding.cbUseBell.visibility = View.GONE
                        binding.cbUseBell.isChecked = false
                    }

                    // Clearing every item before marking this one keeps the selection single for
                    // submitOrder.
                    adapter.data.forEach {
                        (it as PaymentMethod).isCheck = false
                    }
                    result.isCheck = true
                    adapter.notifyDataSetChanged()
                } else {
                    // Unchecking clears every item, so submitOrder then finds no method and asks
                    // for one.
                    adapter.data.forEach {
                        (it as PaymentMethod).isCheck = false
                    }
                    adapter.notifyDataSetChanged()
                }
            }
        }


        binding.tvSub.setOnClickListener {
            // Only num is sent; edtNumber merely mirrors it, so text typed there directly is not
            // used.
            if (num <= 1) {
                Toaster.show("数量最小为1")
                return@setOnClickListener
            }
            num--
            binding.edtNumber.setText("$num")
        }
        binding.tvAdd.setOnClickListener {
            if (num >= 9) {
                Toaster.show("数量最大为9")
                return@setOnClickListener
            }
            num++
            binding.edtNumber.setText("$num")
        }
        binding.btnPay.setOnClickListener {
            if (isRequest) return@setOnClickListener
            submitOrder()
        }

    }



    /**
     * Cancel and error both lead to the failure screen; every outcome finishes this activity.
     */
    override fun onPayCancel() {
        PayForFailedActivity.start(this,"")
        finish()
    }

    override fun onPayError() {
        PayForFailedActivity.start(this,"")
        finish()
    }

    override fun onPaySuccess() {
        PayForSuccessActivity.start(this,"")
        finish()
    }
}
