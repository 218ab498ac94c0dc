package app.di2

import app.di.registry.InstanceRegistry

/**
 * Create a [InstanceRegistry]
 */
fun createModule(
    createdAtStart: Boolean = false,
    moduleDeclaration: InstanceRegistry.() -> Unit
): InstanceRegistry =
    InstanceRegistry(createdAtStart).apply(moduleDeclaration)
