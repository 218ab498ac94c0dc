/*
 * Serializable pairing of a card status, named by a string value, with an optional card.
 */
package app.payment4

import java.io.Serializable

class CardStatusInfo(val status: CardStatus, val card: CardScheme2?) : Serializable {

  sealed class CardStatus(val value: String) : Serializable {
    object Available : CardStatus("available")
    object NoMethod : CardStatus("no_method")
    object NoDefault : CardStatus("no_default")
    /**
     * Custom never equals a fixed object, even with the same string, because equals is not
     * overridden.
     */
    class Custom(value: String) : CardStatus(value)
  }
}
