/*
 * Each call assembles a ScreenshotStorage from ShopSponsoringPlacement2.instance's store,
 * directory and loggingController, a new BitmapScaler, a BitmapSaver over its configurations, and
 * AppConfig's executor, all passed positionally.
 */
package app.providers

import app.bitmap.BitmapSaver
import app.bitmap.BitmapScaler
import app.attachment3.AppConfig
import sessionreplay.ScreenshotStorage

object ReportStoreProvider : () -> ScreenshotStorage {

    override fun invoke(): ScreenshotStorage =
        ScreenshotStorage(
            ShopSponsoringPlacement2.instance.store,
            BitmapScaler(),
            ShopSponsoringPlacement2.instance.directory,
            BitmapSaver(ShopSponsoringPlacement2.instance.configurations),
            AppConfig.getExecutor(),
            ShopSponsoringPlacement2.instance.loggingController
        )
}
