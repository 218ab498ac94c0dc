/*
 * Assembles the deserialized module descriptor and runtime components for classes visible through
 * one ClassLoader. createFromClassLoader is the only way to build it. It gives ModuleDataFactory a
 * finder for the given loader, a second finder for the loader of Kotlin's Unit class, and a source
 * finder. It then keeps the descriptor and wraps the components together with the first finder.
 */
package classloading

import classfinder.ModuleDataFactory
import deserialization.ModuleDescriptor
import app.inline.PackageFragmentProvider

class RuntimeModuleData private constructor(
    val moduleDescriptor: ModuleDescriptor,
    val components: RuntimeComponents
) {
    val packageFragmentProvider: PackageFragmentProvider
        get() = moduleDescriptor.packageFragmentProvider

    companion object {
        fun createFromClassLoader(classLoader: ClassLoader): RuntimeModuleData {
            val finder = ClassLoaderKotlinFinder(classLoader)
            val moduleData = ModuleDataFactory.createModuleData(
                finder,
                ClassLoaderKotlinFinder(Unit::class.java.classLoader),
                ClassLoaderSourceFinder(classLoader),
                "runtime module for $classLoader",
                RuntimeErrorReporter,
                RuntimeSourceElementFactory
            )
            val moduleDescriptor = moduleData.deserialization.moduleDescriptor
            val components = moduleData.components
            val runtimeComponents = RuntimeComponents(components, finder)
            return RuntimeModuleData(moduleDescriptor, runtimeComponents)
        }
    }
}
