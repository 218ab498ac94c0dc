/*
 * Names the states a report can be in; createReport starts each report at IN_PROGRESS.
 */
package app.data;

public enum ReportStatus {
    IN_PROGRESS,
    READY_TO_BE_SENT,
    LOGS_READY_TO_BE_UPLOADED,
    ATTACHMENTS_READY_TO_BE_UPLOADED,
    NOT_AVAILABLE
}
