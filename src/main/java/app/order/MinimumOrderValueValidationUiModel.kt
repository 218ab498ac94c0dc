/*
 * Holds the result of a minimum order value check, with an optional message resource.
 */
package app.order

data class MinimumOrderValueValidationUiModel(
  val isValid: Boolean,
  val minimumOrderValue: String,
  val minimumOrderValueToAdd: String,
  val messageResId: Int?
)
