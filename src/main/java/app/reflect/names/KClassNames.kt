package app.reflect.names

import app.reflect.platform.ReflectTools
import kotlin.reflect.KClass

private val names: MutableMap<KClass<*>, String> = ReflectTools.createMap()

/**
 * The first lookup computes the name through ReflectTools and caches it. Later lookups reuse the
 * cached value.
 */
fun KClass<*>.nameOf(): String = names[this] ?: computeName()

/** [nameOf] for callers that pass the class as an argument. */
@JvmName("nameOfClass")
fun nameOf(clazz: KClass<*>): String = clazz.nameOf()

fun KClass<*>.computeName(): String {
    val name = ReflectTools.getClassName(this)
    names[this] = name
    return name
}
