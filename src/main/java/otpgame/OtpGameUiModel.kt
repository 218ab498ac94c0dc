package otpgame

import androidx.annotation.DrawableRes

/**
 * The game entry point of the order tracking screen, present only while the game is offered for
 * the order: the icon shown, the Flutter path the icon opens, and the order's transaction id that
 * the shown and clicked events carry.
 */
class OtpGameUiModel(
    @DrawableRes val imageRes: Int,
    val route: String,
    val transactionId: Int
)
