/*
 * Holds 21 providers and turns them into a MainViewModel only when get() runs, since the
 * constructor and create() just store them. get() resolves the constructor's sixteen through
 * newInstance. It then sets the other five by calling the static setters of
 * MainViewModel_MembersInjector directly, so no injector object is created and the providers an
 * injector would hold play no part here. Each get() asks every provider again, so whether two view
 * models share a dependency depends on how that provider's binding is scoped.
 */
package app.main.inject;

import dagger.internal.Factory;
import javax.inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;
import analytics.AnalyticsTracker;

import app.address.AddressRepository;

import app.basket5.DeliveryStore;

import io.reactivex.disposables.CompositeDisposable;

import app.flags.FunWithFlagsTracker;

import app.flags.RemoteFlags;

import app.mapping2.MapServiceInfo;

import app.pickup.provider.ConfigProvider;

import app.prefs.AppUpdateInfoPref;

import app.push2.PushTokenProcessor;

import app.registration.RegistrationParams;

import app.subscription.repo.SubscriptionOrderRepository;

import app.update.AppDataRepository;


import flags.cache.FwfCache;

import session.Credentials;

import logging.HsLogger;

import preferences.AppPreference;


import root.detection.RootDetection;

import supermarket.tab.SupermarketsTabHelper;


/**
 * Builds a new MainViewModel in two steps on every get(). Sixteen dependencies go through the
 * constructor, then five more are written into fields by MainViewModel_MembersInjector.
 */
public final class MainViewModel_Factory implements Factory<MainViewModel> {
  /**
   * The fields from here through appUpdateInfoPrefProvider are the constructor's providers,
   * declared in the same order as the MainViewModel constructor parameters they feed.
   */
  private final Provider<AppDataRepository> appDataRepositoryProvider;

  private final Provider<PushTokenProcessor> pushTokenProcessorProvider;

  private final Provider<AppPreference> appPreferenceProvider;

  private final Provider<RemoteFlags> remoteFlagsProvider;

  /**
   * Resolved once per get(). With an unscoped binding, each view model receives its own
   * CompositeDisposable.
   */
  private final Provider<CompositeDisposable> compositeDisposableProvider;

  private final Provider<SubscriptionOrderRepository> subscriptionOrderRepositoryProvider;

  private final Provider<MapServiceInfo> mapServiceInfoProvider;

  private final Provider<HsLogger> appLoggerProvider;

  private final Provider<AddressRepository> addressRepositoryProvider;

  private final Provider<FwfCache> fwfCacheProvider;

  private final Provider<DeliveryStore> deliveryStoreProvider;

  private final Provider<SupermarketsTabHelper> supermarketsTabHelperProvider;

  /**
   * Same type as eventTrackerProvider. This one goes to the constructor and the other to the
   * eventTracker field, and the compiler cannot catch the two being swapped.
   */
  private final Provider<AnalyticsTracker> eventInterfaceProvider;

  private final Provider<RootDetection> rootDetectionProvider;

  /**
   * Which dispatcher the view model runs on is decided entirely by the binding behind this
   * provider, not by anything in this factory.
   */
  private final Provider<CoroutineDispatcher> coroutineDispatcherProvider;

  /**
   * This is the last constructor provider. A new constructor parameter needs a matching provider
   * here, in get() and in newInstance, all at the same position.
   */
  private final Provider<AppUpdateInfoPref> appUpdateInfoPrefProvider;

  /**
   * The five providers from here down are resolved after construction and written into fields, and
   * they never reach the constructor.
   */
  private final Provider<RegistrationParams> registrationParamsProvider;

  /**
   * Its value goes to the field named fwFKit.
   */
  private final Provider<FunWithFlagsTracker> funWithFlagsTrackerProvider;

  /**
   * Its ConfigProvider value is written to the xmsProviderInstaller field.
   */
  private final Provider<ConfigProvider> xmsProviderInstallerProvider;

  /**
   * Resolved separately from eventInterfaceProvider. The eventTracker field and the constructor
   * argument are one object only if the AnalyticsTracker binding returns the same instance both
   * times.
   */
  private final Provider<AnalyticsTracker> eventTrackerProvider;

  /**
   * Its Credentials value is written to the field named instances.
   */
  private final Provider<Credentials> instancesProvider;

  /**
   * Takes all 21 providers in the same order as create(). That method passes them straight
   * through, so both signatures have to change together.
   */
  public MainViewModel_Factory(Provider<AppDataRepository> appDataRepositoryProvider,
      Provider<PushTokenProcessor> pushTokenProcessorProvider,
      Provider<AppPreference> appPreferenceProvider,
      Provider<RemoteFlags> remoteFlagsProvider,
      Provider<CompositeDisposable> compositeDisposableProvider,
      Provider<SubscriptionOrderRepository> subscriptionOrderRepositoryProvider,
      Provider<MapServiceInfo> mapServiceInfoProvider,
      Provider<HsLogger> appLoggerProvider,
      Provider<AddressRepository> addressRepositoryProvider,
      Provider<FwfCache> fwfCacheProvider,
      Provider<DeliveryStore> deliveryStoreProvider,
      Provider<SupermarketsTabHelper> supermarketsTabHelperProvider,
      Provider<AnalyticsTracker> eventInterfaceProvider,
      Provider<RootDetection> rootDetectionProvider,
      Provider<CoroutineDispatcher> coroutineDispatcherProvider,
      Provider<AppUpdateInfoPref> appUpdateInfoPrefProvider,
      Provider<RegistrationParams> registrationParamsProvider,
      Provider<FunWithFlagsTracker> funWithFlagsTrackerProvider,
      Provider<ConfigProvider> xmsProviderInstallerProvider,
      Provider<AnalyticsTracker> eventTrackerProvider,
      Provider<Credentials> instancesProvider) {
    // These are plain assignments in parameter order with no null checks. A null provider is only
    // noticed when get() calls it and a NullPointerException is thrown.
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

  /**
   * Each call creates a fresh MainViewModel and calls get() on all 21 providers exactly once. For
   * example, two get() calls on one factory make 42 provider calls and return two distinct view
   * models. A provider that throws ends the call with that exception, and the object built so far
   * is dropped.
   */
  @Override public MainViewModel get() {
    // Only the first sixteen providers feed the constructor. The five injected fields are not yet
    // set by this factory while the constructor runs, so nothing there may rely on them.
    MainViewModel instance = newInstance(appDataRepositoryProvider.get(), pushTokenProcessorProvider.get(), appPreferenceProvider.get(), remoteFlagsProvider.get(), compositeDisposableProvider.get(), subscriptionOrderRepositoryProvider.get(), mapServiceInfoProvider.get(), appLoggerProvider.get(), addressRepositoryProvider.get(), fwfCacheProvider.get(), deliveryStoreProvider.get(), supermarketsTabHelperProvider.get(), eventInterfaceProvider.get(), rootDetectionProvider.get(), coroutineDispatcherProvider.get(), appUpdateInfoPrefProvider.get());
    // These five writes run in the order deviceDependencies, fwFKit, xmsProviderInstaller,
    // eventTracker, instances, which differs from MainViewModel_MembersInjector.injectMembers.
    // Each write sets its own field, so only side effects inside the providers' get() could make
    // the order visible.
    MainViewModel_MembersInjector.injectDeviceDependencies(instance, registrationParamsProvider.get());
    MainViewModel_MembersInjector.injectFwFKit(instance, funWithFlagsTrackerProvider.get());
    MainViewModel_MembersInjector.injectXmsProviderInstaller(instance, xmsProviderInstallerProvider.get());
    MainViewModel_MembersInjector.injectEventTracker(instance, eventTrackerProvider.get());
    MainViewModel_MembersInjector.injectInstances(instance, instancesProvider.get());
    // Returned only after all five injections, so callers of get() never receive a partly filled
    // view model.
    return instance;
  }

  /**
   * Passes all 21 providers to the constructor unchanged. The two AnalyticsTracker providers can
   * be transposed without a compile error.
   */
  public static MainViewModel_Factory create(Provider<AppDataRepository> appDataRepositoryProvider,
                                              Provider<PushTokenProcessor> pushTokenProcessorProvider,
                                              Provider<AppPreference> appPreferenceProvider,
                                              Provider<RemoteFlags> remoteFlagsProvider,
                                              Provider<CompositeDisposable> compositeDisposableProvider,
                                              Provider<SubscriptionOrderRepository> subscriptionOrderRepositoryProvider,
                                              Provider<MapServiceInfo> mapServiceInfoProvider,
                                              Provider<HsLogger> appLoggerProvider,
                                              Provider<AddressRepository> addressRepositoryProvider,
                                              Provider<FwfCache> fwfCacheProvider,
                                              Provider<DeliveryStore> deliveryStoreProvider,
                                              Provider<SupermarketsTabHelper> supermarketsTabHelperProvider,
                                              Provider<AnalyticsTracker> eventInterfaceProvider,
                                              Provider<RootDetection> rootDetectionProvider,
                                              Provider<CoroutineDispatcher> coroutineDispatcherProvider,
                                              Provider<AppUpdateInfoPref> appUpdateInfoPrefProvider,
                                              Provider<RegistrationParams> registrationParamsProvider,
                                              Provider<FunWithFlagsTracker> funWithFlagsTrackerProvider,
                                              Provider<ConfigProvider> xmsProviderInstallerProvider,
                                              Provider<AnalyticsTracker> eventTrackerProvider,
                                              Provider<Credentials> instancesProvider) {
    // Static entry point equivalent to the constructor. It adds no caching, so each create() call
    // returns a separate factory with its own references to the same providers.
    return new MainViewModel_Factory(appDataRepositoryProvider, pushTokenProcessorProvider, appPreferenceProvider, remoteFlagsProvider, compositeDisposableProvider, subscriptionOrderRepositoryProvider, mapServiceInfoProvider, appLoggerProvider, addressRepositoryProvider, fwfCacheProvider, deliveryStoreProvider, supermarketsTabHelperProvider, eventInterfaceProvider, rootDetectionProvider, coroutineDispatcherProvider, appUpdateInfoPrefProvider, registrationParamsProvider, funWithFlagsTrackerProvider, xmsProviderInstallerProvider, eventTrackerProvider, instancesProvider);
  }

  /**
   * Covers only the sixteen constructor dependencies. A MainViewModel built here has none of the
   * five injected fields set by this method; the caller must apply MainViewModel_MembersInjector itself.
   */
  public static MainViewModel newInstance(AppDataRepository appDataRepository,
                                          PushTokenProcessor pushTokenProcessor,
                                          AppPreference appPreference,
                                          RemoteFlags remoteFlags,
                                          CompositeDisposable compositeDisposable,
                                          SubscriptionOrderRepository subscriptionOrderRepository,
                                          MapServiceInfo mapServiceInfo,
                                          HsLogger appLogger,
                                          AddressRepository addressRepository,
                                          FwfCache fwfCache,
                                          DeliveryStore deliveryStore,
                                          SupermarketsTabHelper supermarketsTabHelper,
                                          AnalyticsTracker eventInterface,
                                          RootDetection rootDetection,
                                          CoroutineDispatcher coroutineDispatcher,
                                          AppUpdateInfoPref appUpdateInfoPref) {
      // Argument order must match the MainViewModel constructor; eventInterface is the only
      // AnalyticsTracker passed here.
      return new MainViewModel(appDataRepository, pushTokenProcessor, appPreference, remoteFlags, compositeDisposable, subscriptionOrderRepository, mapServiceInfo, appLogger, addressRepository, fwfCache, deliveryStore, supermarketsTabHelper, eventInterface, rootDetection, coroutineDispatcher, appUpdateInfoPref);
  }
}
