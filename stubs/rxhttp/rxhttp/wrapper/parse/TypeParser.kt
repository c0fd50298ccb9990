// Stand-in for rxhttp (liujingxing/rxhttp 2.x/3.x runtime): not served; written from the app's calls.
package rxhttp.wrapper.parse

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * A parser that knows its result type: either given, or read from the type argument that a
 * subclass (e.g. `object : ResponseParser<Foo>() {}`) binds.
 */
abstract class TypeParser<T> : Parser<T> {

    protected val types: Array<Type>

    protected constructor() {
        types = arrayOf(typeArgumentOf(javaClass))
    }

    constructor(type: Type) {
        types = arrayOf(type)
    }

    private companion object {
        /** The first type argument bound on the way up from [cls] to TypeParser. */
        fun typeArgumentOf(cls: Class<*>): Type {
            val superType = cls.genericSuperclass
            if (superType is ParameterizedType) {
                val arg = superType.actualTypeArguments[0]
                if (arg !is java.lang.reflect.TypeVariable<*>) return arg
            }
            val parent = cls.superclass
            if (parent == null || parent == TypeParser::class.java) {
                throw RuntimeException("Missing type parameter.")
            }
            return typeArgumentOf(parent)
        }
    }
}
