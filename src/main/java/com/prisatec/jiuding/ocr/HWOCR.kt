package com.prisatec.jiuding.ocr

import android.content.Context
import com.prisatec.jiuding.other.http.OcrResponseParser
import com.prisatec.jiuding.other.http.URL
import com.prisatec.jiuding.other.http.show
import rxhttp.awaitResult
import rxhttp.toAwait
import rxhttp.wrapper.param.RxHttp

/**
 * 证件 OCR（华为云 OCR，经服务端 blade-resource/ocr/discern 转发）
 * 返回华为云的识别结果 JSON（{"result": {...}}），失败时提示错误并返回 null
 */
object HWOCR {

    /** 行驶证的识别类型 */
    private const val OCR_TYPE_OF_VEHICLE = "3"

    /**
     * @param side 正反面 front/back
     * @param imageUrl 已上传图片的地址
     * @param ocrType 1身份证 2驾驶证 3行驶证 4道路运输证
     */
    suspend fun ocrService(side: String, imageUrl: String?, ocrType: String): String? =
        RxHttp.postForm(URL.GET_OCR_RESULT)
            .add("side", side)
            .add("url", imageUrl)
            .add("type", ocrType)
            .toAwait(object : OcrResponseParser<String>() {})
            .awaitResult()
            .onFailure { it.show() }
            .getOrNull()

    /**
     * 行驶证识别（AK/SK 方式）。密钥、项目和接口后缀由服务端持有，这里同样经服务端识别
     * @param side 正反面 front/back
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun akSkOcrService(
        context: Context,
        accessKeyId: String,
        secretAccessKey: String,
        projectId: String,
        side: String,
        imageUrl: String?,
        urlSuffix: String,
        type: String
    ): String? = ocrService(side, imageUrl, OCR_TYPE_OF_VEHICLE)
}
