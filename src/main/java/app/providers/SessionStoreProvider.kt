/*
 * Each call wraps the store that ShopSponsoringPlacement2.createSessionStore builds from the
 * shared instance in a new SessionReplayCoordinator.
 */
package app.providers

import sessionreplay.SessionReplayCoordinator

object SessionStoreProvider : () -> SessionReplayCoordinator {

    override fun invoke(): SessionReplayCoordinator =
        SessionReplayCoordinator(
            ShopSponsoringPlacement2.createSessionStore(
                ShopSponsoringPlacement2.instance
            )
        )
}
