package appstartup.inject;

import com.velrerex.android.web.v6.application.appstartups.InstaBugInitializer;

import app.setup.ThirdPartyInitializer;

/**
 * Assigns the single instaBugHelper field and overwrites any earlier value.
 */
public final class InstaBugInitializer_MembersInjector implements o41.b_2<InstaBugInitializer> {

    public static void injectInstaBugConfig(InstaBugInitializer instance, ThirdPartyInitializer instaBugHelper) {
        instance.instaBugHelper = instaBugHelper;
    }
}
