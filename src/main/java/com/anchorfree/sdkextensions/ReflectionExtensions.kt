/*
 * Reflectively reads the first type argument of the first interface declared directly on the
 * receiver's class, and throws IllegalArgumentException when there is no such interface or it is
 * not parameterized.
 */
package com.anchorfree.sdkextensions

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type

//Find 1st generic type of 1st interface that object implements
fun Any.getInterfaceGenericType(): Type {
    val interfaces = this.javaClass.genericInterfaces
    if (interfaces.isEmpty() || interfaces[0] !is ParameterizedType) {
        throw IllegalArgumentException("Object has no interface with generic")
    }
    val types = (interfaces[0] as ParameterizedType).actualTypeArguments
    if (types.isEmpty()) {
        throw IllegalArgumentException("Object has no interface with generic")
    }
    return types[0]
}
