/*
 * The three outcomes an upload can be in: still running, failed or done.
 */
package app.data;

public enum UploadStatus {
    IN_PROGRESS,
    FAILED,
    DONE
}
