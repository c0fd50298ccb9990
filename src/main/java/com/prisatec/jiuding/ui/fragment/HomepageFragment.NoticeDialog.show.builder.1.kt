/*
 * Click handler for the notice dialog's image. It closes the dialog, then opens the notice in
 * BrowserActivity in one of two ways: as its jump URL with the access token appended, or else as
 * decoded page content titled with the notice title.
 */
package com.prisatec.jiuding.ui.fragment

import android.content.Context
import androidx.appcompat.widget.AppCompatImageView
import com.blankj.utilcode.util.EncodeUtils
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.data.NoticeModel
import com.prisatec.jiuding.other.LoginToken
import com.prisatec.jiuding.other.isUrl
import com.prisatec.jiuding.other.toBaseString
import com.prisatec.jiuding.ui.activity.BrowserActivity

public class `HomepageFragment$NoticeDialog$show$builder$1`(
	public val model: NoticeModel,
	public val context: Context
) : BaseDialog.OnClickListener<AppCompatImageView> {
    public override fun onClick(dialog: BaseDialog?, view: AppCompatImageView) {
        dialog?.dismiss()
        // Both checks must pass to take this branch. A blank or non-URL jumpUrl falls through to
        // the content branch, and with neither a usable URL nor content nothing opens after the
        // dismiss.
        if (model.jumpUrl?.isBlank() == false && model.jumpUrl?.isUrl() == true) {
            // The token goes in the t query parameter and is read when the click happens, not when
            // the dialog is built.
            BrowserActivity.start(context, "${model.jumpUrl}?t=${LoginToken.accessToken}")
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
