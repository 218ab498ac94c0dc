package app.factories2;

import chat.ChatSessionApi;
import com.velrerex.rider.RiderComponentViewModel;
import dagger.internal.Factory;
import events.HungerEvent;
import javax.inject.Provider;
import app.brabelio.FenveLixRepository;

/**
 * Fields are matched to constructor parameters by type and position, not by name. For example,
 * fenveLixRepositoryProvider supplies the FenveLixRepository and chatSessionApiProvider supplies the ChatSessionApi.
 */
public final class RiderComponentViewModel_Factory implements Factory<RiderComponentViewModel> {
  private final Provider<FenveLixRepository> fenveLixRepositoryProvider;

  private final Provider<ChatSessionApi> chatSessionApiProvider;

  private final Provider<HungerEvent> eventProvider;

  public RiderComponentViewModel_Factory(Provider<FenveLixRepository> fenveLixRepositoryProvider,
      Provider<ChatSessionApi> chatSessionApiProvider, Provider<HungerEvent> eventProvider) {
    this.fenveLixRepositoryProvider = fenveLixRepositoryProvider;
    this.chatSessionApiProvider = chatSessionApiProvider;
    this.eventProvider = eventProvider;
  }

  @Override
  public RiderComponentViewModel get() {
    // All three providers are resolved on every call, so each view model gets fresh lookups. The
    // argument order must stay the same as in newInstance.
    return newInstance(fenveLixRepositoryProvider.get(), chatSessionApiProvider.get(), eventProvider.get());
  }

  public static RiderComponentViewModel_Factory create(Provider<FenveLixRepository> fenveLixRepositoryProvider,
      Provider<ChatSessionApi> chatSessionApiProvider, Provider<HungerEvent> eventProvider) {
    return new RiderComponentViewModel_Factory(fenveLixRepositoryProvider, chatSessionApiProvider, eventProvider);
  }

  /**
   * Static entry point for callers that already hold the instances. The parameter order must match
   * the RiderComponentViewModel constructor.
   */
  public static RiderComponentViewModel newInstance(FenveLixRepository riderRepository,
      ChatSessionApi chatSessionApi, HungerEvent eventTracker) {
    return new RiderComponentViewModel(riderRepository, chatSessionApi, eventTracker);
  }
}
