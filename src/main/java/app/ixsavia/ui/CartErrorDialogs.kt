/*
 * Builds MaterialDialog error popups for a failed Result. createResultDialog picks the dialog by
 * the throwable's type: out-of-stock, maximum quantity, or a generic dialog showing the exception
 * message. It then adds the caller's dismiss callback and sets cancelability from the error's
 * fatal flag. The three builders only set text and a positive button that dismisses, so anything
 * that should happen afterwards belongs in the onDismiss callback.
 */
package app.ixsavia.ui

import android.content.Context
import app.common.Result
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.callbacks.onDismiss
import com.velrerex.ixsavia.R
import com.velrerex.ixsavia.feature.cart.CartViewModelItemsNotSynchronizedException
import com.velrerex.ixsavia.feature.cart.CartViewModelMaximumQuantityReachedException

/**
 * Shows the throwable's own message, or the unknown_error string when that message is null.
 */
fun createErrorDialog(context: Context, resultError: Result.Error<*>): MaterialDialog {
    return MaterialDialog(context).apply {
        message(
            text = resultError.throwable.message
                ?: context.getString(R.string.unknown_error)
        )
        positiveButton(android.R.string.ok) { dismiss() }
    }
}

fun createResultDialog(
    context: Context,
    resultError: Result.Error<*>,
    onDismiss: (() -> Unit)? = null,
): MaterialDialog {
    // The match is on the exact exception classes, so any other throwable, including a plain cart
    // exception, falls to the generic dialog.
    val cartItemsDialog = when (resultError.throwable) {
        is CartViewModelItemsNotSynchronizedException -> createOutOfStockDialog(
            context,
            resultError
        )

        is CartViewModelMaximumQuantityReachedException -> createMaxQuantityDialog(
            context,
            resultError
        )

        else -> createErrorDialog(context, resultError)
    }
    // The callback runs on every dismissal, whether from a button, the back key or an outside
    // touch, and is skipped when null.
    cartItemsDialog.onDismiss { onDismiss?.invoke() }
    cartItemsDialog.apply {
        // A fatal error turns off back-key and outside-touch cancelling, so the positive button is
        // the only way to close the dialog.
        cancelable(!resultError.isFatal)
        cancelOnTouchOutside(!resultError.isFatal)
        positiveButton { dismiss() }
    }

    return cartItemsDialog
}

fun createOutOfStockDialog(
    context: Context,
    resultError: Result.Error<*>
): MaterialDialog {
    return MaterialDialog(context).apply {
        title(R.string.items_out_of_stock_title)
        message(R.string.items_out_of_stock_content)
        positiveButton(R.string.retry) { dismiss() }
    }
}

fun createMaxQuantityDialog(
    context: Context,
    resultError: Result.Error<*>
): MaterialDialog {
    return MaterialDialog(context).apply {
        title(R.string.maximum_quantity_reached_title)
        message(R.string.maximum_quantity_reached_text)
        positiveButton(android.R.string.ok) { dismiss() }
    }
}
