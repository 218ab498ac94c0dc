/*
 * Exposes a StickyVendorsFetcher through a component that its factory builds from an ObviFenApi.
 */
package obvifen.di

import com.velrerex.net.obvifen.ObviFenApi
import sticky.vendors.fetch.StickyVendorsFetcher

interface ObviFenComponent {
    fun getObviFenComponent(): StickyVendorsFetcher

    interface ObviFenComponentFactory {
        fun create(obviFenApi: ObviFenApi): ObviFenComponent
    }
}
