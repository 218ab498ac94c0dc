/*
 * Dagger members injector for InputPhoneNumberFragment that sets its two injected fields, the flag
 * helper and the view-model factory. On every call, injectMembers pulls a fresh value from each
 * stored provider and passes it to the matching static setter, which assigns the fragment's field
 * directly.
 */
package app.verification;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import app.flags.RemoteFlags;
import com.velrerex.android.web.v6.screens.login.v2.fragment.InputPhoneNumberFragment;


public final class InputPhoneNumberMembersInjector implements MembersInjector<InputPhoneNumberFragment> {
    private final javax.inject.Provider<RemoteFlags> fwfHelperProvider;
    private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

    public InputPhoneNumberMembersInjector(javax.inject.Provider<RemoteFlags> fwfHelperProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        this.fwfHelperProvider = fwfHelperProvider;
        this.viewModelFactoryProvider = viewModelFactoryProvider;
    }

    public static MembersInjector<InputPhoneNumberFragment> create(javax.inject.Provider<RemoteFlags> fwfHelperProvider, javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
        return new InputPhoneNumberMembersInjector(fwfHelperProvider, viewModelFactoryProvider);
    }

    @Override
    public void injectMembers(InputPhoneNumberFragment instance) {
        // The flag helper is set before the view-model factory; if a provider's get fails, the
        // later field stays unset.
        injectFwfHelper(instance, fwfHelperProvider.get());
        injectViewModelFactory(instance, viewModelFactoryProvider.get());
    }

    /**
     * Usable alone to set just this field; it assigns whatever it is given, including null.
     */
    public static void injectFwfHelper(InputPhoneNumberFragment instance, RemoteFlags fwfHelper) {
        instance.fwfHelper = fwfHelper;
    }

    public static void injectViewModelFactory(InputPhoneNumberFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
