package app.di3

/**
 * App component Provider to provide a component.
 */

interface AppComponentProvider {

    /**
     * Returns the application graph that callers use to reach its bindings and child component
     * factories.
     */
    val appComponent: AppComponent

}
