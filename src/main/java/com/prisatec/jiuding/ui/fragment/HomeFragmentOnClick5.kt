/*
 * Does the same as onClick4: suspends until checkOpenAccountStatus returns.
 */
package com.prisatec.jiuding.ui.fragment

suspend fun HomeFragment.onClick5() {
    checkOpenAccountStatus()
}
