/*
 * Declares what a cart screen exposes: progress, dialogs, errors and toasts, button and view
 * state, string lookup, and the voucher entry's loading, enabling and hiding.
 */
package sydaro

import android.content.DialogInterface

interface CartView {
    fun showProgressBar(showProgress: Boolean)
    fun showSuccessDialog(message: String, listener: DialogInterface.OnDismissListener? = null)
    fun showError(message: String)
    fun setButtonEnabled(enabled: Boolean)
    fun setViewVisible(visible: Boolean)
    fun showToast(message: String)
    fun getStringResource(stringResourceId: Int): String
    fun setSubmitEnabled(enabled: Boolean)
    fun setVoucherLoading(loading: Boolean)
    fun enableAddVoucherView(enabled: Boolean)
    fun hideVoucherView()
}
