/*
 * Actions a bug report flow can run; on NONE, ActionRunnable dispatches nothing.
 */
package app.bug.report;

enum BugAction {
    NONE,
    SEND_BUG,
    TAKE_EXTRA_SCREENSHOT,
    RECORD_VIDEO
}
