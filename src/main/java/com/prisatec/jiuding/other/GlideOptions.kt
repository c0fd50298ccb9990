/*
 * Collects Glide request options from a configuration lambda. Each call replaces requestOptions
 * with the result of the chained Glide call, so later settings build on earlier ones and the
 * caller reads the final value.
 */
package com.prisatec.jiuding.other

import androidx.annotation.DrawableRes
import com.bumptech.glide.request.RequestOptions

/**
 * ImageView.loadWithGlide(url) { placeholder(..); error(..) } 的配置项
 */
class GlideOptions {

    var requestOptions: RequestOptions = RequestOptions()
        private set

    /** 加载中占位图 */
    fun placeholder(@DrawableRes resId: Int) {
        // The result is reassigned because Glide's option methods return the options object to
        // continue with.
        requestOptions = requestOptions.placeholder(resId)
    }

    /** 加载失败图 */
    fun error(@DrawableRes resId: Int) {
        requestOptions = requestOptions.error(resId)
    }
}
