package app.basket

import app.feed.entity.IntValueHolder

/**
 * The users who have already seen the vouchers onboarding (table VoucherOnboardingVisitor, one
 * user_id per row).
 */
interface VoucherOnboardingDao {
    /** The stored visitor with this user id, or null when the user has not seen the onboarding. */
    fun findByUserId(userId: Int): IntValueHolder?

    fun count(): Int

    fun clear()

    /** Stores the visitor; storing the same user again keeps one row. */
    fun insert(visitor: IntValueHolder)
}
