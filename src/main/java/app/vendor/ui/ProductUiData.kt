/*
 * Holds a nested-dishes display flag and an optional action listener, with hand-written equality,
 * hashing and text form over both of them.
 */
package app.vendor.ui

import vendor3.VendorActionListener

class ProductUiData(
    val showNestedDishes: Boolean = false,
    val productActionCallback: VendorActionListener? = null
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is ProductUiData) {
            return false
        } else {
            if (showNestedDishes != other.showNestedDishes) {
                return false
            }
            if (productActionCallback != other.productActionCallback) {
                return false
            }
            return true
        }
    }


    /**
     * Combines the flag as 1 or 0 with the callback's hash. A null callback hashes to 0 through
     * Kotlin's nullable hashCode, so true with no callback gives 31*1+0 = 31.
     */
    override fun hashCode(): Int {
        var result = if (showNestedDishes) 1 else 0
        result = 31 * result + productActionCallback.hashCode()
        return result
    }

    override fun toString(): String {
        return "UIProductData(" +
            "showNestedDishes=$showNestedDishes" +
            ", productActionCallback=$productActionCallback" +
            ")"
    }
}
