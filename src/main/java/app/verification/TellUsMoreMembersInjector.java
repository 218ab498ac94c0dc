package app.verification;

import androidx.lifecycle.ViewModelProvider;

import com.velrerex.android.web.v6.screens.login.v2.fragment.TellUsMoreFragment;

import o41.b_2;

public final class TellUsMoreMembersInjector implements b_2<TellUsMoreFragment> {
    public static void injectViewModelFactory(TellUsMoreFragment instance,
                                              ViewModelProvider.Factory viewModelFactory) {
        // The fragment is in another package, so viewModelFactory must stay public for this to
        // compile.
        instance.viewModelFactory = viewModelFactory;
    }
}
