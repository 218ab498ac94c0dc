/*
 * Dagger members injector that writes one ThirdPartyInitializer into
 * InstaBugInitializer.instaBugHelper, taking the value from the stored Provider when injectMembers
 * runs.
 */
package appstartup.inject;

import com.velrerex.android.web.v6.application.appstartups.InstaBugInitializer;

import app.setup.ThirdPartyInitializer;

public final class InstaBugInitializer_MembersInjector implements dagger.MembersInjector<InstaBugInitializer> {
    private final javax.inject.Provider<ThirdPartyInitializer> instaBugHelperProvider;

    public InstaBugInitializer_MembersInjector(javax.inject.Provider<ThirdPartyInitializer> instaBugHelperProvider) {
        this.instaBugHelperProvider = instaBugHelperProvider;
    }

    public static dagger.MembersInjector<InstaBugInitializer> create(javax.inject.Provider<ThirdPartyInitializer> instaBugHelperProvider) {
        return new InstaBugInitializer_MembersInjector(instaBugHelperProvider);
    }

    @Override
    public void injectMembers(InstaBugInitializer instance) {
        // The Provider is queried on every call, so repeated injection overwrites the field with
        // whatever it returns then.
        injectInstaBugHelper(instance, instaBugHelperProvider.get());
    }

    /**
     * Static setter usable without a Provider; it assigns the given value as is, null included.
     */
    public static void injectInstaBugHelper(InstaBugInitializer instance, ThirdPartyInitializer instaBugHelper) {
        instance.instaBugHelper = instaBugHelper;
    }
}
