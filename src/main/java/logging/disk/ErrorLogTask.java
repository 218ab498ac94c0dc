/*
 * Runnable queued by DiskLogger.logError. It carries the category, message, detail and timestamp
 * captured at call time and passes them to the file writer's logError on the logging executor.
 */
package logging.disk;

import app.logs.ShopSponsoringPlacement2;

import core.VisibilityState;
import core.AppVisibility;

class ErrorLogTask implements Runnable {
        final String category;
        final String message;
        final String detail;
        final long timestamp;

        final DiskLogger logger;

        ErrorLogTask(DiskLogger diskLogger, String category, String message, String detail, long timestamp) {
                this.logger = diskLogger;
                this.category = category;
                this.message = message;
                this.detail = detail;
                this.timestamp = timestamp;
        }

        @Override // java.lang.Runnable
        public void run() {
                // Checked when the task runs, so a level change between enqueue and execution
                // decides the outcome. Any non-zero level writes, unlike the level-2 rule in
                // WarningLogTask.
                if (AppVisibility.getInstance().getState() != VisibilityState.DISABLED) {
                        ShopSponsoringPlacement2 settings = this.logger.settingsManager.getSettings();
                        BranchesClickListener writer = this.logger.fileWriter;
                        if (settings != null && settings.getLevel() != 0 && writer != null) {
                                writer.logError(this.category, this.message, this.detail, this.timestamp);
                        }
                }
        }
}
