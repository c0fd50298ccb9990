/*
 * Reloads the fragment's transport preference whenever the started activity returns an intent,
 * whatever its result code.
 */
package com.prisatec.jiuding.ui.fragment

import android.content.Intent
import com.hjq.base.BaseActivity

class TransportPreferenceCallback(
    private val fragment: TransportFragment
) :
    BaseActivity.OnActivityCallback {
    override fun onActivityResult(resultCode: Int, data: Intent?) {
        if (data != null) {
            fragment.getTransportPreference()
        }
    }

}
