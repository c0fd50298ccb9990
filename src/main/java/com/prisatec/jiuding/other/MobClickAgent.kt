/*
 * Sends analytics events through the Umeng MobclickAgent when a banner or a promoted product is
 * tapped. Each method builds a string map of jump type, item id and current user id, puts "0" in
 * place of any missing value, and reports the map under the matching EventId code using the
 * application context.
 */
package com.prisatec.jiuding.other

import android.app.Activity
import timber.log.Timber

/**
 * 用户统计
 **/


object MobClickAgent {

    /**
     * Maps each tracked event to the string id sent to the analytics service; UM_EVENT_AD_CLICK is
     * not referenced by the methods here.
     */
    enum class EventId(val id: String) {

        //Banner点击
        EVENT_ID_BANNER("banner"),

        //推广产品点击
        EVENT_ID_RECOMMENDATION("recommendation"),

        //广告点击
        UM_EVENT_AD_CLICK("Um_Event_ADClick")

    }


    fun buriedPointForBanner(context: Activity, type: String?, id: String?) {

        val objMap = mutableMapOf<String, String>()
        objMap["banner_type"] = type ?: "0"//轮播图跳转类型
        objMap["banner_id"] = id ?: "0"
        // user_id becomes "0" when LoginToken has no user info or the id is null, so taps without
        // a logged-in user are still reported.
        objMap["user_id"] = LoginToken.getUserInfo()?.userId  ?: "0"
        Timber.e("EventId: %s", EventId.EVENT_ID_BANNER.id)

        com.umeng.analytics.MobclickAgent.onEventObject(context.applicationContext, EventId.EVENT_ID_BANNER.id, objMap)
    }


    fun buriedPointForRecommendation(context: Activity, type: String?, id: String?) {

        val objMap = mutableMapOf<String, String>()
        objMap["banner_type"] = type ?: "0"//轮播图跳转类型
        objMap["banner_id"] = id ?: "0"
        objMap["user_id"] = LoginToken.getUserInfo()?.userId  ?: "0"
        Timber.e("EventId: %s", EventId.EVENT_ID_RECOMMENDATION.id)

        // Recommendation events reuse the banner_type and banner_id keys, so both events share one
        // parameter layout.
        com.umeng.analytics.MobclickAgent.onEventObject(context.applicationContext, EventId.EVENT_ID_RECOMMENDATION.id, objMap)
    }

}
