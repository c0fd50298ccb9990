/*
 * Keeps one shared dialog that asks the user to finish certification. getInstance builds it on
 * first use and reuses it afterwards. releaseInstance dismisses and clears it, so the next call
 * builds a new one tied to the calling activity; dismiss only hides it. Confirm acts on
 * LoginToken.authStatus, and cancel calls LoginToken.saveAuthDialogShowTime.
 */
package com.prisatec.jiuding.other

import com.hjq.base.BaseDialog
import com.prisatec.jiuding.R
import com.prisatec.jiuding.app.AppActivity
import com.prisatec.jiuding.ui.activity.DriverAuthActivity
import com.prisatec.jiuding.ui.dialog.MessageDialog
import timber.log.Timber

object SingletonDialog {

    /**
     * Holds the dialog and, through its listener, the activity it was built with, until
     * releaseInstance sets it to null.
     */
    private var instance: BaseDialog? = null

    /**
     * Once a dialog exists, the activity argument is ignored and the cached dialog, bound to its
     * first activity, is returned.
     */
    fun getInstance(activity: AppActivity): BaseDialog? {
        if (instance == null) {
            instance = createDialog(activity)
        }
        return (instance)
    }

    private fun createDialog(activity: AppActivity): BaseDialog {
        return (
            MessageDialog.Builder(activity)
                .setTitle(R.string.mtl_warm_tips)
                .setMessage(R.string.mtl_auth_authentication_yet_go_to_auth)
                // 确定按钮文本
                .setConfirm(R.string.mtl_auth_go_to_certification)
                .setCancel(R.string.mtl_auth_authenticate_later)
                .setListener(object : MessageDialog.OnListener {

                    override fun onConfirm(dialog: BaseDialog?) {
                        // When authStatus is null, confirming does nothing.
                        LoginToken.authStatus?.let {
                            // Status "1" does nothing, "-2" opens DriverAuthActivity, and "0"
                            // warns about the first failing part; any other value is only logged.
                            when (it.certificationStatus) {
                                "1" -> {
                                    return
                                }
                                "-2" -> {
                                    activity.startActivity(DriverAuthActivity::class.java)
                                    return
                                }
                                "0" -> {
                                    // Checks run in order: id card, then driver license, then
                                    // vehicle. For example, if idCardStatus and vehicleStatus are
                                    // both "0", only the id card warning shows. Null options are
                                    // passed as an empty opinion.
                                    when {
                                        it.idCardStatus == "0" -> {
                                            activity.showBottomWarningDialog(
                                                type = "id_card",
                                                opinion = it.idCardOptions ?: ""
                                            )
                                        }
                                        it.driverLicenseStatus == "0" -> {
                                            activity.showBottomWarningDialog(
                                                type = "driver_card",
                                                opinion = it.driverLicenseOptions ?: ""
                                            )
                                        }
                                        it.vehicleStatus == "0" -> {
                                            activity.showBottomWarningDialog(
                                                type = "vehicle_card",
                                                opinion = it.vehicleOptions ?: ""
                                            )
                                        }
                                        else -> {
                                            //error
                                            Timber.e("in extensions auth failed doesn't belong one of the id driver vehicle")
                                        }
                                    }
                                }
                                else -> {
                                    Timber.e("in extensions auth failed doesn't belong one of the certificated status")
                                }
                            }
                        }
                    }

                    // Only cancelling records the show time; confirming does not.
                    override fun onCancel(dialog: BaseDialog?) {
                        LoginToken.saveAuthDialogShowTime()
                    }
                })
                .create()
        )
    }

    /**
     * Dismisses before clearing so that a dialog still on screen is not left without a reference.
     */
    fun releaseInstance() {
        instance?.dismiss()
        instance = null
    }

    /**
     * Keeps the instance, so the next getInstance returns this same dialog.
     */
    fun dismiss() {
        instance?.dismiss()
    }
}
