/*
 * Action whose run has no effect; toString returns a fixed label.
 */
package app.functional2;

/**
 * Action that does nothing.
 */
final class EmptyAction implements io.reactivex.functions.Action {
    @Override
    public void run() {
    }

    @Override
    public String toString() {
        return "EmptyAction";
    }

}
