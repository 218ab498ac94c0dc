/*
 * Dagger factory that builds a ProfileEditViewModel from a user repository and a delivery store,
 * both of which it takes from providers.
 */
package app.factory.model;

import dagger.internal.Factory;
import javax.inject.Provider;
import app.basket5.DeliveryStore;

import app.user.data.UserRepository;



public final class ProfileEditViewModel_Factory implements Factory<ProfileEditViewModel> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<DeliveryStore> deliveryStoreProvider;

  public ProfileEditViewModel_Factory(Provider<UserRepository> userRepositoryProvider,
      Provider<DeliveryStore> deliveryStoreProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.deliveryStoreProvider = deliveryStoreProvider;
  }

  public static ProfileEditViewModel_Factory create(Provider<UserRepository> userRepositoryProvider,
      Provider<DeliveryStore> deliveryStoreProvider) {
    return new ProfileEditViewModel_Factory(userRepositoryProvider, deliveryStoreProvider);
  }

  /**
   * Builds the view model directly from ready instances, without providers; get delegates here, so
   * both routes construct it the same way.
   */
  public static ProfileEditViewModel newInstance(UserRepository userRepository,
      DeliveryStore deliveryStore) {
    return new ProfileEditViewModel(userRepository, deliveryStore);
  }

  @Override
  public ProfileEditViewModel get() {
    // Each call builds a new view model, asking the repository provider first and then the
    // delivery store provider.
    return newInstance(userRepositoryProvider.get(), deliveryStoreProvider.get());
  }
}
