package app.typeface

/**
 * One font of a family, described by the [weight] and [style] it was designed with.
 */
internal class FontVariant(
    val weight: FontWeight = FontWeight.Normal,
    val style: FontStyle = FontStyle.Normal,
) {
    override fun equals(other: Any?): Boolean =
        other is FontVariant && weight == other.weight && style == other.style

    override fun hashCode(): Int = 31 * weight.hashCode() + style.hashCode()

    override fun toString(): String = "FontVariant(weight=$weight, style=$style)"
}
