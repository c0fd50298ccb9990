package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

/**
 * 回单邮寄记录（getReceiptRecord 的一行）
 */
data class MailReplyResp(
    @JSONField(name = "waybillNumber") var waybillNumber: String? = "", // 运单号
    @JSONField(name = "receiptImg") var receiptImg: String? = "", // 快递单图片
    @JSONField(name = "createTime") var createTime: String? = "" // 提交时间
)
