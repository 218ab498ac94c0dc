package discountflags

/**
 * The discount presentation a vendor's menu runs with; NEW is the redesigned swimlane.
 */
enum class DiscountVariant {
    OLD,
    NEW;

    fun isNewVariant(): Boolean = this == NEW
}
