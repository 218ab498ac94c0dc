package app.refresh;

/**
 * Callbacks of the order tracking widgets: links opened from them, the order they show and the
 * summary being opened.
 */
public interface OtpWidgetCallbacks {

    void onLinkClicked(String url);

    void onOrderClicked(int orderId);

    void onSummaryOpened();
}
