/*
 * Adapts the RootBeer library's check to the RootChecker interface.
 */
package root.detection

import com.scottyab.rootbeer.RootBeer

class RootBeerChecker(private val rootBeer: RootBeer) : RootChecker {
    override fun isRooted(): Boolean {
        return rootBeer.isRooted()
    }
}
