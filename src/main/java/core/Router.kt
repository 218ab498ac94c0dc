package core

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.text.InputType
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import app.coupons.SearchTextListener
import com.google.android.material.snackbar.Snackbar
import com.velrerex.android.web.R

/**
 * The dialogs, toasts and progress indicator of one screen. At most one progress dialog is shown;
 * the loading, loader and progress calls all drive it.
 */
open class Router(private val activity: Activity) {

    private var progressDialog: AlertDialog? = null

    private val isAlive: Boolean
        get() = !activity.isFinishing && !activity.isDestroyed

    fun showLoading() {
        if (!isAlive || progressDialog?.isShowing == true) return
        val padding = (24 * activity.resources.displayMetrics.density).toInt()
        val progressBar = ProgressBar(activity).apply { setPadding(padding, padding, padding, padding) }
        progressDialog = AlertDialog.Builder(activity).setView(progressBar).setCancelable(false).create().also { it.show() }
    }

    fun hideLoading() {
        progressDialog?.let { if (it.isShowing) it.dismiss() }
        progressDialog = null
    }

    fun showLoader() = showLoading()

    fun hideLoader() = hideLoading()

    fun showProgress() = showLoading()

    fun hideProgress() = hideLoading()

    fun showMessage(message: String?) {
        if (!isAlive || message == null) return
        AlertDialog.Builder(activity).setMessage(message).setPositiveButton(android.R.string.ok, null).show()
    }

    fun showError(message: String?) {
        hideLoading()
        showMessage(message)
    }

    fun showToast(message: String?) {
        if (message == null) return
        Toast.makeText(activity, message, Toast.LENGTH_SHORT).show()
    }

    fun showSnackbar(message: String?) {
        val root = activity.findViewById<View>(android.R.id.content)
        if (root == null || message == null) {
            showToast(message)
            return
        }
        Snackbar.make(root, message, Snackbar.LENGTH_LONG).show()
    }

    /** Builds the confirmation dialog without showing it; the caller shows it. */
    fun showConfirmDialog(
        title: String?,
        message: String?,
        positive: String?,
        negative: String?,
        cancelable: Boolean,
        onPositive: DialogInterface.OnClickListener?,
        onNegative: DialogInterface.OnClickListener?,
    ): AlertDialog {
        val builder = AlertDialog.Builder(activity)
            .setTitle(title)
            .setMessage(message)
            .setCancelable(cancelable)
            .setPositiveButton(positive, onPositive)
        if (negative != null) builder.setNegativeButton(negative, onNegative)
        return builder.create()
    }

    /** Shows a confirmation dialog with one button; onNegative runs when it is cancelled. */
    fun showConfirmDialog(
        title: String?,
        message: String?,
        positive: String?,
        cancelable: Boolean,
        onPositive: DialogInterface.OnClickListener?,
        onNegative: DialogInterface.OnClickListener?,
    ): AlertDialog {
        val dialog = showConfirmDialog(title, message, positive, null, cancelable, onPositive, null)
        if (onNegative != null) dialog.setOnCancelListener { onNegative.onClick(it, DialogInterface.BUTTON_NEGATIVE) }
        if (isAlive) dialog.show()
        return dialog
    }

    /** Shows an OK / cancel dialog; onConfirm runs on OK. */
    fun showDialog(title: String?, message: String?, onConfirm: DialogInterface.OnClickListener?): AlertDialog {
        val dialog = showConfirmDialog(
            title, message, activity.getString(android.R.string.ok), activity.getString(android.R.string.cancel),
            true, onConfirm, null,
        )
        if (isAlive) dialog.show()
        return dialog
    }

    /** Opens the url in the app that handles it (a browser for web links). */
    fun open(url: String?) {
        if (url.isNullOrEmpty()) return
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (intent.resolveActivity(activity.packageManager) != null) activity.startActivity(intent) else showToast(url)
    }

    /**
     * Builds (without showing) the dialog that confirms an added voucher. Its button runs
     * [onClick]; once shown it closes by itself after [autoDismissSeconds] (0 keeps it open).
     */
    fun showVoucherAddedDialog(
        handler: Handler,
        text: String?,
        autoDismissSeconds: Int,
        onClick: View.OnClickListener,
        onDismiss: DialogInterface.OnDismissListener?,
    ): Dialog {
        val dialog = AlertDialog.Builder(activity)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok) { _, _ -> onClick.onClick(null) }
            .create()
        val autoDismiss = Runnable { if (dialog.isShowing && isAlive) dialog.dismiss() }
        dialog.setOnShowListener {
            if (autoDismissSeconds > 0) handler.postDelayed(autoDismiss, autoDismissSeconds * 1000L)
        }
        dialog.setOnDismissListener {
            handler.removeCallbacks(autoDismiss)
            onDismiss?.onDismiss(it)
        }
        return dialog
    }

    /**
     * Builds (without showing) the dialog that tells why a voucher could not be redeemed; its
     * button runs [onTryAgainClickListener]. [orderCount] is the number of orders the user has
     * placed, shown when the voucher needs more of them.
     */
    fun showVoucherDialog(
        handler: Handler,
        message: String?,
        orderCount: Int? = null,
        onTryAgainClickListener: View.OnClickListener,
        context: Context? = null,
    ): Dialog {
        val text = if (orderCount != null && orderCount > 0) "$message ($orderCount)" else message
        val dialog = AlertDialog.Builder(context ?: activity)
            .setMessage(text)
            .setPositiveButton(android.R.string.ok) { _, _ -> onTryAgainClickListener.onClick(null) }
            .create()
        dialog.setOnDismissListener { handler.removeCallbacksAndMessages(null) }
        return dialog
    }

    /** Asks for a voucher or coupon code and hands a non-blank entry to [listener]. */
    fun showAddCouponDialog(listener: SearchTextListener) {
        if (!isAlive) return
        val padding = (20 * activity.resources.displayMetrics.density).toInt()
        val input = EditText(activity).apply {
            inputType = InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_CHARACTERS
            setSingleLine()
        }
        val container = FrameLayout(activity).apply {
            setPadding(padding, padding / 2, padding, 0)
            addView(input)
        }
        AlertDialog.Builder(activity)
            .setTitle(R.string.drawer_entry_vouchers)
            .setView(container)
            .setPositiveButton(android.R.string.ok) { _, _ ->
                val code = input.text.toString().trim()
                if (code.isNotEmpty()) listener.onTextChanged(code)
            }
            .setNegativeButton(android.R.string.cancel, null)
            .show()
    }

    fun showVoucherCodeDialog(listener: SearchTextListener) = showAddCouponDialog(listener)
}
