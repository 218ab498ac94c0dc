/*
 * Builds CampaignSegmentViewModel instances for dependency injection from four providers: a
 * campaign segment repository, remote flags, an app preference and a composite disposable. get()
 * draws one value from each provider and hands them to newInstance, so every call returns a new
 * view model. Whether the dependencies are shared between view models depends on what the
 * providers return.
 */
package app.home.campaigns;

import dagger.internal.Factory;
import javax.inject.Provider;
import io.reactivex.disposables.CompositeDisposable;

import app.flags.RemoteFlags;



import preferences.AppPreference;

public final class CampaignSegmentViewModelFactory implements Factory<CampaignSegmentViewModel> {
    private final Provider<CampaignSegmentRepository> repositoryProvider;
    private final Provider<RemoteFlags> remoteFlagsProvider;
    private final Provider<AppPreference> preferenceProvider;
    private final Provider<CompositeDisposable> compositeDisposableProvider;

    /**
     * The second parameter, flagsProvider, is kept in remoteFlagsProvider. The four provider types
     * all differ, so passing two of them in the wrong order fails to compile.
     */
    public CampaignSegmentViewModelFactory(Provider<CampaignSegmentRepository> repositoryProvider, Provider<RemoteFlags> flagsProvider, Provider<AppPreference> preferenceProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        this.repositoryProvider = repositoryProvider;
        this.remoteFlagsProvider = flagsProvider;
        this.preferenceProvider = preferenceProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static CampaignSegmentViewModelFactory create(Provider<CampaignSegmentRepository> repositoryProvider, Provider<RemoteFlags> flagsProvider, Provider<AppPreference> preferenceProvider, Provider<CompositeDisposable> compositeDisposableProvider) {
        return new CampaignSegmentViewModelFactory(repositoryProvider, flagsProvider, preferenceProvider, compositeDisposableProvider);
    }

    /**
     * This is the static path for callers that already hold the four values, and get() ends here
     * too, so the constructor is called in one place only.
     */
    public static CampaignSegmentViewModel newInstance(CampaignSegmentRepository campaignSegmentRepository,
                                                               RemoteFlags remoteFlags,
                                                               AppPreference appPreference,
                                                               CompositeDisposable compositeDisposable) {
        return new CampaignSegmentViewModel(campaignSegmentRepository, remoteFlags, appPreference, compositeDisposable);
    }

    @Override
    public CampaignSegmentViewModel get() {
        return newInstance(
                repositoryProvider.get(),
                remoteFlagsProvider.get(),
                preferenceProvider.get(),
                compositeDisposableProvider.get()
        );
    }
}
