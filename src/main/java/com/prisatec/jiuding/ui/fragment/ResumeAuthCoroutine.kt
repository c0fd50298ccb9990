/*
 * Runs as a coroutine body that waits for the auth data, then updates the fragment's views from
 * its ID card and status.
 */
package com.prisatec.jiuding.ui.fragment

import android.view.View.GONE
import android.view.View.VISIBLE
import com.prisatec.jiuding.other.LoginToken
import kotlinx.coroutines.CoroutineScope

class ResumeAuthCoroutine(private val fragment: MeFragment) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val authInfo = fragment.authViewModel.fetchDataAsync().await()
        fragment.setViewStatusByAuthStatus(authInfo?.idCard)
        fragment.showAuthResultTips(authInfo?.status)
        // The verify entry shows only while the user is not authed; wallet status is fetched when
        // authed and otherwise set to 0.
        fragment.binding.tvMyVerified.visibility = if (!LoginToken.isAuthed()) VISIBLE else GONE
        if (LoginToken.isAuthed()) {
            fragment.getWalletStatus()
        } else {
            fragment.setWalletStatus(0)
        }
    }
}
