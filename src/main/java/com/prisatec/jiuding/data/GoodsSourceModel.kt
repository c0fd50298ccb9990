/*
 * Holds one goods-source record read from JSON through fastjson, where each @JSONField names the
 * key that fills the property of the same name. Every value, including prices, amounts, distances,
 * car counts and dates, stays a string, so any arithmetic or date comparison must parse it first.
 * Being Serializable, the whole record can be written out through Java serialization.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField
import java.io.Serializable

data class GoodsSourceModel(
    @JSONField(name = "consigneeContact") var consigneeContact: String? = "", //收货人
    @JSONField(name = "consigneeTel") var consigneeTel: String? = "", //收货人号码
    @JSONField(name = "consignor") var consignor: String? = "", //发货人
    @JSONField(name = "consignorPhone") var consignorPhone: String? = "", //发货人号码
    @JSONField(name = "endLoadingDate") var endLoadingDate: String? = "", //结束日期
    @JSONField(name = "endLoadingDateString") var endLoadingDateString: String? = "",
    @JSONField(name = "goodsName") var goodsName: String? = "", //货物名称
    @JSONField(name = "goodsUnit") var goodsUnit: String? = "", //单位
    @JSONField(name = "id") var id: String? = "",
    @JSONField(name = "iousAmount") var iousAmount: String? = "", //司机应收提货款
    @JSONField(name = "loadingAddress") var loadingAddress: String? = "", //装货地址
    @JSONField(name = "needCarLength") var needCarLength: String? = "", //车长
    @JSONField(name = "needCarType") var needCarType: String? = "", //车辆类型
    @JSONField(name = "payBelongs") var payBelongs: String? = "", //运费归属
    @JSONField(name = "remainCarNumber") var remainCarNumber: String? = "", //剩余车辆
    @JSONField(name = "remark") var remark: String? = "", //备注
    @JSONField(name = "standardHaulDistance") var standardHaulDistance: String? = "", //公里数
    @JSONField(name = "startLoadingDate") var startLoadingDate: String? = "", //开始日期
    @JSONField(name = "startLoadingDateString") var startLoadingDateString: String? = "",
    @JSONField(name = "transportPrice") var transportPrice: String? = "", //运价
    @JSONField(name = "unloadingAddress") var unloadingAddress: String? = "", //卸货地址
    @JSONField(name = "transportOrderNumber") var transportOrderNumber: String = "", //运力需求单号
    @JSONField(name = "paymentMethod") var paymentMethod: String = "", //收款方式
    @JSONField(name = "goodsPurchasePrice") var goodsPurchasePrice: String = "", //货物收购价
    @JSONField(name = "oilGasCardAmount") val oilGasCardAmount: String? = "", //油卡数额
    @JSONField(name = "lineName") val lineName: String? = "", //线路名称
    val orderType: String? = "",
) : Serializable
