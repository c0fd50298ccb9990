/*
 * Handles both password-entry dialogs of the fragment's change-password flow. Type 1 stores the
 * first entry on the fragment and opens step 2. Type 2 checks that the second entry matches the
 * first, then sends the change request. The entered values and the old password live on the
 * fragment, so step 1 must finish before step 2 can compare them.
 */
package com.prisatec.jiuding.ui.fragment

import android.text.TextUtils
import androidx.lifecycle.lifecycleScope
import com.hjq.base.BaseDialog
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import com.prisatec.jiuding.ui.dialog.UpdatePasswordDialog
import kotlinx.coroutines.launch
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class ConfirmPwdListener(private val type: Int, private val fragment: MeFragment) :
    UpdatePasswordDialog.OnListener {

    override fun onForgetPwd() {
        super.onForgetPwd()
    }

    override fun onCancel(dialog: BaseDialog?) {
        dialog?.dismiss()
    }

    override fun onCompleted(dialog: BaseDialog?, password: String) {
        // A type other than 1 or 2 ignores the password and leaves the dialog open.
        if (type == 1) {
            fragment.newPassword1 = password
            dialog?.dismiss()
            fragment.confirmPwd(2)
        } else if (type == 2) {
            fragment.newPassword = password
            // On a mismatch, the step-2 dialog stays open for another try, and the step-1 value is
            // kept.
            if (fragment.newPassword != fragment.newPassword1) {
                fragment.toast("两次输入的密码不一致")
                return
            }
            fragment.lifecycleScope.launch {
                // With both an ID card number and a real name, the request sends a JSON body that
                // includes the holder's identity; otherwise it sends a form post with only the
                // passwords.
                val paramAsync =
                    if (!TextUtils.isEmpty(fragment.idCardNo) && !TextUtils.isEmpty(fragment.realName)) {
                        RxHttp.postJson("/mtl-tms/oilgascardApp/updateOilGasCardPassword")
                            .add("userIdCard", fragment.idCardNo)
                            .add("userName", fragment.realName)
                            .add("newPassword", fragment.newPassword)
                            .add("oldPassword", fragment.oldPassword)
                    } else {
                        RxHttp.postForm("/mtl-tms/oilgascardApp/updateOilCardPassword")
                            .add("newPassword", fragment.newPassword)
                            .add("oldPassword", fragment.oldPassword)
                    }
                val result = paramAsync.toAwait<String>(object : ResponseParser<String>() {})
                    .showLoading(fragment)
                    .onSuccess {
                        fragment.toast("修改成功")
                    }
                    .onFailure {
                        it.show()
                    }
                    .getOrNull()
                // A null result means the request failed, so after the error is shown the dialog
                // stays open.
                if (result == null) {
                    fragment.toast("操作失败")
                } else {
                    dialog?.dismiss()
                }
            }
        }
    }
}
