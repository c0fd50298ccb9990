package com.prisatec.jiuding.http.resp

import com.alibaba.fastjson.annotation.JSONField

/**
 * 定向订单列表的一项（scanQrCodeApi/allOrder 的 records）
 * 日期字符串和油卡金额缺省为空串，不为 null
 */
data class OrderResp(
    @JSONField(name = "id") var id: String? = "",
    @JSONField(name = "transportOrderNumber") var transportOrderNumber: String? = "", // 运力需求单号
    @JSONField(name = "orderType") var orderType: String? = "", // 1需装货时间
    @JSONField(name = "lineName") var lineName: String? = "", // 线路名称
    @JSONField(name = "cargoOwner") var cargoOwner: String? = "", // 货主
    @JSONField(name = "goodsName") var goodsName: String? = "", // 货物名称
    @JSONField(name = "standardHaulDistance") var standardHaulDistance: String? = "", // 运距（km）
    @JSONField(name = "remainCarNumber") var remainCarNumber: String? = "", // 剩余车辆
    @JSONField(name = "paymentMethod") var paymentMethod: String? = "", // 0预付 1到付
    @JSONField(name = "payBelongs") var payBelongs: String? = "", // 付款方 0平台 1货主
    @JSONField(name = "vesselName") var vesselName: String? = "", // 船名
    @JSONField(name = "contractNumber") var contractNumber: String? = "", // 合同号
    @JSONField(name = "remark") var remark: String? = "", // 备注
    @JSONField(name = "sendAddress") var sendAddress: String? = "", // 装货地址
    @JSONField(name = "receiveAddress") var receiveAddress: String? = "", // 卸货地址
    @JSONField(name = "oilGasCardAmount") var oilGasCardAmount: String = "", // 油卡金额
    @JSONField(name = "startLoadingDateString") var startLoadingDateString: String = "", // 装货开始日期
    @JSONField(name = "endLoadingDateString") var endLoadingDateString: String = "", // 装货结束日期
    @JSONField(name = "endLoadingDate") var endLoadingDate: String? = "" // 装货截止时间，用于判断是否已过期
)
