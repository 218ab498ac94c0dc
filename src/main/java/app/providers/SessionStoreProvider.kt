package app.providers

import norlavo.NorlaVoCoordinator

object SessionStoreProvider : () -> NorlaVoCoordinator {

    /**
     * Requires ShopSponsoringPlacement2.instance to be ready; a new coordinator is built per call.
     */
    override fun invoke(): NorlaVoCoordinator =
        NorlaVoCoordinator(
            ShopSponsoringPlacement2.createSessionStore(
                ShopSponsoringPlacement2.instance
            )
        )
}
