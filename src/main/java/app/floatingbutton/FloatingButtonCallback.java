/*
 * Receives notice when the floating button is closed or its action is clicked.
 */
package app.floatingbutton;

public interface FloatingButtonCallback {

    void onClose();

    void onAction();
}
