package app.chat.callback;

/**
 * What the app update screen reports to its presenter: its set-up, "not now" (or back) and
 * update.
 */
public interface UpdateAppActions {

    void onNotNow();

    void onUpdate();

    void init();
}
