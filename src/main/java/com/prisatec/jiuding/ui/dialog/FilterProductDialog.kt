/*
 * Shows a full-width popup with one flow-layout picker for goods classes, built from a JSON
 * dictionary list. onCreate rebuilds the name-to-key map from the JSON, leaving out the "-1"
 * entry. Confirm sends the first selected name and its mapped key to the listener, and reset only
 * notifies.
 */
package com.prisatec.jiuding.ui.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.ScreenUtils
import com.prisatec.jiuding.R
import com.prisatec.jiuding.data.DicInfo
import com.prisatec.jiuding.widget.FlowItem
import com.prisatec.jiuding.widget.FlowLayout
import com.lxj.xpopup.impl.PartShadowPopupView
import timber.log.Timber

@SuppressLint("ViewConstructor")
class FilterProductDialog(
    context: Context,
    var resp: String?,
    var goodsDict: MutableMap<String, String>,
    var selectedIndex: String
) : PartShadowPopupView(context) {

    private var goodsClassFlowLayout: FlowLayout? = null
    private var tvConfirm: TextView? = null
    private var tvReset: TextView? = null
    /**
     * Set this before the popup's buttons can be tapped, because both handlers call it without a
     * check.
     */
    private lateinit var onConfirmClickListener: OnConfirmClickListener

    fun setOnConfirmClickListener(onConfirmClickListener: OnConfirmClickListener) {
        this.onConfirmClickListener = onConfirmClickListener
    }

    private fun getGoodsClassCode(goodsType: String): String {
        return goodsDict[goodsType] ?: ""
    }


    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth())
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_filter_product
    }

    override fun onCreate() {
        super.onCreate()
        goodsClassFlowLayout = findViewById(R.id.fl_product_name)
        // Example: if selectedIndex is "7", only the item whose dictKey is "7" gets a true flag. A
        // duplicated dictValue keeps the later key in goodsDict.
        resp?.let {
            val dataList = JSON.parseArray(it, DicInfo::class.java)
                .filter { info -> info.dictKey != "-1" }
            goodsDict.clear()
            dataList.forEach {info ->
              goodsDict[info.dictValue] = info.dictKey
            }
            goodsClassFlowLayout?.setMDatas(dataList.map { FlowItem(it.dictValue, false, selectedIndex == it.dictKey) }.toMutableList())
        }
        tvConfirm = findViewById(R.id.tv_confirm)
        tvReset = findViewById(R.id.tv_reset)
        // Kept across clicks: a click without a selection reuses the previous name
        var goodsClassName = ""
        tvConfirm?.setOnClickListener {
            dismiss()
            // getOrNull(0) yields null on an empty selection, and the cast yields null for a
            // non-FlowItem entry. Either way the earlier name is kept.
            val goodsClassItem = goodsClassFlowLayout?.getSelectedData()?.getOrNull(0) as? FlowItem
            if (goodsClassItem != null) {
                Timber.e("货品分类：%s", goodsClassItem)
                goodsClassName = goodsClassItem.name.toString()
            }
            // The code comes from goodsDict as rebuilt in onCreate, and an unmatched name gives
            // "".
            onConfirmClickListener.onSureClick(goodsClassName, getGoodsClassCode(goodsClassName))
        }
        tvReset?.setOnClickListener {
            dismiss()
            onConfirmClickListener.onProductResetClick()
        }
    }


    interface OnConfirmClickListener {
        fun onSureClick(name: String, code: String)
        fun onProductResetClick()
    }
}
