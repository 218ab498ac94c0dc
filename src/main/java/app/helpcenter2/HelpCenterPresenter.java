/*
 * Presenter for a help-center screen. On start it sets section visibility from remote flags. It
 * builds the terms and contact URLs from language settings and opens them, or other screens,
 * through the HelpCenterView. A help-center request fetches a URL from HsApi on a new thread,
 * handles the result on the Android main thread and shows it in a web view, with a loading
 * indicator around the call. When start() receives a saved Bundle whose KEY_LOAD_HELP_CENTER flag
 * is true, it repeats that fetch.
 */
package app.helpcenter2;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.browser.customtabs.CustomTabsIntent;

import app.analytics.ListenerBroadcaster;
import app.config5.LocaleManager;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;
import analytics.AnalyticsTracker;
import app.flags.RemoteFlags;
import preferences.AppPreference;

import io.reactivex.android.schedulers.AndroidSchedulers;

import com.velrerex.android.web.v6.screens.about.activity.AboutActivity;
import com.velrerex.android.web.v6.screens.webviewer.view.WebViewerActivity;
import com.velrerex.net.HsApi;

import fwfd.com.fwfsdk.R;

import java.net.URL;

import app.helpcenter.contract.HelpCenterPresenterContract;
import app.helpcenter.contract.HelpCenterView;

public class HelpCenterPresenter implements HelpCenterPresenterContract {
    private HelpCenterView view;
    private Activity activity;
    private final AnalyticsTracker analytics;
    private final CompositeDisposable disposables = new CompositeDisposable();
    private final HsApi api;
    private final AppPreference settings;

    public HelpCenterPresenter(final Activity activity, final HelpCenterView view, final AnalyticsTracker analytics,
                               final HsApi api, final AppPreference settings) {
        this.view = view;
        this.activity = activity;
        this.analytics = analytics;
        this.api = api;
        this.settings = settings;
    }

    /**
     * Any saved language other than "ar" falls back to "en", and the country segment is fixed. For
     * example, "fr" produces the path "sa-en/contact" under the base URL.
     */
    private String getContactUrl() {
        String language = settings.getLanguagePreference().get();
        if (!language.equals("ar")) {
            language = "en";
        }
        return String.format("%s%s-%s/contact", "https://shop.example/", "sa", language);
    }

    /**
     * caseId may be null, as onHelpCenterRequested passes it. The country code comes from the
     * AppPreference singleton, not the injected settings. The view is touched only in the
     * main-thread handlers.
     */
    private void loadHelpCenter(String caseId) {
        view.showLoading();
        String country = AppPreference.getInstance(activity).getCountryPreferences().getSelectedCountry().getCode2();
        disposables.add(api.globalHelpCenterInfo(caseId, country, -1)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::onHelpCenterLoaded, this::onHelpCenterError)
        );
    }

    /**
     * The language comes from LocaleManager, not the saved language preference, so this path can
     * differ in language from the contact path. For example, Arabic gives "sa-ar/terms-of-use".
     */
    private String getTermsUrl() {
        String locale = getLocaleCode();
        return String.format("%s%s/terms-of-use", "https://shop.example/", locale);
    }

    /**
     * Only a true flag triggers a reload. The saved case id may be absent, in which case null is
     * passed on.
     */
    private void restoreState(Bundle savedInstanceState) {
        boolean loadHelpCenter = savedInstanceState.getBoolean("KEY_LOAD_HELP_CENTER", false);
        if (loadHelpCenter) {
            String caseId = savedInstanceState.getString("KEY_HELP_CENTER_CASE_ID");
            loadHelpCenter(caseId);
        }
    }

    /**
     * A result that arrives after the activity is gone is dropped without touching the view. In
     * that case the loading indicator is left as it was.
     */
    private void onHelpCenterLoaded(final URL helpCenterUrl) throws Exception {
        if (view.activityAlive()) {
            view.hideLoading();
            openHelpCenterWebView(helpCenterUrl.toString());
        }
    }

    /**
     * Uses the same liveness guard as the success path. The throwable is not inspected, so every
     * failure shows the same toast.
     */
    private void onHelpCenterError(final Throwable throwable) throws Exception {
        if (view.activityAlive()) {
            view.hideLoading();
            view.toast(activity.getString(R.string.help_center_load_error));
        }
    }

    @Override
    public void start(final Bundle savedInstanceState) {
        // The help-center entry is only ever shown here, never hidden. Contact-us visibility is always set
        // from its flag.
        final boolean allowHelpCenter = RemoteFlags.getInstance().getAllowHelpCenter();
        if (allowHelpCenter) {
            view.showHelpCenter();
        }
        final boolean shouldAllowContactUsSection = RemoteFlags.getInstance().getAllowContactUsSection();
        view.setContactUsVisible(shouldAllowContactUsSection);
        // The Bundle is null on a first launch, so restoring only happens when the screen is
        // recreated.
        if (savedInstanceState != null) {
            restoreState(savedInstanceState);
        }
    }

    @Override
    public void onContactClicked() {
        final ListenerBroadcaster listenerBroadcaster = ListenerBroadcaster.getInstance();
        listenerBroadcaster.onStop();
        final String contactUrl = getContactUrl();
        view.openContactUsLink(contactUrl);
    }

    @Override
    public void onTermsClicked() {
        String termsUrl = getTermsUrl();
        // Custom Tabs is tried first. If no activity can handle that intent, the catch opens the
        // in-app WebViewerActivity with the URL and the app name as its title.
        try {
            CustomTabsIntent intent = new CustomTabsIntent.Builder()
                    .build();
            intent.launchUrl(activity, Uri.parse(termsUrl));
        } catch (ActivityNotFoundException ex) {
            view.openIntent(new Intent(activity, WebViewerActivity.class).putExtra("URL", termsUrl)
                    .putExtra("TITLE", activity.getString(R.string.app_name)));
        }
    }

    @Override
    public void onHelpCenterRequested() {
        // Tracking happens at once, before the request completes or fails.
        loadHelpCenter(null);
        analytics.trackPremiumView();
    }

    /**
     * Every non-Arabic locale maps to "sa-en".
     */
    private String getLocaleCode() {
        return LocaleManager.getInstance().isArabic() ? "sa-ar" : "sa-en";
    }

    private void openHelpCenterWebView(String url) {
        view.navigateToHelpCenterWebView(url);
    }

    @Override
    public void onAboutClicked() {
        view.openIntent(new Intent(activity, AboutActivity.class));
    }
}
