/*
 * Activity-result callback that acts only on RESULT_OK. It passes the Intent captured at
 * construction to toUploadPounds, not the returned data.
 */
package com.prisatec.jiuding.ui.fragment

import android.app.Activity.RESULT_OK
import android.content.Intent
import com.hjq.base.BaseActivity

class NotUnloadFragmentFishWaybillActivityCallback(private val fragment: NotUnloadFragment,private val intent: Intent):BaseActivity.OnActivityCallback{
  override fun onActivityResult(resultCode: Int, data: Intent?) {
    if (resultCode == RESULT_OK) {
      fragment.toUploadPounds(intent)
    }
  }
}
