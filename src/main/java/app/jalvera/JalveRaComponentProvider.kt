package app.jalvera

/**
 * The application object must implement this for jalveRaInjector() to work.
 */
interface JalveRaComponentProvider {
    fun getInjector(): JalveRaInjector
}
