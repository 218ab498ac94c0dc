/*
 * Runnable queued by DiskLogger.logEntry that writes one CartInitializer entry, with its
 * conditions checked at run time rather than at enqueue time.
 */
package logging.disk;

import app.logs.CartInitializer;

import app.logs.ShopSponsoringPlacement2;

import core.VisibilityState;
import core.AppVisibility;

class EntryLogTask implements Runnable {
        final CartInitializer entry;
        final DiskLogger logger;

        EntryLogTask(DiskLogger diskLogger, CartInitializer cartInitializer) {
                this.logger = diskLogger;
                this.entry = cartInitializer;
        }

        @Override // java.lang.Runnable
        public void run() {
                // Skips when visibility is DISABLED, settings are missing, the level is 0, or the
                // writer was dropped; any non-zero level writes.
                if (AppVisibility.getInstance().getState() != VisibilityState.DISABLED) {
                        ShopSponsoringPlacement2 settings = this.logger.settingsManager.getSettings();
                        BranchesClickListener writer = this.logger.fileWriter;
                        if (settings != null && settings.getLevel() != 0 && writer != null) {
                                writer.writeEntry(this.entry);
                        }
                }
        }
}
