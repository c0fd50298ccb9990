// Stand-in for rxhttp (liujingxing/rxhttp 2.x/3.x runtime): not served; written from the app's calls.
@file:JvmName("Converter")

package rxhttp.wrapper.utils

import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import kotlin.reflect.KClass
import okhttp3.Response
import rxhttp.RxHttpPlugins

/** The body converted to [type] by the configured converter. */
@Throws(IOException::class)
fun <R> Response.convert(type: Type): R {
    val body = body() ?: throw IOException("response body is null")
    // This stub always uses the global converter. rxhttp uses the converter the request carries
    // and checks the status first.
    return RxHttpPlugins.getConverter().convert(body, type)
}

/** The body converted to rawType<types...>, e.g. BaseResponse<Foo>. */
@Throws(IOException::class)
fun <R> Response.convertTo(rawType: KClass<*>, vararg types: Type): R =
    convert(ParameterizedTypeImpl(rawType.java, arrayOf(*types)))

private class ParameterizedTypeImpl(
    private val raw: Class<*>,
    private val args: Array<Type>
) : ParameterizedType {
    override fun getRawType(): Type = raw
    override fun getActualTypeArguments(): Array<Type> = args.clone()
    override fun getOwnerType(): Type? = raw.declaringClass

    override fun equals(other: Any?): Boolean = other is ParameterizedType &&
        raw == other.rawType && args.contentEquals(other.actualTypeArguments) &&
        ownerType == other.ownerType

    override fun hashCode(): Int = args.contentHashCode() xor raw.hashCode()

    override fun toString(): String =
        raw.typeName + args.joinToString(", ", "<", ">") { it.typeName }
}
