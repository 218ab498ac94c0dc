/*
 * Voucher-code dialog callback that forwards each entered code to presenter.addVoucher.
 */
package com.velrerex.android.web.v6.screens.myvouchers.current.view

import app.coupons.SearchTextListener

class RedeemVoucherCallback(private val fragment: AvailableVouchersFragment) : SearchTextListener {
    override fun onTextChanged(voucherCode: String) {
        fragment.presenter.addVoucher(voucherCode)
    }
}
