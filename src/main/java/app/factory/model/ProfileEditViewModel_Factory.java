package app.factory.model;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.basket5.DeliveryStore;

import app.user.data.UserRepository;



public final class ProfileEditViewModel_Factory implements Factory<ProfileEditViewModel> {
  private final Provider<UserRepository> firstProvider;

  private final Provider<DeliveryStore> secondProvider;

  public ProfileEditViewModel_Factory(Provider<UserRepository> firstProvider,
      Provider<DeliveryStore> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ProfileEditViewModel_Factory create(Provider<UserRepository> firstProvider,
      Provider<DeliveryStore> secondProvider) {
    return new ProfileEditViewModel_Factory(firstProvider, secondProvider);
  }

  /**
   * Arguments go in constructor order: UserRepository first, then DeliveryStore.
   */
  public static ProfileEditViewModel newInstance(UserRepository firstParam,
      DeliveryStore secondParam) {
    return new ProfileEditViewModel(firstParam, secondParam);
  }

  @Override
  public ProfileEditViewModel get() {
    // Calls get() on both held fields each time, so every ProfileEditViewModel is built from
    // whatever they return at that moment.
    return newInstance(firstProvider.get(), secondProvider.get());
  }
}
