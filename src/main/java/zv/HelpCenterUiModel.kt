package zv

/**
 * What the help center container acts on: the order the help is about (none for general help)
 * and, where its action first asks the user to confirm, the confirmation's title and action text.
 */
data class HelpCenterUiModel(
    val orderId: Int?,
    val confirmationTitle: String?,
    val confirmationAction: String?,
)
