/*
 * Dagger members injector for LottieInitializer that sets its fwfHelper field from a RemoteFlags
 * Provider and its appPreference field from an AppPreference Provider. injectMembers reads the
 * Providers only when it runs, then passes each value to the matching static setter.
 */
package appstartup.inject;

import com.velrerex.android.web.v6.application.appstartups.LottieInitializer;

import preferences.AppPreference;
import app.flags.RemoteFlags;

/**
 * Each method writes one field of the instance.
 */
public final class LottieInitializer_MembersInjector implements dagger.MembersInjector<LottieInitializer> {
    private final javax.inject.Provider<RemoteFlags> fwfHelperProvider;
    private final javax.inject.Provider<AppPreference> appPreferenceProvider;

    /**
     * Keeps both Providers unevaluated until injection.
     */
    public LottieInitializer_MembersInjector(javax.inject.Provider<RemoteFlags> fwfHelperProvider, javax.inject.Provider<AppPreference> appPreferenceProvider) {
        this.fwfHelperProvider = fwfHelperProvider;
        this.appPreferenceProvider = appPreferenceProvider;
    }

    public static dagger.MembersInjector<LottieInitializer> create(javax.inject.Provider<RemoteFlags> fwfHelperProvider, javax.inject.Provider<AppPreference> appPreferenceProvider) {
        return new LottieInitializer_MembersInjector(fwfHelperProvider, appPreferenceProvider);
    }

    @Override
    public void injectMembers(LottieInitializer instance) {
        // fwfHelper is set before appPreference; if the first Provider throws, appPreference stays
        // unchanged.
        injectFwfHelper(instance, fwfHelperProvider.get());
        injectAppPreference(instance, appPreferenceProvider.get());
    }

    public static void injectFwfHelper(LottieInitializer instance, RemoteFlags fwfHelper) {
        instance.fwfHelper = fwfHelper;
    }

    public static void injectAppPreference(LottieInitializer instance, AppPreference appPreference) {
        instance.appPreference = appPreference;
    }
}
