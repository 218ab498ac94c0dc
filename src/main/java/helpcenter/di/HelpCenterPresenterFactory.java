/*
 * Dagger factory for HelpCenterViewModel. get() takes a BridgeMessageCodec from the provider and
 * passes it to provideInstance, which builds a new view model on each call.
 */
package helpcenter.di;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.velrerex.helpcenter.globalhelpcenterwebview.HelpCenterViewModel;

import app.bridge2.BridgeMessageCodec;



public final class HelpCenterPresenterFactory implements Factory<HelpCenterViewModel> {
  private final Provider<BridgeMessageCodec> bridgeProvider;

  public HelpCenterPresenterFactory(Provider<BridgeMessageCodec> bridgeProvider) {
    this.bridgeProvider = bridgeProvider;
  }

  /**
   * A static entry point that only wraps the constructor around the given provider.
   */
  public static HelpCenterPresenterFactory create(Provider<BridgeMessageCodec> bridgeProvider) {
    return new HelpCenterPresenterFactory(bridgeProvider);
  }

  /**
   * Builds the view model straight from a codec, without any provider.
   */
  public static HelpCenterViewModel provideInstance(BridgeMessageCodec bridge) {
    return new HelpCenterViewModel(bridge);
  }

  @Override
  public HelpCenterViewModel get() {
    return provideInstance(bridgeProvider.get());
  }
}
