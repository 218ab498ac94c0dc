package app.core.mobile.client.main.screens.account;

import android.widget.EditText;

/**
 * The account screen's presenter: loads the user, watches the edited fields, saves the profile and
 * logs out.
 */
public interface AccountPresenter {

    void init();

    void watchFields(EditText name, EditText email);

    void updateProfile(String name, String email);

    void logout();

    /** Disposes the pending requests; called as the screen is destroyed. */
    void onDestroy();
}
