package com.prisatec.jiuding.http.resp

import com.alibaba.fastjson.annotation.JSONField

/**
 * 订单（货源）详情（scanQrCodeApi/orderDetail/）
 * 日期字符串和油卡金额缺省为空串，不为 null
 */
data class OrderDetailsResp(
    @JSONField(name = "id") var id: String? = "",
    @JSONField(name = "transportOrderNumber") var transportOrderNumber: String? = "", // 运力需求单号
    @JSONField(name = "orderType") var orderType: String? = "", // 1需装货时间 2需询价报价
    @JSONField(name = "goodsName") var goodsName: String? = "", // 货物名称
    @JSONField(name = "goodsUnit") var goodsUnit: String? = "", // 货物单位
    @JSONField(name = "transportPrice") var transportPrice: String? = "", // 运价
    @JSONField(name = "standardHaulDistance") var standardHaulDistance: String? = "", // 运距（km）
    @JSONField(name = "remainCarNumber") var remainCarNumber: String? = "", // 剩余车辆
    @JSONField(name = "allowLossWeight") var allowLossWeight: String? = "", // 允许亏吨
    @JSONField(name = "allowOverWeight") var allowOverWeight: String? = "", // 允许涨吨
    @JSONField(name = "needCarType") var needCarType: String? = "", // 车厢类型
    @JSONField(name = "needCarLength") var needCarLength: String? = "", // 车厢长度
    @JSONField(name = "paymentMethod") var paymentMethod: String? = "", // 0预付 1到付
    @JSONField(name = "payBelongs") var payBelongs: String? = "", // 付款方 0平台 1货主
    @JSONField(name = "oilGasCardAmount") var oilGasCardAmount: String = "", // 油卡金额
    @JSONField(name = "isInFinancialWhiteList") var isInFinancialWhiteList: String? = "", // 1支持运费保障
    @JSONField(name = "attachDeductType") var attachDeductType: String? = "", // 附加扣款 1固定金额 2比例
    @JSONField(name = "attachDeductSettings") var attachDeductSettings: String? = "", // 附加扣款设置值
    @JSONField(name = "attachDeductDisplay") var attachDeductDisplay: String? = "", // 1显示附加扣款
    @JSONField(name = "vesselName") var vesselName: String? = "", // 船名
    @JSONField(name = "contractNumber") var contractNumber: String? = "", // 合同号
    @JSONField(name = "remark") var remark: String? = "", // 备注
    @JSONField(name = "startLoadingDateString") var startLoadingDateString: String = "", // 装货开始日期
    @JSONField(name = "endLoadingDateString") var endLoadingDateString: String = "", // 装货结束日期
    @JSONField(name = "endLoadingDate") var endLoadingDate: String? = "", // 装货截止时间
    @JSONField(name = "consignor") var consignor: String? = "", // 发货人
    @JSONField(name = "consignorPhone") var consignorPhone: String? = "", // 发货人电话
    @JSONField(name = "sendProvince") var sendProvince: String? = "",
    @JSONField(name = "sendCity") var sendCity: String? = "",
    @JSONField(name = "sendCounty") var sendCounty: String? = "",
    @JSONField(name = "sendAddress") var sendAddress: String? = "", // 装货地址
    @JSONField(name = "consigneeContact") var consigneeContact: String? = "", // 收货人
    @JSONField(name = "consigneeTel") var consigneeTel: String? = "", // 收货人电话
    @JSONField(name = "receiveProvince") var receiveProvince: String? = "",
    @JSONField(name = "receiveCity") var receiveCity: String? = "",
    @JSONField(name = "receiveCounty") var receiveCounty: String? = "",
    @JSONField(name = "receiveAddress") var receiveAddress: String? = "" // 卸货地址
)
