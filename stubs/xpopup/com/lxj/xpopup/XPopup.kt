// Stand-in for com.lxj.xpopup (XPopup 2.x): not served; written from the app's calls.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.impl.ConfirmPopupView
import com.lxj.xpopup.interfaces.OnCancelListener
import com.lxj.xpopup.interfaces.OnConfirmListener

class XPopup {

    class Builder(private val context: Context) {
        private var atView: View? = null
        private var destroyOnDismiss = false

        /** 依附的视图，局部阴影弹窗显示在它的下方 */
        fun atView(view: View?): Builder {
            atView = view
            return this
        }

        /** 以 View 方式显示（贴在界面上而非对话框）；本替身总用对话框显示，效果相同 */
        fun isViewMode(viewMode: Boolean): Builder = this

        /** 关闭后销毁弹窗（生命周期走到 DESTROYED） */
        fun isDestroyOnDismiss(destroyOnDismiss: Boolean): Builder {
            this.destroyOnDismiss = destroyOnDismiss
            return this
        }

        fun asCustom(popupView: BasePopupView): BasePopupView {
            popupView.atView = atView
            popupView.destroyOnDismiss = destroyOnDismiss
            return popupView
        }

        /**
         * Ignores atView and isDestroyOnDismiss set on this builder, which the library applies to
         * confirm popups too.
         */
        fun asConfirm(
            title: CharSequence?,
            content: CharSequence?,
            cancelBtnText: CharSequence?,
            confirmBtnText: CharSequence?,
            confirmListener: OnConfirmListener?,
            cancelListener: OnCancelListener?,
            isHideCancel: Boolean
        ): ConfirmPopupView = ConfirmPopupView(
            context, title, content, cancelBtnText, confirmBtnText, confirmListener, cancelListener, isHideCancel
        )
    }
}
