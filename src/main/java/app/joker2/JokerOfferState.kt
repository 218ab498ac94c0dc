/*
 * Lists the lifecycle states of an offer: Available carries the offer and its text provider, and
 * the others carry no data. asAvailable is an unchecked cast that throws for every other state.
 */
package app.joker2

import com.velrerex.joker.menu.TextProvider

sealed class JokerOfferState {

    class Available(val offerInfo: JokerOfferInfo, val textProvider: TextProvider) : JokerOfferState()

    object Expired : JokerOfferState()

    object Dismissed : JokerOfferState()

    object Loading : JokerOfferState()

    object Unavailable : JokerOfferState()

    object Failed : JokerOfferState()
}

fun JokerOfferState.asAvailable(): JokerOfferState.Available = this as JokerOfferState.Available

fun JokerOfferState.isAvailable() = this is JokerOfferState.Available
