package app.di3

import android.app.Application
import dagger.android.AndroidInjector
import java.lang.reflect.Proxy

/**
 * The application graph, built by hand (no annotation processing runs over this tree). Members of
 * [AppComponent] that are overridden here are wired; every other member fails with an error that
 * names it, until its component is wired.
 */
class AppGraph(
    val application: Application,
    val apiLink: String,
) : AppComponent by notWired() {

    /** Members injectors of the Android classes that inject themselves through dagger.android. */
    val androidInjectors = mutableMapOf<Class<*>, (Any) -> Unit>()

    fun androidInjector(): AndroidInjector<Any> = AndroidInjector { instance ->
        val inject = androidInjectors[instance.javaClass]
            ?: throw IllegalArgumentException("No injector is registered for ${instance.javaClass.name}")
        inject(instance)
    }
}

private fun notWired(): AppComponent =
    Proxy.newProxyInstance(AppComponent::class.java.classLoader, arrayOf(AppComponent::class.java)) { _, method, _ ->
        throw UnsupportedOperationException("AppComponent.${method.name} is not wired in AppGraph")
    } as AppComponent
