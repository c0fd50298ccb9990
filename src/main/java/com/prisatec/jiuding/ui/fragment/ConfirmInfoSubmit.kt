/*
 * Runs as a coroutine body that posts an ID card number and a name to verify the oil card user,
 * showing a loading state on the fragment. On success it closes the dialog and opens the first
 * password-entry step; otherwise it shows a failure message.
 */
package com.prisatec.jiuding.ui.fragment

import com.hjq.base.BaseDialog
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import kotlinx.coroutines.CoroutineScope
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

class ConfirmInfoSubmit(
    private val idCardNumber: String,
    private val name: String,
    private val fragment: MeFragment,
    private val dialog: BaseDialog?
) : (suspend (CoroutineScope) -> Unit) {
    override suspend fun invoke(scope: CoroutineScope) {
        RxHttp.postForm("/mtl-tms/oilgascardApp/verifyOilCardUser")
            .add("idCardNo", idCardNumber)
            .add("name", name)
            .toAwait<String>(object : ResponseParser<String>() {})
            .showLoading(fragment)
            .onFailure {
                // On failure the error is shown first, then getOrNull yields null, so the failure
                // toast below also appears.
                it.show()
            }.getOrNull()?.run {
                dialog?.dismiss()
                fragment.confirmPwd(1)
            }
            ?: run {
                fragment.toast("操作失败")
            }
    }

}
