/*
 * Base for voucher screens: on attach it takes the hosting activity as a VouchersListener, through
 * which subclasses report refreshes, failures, code changes and messages.
 */
package com.velrerex.android.web.v6.screens.myvouchers

import android.content.Context

import com.velrerex.android.web.v6.screens.abstraction.BaseFragment

abstract class BaseVouchersFragment : BaseFragment() {

    interface VouchersListener {
        fun onBackPressed2()
        fun onRefreshRequested()
        fun onLoadFailed()
        fun onVoucherCodeChanged(voucherCode: String)
        fun showMessage(message: String)
    }

    protected lateinit var listener: VouchersListener

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // A host without the interface fails at attach time rather than on first use.
        try {
            listener = context as VouchersListener
        } catch (exception: ClassCastException) {
            throw Exception("Caller should implement ${VouchersListener::class.simpleName}", exception)
        }
    }
}
