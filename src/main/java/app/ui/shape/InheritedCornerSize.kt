/*
 * A stateless singleton CornerSize with no fields of its own.
 */
package app.ui.shape

object InheritedCornerSize : CornerSize()
