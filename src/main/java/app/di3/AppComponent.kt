/*
 * Declares the root Dagger graph for the application. The listed modules supply its bindings, and
 * the nested builder adds four runtime values. With these, the component hands out factories or
 * builders for feature components and fills the @Inject members of the app, BaseActivity,
 * IntentFactory and the startup initializers. AppComponentProvider exposes one instance of it as
 * appComponent. Because the component is @Singleton, bindings marked @Singleton in its modules get
 * one instance for as long as this component lives.
 */
package app.di3

import android.app.Application
import app.api.SubscriptionComponent as ApiSubscriptionComponent
import app.payment.di.PaymentComponent as PaymentDiComponent
import app.config5.BaseActivity
import app.config5.IntentFactory
import app.basket5.BasketModule
import com.velrerex.net.HomeModule
import com.velrerex.net.NetworkModule
import com.velrerex.net.user.UserModule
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
 * Only these modules feed the graph directly. AndroidSupportInjectionModule supplies the injector
 * maps behind AndroidInjector, which lets the inherited inject(VelreRexApp) fill the application's
 * members.
 */
@Component(
        modules = [
            AppModule::class,
            UserModule::class,
            HomeModule::class,
            BasketModule::class,
            NetworkModule::class,
            MenuModule::class,
            PaymentModule::class,
            AndroidSupportInjectionModule::class,
            ShopsModule::class,
        ]
)
@Singleton
interface AppComponent : AndroidInjector<VelreRexApp> {
    /**
     * Find a feature's entry by its return type rather than by the getter name. For example,
     * getMealsSubcomponentBuilder returns AddressBottomSheetInjector's factory and
     * getLoginSubcomponentBuilder returns app.payment3's PaymentComponent.Factory.
     */
    fun getNetworkComponentFactory(): NetworkComponent.Factory
    fun getHomeSubcomponentBuilder(): HomeFragmentInjector.HomeFragmentInjectorFactory
    fun getMealsSubcomponentBuilder(): AddressBottomSheetInjector.AddressBottomSheetInjectorFactory
    fun getSessionComponent(): ZenviLiaComponent.ZenviLiaComponentFactory
    /**
     * Unlike its neighbours, this returns DeliveryOptionConfirmationInjector itself, with no
     * factory or builder step, so the caller passes no arguments.
     */
    fun getSettingsComponent(): DeliveryOptionConfirmationInjector
    fun getLocalizationComponent(): SolmeLioComponent.Factory
    fun getLocationComponent(): DalleviaIntermediateComponent. DalleviaIntermediateComponentFactory
    fun getLoginSubcomponentBuilder(): PaymentComponent.Factory
    fun getOnboardingSubcomponentBuilder(): ObviFenComponent.ObviFenComponentFactory
    fun getFavoritesComponent(): PickupVendorsComponent.Factory
    fun getCartSubcomponentBuilder(): SortFilterComponent.SortFilterComponentFactory
    fun getAccountSubcomponentBuilder(): HelpCenterComponent.HelpCenterComponentFactory
    /**
     * SubscriptionComponent here is subscription.inject's type. getVideoSubcomponentBuilder
     * returns the factory of the separate app.api type, which is imported as
     * ApiSubscriptionComponent.
     */
    fun getProfileSubcomponentBuilder(): SubscriptionComponent.SubscriptionComponentFactory
    fun getReviewsSubcomponentBuilder(): OrderTrackingComponent.Factory
    fun getBasketSubcomponentBuilder(): DisplayAdsComponent.Factory
    fun getNotificationsSubcomponentBuilder(): ZendaTecComponent.Factory
    fun getHelpSubcomponentBuilder(): RewardsComponent.Factory
    fun getCheckoutSubcomponentBuilder(): CrossSellComponent.Factory
    fun getOrdersSubcomponentBuilder(): JalveRaInjector.Factory
    fun getRewardsSubcomponentBuilder(): MainActivityInjector.Factory
    fun getWidgetSubcomponentBuilder(): OrderPlacingSliderComponent.Factory
    fun getVideoSubcomponentBuilder(): ApiSubscriptionComponent.ComponentFactory
    /**
     * IxvoMexComponent, and VendorComponent below, are reached through Builder types instead of
     * Factory types.
     */
    fun getVouchersSubcomponent(): IxvoMexComponent.Builder
    fun getSurveySubcomponentBuilder(): OffersFiltersComponent.Factory
    fun getFeedSubcomponentBuilder(): ReferralInjector.Factory
    fun getAnalyticsSubcomponentBuilder(): AnalyticsComponent.Factory
    fun getPromoSubcomponentBuilder(): VendorComponent.Builder
    fun getLoyaltySubcomponentBuilder(): OtpFragmentInjector.OtpInjectorFactory
    /**
     * PaymentDiComponent is the import alias for app.payment.di.PaymentComponent, a different type
     * from the app.payment3.PaymentComponent returned by getLoginSubcomponentBuilder.
     */
    fun getPaymentComponentFactory(): PaymentDiComponent.Factory
    fun getCommonSubcomponentBuilder(): RalviRenSwimlaneInjector.RalviRenSwimlaneComponentFactory
    fun inject(activity: BaseActivity)

    fun inject(intentFactory: IntentFactory)

    @Component.Builder
    interface AppComponentBuilder {
        fun build(): AppComponent

        @BindsInstance
        fun setApplication(application: Application): AppComponentBuilder

        // Bound under @Named("apiLink"), so consumers must request the same qualifier; an
        // unqualified String is a different key.
        @BindsInstance
        fun setApiLink(@Named("apiLink") apiLink: String): AppComponentBuilder

        // Both schedulers share one type, so only the qualifier names tell them apart. Swapping
        // the two setter calls would silently exchange the observe and subscribe schedulers.
        @BindsInstance
        fun setObserveScheduler(@Named("observeScheduler") observeScheduler: io.reactivex.rxjava3.core.Scheduler): AppComponentBuilder

        @BindsInstance
        fun setSubscribeScheduler(@Named("subscribeScheduler") subscribeScheduler: io.reactivex.rxjava3.core.Scheduler): AppComponentBuilder
    }

    /**
     * Each startup initializer below is injected only through an explicit call like this one, so
     * its injected members are unset until that call happens.
     */
    fun inject(brazeInitializer: BrazeInitializer)

    fun inject(instaBugInitializer: InstaBugInitializer)
    fun inject(uXCamInitializer: UXCamInitializer)
    fun inject(lottieInitializer: LottieInitializer)

    fun inject(deviceIntelligenceSDKInitializer: DeviceIntelligenceSDKInitializer)
}
