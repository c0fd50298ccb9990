/*
 * Version-update prompt that shows a version name and an optional change log, and opens the
 * download URL in whatever app handles ACTION_VIEW. The setters write straight into views that are
 * found lazily after setContentView in init. onClick receives both buttons. Close always
 * dismisses. Update checks the URL, launches the viewer, and dismisses only when the update is not
 * forced. With a forced update, setForceUpdate also hides the close button, so the dialog stays
 * until the app is left.
 */
package com.prisatec.jiuding.ui.dialog

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.hjq.base.BaseDialog
import com.hjq.base.action.AnimAction
import com.hjq.toast.Toaster
import com.prisatec.jiuding.R

/**
 * desc   : 版本更新对话框：点击更新后用浏览器打开安装包下载链接
 */
class UpdateDialog {

    class Builder(context: Context) : BaseDialog.Builder<Builder>(context) {

        private val nameView: TextView? by lazy { findViewById(R.id.tv_update_name) }
        private val detailsView: TextView? by lazy { findViewById(R.id.tv_update_details) }
        private val progressView: View? by lazy { findViewById(R.id.pb_update_progress) }
        private val updateView: TextView? by lazy { findViewById(R.id.tv_update_update) }
        private val closeView: TextView? by lazy { findViewById(R.id.tv_update_close) }

        private var downloadUrl: String? = null
        /**
         * Read only in onClick, after a successful launch, to decide whether to keep the dialog
         * open.
         */
        private var forceUpdate = false

        init {
            setContentView(R.layout.update_dialog)
            setAnimStyle(AnimAction.ANIM_BOTTOM)
            setCancelable(false)
            // The progress bar is always hidden, because the download happens in another app and
            // no progress is reported back.
            progressView?.visibility = View.GONE
            // Both buttons route to onClick below, which tells them apart by identity.
            setOnClickListener(updateView, closeView)
        }

        fun setVersionName(name: CharSequence?): Builder {
            nameView?.text = name
            return this
        }

        fun setUpdateLog(text: CharSequence?): Builder {
            detailsView?.text = text
            // Null or empty text hides the details view, so no blank area is left under the title.
            detailsView?.visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
            return this
        }

        /**
         * 强制更新：不显示关闭按钮，对话框不会关闭
         */
        fun setForceUpdate(force: Boolean): Builder {
            forceUpdate = force
            // Passing false shows the close button again, so the setter can be called either way.
            closeView?.visibility = if (force) View.GONE else View.VISIBLE
            return this
        }

        fun setDownloadUrl(url: String?): Builder {
            // Not checked here; a null or empty value is caught only when update is tapped.
            downloadUrl = url
            return this
        }

        override fun onClick(view: View) {
            // Uses === so the match is against the exact lazily resolved view instances registered
            // in init.
            if (view === closeView) {
                dismiss()
            } else if (view === updateView) {
                // The local copy lets isNullOrEmpty smart-cast url to non-null for Uri.parse.
                val url = downloadUrl
                if (url.isNullOrEmpty()) {
                    Toaster.show("下载地址无效")
                    return
                }
                try {
                    // FLAG_ACTIVITY_NEW_TASK is required by Android when the context starting the
                    // activity is not an Activity.
                    getContext().startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (e: ActivityNotFoundException) {
                    // With no app able to open the link, the dialog stays open even for a
                    // non-forced update, so the user can retry or close.
                    Toaster.show("没有可以打开下载链接的应用")
                    return
                }
                // The dialog is dismissed only after a launch succeeds; a forced update keeps it
                // visible when the user comes back.
                if (!forceUpdate) {
                    dismiss()
                }
            }
        }
    }
}
