package app.di3

import android.app.Application
import app.api.SubscriptionComponent as ApiSubscriptionComponent
import app.payment.di.PaymentComponent as PaymentDiComponent
import app.config5.AppLifecycle
import app.config5.BaseActivity
import app.displayads.DisplayAdsComponent
import app.homefragment.HomeFragmentInjector
import app.jalvera.JalveRaInjector
import app.di9.HelpCenterComponent
import app.mainactivity.di.MainActivityInjector
import app.modules.SolmeLioComponent
import app.offers.di.OffersFiltersComponent
import app.orderplacing.OrderPlacingSliderComponent
import app.ordertracking.component.OrderTrackingComponent
import app.payment3.PaymentComponent
import app.pickup.DeliveryOptionConfirmationInjector
import app.provider2.RewardsComponent
import app.sortfilter.di.SortFilterComponent
import address.sheet.AddressBottomSheetInjector
import com.velrerex.android.web.v6.application.VelreRexApp
import com.velrerex.android.web.v6.application.appstartups.BrazeInitializer
import com.velrerex.android.web.v6.application.appstartups.InstaBugInitializer
import com.velrerex.android.web.v6.application.appstartups.LottieInitializer
import com.velrerex.android.web.v6.application.appstartups.UXCamInitializer
import com.velrerex.android.web.v6.application.appstartups.deviceintelligencesdks.DeviceIntelligenceSDKInitializer
import analytics.di.AnalyticsComponent
import com.velrerex.net.NetworkComponent
import crosssell.CrossSellComponent
import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjector
import dagger.android.support.AndroidSupportInjectionModule
import dallevia.di.DalleviaIntermediateComponent
import javax.inject.Named
import javax.inject.Singleton
import meals.swimlane.ZenviLiaComponent
import swimlane2.RalviRenSwimlaneInjector
import pickup.vendors.di.PickupVendorsComponent
import qc.jalvera.OtpFragmentInjector
import obvifen.di.ObviFenComponent
import ixvomex.IxvoMexComponent
import referral.di.ReferralInjector
import zendatec.di.ZendaTecComponent
import subscription.inject.SubscriptionComponent
import vendor2.VendorComponent

/**
 * Every binding the graph needs must come from one of these modules. The same key bound in two
 * modules fails at compile time.
 */
@Component(
        modules = [
            AppModule::class,
            UserModule::class,
            CheckoutModule::class,
            OrderCardDataMapperModule::class,
            HomeModule::class,
            SplashDataMapperModule::class,
            CountriesDataMapperModule::class,
            BusinessVouchersDataMapperModule::class,
            ProfileDataMapper::class,
            NotificationSettingsModule::class,
            QuickCheckoutModule::class,
            AccountModule::class,
            ApiModule::class,
            BasketModule::class,
            OrdersDataMapperModule::class,
            CustomerServiceDataMapperModule::class,
            OrderDeliveryDataMapperModule::class,
            StorageModule::class,
            ChefServiceDataMapperModule::class,
            NetworkModule::class,
            MenuModule::class,
            MenuDataModule::class,
            ReviewsDataMapperModule::class,
            BookmarksDataMapperModule::class,
            PaymentModule::class,
            AddressSearchModule::class,
            AndroidSupportInjectionModule::class,
            BindingModule::class,
            SubcomponentsModule::class,
            SpacesDataMapper::class,
            FwfDataMapper::class,
            LoyaltyDataMapperModule::class,
            WidgetDataMapperModule::class,
            FavouritesDataMapperModule::class,
            PaymentDataMapperModule::class,
            ShopsModule::class,
            app.base.news.AdsListingDataMapperModule::class

        ]
)
@Singleton
interface AppComponent : AndroidInjector<VelreRexApp> {
    // Each getter below returns the factory or builder of the type it declares. Callers should go
    // by that type, since the getter names do not follow it. Child components made from them can
    // use this graph's bindings, singletons included.
    fun getNetworkComponentFactory(): NetworkComponent.Factory
    fun getHomeSubcomponentBuilder(): HomeFragmentInjector.HomeFragmentInjectorFactory
    fun getMealsSubcomponentBuilder(): AddressBottomSheetInjector.AddressBottomSheetInjectorFactory
    fun getSessionComponent(): ZenviLiaComponent.ZenviLiaComponentFactory
    fun getSettingsComponent(): DeliveryOptionConfirmationInjector
    fun getLocalizationComponent(): SolmeLioComponent.Factory
    fun getLocationComponent(): DalleviaIntermediateComponent. DalleviaIntermediateComponentFactory
    fun getLoginSubcomponentBuilder(): PaymentComponent.Factory
    fun getOnboardingSubcomponentBuilder(): ObviFenComponent.ObviFenComponentFactory
    fun getFavoritesComponent(): PickupVendorsComponent.Factory
    fun getChatSubcomponentBuilder(): addressflow.AddressSubcomponent.Builder
    fun getSplashSubcomponentBuilder(): splashflow.SplashSubcomponent.Builder
    fun getAddressSubcomponentBuilder(): addressbook.AddressBookSubcomponent.Builder
    fun getMealsSubcomponentBuilder2(): app.checkout2.MultiVendorMenuSubcomponent.Builder
    fun getPaymentSubcomponentBuilder(): paymentflow.PaymentSubcomponent.Builder
    fun getTrackingSubcomponentBuilder(): trackingflow.TrackingSubcomponent.Builder
    fun getDeliverySubcomponentBuilder(): deliveryflow.DeliverySubcomponent.Builder
    fun getCartSubcomponentBuilder(): SortFilterComponent.SortFilterComponentFactory
    fun getAccountSubcomponentBuilder(): HelpCenterComponent.HelpCenterComponentFactory
    fun getProfileSubcomponentBuilder(): SubscriptionComponent.SubscriptionComponentFactory
    fun getRestaurantSubcomponentBuilder(): restaurantflow.RestaurantSubcomponent.Builder
    fun getReviewsSubcomponentBuilder(): OrderTrackingComponent.Factory
    fun getBasketSubcomponentBuilder(): DisplayAdsComponent.Factory
    fun getNotificationsSubcomponentBuilder(): ZendaTecComponent.Factory
    fun getHelpSubcomponentBuilder(): RewardsComponent.Factory
    fun getCheckoutSubcomponentBuilder(): CrossSellComponent.Factory
    fun getOrdersSubcomponentBuilder(): JalveRaInjector.Factory
    fun getRewardsSubcomponentBuilder(): MainActivityInjector.Factory
    fun getWidgetSubcomponentBuilder(): OrderPlacingSliderComponent.Factory
    fun getVideoSubcomponentBuilder(): ApiSubscriptionComponent.ComponentFactory
    fun getVouchersSubcomponent(): IxvoMexComponent.Builder
    fun getSurveySubcomponentBuilder(): OffersFiltersComponent.Factory
    fun getFeedSubcomponentBuilder(): ReferralInjector.Factory
    fun getAnalyticsSubcomponentBuilder(): AnalyticsComponent.Factory
    fun getPromoSubcomponentBuilder(): VendorComponent.Builder
    fun getInboxSubcomponentBuilder(): inbox.InboxSubcomponent.Builder
    fun getLoyaltySubcomponentBuilder(): OtpFragmentInjector.OtpInjectorFactory
    fun getPaymentComponentFactory(): PaymentDiComponent.Factory
    fun getCommonSubcomponentBuilder(): RalviRenSwimlaneInjector.Factory
    // Members injection works on the declared type. Only @Inject members visible on BaseActivity
    // are filled, not those added by subclasses.
    fun injectAppSettings(activity: BaseActivity)

    // build() throws if a @BindsInstance setter with a non-null parameter was never called, so all
    // four must be set first.
    @Component.Builder
    interface AppComponentBuilder {
        fun build(): AppComponent

        @BindsInstance
        fun setApplication(application: Application): AppComponentBuilder

        // Bound only under the "apiLink" qualifier. Consumers must request it with the same
        // @Named, or they get no binding.
        @BindsInstance
        fun setApiLink(@Named("apiLink") apiLink: String): AppComponentBuilder

        // Both schedulers share one type, and only the qualifier tells them apart. A consumer that
        // asks for the wrong name gets the other scheduler.
        @BindsInstance
        fun setObserveScheduler(@Named("observeScheduler") observeScheduler: z51.v_2): AppComponentBuilder

        @BindsInstance
        fun setSubscribeScheduler(@Named("subscribeScheduler") subscribeScheduler: z51.v_2): AppComponentBuilder
    }

    // Fills the @Inject members of the passed instance, which must happen before those members are
    // read.
    fun injectAppLifecycle(appLifecycle: AppLifecycle)

    // As above, the initializer's injected fields stay unset until this is called.
    fun injectBrazeInitializer(brazeInitializer: BrazeInitializer)

    fun injectInstaBugInitializer(instaBugInitializer: InstaBugInitializer)
    fun injectUxCamInitializer(uXCamInitializer: UXCamInitializer)
    fun injectLottieInitializer(lottieInitializer: LottieInitializer)

    // Same contract: call before the initializer uses its injected members.
    fun injectDeviceIntelligenceSdk(deviceIntelligenceSDKInitializer: DeviceIntelligenceSDKInitializer)
}
