/*
 * A stateless singleton CornerSize, separate from InheritedCornerSize in when checks.
 */
package app.ui.shape

object UnsetCornerSize : CornerSize()
