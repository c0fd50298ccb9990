// Stand-in for com.hjq.umeng (AndroidProject umeng module + app additions): not served; written from the app's calls. Plain stand-in: no Umeng SDK here, so statistics do nothing and sharing reports an error.
package com.hjq.umeng;

/** 分享平台 */
public enum Platform {
    /** 微信好友 */
    WECHAT,
    /** 微信朋友圈 */
    CIRCLE,
    /** QQ 好友 */
    QQ,
    /** QQ 空间 */
    QZONE
}
