/*
 * Callback that takes no input and returns nothing, run through invoke.
 */
package sessionreplay;

public interface SessionAction {
    void invoke();
}
