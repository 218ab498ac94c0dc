/*
 * Creates a ModuleLoader and lets an optional lambda configure it.
 */
package app.di2

import module.loader.ModuleLoader

fun module(loader: ((ModuleLoader) -> Unit)?): ModuleLoader {
    val appModule = module.loader.ModuleLoader.create()
    loader?.invoke(appModule)
    return appModule
}
