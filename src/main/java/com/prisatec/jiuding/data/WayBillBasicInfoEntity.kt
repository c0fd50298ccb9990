package com.prisatec.jiuding.data

import android.os.Parcelable
import com.alibaba.fastjson.annotation.JSONField
import kotlinx.parcelize.Parcelize

/**
 * 运单基本信息（运单列表 waybillList / waybillListWithPage 的行，运单详情 waybillDetail）
 * 状态码、金额、重量、时间都是字符串；缺少的字段为 null
 */
@Parcelize
data class WayBillBasicInfoEntity(
    @JSONField(name = "id") var id: String? = null, // 运单ID
    @JSONField(name = "waybillNumber") var waybillNumber: String? = null, // 运单号
    @JSONField(name = "transportOrderNumber") var transportOrderNumber: String? = null, // 运力需求单号
    @JSONField(name = "smartLinkOrderId") var smartLinkOrderId: String? = null, // 外部订单ID，"0"为无
    @JSONField(name = "waybillStatus") var waybillStatus: String? = null, // 运单状态 0待装车上传 1待卸车 2已完成 3/4/5异常
    @JSONField(name = "auditStatus") var auditStatus: String? = null, // 审核状态
    @JSONField(name = "payStatus") var payStatus: String? = null, // 支付状态
    @JSONField(name = "invoiceStatus") var invoiceStatus: String? = null, // 开票状态
    @JSONField(name = "iousApplyStatus") var iousApplyStatus: String? = null, // 白条申请状态
    @JSONField(name = "consumptionType") var consumptionType: String? = null, // 消费类型
    @JSONField(name = "driverEvaluateCargoOwnerStatus") var driverEvaluateCargoOwnerStatus: String? = null, // 0未评价货主
    @JSONField(name = "isShowPushButton") var isShowPushButton: String? = null, // 1显示推送按钮
    @JSONField(name = "pushButtonName") var pushButtonName: String? = null, // 推送按钮文字
    @JSONField(name = "strExp2") var strExp2: String? = null, // 扩展字段，"eppen"为需邮寄回单
    @JSONField(name = "createTime") var createTime: String? = null, // 接单时间
    @JSONField(name = "lineName") var lineName: String? = null, // 线路名称
    @JSONField(name = "cargoOwner") var cargoOwner: String? = null, // 货主
    @JSONField(name = "sendCompany") var sendCompany: String? = null, // 发货单位
    @JSONField(name = "vehicleNumber") var vehicleNumber: String? = null, // 车牌号
    @JSONField(name = "goodsName") var goodsName: String? = null, // 货物名称
    @JSONField(name = "goodsUnit") var goodsUnit: String? = null, // 货物单位
    @JSONField(name = "goodsPurchasePrice") var goodsPurchasePrice: String? = null, // 货物收购价
    @JSONField(name = "transportPrice") var transportPrice: String? = null, // 运价
    @JSONField(name = "standardHaulDistance") var standardHaulDistance: Double? = null, // 运距（km），-1为未知
    @JSONField(name = "allowLossWeight") var allowLossWeight: String? = null, // 允许亏吨
    @JSONField(name = "allowOverWeight") var allowOverWeight: String? = null, // 允许涨吨
    @JSONField(name = "payBelongs") var payBelongs: String? = null, // 付款方 0平台 1货主
    @JSONField(name = "paymentMethod") var paymentMethod: String? = null, // 0预付 1到付
    @JSONField(name = "payType") var payType: String? = null, // 支付方式
    @JSONField(name = "collectionType") var collectionType: String? = null, // 收款类型，1为代收
    @JSONField(name = "cashMoney") var cashMoney: String? = null, // 运费
    @JSONField(name = "settlementMoney") var settlementMoney: String? = null, // 结算金额
    @JSONField(name = "consignorContact") var consignorContact: String? = null, // 发货联系人
    @JSONField(name = "consignorTel") var consignorTel: String? = null, // 发货人电话
    @JSONField(name = "sendProvince") var sendProvince: String? = null,
    @JSONField(name = "sendCity") var sendCity: String? = null,
    @JSONField(name = "sendCounty") var sendCounty: String? = null,
    @JSONField(name = "consigneeContact") var consigneeContact: String? = null, // 收货联系人
    @JSONField(name = "consigneeTel") var consigneeTel: String? = null, // 收货人电话
    @JSONField(name = "receiveProvince") var receiveProvince: String? = null,
    @JSONField(name = "receiveCity") var receiveCity: String? = null,
    @JSONField(name = "receiveCounty") var receiveCounty: String? = null,
    @JSONField(name = "uploadImg") var uploadImg: String? = null, // 装车磅单图片
    @JSONField(name = "uploadWeight") var uploadWeight: String? = null, // 装车净重
    @JSONField(name = "uploadTime") var uploadTime: String? = null,
    @JSONField(name = "uploadAddr") var uploadAddr: String? = null,
    @JSONField(name = "uploadDistrictsEncoding") var uploadDistrictsEncoding: String? = null,
    @JSONField(name = "uploadLongitude") var uploadLongitude: String? = null,
    @JSONField(name = "uploadLatitude") var uploadLatitude: String? = null,
    @JSONField(name = "unloadImg") var unloadImg: String? = null, // 卸车磅单图片
    @JSONField(name = "unloadWeight") var unloadWeight: String? = null, // 卸车净重
    @JSONField(name = "unloadTime") var unloadTime: String? = null,
    @JSONField(name = "unloadAddr") var unloadAddr: String? = null,
    @JSONField(name = "unloadDistrictsEncoding") var unloadDistrictsEncoding: String? = null,
    @JSONField(name = "unloadLongitude") var unloadLongitude: String? = null,
    @JSONField(name = "unloadLatitude") var unloadLatitude: String? = null,
    @JSONField(name = "receiverName") var receiverName: String? = null, // 收款人
    @JSONField(name = "receiverIdCard") var receiverIdCard: String? = null, // 收款人身份证
    @JSONField(name = "receiverBank") var receiverBank: String? = null, // 收款银行
    @JSONField(name = "receiverAccounts") var receiverAccounts: String? = null, // 收款账号
    @JSONField(name = "picList") var picList: List<String>? = null, // 保价照片
    @JSONField(name = "errorMessage") var errorMessage: String? = null // 异常原因
) : Parcelable
