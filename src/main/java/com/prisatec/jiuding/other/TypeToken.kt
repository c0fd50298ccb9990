package com.prisatec.jiuding.other

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

/**
 * 用于获取泛型参数的实际类型的抽象类
 * 由于Java的类型擦除，需要通过继承此类来保留泛型信息
 * 
 * 使用方式：
 * val type: Type = object : TypeToken<SomeClass>() {}.type
 * 或
 * val type: Type = TypeToken.getType<SomeClass>()
 */
abstract class TypeToken<T> {
    /**
     * 获取泛型参数的实际类型
     * 通过反射获取当前类（匿名内部类）的父类类型，从而获取泛型参数的实际类型
     */
    val type: Type

    /**
     * The cast only succeeds when the subclass directly extends TypeToken with a type argument;
     * otherwise it throws ClassCastException.
     */
    init {
        // 获取当前类的父类类型（即TypeToken<T>）
        val superclass = javaClass.genericSuperclass as ParameterizedType
        // 获取泛型参数的实际类型
        type = superclass.actualTypeArguments[0]
    }

    companion object {
        /**
         * 内联函数，用于获取指定类型的Type
         * 通过创建匿名内部类TypeToken<T>，利用JVM反射机制获取泛型参数的实际类型
         * 
         * @return 泛型T的实际类型Type对象
         */
        inline fun <reified T> getType(): Type {
           // Reified T makes the anonymous subclass record the concrete type, e.g. List<String>.
           return object: TypeToken<T>(){}.type
        }
    }
}
