/*
 * Describes a help ticket as exchanged in JSON, with SerialName mapping snake_case keys, including
 * has_child? with its question mark, onto Kotlin properties. Each ticket nests a list of Action
 * entries and a list of HsImageData images.
 */
package com.velrerex.net.ticket

import com.velrerex.net.HsImageData
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** Data Transfer Object containing data for help ticket. */
@Serializable
class HsTicket(
  val code: String,
  @SerialName("parent_code")
  val parentCode: String,
  val kind: String,
  val title: String,
  @SerialName("content_html")
  val contentHtml: String,
  @SerialName("action_content")
  val actionContent: String?,
  @SerialName("has_child?")
  val hasChild: Boolean,
  val actions: List<Action>,
  val images: List<HsImageData>
) {
  /**
   * Data may arrive as JSON null, and action_type stays a raw string until mapped into a domain
   * action type.
   */
  @Serializable
  class Action(
    val data: Data?,
    @SerialName("action_type")
    val actionType: String
  ) {
    @Serializable
    class Data(val phone: String)
  }
}
