/*
 * Result handler MeFragment passes when opening MyTransportPreferencesActivity; it reaches into
 * the fragment's binding to reload the page.
 */
package com.prisatec.jiuding.ui.fragment

import android.app.Activity
import android.content.Intent
import com.hjq.base.BaseActivity

class TransportPreferencesResultCallback(private val fragment: MeFragment) : BaseActivity.OnActivityCallback {
    /**
     * Only RESULT_OK calls autoRefresh on rlRefresh. A cancel or any other code changes nothing.
     */
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        if (resultCode == Activity.RESULT_OK) {
            // autoRefresh fires the refresh listener from MeFragment.initView, which calls
            // loadData.
            fragment.binding.rlRefresh.autoRefresh()
        }
    }
}
