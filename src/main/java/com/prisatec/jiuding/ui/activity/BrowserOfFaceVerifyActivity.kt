/*
 * Reuses the browser page but replaces its result check. When faceRecognitionEnd accepts the URL,
 * the "code" query value is returned under "faceCode" with RESULT_OK. The parent's contract-sign
 * markers are not checked on this page.
 */
package com.prisatec.jiuding.ui.activity

import android.content.Intent
import com.prisatec.jiuding.other.faceRecognitionEnd
import com.prisatec.jiuding.other.getQueryParams

/**
 *    desc   : 人脸识别网页
 *
 * 人脸识别页跳到结果页（Constants.FACE_RECOGNITION_COMPLETE，带 code 和 h5faceId 参数）时，
 * 以 RESULT_OK 关闭，结果码放在 "faceCode" 里（"0" 为认证通过）。
 */
class BrowserOfFaceVerifyActivity : BrowserActivity() {

    override fun handleResultUrl(url: String): Boolean {
        if (url.faceRecognitionEnd()) {
            val faceCode = url.getQueryParams().getString("code")
            setResult(RESULT_OK, Intent().putExtra("faceCode", faceCode))
            finish()
            return true
        }
        return false
    }
}
