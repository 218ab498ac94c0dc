package app.home.campaigns;

import app.disposable.DisposableBag;

import app.flags.RemoteFlags;

import factory.InstanceFactory;

import inject.Provider2;

import prefs.AppPreference;

public final class CampaignDataFactory implements InstanceFactory<CampaignSegmentViewModel> {
    private final Provider2<CampaignSegmentRepository> repositoryProvider;
    private final Provider2<RemoteFlags> remoteFlagsProvider;
    private final Provider2<AppPreference> preferenceProvider;
    private final Provider2<DisposableBag> compositeDisposableProvider;

    public CampaignDataFactory(Provider2<CampaignSegmentRepository> repositoryProvider, Provider2<RemoteFlags> flagsProvider, Provider2<AppPreference> preferenceProvider, Provider2<DisposableBag> compositeDisposableProvider) {
        this.repositoryProvider = repositoryProvider;
        this.remoteFlagsProvider = flagsProvider;
        this.preferenceProvider = preferenceProvider;
        this.compositeDisposableProvider = compositeDisposableProvider;
    }

    public static CampaignDataFactory create(Provider2<CampaignSegmentRepository> repositoryProvider, Provider2<RemoteFlags> flagsProvider, Provider2<AppPreference> preferenceProvider, Provider2<DisposableBag> compositeDisposableProvider) {
        return new CampaignDataFactory(repositoryProvider, flagsProvider, preferenceProvider, compositeDisposableProvider);
    }

    public static CampaignSegmentViewModel provideCampaignData(CampaignSegmentRepository campaignSegmentRepository,
                                                               RemoteFlags remoteFlags,
                                                               AppPreference appPreference,
                                                               DisposableBag compositeDisposable) {
        return new CampaignSegmentViewModel(campaignSegmentRepository, remoteFlags, appPreference, compositeDisposable);
    }

    @Override
    public CampaignSegmentViewModel get() {
        return provideCampaignData(
                repositoryProvider.get(),
                remoteFlagsProvider.get(),
                preferenceProvider.get(),
                compositeDisposableProvider.get()
        );
    }
}
