package app.infodialog.config

import androidx.annotation.DrawableRes

/** Colour scheme of an info dialog: success, error, information, warning. */
sealed class InfoDialogStyle

object GreenStyle : InfoDialogStyle()

object CoralStyle : InfoDialogStyle()

object AquaStyle : InfoDialogStyle()

object YellowStyle : InfoDialogStyle()

/**
 * Where on the screen an info dialog appears: [PopupIcon] centred, [PositionTop] at the top,
 * [SnackbarAction] at the bottom like a snackbar; offsets are in pixels. [offset] is the vertical
 * offset, which a screen may set before showing a dialog at that position.
 */
sealed class InfoDialogPosition(var xOffset: Int = 0, var yOffset: Int = 0) {
    var offset: Int
        get() = yOffset
        set(value) {
            yOffset = value
        }
}

object PopupIcon : InfoDialogPosition()

object PositionTop : InfoDialogPosition()

object SnackbarAction : InfoDialogPosition()

/** How long an info dialog stays: [PopupAlignment] is the long duration, [ShortDuration] the short one. */
sealed class InfoDialogDuration

object PopupAlignment : InfoDialogDuration()

object ShortDuration : InfoDialogDuration()

/**
 * What an info dialog shows and how: the message, its colour scheme, an optional icon tinted with
 * the scheme, whether a divider line closes it, whether it has a close button, an optional confirm
 * button text, its place on screen, how long it stays, its width in pixels (-1 matches the parent)
 * and an optional horizontal padding in pixels.
 */
data class InfoDialogConfig(
    val message: String,
    val style: InfoDialogStyle,
    @DrawableRes val icon: Int? = null,
    val hasBottomDivider: Boolean = true,
    val closable: Boolean = false,
    val confirmText: String? = null,
    val position: InfoDialogPosition = SnackbarAction,
    val duration: InfoDialogDuration = ShortDuration,
    val width: Int = -1,
    val horizontalPadding: Int? = null,
)

typealias DialogStyle = InfoDialogStyle

typealias DialogPosition = InfoDialogPosition

typealias DeliveryEntity = InfoDialogPosition

typealias DialogDuration = InfoDialogDuration
