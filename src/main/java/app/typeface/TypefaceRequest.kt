package app.typeface

/**
 * What a typeface is asked for: the family, weight, style and allowed synthesis. Equal requests
 * share one entry of [TypefaceLoader]'s cache.
 */
internal data class TypefaceRequest(
    val fontFamily: Any?,
    val fontWeight: FontWeight,
    val fontStyle: FontStyle,
    val fontMatchType: FontMatchType,
)
