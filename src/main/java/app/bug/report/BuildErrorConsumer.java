/*
 * Handles a failed state build: it lowers pendingBuilds, reapplies fresh data from dataProvider
 * when one is set, logs the error message and calls u_2.e().
 */
package app.bug.report;

import com.instabug.bug.u_2;

import app.logging4.Logger;

import callbacks.Consumer2;

class BuildErrorConsumer implements Consumer2 {

    final BugReportStateBuilder stateBuilder;

    BuildErrorConsumer(BugReportStateBuilder stateBuilder) {
        this.stateBuilder = stateBuilder;
    }

    public void onBuildError(Throwable throwable) {
        // Once this reaches zero, a later SEND_BUG run in ActionRunnable is no longer skipped.
        stateBuilder.pendingBuilds--;

        if (stateBuilder.dataProvider != null) {
            BugReportData data = (BugReportData) stateBuilder.dataProvider.get();
            stateBuilder.applyData(data);
        }

        Logger.error("", "State Building got error: " + throwable.getMessage());
        u_2.e();
    }

    @Override
    public void accept(Object o) {
        onBuildError((Throwable) o);
    }
}
