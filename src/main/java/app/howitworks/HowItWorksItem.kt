package app.howitworks

/**
 * One step of the rewards "how it works" list: its title, explanatory body and icon address.
 */
data class HowItWorksItem(
    val title: String,
    val body: String,
    val iconUrl: String
)
