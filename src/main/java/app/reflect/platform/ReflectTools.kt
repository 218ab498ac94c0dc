package app.reflect.platform

import java.util.concurrent.ConcurrentHashMap
import kotlin.reflect.KClass

/** JVM helpers for naming classes and keeping thread-safe caches keyed by them. */
object ReflectTools {

    /** The class's binary name, e.g. `com.example.Outer$Inner`. */
    fun getClassName(kClass: KClass<*>): String = kClass.java.name

    fun <K : Any, V : Any> createMap(): MutableMap<K, V> = ConcurrentHashMap()
}
