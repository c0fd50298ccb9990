/*
 * Shares a web link through a ShareDialog built on the Umeng share wrapper. The link card gets a
 * title and description, which default to the mtl_share_title and mtl_share_desc strings, and the
 * launcher icon as its thumbnail. The listener reports the result to the user as a toast.
 */
package com.prisatec.jiuding.other

import com.hjq.umeng.Platform
import com.hjq.umeng.UmengShare
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.ui.dialog.ShareDialog
import com.umeng.socialize.media.UMImage
import com.umeng.socialize.media.UMWeb

object ShareHelper {


    /**
     * Default arguments are resolved from context at each call, so they follow the activity's
     * current resources.
     */
    fun share(context: AppActivity, webUrl: String, title: String = context.getString(R.string.mtl_share_title), desc: String = context.getString(R.string.mtl_share_desc)) {

        val umWeb = UMWeb(webUrl)
        umWeb.title = title//标题
        umWeb.setThumb(UMImage(context, R.mipmap.ic_launcher))  //缩略图
        umWeb.description = desc//描述
        ShareDialog.Builder(context)
            .setShareLink(umWeb)
            .setListener(object : UmengShare.OnShareListener {

                // Only delegates to the interface default, so the start of a share produces no
                // toast.
                override fun onStart(share_media: Platform?) {
                    super.onStart(share_media)
                }

                override fun onError(share_media: Platform?, throwable: Throwable) {
                    context.toast(throwable.message)
                }

                override fun onSucceed(share_media: Platform?) {
                    context.toast("分享成功")
                }

                override fun onCancel(share_media: Platform?) {
                    context.toast("分享取消")
                }

            })
            .show()
    }

}
