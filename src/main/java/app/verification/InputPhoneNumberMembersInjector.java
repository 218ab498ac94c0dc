package app.verification;

import androidx.lifecycle.ViewModelProvider;

import app.flags.RemoteFlags;
import com.velrerex.android.web.v6.screens.login.v2.fragment.InputPhoneNumberFragment;

import o41.b_2;

/**
 * Sets fields directly on a fragment in another package, so fwfHelper and viewModelFactory must
 * stay public.
 */
public final class InputPhoneNumberMembersInjector implements b_2<InputPhoneNumberFragment> {

    public static void injectFwfHelper(InputPhoneNumberFragment instance, RemoteFlags fwfHelper) {
        instance.fwfHelper = fwfHelper;
    }

    public static void injectViewModelFactory(InputPhoneNumberFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        instance.viewModelFactory = viewModelFactory;
    }
}
