/*
 * Sets up Glide for the app. applyOptions gives it a 500 MB disk cache in a glide folder under the
 * cache directory, memory cache and bitmap pool sizes 1.2 times Glide's computed defaults, and
 * default placeholder and error images. registerComponents sends GlideUrl loads through
 * OkHttpLoader, using the HTTP client held by EasyConfig. Manifest module lookup is turned off.
 */
package com.prisatec.jiuding.http.glide

import android.content.Context
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.load.engine.bitmap_recycle.LruBitmapPool
import com.bumptech.glide.load.engine.cache.DiskCache
import com.bumptech.glide.load.engine.cache.DiskLruCacheWrapper
import com.bumptech.glide.load.engine.cache.LruResourceCache
import com.bumptech.glide.load.engine.cache.MemorySizeCalculator
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import com.hjq.http.EasyConfig
import com.prisatec.jiuding.R
import java.io.File
import java.io.InputStream

/**
 *    desc   : Glide 通用配置
 */
@GlideModule
class GlideConfig : AppGlideModule() {

    companion object {
        /**
         * 500 * 1024 * 1024 = 524,288,000 bytes, which still fits in an Int; it is widened to Long
         * when the disk cache is created.
         */
        private const val IMAGE_DISK_CACHE_MAX_SIZE : Int = 500 * 1024 * 1024  // 设置图片加载缓存的最大容量为 500 MB
    }

    override fun applyOptions(context: Context, builder: GlideBuilder) {

        // 设置应用程序内部缓存目录
        val diskCacheDirectory = File(context.cacheDir, "glide")
        // A plain file at this path would block mkdirs from making the folder, so it is removed
        // first.
        if (diskCacheDirectory.exists() && diskCacheDirectory.isFile) {
            // 同名文件占用了缓存目录路径，先删除
            diskCacheDirectory.delete()
        }
        // 缓存目录不存在时创建
        if (!diskCacheDirectory.exists()) {
            diskCacheDirectory.mkdirs()
        }

        // 设置图片磁盘缓存大小
        builder.setDiskCache(DiskCache.Factory { DiskLruCacheWrapper.create(diskCacheDirectory, IMAGE_DISK_CACHE_MAX_SIZE.toLong()) }) // 内部缓存目录

        // The calculator derives default sizes from the device's memory; for example, a 20 MB
        // default memory cache becomes 24 MB after the 1.2 factor.
        val calculator = MemorySizeCalculator.Builder(context).build()
        // 设置图片内存缓存大小
        val memoryCacheSize = calculator.memoryCacheSize
        // 设置图片池缓存大小
        val bitmapPoolSize = calculator.bitmapPoolSize
        // 根据手机内置大小缓存 * 1.2 进行内存缓存
        builder.setMemoryCache(LruResourceCache((memoryCacheSize * 1.2).toLong()))
        // 根据手机内置大小缓存 * 1.2 进行图片池缓存
        builder.setBitmapPool(LruBitmapPool((bitmapPoolSize * 1.2).toLong()))

        // 通用的加载动画和异常提示
        builder.setDefaultRequestOptions(RequestOptions().placeholder(R.drawable.image_loading_ic)
            .error(R.drawable.image_error_ic))
    }

    /**
     * Replacing the GlideUrl-to-InputStream loader makes network images load through the same
     * client as the app's other HTTP requests.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        // 替换 Glide 的默认请求框架
         registry.replace(
            GlideUrl::class.java, InputStream::class.java,
            OkHttpLoader.Factory(EasyConfig.getInstance().getClient()))
    }

    /**
     * Returning false makes Glide skip looking for modules declared in the manifest.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
