/*
 * Exposes a single ModuleLoader, named koin, to whatever implements it.
 */
package di.koin

import module.loader.ModuleLoader

interface KoinHolder {
    val koin: ModuleLoader
}
