/*
 * Declares the screen operations the help-center presenter calls: loading state, toasts,
 * contact-us visibility, and opening links, intents or the help-center web view.
 */
package app.helpcenter.contract;

import android.content.Intent;

/**
 * The support screen as its help-center presenter drives it.
 */
public interface HelpCenterView {

    void showLoading();

    void hideLoading();

    boolean activityAlive();

    void toast(String message);

    void showHelpCenter();

    void setContactUsVisible(boolean show);

    void openContactUsLink(String contactUsUrl);

    void openIntent(Intent intent);

    void navigateToHelpCenterWebView(String helpCenterUrl);
}
