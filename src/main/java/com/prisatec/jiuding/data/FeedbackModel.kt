/*
 * Holds one feedback entry, with submitted content, pictures, remarks and a reply, each bound to a
 * JSON key through fastjson.
 */
package com.prisatec.jiuding.data

import com.alibaba.fastjson.annotation.JSONField

data class FeedbackModel(
    @JSONField(name = "additionalPictures") var additionalPictures: String? = "",
    @JSONField(name = "createTime") var createTime: String? = "",
    @JSONField(name = "id") var id: String? = "",
    @JSONField(name = "putContent") var putContent: String? = "",
    @JSONField(name = "remarks") var remarks: String? = "",
    @JSONField(name = "replyContent") var replyContent: String? = "暂未回复"
)
