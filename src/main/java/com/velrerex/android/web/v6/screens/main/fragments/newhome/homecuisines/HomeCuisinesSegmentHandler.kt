package com.velrerex.android.web.v6.screens.main.fragments.newhome.homecuisines

import app.observer2.ParentListener
import app.home2.CuisinesParams

/**
 * Implementations also receive parent visibility and refresh events.
 */
interface HomeCuisinesSegmentHandler : ParentListener {

    /**
     * Try showing cuisine segment.
     * If not possible don't do
     */
    fun showCuisines(homeCuisinesSegmentModule: CuisinesParams)

}
