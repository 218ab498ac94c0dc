/*
 * A Serializable loyalty discount made of eleven fields: ten strings and the Int mov. equals
 * checks every field in declaration order and returns false at the first one that differs.
 * hashCode folds the same eleven fields with a multiplier of 31, so objects that are equal hash
 * the same. A field added to the constructor has to be added to equals, hashCode and toString as
 * well, or two objects differing only in that field will count as equal.
 */
package rewards

import java.io.Serializable

class UserLoyaltyDiscount(
    val id: String,
    val rp: String,
    val discount: String,
    val discountCurrency: String,
    val expiration: String,
    val mov: Int,
    val title: String,
    val detail: String,
    val action: String,
    val checkoutDiscountTitle: String,
    val checkoutDiscountDetail: String
) : Serializable {

    /**
     * Each field has a non-null type, so comparing with != needs no null handling.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserLoyaltyDiscount) return false

        if (id != other.id) return false
        if (rp != other.rp) return false
        if (discount != other.discount) return false
        if (discountCurrency != other.discountCurrency) return false
        if (expiration != other.expiration) return false
        if (mov != other.mov) return false
        if (title != other.title) return false
        if (detail != other.detail) return false
        if (action != other.action) return false
        if (checkoutDiscountTitle != other.checkoutDiscountTitle) return false
        if (checkoutDiscountDetail != other.checkoutDiscountDetail) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + rp.hashCode()
        result = 31 * result + discount.hashCode()
        result = 31 * result + discountCurrency.hashCode()
        result = 31 * result + expiration.hashCode()
        // mov is an Int, which is already a hash value, so it is added directly with no hashCode
        // call.
        result = 31 * result + mov
        result = 31 * result + title.hashCode()
        result = 31 * result + detail.hashCode()
        result = 31 * result + action.hashCode()
        result = 31 * result + checkoutDiscountTitle.hashCode()
        result = 31 * result + checkoutDiscountDetail.hashCode()
        return result
    }

    /**
     * Prints every field, the detail and checkout texts included, in declaration order.
     */
    override fun toString(): String {
        return "UserLoyaltyDiscount(" +
            "id=$id, " +
            "rp=$rp, " +
            "discount=$discount, " +
            "discountCurrency=$discountCurrency, " +
            "expiration=$expiration, " +
            "mov=$mov, " +
            "title=$title, " +
            "detail=$detail, " +
            "action=$action, " +
            "checkoutDiscountTitle=$checkoutDiscountTitle, " +
            "checkoutDiscountDetail=$checkoutDiscountDetail" +
            ")"
    }
}
