/*
 * Four sync statuses: running, offline, ready for sync and synced.
 */
package session2;

public enum SyncStatus {
    RUNNING,
    OFFLINE,
    READY_FOR_SYNC,
    SYNCED;
}
