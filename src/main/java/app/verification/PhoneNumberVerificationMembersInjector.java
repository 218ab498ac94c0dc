/*
 * Dagger members injector for PhoneNumberVerificationFragment with a single dependency: on every
 * call, injectMembers gets a value from the stored view-model factory provider and writes it into
 * the fragment through the static setter.
 */
package app.verification;

import dagger.MembersInjector;
import androidx.lifecycle.ViewModelProvider;

import com.velrerex.android.web.v6.screens.login.v2.fragment.PhoneNumberVerificationFragment;


public final class PhoneNumberVerificationMembersInjector
    implements MembersInjector<PhoneNumberVerificationFragment> {
  private final javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public PhoneNumberVerificationMembersInjector(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<PhoneNumberVerificationFragment> create(javax.inject.Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new PhoneNumberVerificationMembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(PhoneNumberVerificationFragment instance) {
    // The provider is queried per injection, so each fragment gets whatever the provider returns
    // at that time.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(PhoneNumberVerificationFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    // Direct field assignment with no null check.
    instance.viewModelFactory = viewModelFactory;
  }
}
