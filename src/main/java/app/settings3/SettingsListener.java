/*
 * Completion callback that logs the retryAfter value and, only when that value is zero, enqueues
 * and starts a cache cleanup job.
 */
package app.settings3;

import app.cleanup.CacheCleaner;
import app.jobs.CleanupJob;
import app.jobs.JobQueue;
import app.logging.Logger;

class SettingsListener implements CompletionCallback {

    SettingsListener(SettingsManager settingsManager) {
    }

    @Override
    public void onComplete(int retryAfter) {
        Logger.logStatusCode(retryAfter);
        if (retryAfter == 0) {
            // Run the cache cleanup job.
            JobQueue.getInstance().enqueue(new CleanupJob(CacheCleaner.create())).start();
        }
    }
}
