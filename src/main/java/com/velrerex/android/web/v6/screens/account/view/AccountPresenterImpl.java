/*
 * Drives the account screen. init fetches the current user's profile and hands it to the view as a
 * User, and watchFields keeps the save button in step with the name and email fields.
 * updateProfile sends a copy of the loaded profile with the new name and email, and every other
 * field is taken from the loaded profile. logout clears the session. The loaded profile is the
 * shared state: save stays off and updateProfile reports an error until it has arrived. Each
 * request is added to one CompositeDisposable, which onDestroy disposes.
 */
package com.velrerex.android.web.v6.screens.account.view;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Patterns;
import android.widget.EditText;

import app.core.mobile.client.main.screens.account.AccountPresenter;
import app.core.mobile.client.main.screens.account.AccountView;
import app.factory4.NetworkComponentProvider;

import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.io.model.User;
import com.velrerex.net.NetworkComponent;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import user.profile.UserProfile;

/**
 * Loads the signed-in user from the user API, enables saving only when the name or email differ
 * from the loaded values (and the email is well formed), sends the update and clears the session
 * on logout.
 */
public class AccountPresenterImpl implements AccountPresenter {

    private final Activity activity;
    private final AccountView view;
    private final NetworkComponent network;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private UserProfile profile;

    public AccountPresenterImpl(Activity activity, AccountView view) {
        this.activity = activity;
        this.view = view;
        // The application context must implement NetworkComponentProvider, or this cast throws
        // when the presenter is built.
        this.network = ((NetworkComponentProvider) activity.getApplicationContext()).networkComponent();
    }

    @Override
    public void onDestroy() {
        disposables.dispose();
    }

    @Override
    public void init() {
        // The profile is fetched on an io thread and delivered on the main thread. A failed load
        // goes to the same onUpdateError callback as a failed update and leaves profile null, so
        // save stays off.
        disposables.add(network.userApi().me()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onProfileLoaded, error -> view.onUpdateError()));
    }

    private void onProfileLoaded(UserProfile loaded) {
        // Kept as the baseline that canUpdate compares against and that updateProfile copies.
        profile = loaded;
        User user = new User();
        user.setName(loaded.getName());
        user.setEmail(loaded.getEmail());
        user.setMobile(loaded.getPhoneNumber());
        view.showUserInfo(user);
    }

    @Override
    public void watchFields(final EditText name, final EditText email) {
        // One watcher serves both fields and reads both each time, so an edit in either field
        // re-checks the pair.
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                view.setUpdateButtonState(canUpdate(name.getText().toString(), email.getText().toString()));
            }
        };
        name.addTextChangedListener(watcher);
        email.addTextChangedListener(watcher);
    }

    private boolean canUpdate(String name, String email) {
        if (profile == null || name.trim().isEmpty()
                || !Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
            return false;
        }
        return !name.equals(profile.getName()) || !email.equals(profile.getEmail());
    }

    @Override
    public void updateProfile(String name, String email) {
        if (profile == null) {
            view.onUpdateError();
            return;
        }
        final UserProfile updated = new UserProfile(profile.getId(), name, email, profile.getGender(),
                profile.getDateOfBirth(), profile.getPhoneNumber(), profile.getZendeskToken(),
                profile.getOrdersCount(), profile.getNeedSurvey());
        disposables.add(network.userApi().update(updated)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // Only a result of exactly "ok" counts as success. Any other value, including
                    // null, is reported as a failure with a message.
                    boolean success = "ok".equals(result.getResult());
                    String message;
                    if (success) {
                        // The sent profile becomes the new baseline, so the fields no longer
                        // differ from it and save turns off.
                        profile = updated;
                        view.setUpdateButtonState(false);
                        message = activity.getString(R.string.profile_updated_successfully);
                    } else if (result.getErrors() != null && result.getErrors().getEmail() != null
                            && !result.getErrors().getEmail().isEmpty()) {
                        // Only the first of the server's email errors is shown. With none, a
                        // generic retry message is shown instead.
                        message = result.getErrors().getEmail().get(0);
                    } else {
                        message = activity.getString(R.string.try_again_later);
                    }
                    view.onUpdateResult(success, message);
                }, error -> view.onUpdateError()));
    }

    @Override
    public void logout() {
        // On failure the error's own message is passed on, or a generic retry text when it has
        // none.
        disposables.add(network.logoutHandler().clearSession()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(() -> view.onLogoutResult(true, null),
                        error -> view.onLogoutResult(false, error.getMessage() != null
                                ? error.getMessage() : activity.getString(R.string.try_again_later))));
    }
}
