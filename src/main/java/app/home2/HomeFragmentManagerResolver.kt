/*
 * Picks which navigator supplier to use, based on a feature flag.
 */
package app.home2

class HomeFragmentManagerResolver(
    private val getHomeFragmentManager: () -> HomeFragmentNavigator?,
    private val flagHolder: FeatureFlagHolder
) {

    /**
     * With the flag on, the injected supplier is used and the per-call fallback is ignored; either
     * path may yield null.
     */
    fun resolve(fallback: () -> HomeFragmentNavigator?): HomeFragmentNavigator? {
        return if (flagHolder.isEnabled())
            getHomeFragmentManager()
        else
            fallback()
    }
}
