/*
 * Holds app-wide constants: page size, load and unload kinds, numeric error codes, and string
 * codes for jump types, ads, tasks, waybill and vehicle states, settlement methods and payment
 * limits. It also holds HTML spacing entities, map app package names and custom dialog states. One
 * helper opens a PingAn application page through KybSdk. Many codes are digit strings rather than
 * ints, so they must be compared as strings.
 */
package com.prisatec.jiuding.other

import android.app.Activity
import com.pingan.bank.kyb_sdk.KybSdk

object Constants {

    /**
     * Number of items requested per page.
     */
    const val PAGE_SIZE = 10
    const val VEHICLE_LOAD = 1
    const val VEHICLE_UNLOAD = 2

    //人力云支付未签约时需要单独跳转SDK签约
    const val SIGN_COLLECTING_PAYEE_ERROR_CODE = 1116

    //电子合同(科技支付合同)
    const val SIGN_UP_ELECTRONIC_CONTRACT_ERROR_CODE = 10150
    const val YP_CARGO_OWNER_ID = "eppen"
    /**
     * Numeric error codes, including those for the deposit, freight protection and face
     * recognition cases, are plain ints, unlike most of the codes below.
     */
    const val REQUIRED_PAY_SECURITY_DEPOSIT = 1140
    const val FREIGHT_PROTECTION_CARD_ERROR_CODE = 1131
    const val FACE_RECOGNITION_NEED_ERROR_CODE = 1000
    const val HOME_NOTICE_ENABLE = "1"

    /**
     * Ad type codes are kept as digit strings.
     */
    const val AD_TYPE_OF_UNLOAD = "7"
    const val AD_TYPE_OF_TAKE_ORDER = "8"
    const val AD_TYPE_OF_UPLOAD = "9"

    /**
     * 服务类型 jumpType url
     */
    const val SERVICE_TYPE_OF_URL = "100"

    /**
     * 服务类型 jumpType 供需大厅
     */
    const val SERVICE_TYPE_OF_SUPPLY_LIST = "200"

    /**
     * 服务类型 jumpType 供需详情
     */
    const val SERVICE_TYPE_OF_SUPPLY_DETAILS = "201"

    /**
     * 服务类型 jumpType 白名单权限
     */
    const val SERVICE_TYPE_OF_LIMIT_WHITE = "203"

    /**
     * 服务类型 jumpType 车辆安全检测
     */
    const val SERVICE_TYPE_OF_VEHICLE_SECURITY = "202"

    /**
     * 服务类型 jumpType 加油站详情
     */
    const val SERVICE_TYPE_OF_GAS_STATION_DETAILS = "300"

    /**
     * 服务类型 jumpType 首页弹框
     */
    const val SERVICE_TYPE_OF_HOME_SCREEN = "501"

    /**
     * 服务类型 jumpType 优惠券
     */
    const val SERVICE_TYPE_OF_COUPON = "600"

    /**
     * 钱包状态，未开通
     */
    const val WALLET_STATUS_NOT_OPEN = 0

    /**
     * 钱包状态，已开通
     */
    const val WALLET_STATUS_OPEN = 1

    /**
     * 钱包状态，已冻结
     */
    const val WALLET_STATUS_FROZEN = 2

    /**
     * 钱包状态，已开通未设置密码
     */
    const val WALLET_STATUS_OPEN_NOT_SET_PASSWORD = 3

    /**
     * 腾讯电子卡小程序原始 ID
     */
    const val MIN_PROGRAM_TENCENT_E_CARD_ORIGINAL_ID = "MINI_PROGRAM_ORIGINAL_ID"

    //签约成功code
    const val CONTRACT_SIGN_SUCCESS = "SIGN_UP_SUCCEEDED"

    //科技签约成功code
    const val SIGN_UP_COLLECTING_PAYEE_SUCCEEDED = "SIGN_UP_COLLECTING_PAYEE_SUCCEEDED"

    //人力派车单 未卸货
    const val STATUS_OF_WAYBILL_NOT_UNLOAD = 0

    //人力派车单 待结算
    const val STATUS_OF_WAYBILL_PENDING_SETTLEMENT = 1

    //人力派车单 已结算
    const val STATUS_OF_WAYBILL_SETTLEMENT = 2

    //人力派车单 结算完成
    const val STATUS_OF_WAYBILL_SETTLEMENT_COMPLETE = 3

    //自己车辆 空闲
    const val VEHICLE_STATUS_IDLE = "0"

    //自己车辆 使用中
    const val VEHICLE_STATUS_USING = "1"

    //带标点符号的隐藏一半的空格
    const val CHARACTER_HALF_ZH_SPACE = "&#8194;"

    //点点，隐藏空格
    const val CHARACTER_SPACE = "&#160;"

    //逗号（中）、句号（中）、书名号....，隐藏宽度为半角的空格
    const val CHARACTER_NARROW_SPACE = "&#8201;"

    //隐藏一个中文全角的距离
    const val CHARACTER_ZH_SPACE = "&#12288;"

    //上传运单被驳回
    const val WAYBILL_STATUS_OF_UPLOAD_REJECT = "3"

    //运单已上传
    const val WAYBILL_STATUS_OF_UPLOADED = "1"

    //卸货单已提交未审核
    const val WAYBILL_STATUS_OF_UNLOADED = "2"

    //卸货单被驳回
    const val WAYBILL_STATUS_OF_UNLOAD_REJECT = "4"

    //未上传运单
    const val WAYBILL_STATUS_OF_NOT_UPLOAD = "0"

    //运单及卸货单被驳回
    const val WAYBILL_STATUS_OF_UPLOAD_UNLOAD_REJECT = "5"

    //货主有易票付结限   1是
    const val PAY_YES = "1"

    //货主无易票付时限  0否
    const val PAY_NO = "0"

    //货主有易票付时限,但是已经超限  2否
    const val PAY_ING = "2"

    //是否显示推送按钮
    const val SHOW_PUSH_BUTTON = "1"

    //登录页缓存字段
    const val CACHED_IN_LOGIN_PAGE = "cached_in_login_page"
    /**
     * Year-month pattern with a four-digit year and a two-digit month.
     */
    const val PATTERN_Y_M = "yyyy-MM"

    //每月首次登录任务完成
    const val TASK_FIRST_TASK = "6"

    //司机验证
    const val TASK_VERIFIED = "9"

    //今日首条供需发布任务
    const val TASK_SUPPLY_HALL = "1"

    //签到任务
    const val TASK_SING_IN = "10"

    //消费瓜分
    const val TASK_CONSUMPTION_DISTRIBUTION = "0"

    //极速抢单
    const val TASK_SCAN_TAKE_ORDER = "2"

    //看广告
    const val TASK_WATCH_AD = "3"

    //运输交流
    const val TASK_TRANSPORT_CONSUMPTION = "4"

    //运费险
    const val TASK_CAR_SECURITY = "12"

    //免费抽奖
    const val TASK_FREE_SINGLE_LOTTERY = "5"

    //邀请卡友
    const val TASK_INVITE_CARD_FRIENDS = "7"

    //上传接单截图
    const val TASK_UPLOAD_ORDER_SCREENSHOT = "8"

    //结算方式（按重量或数量）
    const val SETTLEMENT_METHOD_BY_WEIGHT_OR_NUMBER = "1"

    //结算方式（按车辆）
    const val SETTLEMENT_METHOD_BY_CAR = "2"

    //结算方式（按车辆开票）
    const val SETTLEMENT_METHOD_BY_CAR_WITH_INVOICE = "3"

    //结算方式（按车队）
    const val SETTLEMENT_METHOD_BY_FLEET = "1"

    //任务大厅 最热车辆
    const val TASK_HOT_VEHICLE = "11"

    //司机评价物流公司结算是否正常
    const val DRIVER_EVALUATE_CARGO_OWNER_YES = "1"
    /**
     * Counterpart of the yes value above: "0" means the driver rated the settlement as not normal.
     */
    const val DRIVER_EVALUATE_CARGO_OWNER_NO = "0"

    // 地图
    const val MAP_OF_BAIDU: String = "com.baidu.BaiduMap"
    /**
     * Android package names of the map apps.
     */
    const val MAP_OF_AMAP: String = "com.autonavi.minimap"
    const val MAP_OF_TENCENT: String = "com.tencent.map"

    // 人脸识别
    const val FACE_RECOGNITION_COMPLETE = "/s/web/h5/mtlFaceRecognitionH5"

    /**
     * Custom dialog status codes run 0 to 2: fail, success, processing.
     */
    const val CUSTOM_DIALOG_STATUS_FAIL = 0

    const val CUSTOM_DIALOG_STATUS_SUCCESS = 1

    const val CUSTOM_DIALOG_STATUS_PROCESSING = 2

    /**
     * Custom dialog button layouts: 1 for a single button, 2 for two buttons.
     */
    const val CUSTOM_DIALOG_BUTTON_TYPE_SINGLE = 1

    const val CUSTOM_DIALOG_BUTTON_TYPE_DOUBLE = 2
    /**
     * Picks the test or production page by AppConfig.isDebug and puts thirdCode into the
     * thirdApplyNo query parameter as given. It then hands the URL and activity to
     * KybSdk.startWithYunReceiveMoney.
     */
    fun jumpToPingAnH5(context: Activity, thirdCode: String) {
        // 调试环境使用测试 h5，否则使用线上正式 h5
        var url = if (AppConfig.isDebug) {
            "https://test-b-fat.pingan.com.cn/kyb7/apply/index.html#/pfcs/natureApplyInfo?channelCode=epai&productCode=80200021&projectCode=YOUR_PROJECT_CODE&thirdApplyNo=${thirdCode}"
        } else {
            "https://b.pingan.com.cn/kyb/apply/index.html#/pfcs/natureApplyInfo?channelCode=epai&productCode=80200021&projectCode=YOUR_PROJECT_CODE&thirdApplyNo=${thirdCode}"
        }
        KybSdk.startWithYunReceiveMoney(context, url)
    }
}
