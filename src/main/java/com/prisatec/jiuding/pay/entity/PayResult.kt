/*
 * Reads a result map into resultStatus, result and memo. Keys other than these three are ignored,
 * and a null map leaves all three as empty strings.
 */
package com.prisatec.jiuding.pay.entity

import android.text.TextUtils

class PayResult {
    var resultStatus = ""
    var result = ""
    private var memo = ""

    constructor(rawResult: MutableMap<String, String>?) {
        if (rawResult == null) {
            return
        }
        for (key in rawResult.keys) {
            if (TextUtils.equals(key, "resultStatus")) {
                // A key that is present but maps to null gives an empty string, not null.
                resultStatus = rawResult[key]?:""
            } else if (TextUtils.equals(key, "result")) {
                result = rawResult[key]?:""
            } else if (TextUtils.equals(key, "memo")) {
                memo = rawResult[key]?:""
            }
        }
    }

    /**
     * This is the only way memo can be read from outside the class.
     */
    override fun toString(): String {
        return "resultStatus={$resultStatus};memo={$memo};result={$result}"
    }

}
