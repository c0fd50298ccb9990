/*
 * Handles a click on a notice's cover image by dismissing the dialog and opening BrowserActivity.
 * A jumpUrl that passes isUrl opens directly, with the access token added as query parameter t
 * only when its host equals the server host from RxHttp.domainOf(URL.root). Otherwise, non-empty
 * content is base64-decoded and shown with the notice title. If neither applies, nothing opens.
 */
package com.prisatec.jiuding.ui.fragment

import android.content.Context
import android.net.Uri
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.EncodeUtils
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.data.NoticeModel
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.http.URL
import com.prisatec.jiuding.other.isUrl
import com.prisatec.jiuding.other.toBaseString
import com.prisatec.jiuding.ui.activity.BrowserActivity
import rxhttp.wrapper.param.RxHttp

class NoticeCoverClickListener(
    private val model: NoticeModel,
    private val context: Context,
) : BaseDialog.OnClickListener<AppCompatImageView> {
    override fun onClick(dialog: BaseDialog?, view: AppCompatImageView) {
        dialog?.dismiss()
        val jumpUrl = model.jumpUrl
        // A null, blank or non-URL jumpUrl falls through to the content branch.
        if (!jumpUrl.isNullOrBlank() && jumpUrl.isUrl()) {
            // The token goes only to the app's own server, which gets it with every request anyway.
            val ownHost = Uri.parse(jumpUrl).host == Uri.parse(RxHttp.domainOf(URL.root)).host
            BrowserActivity.start(
                context, if (ownHost) "$jumpUrl?t=${LoginToken.accessToken}" else jumpUrl
            )
        } else if (!model.content.isNullOrEmpty()) {
            // The decoded bytes are turned into the page's string by toBaseString.
            BrowserActivity.start(
                context,
                EncodeUtils.base64Decode(model.content).toBaseString(),
                title = model.title
            )
        }
    }
}
