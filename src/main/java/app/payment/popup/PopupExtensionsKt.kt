/*
 * Extension functions on FragmentActivity and Fragment that read string and drawable resources,
 * build a configuration object and hand it to a dialog or popup fragment or to a toast-style
 * dialog. The info popup path runs in two steps: showTabbyInfoPopup builds three fixed
 * PopupInfoItem entries and passes them to showInfoPopup, which wraps them in an InfoPopupFragment
 * configuration. showThrowablePopup picks its message from a chain of fallbacks. finishWithResult
 * ends the host activity. The JvmName makes these functions visible to Java as static methods of
 * PopupExtensionsKt.
 */
@file:JvmName("PopupExtensionsKt")

package app.payment.popup

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.Fragment
import app.infodialog.ToastInfoDialog
import app.infodialog.config.CoralStyle
import app.infodialog.config.InfoDialogConfig
import app.infodialog.config.PositionTop
import app.infopopup.PopupInfoItem
import com.velrerex.coreui.popups.HsPopupDialogFragment
import com.velrerex.net.Errors
import com.velrerex.payment.R
import com.velrerex.payment.component.popup.PaymentDialogFragment
import com.velrerex.payment.screens.infopopup.view.InfoPopupFragment
import com.velrerex.payment.screens.paylater.PayLaterPopupFragment

/**
 * The cancel text goes on the negative button and the change-payment text on the positive one.
 * requestCode defaults to 0 and is passed unchanged to PaymentDialogFragment.show.
 */
public fun FragmentActivity.showCvvPaymentDialog(requestCode: Int = 0) {
    val cancelPaymentText = getString(R.string.cancel_payment_on_cvv)
    val changePaymentText = getString(R.string.change_payment_on_cvv)
    PaymentDialogFragment.show(
        this,
        requestCode,
        PaymentDialogFragment.PaymentDialogConfiguration(
            negativeButtonText = cancelPaymentText,
            positiveButtonText = changePaymentText,
        ),
    )
}

public fun FragmentActivity.showErrorPopup(errorMessage: String) {
    val errorTitle = getString(R.string.error_title)
    val okText = getString(R.string.ok)
    // The request code is fixed at 0 and closeButtonSupported is false, so the only button
    // configured is the positive OK button.
    HsPopupDialogFragment.showFromActivity(
        this,
        0,
        HsPopupDialogFragment.RequestConfig(
            contentTitle = errorTitle,
            contentText = errorMessage,
            positiveButtonText = okText,
            closeButtonSupported = false,
        ),
    )
}

public fun FragmentActivity.showThrowablePopup(throwable: Throwable?) {
    val errors = throwable as? Errors
    // Only the details of the first entry in the errors list are used. getOrNull(0) yields null on
    // an empty list instead of throwing.
    val detailMessage = errors
        ?.errors
        ?.getOrNull(0)
        ?.details

    // The fallback order is the first error's details, then the throwable's message, then the
    // generic error string. For example, a null throwable yields the generic string.
    val errorMessage = detailMessage ?: throwable?.message ?: getString(R.string.error_generic)

    val errorDialogConfig = InfoDialogConfig(
        message = errorMessage,
        style = CoralStyle,
        icon = R.drawable.ic_filled_error,
        position = PositionTop,
    )
    // Errors appear as a toast-style dialog at the top, with CoralStyle and the error icon, rather
    // than as a fragment popup.
    ToastInfoDialog(this, errorDialogConfig).show()
}

public fun FragmentActivity.showInfoPopup(
    mainImage: Int,
    mainTitle: String,
    mainSubtitle: String,
    popupInfoItem: List<PopupInfoItem>,
) {
    InfoPopupFragment.show(
        this,
        configuration = InfoPopupFragment.InfoPopupConfig(
            mainImage = mainImage,
            mainTitle = mainTitle,
            mainSubtitle = mainSubtitle,
            popupInfoItem = popupInfoItem,
        ),
    )
}

public fun FragmentActivity.showPayLaterPopup(title: String?) {
    // A null title shows nothing and raises no error.
    if (title != null) {
        PayLaterPopupFragment.show(
            this,
            configuration = PayLaterPopupFragment.PayLaterPopupConfig(title = title),
        )
    }
}

public fun FragmentActivity.showTabbyInfoPopup() {
    val mainImage = R.drawable.ic_tabby_badge_light
    val mainTitle = getString(R.string.tabby_popup_title)
    val mainSubtitle = getString(R.string.tabby_popup_description)

    // There are three items in a fixed order, each built from a title, a description and an icon
    // resource.
    val popupInfoItems = listOf(
        PopupInfoItem(
            getString(R.string.tabby_popup_item_one_title),
            getString(R.string.tabby_popup_item_one_description),
            R.drawable.ic_calendar,
        ),
        PopupInfoItem(
            getString(R.string.tabby_popup_item_two_title),
            getString(R.string.tabby_popup_item_two_description),
            R.drawable.ic_percentage,
        ),
        PopupInfoItem(
            getString(R.string.tabby_popup_item_three_title),
            getString(R.string.tabby_popup_item_three_description),
            R.drawable.ic_transaction,
        ),
    )

    showInfoPopup(mainImage, mainTitle, mainSubtitle, popupInfoItems)
}

/**
 * requireActivity throws IllegalStateException if the fragment is not attached. The result is set
 * before finish() so the caller receives it.
 */
public fun Fragment.finishWithResult(resultCode: Int) {
    val fragmentActivity = requireActivity()
    fragmentActivity.setResult(resultCode)
    fragmentActivity.finish()
}
