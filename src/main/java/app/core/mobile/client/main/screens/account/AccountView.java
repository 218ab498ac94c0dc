/*
 * Callbacks from the account presenter: the loaded user, whether the update button is enabled, and
 * the results of the profile update and of logout.
 */
package app.core.mobile.client.main.screens.account;

import com.velrerex.android.web.v6.io.model.User;

/**
 * The account screen as its AccountPresenter drives it.
 */
public interface AccountView {

    void showUserInfo(User user);

    void setUpdateButtonState(boolean enabled);

    void onUpdateResult(boolean success, String responseMessage);

    void onUpdateError();

    void onLogoutResult(boolean success, String responseMessage);
}
