/*
 * Optional text content with optional themed message bindings; both default to null.
 */
package app.payment4

import java.io.Serializable

class ContentBindings(
  val content: String? = null,
  val bindings: List<ThemedMessage>? = null
) : Serializable
