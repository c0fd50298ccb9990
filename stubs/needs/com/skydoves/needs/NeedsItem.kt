// Stand-in for com.skydoves.needs (Needs 1.1.x): not served; written from the app's calls.
package com.skydoves.needs

import android.graphics.drawable.Drawable

/** 一条权限说明：图标、名称、是否必需的标注、用途 */
class NeedsItem(
    val icon: Drawable?,
    val title: CharSequence,
    val require: CharSequence,
    val description: CharSequence
)
