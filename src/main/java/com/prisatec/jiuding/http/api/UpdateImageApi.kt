/*
 * Describes an image upload request for the com.hjq.http library; setImage stores the file and
 * returns the same object so calls can be chained, and Bean maps the JSON fields attachId, domain,
 * link, name and originalName through fastjson annotations.
 */
package com.prisatec.jiuding.http.api

import com.alibaba.fastjson.annotation.JSONField
import com.hjq.http.config.IRequestApi
import com.hjq.http.config.IRequestPath
import java.io.File

class UpdateImageApi : IRequestApi,IRequestPath{

    private var file: File?=null
     fun setImage(image:File?): UpdateImageApi {
        this.file = image
        return this
    }
    override fun getApi(): String {
        return "oss/endpoint/put-file?code=alioss"
    }

    /**
     * Path prefix for the request, set apart from the endpoint string returned by getApi.
     */
    override fun getPath(): String = "blade-resource/"

    data class Bean(
        @JSONField(name = "attachId")
        var attachId: Int? = 0,
        @JSONField(name = "domain")
        var domain: String? = "",
        @JSONField(name = "link")
        var link: String? = "",
        @JSONField(name = "name")
        var name: String? = "",
        @JSONField(name = "originalName")
        var originalName: String? = ""
    )
}
