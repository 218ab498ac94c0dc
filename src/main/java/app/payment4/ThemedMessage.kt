/*
 * Serializable message piece with key, text, link, style and colour, each nullable.
 */
package app.payment4

import java.io.Serializable

class ThemedMessage(
  val key: String?,
  val content: String?,
  val url: String?,
  val style: String?,
  val color: String?
) : Serializable
