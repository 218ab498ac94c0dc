/*
 * Names the saved-address kinds, each with an English label, an Arabic label and a lowercase type
 * key that labelForType matches against.
 */
package app.checkout.model

enum class AddressLabel(
    val englishLabel: String,
    val arabicLabel: String,
    val type: String
) {
    HOME("Home", "المنزل", "home"),
    WORK("Work", "العمل", "work"),
    HANGOUT("Hangout", "الاستراحة", "hangout"),
    CAMP("Friend’s House", "منزل صديق", "camp");

    companion object {
        fun labelForType(location: String, isArabic: Boolean): String? {
            // The match ignores case, so "WORK" finds WORK; an unknown type gives null in either
            // language.
            val label = values().find { it.type.equals(location, true) }
            return when {
                isArabic -> label?.arabicLabel
                else -> label?.englishLabel
            }
        }
    }
}
