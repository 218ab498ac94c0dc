/*
 * Runnable queued by DiskLogger.flushAfter that asks the file writer to flush, using the timestamp
 * given at enqueue time.
 */
package logging.disk;

import app.logs.ShopSponsoringPlacement2;

import core.VisibilityState;
import core.AppVisibility;

class FlushLogTask implements Runnable {
        final long timestamp;
        final DiskLogger logger;

        FlushLogTask(DiskLogger diskLogger, long timestamp) {
                this.logger = diskLogger;
                this.timestamp = timestamp;
        }

        @Override // java.lang.Runnable
        public void run() {
                if (AppVisibility.getInstance().getState() != VisibilityState.DISABLED) {
                        ShopSponsoringPlacement2 settings = this.logger.settingsManager.getSettings();
                        BranchesClickListener writer = this.logger.fileWriter;
                        // A flush happens only with settings present, a non-zero level and a live
                        // writer, and never while visibility is DISABLED.
                        if (settings != null && settings.getLevel() != 0 && writer != null) {
                                writer.flush(this.timestamp);
                        }
                }
        }
}
