/*
 * Renders a vendor as "id:hasStorePriceTag", for example "42:true", for listing events.
 */
package analytics.events

import app.vendor.ui.VendorUiData

internal object VendorIdFormatter : ((VendorUiData) -> CharSequence) {
    override fun invoke(vendor: VendorUiData): CharSequence {
        return "${vendor.id}:${vendor.storePriceTag != null}"
    }
}
