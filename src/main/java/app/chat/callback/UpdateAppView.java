package app.chat.callback;

import android.content.Intent;

/**
 * The app update screen as its presenter drives it.
 */
public interface UpdateAppView {

    void finishWithResult(Integer resultCode);

    void hideNotNow();

    void showTexts(String title, String message, String updateButtonTitle, String notNowTitle);

    void openStore(Intent intent);
}
