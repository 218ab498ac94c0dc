/*
 * Contract for a view that redraws itself from the VoucherOnboardInfo passed to updateUi.
 */
package app.voucher.onboarding

import com.velrerex.android.web.v6.io.model.VoucherOnboardInfo

interface VoucherOnboardView {
    fun updateUi(data: VoucherOnboardInfo)
}
