/*
 * Reads voucher onboarding info from a bundle and passes it to the view.
 */
package app.voucher2

import android.os.Bundle
import app.voucher.onboarding.VoucherOnboardView
import com.velrerex.android.web.v6.io.model.VoucherOnboardInfo

class VoucherBundleHandler(private val view: VoucherOnboardView) {
    fun handleBundle(key: String, bundle: Bundle) {
        // The key must map to a VoucherOnboardInfo, or the cast throws before the view updates.
        val voucherInfo = bundle.get(key) as VoucherOnboardInfo
        view.updateUi(voucherInfo)
    }
}
