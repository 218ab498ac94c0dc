/*
 * Builds a module registry and loads lists of instance registries into it, timing the load and
 * logging the definition count only when the registry's logger accepts INFO.
 */
package module.loader

import app.di.registry.InstanceRegistry
import app.logging5.LogLevel
import app.timing.Timing

class ModuleLoader private constructor() {

    val registry: ModuleRegistry = ModuleRegistry()

    /**
     * This stays true within this class, so every load registers modules eagerly.
     */
    private var eager: Boolean = true

    fun load(modules: List<InstanceRegistry>): ModuleLoader {
        if (registry.logger().isAt(LogLevel.INFO)) {
            val duration = Timing.measure {
                loadModulesUnchecked(modules)
            }
            val count = registry.instanceRegistry().count()
            registry.logger().log("loaded $count definitions - $duration ms")
        } else {
            loadModulesUnchecked(modules)
        }
        // Returns itself so that create().load(...) calls can be chained.
        return this
    }

    private fun loadModulesUnchecked(
        modules: List<InstanceRegistry>
    ) {
        registry.load(modules, eager = this.eager)
    }

    companion object {
        fun create(): ModuleLoader = ModuleLoader()
    }
}
