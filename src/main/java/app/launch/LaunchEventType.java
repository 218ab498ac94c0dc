/*
 * Names three launch stages: app creation, activity creation and activity start.
 */
package app.launch;

public enum LaunchEventType {
    APP_CREATION,
    ACTIVITY_CREATION,
    ACTIVITY_START
}
