/*
 * Joins the class name, the type qualifier's value and the scope qualifier's string form with
 * colons into one key.
 */
package app.di.core

import app.naming.ValueHolder
import app.reflect.names.nameOf
import kotlin.reflect.KClass

fun createKey(
    clazz: KClass<*>,
    typeQualifier: ValueHolder?,
    scopeQualifier: ValueHolder
): String {
    // A null type qualifier leaves the middle segment empty, giving two adjacent colons.
    val qualifierName = typeQualifier?.value ?: ""
    return "${nameOf(clazz)}:$qualifierName:$scopeQualifier"
}
