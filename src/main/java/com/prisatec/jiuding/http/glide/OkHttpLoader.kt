/*
 * Adapts an OkHttp Call.Factory into a Glide model loader. GlideConfig registers the Factory,
 * which builds loaders that share one call factory. Each load pairs the GlideUrl, as its cache
 * key, with an OkHttpFetcher built from that call factory.
 */
package com.prisatec.jiuding.http.glide

import com.bumptech.glide.load.Options
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import okhttp3.Call
import java.io.InputStream

class OkHttpLoader private constructor(private val mFactory: Call.Factory) : ModelLoader<GlideUrl, InputStream> {

    override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options): ModelLoader.LoadData<InputStream> {
        return ModelLoader.LoadData(model, OkHttpFetcher(mFactory, model))
    }

    /**
     * Accepting every GlideUrl means this loader takes all such loads once it is registered.
     */
    override fun handles(url: GlideUrl): Boolean {
        return true
    }

    class Factory(private val mFactory: Call.Factory) : ModelLoaderFactory<GlideUrl, InputStream> {

        override  fun build(multiFactory: MultiModelLoaderFactory): ModelLoader<GlideUrl, InputStream> {
            return OkHttpLoader(mFactory)
        }
        override fun teardown() {
        }
    }
}
