/*
 * Gives the vehicle and certification tests a builder for the vehicles the server lists for the
 * driver, plus a shared ID number.
 */
package com.prisatec.jiuding.vehicle

import com.alibaba.fastjson.JSONObject
import com.prisatec.jiuding.ServerTest

/** Shared by the vehicle and certification tests: the driver's vehicles as the server keeps them. */
abstract class VehicleTest : ServerTest() {

    /** A vehicle of the driver as the server keeps it. */
    protected fun car(id: String, number: String, inUse: Boolean = false, status: String = "1", reason: String = "") =
        JSONObject(mapOf("id" to id, "number" to number, "carNumber" to number, "businessState" to if (inUse) "1" else "0",
            "certificationStatus" to status, "reason" to reason, "trailerType" to "平板", "trailerLength" to "13"))

    /**
     * ID serves as both the ID card number and the driver card number in the OCR answers, so both
     * steps read the same value.
     */
    companion object {
        /** An 18-digit ID number with a valid check digit. */
        const val ID = "11010519491231002X"
    }
}
