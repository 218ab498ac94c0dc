package app.di.registry2

import app.di.registry.InstanceRegistry
import app.naming.NamedValueFactory
import app.naming.Qualifier
import app.naming.ValueHolder
import module.loader.DependencyContainer
import platform.MapHolder
import scope.OrderTracker

/**
 * Holds the registered scope keys and scope instances, starting with the root scope.
 */
class ScopeRegistry(private val koin: DependencyContainer) {

    /**
     * Keys of all scopes declared by the loaded modules.
     */
    private val scopeKeys: HashSet<ValueHolder> = HashSet()

    /**
     * Scope instances by their key.
     */
    private val scopes: MutableMap<String, OrderTracker> = MapHolder.createMap()

    /**
     * Holds the qualifier shared by the root scope.
     */
    companion object {

        val rootQualifier: Qualifier = NamedValueFactory.create("_") // this is the root scope qualifier
    }

    /**
     * Must stay above init, since properties and init blocks run in declaration order and init
     * reads rootScope.
     */
    val rootScope: OrderTracker = OrderTracker(rootQualifier, name = "_", isRoot = true, koin)

    /**
     * The root scope is registered before any module is loaded.
     */
    init {
        scopeKeys.add(rootScope.valueHolder())
        scopes[rootScope.key()] = rootScope
    }

    /**
     * Registers the scope keys of every given module.
     */
    fun loadModules(modules: List<InstanceRegistry>) {
        modules.forEach(::registerModule)
    }

    private fun registerModule(module: InstanceRegistry) {
        // Keys are kept in a set, so one declared by several modules is stored once; no scope
        // instance is created here.
        scopeKeys.addAll(module.modules)
    }

}
