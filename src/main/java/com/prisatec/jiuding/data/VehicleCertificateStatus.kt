/*
 * Lists vehicle certification states, each with a string code, Chinese label and drawable, and
 * looks a state up by code.
 */
package com.prisatec.jiuding.data

import com.prisatec.jiuding.R

enum class VehicleCertificateStatus(val code: String, val displayCh: String, val resId: Int) {
    /**
     * 未认证
     */
    NO_AUTH("-2", "未认证", R.drawable.ic_mtl_vehicle_auth_failed),

    /**
     * 待审核
     */
    PENDING("-1", "待审核", R.drawable.ic_mtl_vehicle_auth_success),

    /**
     * 失败
     */
    FAIL("0", "失败", R.drawable.ic_mtl_vehicle_auth_failed),

    /**
     * 成功
     */
    SUCCESS("1", "成功", R.drawable.ic_mtl_vehicle_auth_success);

    companion object {
        /**
         * Filled once on first access, keyed by code; the four codes are distinct.
         */
        private val map: Map<String, VehicleCertificateStatus> by lazy {
            val m = mutableMapOf<String, VehicleCertificateStatus>()
            VehicleCertificateStatus.values().forEach {
                m[it.code] = it
            }
            m
        }

        /**
         * Returns null for any code outside "-2", "-1", "0" and "1".
         */
        fun getByCode(code: String): VehicleCertificateStatus? {
            return map[code];
        }
    }


}
