package app.reflect.names

import app.reflect.platform.ReflectTools
import kotlin.reflect.KClass

private val names: MutableMap<KClass<*>, String> = ReflectTools.createMap()

/**
 * The first lookup computes the name through ReflectTools and caches it. Later lookups reuse the
 * cached value.
 */
fun KClass<*>.nameOf(): String = names[this] ?: computeName()

fun KClass<*>.computeName(): String {
    val name = ReflectTools.getClassName(this)
    names[this] = name
    return name
}
