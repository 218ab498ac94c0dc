package gt;

/**
 * The order tracking screen as its OrderController drives it.
 */
public interface OrderView {

    boolean activityAlive();

    void close();

    void refresh();

    void showLoading();

    void hideLoading();

    void showMessage(String message);

    void toast(String message);

    void setExtraInfoVisible(boolean visible);

    void showContactButton(String imageUrl);

    void hideContactButton();
}
