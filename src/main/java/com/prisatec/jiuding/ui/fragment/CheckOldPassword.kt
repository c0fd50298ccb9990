/*
 * Posts the entered oil card password for a server check while a loading indicator shows; either
 * outcome first dismisses the passed dialog.
 */
package com.prisatec.jiuding.ui.fragment

import com.hjq.base.BaseDialog
import com.prisatec.jiuding.other.http.ResponseParser
import com.prisatec.jiuding.other.http.show
import com.prisatec.jiuding.other.http.showLoading
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 校验油卡原密码，通过后记录原密码并继续确认流程。
 */
suspend fun MeFragment.checkOldPassword(password: String, dialog: BaseDialog?) {
    RxHttp.postForm("/mtl-tms/oilgascardApp/checkOilCardPassword")
        .add("password", password)
        .toAwait(object : ResponseParser<String>() {})
        .showLoading(this)
        .onSuccess {
            dialog!!.dismiss()
            // Stored only on success and before confirmPwd(1) runs, so that step already sees the
            // checked password.
            oldPassword = password
            confirmPwd(1)
        }
        .onFailure {
            dialog!!.dismiss()
            it.show()
        }
}
