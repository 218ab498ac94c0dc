/*
 * Adds a class to a factory definition's bound classes, then registers that factory in the
 * registry under a key built from the class and the definition's qualifiers.
 */
package app.di2

import app.di.core.QualifierKeys
import app.di.registry.InstanceRegistry
import app.koin.instance.InstanceFactory
import kotlin.reflect.KClass

fun Pair<InstanceRegistry, InstanceFactory<*>>.registerClass(
    clazz: KClass<*>
): Pair<InstanceRegistry, InstanceFactory<*>> {
    this.second.definition.classes = this.second.definition.classes.plus(clazz)
    val key = QualifierKeys.createKey(clazz, this.second.definition.qualifier, this.second.definition.classQualifier)
    this.first.registerFactory(key, this.second, true)
    return this
}
