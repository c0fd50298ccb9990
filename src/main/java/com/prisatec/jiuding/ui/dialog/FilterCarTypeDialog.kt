/*
 * Shows a full-width popup with two flow-layout pickers, one for vehicle type and one for vehicle
 * length, each built from a JSON dictionary list. onCreate parses each JSON string into DicInfo
 * entries, drops the "-1" key, rebuilds the name-to-key map and hands the names to the layout.
 * Confirm takes the first selected item of each layout, maps its name back to a key and passes
 * both names and keys to the listener. Reset only dismisses and notifies.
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
class FilterCarTypeDialog(
    context: Context, var respType: String?, carType: MutableMap<String, String>,
    var selectedTypeIndex: String, var respLength: String?, carLength: MutableMap<String, String>, var selectedLengthIndex: String
) : PartShadowPopupView(context) {

    /**
     * This is the same map object the caller passed in, so the clear and refill in onCreate also
     * change the caller's map. When respType is null, onCreate leaves the map as given.
     */
    var typeDict: MutableMap<String, String> = carType
    var lengthDict: MutableMap<String, String> = carLength

    private var carTypeFlowLayout: FlowLayout? = null
    private var carLengthFlowLayout: FlowLayout? = null
    private var tvConfirm: TextView? = null
    private var tvReset: TextView? = null
    /**
     * Both click handlers read this without a check, so it must be set before either button is
     * tapped, or Kotlin throws for the uninitialized lateinit.
     */
    private lateinit var onCarTypeFilterClickListener: OnCarTypeFilterClickListener

    fun setOnCarTypeFilterClickListener(onCarTypeFilterClickListener: OnCarTypeFilterClickListener) {
        this.onCarTypeFilterClickListener = onCarTypeFilterClickListener
    }

    /**
     * Turns a display name back into its dictKey, giving "" for a name not in the map.
     */
    private fun getAreaTypeCode(goodsType: String): String {
        return typeDict[goodsType] ?: ""
    }

    private fun getAreaLengthCode(goodsType: String): String {
        return lengthDict[goodsType] ?: ""
    }

    override fun getPopupWidth(): Int {
        return (ScreenUtils.getScreenWidth())
    }

    override fun getImplLayoutId(): Int {
        return R.layout.popup_filter_car_type
    }

    override fun onCreate() {
        super.onCreate()
        carTypeFlowLayout = findViewById(R.id.fl_type_of_cargo_area)
        carLengthFlowLayout = findViewById(R.id.fl_cargo_area_length)
        // Example: entries with dictKey "-1" and "3" (value "Flatbed") keep only the second. That
        // gives typeDict["Flatbed"] = "3", and the item is flagged true only if selectedTypeIndex
        // is "3". If two entries share a dictValue, the later key wins in the map.
        respType?.apply {
            val dataList = JSON.parseArray(this, DicInfo::class.java)
                .filter { it.dictKey != "-1" }
            typeDict.clear()
            dataList.forEach {
                typeDict[it.dictValue] = it.dictKey
            }
            carTypeFlowLayout?.setMDatas(dataList.map { FlowItem(it.dictValue, false, selectedTypeIndex == it.dictKey) }.toMutableList())
        }
        respLength?.apply {
            val dataList = JSON.parseArray(this, DicInfo::class.java)
                .filter { it.dictKey != "-1" }
            lengthDict.clear()
            dataList.forEach {
                lengthDict[it.dictValue] = it.dictKey
            }
            carLengthFlowLayout?.setMDatas(dataList.map { FlowItem(it.dictValue, false, selectedLengthIndex == it.dictKey) }.toMutableList())
        }
        tvConfirm = findViewById(R.id.tv_confirm)
        tvReset = findViewById(R.id.tv_reset)
        // Kept across clicks: a click without a selection reuses the previous name
        var areaTypeName = ""
        var areaLengthName = ""
        tvConfirm?.setOnClickListener {
            dismiss()
            // Only the first selected item counts. A null layout, an empty selection or a
            // non-FlowItem entry all leave the previous name in place.
            val areaTypeItem = carTypeFlowLayout?.getSelectedData()?.firstOrNull() as? FlowItem
            if (areaTypeItem != null) {
                Timber.e("车辆类型：%s", areaTypeItem)
                areaTypeName = areaTypeItem.name.toString()
            }
            val areaLengthItem = carLengthFlowLayout?.getSelectedData()?.firstOrNull() as? FlowItem
            if (areaLengthItem != null) {
                Timber.e("车辆长度：%s", areaLengthItem)
                areaLengthName = areaLengthItem.name.toString()
            }
            // If nothing has ever been selected, the name is empty and its code is whatever the
            // map holds for that name, normally "".
            onCarTypeFilterClickListener.onSureClick(areaTypeName, getAreaTypeCode(areaTypeName), areaLengthName, getAreaLengthCode(areaLengthName))
        }
        tvReset?.setOnClickListener {
            dismiss()
            onCarTypeFilterClickListener.onTypeResetClick()
        }
    }


    interface OnCarTypeFilterClickListener {
        fun onSureClick(typeName: String, typeCode: String, lengthName: String, lengthCode: String)
        fun onTypeResetClick()
    }
}
