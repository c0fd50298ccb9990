/*
 * Handles a tap on the notice dialog's image by closing the dialog and opening the in-app browser.
 * A valid jump URL on the notice takes priority. Only when there is none does the notice's own
 * content open as a titled page.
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

public class `HomepageFragment$NoticeDialog$show$builder$1`(
	public val model: NoticeModel,
	public val context: Context
) : BaseDialog.OnClickListener<AppCompatImageView> {
    public override fun onClick(dialog: BaseDialog?, view: AppCompatImageView) {
        // A null dialog skips the dismiss, but the browser still opens.
        dialog?.dismiss()
        // A blank jump URL, or one that fails isUrl, falls through to the content branch; if
        // content is also null or empty, the tap only closes the dialog.
        if (model.jumpUrl?.isBlank() == false && model.jumpUrl?.isUrl() == true) {
            // The token goes only to the app's own server, which gets it with every request anyway.
            val ownHost = Uri.parse(model.jumpUrl).host == Uri.parse(RxHttp.domainOf(URL.root)).host
            BrowserActivity.start(context, if (ownHost) "${model.jumpUrl}?t=${LoginToken.accessToken}" else model.jumpUrl!!)
        } else if (!model.content.isNullOrEmpty()) {
            // The content is Base64-encoded page text
            BrowserActivity.start(
                context,
                EncodeUtils.base64Decode(model.content).toBaseString(),
                false,
                model.title,
                false
            )
        }
    }
}
