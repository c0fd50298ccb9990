/*
 * Builds a Needs dialog that explains why the app asks for location, storage and camera
 * permissions. The dialog is bound to the given lifecycle owner, fades in and dims the background.
 */
package com.prisatec.jiuding.menu

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import com.prisatec.jiuding.R
import com.skydoves.needs.Needs
import com.skydoves.needs.NeedsAnimation
import com.skydoves.needs.NeedsItem

class DarkNeedsFactory: Needs.Factory() {
    /**
     * The title is the app name followed by a line saying these are the permissions it needs. Each
     * item has a null icon, a bullet-prefixed permission name, an empty middle text and the reason
     * for the permission.
     */
    override fun create(context: Context, lifecycle: LifecycleOwner): Needs {
        // The preference name together with a show time of 1 lets Needs keep its display count
        // under that name, so the dialog is shown only once.
        return Needs.Builder(context)
            .setTitle("${context.getString(R.string.app_name)}\n在使用过程中所需要的权限说明")
            .addNeedsItem(
                NeedsItem(
                        null,
                        "\u00B7 定位权限",
                        "",
                        "用于推荐附近油气站点信息。"
                )
            )
            .addNeedsItem(
                NeedsItem(
                    null,
                    "\u00B7 存储权限",
                    "",
                    "用于实名认证图片上传，磅单图片上传。"
                )
            )
            .addNeedsItem(
                NeedsItem(
                    null,
                    "\u00B7 相机权限",
                    "",
                    "用于实名认证图片上传，磅单图片上传。"
                )
            )
            .setDescription("综上所需权限是为了给您提供更好的服务。")
            .setConfirm(context.getString(R.string.common_confirm))
            .setBackgroundAlpha(0.6f)
            .setLifecycleOwner(lifecycle)
            .setNeedsAnimation(NeedsAnimation.FADE)
            .setPreferenceName("NeedsPermission")
            .setShowTime(1)
            .build()
    }
}
