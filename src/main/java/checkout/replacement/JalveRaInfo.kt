/*
 * Describes out-of-stock items, each paired with suggested replacement items, alongside nullable
 * meta text and nullable attributes. Every nested type is a data class implementing Serializable,
 * so values compare by content and can be serialized together.
 */
package checkout.replacement

import java.io.Serializable

data class JalveRaInfo(
  val meta: Meta?, val outOfStockItems: List<OutOfStockItem>, val attributes: Attributes?)
  : Serializable {
  /**
   * expiresAt and warningAt are plain Long values; no unit or ordering between them is enforced
   * here.
   */
  data class Attributes(
    val expiresAt: Long, val warningAt: Long,
    val vendorId: String,
    val vendorLogoUrl: String, val vendorName: String,
    val suggestionId: String, val orderId: String) : Serializable

  /**
   * Display text only: headers, status colours and text, button labels and timing units, all
   * non-null.
   */
  data class Meta(val cta: Cta, val home: Header, val summary: Header, val timeExpiredNotSelectedSummary: Header,
                  val timeExpiredSelectedSummary: Header, val removeItem: Header,
                  val outOfStockStatus: Status,  val removedStatus: Status,
                  val replacementStatus: Status,
                  val timing: Timing, val replacementLabel: String) : Serializable {
    data class Header(val heading: String, val subtitle: String, val title: String) : Serializable
    data class Status(val bgColor: String, val fontColor: String, val text: String) : Serializable
    data class Cta(val next: String, val nextVar1: String, val submit: String) : Serializable
    data class Timing(val title: String, val minutesUnit: String,
                      val secondsUnit: String, val warning: String) : Serializable
  }

  /**
   * The missing item and its suggestions share the Item type; the suggestion list may be empty.
   */
  data class OutOfStockItem(val outOfStockItem: Item, val replacementSuggestions: List<Item>) : Serializable {
    data class Item(val id: String, val externalId  : String, val sku: String, val name: String, val imageUrl: String,
                    val maxQuantity: Int, val price: Double) : Serializable
  }
}
