/*
 * Each call creates a ReplayLogStorage from AppConfig's executor plus the directory and
 * loggingController read from ShopSponsoringPlacement2.instance.
 */
package app.providers

import app.attachment3.AppConfig
import sessionreplay.ReplayLogStorage

object ConfigStoreProvider : () -> ReplayLogStorage {

    override fun invoke(): ReplayLogStorage =
        ReplayLogStorage(
            AppConfig.getExecutor(),
            ShopSponsoringPlacement2.instance.directory,
            ShopSponsoringPlacement2.instance.loggingController
        )
}
