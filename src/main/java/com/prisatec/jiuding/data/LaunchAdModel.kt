/*
 * Holds one launch-ad record parsed as plain strings, plus the string codes that callers compare
 * its fields against.
 */
package com.prisatec.jiuding.data

/**
 * Every field is a nullable String that defaults to an empty string, so a missing value may arrive
 * as either null or empty. Numeric codes such as enable, showDuration and viewPlatform stay as
 * text and must be converted or compared as strings.
 */
data class LaunchAdModel(
    val action: String? = "",
    val addType: String? = "",
    val bannerType: String? = "",
    val createDept: String? = "",
    val createTime: String? = "",
    val createUser: String? = "",
    val enable: String? = "",// 是否启用（0启用，1未启用）
    val id: String? = "",
    val oldAppId: String? = "",
    val imageName: String? = "", // 添加时图片名称
    val isDeleted: String? = "",
    val jumpInteractive: String? = "", // 外链交互方式（1点击跳转,2 摇一摇,3滑动跳转）
    val jumpType: String? = "", // 链接类型（0无链接,1H5,2微信小程序,3app内跳转）
    val jumpTypeH5: String? = "", //h5网址，当jumpType为1时存在
    val jumpTypeInner: String? = "", //-app内部交互id，当jumpType为3时存在
    val jumpTypeXcx: String? = "", //微信小程序中原始id，当jumpType为2时存在
    val linkParam: String? = "",
    val linkUrl: String? = "", //跳转链接
    val queryTimePoint: String? = "",// 每次请求广告的时间
    val remark: String? = "",
    val showDuration: String? = "", //出图时长（单位秒）
    val sortOrder: String? = "",
    val status: String? = "",
    val storeUrl: String? = "", //图片路径，视频路径，等
    val tenantId: String? = "",
    val updateTime: String? = "",
    val updateUser: String? = "",
    val viewEndTimePeriod: String? = "", // 展示结束时段
    val viewPlatform: String? = "", // 展示平台（1安卓，2ios）
    val viewStartTimePeriod: String? = "" // 展示开始时段
) {

    /**
     * All constants are compile-time strings, so they match the raw field text directly.
     */
    companion object{
        //推广类型（1图片，2动图，3视频）type
        const val AD_TYPE_PIC = "1"
        const val AD_TYPE_GIF = "2"
        const val AD_TYPE_VIDEO = "3"

        //链接类型（0无链接,1H5,2微信小程序,3app内跳转）
        const val AD_JUMP_TYPE_H5 = "1"
        /**
         * These values match jumpType, and the target comes from jumpTypeH5 for 1, jumpTypeXcx for
         * 2 and jumpTypeInner for 3.
         */
        const val AD_JUMP_TYPE_MINI_PROGRAM = "2"
        const val AD_JUMP_TYPE_APP_INNER = "3"

        //外链交互方式（1点击跳转,2 摇一摇,3滑动跳转）
        const val AD_JUMP_INTERACTIVE_CLICK = "1"
        /**
         * These values are compared against jumpInteractive.
         */
        const val AD_JUMP_INTERACTIVE_SHAKE = "2"
        const val AD_JUMP_INTERACTIVE_SWIPE = "3"


    }
}
