/*
 * Builds a RootChecker backed by a RootBeer instance for the given context.
 */
package app.joker.factory

import android.content.Context
import root.detection.RootBeerChecker
import root.detection.RootChecker
import com.scottyab.rootbeer.RootBeer

class BannerFactory {

    fun createBanner(context: Context): RootChecker = RootBeerChecker(RootBeer(context))
}
