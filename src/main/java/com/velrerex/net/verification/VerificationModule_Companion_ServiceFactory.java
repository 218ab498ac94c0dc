package com.velrerex.net.verification;


import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;


/**
 * Retrofit is fetched on every get(), and no VelrerexVerificationService is cached in this
 * class.
 */
public final class VerificationModule_Companion_ServiceFactory implements
    Factory<VelrerexVerificationService> {
  private final Provider<Retrofit> retrofitProvider;

  public VerificationModule_Companion_ServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public VelrerexVerificationService get() {
    return service(retrofitProvider.get());
  }

  public static VerificationModule_Companion_ServiceFactory create(
      Provider<Retrofit> retrofitProvider) {
    return new VerificationModule_Companion_ServiceFactory(retrofitProvider);
  }

  /**
   * The result of VerificationModule.Companion.service passes through Preconditions.checkNotNullFromProvides, whether it is reached
   * from get() or called directly.
   */
  public static VelrerexVerificationService service(Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(VerificationModule.Companion.service(retrofit));
  }
}
