package helpcenter.network;

/**
 * The screen a WebViewController drives: it shows the toolbar, loading state and errors, and
 * handles the links the page hands back (WhatsApp sharing, the exit link).
 */
public interface WebViewHost {

    boolean activityAlive();

    void showLoading();

    void hideLoading();

    void showError(String error);

    void showToast(String message);

    void hideBanner();

    void closeScreen();

    void shareOnWhatsApp(String text);

    void setupToolbar(String title, int navigationIcon, int navigationContentDescription);
}
