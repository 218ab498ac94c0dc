/*
 * Runs the bug report action chosen on a BugReportStateBuilder: it prepares the report, then calls
 * the builder method that matches action. It reads pendingBuilds, which BuildFinishedConsumer and
 * BuildErrorConsumer lower as state builds end.
 */
package app.bug.report;

class ActionRunnable implements Runnable {

    final BugReportStateBuilder stateBuilder;
    final BugReportData report;

    ActionRunnable(BugReportStateBuilder stateBuilder, BugReportData report) {
        this.stateBuilder = stateBuilder;
        this.report = report;
    }

    @Override
    public void run() {
        // Sending is skipped while state builds are still pending
        if (stateBuilder.action == BugAction.SEND_BUG && stateBuilder.pendingBuilds != 0) return;

        // Prepare runs before every dispatch, including NONE, which then calls nothing else.
        report.prepare();

        switch (stateBuilder.action) {
            case SEND_BUG:
                stateBuilder.sendBug();
                break;
            case TAKE_EXTRA_SCREENSHOT:
                stateBuilder.takeExtraScreenshot();
                break;
            case RECORD_VIDEO:
                stateBuilder.recordVideo();
                break;
        }
    }
}
