/*
 * Lifecycle states, declared in order from CREATED through DESTROYED.
 */
package app.gesture2;

public enum LifecycleState {
    CREATED,
    STARTED,
    RESUMED,
    PAUSED,
    STOPPED,
    DESTROYED
}
