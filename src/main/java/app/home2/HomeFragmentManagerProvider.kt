/*
 * Supplies the navigator that owns the home segment fragments, or null.
 */
package app.home2

interface HomeFragmentManagerProvider {
    fun getHomeFragmentManager(): HomeFragmentNavigator?

}
