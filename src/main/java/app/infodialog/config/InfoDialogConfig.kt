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
 * [SnackbarAction] at the bottom like a snackbar; offsets are in pixels.
 */
sealed class InfoDialogPosition(val xOffset: Int = 0, val yOffset: Int = 0)

object PopupIcon : InfoDialogPosition()

object PositionTop : InfoDialogPosition()

object SnackbarAction : InfoDialogPosition()

/** How long an info dialog stays: [PopupAlignment] is the long duration, [ShortDuration] the short one. */
sealed class InfoDialogDuration

object PopupAlignment : InfoDialogDuration()

object ShortDuration : InfoDialogDuration()

/**
 * What an info dialog shows and how: the message, its colour scheme, an optional icon tinted with
 * the scheme, its place on screen, how long it stays, and whether a divider line closes it.
 */
data class InfoDialogConfig(
    val message: String,
    val style: InfoDialogStyle,
    @DrawableRes val icon: Int? = null,
    val position: InfoDialogPosition = SnackbarAction,
    val duration: InfoDialogDuration = ShortDuration,
    val hasBottomDivider: Boolean = true,
)
