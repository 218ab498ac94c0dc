/*
 * Wires the Dallevia screens by hand. create builds an Intermediate for each set of session APIs,
 * and that Intermediate's component factory builds a Component for each FeatureConfig. Objects
 * reach screens in two ways: by assigning their fields, or through small factory objects that
 * screens call with their own arguments. Lazy values in an Intermediate (dependencyProvider,
 * repository, fazaaPrefs) are shared by every Component built from it. Lazy values in a Component
 * (vendorProbing, homeConfig) are shared only by that Component's screens. Values declared with
 * get() are rebuilt or re-read on every access, so screens do not share them.
 */
package dallevia.di

import app.checkout.CheckoutViewModel
import app.dallevia.featureconfig.DalleviaViewModel
import app.dallevia.featureconfig.FeatureConfig
import app.di12.AppFacadeImpl
import app.di12.PlacesModule
import app.di3.ScreenInjectorFactory
import app.fwf.DalleviaVariantResolver
import app.helpers.DistanceFormatter
import app.pickup.tracking.AddressScreenTracker
import app.pickup.tracking.CheckoutTracker
import app.pickup.tracking.DropOffAlertTracker
import app.pickup.tracking.HomeScreenTracker
import app.pickup.tracking.OnboardingScreenTracker
import app.pickup.tracking.OrderAnythingTracker
import app.pickup.tracking.PartnerSuggestionTracker
import app.pickup.tracking.PickupLocationTracker
import app.pickup.tracking.PickupMapTracker
import app.pickup.tracking.PickupTracker
import app.pickup.tracking.TermsAlertTracker
import app.vendor.probing.DalleviaHomeViewModel
import com.google.android.libraries.places.api.Places
import com.velrerex.android.web.v6.application.appstartups.PlacesInitializer
import com.velrerex.dallevia.common.model.CheckoutArgs
import com.velrerex.dallevia.common.model.DalleviaDeliveryType
import com.velrerex.dallevia.feature.checkout.view.DalleviaCheckoutFragment
import com.velrerex.dallevia.feature.home.confirmation.ConfirmationViewModel
import com.velrerex.dallevia.feature.home.confirmation.DalleviaConfirmationFragment
import com.velrerex.dallevia.feature.home.intro.DalleviaIntroFragment
import com.velrerex.dallevia.feature.home.view.DalleviaRootActivity
import com.velrerex.dallevia.feature.home.view.DalleviaVendorSuggestionBottomSheet
import com.velrerex.dallevia.feature.home.viewmodel.DropOffConfirmationDialogFragment
import com.velrerex.dallevia.feature.launcher.DalleviaLauncherActivity
import com.velrerex.dallevia.feature.launcher.activeorder.DalleviaActiveOrderDialogFragment
import com.velrerex.dallevia.feature.onboarding.DalleviaOnboardingActivity
import com.velrerex.dallevia.feature.order.view.DalleviaOrderFragment
import com.velrerex.dallevia.feature.paymentoptions.DalleviaPaymentOptionsActivity
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationInfo
import com.velrerex.dallevia.feature.pickup.map.model.PickupLocationOrigin
import com.velrerex.dallevia.feature.pickup.map.view.PickupLocationSelectionActivity
import com.velrerex.dallevia.feature.pickup.search.view.LocationSearchActivity
import com.velrerex.dallevia.feature.terms.DalleviaTermsBottomSheet
import com.velrerex.net.HsApi
import com.velrerex.net.HsOrderApi
import com.velrerex.vendor.HsVendorApi
import dallevia.checkout.cart.CartViewModel
import dallevia.order.DalleviaOrderRepositoryImpl
import kotlinx.coroutines.Dispatchers
import pickup4.GetLocationInfoUseCase
import preferences.FazaaPreferences

/**
 * Builds the Dallevia (pick-up and drop-off) screens' components by hand over the application
 * graph's shared objects. The application returns one from
 * [DalleviaIntermediateComponentProvider.getDalleviaIntermediateComponent] over the session's
 * APIs; the root activity asks it for one [DalleviaComponent] per feature config.
 */
class DalleviaGraph(private val screens: ScreenInjectorFactory) : DalleviaIntermediateComponent.DalleviaIntermediateComponentFactory {

    /**
     * Each call builds a new Intermediate, so its lazy provider, repository and preferences are
     * not shared with earlier ones.
     */
    override fun create(hsApi: HsApi, hsOrderApi: HsOrderApi, hsVendorApi: HsVendorApi): DalleviaIntermediateComponent =
        Intermediate(hsApi, hsOrderApi, hsVendorApi)

    private inner class Intermediate(
        hsApi: HsApi,
        hsOrderApi: HsOrderApi,
        hsVendorApi: HsVendorApi,
    ) : DalleviaIntermediateComponent {
        // These three are read from screens on every access instead of being stored.
        private val app get() = screens.app
        private val flags get() = screens.remoteFlags
        private val events get() = screens.graph.events

        // Built on first use, then shared by repository, by every inject method and by every
        // Component of this Intermediate. The facade wraps the app preferences, session tracker,
        // selected address, remote flags and menu navigation.
        val dependencyProvider: DalleviaDependencyProvider by lazy {
            PlacesModule.bindFacade(
                AppFacadeImpl(
                    screens.appPreference, screens.module.provideSessionTracker(), screens.selectedAddressComponent, flags,
                    screens.menuNavigationFactory,
                ),
            )
        }
        // Depends on dependencyProvider, so reading it first builds the provider if that has not
        // happened yet. All Components of this Intermediate use this one instance.
        val repository by lazy {
            DalleviaOrderRepositoryImpl(app, hsApi, hsOrderApi, hsVendorApi, dependencyProvider, screens.graph.schedulers)
        }
        val fazaaPrefs by lazy { FazaaPreferences(app) }
        // Asks the preferences module again on every read. CheckoutViewModel and CartViewModel
        // each read it when they are created.
        val dalleviaPrefs get() = screens.preferencesModule.provideDalleviaPreferences(screens.appPreference)
        // A new tracker is constructed on each read, so every CheckoutTracker, PickupTracker,
        // HomeScreenTracker and other tracker built from it wraps its own instance.
        val orderAnythingTracker get() = OrderAnythingTracker(dependencyProvider, events)

        // Each call overwrites the activity's fields and builds a fresh DalleviaViewModel over the
        // shared repository and provider.
        override fun injectLauncher(launcherActivity: DalleviaLauncherActivity) {
            launcherActivity.dalleviaPrefs = fazaaPrefs
            launcherActivity.viewModel = DalleviaViewModel(repository, dependencyProvider, screens.graph.fwfFlagsManager)
            launcherActivity.dalleviaDependencyProvider = dependencyProvider
        }

        // Each create call builds a new Component over this Intermediate. Components for different
        // feature configs therefore share the Intermediate's lazy objects, but not each other's.
        override fun getDalleviaComponentFactory() = object : DalleviaComponent.DalleviaComponentFactory {
            override fun create(dalleviaFeatureConfig: FeatureConfig): DalleviaComponent = Component(this@Intermediate, dalleviaFeatureConfig)
        }

        override fun injectPaymentOptions(paymentOptionsActivity: DalleviaPaymentOptionsActivity) {
            paymentOptionsActivity.dalleviaDependencyProvider = dependencyProvider
        }

        override fun injectOnboarding(onboardingActivity: DalleviaOnboardingActivity) {
            onboardingActivity.dalleviaPrefs = fazaaPrefs
            onboardingActivity.analyticsHelper = OnboardingScreenTracker(events)
            onboardingActivity.dalleviaDependencyProvider = dependencyProvider
        }

        override fun injectActiveOrder(activeOrderDialogFragment: DalleviaActiveOrderDialogFragment) {
            activeOrderDialogFragment.dalleviaDependencyProvider = dependencyProvider
        }
    }

    /** One screen flow's graph over the feature config the launcher loaded. */
    private inner class Component(
        private val parent: Intermediate,
        private val featureConfig: FeatureConfig,
    ) : DalleviaComponent {
        /**
         * These delegate to screens and to parent on each access, so this Component always uses
         * its Intermediate's provider.
         */
        private val events get() = screens.graph.events
        private val provider get() = parent.dependencyProvider
        /**
         * A new DalleviaRepositoryProvider is made on every read. injectIntro, the confirmation
         * factory, the pickup map tracker factory and GetLocationInfoUseCase each read it when
         * they build their objects.
         */
        private val dropOffLocation get() = DalleviaRepositoryProvider().getRepository(provider)

        /**
         * There is one factory per Component. Each create call builds a new resolver that combines
         * the remote flags, this Component's featureConfig, and the screen name and type passed
         * in.
         */
        private val flagCheckerFactory = object : DalleviaVariantResolver.Factory {
            override fun create(screenName: String, screenType: String) =
                DalleviaVariantResolver(screens.remoteFlags, featureConfig, screenName, screenType)
        }

        /**
         * Built once per Component on first use, with Dispatchers.IO, and shared by the intro and
         * confirmation view models.
         */
        private val vendorProbing by lazy { DalleviaModule.createRepository(parent.repository, featureConfig, Dispatchers.IO) }

        /**
         * Built on first use from flagCheckerFactory, so it follows this Component's
         * featureConfig.
         */
        private val homeConfig by lazy { DalleviaModule.createFeatureConfig(flagCheckerFactory, featureConfig) }

        /**
         * Returns a factory that builds a CheckoutTracker for the given pickup location and
         * delivery type. Each tracker gets its own OrderAnythingTracker.
         */
        override fun getHomeComponentFactory() = object : CheckoutTracker.CheckoutTrackerFactory {
            override fun create(pickupLocationInfo: PickupLocationInfo, deliveryType: DalleviaDeliveryType) =
                CheckoutTracker(parent.orderAnythingTracker, pickupLocationInfo, deliveryType)
        }

        /**
         * Same pattern as the factory above, but it builds a PickupLocationTracker.
         */
        override fun getPickupSubcomponentFactory() = object : PickupLocationTracker.PickupLocationTrackerFactory {
            override fun create(pickupLocationInfo: PickupLocationInfo, deliveryType: DalleviaDeliveryType) =
                PickupLocationTracker(parent.orderAnythingTracker, pickupLocationInfo, deliveryType)
        }

        override fun injectRoot(rootActivity: DalleviaRootActivity) {
            rootActivity.dalleviaDependencyProvider = provider
            rootActivity.analyticsHelper = HomeScreenTracker(parent.orderAnythingTracker)
        }

        /**
         * The view model is given Dispatchers.Main, while vendorProbing was created with
         * Dispatchers.IO. homeConfig and vendorProbing are the same instances the confirmation
         * view models receive.
         */
        override fun injectIntro(introFragment: DalleviaIntroFragment) {
            introFragment.viewModel = DalleviaHomeViewModel(
                dropOffLocation, PickupTracker(parent.orderAnythingTracker), parent.fazaaPrefs, homeConfig, vendorProbing, Dispatchers.Main,
            )
        }

        override fun injectVendorSuggestion(vendorSuggestionBottomSheet: DalleviaVendorSuggestionBottomSheet) {
            vendorSuggestionBottomSheet.analyticsHelper = PartnerSuggestionTracker(events)
            vendorSuggestionBottomSheet.dalleviaDependencyProvider = provider
        }

        /**
         * The returned creator takes the screen's own values and adds the shared provider,
         * repository and preferences, plus this Component's featureConfig.
         */
        override fun getCartComponent() = object : CheckoutViewModel.CheckoutViewModelCreator {
            override fun create(
                pickupLocationInfo: PickupLocationInfo,
                checkoutArgs: CheckoutArgs,
                analyticsHelper: CheckoutTracker,
                packageDeliveryContactNumberMessage: String,
                shouldDisplayTerms: Boolean,
            ) = CheckoutViewModel(
                provider, parent.repository, parent.dalleviaPrefs, featureConfig, analyticsHelper, pickupLocationInfo, checkoutArgs,
                packageDeliveryContactNumberMessage, shouldDisplayTerms,
            )
        }

        override fun injectCheckout(checkoutFragment: DalleviaCheckoutFragment) {
            checkoutFragment.dalleviaFeatureConfig = featureConfig
            checkoutFragment.dalleviaDependencyProvider = provider
        }

        /**
         * Returns a creator for CartViewModel. The tracker and config come from the caller, and
         * the preferences and provider come from the graph.
         */
        override fun getSearchComponent() = object : CartViewModel.ViewModelCreator {
            override fun create(analyticsHelper: PickupLocationTracker, config: CartViewModel.Config) =
                CartViewModel(parent.dalleviaPrefs, provider, analyticsHelper, config)
        }

        override fun getFlagCheckerFactory(): DalleviaVariantResolver.Factory = flagCheckerFactory

        override fun injectOrder(orderFragment: DalleviaOrderFragment) {
            orderFragment.dalleviaDependencyProvider = provider
            orderFragment.dalleviaGTMHelperV2 = parent.orderAnythingTracker
            orderFragment.dalleviaPrefs = parent.fazaaPrefs
        }

        /**
         * The fragment receives a factory so it can supply the pickup location, its origin and the
         * delivery type itself. Each create call builds the same dependencies as injectIntro
         * around those values.
         */
        override fun injectConfirmation(confirmationFragment: DalleviaConfirmationFragment) {
            confirmationFragment.viewModelFactory = object : ConfirmationViewModel.Factory {
                override fun create(
                    pickupLocation: PickupLocationInfo,
                    pickupLocationOrigin: PickupLocationOrigin,
                    dalleviaDeliveryType: DalleviaDeliveryType,
                ) = ConfirmationViewModel(
                    pickupLocation, pickupLocationOrigin, dalleviaDeliveryType, dropOffLocation, PickupTracker(parent.orderAnythingTracker),
                    parent.fazaaPrefs, homeConfig, vendorProbing, Dispatchers.Main,
                )
            }
        }

        /** Places is set up here on first use: the app's startup does not run PlacesInitializer. */
        override fun injectLocationSearch(locationSearchActivity: LocationSearchActivity) {
            val app = screens.app
            // This check must come before createPlacesClient below. It skips initialization when
            // Places is already initialized.
            if (!Places.isInitialized()) PlacesInitializer().initialize(app)
            locationSearchActivity.dalleviaDependencyProvider = provider
            locationSearchActivity.featureFactory = flagCheckerFactory
            // Created only after the check above has made sure Places is initialized.
            locationSearchActivity.placesClient = PlacesModule.createPlacesClient(app)
            locationSearchActivity.analyticsHelperFactory = object : AddressScreenTracker.AddressScreenTrackerFactory {
                override fun create(deliveryType: DalleviaDeliveryType) = AddressScreenTracker(deliveryType, events)
            }
            locationSearchActivity.distanceFormatter = DistanceFormatter(app)
        }

        override fun injectPickupLocation(pickupLocationSelectionActivity: PickupLocationSelectionActivity) {
            pickupLocationSelectionActivity.dalleviaDependencyProvider = provider
            // Each tracker reads dropOffLocation when it is created, so each one gets its own
            // repository provider.
            pickupLocationSelectionActivity.analyticsHelperFactory = object : PickupMapTracker.PickupMapTrackerFactory {
                override fun create(deliveryType: DalleviaDeliveryType) = PickupMapTracker(deliveryType, provider, events, dropOffLocation)
            }
            // Built over a fresh dropOffLocation, the shared repository and the application.
            pickupLocationSelectionActivity.getLocationInfoUseCase = GetLocationInfoUseCase(dropOffLocation, parent.repository, screens.app)
            pickupLocationSelectionActivity.flagCheckerFactory = flagCheckerFactory
        }

        override fun injectTermsBottomSheet(dalleviaTermsBottomSheet: DalleviaTermsBottomSheet) {
            dalleviaTermsBottomSheet.dalleviaPrefs = parent.fazaaPrefs
            dalleviaTermsBottomSheet.analyticsHelper = TermsAlertTracker(events)
        }

        override fun injectDropOffConfirmation(dialogFragment: DropOffConfirmationDialogFragment) {
            dialogFragment.analyticsHelper = DropOffAlertTracker(events)
        }

        /**
         * Returns the config this Component was created with, which is the same one given to the
         * checkout fragment and to CheckoutViewModel.
         */
        override fun getFeatureConfig(): FeatureConfig = featureConfig
    }
}
