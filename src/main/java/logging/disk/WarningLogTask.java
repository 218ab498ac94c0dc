/*
 * Runnable queued by DiskLogger.logWarning. It holds the category, message, detail and timestamp,
 * and passes them to the file writer's logError when the logging executor runs it.
 */
package logging.disk;

import app.logs.ShopSponsoringPlacement2;

import core.VisibilityState;
import core.AppVisibility;

class WarningLogTask implements Runnable {
        final String category;
        final String message;
        final String detail;
        final long timestamp;

        final DiskLogger logger;

        WarningLogTask(DiskLogger diskLogger, String category, String message, String detail, long timestamp) {
                this.logger = diskLogger;
                this.category = category;
                this.message = message;
                this.detail = detail;
                this.timestamp = timestamp;
        }

        @Override // java.lang.Runnable
        public void run() {
                if (AppVisibility.getInstance().getState() != VisibilityState.DISABLED) {
                        ShopSponsoringPlacement2 settings = this.logger.settingsManager.getSettings();
                        BranchesClickListener writer = this.logger.fileWriter;
                        // Stricter than the other tasks: only level 2 writes. So at level 1,
                        // warnings are dropped while errors and entries are still recorded.
                        if (settings != null && settings.getLevel() == 2 && writer != null) {
                                writer.logError(this.category, this.message, this.detail, this.timestamp);
                        }
                }
        }
}
