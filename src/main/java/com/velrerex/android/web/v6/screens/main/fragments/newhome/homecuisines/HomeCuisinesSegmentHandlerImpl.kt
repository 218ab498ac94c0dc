/*
 * Adds the cuisine carousel to the home screen, but only when a remote flag is enabled. The
 * handler resolves a fragment manager from the params and builds the carousel fragment with the
 * params' coordinates. It registers that fragment as an observer and then adds it to the params'
 * container under the segment tags. If the flag is off or no fragment manager resolves, the call
 * does nothing.
 */
package com.velrerex.android.web.v6.screens.main.fragments.newhome.homecuisines

import featureflags.HomeFlags
import app.flags.RemoteFlags
import app.home2.HomeFragmentManagerResolver
import app.home2.CuisinesParams

class HomeCuisinesSegmentHandlerImpl(
    private val fwfHelper: RemoteFlags,
    private val homeFragmentManagerRetriever: HomeFragmentManagerResolver,

    ) : HomeCuisinesSegmentHandler {
    override fun showCuisines(homeCuisinesSegmentModule: CuisinesParams) {
        // The flag is evaluated again on each call, with "home" passed for both string arguments.
        val enabled = fwfHelper.flagRegistry()
            .flagFor(HomeFlags.HOME_CUISINE_CAROUSEL_AB)
            .isEnabled(fwfHelper, "home", "home")

        if (enabled) {
            // The resolver receives a reference to the property rather than its value. A null
            // result skips the whole block.
            homeFragmentManagerRetriever.resolve(homeCuisinesSegmentModule::homeFragmentManager)
                ?.run {
                    val entry = HomeCuisinesCarouselFragment.create(
                        homeCuisinesSegmentModule.latitude,
                        homeCuisinesSegmentModule.longitude
                    )

                    // The fragment is registered as a child listener under the same tag it is
                    // placed with, before it is added to the container.
                    addObserver(Pair(entry, homeCuisinesSegmentModule.homeSegmentsFragmentTags))
                    addFragment(
                        homeCuisinesSegmentModule.fragmentContainerId,
                        entry,
                        homeCuisinesSegmentModule.homeSegmentsFragmentTags
                    )
                }
        }

    }
}
