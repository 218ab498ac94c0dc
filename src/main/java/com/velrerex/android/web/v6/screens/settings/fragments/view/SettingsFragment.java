/*
 * Builds the settings screen from R.xml.preferences and routes preference changes to an injected
 * SettingsPresenter. The presenter must be injected in onAttach and attached in
 * onCreatePreferences before any preference is read or changed. Language changes restart the app
 * at once through onLanguageChanged. Environment, debug and flag changes are passed to the
 * presenter and then flagged for a later restart. The offer notification switch has its own
 * listener and updates the Braze push subscription of the current user.
 */
package com.velrerex.android.web.v6.screens.settings.fragments.view;

import android.content.Context;
import android.os.Bundle;

import androidx.preference.ListPreference;
import androidx.preference.Preference;
import androidx.preference.PreferenceFragmentCompat;

import com.braze.enums.NotificationSubscriptionType;
import com.braze.Braze;
import com.braze.BrazeUser;
import com.velrerex.android.web.R;

import java.util.Random;

import app.environment.EnvironmentType;
import app.settings.SettingsPresenter;
import app.settings.SettingsView;
import app.config5.ActivityDialogs;

public class SettingsFragment extends PreferenceFragmentCompat implements Preference.OnPreferenceChangeListener, SettingsView {
    SettingsPresenter presenter;
    private final Random random = new Random();

    @Override
    public void onAttach(Context context) {
        // Injection runs before super.onAttach, so presenter is set before the fragment goes
        // further through its lifecycle.
        dagger.android.support.AndroidSupportInjection.inject(this);
        super.onAttach(context);
    }

    @Override
    public void onCreatePreferences(
            Bundle savedInstanceState,
            String rootKey
    ) {
        addPreferencesFromResource(R.xml.preferences);
        presenter.attach(getActivity(), this);
        getPreferenceScreen().findPreference("arabic").setOnPreferenceChangeListener(this);
        ((ListPreference) findPreference("arabic")).setValueIndex(
                presenter.isArabic() ? 1 : 0
        );
        setupOfferNotificationsPreference();
    }

    @Override
    public void onLanguageChanged(String language) {
        new ActivityDialogs(getActivity()).showMessage(getString(R.string.restarting_app));
        AppRestartManager.getInstance().restart(getActivity());
    }

    @Override
    public boolean onPreferenceChange(
            Preference preference,
            Object newValue
    ) {

        // The language and developer shortcut keys return without the restart prompt. Every other
        // key, unknown ones included, ends with prepareRestart and the ready-to-restart message.
        if (preference.getKey().equals("arabic")) {
            presenter.changeLanguage(newValue.toString());
        } else if ("developer_settings_shortcut_switch".equals(
                preference.getKey()
        )) {
            presenter.setDeveloperShortcutEnabled((Boolean) newValue);
        } else {
            switch (preference.getKey()) {
                case "env_pref":
                    EnvironmentType env = EnvironmentType.fromValue((String) newValue);
                    presenter.changeEnvironment(env, env.getValue());
                    break;
                case "preview_environment_number":
                    presenter.changeEnvironment(
                            EnvironmentType.PREVIEW,
                            String.format("https://pr-%s.preview.example/api/v2/", newValue)
                    );
                    break;
                case "leak_canary_pref":
                    presenter.setLeakCanaryEnabled((Boolean) newValue);

                    // This case restarts at once, yet after the switch it still reaches
                    // prepareRestart and the second message, as the other cases do.
                    new ActivityDialogs(getActivity())
                            .showMessage(getString(R.string.restarting_app));
                    AppRestartManager.getInstance().restart(getActivity());
                    break;
                case "use_staging_multi_config_flags":
                    presenter.setUseStagingConfigFlags((Boolean) newValue);
                    break;
                case "testing_environment_link":
                    String webURL = presenter
                            .toTestingUrl(newValue.toString());
                    if ("https://".equals(webURL)) break;

                    getPreferenceScreen().findPreference(
                            "testing_environment_link"
                    ).setSummary(webURL);
                    presenter.changeEnvironment(
                            EnvironmentType.OTHER,
                            webURL
                    );
                    break;
                default:
                    break;
            }
            AppRestartManager.getInstance().prepareRestart(getActivity());
            new ActivityDialogs(getActivity()).showMessage(
                    getString(R.string.ready_to_restart_app)
            );
        }
        // Returning true lets the preference store the new value in every case.
        return true;
    }

    @Override
    public void onProductionBuild() {
        // Removes the three preference groups with these keys from the screen.
        getPreferenceScreen().removePreference(findPreference("pref_environment_settings"));
        getPreferenceScreen().removePreference(findPreference("pref_analytics_settings"));
        getPreferenceScreen().removePreference(findPreference("pref_new_payment"));
    }

    public static void updatePushSubscription(
            Object newValue,
            BrazeUser brazeUser
    ) {
        // newValue must be a Boolean: true opts the user in to push, and false unsubscribes them.
        brazeUser.setPushNotificationSubscriptionType(
                (boolean) newValue
                        ? NotificationSubscriptionType.OPTED_IN
                        : NotificationSubscriptionType.UNSUBSCRIBED
        );
    }

    private void setupOfferNotificationsPreference() {
        getPreferenceScreen().findPreference("notification_enabled")
                .setOnPreferenceChangeListener((preference, o) -> {
                    // The subscription is updated inside the callback that receives the current
                    // Braze user. The listener returns true without waiting for that callback.
                    Braze.getInstance(requireContext()).getCurrentUser(brazeUser -> updatePushSubscription(o, brazeUser));
                    return true;
                });
    }
}
