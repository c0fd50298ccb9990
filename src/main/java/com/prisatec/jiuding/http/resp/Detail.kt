package com.prisatec.jiuding.http.resp

import com.alibaba.fastjson.annotation.JSONField

/**
 * 登录返回中的 detail 对象（令牌附加信息）
 */
data class Detail(
    @JSONField(name = "type") var type: String? = ""
)
