/*
 * Routes Umeng push events into the app. One handler object picks the screen a tapped notification
 * opens, another receives arriving messages, and the remaining functions configure the shared
 * PushAgent instance. The two handler properties take effect only once passed to customMsgHandler
 * and customNotificationClickHandler, which assign them onto PushAgent.getInstance(context). On a
 * tap, launchApp checks login first, then reads serviceType and serviceParameter from the message
 * extras to choose a destination, falling back to the home screen.
 */
package com.prisatec.jiuding.other.um

import android.app.Application
import android.app.Notification
import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.Utils
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.isNotNullOrEmpty
import com.prisatec.jiuding.other.isUrlStart
import com.prisatec.jiuding.ui.activity.BrowserActivity
import com.prisatec.jiuding.ui.activity.DirectionalOrderActivity
import com.prisatec.jiuding.ui.activity.HomeActivity
import com.prisatec.jiuding.ui.activity.LoginActivity
import com.prisatec.jiuding.ui.activity.MyCouponsActivity
import com.prisatec.jiuding.ui.activity.SecurityActivity
import com.prisatec.jiuding.ui.activity.StationDetailsActivity
import com.prisatec.jiuding.ui.activity.SupplyHallDetailsActivity
import com.prisatec.jiuding.ui.fragment.HomeFragment
import com.umeng.message.PushAgent
import com.umeng.message.UmengMessageHandler
import com.umeng.message.UmengNotificationClickHandler
import com.umeng.message.entity.UMessage
import timber.log.Timber

object UmengMsgHandle {
    private val TAG = UmengMsgHandle::class.java.simpleName
    /**
     * Both setAlias and removeAlias pass this same type, so an alias bound here is deleted under
     * the matching type.
     */
    const val ALIAS_TYPE = "mtl_user_id"
    /**
     * Declared as var so another handler can be swapped in before it is registered through
     * customNotificationClickHandler.
     */
    var notificationClickHandler: UmengNotificationClickHandler =
        object : UmengNotificationClickHandler() {
            // Left empty, so custom actions on a tapped notification trigger nothing here.
            override fun dealWithCustomAction(context: Context, msg: UMessage) {
            }

            // All tap routing happens in this method, and every path starts at most one screen.
            override fun launchApp(context: Context, msg: UMessage) {
                Timber.i(TAG, "openActivity: ${msg.extra}")
                val token = LoginToken
                // A logged-out user is sent to login and the message's destination is dropped, not
                // resumed after login.
                if (token.isNotLogin()) {
                    ActivityUtils.startActivity(LoginActivity::class.java)
                    return
                }

                // If the extras are missing, or isNotNullOrEmpty rejects serviceType, the user is
                // sent to the home screen and the when is never reached.
                if (msg.extra == null || !msg.extra["serviceType"].isNotNullOrEmpty()) {
                    launchHomeFragment(context)
                    return
                }

                // For example, extras {serviceType "300", serviceParameter "42"} open
                // StationDetailsActivity for "42". A "100" whose parameter fails isUrlStart opens
                // nothing, and an unknown code such as "400" opens home.
                when (msg.extra["serviceType"]) {
                    "100" -> {
                        // In branches 100, 200, 201 and 300, a missing serviceParameter means
                        // nothing is launched and there is no home fallback.
                        msg.extra["serviceParameter"]?.let { url ->
                            if (url.isUrlStart()) {
                                BrowserActivity.start(context, url)
                            }
                        }
                    }
                    "200" -> {
                        msg.extra["serviceParameter"]?.let { id ->
                            val intent = Intent(context, DirectionalOrderActivity::class.java)
                            // The raw serviceParameter string is passed under the key "id".
                            intent.putExtra("id", id)
                            ActivityUtils.startActivity(intent)
                        }
                    }
                    "201" -> {
                        msg.extra["serviceParameter"]?.let { id ->
                            SupplyHallDetailsActivity.start(context, id)
                        }
                    }
                    "202" -> {
                        if (token.isNotLogin()) {
                            LoginActivity.start(context, "")
                            return
                        }
                        ActivityUtils.startActivity(SecurityActivity::class.java)
                    }
                    "300" -> {
                        msg.extra["serviceParameter"]?.let { id ->
                            StationDetailsActivity.start(context, id)
                        }
                    }
                    "600" -> { // 我的限时券
                        // This branch ignores serviceParameter.
                        ActivityUtils.startActivity(MyCouponsActivity::class.java)
                    }
                    else -> launchHomeFragment(context)
                }

            }

            // Empty override, so dismissing a notification runs no app code.
            override fun dismissNotification(context: Context, msg: UMessage) {
            }

            override fun openActivity(context: Context, msg: UMessage) {

            }

        }

    /**
     * Shared fallback for launchApp: HomeActivity hosting HomeFragment.
     */
    private fun launchHomeFragment(context: Context) {
        HomeActivity.start(context, HomeFragment::class.java)
    }

    /**
     * Declared as var and used only after customMsgHandler installs it on PushAgent.
     */
    var umengMessageHandler: UmengMessageHandler = object : UmengMessageHandler() {
        // dealWithCustomMessage does not call the base class, so the base handling for
        // arriving custom messages is skipped.
        override fun dealWithNotificationMessage(context: Context, msg: UMessage) {
            // Notification messages keep the base handling unchanged.
            super.dealWithNotificationMessage(context, msg)
        }

        override fun getNotification(context: Context, msg: UMessage): Notification {
            // The base-built notification is returned as is.
            val notification = super.getNotification(context, msg)
            return notification
        }


        override fun dealWithCustomMessage(context: Context, msg: UMessage) {
        }
    }

    fun customMsgHandler(context: Application?, msgHandler: UmengMessageHandler) {
        // Replaces whatever message handler PushAgent had. It must run before messages arrive for
        // this handler to see them.
        PushAgent.getInstance(context).messageHandler = msgHandler
    }

    fun customNotificationClickHandler(
        context: Context?,
        handler: UmengNotificationClickHandler
    ) {
        PushAgent.getInstance(context).notificationClickHandler = handler
    }

    /**
     * 设置通知的显示条数, 默认：可以显示多条消息到通知栏中   0或者1  减少对通告栏的占用量
     * @param context
     * @param number
     */
    fun setDisplayNotificationNumber(context: Context?, number: Int = 0) {
        PushAgent.getInstance(context).displayNotificationNumber = number
    }

    /**
     * The default window, 23:00 to 07:00, crosses midnight. The values are passed straight to
     * PushAgent.
     */
    fun setNoDisturbMode(
        context: Context?,
        startHour: Int = 23,
        startMinute: Int = 0,
        endHour: Int = 7,
        endMinute: Int = 0
    ) {
        PushAgent.getInstance(context).setNoDisturbMode(startHour, startMinute, endHour, endMinute)

    }

    fun closeNoDisturbMode(context: Application?) {
        // Start and end are both 00:00, giving an empty quiet window.
        PushAgent.getInstance(context).setNoDisturbMode(0, 0, 0, 0)
    }

    /**
     * 开启智能免打扰模式，
     * 在开启智能免打扰模式的设备上，
     * 免打扰时间不响铃， 免打扰时间外响铃
     * @param context
     * @param smartEnable
     */
    fun setSmartEnable(context: Context?, smartEnable: Boolean = true) {
        // Writes the flag straight onto the shared PushAgent.
        PushAgent.getInstance(context).isSmartEnable = smartEnable
    }

    /**
     * 设置别名
     * @param context
     * @param alias 这里设置别名参数
     * @param uPushAliasCallback
     */
    inline  fun setAlias(
        context: Context?,
        alias: String,
        crossinline uPushAliasCallback: (isSuccess: Boolean, message: String) -> Unit
    ) {
        // The SDK reports the result later through this lambda. Marking the parameter crossinline
        // lets the caller's lambda run inside it and bars non-local returns from it.
        PushAgent.getInstance(context).setAlias(alias, ALIAS_TYPE) { isSuccess, message ->
            uPushAliasCallback(isSuccess, message)
        }
    }

    /**
     * 清除别名
     *  @param context
     *  @param alias 此别名需为要删除的别名
     *  @param uPushAliasCallback
     */
    inline fun removeAlias(
        context: Context? = Utils.getApp(),
        alias: String,
        crossinline uPushAliasCallback: (isSuccess: Boolean, message: String) -> Unit
    ) {
        // When no context is given it defaults to Utils.getApp(), so the caller needs no Activity.
        PushAgent.getInstance(context).deleteAlias(alias, ALIAS_TYPE) { isSuccess, message ->
            uPushAliasCallback(isSuccess, message)
        }
    }


}
