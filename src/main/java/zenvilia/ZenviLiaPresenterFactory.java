package zenvilia;

import javax.inject.Provider;
import com.pridador.meals_swimlane.views.ZenviLiaFragment;

import app.flags.RemoteFlags;

import app.home2.HomeFragmentManagerResolver;
import app.home2.LeakSafeFragmentHolder;

import dagger.internal.Factory;

/**
 * Builds a new SegmentPresenter on every get() call and caches nothing. Each call also calls get()
 * on all three providers again.
 */
public final class ZenviLiaPresenterFactory implements Factory<SegmentPresenter> {

    private final Provider<RemoteFlags> modelProvider;
    private final Provider<LeakSafeFragmentHolder<ZenviLiaFragment>> fragmentProvider;
    private final Provider<HomeFragmentManagerResolver> routerProvider;

    public ZenviLiaPresenterFactory(Provider<RemoteFlags> modelProvider, Provider<LeakSafeFragmentHolder<ZenviLiaFragment>> fragmentProvider, Provider<HomeFragmentManagerResolver> routerProvider) {
        this.modelProvider = modelProvider;
        this.fragmentProvider = fragmentProvider;
        this.routerProvider = routerProvider;
    }

    public static ZenviLiaPresenterFactory create(Provider<RemoteFlags> modelProvider, Provider<LeakSafeFragmentHolder<ZenviLiaFragment>> fragmentProvider, Provider<HomeFragmentManagerResolver> routerProvider) {
        return new ZenviLiaPresenterFactory(modelProvider, fragmentProvider, routerProvider);
    }

    /**
     * The arguments go to the SegmentPresenter constructor by position. Reordering the parameters
     * here or in get() would hand a dependency to the wrong slot.
     */
    public static SegmentPresenter newInstance(RemoteFlags fwfHelper, LeakSafeFragmentHolder<ZenviLiaFragment> fragmentProvider, HomeFragmentManagerResolver homeFragmentManagerRetriever) {
        return new SegmentPresenter(fwfHelper, fragmentProvider, homeFragmentManagerRetriever);
    }

    @Override
    public SegmentPresenter get() {
        // The field names do not follow the argument names: modelProvider supplies the RemoteFlags
        // and routerProvider the HomeFragmentManagerResolver.
        return newInstance(modelProvider.get(), fragmentProvider.get(), routerProvider.get());
    }
}
