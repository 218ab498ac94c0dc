package app.ui.helpers

import android.content.Context
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.google.android.material.textfield.TextInputLayout
import com.velrerex.coreui.infocards.HsInfoCard
import home.campaign.dpToPxInt
import viewextensions.LayoutDirectionUtils

fun TextInputLayout.clearError() {
    // Disabling the error also collapses the space reserved for the error text.
    error = null
    isErrorEnabled = false
}

fun Context.getColorCompat(@ColorRes colorRes: Int): Int =
    ContextCompat.getColor(this, colorRes)

fun HsInfoCard.setCardPadding(padding: Int): HsInfoCard {
    // Padding is taken in dp and applied at the end edge: left in RTL, right in LTR.
    return if (LayoutDirectionUtils.isRtl(this)) {
        applyPadding(left = padding.dpToPxInt(context))
    } else {
        applyPadding(right = padding.dpToPxInt(context))
    }
}

/** Pads the card's container by the given pixels; sides not given get none. */
private fun HsInfoCard.applyPadding(left: Int = 0, top: Int = 0, right: Int = 0, bottom: Int = 0): HsInfoCard =
    setContainerPadding(left, top, right, bottom)

/** Sets both clickable state and enabled state */
fun View.setInteractive(interactive: Boolean) {
    isClickable = interactive
    isEnabled = interactive
}


/** Checks if a [View] is fully visible */
fun View.isFullyVisible(): Boolean {
    val bounds = Rect()
    // Fails when the view is clipped or has no visible area on screen.
    return this.getGlobalVisibleRect(bounds) &&
            this.height == bounds.height() &&
            this.width == bounds.width()
}

/** Sets error message only if it's not empty */
fun TextInputLayout.showInputError(errorMessage: String) {
    // An empty message leaves any current error unchanged.
    if (errorMessage.isNotEmpty()) this.error = errorMessage
}

/** Sets text color from a color resource */
fun TextView.setTextColorRes(@ColorRes colorRes: Int) {
    setTextColor(context.getColorCompat(colorRes))
}

/** Sets visibility to VISIBLE or GONE based on boolean condition */
fun View.setVisibleOrGone(isVisible: Boolean) {
    // GONE frees the layout space; INVISIBLE keeps it.
    visibility = if (isVisible) View.VISIBLE else View.GONE
}

/** Sets visibility to VISIBLE or INVISIBLE based on boolean condition */
fun View.setVisibleOrInvisible(isVisible: Boolean) {
    visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
}

fun TextView.setStrikeThrough(isStrikeThrough: Boolean) {
    // Only the strike-through bit changes; other paint flags are kept.
    paintFlags = if (isStrikeThrough) {
        paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
    } else {
        paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
    }
}
