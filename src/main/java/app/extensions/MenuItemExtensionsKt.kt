/*
 * Builds display strings from a MenuItem2: names with fallbacks, a price string, and a
 * modifier-availability label built on the required-modifier check.
 */
package app.extensions

import app.checkout.model.MenuItem2

internal fun MenuItem2.displayName(): String =
    if (!shortName.isNullOrEmpty()) shortName.orEmpty() else name.orEmpty()

internal fun MenuItem2.localizedName(): String =
    when {
        !nameEn.isNullOrEmpty() -> nameEn.orEmpty()
        !shortName.isNullOrEmpty() -> shortName.orEmpty()
        !name.isNullOrEmpty() -> name.orEmpty()
        else -> ""
    }

internal fun MenuItem2.validPrice(): String =
    when {
        // A price that is zero, negative or unparsable counts as absent, so price "abc" with
        // listPrice "4.5" yields "4.5", and neither usable gives "0.0".
        price != null && (price?.toDoubleOrNull() ?: 0.0) > 0.0 -> price.orEmpty()
        listPrice != null && (listPrice?.toDoubleOrNull() ?: 0.0) > 0.0 -> listPrice ?: "0.0"
        else -> "0.0"
    }

internal fun MenuItem2.priceText(): String =
    when {
        productId != null -> productId.toString()
        !label.isNullOrEmpty() -> label.orEmpty()
        else -> ""
    }

/**
 * True only if some group with minOption above zero has at least one enabled modifier.
 */
internal fun MenuItem2.hasRequiredModifierOption(): Boolean {
    val groups = modifierGroups
    if (groups.isNullOrEmpty()) return false

    return groups
        .filter { (it.minOption ?: 0) > 0 }
        .any { group -> group.modifiers?.any { it.enabled == true } == true }
}

internal fun MenuItem2.modifierAvailability(): String = when {
    // Null or empty groups give modifier_unavailable before the required check runs; groups
    // present but none required with an enabled modifier give no.
    modifierGroups.isNullOrEmpty() -> "modifier_unavailable"
    hasRequiredModifierOption() -> "yes"
    else -> "no"
}
