/*
 * Builds HomeSwimlaneSegmentPresenter objects from three Providers. get pulls a value from each
 * provider and passes them in order (flags, swimlane fragment holder, fragment-manager resolver)
 * to newInstance, which calls the presenter's constructor. Nothing is cached, so each get call
 * makes a new presenter.
 */
package app.callbacks;

import dagger.internal.Factory;
import javax.inject.Provider;
import com.velrerex.android.web.v6.screens.main.fragments.newhome.view.SwimlaneFragment;

import app.flags.RemoteFlags;
import app.home2.HomeFragmentManagerResolver;
import app.home2.LeakSafeFragmentHolder;



public final class HomeSwimlaneSegmentPresenterFactory implements Factory<HomeSwimlaneSegmentPresenter> {
    private final Provider<RemoteFlags> fwfHelperProvider;
    private final Provider<LeakSafeFragmentHolder<SwimlaneFragment>> swimlaneProvider;
    private final Provider<HomeFragmentManagerResolver> helperProvider;

    public HomeSwimlaneSegmentPresenterFactory(Provider<RemoteFlags> fwfHelperProvider, Provider<LeakSafeFragmentHolder<SwimlaneFragment>> swimlaneProvider, Provider<HomeFragmentManagerResolver> helperProvider) {
        this.fwfHelperProvider = fwfHelperProvider;
        this.swimlaneProvider = swimlaneProvider;
        this.helperProvider = helperProvider;
    }

    public static HomeSwimlaneSegmentPresenterFactory create(
        Provider<RemoteFlags> fwfHelperProvider,
        Provider<LeakSafeFragmentHolder<SwimlaneFragment>>  swimlaneProvider,
        Provider<HomeFragmentManagerResolver> helperProvider
    ){
        return new HomeSwimlaneSegmentPresenterFactory(fwfHelperProvider, swimlaneProvider, helperProvider);
    }

    /**
     * Takes values that are already resolved, so a caller can build a presenter without wrapping
     * them in Providers.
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
        // All three Provider.get calls run on each call, in argument order. If any of them throws,
        // no presenter is built.
        return newInstance(fwfHelperProvider.get(), swimlaneProvider.get(), helperProvider.get());
    }
}
