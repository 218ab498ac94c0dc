package app.factory.model;

import app.basket5.DeliveryStore;

import app.user.data.UserRepository;

import r41.c_2;

import y71.a_2;

public final class ModelFactory implements c_2<ProfileEditViewModel> {
  private final a_2<UserRepository> firstProvider;

  private final a_2<DeliveryStore> secondProvider;

  public ModelFactory(a_2<UserRepository> firstProvider,
      a_2<DeliveryStore> secondProvider) {
    this.firstProvider = firstProvider;
    this.secondProvider = secondProvider;
  }

  public static ModelFactory create(a_2<UserRepository> firstProvider,
      a_2<DeliveryStore> secondProvider) {
    return new ModelFactory(firstProvider, secondProvider);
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
