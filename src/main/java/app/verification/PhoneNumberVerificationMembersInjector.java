package app.verification;

import androidx.lifecycle.ViewModelProvider;

import com.velrerex.android.web.v6.screens.login.v2.fragment.PhoneNumberVerificationFragment;

import o41.b_2;

public final class PhoneNumberVerificationMembersInjector
    implements b_2<PhoneNumberVerificationFragment> {
  public static void injectViewModelFactory(PhoneNumberVerificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // The fragment is in another package, so viewModelFactory must stay public for this to
    // compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
