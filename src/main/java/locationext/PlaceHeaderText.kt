package locationext

import app.model.Place2

/**
 * The header title for a delivery place: its type name in the app language (Arabic or English),
 * falling back to the display name and then the place name; "" when none is known.
 */
fun Place2.getTimeEstimation(isArabic: Boolean): String {
    val typeName = if (isArabic) specificTypeName else specificTypeNameEn
    return typeName?.takeIf { it.isNotBlank() }
        ?: displayName?.takeIf { it.isNotBlank() }
        ?: name.orEmpty()
}

/**
 * The header subtitle for a delivery place: its address description, or null when it has none.
 */
fun Place2.getTopTag(): String? = description?.takeIf { it.isNotBlank() }
