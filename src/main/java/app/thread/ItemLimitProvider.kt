/*
 * Supplies the page, minimum and maximum item limits by passing the fixed values 200, 100 and 200
 * through the constraint applier.
 */
package app.thread

import app.limit.LimitConstraintApplier

class ItemLimitProvider(
    private val limitConstraintApplier: LimitConstraintApplier
) : LimitProvider {

    override fun getPageLimit(): Int = limitConstraintApplier.applyLimit(200)

    override fun getMinLimit(): Int = limitConstraintApplier.applyLimit(100)

    override fun getMaxLimit(): Int = limitConstraintApplier.applyLimit(200)
}
