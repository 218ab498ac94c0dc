/*
 * Handles a finished state build the same way as the error path: it lowers pendingBuilds,
 * reapplies data from dataProvider when one is set, logs, and calls u_2.e().
 */
package app.bug.report;

import com.instabug.bug.u_2;
import com.instabug.library.model.State;

import app.logging4.Logger;

import callbacks.Consumer2;

class BuildFinishedConsumer implements Consumer2 {

    final BugReportStateBuilder stateBuilder;

    BuildFinishedConsumer(BugReportStateBuilder stateBuilder) {
        this.stateBuilder = stateBuilder;
    }

    public void onBuildFinished(State.Action action) {
        stateBuilder.pendingBuilds--;

        if (stateBuilder.dataProvider != null) {
            BugReportData data = (BugReportData) stateBuilder.dataProvider.get();
            stateBuilder.applyData(data);
        }

        Logger.info("", "State Building finished action");
        u_2.e();
    }

    @Override
    public void accept(Object o) {
        // Any argument that is not a State.Action throws ClassCastException here.
        onBuildFinished((State.Action) o);
    }
}
