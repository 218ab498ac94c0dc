package app.di.registry2

import module.loader.DependencyContainer
import platform.MapHolder

/**
 * Holds property values for the container.
 */
class KoinContextHolder(private val koin: DependencyContainer) {
    /**
     * Property values keyed by name; values may be of any non-null type.
     */
    private val values: Map<String, Any> = MapHolder.createMap()
}
