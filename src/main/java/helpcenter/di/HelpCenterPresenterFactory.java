package helpcenter.di;

import com.velrerex.helpcenter.globalhelpcenterwebview.HelpCenterViewModel;

import app.bridge2.BridgeMessageCodec;

import factory.Factory;

import provider.Provider2;

public final class HelpCenterPresenterFactory implements Factory<HelpCenterViewModel> {
  private final Provider2<BridgeMessageCodec> presenterProvider;

  public HelpCenterPresenterFactory(Provider2<BridgeMessageCodec> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static HelpCenterPresenterFactory create(Provider2<BridgeMessageCodec> presenterProvider) {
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
