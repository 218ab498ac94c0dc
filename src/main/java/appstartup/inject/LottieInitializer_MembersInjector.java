package appstartup.inject;

import com.velrerex.android.web.v6.application.appstartups.LottieInitializer;

import app.preferences.AppPreference;
import app.flags.RemoteFlags;

/**
 * Each method writes one field of the instance. The method names do not match the fields they set.
 */
public final class LottieInitializer_MembersInjector implements o41.b_2<LottieInitializer> {

    public static void injectLottieListener(LottieInitializer instance, RemoteFlags fwfHelper) {
        instance.fwfHelper = fwfHelper;
    }

    public static void injectLottieConfig(LottieInitializer instance, AppPreference appPreference) {
        instance.appPreference = appPreference;
    }
}
