/*
 * Each call creates a StorageLimitsController from the configurations held by
 * ShopSponsoringPlacement2.instance.
 */
package app.providers

import sessionreplay.StorageLimitsController

object DiagnosticsProvider : () -> StorageLimitsController {

    override fun invoke(): StorageLimitsController =
        StorageLimitsController(ShopSponsoringPlacement2.instance.configurations)
}
