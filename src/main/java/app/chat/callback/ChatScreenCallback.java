package app.chat.callback;

/**
 * Lifecycle hooks for a chat screen; this interface enforces no call order.
 */
public interface ChatScreenCallback {

    void show();

    void hide();

    void init();
}
