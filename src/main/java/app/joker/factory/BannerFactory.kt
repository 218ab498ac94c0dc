package app.joker.factory

import android.content.Context
import root.detection.RootBeerChecker
import root.detection.RootChecker
import rootcheck.RootInspector

class BannerFactory {

    /**
     * Each call builds a new checker wrapping a new inspector for the given context.
     */
    fun createBanner(context: Context): RootChecker = RootBeerChecker(RootInspector(context))
}
