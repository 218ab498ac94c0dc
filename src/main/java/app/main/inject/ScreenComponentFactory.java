package app.main.inject;

import analytics.AnalyticsTracker;

import app.address.AddressRepository;

import app.basket5.DeliveryStore;

import app.disposable.CompositeDisposable;

import app.flags.FunWithFlagsTracker;

import app.flags.RemoteFlags;

import app.mapping2.MapServiceInfo;

import app.pickup.provider.ConfigProvider;

import app.prefs.AppUpdateInfoPref;

import app.push2.PushTokenProcessor;

import app.registration.RegistrationParams;

import app.subscription.repo.SubscriptionOrderRepository;

import app.update.AppDataRepository;

import eb1.i0_2;

import flags.cache.FwfCache;

import ho.Credentials;

import i90.AppLogger;

import jo.AppPreference;

import r41.c_2;

import root.detection.RootDetection;

import supermarket.tab.SupermarketsTabHelper;

import y71.a_2;

/**
 * Builds a new MainViewModel in two steps on every get(). Sixteen dependencies go through the
 * constructor, then five more are written into fields by ScreenMembersInjector.
 */
public final class ScreenComponentFactory implements c_2<MainViewModel> {
  private final a_2<AppDataRepository> appDataRepositoryProvider;

  private final a_2<PushTokenProcessor> pushTokenProcessorProvider;

  private final a_2<AppPreference> appPreferenceProvider;

  private final a_2<RemoteFlags> remoteFlagsProvider;

  private final a_2<CompositeDisposable> compositeDisposableProvider;

  private final a_2<SubscriptionOrderRepository> subscriptionOrderRepositoryProvider;

  private final a_2<MapServiceInfo> mapServiceInfoProvider;

  private final a_2<AppLogger> appLoggerProvider;

  private final a_2<AddressRepository> addressRepositoryProvider;

  private final a_2<FwfCache> fwfCacheProvider;

  private final a_2<DeliveryStore> deliveryStoreProvider;

  private final a_2<SupermarketsTabHelper> supermarketsTabHelperProvider;

  /**
   * Same type as eventTrackerProvider. This one goes to the constructor and the other to the
   * eventTracker field, and the compiler cannot catch the two being swapped.
   */
  private final a_2<AnalyticsTracker> eventInterfaceProvider;

  private final a_2<RootDetection> rootDetectionProvider;

  private final a_2<i0_2> coroutineDispatcherProvider;

  private final a_2<AppUpdateInfoPref> appUpdateInfoPrefProvider;

  private final a_2<RegistrationParams> registrationParamsProvider;

  private final a_2<FunWithFlagsTracker> funWithFlagsTrackerProvider;

  private final a_2<ConfigProvider> xmsProviderInstallerProvider;

  private final a_2<AnalyticsTracker> eventTrackerProvider;

  private final a_2<Credentials> instancesProvider;

  /**
   * Takes all 21 providers in the same order as create(). That method passes them straight
   * through, so both signatures have to change together.
   */
  public ScreenComponentFactory(a_2<AppDataRepository> appDataRepositoryProvider,
      a_2<PushTokenProcessor> pushTokenProcessorProvider,
      a_2<AppPreference> appPreferenceProvider,
      a_2<RemoteFlags> remoteFlagsProvider,
      a_2<CompositeDisposable> compositeDisposableProvider,
      a_2<SubscriptionOrderRepository> subscriptionOrderRepositoryProvider,
      a_2<MapServiceInfo> mapServiceInfoProvider,
      a_2<AppLogger> appLoggerProvider,
      a_2<AddressRepository> addressRepositoryProvider,
      a_2<FwfCache> fwfCacheProvider,
      a_2<DeliveryStore> deliveryStoreProvider,
      a_2<SupermarketsTabHelper> supermarketsTabHelperProvider,
      a_2<AnalyticsTracker> eventInterfaceProvider,
      a_2<RootDetection> rootDetectionProvider,
      a_2<i0_2> coroutineDispatcherProvider,
      a_2<AppUpdateInfoPref> appUpdateInfoPrefProvider,
      a_2<RegistrationParams> registrationParamsProvider,
      a_2<FunWithFlagsTracker> funWithFlagsTrackerProvider,
      a_2<ConfigProvider> xmsProviderInstallerProvider,
      a_2<AnalyticsTracker> eventTrackerProvider,
      a_2<Credentials> instancesProvider) {
    this.appDataRepositoryProvider = appDataRepositoryProvider;
    this.pushTokenProcessorProvider = pushTokenProcessorProvider;
    this.appPreferenceProvider = appPreferenceProvider;
    this.remoteFlagsProvider = remoteFlagsProvider;
    this.compositeDisposableProvider = compositeDisposableProvider;
    this.subscriptionOrderRepositoryProvider = subscriptionOrderRepositoryProvider;
    this.mapServiceInfoProvider = mapServiceInfoProvider;
    this.appLoggerProvider = appLoggerProvider;
    this.addressRepositoryProvider = addressRepositoryProvider;
    this.fwfCacheProvider = fwfCacheProvider;
    this.deliveryStoreProvider = deliveryStoreProvider;
    this.supermarketsTabHelperProvider = supermarketsTabHelperProvider;
    this.eventInterfaceProvider = eventInterfaceProvider;
    this.rootDetectionProvider = rootDetectionProvider;
    this.coroutineDispatcherProvider = coroutineDispatcherProvider;
    this.appUpdateInfoPrefProvider = appUpdateInfoPrefProvider;
    this.registrationParamsProvider = registrationParamsProvider;
    this.funWithFlagsTrackerProvider = funWithFlagsTrackerProvider;
    this.xmsProviderInstallerProvider = xmsProviderInstallerProvider;
    this.eventTrackerProvider = eventTrackerProvider;
    this.instancesProvider = instancesProvider;
  }

  @Override public MainViewModel get() {
    // Only the first sixteen providers feed the constructor. The five injected fields are not yet
    // set by this factory while the constructor runs, so nothing there may rely on them.
    MainViewModel instance = newInstance(appDataRepositoryProvider.get(), pushTokenProcessorProvider.get(), appPreferenceProvider.get(), remoteFlagsProvider.get(), compositeDisposableProvider.get(), subscriptionOrderRepositoryProvider.get(), mapServiceInfoProvider.get(), appLoggerProvider.get(), addressRepositoryProvider.get(), fwfCacheProvider.get(), deliveryStoreProvider.get(), supermarketsTabHelperProvider.get(), eventInterfaceProvider.get(), rootDetectionProvider.get(), coroutineDispatcherProvider.get(), appUpdateInfoPrefProvider.get());
    // Each call sets one field named differently from the method: injectSupportService sets
    // deviceDependencies, injectOrderTracker sets fwfKit, injectAddressBook sets
    // xmsProviderInstaller, injectUserProfile sets eventTracker and injectRewards sets instances.
    ScreenMembersInjector.injectSupportService(instance, registrationParamsProvider.get());
    ScreenMembersInjector.injectOrderTracker(instance, funWithFlagsTrackerProvider.get());
    ScreenMembersInjector.injectAddressBook(instance, xmsProviderInstallerProvider.get());
    ScreenMembersInjector.injectUserProfile(instance, eventTrackerProvider.get());
    ScreenMembersInjector.injectRewards(instance, instancesProvider.get());
    // Returned only after all five injections, so callers of get() never receive a partly filled
    // view model.
    return instance;
  }

  /**
   * Passes all 21 providers to the constructor unchanged. The two AnalyticsTracker providers can
   * be transposed without a compile error.
   */
  public static ScreenComponentFactory create(a_2<AppDataRepository> appDataRepositoryProvider,
                                              a_2<PushTokenProcessor> pushTokenProcessorProvider,
                                              a_2<AppPreference> appPreferenceProvider,
                                              a_2<RemoteFlags> remoteFlagsProvider,
                                              a_2<CompositeDisposable> compositeDisposableProvider,
                                              a_2<SubscriptionOrderRepository> subscriptionOrderRepositoryProvider,
                                              a_2<MapServiceInfo> mapServiceInfoProvider,
                                              a_2<AppLogger> appLoggerProvider,
                                              a_2<AddressRepository> addressRepositoryProvider,
                                              a_2<FwfCache> fwfCacheProvider,
                                              a_2<DeliveryStore> deliveryStoreProvider,
                                              a_2<SupermarketsTabHelper> supermarketsTabHelperProvider,
                                              a_2<AnalyticsTracker> eventInterfaceProvider,
                                              a_2<RootDetection> rootDetectionProvider,
                                              a_2<i0_2> coroutineDispatcherProvider,
                                              a_2<AppUpdateInfoPref> appUpdateInfoPrefProvider,
                                              a_2<RegistrationParams> registrationParamsProvider,
                                              a_2<FunWithFlagsTracker> funWithFlagsTrackerProvider,
                                              a_2<ConfigProvider> xmsProviderInstallerProvider,
                                              a_2<AnalyticsTracker> eventTrackerProvider,
                                              a_2<Credentials> instancesProvider) {
    return new ScreenComponentFactory(appDataRepositoryProvider, pushTokenProcessorProvider, appPreferenceProvider, remoteFlagsProvider, compositeDisposableProvider, subscriptionOrderRepositoryProvider, mapServiceInfoProvider, appLoggerProvider, addressRepositoryProvider, fwfCacheProvider, deliveryStoreProvider, supermarketsTabHelperProvider, eventInterfaceProvider, rootDetectionProvider, coroutineDispatcherProvider, appUpdateInfoPrefProvider, registrationParamsProvider, funWithFlagsTrackerProvider, xmsProviderInstallerProvider, eventTrackerProvider, instancesProvider);
  }

  /**
   * Covers only the sixteen constructor dependencies. A MainViewModel built here has none of the
   * five injected fields set by this method; the caller must apply ScreenMembersInjector itself.
   */
  public static MainViewModel newInstance(AppDataRepository appDataRepository,
                                          PushTokenProcessor pushTokenProcessor,
                                          AppPreference appPreference,
                                          RemoteFlags remoteFlags,
                                          CompositeDisposable compositeDisposable,
                                          SubscriptionOrderRepository subscriptionOrderRepository,
                                          MapServiceInfo mapServiceInfo,
                                          AppLogger appLogger,
                                          AddressRepository addressRepository,
                                          FwfCache fwfCache,
                                          DeliveryStore deliveryStore,
                                          SupermarketsTabHelper supermarketsTabHelper,
                                          AnalyticsTracker eventInterface,
                                          RootDetection rootDetection,
                                          i0_2 coroutineDispatcher,
                                          AppUpdateInfoPref appUpdateInfoPref) {
      // Argument order must match the MainViewModel constructor; eventInterface is the only
      // AnalyticsTracker passed here.
      return new MainViewModel(appDataRepository, pushTokenProcessor, appPreference, remoteFlags, compositeDisposable, subscriptionOrderRepository, mapServiceInfo, appLogger, addressRepository, fwfCache, deliveryStore, supermarketsTabHelper, eventInterface, rootDetection, coroutineDispatcher, appUpdateInfoPref);
  }
}
