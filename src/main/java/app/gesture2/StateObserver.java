/*
 * Listener told either of a reset or of a new Menu2 value.
 */
package app.gesture2;

public interface StateObserver {
    void onReset();
    void onChanged(final Menu2 result);
}
