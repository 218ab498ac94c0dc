package app.order.game

import com.velrerex.android.web.v6.io.model.Order
import javax.inject.Inject
import otpgame.OtpGameUiModel

/**
 * Offers the waiting game on the order tracking screen while the order is on its way. No game (its
 * icon and Flutter route) ships with this build, so none is offered yet.
 */
class OtpGameUiMapper @Inject constructor() {

    fun buildOtpGameModel(order: Order): OtpGameUiModel? =
        null
}
