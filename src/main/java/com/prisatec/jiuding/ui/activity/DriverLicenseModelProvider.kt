/*
 * Reads the driver-licence auth model from LoginToken on every call, so callers get the current
 * value or null.
 */
package com.prisatec.jiuding.ui.activity

import com.prisatec.jiuding.data.AuthDriverLicenseModel
import com.prisatec.jiuding.other.LoginToken

object DriverLicenseModelProvider : () -> AuthDriverLicenseModel? {
    override fun invoke(): AuthDriverLicenseModel? {
        return LoginToken.getAuthDriverLicenseModel()
    }
}
