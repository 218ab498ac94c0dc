package helpcenter.di;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.velrerex.helpcenter.globalhelpcenterwebview.HelpCenterViewModel;

import app.bridge2.BridgeMessageCodec;



public final class HelpCenterPresenterFactory implements Factory<HelpCenterViewModel> {
  private final Provider<BridgeMessageCodec> presenterProvider;

  public HelpCenterPresenterFactory(Provider<BridgeMessageCodec> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static HelpCenterPresenterFactory create(Provider<BridgeMessageCodec> presenterProvider) {
    return new HelpCenterPresenterFactory(presenterProvider);
  }

  /**
   * Builds without a provider, for callers that already hold the codec.
   */
  public static HelpCenterViewModel provideInstance(BridgeMessageCodec presenter) {
    return new HelpCenterViewModel(presenter);
  }

  @Override
  public HelpCenterViewModel get() {
    // Asks the provider for a codec on each call, so every get builds a new HelpCenterViewModel.
    return provideInstance(presenterProvider.get());
  }
}
