/*
 * Suspending HomeFragment extension that only awaits checkOpenAccountStatus.
 */
package com.prisatec.jiuding.ui.fragment

suspend fun HomeFragment.onClick4() {
     checkOpenAccountStatus()
}
