// Stand-in for rxhttp (liujingxing/rxhttp 2.x/3.x runtime): not served; written from the app's calls.
package rxhttp.wrapper.param

import java.io.File
import java.net.URLConnection
import okhttp3.FormBody
import okhttp3.MediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody

/** Form body; with a file it is sent as multipart/form-data. */
class FormParam(url: String, method: String) : Param<FormParam>(url, method) {

    private val fields = ArrayList<Pair<String, String>>()
    private val files = ArrayList<Pair<String, File>>()

    fun add(key: String, value: Any?): FormParam {
        if (value != null) fields.add(key to value.toString())
        return this
    }

    fun addAll(map: Map<String, *>): FormParam {
        for ((k, v) in map) add(k, v)
        return this
    }

    fun addFile(key: String, file: File): FormParam {
        files.add(key to file)
        return this
    }

    override fun getRequestBody(): RequestBody {
        if (files.isEmpty()) {
            val form = FormBody.Builder()
            for ((k, v) in fields) form.add(k, v)
            return form.build()
        }
        val multipart = MultipartBody.Builder().setType(MultipartBody.FORM)
        for ((k, v) in fields) multipart.addFormDataPart(k, v)
        for ((k, file) in files) {
            val type = URLConnection.guessContentTypeFromName(file.name) ?: "application/octet-stream"
            multipart.addFormDataPart(k, file.name, RequestBody.create(MediaType.parse(type), file))
        }
        return multipart.build()
    }
}
