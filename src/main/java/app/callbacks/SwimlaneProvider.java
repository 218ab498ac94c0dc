package app.callbacks;

import com.velrerex.android.web.v6.screens.main.fragments.newhome.view.SwimlaneFragment;

import app.flags.RemoteFlags;
import app.home2.HomeFragmentManagerResolver;
import app.home2.LeakSafeFragmentHolder;

import r41.c_2;

import y71.a_2;

/**
 * Each get() asks every provider again and builds a new presenter, so no presenter is shared
 * between calls.
 */
public final class SwimlaneProvider implements c_2<HomeSwimlaneSegmentPresenter> {
    private final a_2<RemoteFlags> fwfHelperProvider;
    private final a_2<LeakSafeFragmentHolder<SwimlaneFragment>> swimlaneProvider;
    private final a_2<HomeFragmentManagerResolver> helperProvider;

    public SwimlaneProvider(a_2<RemoteFlags> fwfHelperProvider, a_2<LeakSafeFragmentHolder<SwimlaneFragment>> swimlaneProvider, a_2<HomeFragmentManagerResolver> helperProvider) {
        this.fwfHelperProvider = fwfHelperProvider;
        this.swimlaneProvider = swimlaneProvider;
        this.helperProvider = helperProvider;
    }

    public static SwimlaneProvider create(
        a_2<RemoteFlags> fwfHelperProvider,
        a_2<LeakSafeFragmentHolder<SwimlaneFragment>>  swimlaneProvider,
        a_2<HomeFragmentManagerResolver> helperProvider
    ){
        return new SwimlaneProvider(fwfHelperProvider, swimlaneProvider, helperProvider);
    }

    /**
     * Builds the presenter from values rather than providers. The arguments pass straight through
     * in constructor order: flags, fragment holder, resolver.
     */
    public static HomeSwimlaneSegmentPresenter newInstance(
        RemoteFlags fwfHelperProvider,
        LeakSafeFragmentHolder<SwimlaneFragment> swimlaneProvider,
        HomeFragmentManagerResolver helperProvider
    ) {
        return new HomeSwimlaneSegmentPresenter(fwfHelperProvider, swimlaneProvider, helperProvider);
    }

    @Override
    public HomeSwimlaneSegmentPresenter get() {
        // Providers are read in the same order as the presenter's parameters.
        return newInstance(fwfHelperProvider.get(), swimlaneProvider.get(), helperProvider.get());
    }
}
