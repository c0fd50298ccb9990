/*
 * Collects, as compile-time string constants in one object, the request paths, alternate host
 * addresses and page addresses that the app's RxHttp calls and web views use. Most entries are
 * paths relative to the default domain. Entries under a @Domain name are handled by RxHttp as
 * separate hosts. Page addresses are built by joining AGREEMENT_HOST with a file name in a string
 * template. A final group holds bare dictionary codes: "blade-system/dict-biz/" + FUEL_TYPE spells
 * the same path as getFuelType, and the same holds for the other codes that have a matching get…
 * path.
 */
package com.prisatec.jiuding.other.http

import rxhttp.wrapper.annotation.DefaultDomain
import rxhttp.wrapper.annotation.Domain

/**
 * Each member is const val, so its value is inlined into every call site at compile time, and a
 * change only takes effect once callers are rebuilt. Const is also what lets the strings appear as
 * RxHttp annotation arguments and inside the other constants' templates. Some pairs hold identical
 * strings: vehicleList and editVehicle, and vehicleDetail and updateVehicleUseState. Nothing in
 * this object tells the members of a pair apart, so that is left to the call site. Paths such as
 * delVehicle and directOrderDetails end with a slash, so a segment a caller appends joins without
 * adding one. Leading slashes vary from entry to entry.
 */
object URL {
    /**
     * 协议页面地址
     */
    const val AGREEMENT_HOST = "https://static.driver-app.example/pages/"

    @DefaultDomain
    const val root = "https://api.driver-app.example/"

    /**
     * 历史运单域名
     */
    @Domain(name = "waybillHistory")
    const val HOST_OF_HISTORY_WAYBILL = "http://203.0.113.10:8180/"

    /**
     * 获取车牌默认车长车型
     */
    const val vehicleDetail = "mtl-tms/api/vehicle/"

    /**
     * 获取车牌信息
     */
    const val vehicleList = "mtl-tms/api/vehicle"

    /**
     * 编辑车牌
     */
    const val editVehicle = "mtl-tms/api/vehicle"

    /**
     * 添加车牌
     */
    const val addVehicle = "mtl-tms/api/vehicle/add"

    /**
     * 删除车牌
     */
    const val delVehicle = "mtl-tms/api/vehicle/remove/"

    /**
     * 修改车牌状态 0 不使用 1 使用
     */
    const val updateVehicleUseState = "mtl-tms/api/vehicle/"

    /**
     * 获取车牌颜色
     */
    const val getPlateColor = "blade-system/dict-biz/licensePlateColor"

    /**
     * 车长
     */
    const val getCargoLength = "blade-system/dict-biz/carLength"

    /**
     * 车型
     */
    const val getCargoType = "blade-system/dict-biz/carModel"

    /**
     * 排放标准
     */
    const val getCarEmissionStandards = "blade-system/dict-biz/carEmissionStandards"
    /**
     * 投保公司
     */
    const val getInsuranceCompany = "blade-system/dict-biz/insuranceCompany"

    /**
     * 能源类别
     */
    const val getFuelType = "blade-system/dict-biz/fuelType"

    /**
     * 客服电话
     */
    const val getCustomerPhone = "blade-system/dict-biz/customerServiceTelephone"

    /**
     * 退款原因
     */
    const val getRefundReason = "blade-system/dict-biz/refundReason"

    /**
     * 银行列表字典
     */
    const val bankListDic = "mtl-tms/api/bankdict"

    /**
     * 添加银行卡
     */
    const val addBankCard = "mtl-tms/api/bankcard/add"

    /**
     * 获取银行卡
     */
    const val bankCardList = "mtl-tms/api/bankcard"

    /**
     * 修改银行卡
     */
    const val updateBankCard = "mtl-tms/api/bankcard"

    /**
     * 删除银行卡
     */
    const val delBankCard = "mtl-tms/api/bankcard/remove/"

    /**
     * 获取首页banner
     */
    const val homeBanner = "mtl-tms/bannerApi/home"
    /**
     * 获取首页banner
     */
    const val HOME_BANNER_V2 = "mtl-tms/bannerApi/v2/home"

    /**
     * 首页轮播列表
     */
    const val HOME_CAROUSEL_LIST = "mtl-tms/bannerApi/homePageCarouselList"

    /**
     * 获取运输banner
     */
    const val BANNER_TRANSPORT = "mtl-tms/bannerApi/transport"
    /**
     * 获取运输banner
     */
    const val BANNER_TRANSPORT_V2 = "mtl-tms/bannerApi/v2/transport"

    /**
     * 获取支付运费banner
     */
    const val BANNER_PAYMENT = "mtl-tms/bannerApi/payment"
    /**
     * 获取支付运费banner
     */
    const val BANNER_PAYMENT_V2 = "mtl-tms/bannerApi/v2/payment"

    /**
     * 获取二维码详情
     */
    const val QR_DETAIL = "mtl-tms/scanQrCodeApi/qrCodeDetail"

    /**
     * 接单
     */
    const val takeOrder = "mtl-tms/scanQrCodeApi/takesOrder"

    /**
     * 上传
     */
    const val fileUpload = "mtl-tms/file/upload"

    /**
     * 发送短信验证码
     */
    const val smsCode = "blade-user/msg/sendMsg"

    /**
     * 用户登陆
     */
    const val oauthToken = "blade-user/mtlUser/loginDriver"

    /**
     * 司机实名认证
     */
    const val driverAuth = "mtl-tms/driverApp/verified"

    /**
     * 驾驶证认证
     */
    const val driverCardAuth = "mtl-tms/driverApp/driverLicense"

    /**
     * 车辆认证
     */
    const val vehicleAuth = "mtl-tms/driverApp/vehicleInfo"

    /**
     * 认证信息
     */
    const val myAuth = "mtl-tms/driverApp/myCertification"

    /**
     * 认证信息
     */
    const val MY_CERTIFICATION = "mtl-tms/v2/driverApp/myCertification"

    /**
     * 直发订单详情
     */
    const val directOrderDetails = "mtl-tms/scanQrCodeApi/orderDetail/"

    /**
     * 直发订单列表
     */
    const val directOrderList = "mtl-tms/scanQrCodeApi/allOrder"

    /**
     * 热门车辆下单
     */
    const val hotVehicleOrder = "mtl-tms/api/completevehicleorder/vehiclePlaceOrder"

    /**
     * 热门车辆列表
     */
    const val hotVehicleList = "mtl-tms/api/completevehicle/getVehicleList"

    /**
     * 热门车辆详情
     */
    const val hotVehicleDetails = "mtl-tms/api/completevehicle/getVehicleDetail"

    /**
     * 获取推送未完成任务
     */
    const val homeTaskTips = "mtl-tms/mission/isUnfinished"

    /**
     * 新手任务
     */
    const val noviceTask = "mtl-tms/mission/novice"

    /**
     * 新手礼包领取状态
     */
    const val noviceGiftPackage = "mtl-tms/mission/noviceGiftPackage"

    /**
     * 热门车辆提交浏览数量
     */
    const val hotVehicleCountSubmit = "mtl-tms/mission/browseCompleteVehicle"
    /**
     * 热门车辆浏览时间
     */
    const val hotVehicleCountTime = "mtl-tms/mission/getCompleteVehicleBrowseTime"
    /**
     * 领取新司机礼包
     */
    const val noviceReceive = "mtl-tms/mission/receiveNoviceGiftPackage"

    /**
     * 我的订单
     */
    const val hotVehicleOrderList = "mtl-tms/api/completevehicleorder/getVehicleOrderList"

    /**
     * 我的订单详情
     */
    const val hotVehicleOrderDetails = "mtl-tms/api/completevehicleorder/getVehicleOrderDetail"

    /**
     * 付款方式
     */
    const val hotVehiclePaymentMethod = "mtl-tms/api/completevehicleorder/getVehiclePayments"

    /**
     * 订金支付
     */
    const val hotVehicleOrderPay = "mtl-tms/api/completevehicleorder/orderPay"

    /**
     * 取消订单
     */
    const val hotVehicleOrderCancel = "mtl-tms/api/completevehicleorder/vehicleOrderCancelOrder"

    /**
     * 发起退款
     */
    const val hotVehicleOrderRefund = "mtl-tms/api/completevehicleorder/vehicleOrderRefund"

    /**
     * 取消退款
     */
    const val hotVehicleOrderRefundCancel = "mtl-tms/api/completevehicleorder/cancelRefund"

    /**
     * 消息列表
     */
    const val msgList = "mtl-tms/messageApi/show"

    /**
     * 邀请司机好友分享链接
     */
    const val inviteCarFriends = "mtl-tms/inviteDriver/detail"

    /**
     * 邀请好友记录
     */
    const val inviteCarFriendsRecord = "mtl-tms/inviteDriver/list"

    /**
     * 获取积分兑换列表
     */
    const val BELLS_CONVERT = "mtl-tms/app/bellToCoupons/getBellToCouponsAPPList"

    /**
     * 积分兑换
     */
    const val BELLS_EXCHANGE_SAVE = "mtl-tms/app/bellToCoupons/exchangeSave"

    /**
     * 积分变动记录
     */
    const val BELLS_RECORDS = "mtl-tms/app/bellchange/getUserBellChangeRecord"

    /**
     * 积分任务
     */
    const val BELLS_TASKS = "mtl-tms/mission/daily"

    /**
     * 获取当前正在使用的车
     */
    const val CURRENT_USING_VEHICLE = "mtl-tms/api/vehicle/using"

    /**
     * 获取优惠卷
     */
    const val couponList = "mtl-tms/api/coupon"

    /**
     * 获取可以使用的优惠劵
     */
    const val AVAILABLE_COUPON = "mtl-tms/api/coupon/condition"

    /**
     * 上传配货截图
     */
    const val infoGather = "mtl-tms/waybillScreenshotRecordApi/upload"

    /**
     * 上报配货截图信息说明
     */
    const val infoGatherInstruction = "mtl-tms/waybillScreenshotRecordApi/instruction"

    /**
     * 配货单上传记录
     */
    const val infoGatherRecord = "mtl-tms/waybillScreenshotRecordApi/page"

    /**
     * 保险简介
     */
    const val insuranceIntro = "mtl-tms/insuranceConfigApp/getInsurance"

    /**
     * 购买保险
     */
    const val buyCarInsurance = "mtl-tms/insuranceDetailApp//buyCarInsurance"
    /**
     * 签到记录
     */
    const val SIGN_DATE_RECORDER = "mtl-tms/app/signrecord/getUserSignRecord"

    /**
     * 执行签到
     */
    const val SIGN_DATE = "mtl-tms/app/signrecord/userDailySign"

    /**
     * 参与抽奖
     */
    const val freeLottery = "mtl-tms/mission/joinLottery"

    /**
     * 中奖名单
     */
    const val winnerList = "mtl-tms/app/drawrecord/getAPPDrawResult"

    /**
     * 获取任务广告链接
     */
    const val TASK_AD_URL = "mtl-tms/mission/getAdUrl"

    /**
     * 访问计时
     */
    const val TASK_ORDER_AD = "mtl-tms/advertisementApi/readTiming"

    /**
     * 首页推荐广告
     */
    const val HOME_RECOMMEND = "mtl-tms/advertisementApi/home"

    /**
     * 获取已消费白条
     */
    const val GET_CONSUMPTION_WHITE = "mtl-tms/app/recordwhitenote/getConsumptionWhite"

    /**
     * 获取剩余白条
     */
    const val GET_REMAIN_WHITE = "mtl-tms/app/recordwhitenote/getRemainWhite"

    /**
     * 申请白条
     */
    const val APPLY_WHITE_BY_DRIVER = "mtl-tms/app/recordwhitenote/applyWhiteByDriver"

    /**
     * 按类型获取白条列表
     */
    const val GET_DRIVER_WHITE_LIST_BY_TYPE = "mtl-tms/app/recordwhitenote/getDriverWhiteListByType"

    /**
     * 获取最大可申请的白条额度
     */
    const val GET_DRIVER_APPLY_MAX_MONEY = "mtl-tms/app/recordwhitenote/getDriverApplyMaxMoney"

    /**
     * 是否显示白条
     */
    const val POST_SHOW_IOUS = "mtl-tms/wechat/showWhiteBar"

    /**
     * 爆单中心 获取配货单回执记录
     */
    const val GET_DELIVERY_RECEIPT_RECORD = "mtl-directprocurement/tms/eppen/app/getReceiptRecord"

    /**
     * 爆单中心 获取寄件地址
     */
    const val POST_RECEIPT_ADDRESS = "mtl-directprocurement/tms/eppen/app/getMailingAddress"

    /**
     * 爆单中心 邮寄回执
     */
    const val POST_DELIVERY_RECEIPT = "mtl-directprocurement/tms/eppen/app/mailReceipt"

    /**
     * 爆单中心 获取竞价记录
     */
    const val GET_DRIVER_QUOTATION_RECORD = "mtl-directprocurement/tms/eppen/app/quotationRecords"

    /**
     * 爆单中心 中标
     */
    const val POST_HANDLE_BID = "mtl-directprocurement/tms/eppen/app/handleSelected"

    /**
     * 爆单中心 确认报价
     */
    const val POST_CONFIRM_QUOTE = "mtl-directprocurement/tms/eppen/app/addQuotation"

    /**
     * 爆单中心 取消报价
     */
    const val POST_CANCEL_QUOTE = "mtl-directprocurement/tms/eppen/app/cancelQuotation"

    /**
     * 运输偏好保存
     */
    const val SAVE_TRANSPORT_PREFERENCE = "mtl-tms/transportPreferenceApi/save"

    /**
     * 运输偏好查询
     */
    const val GET_TRANSPORT_PREFERENCE = "mtl-tms/transportPreferenceApi/showMore"

    /**
     * 钱包账户查询
     */
    const val POST_GET_WALLET_DETAIL = "mtl-wallet/walletApp/walletDetail"

    /**
     * 获取绑定的银行卡列表
     */
    const val GET_BANK_CARD_LIST = "mtl-wallet/walletBankCardApp/page"

    /**
     * 查询收款人列表
     */
    const val POST_GET_RECEIVER_LIST = "mtl-wallet/walletBankCardApp/queryAgents"

    /**
     * 添加收款人
     */
    const val POST_ADD_RECEIVER = "mtl-wallet/walletBankCardApp/saveAgents"

    /**
     * 解绑收款人
     */
    const val POST_DEL_RECEIVER = "mtl-wallet/walletBankCardApp/unbindAgents"

    /**
     * 查询钱包状态
     */
    const val POST_GET_WALLET_STATUS = "mtl-wallet/walletApp/getWalletStatus"

    /**
     * 开通钱包账户
     */
    const val POST_OPEN_WALLET_ACCOUNT = "mtl-wallet/walletApp/openAccount"

    /**
     * 修改密码
     */
    const val POST_UPDATE_PAY_PWD = "mtl-wallet/walletApp/modifyPwd"

    /**
     * 设定密码
     */
    const val POST_SET_PAY_PWD = "mtl-wallet/walletApp/savePwd"

    /**
     * 重置密码
     */
    const val POST_RESET_PAY_PWD = "mtl-wallet/walletApp/resetPwd"

    /**
     * 注销钱包账户
     */
    const val POST_CANCEL_WALLET_ACCOUNT = "mtl-wallet/walletApp/cancel"

    /**
     * 获取流水列表
     */
    const val GET_WALLET_RECORD_LIST = "mtl-wallet/walletApp/pageDetails"

    /**
     * 提现
     */
    const val POST_WITHDRAW_WALLET = "mtl-wallet/walletApp/handleWithdrawal"

    /**
     * 查询入金记录
     */
    const val POST_QUERY_DEPOSIT_RECORDS = "mtl-wallet/walletApp/queryDepositRecords"

    /**
     * 刷新token
     */
    const val REFRESH_TOKEN = "blade-auth/oauth/token"

    /**
     * 查询账户余额
     */
    const val PA_GET_BALANCE = "mtl-financial/account/getBalance"

    /**
     * 查询平安账户费率
     */
    const val PA_GET_RATE = "mtl-financial/account/getRate"

    /**
     * 查询提现记录
     */
    const val PA_GET_WITHDRAWAL_RECORD = "mtl-financial/account/getWithdrawalRecord"

    /**
     * 查询银行卡信息
     */
    const val PA_GET_BANK_CARD = "mtl-financial/account/getBankCardInfo"

    /**
     * 提现申请
     */
    const val PA_WITHDRAWAL = "mtl-financial/account/withdrawal"

    /**
     * 申请融资
     */
    const val PA_APPLY_FINANCING = "mtl-financial/financing/applyFinancing"

    /**
     * 校验短信验证码
     */
    const val PA_CHECK_MSG_CODE = "mtl-financial/financing/checkMsgCode"

    /**
     * 查询开户状态
     */
    const val PA_CHECK_OPEN_ACCOUNT_STATUS = "mtl-financial/financing/checkOpenAccountStatus"

    /**
     * 查询银行信息
     */
    const val PA_GET_BANK_INFO = "mtl-financial/financing/getBankInfo"

    /**
     * 开户
     */
    const val PA_OPEN_ACCOUNT = "mtl-financial/financing/openAccount"

    /**
     * 用户获取当前账号的提现流水
     */
    const val GET_WITHDRAWAL_RECORD = "mtl-wallet/walletApp/withdrawalRecords"

    /**
     * 获取绑定银行卡
     */
    const val GET_ALL_BANK_CARD = "mtl-wallet/walletBankCardApp/getAllCard"

    /**
     * 获取运单统计数据
     */
    const val GET_WAYBILL_STATISTICS = "mtl-tms/waybill/waybillStatistics"

    /**
     * 获取限额白条二维码
     */
    const val GET_WAYBILL_LIMIT_IOUS_QR_CODE = "mtl-tms/waybill/limitedIousQrCode"

    /**
     * 获取验证码
     */
    const val smsWalletCode = "blade-user/msg/sendWalletMsg"

    /**
     * 绑定银行卡
     */
    const val POST_ADD_BANK_CARD = "mtl-wallet/walletBankCardApp/addCard"

    /**
     * 三要素验证
     */
    @Domain(name = "verifyBankThree")
    const val VERIFY_BANK_THREE = "https://verifybank.apistore.huaweicloud.com/lundear/verifyBankThree"

    /**
     * 银行卡信息查询
     */
    @Domain(name = "qryCardInfo")
    const val QRY_CARD_INFO = "https://qrycardinfo.apistore.huaweicloud.com/lundear/qryCardInfo"

    /**
     * 获取运单历史列表
     */
    const val GET_WAYBILL_HISTORY = "api/waybill/historylist"

    /**
     * 获取最新版本
     */
    const val GET_APP_VERSION = "mtl-tms/appRelease/last"

    /**
     * 运输订单统计
     */
    const val TRANSPORT_RECORD = "mtl-tms/transportOrderApi/count"

    /**
     * 关闭钱包
     */
    const val POST_CLOSE_WALLET = "mtl-wallet/walletApp/closeWallet"

    /**
     * 解绑银行卡
     */
    const val POST_UNBIND_BANK_CARD = "mtl-wallet/walletBankCardApp/logOffCard"

    /**
     * 我的车队车辆列表
     */
    const val MY_FLEET_LIST = "mtl-tms/fleetOwnerApi/vehiclePage"

    /**
     * 设置入党时间
     */
    const val SET_JOIN_PARTY_TIME = "mtl-tms/driverApp/savePartyTime"

    /**
     * 推送运单信息到MQTT
     */
    const val PUSH_WAYBILL_INFO_TO_JY_MQTT = "/mtl-tms/waybill/pushWaybillInfoToJyMqtt"

    /**
     * ocr识别
     */
    const val GET_OCR_RESULT = "blade-resource/ocr/discern"

    /**
     * 文件上传
     */
    const val FILE_UPLOAD = "blade-resource/oss/endpoint/put-file?code=alioss"

    /**
     * 人脸识别
     */
    const val FACE_RECOGNITION = "mtl-tms/driverApp/faceRecognition"

    /**
     * 车辆认证
     */
    const val VERIFY_VEHICLE = "mtl-tms/v2/vehicleApp/verify"

    /**
     * 查询使用车辆
     */
    const val VEHICLE_GET_DEFAULT = "mtl-tms/v2/vehicleApp/getDefault"

    /**
     * 查询所有绑定车辆
     */
    const val VEHICLE_LIST = "mtl-tms/v2/vehicleApp/list"

    /**
     * 车辆切换
     */
    const val VEHICLE_SET_DEFAULT = "mtl-tms/v2/vehicleApp/setDefault"

    /**
     * 车辆详情
     */
    const val VEHICLE_DETAILS = "mtl-tms/v2/vehicleApp/detail"

    /**
     * 身份认证
     */
    const val VERIFY_ID_CARD = "mtl-tms/v2/driverApp/verifyIdCard"

    /**
     * 驾驶证认证
     */
    const val VERIFY_DRIVER_LICENSE = "mtl-tms/v2/driverApp/verifyDriverLicense"

    /**
     * 车辆字典
     */
    const val VEHICLE_DICT_SET = "blade-system/dict-biz/vehicleDictSet"

    /**
     * 首页公告
     */
    const val NOTICE_OF_HOME = "mtl-tms/systemNoticeApp/indexEnableArticle"

    /**
     * app配置接口
     */
    const val APP_CONFIG = "mtl-tms/userAppConfigApi/detail"

    /**
     * 付费会员协议
     */
    const val VIP_USER_INSTRUCT_AGREEMENT = "https://static.driver-app.example/pages/ffhyxy.html"

    /**
     * 货物类别列表
     */
    const val GOODS_CLASS_LIST = "mtl-tms/goodsSource/goodsClassList"

    /**
     * 货源列表
     */
    const val GOODS_SOURCE_LIST = "mtl-tms/goodsSource/list"

    /**
     * 车长列表
     */
    const val CAR_LENGTH_LIST = "mtl-tms/goodsSource/needCarLengthList"

    /**
     * 车型列表
     */
    const val CAR_TYPE_LIST = "mtl-tms/goodsSource/needCarTypeList"

    /**
     * 地区列表
     */
    const val REGION_LIST = "mtl-tms/goodsSource/region"

    /**
     * 获取所有带账单的年份
     */
    const val SHOW_PER_YEAR = "mtl-tms/billApi/showPerYear"

    /**
     * 获取所有带账单的月份
     */
    const val SHOW_PER_MONTH = "mtl-tms/billApi/showPerMonth"


    /**
     * 订单
     */
    const val API_WAYBILL = "mtl-tms/waybill"

    /**
     * 订单列表
     */
    const val API_WAY_BILL_LIST = "mtl-tms/waybill/waybillList"

    /**
     * 订单(指定页)
     */
    const val API_WAY_BILL_LIST_WITH_PAGE = "mtl-tms/waybill/waybillListWithPage"

    /**
     * 订单详情
     */
    const val API_WAY_BILL_DETAIL = "mtl-tms/waybill/waybillDetail"

    /**
     * 订单详情（未开票）（未到付）
     */
    const val API_WAY_BILL_DETAIL_PENDING = "mtl-tms/waybill/billingDetails"

    /**
     * 订单取消
     */
    const val API_WAY_BILL_CANCEL = "mtl-tms/waybill/cancelWaybill"

    /**
     * 是否是 司机本人 ，是的话走之前的流程 ，不是走新流程
     */
    const val API_WAY_BILL_BANKCARD_IS_YOURSELF = "mtl-tms/waybill/bankCardIsYourself"

    /**
     * 提交司机银行卡信息
     */
    const val API_WAY_BILL_DETAIL_UPDATE_BANK_INFO = "mtl-tms/waybill/updateBankInfo"

    /**
     * 提交磅房
     */
    const val API_WAY_BILL_POUNDS_UPLOAD = "mtl-tms/waybill/uploadLoadingInfo"

    /**
     * 卸货提交
     */
    const val API_WAY_BILL_POUNDS_UNLOAD = "mtl-tms/waybill/unloadingScale"

    /*********************************************加油相关********************************************/
    private const val API_GAS = "/mtl-tms/apiGas"

    /**
     * Both this prefix and API_GAS are private, so callers see only the public constants built
     * from them. API_GAS is expanded inside the templates below: OIL_LIST becomes
     * "/mtl-tms/apiGas/gasList" and CALCULATION_AMOUNT becomes
     * "/mtl-tms/apiGas/calculationAmount". The oil-card paths such as OIL_GAS_DETAIL write
     * "/mtl-tms/oilgascardApp" out literally rather than through this constant. Editing this value
     * therefore leaves those paths unchanged, and each one must be edited on its own.
     */
    private const val API_OIL_GAS_CARD = "/mtl-tms/oilgascardApp"

    /**
     * 加油卡修改密码
     */
    const val OIL_UPDATE_CARD = "/mtl-tms/oilgascardApp/updateOilCardPassword"

    /**
     * 加油卡修改密码
     */
    const val OIL_UPDATE_PASSWORD = "/mtl-tms/oilgascardApp/updateOilGasCardPassword"

    /**
     * 加油卡实名认证
     */
    const val OIL_GAS_CONFIRM_USER = "/mtl-tms/oilgascardApp/confirmUSER"

    /**
     * 加油卡验证
     */
    const val OIL_GAS_CONFIRM_PASSWORD = "/mtl-tms/oilgascardApp/checkOilCardPassword"

    /**
     * 获取我的加油卡详情信息
     */
    const val OIL_GAS_DETAIL = "/mtl-tms/oilgascardApp/getOilGasCard"

    /**
     * 获取详情
     */
    const val OIL_ITEM_DETAIL = "$API_GAS/gasOilGasBasicInfo"

    /**
     * 加油站列表
     */
    const val OIL_LIST = "$API_GAS/gasList"

    /**
     * 获取计算金额
     */
    const val CALCULATION_AMOUNT = "$API_GAS/calculationAmount"

    /**
     * 提交加油充值订单
     */
    const val GAS_SUBMIT_ORDER = "$API_GAS/gasToPlaceAnOrder"

    /**
     * 确认充值
     */
    const val GAS_CONFIRM_PAY_ORDER = "$API_GAS/confirmPayment"

    /**
     * 获取加油充值列表
     */
    const val OIL_RECHARGE_LIST = "/mtl-tms/oilGasCardOrderApp/orderDetails"

    /**
     * 加油订单列表
     */
    const val OIL_GAS_ORDER_LIST = "mtl-tms/gasCentreOrder/oilGasOrderList"

    /**
     * 订单取消
     */
    const val OIL_GAS_ORDER_CANCEL = "mtl-tms/gasCentreOrder/gasCancelOrder"

    /**
     * 绑定加油卡的身份信息
     */
    const val VERIFY_IDENTITY = "/mtl-tms/oilgascardApp/verifyOilCardUser"

    /**
     * 平台预付说明
     */
    const val WHAT_PLATE_OR_PRE_PAY = "${AGREEMENT_HOST}platpay.html"

    /**
     * 服务协议
     */
    const val USER_SERVICE_AGREEMENT = "${AGREEMENT_HOST}yhxy.html"

    /**
     * 隐私协议
     */
    const val USER_PRIVACY_AGREEMENT = "${AGREEMENT_HOST}ysxy.html"

    /**
     * 高德隐私协议范本
     */
    const val AMAP_PRIVACY = "https://lbs.amap.com/pages/privacy/"

    /**
     * 备案信息
     */
    const val BEI_AN = "https://beian.miit.gov.cn/#/Integrated/index"

    /**
     * 白条协议
     */
    const val USER_BLANK_NOTE_AGREEMENT = "${AGREEMENT_HOST}xy.html"

    /**
     * 其他资质或数据
     */
    const val APP_OTHER_DATA_LIST = "${AGREEMENT_HOST}three.html"

    /**
     * 有关系统权限申请的说明
     */
    const val APP_PERMISSION = "${AGREEMENT_HOST}system.html"

    /**
     * 用户个人信息共享清单
     */
    const val APP_PERSONAL_DATA_LIST = "${AGREEMENT_HOST}person.html"

    /**
     * 钱包服务协议
     */
    const val USER_WALLET_SERVICE_AGREEMENT = "${AGREEMENT_HOST}gdzc.html"

    /**
     * 预订说明
     */
    const val BOOKINGS_INFO = "${AGREEMENT_HOST}bookingInstructions.html"

    /**
     * 开屏广告
     */
    const val AD_OF_LAUNCH_SCREEN = "mtl-tms/bannerApi/launchScreen"

    /**
     * 保证金说明及注意事项
     */
    const val DEPOSIT_INSTRUCTIONS_AND_PRECAUTIONS = "${AGREEMENT_HOST}bzjsm.html"

    /**
     * 保证金金额
     */
    const val DEPOSIT_AMOUNT = "mtl-tms/securityDepositApi/amount"

    /**
     * 保证金详情
     */
    const val DEPOSIT_DETAIL = "mtl-tms/securityDepositApi/detail"

    /**
     * 缴纳保证金
     */
    const val DEPOSIT_PAY = "mtl-tms/securityDepositApi/pay"

    /**
     * 保证金记录
     */
    const val DEPOSIT_RECORD = "mtl-tms/securityDepositApi/records"

    /**
     * 退还保证金
     */
    const val DEPOSIT_REFUND = "mtl-tms/securityDepositApi/refund"

    /**
     * 保证金退还详情
     */
    const val DEPOSIT_REFUND_DETAIL = "mtl-tms/securityDepositApi/recordRefundDetail"

    /**
     * 白条说明
     */
    const val WHITE_INSTRUCTS = "bt/index.html"

    /**
     * 账号注销
     */
    const val ACCOUNT_FREEZE = "mtl-tms/driverApp/accountCancel"

    /********************************************汽配*********************************************************/

    /**
     * 汽配商品列表
     */
    const val AUTO_PARTS_LIST = "mtl-tms/autoPartsApp/shopList"

    /**
     * 取消订单
     */
    const val CANCEL_VEHICLE_REPAIR = "mtl-tms/autoPartsApp/cancelOrder"

    /**
     * 订单列表
     */
    const val ORDER_VEHICLE_REPAIR = "mtl-tms/autoPartsApp/orderList"

    /**
     * 支付方式
     */
    const val ORDER_PAY_METHOD = "mtl-tms/autoPartsApp/orderPaymentMethod"

    /**
     * 下单配件
     */
    const val CONFIRM_ORDER = "mtl-tms/autoPartsApp/confirmOrder"

    /**
     * 订单详情
     */
    const val ORDER_DETAIL = "mtl-tms/autoPartsApp/orderDetail"

    /**
     * 生成支付订单
     */
    const val PAYMENT_ORDER = "mtl-tms/autoPartsApp/paymentOrder"

    /********************************************广告统计*************************************************************/

    /**
     * 广告点击统计
     */
    const val AD_CLICK_EVENT = "mtl-tms/advertisingStatisticsApp/hits"

    /********************************************数据字典****************************************************/

    /**
     * 车辆保险公司 blade-system/dict-biz/insuranceCompany
     */
    const val INSURANCE_COMPANY = "insuranceCompany"

    /**
     * 保险公司客服电话 blade-system/dict-biz/customerServiceTelephone
     */
    const val CUSTOMER_PHONE = "customerServiceTelephone"

    /**
     * 能源类型 blade-system/dict-biz/fuelType
     */
    const val FUEL_TYPE = "fuelType"

    /**
     * 车牌颜色 blade-system/dict-biz/licensePlateColor
     */
    const val LICENSE_PLATE_COLOR = "licensePlateColor"

    /**
     * 废气排放标准 blade-system/dict-biz/carEmissionStandards
     */
    const val CAR_EMISSION_STANDARDS = "carEmissionStandards"

    /**
     * 退款原因等 blade-system/dict-biz/refundReason
     */
    const val REFUND_REASON = "refundReason"

    /**
     * 车型 blade-system/dict-biz/carModel
     */
    const val CAR_MODEL = "carModel"

    /**
     * 车长 blade-system/dict-biz/carLength
     */
    const val CAR_LENGTH = "carLength"

    /**
     * 开票提示 blade-system/dict-biz/carrierInvoiceTip
     */
    const val TAX_TIPS = "carrierInvoiceTip"

    /**
     * 该提示是否显示
     */
    const val shouldShowWhichTaxTips = "blade-system/dict-biz/carrierInvoiceTip"

    /**
     *  退出登录
     */
    const val DRIVER_LOGOUT = "/blade-auth/oauth/logout"

    /**
     * 名片信息
     */
    const val MINE_INFO = "/mtl-tms/businessCardApi/show"

    /**************************************权益中心**************************************************/
    /**
     * 会员中心
     */
    const val MEMBER_INFO = "/mtl-tms/membershipcategoryApp/memberCenter"

    /**
     * 购买会员
     */
    const val BUY_MEMBER = "/mtl-tms/memberpurchaserecordformApp/memberPurchase"

    /**
     * 会员详情
     */
    const val THRIFT_MONEY_INFO = "/mtl-tms/membershipcategoryApp/memberDetail"

    /**
     * 会员购买记录
     */
    const val MEMBER_PURCHASE_RECORD = "/mtl-tms/memberpurchaserecordformApp/purchaseRecord"

    /**
     * 会员订单购买记录分页
     */
    const val MEMBER_BUY_HISTORY = "/mtl-tms/memberpurchaserecordformApp/page"

    /**
     * 会员权益抽奖
     */
    const val MEMBER_LOTTERY_RESULT = "/mtl-tms/memberreceivebenefitrecordApp/lottery"

    /**
     * 意见反馈列表
     */
    const val FEEDBACK_LIST = "mtl-tms/userAdviceApp/list"

    /**
     * 提交意见反馈
     */
    const val COMPLATIONS = "/mtl-tms/userAdviceApp/add"

    /**
     * 客户帮助中心
     */
    const val HELP_CENTER = "answer/"

    /**
     * 获取运单合同
     */
    const val API_FISH_WAYBILL_CONTRACT = "/mtl-tms/fishFastApp/getWaybillContract"

    /**
     * 首页广告是否启用
     */
    const val APP_AD_ENABLE = "mtl-tms/userAppConfigApi/enableHomeAd"

    /**
     * 修改手机号
     */
    const val UPDATE_PHONE = "mtl-tms/driverApp/modifyPhone"

    /**
     * 评价货主
     */
    const val EVALUATION_CARGO_OWNER = "mtl-tms/driverEvaluateCargoOwnerApp/submit"

}
