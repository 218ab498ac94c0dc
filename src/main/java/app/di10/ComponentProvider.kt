package app.di10

/**
 * Holds the grocery graph that [ComponentHolder.initialize] built for the running session. Reading
 * it before that throws IllegalStateException.
 */
object ComponentProvider {
    private var current: AppComponent? = null

    @get:JvmName("currentComponent")
    val component: AppComponent
        get() = current ?: throw IllegalStateException("The grocery component is not initialized")

    @JvmStatic
    fun getComponent(): AppComponent = component

    @JvmStatic
    fun component(): AppComponent = component

    @JvmStatic
    fun get(): AppComponent = component

    @JvmStatic
    fun setComponent(component: AppComponent) {
        current = component
    }

    @JvmStatic
    fun isInitialized(): Boolean = current != null
}
