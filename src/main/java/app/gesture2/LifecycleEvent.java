/*
 * Names of lifecycle transitions, including attach, view-creation and detach.
 */
package app.gesture2;

public enum LifecycleEvent {
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    ATTACHED,
    VIEW_CREATED,
    DETACHED
}
