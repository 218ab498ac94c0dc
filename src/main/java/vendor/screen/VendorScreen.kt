/*
 * Adapts a Vendor2 to the shop analytics bundle by mapping it to VendorUiData with an empty
 * country code and delegating to ShopScreen.
 */
package vendor.screen

import android.os.Bundle
import app.vendor.ui.VendorMapper
import com.velrerex.vendor.Vendor2

class VendorScreen(
    val extras: ScreenExtras,
    val vendor: Vendor2,
    val position: Int,
) : ScreenBundleProvider() {

    /**
     * Built once and shared by toBundle and getId. The mapped item's own position is set too.
     */
    private val details by lazy {
        ShopScreen(
            extras,
            VendorMapper.toVendorItem(vendor, "").apply { position = this@VendorScreen.position },
            position
        )
    }

    override fun toBundle(): Bundle = details.toBundle()

    override fun getId(): String = details.getId()
}
