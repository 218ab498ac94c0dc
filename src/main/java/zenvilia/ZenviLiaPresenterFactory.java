/*
 * Supplies SegmentPresenter instances through the Dagger Factory interface. It stores three
 * providers, and each get call pulls a value from each one in constructor order and passes them to
 * newInstance, which builds a new presenter. create and newInstance are static entry points, for
 * building the factory and for making a presenter directly.
 */
package zenvilia;

import javax.inject.Provider;
import com.pridador.meals_swimlane.views.ZenviLiaFragment;

import app.flags.RemoteFlags;

import app.home2.HomeFragmentManagerResolver;
import app.home2.LeakSafeFragmentHolder;

import dagger.internal.Factory;

public final class ZenviLiaPresenterFactory implements Factory<SegmentPresenter> {

    private final Provider<RemoteFlags> fwfHelperProvider;
    private final Provider<LeakSafeFragmentHolder<ZenviLiaFragment>> fragmentProvider;
    private final Provider<HomeFragmentManagerResolver> homeFragmentManagerRetrieverProvider;

    public ZenviLiaPresenterFactory(Provider<RemoteFlags> fwfHelperProvider, Provider<LeakSafeFragmentHolder<ZenviLiaFragment>> fragmentProvider, Provider<HomeFragmentManagerResolver> homeFragmentManagerRetrieverProvider) {
        this.fwfHelperProvider = fwfHelperProvider;
        this.fragmentProvider = fragmentProvider;
        this.homeFragmentManagerRetrieverProvider = homeFragmentManagerRetrieverProvider;
    }

    public static ZenviLiaPresenterFactory create(Provider<RemoteFlags> fwfHelperProvider, Provider<LeakSafeFragmentHolder<ZenviLiaFragment>> fragmentProvider, Provider<HomeFragmentManagerResolver> homeFragmentManagerRetrieverProvider) {
        return new ZenviLiaPresenterFactory(fwfHelperProvider, fragmentProvider, homeFragmentManagerRetrieverProvider);
    }

    public static SegmentPresenter newInstance(RemoteFlags fwfHelper, LeakSafeFragmentHolder<ZenviLiaFragment> fragmentProvider, HomeFragmentManagerResolver homeFragmentManagerRetriever) {
        return new SegmentPresenter(fwfHelper, fragmentProvider, homeFragmentManagerRetriever);
    }

    @Override
    public SegmentPresenter get() {
        // The providers are asked again on every call and a new SegmentPresenter is built each
        // time, so this factory caches no presenter.
        return newInstance(fwfHelperProvider.get(), fragmentProvider.get(), homeFragmentManagerRetrieverProvider.get());
    }
}
