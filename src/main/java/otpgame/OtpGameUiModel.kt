package otpgame

/**
 * The game entry point of the order tracking screen, present only while the game is offered for
 * the order.
 */
class OtpGameUiModel
