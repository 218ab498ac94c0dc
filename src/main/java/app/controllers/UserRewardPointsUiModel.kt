/*
 * Holds the points total to display and whether the points view is shown.
 */
package app.controllers

data class UserRewardPointsUiModel(val total: Int = 0, val visible: Boolean)
