/*
 * Keeps the signed-in user's session and per-user flags in the default MMKV store, and answers
 * login and certification questions from it. The login JSON saved by saveUserInfo is parsed again
 * on every read, and its tokens are copied into their own keys, so login checks look only at the
 * access token key. Certification checks all go through authStatus, which re-parses the stored
 * auth result each time and falls back to an all "not certified" model. The sign-out paths remove
 * the push alias, clear user keys, then close activities back to HomeActivity and open another
 * screen.
 */
package com.prisatec.jiuding.other

import android.content.Context
import android.text.TextUtils

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.SPUtils
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import com.hjq.umeng.UmengClient
import com.prisatec.jiuding.data.AuthDriverLicenseModel
import com.prisatec.jiuding.data.AuthIdCardModel
import com.prisatec.jiuding.data.AuthModel
import com.prisatec.jiuding.data.AuthStatusModel
import com.prisatec.jiuding.data.AuthVehicleModel
import com.prisatec.jiuding.data.CustomerPhoneModel
import com.prisatec.jiuding.data.VehicleDictSet
import com.prisatec.jiuding.http.resp.LoginResp
import com.prisatec.jiuding.http.resp.OCRResp
import com.prisatec.jiuding.manager.ActivityManager
import com.prisatec.jiuding.other.um.UmengMsgHandle
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.LoginActivity
import com.prisatec.jiuding.ui.fragment.HomeFragment
import com.tencent.mmkv.MMKV

import java.lang.reflect.Type

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import timber.log.Timber

object LoginToken {
    private const val ACCESS_TOKEN = "access_token"
    private const val REFRESH_TOKEN = "refresh_token"
    /**
     * 12 * 60 * 60 * 1000 = 43,200,000 ms, which fits in an Int and is widened when compared with
     * the Long time difference in the should-show checks.
     */
    private const val DIALOG_INTERVAL = 12 * 60 * 60 * 1000   // 12小时
    private const val NOTIFICATION_DIALOG_INTERVAL = 12 * 60 * 60 * 1000   // 12小时

    // vehicle auth status
    const val VEHICLE_AUTH_STATUS_CHECKING = "0"
    const val VEHICLE_AUTH_STATUS_SUCCESS = "1"
    const val VEHICLE_AUTH_STATUS_FAILED = "2"

    /**
     * These values match the AUTH_* group below ("-1", "1", "0", "-2"), so a status string can be
     * compared against either group; the authStatus fallback mixes both.
     */
    const val AUTH_STATUS_CHECKING = "-1"
    const val AUTH_STATUS_SUCCESS = "1"
    const val AUTH_STATUS_FAILED = "0"
    const val AUTH_STATUS_NO_AUTH = "-2"

    // auth type
    const val AUTH_TYPE_ID_CARD = "id_card"
    const val AUTH_TYPE_DRIVER_CARD = "driver_card"
    const val AUTH_TYPE_DRIVER_QUALIFICATION_CERT = "qualification_cert"
    const val AUTH_TYPE_VEHICLE_CARD = "vehicle_card"

    // auth status
    const val AUTH_AUTHING = "-1"
    /**
     * Per-document checks such as isVehicleAuthed treat both AUTH_AUTHING ("-1") and AUTH_AUTHED
     * ("1") as authed, so a document still under review already counts.
     */
    const val AUTH_AUTHED = "1"
    const val AUTH_FAILED_AUTH = "0"
    const val AUTH_NO_AUTH = "-2"

    private const val BLANK_NOTE = "blank_note"
    private const val USER_INFO = "usr_info"
    private const val AUTH_RESULT = "auth_result"
    private const val LAST_DIALOG_SHOW_TIME = "last_dialog_show_time"

    private const val LAST_NOTIFICATION_DIALOG_SHOW_TIME = "last_notification_dialog_show_time"

    private const val HOME_NOTICE_IDS = "home_notice_ids"
    private const val HAS_HOME_GUIDE_SHOWED = "has_home_guide_showed" // 首页引导是否已显示
    private const val HAS_ME_GUIDE_SHOWED = "has_me_guide_showed" // 我的页面引导是否已显示
    private const val FIRST_SHOW_WHAT_SHIPPING_COSTS_TIPS =
        "first_show_what_shipping_costs_tips" // 首次显示什么是运费的tips
    private const val TMP_ID_CARD_STATUS = "tmp_id_card_status" // 身份证临时状态
    private const val TMP_DRIVER_CARD_STATUS = "tmp_driver_card_status"// 驾驶证临时状态
    private const val CUSTOMER_PHONE_RESULT = "customer_phone_result"
    private const val VEHICLE_DICT_SET = "vehicle_dict_set"
    private const val IS_FIRST_LAUNCH = "is_first_launch"

    private const val WALLET_STATUS = "wallet_status"
    private const val HW_OCR_SETTINGS = "hw_ocr_settings"


    /**
     * Resolved once when the object is first used and shared by every method here, so all keys
     * below live in the same default store.
     */
    private val mmkv: MMKV = MMKV.defaultMMKV()

    /**
     * 获取AccessToken
     */
    val accessToken: String
        get() = mmkv.getString(ACCESS_TOKEN, "") ?: ""

    /**
     * 获取RefreshToken
     */
    val refreshToken: String
        get() = mmkv.getString(REFRESH_TOKEN, "") ?: ""

     fun getBlankNoteInfo():String ?{
         return ""
     }
    fun saveBlankNoteJsonStr(json: String?) {
    }

    fun shouldShowBlankNoteInfo(): Boolean {

        return false
    }
    /**
     * 检查是否登录
     */
    fun isLogin(): Boolean {
        // Any non-empty stored token counts as logged in; no expiry is checked. isNotLogin is the
        // exact negation.
        return !TextUtils.isEmpty(accessToken)
    }

    /**
     * 检查是否已经认证
     */
    fun isAuthed(): Boolean {
        // When nothing usable is stored, authStatus yields certification "-2", so this is false
        // and isNoAuthed is true.
        return authStatus?.certificationStatus == AUTH_AUTHED
    }

    /**
     * 检查认证失败
     */
    fun isFailedAuthed(): Boolean {
        return authStatus?.certificationStatus == AUTH_FAILED_AUTH
    }

    /**
     * 检查未认证
     */
    fun isNoAuthed(): Boolean {
        return authStatus?.certificationStatus == AUTH_NO_AUTH
    }

    /**
     * 检查是否未登录
     */
    fun isNotLogin(): Boolean {
        return TextUtils.isEmpty(accessToken)
    }

    /**
     * 检查车辆是否已经认证
     */
    fun isVehicleAuthed(): Boolean {
        // Returns false for "0" (failed) and "-2" (never submitted), including the fallback model.
        return authStatus?.vehicleStatus == AUTH_AUTHING || authStatus?.vehicleStatus == AUTH_AUTHED
    }

    /**
     * 检查驾驶证是否已经认证
     */
    fun isDriverAuthed(): Boolean {
        return authStatus?.driverLicenseStatus == AUTH_AUTHING || authStatus?.driverLicenseStatus == AUTH_AUTHED
    }

    /**
     * 检查身份证是否已经认证
     */
    fun isIdCardAuthed(): Boolean {
        return authStatus?.idCardStatus == AUTH_AUTHING || authStatus?.idCardStatus == AUTH_AUTHED
    }

    /**
     * 获取用户信息
     */
    fun getUserInfo(): LoginResp? {
        // Parsed fresh on each call, so getTenantId and the sign-out paths each pay for a full
        // parse; malformed JSON throws out of here, unlike getNoticeIds.
        val loginRespStr = mmkv.getString(USER_INFO, "")
        return loginRespStr?.let {
            Gson().fromJson<LoginResp>(
                loginRespStr,
                LoginResp::class.java
            )
        }
    }

    /**
     * 获取租户ID
     */
    fun getTenantId(): String {
        return getUserInfo()?.tenantId ?: ""
    }

    /**
     * 保存用户信息
     */
    fun saveUserInfo(usrStrJson: String) {
        mmkv.putString(USER_INFO, usrStrJson)
        // Each token line parses the JSON just stored again; if the login JSON has no accessToken,
        // an empty token is saved and isLogin becomes false.
        setAccessToken(getUserInfo()?.accessToken ?: "")
        setRefreshToken(getUserInfo()?.refreshToken ?: "")
    }

    /**
     * 保存认证结果
     */
    fun saveAuthResult(authRespJson: String) {
        mmkv.putString(AUTH_RESULT, authRespJson)
    }

    fun saveCustomerPhone(phoneJson: String) {
        mmkv.putString(CUSTOMER_PHONE_RESULT, phoneJson)
    }

    fun isFirstLaunch(): Boolean {
        // Reads true until saveIsFirstLaunch(false) is called; clearLoginInfo does not remove this
        // key, so it survives logout.
        return mmkv.decodeBool(IS_FIRST_LAUNCH, true);
    }

    fun saveIsFirstLaunch(isFirst: Boolean) {
        mmkv.encode(IS_FIRST_LAUNCH, isFirst)
    }

    // 钱包状态
    fun saveWalletStatus(status: Int) {
        mmkv.encode(WALLET_STATUS, status)
    }

    fun getWalletStatus(): Int {
        // Returns -1 when never saved and again after logout, since clearLoginInfo removes
        // WALLET_STATUS.
        return mmkv.decodeInt(WALLET_STATUS, -1)
    }

    /**
     * 保存认证弹窗显示时间
     */
    fun saveAuthDialogShowTime(time: Long = System.currentTimeMillis()) {
        // The default argument is evaluated at call time, so a plain call stamps the current
        // moment.
        mmkv.encode(LAST_DIALOG_SHOW_TIME, time)
    }

    fun shouldShowNotice(id: String?): Boolean {
        // A null id is never in the stored list of strings, so null ids always count as not yet
        // shown.
        return !getNoticeIds().contains(id)
    }

    fun saveNoticeIds(id: String) {
        // Appends without removing duplicates; a repeated id only grows the stored list, as
        // contains still finds it.
        val noticeIds = getNoticeIds().toMutableList()
        noticeIds.add(id)
        val json = Gson().toJson(noticeIds)
        mmkv.encode(HOME_NOTICE_IDS, json)
    }

    /**
     * 保存通知弹窗显示时间
     */
    fun saveNotificationDialogShowTime(time: Long = System.currentTimeMillis()) {
        // This key is not in clearLoginInfo's list, so the notification throttle carries over
        // across logins, unlike the auth dialog time.
        mmkv.encode(LAST_NOTIFICATION_DIALOG_SHOW_TIME, time)
    }

    fun saveHWOCRSettings(settings: String) {
        mmkv.putString(HW_OCR_SETTINGS, settings)
    }

    fun getHWOCRSettings(): OCRResp? {
        val ocrSettingsStr = mmkv.getString(HW_OCR_SETTINGS, "")
        return ocrSettingsStr?.let { Gson().fromJson<OCRResp>(it, OCRResp::class.java) }
    }

    /**
     * 获取通知弹窗显示时间
     */
    private fun getNotificationDialogShowTime(): Long {
        return mmkv.decodeLong(LAST_NOTIFICATION_DIALOG_SHOW_TIME, 0L)
    }

    /**
     * 是否应显示通知弹窗
     */
    fun shouldShowNotificationDialog(): Boolean {
        // Example: never shown reads 0, so the difference is the whole epoch time and the result
        // is true; shown 11 hours ago gives 39,600,000, below 43,200,000, so false.
        return System.currentTimeMillis() - getNotificationDialogShowTime() > NOTIFICATION_DIALOG_INTERVAL
    }

    /**
     * 获取认证弹窗显示时间
     */
    private fun getAuthDialogShowTime(): Long {
        return mmkv.decodeLong(LAST_DIALOG_SHOW_TIME, 0L)
    }

    private fun getNoticeIds(): List<String> {
        // A missing key gives null here and the method returns an empty list; a parse error is
        // logged and also ends as an empty list.
        val json = mmkv.decodeString(HOME_NOTICE_IDS)
        return json?.let {
            try {
                // The anonymous subclass captures the generic List<String> type so Gson can build
                // a list of strings.
                val listType: Type = object : TypeToken<List<String>>() {}.type
                Gson().fromJson<List<String>>(json, listType)
            } catch (e: JsonSyntaxException) {
                Timber.e("fromJsonToCollection exception message: ${e.message}")
                Timber.e("fromJsonToCollection exception cause: ${e.cause}")
                null
            }
        } ?: ArrayList()
    }

    /**
     * 是否应显示认证弹窗
     */
    fun shouldShowAuthDialog(): Boolean {
        // Because clearLoginInfo removes LAST_DIALOG_SHOW_TIME, the next check after logout reads
        // 0 and returns true.
        return System.currentTimeMillis() - getAuthDialogShowTime() > DIALOG_INTERVAL
    }

    /**
     * 获取认证结果，解析失败时注销登录
     */
    private fun getAuthResult(): AuthModel? {
        // Any exception while reading or parsing logs the user out; logOut removes AUTH_RESULT, so
        // later reads no longer hit the same bad data, but the call also navigates to the login
        // screen.
        return try {
            val authRespStr = mmkv.getString(AUTH_RESULT, "")
            authRespStr?.let {
                Gson().fromJson<AuthModel>(authRespStr, AuthModel::class.java)
            }
        } catch (e: Exception) {
            logOut()
            null
        }

    }

    fun getIdCardStatus(): Boolean {
        // These temporary card flags are not in clearLoginInfo's list and persist across logins.
        return mmkv.decodeBool(TMP_ID_CARD_STATUS, false)
    }

    fun saveIdCardStatus(status: Boolean) {
        mmkv.encode(TMP_ID_CARD_STATUS, status)
    }

    fun getDriverCardStatus(): Boolean {
        return mmkv.decodeBool(TMP_DRIVER_CARD_STATUS, false)
    }

    fun saveDriverCardStatus(status: Boolean) {
        mmkv.encode(TMP_DRIVER_CARD_STATUS, status)
    }

    /**
     * 获取认证状态
     */

    val authStatus: AuthStatusModel?
        get() = if (getAuthResult() == null || getAuthResult()?.status == null || getAuthResult()?.status?.isAuthStatusEmpty() == true)
            /**
             * Used when there is no stored result, no status, or all four status fields are null
             * or empty; every status here is "-2", so isNoAuthed is true and every per-document
             * check is false. getAuthResult is called up to four times per read, each re-parsing
             * the JSON.
             */
            AuthStatusModel(
                AUTH_NO_AUTH, null, AUTH_STATUS_NO_AUTH, null,
                AUTH_STATUS_NO_AUTH, null, AUTH_STATUS_NO_AUTH
            )
        else
            getAuthResult()?.status


    private fun AuthStatusModel.isAuthStatusEmpty(): Boolean {
        // True only if all four fields are null or empty; one filled field keeps the stored
        // status, with the other fields left as stored.
        return certificationStatus.isNullOrEmpty() && driverLicenseStatus.isNullOrEmpty() && idCardStatus.isNullOrEmpty() && vehicleStatus.isNullOrEmpty()
    }

    /**
     * 获取认证中的车辆信息
     */
    val authVehicleModel: AuthVehicleModel?
        get() = getAuthResult()?.vehicle

    // 缓存车辆数据字典
    fun cacheVehicleDictSet(json: String?) {
        // A null input is stored as an empty string rather than removing the key.
        mmkv.encode(VEHICLE_DICT_SET, json ?: "")
    }

    // 获取缓存的车辆数据字典
    fun getCachedVehicleDictSet(): VehicleDictSet? {
        // A missing key returns null without parsing; a JsonSyntaxException is logged and also
        // yields null.
        return mmkv.decodeString(VEHICLE_DICT_SET)?.run {
            try {
                val listType: Type = object : TypeToken<VehicleDictSet>() {}.type
                Gson().fromJson<VehicleDictSet>(this, listType)
            } catch (e: JsonSyntaxException) {
                Timber.e("fromJsonToCollection exception message: ${e.message}")
                Timber.e("fromJsonToCollection exception cause: ${e.cause}")
                null
            }
        }
    }

    /**
     * 获取个人认证中的身份证信息
     */
    fun getAuthIdCardResult(): AuthIdCardModel? {
        return getAuthResult()?.idCard
    }

    /**
     * 获取个人认证中的驾驶证信息
     */
    fun getAuthDriverLicenseModel(): AuthDriverLicenseModel? {
        return getAuthResult()?.driverLicense
    }

    fun getFirstShowWhatShippingCostsTips(): Boolean {
        return mmkv.decodeBool(FIRST_SHOW_WHAT_SHIPPING_COSTS_TIPS, true)
    }

    fun saveFirstShowWhatShippingCostsTips(first: Boolean) {
        mmkv.encode(FIRST_SHOW_WHAT_SHIPPING_COSTS_TIPS, first)
    }

    /**
     * 保存AccessToken
     */
    fun setAccessToken(access_token: String) {
        mmkv.putString(ACCESS_TOKEN, access_token)
    }

    /**
     * 保存RefreshToken
     */
    fun setRefreshToken(refresh_token: String) {
        mmkv.putString(REFRESH_TOKEN, refresh_token)
    }

    /**
     * 注销登录
     */
    fun logOut() {
        // 解除友盟与用户的绑定关系
        UmengClient.signOut()
        // The user id is read before clearLoginInfo below, since USER_INFO is removed afterwards
        // and the alias would then be empty.
        UmengMsgHandle.removeAlias(alias = getUserInfo()?.userId ?: "") { isSuccess, message ->
            Timber.e("友盟推送别名移除: $message")
            if (!isSuccess) Timber.e("友盟推送别名移除失败$message")
        }
        clearLoginInfo()
        ActivityManager.getInstance().finishAllActivities(HomeActivity::class.java)
        ActivityUtils.startActivity(LoginActivity::class.java)
    }


    /**
     * Runs the same steps as logOut on the IO dispatcher, but ends at HomeActivity with
     * HomeFragment instead of the login screen.
     */
    suspend fun exitApp(cxt: Context) = withContext(Dispatchers.IO) {
        // 解除友盟与用户的绑定关系
        UmengClient.signOut()
        UmengMsgHandle.removeAlias(cxt, getUserInfo()?.userId ?: "") { isSuccess, message ->
            Timber.e("友盟推送别名移除: $message")
            if (!isSuccess) Timber.e("友盟推送别名移除失败$message")
        }

        // 清除登录信息
        clearLoginInfo()

        ActivityManager.getInstance().finishAllActivities(HomeActivity::class.java)
        HomeActivity.start(cxt, HomeFragment::class.java)
    }


    /**
     * Like exitApp, but opens LoginActivity with the given phone passed through.
     */
    suspend fun exitAppToLogin(cxt: Context, phone: String) = withContext(Dispatchers.IO) {
        // 解除友盟与用户的绑定关系
        UmengClient.signOut()
        UmengMsgHandle.removeAlias(cxt, getUserInfo()?.userId ?: "") { isSuccess, message ->
            Timber.e("友盟推送别名移除: $message")
            if (!isSuccess) Timber.e("友盟推送别名移除失败$message")
        }

        // 清除登录信息
        clearLoginInfo()


        ActivityManager.getInstance().finishAllActivities(HomeActivity::class.java)
        LoginActivity.start(cxt, phone)
    }

    /**
     * 跳转登录
     * @param cxt
     */
    fun goLogin(cxt: Context) {
        // Only opens the login screen; nothing stored is cleared here.
        LoginActivity.start(cxt, "")
    }

    /**
     * 清除登录信息
     */
    fun clearLoginInfo() {
        // Wipes the whole default SharedPreferences but only the listed MMKV keys, so
        // first-launch, guide, shipping-tip, temporary card, notification time and vehicle
        // dictionary values survive logout.
        SPUtils.getInstance().clear()
        mmkv.removeValuesForKeys(
            arrayOf(
                USER_INFO,
                HW_OCR_SETTINGS,
                AUTH_RESULT,
                CUSTOMER_PHONE_RESULT,
                ACCESS_TOKEN,
                REFRESH_TOKEN,
                HOME_NOTICE_IDS,
                LAST_DIALOG_SHOW_TIME,
                WALLET_STATUS
            )
        )
    }

    /**
     * 保存是否弹出了首页引导页
     */
    fun saveHasHomeGuideShowed(hasShow: Boolean) {
        mmkv.encode(HAS_HOME_GUIDE_SHOWED, hasShow)
    }

    fun saveHasMeGuideShowed(hasShow: Boolean) {
        mmkv.encode(HAS_ME_GUIDE_SHOWED, hasShow)
    }

    /**
     * 获取首页引导页是否弹出
     */
    fun hasHomeGuideShow(): Boolean {
        // Defaults to false, so the guide counts as not yet shown until
        // saveHasHomeGuideShowed(true) is called; the same holds for the page read by
        // hasMeGuideShow.
        return mmkv.decodeBool(HAS_HOME_GUIDE_SHOWED, false)
    }

    fun hasMeGuideShow(): Boolean {
        return mmkv.decodeBool(HAS_ME_GUIDE_SHOWED, false)
    }

    fun getPhones(): List<CustomerPhoneModel>? {
        val phoneStr: String? = mmkv.getString(CUSTOMER_PHONE_RESULT, "")

        val type = object : TypeToken<List<CustomerPhoneModel?>?>() {}.type

        // No exception handling here, so malformed stored JSON throws to the caller, unlike
        // getNoticeIds.
        return Gson().fromJson(phoneStr, type)
    }
}
