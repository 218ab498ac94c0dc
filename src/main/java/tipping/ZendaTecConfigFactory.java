package tipping;

import app.flags.RemoteFlags;
import com.velrerex.zendatec.view.FwfExperiment;
import javax.inject.Inject;
import javax.inject.Provider;

/**
 * Builds a FwfExperiment for one screen type over the injected remote flags.
 */
public final class ZendaTecConfigFactory {
  private final Provider<RemoteFlags> remoteFlagsProvider;

  @Inject
  public ZendaTecConfigFactory(Provider<RemoteFlags> remoteFlagsProvider) {
    this.remoteFlagsProvider = remoteFlagsProvider;
  }

  public FwfExperiment create(String screenType) {
    return new FwfExperiment(remoteFlagsProvider.get(), screenType);
  }
}
