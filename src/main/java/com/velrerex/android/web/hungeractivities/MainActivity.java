/*
 * Runs the app's main screen: a bottom navigation bar swaps tab fragments into one container, and
 * a splash animation plays over them at start. onCreate injects dependencies, builds the view
 * models and subscribes to their LiveData; home segment updates go to the injected segment views,
 * and reward, offer and listener callbacks become tab switches or launched screens. Startup
 * finishes in onInitialDataLoaded when the countries LiveData delivers: flags are applied, the
 * launch intent is mapped into intentExtras and handleDeepLink picks the tab to open. Tab state
 * lives in currentTab, intentExtras and isNewIntent, which showTabFragment reads and updates;
 * openTab and openTabWithOrigin are its entry points. The end of the splash animation starts the
 * feedback, tipping and welcome observers, and settings fetched from the API are announced by a
 * sticky EventBus event that refreshes the chat unread count.
 */
package com.velrerex.android.web.hungeractivities;

import kotlinx.coroutines.CoroutineScopeKt;
import android.animation.Animator;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.MenuItem;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.LifecycleObserver;
import androidx.startup.AppInitializer;

import address.SelectedAddressComponent;
import analytics2.AddressAnalytics;
import analytics.AnalyticsTracker;
import app.order.api.ApiClient;
import app.checkout.model.SplashScreenAsset;
import app.basket7.BannerEligibility;
import app.performance2.AppBootTracer;
import app.performance2.PerformanceTraceManager;
import app.home.campaigns.CampaignSegmentView;
import chat.ChatSessionApi;
import app.feedback.ui.AddressPickerCallbacks;
import app.constants.ErrorCodes;
import app.constants.RequestCodes;
import app.constants.ResultCodes;
import tracking.ScreenType;
import homecontent.HomeContentCardBinder;
import app.databinding.BottomNavBinding;
import app.deeplink2.DeepLinkHandler;
import app.mainactivity.di.MainActivityComponentKt;
import dialogs.DialogActionListener;
import app.wiring.HomeDisplayAdsSegment;
import errors.ErrorReporter;
import app.notification.BooleanHolder;
import app.notification.NotificationChannelConfig;
import experiments.AuthPreferences;
import app.flags.CrashlyticsFlagsAnnotator;
import app.flags.FlagKey;
import app.flags.RemoteFlags;
import app.callbacks.HomeView;
import app.callbacks.OrderCallback;
import app.home3.HomeViewModel;
import app.home2.FeatureFlagHolder;
import app.home2.HomeCampaignsSegmentModule;
import app.home2.HomeFragmentManagerProvider;
import app.home2.HomeFragmentManagerResolver;
import app.home2.HomeFragmentNavigator;
import app.home2.HomeLiveOrderSegmentModule;
import app.home2.HomeRecommendedUpdateSegmentModule;
import app.home2.HomeRedirectionHandler;
import host.NavigationHost;
import app.ui.howitworks.HowItWorksItem;
import app.ui.howitworks.HowItWorksItemsCallback;
import app.setup.InAppMessageTracker;
import app.joker.banner.JokerSegmentView;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import launch.flow.ActivityLauncher;
import liveorder.HomeLiveOrderSegment;
import analytics.params.MapLocationMethod;
import analytics.params.HomeEmptyState;
import location.LocationSession;
import app.logging4.Logger;
import app.main.inject.MainViewModel;
import zenvilia.SegmentModuleListener;
import app.basket9.MenuAndCheckoutIntentProvider;
import app.basket9.MenuNavigator;
import navigation.NavigationCallbacks;
import vendor.flow.HomeRouter;
import vendor.flow.VendorNavigator;
import app.network.api.ApiException2;
import app.network.api.ResultCallback;
import app.payment.factory.FilterItem;
import app.payment.factory.OffersView;
import app.payment.factory.OffersViewModel;
import app.payment.factory.OffersViewModelFactory;
import java.util.Optional;
import app.performance.PerformanceTracker;
import app.model.Place2;
import preferences.AppPreference;
import app.controllers.RewardsActions;
import app.controllers.RewardsRetryListener;
import app.controllers.RewardsViewModel;
import app.controllers.RewardsViewModelFactory;
import app.controllers.UserRewardPointsUiModel;
import app.rewards.ramadan.HomeBannerView;
import app.di.service.ZendaTecViewModel;
import app.home2.ContentCardParams;
import app.home2.CuisinesParams;
import app.home2.DisplayAdsParams;
import app.home2.HomeJokerSegmentModule;
import app.home2.HomeRewardsGameSegmentModule;
import app.home2.HomeSwimlaneSegmentModule;
import app.home2.MealsSwimlanesParams;
import session.Credentials;
import app.splash.SplashAnimationConfig;
import app.splash.SplashAnimationDownloadManager;
import app.util3.Event;
import app.util3.Resource;
import supermarket.tab.SupermarketsTabExperiment;
import app.rewards.ui.TooltipHelper;
import app.tracking2.TrackerDto;
import config.AppUpdateInfo;
import utils.AppInfoProvider;
import app.config5.BottomNavigationItemHelper;
import app.config5.InAppUpdateManager;

import com.adjust.sdk.Adjust;
import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.velrerex.address_bottom_sheet.fragment.AddressesBottomSheetFragment;
import com.velrerex.android.offers.filters.FiltersNoUIFragment;
import com.velrerex.android.rewards.gamification.ramadan.HomeBannerFragment;
import com.velrerex.android.rewards.howitworks.HowItWorksFragment;
import com.velrerex.android.web.R;
import com.velrerex.android.web.v6.application.VelreRexApp;
import com.velrerex.android.web.v6.application.appstartups.BrazeInitializer;
import com.velrerex.android.web.v6.application.appstartups.InstaBugInitializer;
import com.velrerex.android.web.v6.application.appstartups.LottieInitializer;
import com.velrerex.android.web.v6.application.appstartups.StethoInitializer;
import com.velrerex.android.web.v6.application.appstartups.UXCamInitializer;
import com.velrerex.android.web.v6.application.appstartups.deviceintelligencesdks.DeviceIntelligenceSDKInitializer;
import com.velrerex.android.web.v6.dialogs.fragment.feedbackbottomsheet.FeedbackBottomSheetFragment;
import com.velrerex.android.web.v6.dialogs.fragment.tos.view.ApproveTOSDialogFragment;
import com.velrerex.android.web.v6.flutter.HsFlutterFragment;
import com.velrerex.android.web.v6.io.model.AppSettings;
import com.velrerex.android.web.v6.io.model.SpecificAddress;
import com.velrerex.android.web.v6.screens.account.view.MyProfileActivity;
import com.velrerex.android.web.v6.screens.address.view.XmsNewAddressActivity;
import com.velrerex.android.web.v6.screens.dialogtransparentactivity.ChangeLocationDialogTransparentActivity;
import com.velrerex.android.web.v6.screens.loadchat.view.LoadChatActivity;
import com.velrerex.android.web.v6.screens.main.fragments.newhome.homecuisines.HomeCuisinesSegmentHandler;
import com.velrerex.android.web.v6.screens.main.fragments.newhome.recommendedupdate.RecommendedUpdateSegmentFragment;
import com.velrerex.android.web.v6.screens.main.fragments.newhome.view.HomeFragment;
import com.velrerex.android.web.v6.screens.main.fragments.promotion.view.PromotionFragment;
import com.velrerex.android.web.v6.screens.moretab.MoreTabFragment;
import com.velrerex.android.web.v6.screens.orderdetails.view.OrderDetailsActivity;
import com.velrerex.android.web.v6.screens.updateapp.view.UpdateAppActivity;
import com.velrerex.hs_core.data.constants.NavigationBarTabs;
import com.velrerex.hs_core.exceptions.SplashAnimationJsonNotParsedCorrectly;
import com.velrerex.hs_core_ui.views.ThankYouDialog;
import com.velrerex.net.ServiceFeedbackV3;
import com.velrerex.zendatec.postorder.home.HomeZendaTecDialogFragment;
import com.velrerex.storage.AppDatabase;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Implements many listener interfaces so child fragments, dialogs and sheets call back into the
 * activity directly; most of those callbacks end in openTab, openTabWithOrigin or a view model
 * call.
 */
public class MainActivity extends AppCompatActivity
        implements BottomNavigationView.OnNavigationItemSelectedListener, AddressPickerCallbacks,
        ActivityLauncher.LaunchCallback,
        DialogActionListener,
        HomeZendaTecDialogFragment.HomeZendaTecListener,
        FeedbackBottomSheetFragment.Listener,
        LifecycleObserver,
        RewardsRetryListener, RewardsActions, NavigationCallbacks.Listener, HomeBannerFragment.Listener, MoreTabFragment.HRewardsClickListener, HowItWorksItemsCallback, NavigationHost, OffersView {

    /**
     * None of these protected fields is assigned in this class; onCreate calls inject(this) before
     * anything else, and every method that uses them runs after that call.
     */
    protected HomeLiveOrderSegment liveOrderSegment;
    protected JokerSegmentView jokerSegmentView;
    protected HomeBannerView homeBannerView;
    protected HomeContentCardBinder contentCardBinder;
    protected CampaignSegmentView campaignSegmentView;
    protected HomeCuisinesSegmentHandler cuisinesHandler;
    protected HomeDisplayAdsSegment displayAdsSegment;
    protected AddressAnalytics analyticsTracker;
    protected RewardsViewModelFactory rewardsViewModelFactory;
    protected OrderCallback swimlaneSegmentPresenter;
    protected SegmentModuleListener zenviLiaSegmentPresenter;
    protected MenuNavigator rewardsHandler;
    protected PerformanceTracker performanceTracker;
    protected PerformanceTraceManager performanceTraceManager;
    protected HomeRouter navigator;
    protected VendorNavigator menuNavigator;
    protected AppDatabase database;
    protected SplashAnimationDownloadManager.SplashAnimationDownloadManagerFactory splashAnimationFactory;
    protected SplashAnimationConfig splashAnimationConfig;
    protected ErrorReporter errorHandler;
    protected InAppMessageTracker sessionTracker;
    protected OffersViewModelFactory offersViewModelFactory;
    protected MenuAndCheckoutIntentProvider walletHandler;

    protected BannerEligibility bannerEligibility;
    protected HomeFragmentManagerResolver recommendedUpdateFactory;

    /**
     * Chooses how the home fragment is found later: by its tab tag when enabled, or through the
     * fallbackHomeFragment reference when not (see createHomeFragment and getCurrentHomeFragment).
     */
    protected FeatureFlagHolder featureFlags;

    /**
     * isInitPending stays true until init runs, and onResume skips the change-location prompt
     * while it is true. isNewIntent is set by onNewIntent and makes the next committed tab switch
     * in showTabFragment use commit(), after which it is cleared.
     */
    boolean isInitPending = true, isNewIntent = false;
    /**
     * The tab last chosen by showTabFragment. Setting it to null forces the next openTab to
     * rebuild even the tab already shown, which onNewIntent and the session reset in
     * onActivityResult rely on.
     */
    NavigationBarTabs currentTab;
    BottomNavigationView bottomNavigation;
    /**
     * Extras mapped from the latest intent by handleIntent, never left null there; the home tab
     * copies them into its fragment arguments once and then replaces them with an empty Bundle.
     */
    Bundle intentExtras;
    /**
     * Created in init, so updateNavItemInset does nothing until startup data has loaded.
     */
    private BottomNavigationItemHelper uiInsetHelper;
    /**
     * Built in onCreate from the injected factory with a main-thread coroutine scope; it checks
     * for, reads and downloads the cached splash animation file.
     */
    private SplashAnimationDownloadManager splashCache;
    /**
     * Holds the home fragment only while featureFlags is off; createHomeFragment overwrites it
     * each time the home or supermarkets tab is built, so it always points at the newest instance.
     */
    @Deprecated
    private HomeView fallbackHomeFragment;

    /**
     * Built straight from the factory rather than through a ViewModelProvider, so the activity's
     * ViewModelStore does not keep or clear it; onDestroy calls onCleared on it directly.
     */
    MainViewModel mainViewModel;

    ZendaTecViewModel zendaTecViewModel;

    /**
     * The one view model here obtained through ViewModelProvider, so it is scoped to this
     * activity's ViewModelStore and survives configuration changes.
     */
    private HomeViewModel appViewModel;

    private RewardsViewModel rewardsViewModel;

    private OffersViewModel offersViewModel;
    protected RemoteFlags configManager;
    protected AnalyticsTracker analyticsLogger;
    private BottomNavBinding binding;

    /**
     * registerForActivityResult has to be called before the activity is created, so the launcher
     * is registered in the constructor. An OK result refreshes the subscription status through
     * onActivityResultReceived; other result codes are ignored.
     */
    public MainActivity() {
        activityResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
                result -> onActivityResultReceived(result)
        );
    }

    protected AppPreference appPreference;
    protected CrashlyticsFlagsAnnotator crashlyticsFlagsAnnotator;
    protected ActivityLauncher activityLauncher;
    protected AppBootTracer appBootTracer;
    protected ChatSessionApi chatSessionApi;
    protected AuthPreferences experimentConfig;
    protected NavigationCallbacks bannerNavigator;
    public ActivityResultLauncher<Intent> activityResultLauncher;
    protected ViewModelProvider.Factory viewModelFactory;
    protected SelectedAddressComponent selectedAddressComponent;
    protected HomeRedirectionHandler homeRedirectionHandler;

    /**
     * AppInitializer runs each startup component and its dependencies once per process and returns
     * the cached result on later calls, so these init methods are harmless on re-creation.
     */
    private void initUxCam() {
        AppInitializer.getInstance(this).initializeComponent(UXCamInitializer.class);
    }

    /**
     * Has to run after setContentView, because it looks up bottom_nav in the inflated layout. Icon
     * tint is set to null so menu icons keep their own colours, and the large label's padding is
     * zeroed only when that view exists and is a TextView. The rewards observer registered here
     * edits the menu, so it depends on bottomNavigation having just been assigned.
     */
    private void setUpBottomNavigation() {
        bottomNavigation = findViewById(R.id.bottom_nav);
        bottomNavigation.inflateMenu(R.menu.bottom_navigation_menu);
        bottomNavigation.setItemIconTintList(null);
        bottomNavigation.setOnNavigationItemSelectedListener(this);
        View typeFaceView = bottomNavigation.findViewById(R.id.navigation_bar_item_large_label_view);
        if (typeFaceView != null && typeFaceView instanceof TextView) {
            typeFaceView.setPadding(0, 0, 0, 0);
        }
        observeRewardsMenu();
        observeMenuNavigation();
        observeNavigationDestinations();
    }

    /**
     * hasExtra is checked first because getExtras() returns null for an intent carrying no extras;
     * the result is true only when the flag is present and set to true.
     */
    private boolean isChangingLocation(Intent intent) {
        return intent.hasExtra("IS_CHANGING_LOCATION")
                && intent.getExtras().getBoolean("IS_CHANGING_LOCATION", false);
    }

    /**
     * Installed as the failure listener before the downloaded JSON is loaded. On a parse failure
     * it switches to the bundled animation, which also calls downloadFileIfNeeded again, and
     * reports a new SplashAnimationJsonNotParsedCorrectly rather than the received Throwable.
     */
    private void onSplashFailed(Throwable t) {
        showSplashFallback();
        errorHandler.report(new SplashAnimationJsonNotParsedCorrectly());
    }

    /**
     * With the tab enabled the home item is checked, not the tab's own item; otherwise the tab's
     * item is found through getMenuItemId. Nothing happens before setUpBottomNavigation has
     * assigned bottomNavigation.
     */
    private void checkNavigationTab(boolean enabled, NavigationBarTabs tab) {
        if (bottomNavigation != null) {
            if (enabled) {
                findMenuItem(R.id.navigation_home).setChecked(true);
            } else {
                findMenuItem(getMenuItemId(tab)).setChecked(true);
            }
        }
    }

    /**
     * Callback for the chat unread-count fetch. The second menu item (index 1) gets the received
     * height only when the splash-acquisition experiment is on and height is non-null, otherwise
     * 0; for example, height 4 with the experiment on passes 4, with it off passes 0. Returns null
     * as its Unit result.
     */
    private Unit updateNavItemInset(Integer height) {
        if (bottomNavigation != null && uiInsetHelper != null) {
            BottomNavigationMenuView disabledItemsContainer =
                    (BottomNavigationMenuView) bottomNavigation.getChildAt(0);
            int count = experimentConfig.getSplashAcquisition() && height != null ? height : 0;
            uiInsetHelper.updateBottomNavItem(disabledItemsContainer, 1, count);
        }
        return null;
    }

    private void onActivityResultReceived(ActivityResult result) {
        if (result.getResultCode() == Activity.RESULT_OK) {
            mainViewModel.fetchSubscriptionStatus();
        }
    }

    /**
     * The resource data is a Pair of update type and AppUpdateInfo. A Recommended update while a
     * home fragment is present becomes a prompt on that fragment; every other case, including
     * Recommended with no home fragment, opens UpdateAppActivity with the pair's second value.
     */
    private void handleAppUpdateState(resource.Resource state) {
        HomeView homeView = getCurrentHomeFragment();
        if (((Pair) state.getData()).getFirst() == AppUpdateInfo.UpdateType.Recommended.INSTANCE && homeView != null) {
            homeView.updateAppRecommended();
        } else {
            openAppUpdate((AppUpdateInfo) ((Pair) state.getData()).getSecond());
        }
    }

    /**
     * Runs on each address-deleted result without reading its content: it records the deletion,
     * resets the home fragment's selection, and marks the location session inactive only when no
     * selected address remains.
     */
    private void handleSessionState(resource.Resource state) {
        clearAddressSelection();
        if (!selectedAddressComponent.hasSelectedAddress()) {
            LocationSession.active = false;
        }
    }

    /**
     * Observer of the loading LiveData: true re-runs handleIntent on the activity's current
     * intent, false does nothing. The same value also gates the rewards and offers open modes in
     * handleDeepLink.
     */
    private void handleRefreshRequest(Boolean shouldReload) {
        if (shouldReload) {
            handleIntent(getIntent());
        }
    }

    /**
     * Passed to setHomeState as the callback for home state changes. Example: while the splash
     * view is still VISIBLE the argument is false, so the sheet is removed or stays absent; once
     * it is GONE and the state changed, the sheet is added and its shown event tracked.
     */
    private Unit refreshIxneNor() {
        setLoadingVisible(binding.animationView.getVisibility() == View.GONE && mainViewModel.isHomeStateChanged());
        return null;

    }

    /**
     * The tag lookup keeps a second feedback sheet from being added while one is already attached.
     */
    private void showServiceFeedback(ServiceFeedbackV3 serviceFeedback) {
        if (getSupportFragmentManager().findFragmentByTag("service_feedback_tag")
                == null) {
            commitFragment(
                    FeedbackBottomSheetFragment.Companion.newInstanceWithFeedback(
                            serviceFeedback),
                    "service_feedback_tag");
        }
    }

    /**
     * A resource whose data is null shows nothing.
     */
    private void onServiceFeedbackReceived(resource.Resource feedBackResource) {
        Optional.ofNullable((ServiceFeedbackV3) feedBackResource.getData()).ifPresent(this::showServiceFeedback);
    }

    /**
     * Handles two event kinds and ignores any other. The tipping dialog is added under its own tag
     * only while no service feedback sheet is attached; the thank-you dialog is shown with no such
     * check.
     */
    private void showZendaTecState(ZendaTecViewModel.TippingEvent event) {
        if (event instanceof ZendaTecViewModel.TippingEvent.ShowZendaTecDialog) {
            ZendaTecViewModel.TippingEvent.ShowZendaTecDialog showZendaTecDialog = (ZendaTecViewModel.TippingEvent.ShowZendaTecDialog) event;
            if (getSupportFragmentManager().findFragmentByTag("service_feedback_tag") == null) {
                commitFragment(HomeZendaTecDialogFragment
                                .Companion
                                .newInstance(showZendaTecDialog.getOrderId(),
                                        showZendaTecDialog.getZendaTecWidgetInfo()),
                        "HOME_RIDER_TIPPING_DIALOG_FRAGMENT_TAG");
            }
        } else if (event instanceof ZendaTecViewModel.TippingEvent.ShowThankYouDialog) {
            ZendaTecViewModel.TippingEvent.ShowThankYouDialog showThankYouDialog = (ZendaTecViewModel.TippingEvent.ShowThankYouDialog) event;
            ThankYouDialog.show(getSupportFragmentManager(), showThankYouDialog.getUiModel());
        }
    }

    /**
     * Registration completion is observed, but no action is taken on it.
     */
    private void onLoadingFinished(Unit data) {
        doNothing();
    }

    /**
     * Only Success resources change anything; loading or error resources leave the item as it was.
     * Returns early when the current menu has no rewards item.
     */
    private void updateRewardsMenuItem(Resource rewardsResource) {
        if (rewardsResource instanceof Resource.Success) {
            UserRewardPointsUiModel rewardsStatus = (UserRewardPointsUiModel) ((Resource.Success) rewardsResource).getData();
            MenuItem item = findMenuItem(R.id.navigation_rewards);
            if (item == null) {
                return;
            }
            item.setVisible(rewardsStatus.getVisible());
            // The total is both the plural quantity and the format argument: a total of 1 picks
            // the locale's singular form, 5 its plural form, and each shows the number.
            item.setTitle(getResources().getQuantityString(R.plurals.rewards_resource,
                    rewardsStatus.getTotal(),
                    rewardsStatus.getTotal()));
            // When rewards are visible, the last rewards game segment is shown again only if one
            // has been posted; when hidden, refreshBanner is called with whatever value is held,
            // null included.
            if (rewardsStatus.getVisible()) {
                if (appViewModel.getRewardsGameSegment().getValue() != null) {
                    homeBannerView.showBanner(appViewModel.getRewardsGameSegment().getValue());
                }
            } else {
                homeBannerView.refreshBanner(appViewModel.getRewardsGameSegment().getValue());
            }
        }
    }

    /**
     * Fed by the welcome events LiveData; while the event is not yet marked handled it shows the
     * rewards sign-up tooltip anchored on the bottom bar.
     */
    private void showErrorSnackbar(Event event) {
        if (!event.getHandled()) {
            TooltipHelper.showOnboardingTooltip(bottomNavigation, getString(R.string.rewards_walls_signup_tooltip_title));

        }
    }

    /**
     * A null content means there is no pending destination. A product target opens the vendor
     * screen, a vendor target opens order history for its vendor, and any other target throws
     * UnsupportedOperationException.
     */
    private void navigateToMenuDestination(Event destinations) {
        OffersViewModel.NavigationTarget details = (OffersViewModel.NavigationTarget) destinations.getContentIfNotHandled();
        if (details != null) {
            if (details instanceof OffersViewModel.NavigationTarget.ProductTarget) {
                menuNavigator.openVendor(this, (OffersViewModel.NavigationTarget.ProductTarget) details);
            } else if (details instanceof OffersViewModel.NavigationTarget.VendorTarget) {
                menuNavigator.openOrderHistory(this, details.getVendor2());
            } else {
                throw new UnsupportedOperationException("Unknown menu navigation destination");
            }
        }
    }

    /**
     * Adds the fragment without a container, for dialogs and sheets. commitAllowingStateLoss keeps
     * a call after onSaveInstanceState from throwing, and because commits run asynchronously, a
     * findFragmentByTag right after may not yet see the new fragment.
     */
    private void commitFragment(Fragment fragment, String tag) {
        getSupportFragmentManager().beginTransaction()
                .add(fragment, tag)
                .commitAllowingStateLoss();
    }

    /**
     * Same pattern as the offers navigation: a restaurant origin opens the rewards deep link, a
     * standard origin opens order history for its vendor, and any other origin throws.
     */
    private void navigateToAccountDestination(Event originEvent) {
        RewardsViewModel.RewardsOrigin origin = (RewardsViewModel.RewardsOrigin) originEvent.getContentIfNotHandled();
        if (origin != null) {
            if (origin instanceof RewardsViewModel.RewardsOrigin.RestaurantRewardsOrigin) {
                navigator.openRewardsDeepLink(this, (RewardsViewModel.RewardsOrigin.RestaurantRewardsOrigin) origin);
            } else if (origin instanceof RewardsViewModel.RewardsOrigin.StandardRewardsOrigin) {
                navigator.openOrderHistory(this, origin.getVendor());
            } else {
                throw new UnsupportedOperationException("Unknown menu navigation destination");
            }
        }
    }

    /**
     * Each segment handler returns early while the activity is finishing, so no segment is bound
     * into a view hierarchy that is being torn down.
     */
    private void handleHomeEvent(HomeCampaignsSegmentModule update) {
        if (isFinishing()) {
            return;
        }
        campaignSegmentView.bindModule(update);

    }

    /**
     * Runs for each countries value. Remote flag results are applied and annotated for crash
     * reports before the rest; then subscription, banner and update checks, init and handleIntent
     * (which opens the first tab), the rewards fetch and the splash file download follow.
     */
    private void onInitialDataLoaded(List data) {
        configManager.applyResults(mainViewModel.toFwfResultMap(data));
        crashlyticsFlagsAnnotator.annotate();
        mainViewModel.fetchSubscriptionStatus();
        mainViewModel.fetchBanner();
        InAppUpdateManager.getInstance(this).checkForUpdate(true);
        init();
        handleIntent(getIntent());
        rewardsViewModel.fetchRewards();
        // Passes whether the splash configuration changed, so downloadFileIfNeeded can decide
        // whether a fresh file is needed.
        splashCache.downloadFileIfNeeded(getApplicationContext(),
                splashAnimationConfig.getConfiguration(),
                splashAnimationConfig.hasConfigurationChanged(),
                splashAnimationConfig.isDownloadVariation());
        observeAppUpdates();
        // Runs after handleIntent; when handleDeepLink opened a tab, its menu check was only
        // posted to the handler, so it runs after this method returns and applies to the
        // re-inflated menu.
        setUpBottomNavMenu();

    }

    private void handleOrderEvent(ContentCardParams update) {
        if (isFinishing()) {
            return;
        }
        contentCardBinder.bind(update);
    }

    private void handleBannerEvent(CuisinesParams update) {
        if (isFinishing()) {
            return;
        }
        cuisinesHandler.showCuisines(update);
    }

    /**
     * Posted 1000 ms after showSplashScreen: it makes the view visible and starts playback, then
     * clears the background 200 ms later, about 1200 ms after the splash setup.
     */
    private void showSplashAnimation() {
        binding.animationView.setVisibility(View.VISIBLE);
        binding.animationView.playAnimation();
        new Handler().postDelayed(this::clearSplashBackground, 200);

    }

    private void handleNotificationEvent(DisplayAdsParams update) {
        if (isFinishing()) {
            return;
        }
        displayAdsSegment.show(update);
    }

    /**
     * The banner LiveData carries the push token; a non-null token is passed to Adjust with the
     * application context, and a null content is skipped.
     */
    private void updatePushToken(Event pushTokenEvent) {
        String token = (String) pushTokenEvent.getContentIfNotHandled();
        if (token != null) {
            Adjust.setPushToken(token, this.getApplicationContext());
        }
    }

    private void handleAddressEvent(HomeJokerSegmentModule update) {
        if (isFinishing()) {
            return;
        }
        jokerSegmentView.detachSegment(update);
    }

    /**
     * Maps each of the six tabs to its bottom menu id; any other value throws
     * UnsupportedOperationException with the tab's value in the message.
     */
    private int getMenuItemId(NavigationBarTabs currentTab) {
        switch (currentTab) {
            case HOME_TAB:
                return R.id.navigation_home;
            case ORDERS_TAB:
                return R.id.navigation_tracking;
            case REWARDS_TAB:
                return R.id.navigation_rewards;
            case OFFERS_TAB:
                return R.id.navigation_offers;
            case MORE_TAB:
                return R.id.navigation_more;
            case SUPERMARKETS_TAB:
                return R.id.navigation_supermarkets;
            default:
                throw new UnsupportedOperationException("Unsupported tab " + currentTab.getValue());
        }
    }

    private void handleUpdateEvent(HomeLiveOrderSegmentModule update) {
        if (isFinishing()) {
            return;
        }
        liveOrderSegment.addToHome(update);
    }

    private void handleCartEvent(MealsSwimlanesParams update) {
        if (isFinishing()) {
            return;
        }
        zenviLiaSegmentPresenter.addSegment(update);
    }

    /**
     * Builds the fragment from the notification flag and home title, then resolves a navigator
     * through the update's own fragment-manager getter. The fragment is first registered as an
     * observer together with its tags and then added to the update's container; a null navigator
     * skips both.
     */
    private void showRecommendedUpdate(HomeRecommendedUpdateSegmentModule update) {
        if (isFinishing()) {
            return;
        }
        RecommendedUpdateSegmentFragment fragment = new RecommendedUpdateSegmentFragment(
                mainViewModel.isFromNotificationFlag(),
                mainViewModel.getHomeTitle());
        HomeFragmentNavigator navigator = recommendedUpdateFactory.resolve(update::getHomeFragmentManager);
        if (navigator != null) {
            navigator.addObserver(new Pair<>(fragment, update.getHomeSegmentsFragmentTags()));
            navigator.addFragment(update.getFragmentContainerId(), fragment,
                    update.getHomeSegmentsFragmentTags());
        }
    }

    private void handleVendorEvent(HomeRewardsGameSegmentModule update) {
        if (isFinishing()) {
            return;
        }
        homeBannerView.showBanner(update);
    }

    /**
     * Called in onCreate before the layout is inflated, which works because LiveData delivers only
     * once the activity is started and binding exists by then. The removed joker segment goes to
     * detachSegment and the joker segment to attachSegment; every other LiveData feeds exactly one
     * segment handler.
     */
    private void observeViewModels() {
        appViewModel.getCampaignsSegment().observe(this, fragmentUpdate -> {
            handleHomeEvent(fragmentUpdate);
        });

        appViewModel.getRecommendedUpdateSegment().observe(this, update -> {
            showRecommendedUpdate(update);
        });

        appViewModel.getLiveOrderSegment().observe(this, segmentUpdate -> {
            handleUpdateEvent(segmentUpdate);
        });

        appViewModel.getRemovedJokerSegment().observe(this, update -> {
            handleAddressEvent(update);
        });

        appViewModel.getRewardsGameSegment().observe(this, segmentUpdate -> {
            handleVendorEvent(segmentUpdate);

        });
        appViewModel.getJokerSegment().observe(this, segmentUpdate -> {
            handleAddressSelected(segmentUpdate);
        });

        appViewModel.getContentCardsSegment().observe(this, segmentUpdate -> {
            handleOrderEvent(segmentUpdate);

        });

        appViewModel.getSwimlaneLiveData().observe(this, segmentUpdate -> {
            handleListingEvent(segmentUpdate);

        });

        appViewModel.getMealsSwimlanesSegment().observe(this, event -> {
            handleCartEvent(event);
        });

        appViewModel.getCuisinesSegment().observe(this, segmentUpdate -> {
            handleBannerEvent(segmentUpdate);

        });
        appViewModel.getDisplayAdsSegment().observe(this, segmentUpdate -> {
            handleNotificationEvent(segmentUpdate);
        });
    }

    private void handleListingEvent(HomeSwimlaneSegmentModule update) {
        if (isFinishing()) {
            return;
        }
        swimlaneSegmentPresenter.onUpdate(update);

    }

    /**
     * Called from every handleIntent: reloads the countries and starts the push-token observer and
     * advertising id fetch.
     */
    private void refreshSession() {
        mainViewModel.loadCountries();
        observeSettings();
    }

    /**
     * Returns a new HomeFragment on each call. With the flag on, the instance is found later by
     * its tab tag; with it off, it is also kept in fallbackHomeFragment, which
     * getCurrentHomeFragment returns.
     */
    private Fragment createHomeFragment() {
        if (featureFlags.isEnabled()) {
            return HomeFragment.createInstance(this);
        }
        fallbackHomeFragment = HomeFragment.createInstance(this);
        return (Fragment) fallbackHomeFragment;
    }

    /**
     * Creates the inset helper, hands the launch URI to Adjust and stores the data string as the
     * deep link. An exception in those two steps skips only them; app-open tracking and clearing
     * isInitPending still run.
     */
    private void init() {
        uiInsetHelper = new BottomNavigationItemHelper(this);
        try {
            Adjust.appWillOpenUrl(getIntent().getData());
            if (getIntent().getDataString() != null) {
                Credentials.getInstance().getDeepLinkManager().setDeepLink(getIntent().getDataString());
            }
        } catch (Exception ex) {
            // Deep link handling failures are ignored.
        }
        mainViewModel.trackAppOpened(getIntent());

        isInitPending = false;
    }

    /**
     * Order matters: the unread chat count is refreshed, the intent is mapped into intentExtras
     * (an empty Bundle when mapping gives null), the session is refreshed, and only then does
     * handleDeepLink read intentExtras to choose a tab.
     */
    private void handleIntent(Intent intent) {
        messageCenterUnreadMessagesCount(null);
        intentExtras = parseIntentExtras(intent);
        if (intentExtras == null) {
            intentExtras = new Bundle();
        }
        refreshSession();
        handleDeepLink();
    }

    /**
     * Runs when the splash ends. getIntent() is the launching intent here, since onNewIntent never
     * calls setIntent; all of its extras are copied into the LoadChatActivity intent.
     */
    private void openChatIfRequested() {

        if (mainViewModel.isFromNotification(getIntent())) {
            //redirect to chat
            startActivity(new Intent(this, LoadChatActivity.class).putExtras(getIntent()));
        }
    }

    /**
     * High-performance devices use the bundled animation. The animator listener below is attached
     * on every device, so the end-of-splash steps always run.
     */
    private void showSplashScreen() {
        // The downloaded JSON is used only for the download variation with a cached file on a
        // device that is not high-performance; both other cases take the bundled resource.
        if (performanceTracker.isHighPerformanceDevice()) {
            showSplashFallback();
        }
        else if (splashAnimationConfig.isDownloadVariation() && splashCache.hasSplashFile(this)) {
            // The failure listener is set before the JSON is loaded, so a parse failure switches
            // to the bundled animation.
            setSplashFailureListener();
            binding.animationView
                    .setAnimationFromJson(splashCache
                                    .readFileText(splashCache
                                            .getSplashFilePath(this)),
                            SplashScreenAsset.DOWNLOADED_SPLASH_SCREEN_CACHE_KEY.getValue());
        } else {
            showSplashFallback();
        }
        // Attached after the source is chosen, whichever branch ran; onAnimationEnd is where all
        // splash-dependent startup happens.
        binding.animationView.addAnimatorListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {
            }

            @Override
            public void onAnimationEnd(Animator animator) {

                // Fades the view out and stops it catching touches; its visibility is set to GONE
                // further down.
                binding.animationView.startAnimation(AnimationUtils.loadAnimation(MainActivity.this, R.anim.slow_fade_out));
                binding.animationView.setClickable(false);
                binding.animationView.clearFocus();
                // Marks boot data as ready for the boot tracer.
                appBootTracer.setDataReady(true);

                // Stores the configuration that was just played in the splash preference.
                appPreference.getSplashPref().setConfiguration(splashAnimationConfig.getConfiguration());

                openChatIfRequested();
                // The country id is null when no country has been selected.
                sessionTracker.trackAcquisitionSplash(experimentConfig.getSplashAcquisition(),
                        appPreference.country().getSelectedCountry() != null ? appPreference.country().getSelectedCountry().getId() : null);
                bannerEligibility.sendBannerEvents();

                // Feedback and tipping observers are attached only when fetchServiceFeedback
                // returns true; otherwise neither LiveData is observed for this activity instance.
                if (mainViewModel.fetchServiceFeedback()) {
                    observeFeedbackAndTipping();
                }
                observeErrors();

                // The view must be GONE before setLoadingVisible and before any later
                // refreshIxneNor call, because refreshIxneNor only opens the sheet once
                // the splash view is gone.
                binding.animationView.setVisibility(View.GONE);
                // Shows the addresses sheet now if the home state changed while the splash was
                // playing.
                setLoadingVisible(mainViewModel.isHomeStateChanged());
                mainViewModel.setLoading(true);
                campaignSegmentView.playAnimation();
            }

            @Override
            public void onAnimationCancel(Animator animator) {
            }

            @Override
            public void onAnimationRepeat(Animator animator) {
            }
        });
        // Playback starts only after this 1000 ms delay; see showSplashAnimation.
        new Handler().postDelayed(this::showSplashAnimation, 1000);
    }

    /**
     * Subscribes to the banner LiveData for push tokens and then requests the advertising id.
     */
    private void observeSettings() {
        mainViewModel.getBannerLiveData().observe(this, pushTokenEvent -> {
            updatePushToken(pushTokenEvent);
        });

        mainViewModel.fetchAdId();
    }

    /**
     * With the flag on, returns the fragment tagged with the home tab value, or null when none is
     * attached or it is not a HomeView, as after another tab replaced it. With the flag off,
     * returns the kept instance, which is null before the first home build.
     */
    private HomeView getCurrentHomeFragment() {
        if (featureFlags.isEnabled()) {
            Fragment fragment = getSupportFragmentManager().findFragmentByTag(NavigationBarTabs.HOME_TAB.getValue());
            if (fragment instanceof HomeView) {
                return (HomeView) fragment;
            }
            return null;
        }
        return fallbackHomeFragment;
    }

    /**
     * Passed to the injector in onCreate as a method reference, so it is evaluated each time it is
     * called rather than at injection. Returns null when there is no home fragment or the fragment
     * does not provide a manager.
     */
    private HomeFragmentNavigator getHomeFragmentNavigator() {
        HomeView fragment = getCurrentHomeFragment();
        if (fragment instanceof HomeFragmentManagerProvider) {
            return ((HomeFragmentManagerProvider) fragment).getHomeFragmentManager();
        }
        return null;
    }

    private void handleAddressSelected(HomeJokerSegmentModule update) {
        if (isFinishing()) {
            return;
        }
        jokerSegmentView.attachSegment(update);

    }

    /**
     * Looks up an R.raw field named by the lowercased remote config value; Locale.ROOT keeps the
     * case mapping independent of the device language. Example: a value "Foo" looks up the field
     * "foo". A null getHomeRevealAnimation skips the lookup, and a missing field or any other
     * failure is logged; both fall back to the bundled greeting animation.
     */
    private int getSplashAnimationResId() {
        try {
            if (configManager.getHomeRevealAnimation() != null) {
                return R.raw.class
                        .getField(appPreference.getRemoteConfig()
                                .getString(FlagKey.HOME_REVEAL_ANIMATION.key(), "DEFAULT")
                                .toString()
                                .toLowerCase(Locale.ROOT))
                        .getInt(null);
            }
        } catch (Exception e) {
            Logger.logError(e);
        }
        return R.raw.greeting_home_reveal_animation;
    }

    /**
     * Only the first matching branch runs. An action key opens orders for "tracking" and opens
     * nothing otherwise. The rewards and offers open modes apply only while the loading LiveData
     * holds TRUE, else they fall through to home; for example, open_mode "offers" with loading
     * false opens home and runs the launcher.
     */
    private void handleDeepLink() {
        if (intentExtras.containsKey("action")) {
            if (intentExtras.getString("action").equals("tracking"))
                openTab(NavigationBarTabs.ORDERS_TAB);
        } else if (intentExtras.containsKey("open_mode") && "rewards".equals(intentExtras.getString("open_mode")) && Boolean.TRUE.equals(mainViewModel.getLoadingLiveData().getValue())) {
            openTabWithOrigin(NavigationBarTabs.REWARDS_TAB, "?origin=deepLink");
        } else if (intentExtras.containsKey("open_mode") && "offers".equals(intentExtras.getString("open_mode")) && Boolean.TRUE.equals(mainViewModel.getLoadingLiveData().getValue())) {
            openTab(NavigationBarTabs.OFFERS_TAB);
        } else {
            openTab(NavigationBarTabs.HOME_TAB);
            // The home branch also runs the activity launcher: its guard reports cancelled while
            // the launch store holds true and sets it to false on completion.
            activityLauncher.launch(this,
                    new DeepLinkHandler(this),
                    new ActivityLauncher.LaunchGuard() {
                        @Override
                        public void onComplete() {
                            appPreference.getLaunchStore().setValue(false);
                        }

                        @Override
                        public boolean isCancelled() {
                            return appPreference.getLaunchStore().getValue();
                        }
                    },
                    MainActivity.this);
        }
    }

    /**
     * The orders tab is opened first; the details screen starts only when a selected_order extra
     * is present.
     */
    private void openOrderDetails(Intent intent) {
        openTab(NavigationBarTabs.ORDERS_TAB);
        if (intent.hasExtra("selected_order")) {
            performanceTracker.startTrace("screen", "OrderDetailsActivity", "tracking");
            Intent intentOrderDetails = new Intent(this, OrderDetailsActivity.class);
            intentOrderDetails.putExtra("PAY_LATER_NOTE_TITLE",
                    intent.getStringExtra("PAY_LATER_NOTE_TITLE"));
            intentOrderDetails.putExtra("SHOW_PAY_LATER_NOTE",
                    intent.hasExtra("SHOW_PAY_LATER_NOTE"));
            // putExtras runs after the two explicit values, so same-named keys in the incoming
            // extras overwrite them; GTM_SCREEN_TYPE is written last, so its value always stands.
            intentOrderDetails.putExtras(intent.getExtras());
            intentOrderDetails.putExtra("GTM_SCREEN_TYPE",
                    ScreenType.USER_ACCOUNT.getValue());
            startActivity(intentOrderDetails);
        }
    }

    /**
     * Adds only when absent and removes only when present, so repeated calls with the same flag
     * change nothing; the shared tag is the only link between the add and the remove.
     */
    private void showAddressesSheet(boolean show) {
        String tag = "ADDRESSES_BOTTOM_SHEET_FRAGMENT";
        Fragment addressesSheetFragment = getSupportFragmentManager().findFragmentByTag(tag);
        if (show && addressesSheetFragment == null) {
            commitFragment(AddressesBottomSheetFragment.Companion.createInstance(this,
                    mainViewModel.getHomeState()), tag);
        } else if (!show && addressesSheetFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(addressesSheetFragment).commitAllowingStateLoss();
        }
    }

    /**
     * Only the two supermarkets experiment positions replace the menu, clearing it and inflating
     * the matching layout; every other value keeps the menu inflated in setUpBottomNavigation.
     */
    private void setUpBottomNavMenu() {
        SupermarketsTabExperiment supermarketsTabsExperiment = mainViewModel.getSupermarketsTabs();
        switch (supermarketsTabsExperiment) {
            case SUPERMARKETS_AT_POSITION_2:
                bottomNavigation.getMenu().clear();
                bottomNavigation.inflateMenu(R.menu.bottom_navigation_menu_supermarkets_tab_at_slot_two);
                break;
            case SUPERMARKETS_AT_POSITION_4:
                bottomNavigation.getMenu().clear();
                bottomNavigation.inflateMenu(R.menu.bottom_navigation_menu_supermarkets_tab_at_slot_four);
                break;
            default:
                break;
        }
    }

    /**
     * Opens the change-location dialog only when the app was marked as in background, an address
     * is selected and the API level is above Lollipop. The background flag is cleared in every
     * case, so the prompt shows at most once per return to the foreground.
     */
    private void showChangeLocationIfNeeded() {
        VelreRexApp application = (VelreRexApp) getApplicationContext();
        if (application.isInBackground() && selectedAddressComponent.hasSelectedAddress() && Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
            startActivity(ChangeLocationDialogTransparentActivity.createIntent(this));
        }
        application.setInBackground(false);

    }

    private void initBraze() {
        AppInitializer.getInstance(this).initializeComponent(BrazeInitializer.class);
    }

    /**
     * An existing TOS dialog is dismissed first, and a new one is added when the settings require
     * terms. This runs on every resume and after settings load, so a present dialog is replaced
     * instead of stacked.
     */
    private void showTosDialogIfNeeded() {
        AppSettings appSettings = Credentials.getInstance().getAppSettingsStore().getAppSettings();
        Fragment fragment = getSupportFragmentManager().findFragmentByTag("tos_dialog_fragment");
        if (fragment instanceof ApproveTOSDialogFragment) {
            ((ApproveTOSDialogFragment) fragment).dismissDialog();
        }
        if (appSettings != null && appSettings.isTermsOfServiceRequired()) {
            String tag = "tos_dialog_fragment";
            commitFragment(ApproveTOSDialogFragment.newInstance(), tag);
        }
    }

    private void initDeviceIntelligence() {
        AppInitializer.getInstance(this).initializeComponent(DeviceIntelligenceSDKInitializer.class);
    }

    /**
     * Plays the bundled animation chosen by getSplashAnimationResId and still lets the cache
     * download a file, passing false for the configuration-changed flag.
     */
    private void showSplashFallback() {
        binding.animationView
                .setAnimation(getSplashAnimationResId());
        splashCache.downloadFileIfNeeded(getApplicationContext(),
                splashAnimationConfig.getConfiguration(), false,
                splashAnimationConfig.isDownloadVariation());
    }

    private void initInstaBug() {
        AppInitializer.getInstance(this).initializeComponent(InstaBugInitializer.class);
    }

    /**
     * Uses the older startActivityForResult API with request code 10, so the result reaches
     * onActivityResult rather than the registered launcher.
     */
    private void openAppUpdate(AppUpdateInfo updateInfo) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("app_update_info", updateInfo);
        startActivityForResult(
                new Intent(this, UpdateAppActivity.class).putExtras(bundle),
                10);
    }

    private void initLottie() {
        AppInitializer.getInstance(this).initializeComponent(LottieInitializer.class);
    }

    /**
     * Tracks the change from the previously selected tab before storing the new one, so the
     * analytics call sees both values.
     */
    private void saveTab(NavigationBarTabs currentTab) {
        analyticsLogger.trackTabChanged(currentTab, mainViewModel.getSelectedTab());
        mainViewModel.setSelectedTab(currentTab);
    }

    private void initStetho() {
        AppInitializer.getInstance(this).initializeComponent(StethoInitializer.class);
    }

    /**
     * Returns false, so the view does not mark the item itself; each branch checks the item
     * explicitly instead. An id matching no branch opens nothing but still records HOME_TAB
     * through saveTab.
     */
    @Override
    public boolean onNavigationItemSelected(MenuItem menuItem) {
        NavigationBarTabs currentTab = NavigationBarTabs.HOME_TAB;

        int itemId = menuItem.getItemId();
        if (itemId == R.id.navigation_home) {
            currentTab = NavigationBarTabs.HOME_TAB;
            openTab(currentTab);
            menuItem.setChecked(true);

        } else if (itemId == R.id.navigation_tracking) {
            currentTab = NavigationBarTabs.ORDERS_TAB;
            openTab(currentTab);
            menuItem.setChecked(true);

        } else if (itemId == R.id.navigation_rewards) {
            currentTab = NavigationBarTabs.REWARDS_TAB;
            openTabWithOrigin(currentTab, "?origin=bottomNav");
            menuItem.setChecked(true);
            // Points tracking happens only for selection from the bottom bar, not for the other
            // ways of opening rewards.
            rewardsViewModel.trackPoints();

        } else if (itemId == R.id.navigation_offers) {
            currentTab = NavigationBarTabs.OFFERS_TAB;
            openTab(currentTab);
            menuItem.setChecked(true);

        } else if (itemId == R.id.navigation_more) {
            currentTab = NavigationBarTabs.MORE_TAB;
            openTab(currentTab);
            menuItem.setChecked(true);

        } else if (itemId == R.id.navigation_supermarkets) {
            currentTab = NavigationBarTabs.SUPERMARKETS_TAB;
            openTab(currentTab);
            menuItem.setChecked(true);

        }
        saveTab(currentTab);
        return false;

    }

    @Override
    public void onItemsLoaded(List<HowItWorksItem> items) {
        HowItWorksFragment
                .newInstance(items)
                .show(getSupportFragmentManager(), HowItWorksFragment.Companion.getTag());
    }

    /**
     * The rewards tab opens only when the current menu contains its item.
     */
    @Override
    public void onRewardsClicked() {
        MenuItem item = findMenuItem(R.id.navigation_rewards);
        if (item == null) {
            return;
        }
        openTabWithOrigin(NavigationBarTabs.REWARDS_TAB, "?origin=moreTab");
    }

    /**
     * Returns to the home tab, clears the picker-shown flag and asks the navigator to open the
     * home screen.
     */
    @Override
    public void dismiss() {
        openTab(NavigationBarTabs.HOME_TAB);
        mainViewModel.setPickerShown(false);
        navigator.openHomeScreen(this);
    }

    @Override
    public void showHistory() {
        openTab(NavigationBarTabs.HOME_TAB);
        navigator.openRewardsHome(this);
    }

    /**
     * A null bundle is replaced with an empty one before the home fragment's dynamic-link
     * redirection; with no home fragment nothing happens.
     */
    @Override
    public void onResultReceived(Bundle bundle) {
        HomeView currentHomeFragment = getCurrentHomeFragment();
        if (currentHomeFragment != null) {
            currentHomeFragment.dynamicLinksRedirection(bundle != null ? bundle : new Bundle());

        }
    }

    /**
     * The session is cleared before the home fragment selects the place; the address submission is
     * tracked as a saved-address choice, and rewards are fetched again afterwards.
     */
    @Override
    public void onAddressSelected(Place2 place) {
        mainViewModel.clearSession();
        HomeView fragment = getCurrentHomeFragment();
        if (fragment != null) {
            fragment.selectAddress(place);
        }
        analyticsTracker.trackAddressSubmitted(place.getSpecificType(),
                MapLocationMethod.SAVED,
                place.getDescription(),
                mainViewModel.getHomeLabel(),
                null, null);
        rewardsViewModel.fetchRewards();
    }

    /**
     * Adds a fragment without a container under a fixed tag; the chosen filter reaches the caller
     * through the onResult function passed into it.
     */
    @Override
    public void showFilterSheet(FilterItem initial, List<FilterItem> items, Function1<? super FilterItem, Unit> onResult) {
        Fragment apply = FiltersNoUIFragment.Companion.newInstance(initial, items, onResult);
        if (!apply.isAdded()) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(apply, "FiltersNoUIFragment")
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onAddAddressClicked() {
        HomeView fragment = getCurrentHomeFragment();
        if (fragment != null) {
            fragment.addNewAddress(mainViewModel.getHomeLabel());
        }
    }

    /**
     * Called from the splash end only when fetchServiceFeedback is true; it routes feedback
     * resources to the sheet and tipping events to their dialogs.
     */
    void observeFeedbackAndTipping() {
        mainViewModel.getServiceFeedbackLiveData().observe(this, serviceFeedBackResource -> {
            onServiceFeedbackReceived(serviceFeedBackResource);
        });

        zendaTecViewModel.getEvents().observe(this, event -> {
            showZendaTecState(event);
        });
    }

    /**
     * Tracks the deletion before resetting the home fragment's selection; without a home fragment
     * only the tracking runs.
     */
    public void clearAddressSelection() {
        analyticsTracker.trackAddressDeleted();
        HomeView fragment = getCurrentHomeFragment();
        if (fragment != null) {
            fragment.resetAddressSelection();
        }

    }

    /**
     * Hides the addresses sheet before opening the editor for the place, converted by
     * toSpecificAddress, with the home label.
     */
    @Override
    public void onAddressChanged(Place2 place) {
        setLoadingVisible(false);
        startActivity(XmsNewAddressActivity
                .createIntent(this, toSpecificAddress(place),
                        mainViewModel
                                .getHomeLabel()));
    }

    /** The address editor's form of a saved address: ids, coordinates, description and type. */
    private static SpecificAddress toSpecificAddress(Place2 place) {
        SpecificAddress address = new SpecificAddress(place.getLocalId(), place.getDescription(), place.getLatitude(), place.getLongitude());
        address.setId(place.getId());
        address.setAddresstypeId(place.getAddressTypeId());
        address.setSpecificType(place.getSpecificType());
        address.setSpecificTypeName(place.getSpecificTypeName());
        address.setSpecificTypeNameEn(place.getSpecificTypeNameEn());
        return address;
    }

    /**
     * Toggles the addresses bottom sheet. The shown event is tracked on every true call, even when
     * the sheet was already attached and showAddressesSheet added nothing.
     */
    @Override
    public void setLoadingVisible(boolean isVisible) {
        showAddressesSheet(isVisible);
        if (isVisible) {
            analyticsTracker.trackAddressBottomSheetShown(
                    mainViewModel.getCount(),
                    mainViewModel.getHomeLabel(),
                    mainViewModel.getAddressBarLabel());
        }
    }

    /**
     * Builds the tab's fragment, then posts the menu check: after 500 ms when the view model
     * reports the tab enabled, on the next handler pass otherwise. Exceptions from showTabFragment
     * or isTabEnabled are printed and swallowed, leaving the previous tab showing; the delayed
     * check runs outside this try.
     */
    public void openTabWithOrigin(NavigationBarTabs currentTab, String origin) {

        try {
            showTabFragment(currentTab, origin);
            boolean isTabEnabled = mainViewModel.isTabEnabled(currentTab);
            new Handler().postDelayed(() -> {
                checkNavigationTab(isTabEnabled, currentTab);
            }, isTabEnabled ? 500 : 0);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Sticky EventBus subscriber on the main thread that is also called directly with null; the
     * event itself is never read. The unread chat count is fetched only when settings hold chats
     * and the chat API was injected; the count goes to updateNavItemInset and errors are dropped
     * by ignoreError.
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void messageCenterUnreadMessagesCount(NotificationChannelConfig configEvent) {
        AppSettings appSettings = Credentials.getInstance().getAppSettingsStore().getAppSettings();
        List dhChats = appSettings != null ? appSettings.getDhChats() : null;
        if (dhChats != null && chatSessionApi != null) {
            chatSessionApi.fetchUnreadMessagesCount(dhChats, this::updateNavItemInset, MainActivity::ignoreError);
        }

    }

    private static Unit ignoreError(Throwable t) {
        return null;
    }

    /**
     * Switches to home and then asks the rewards view model to load vendor rewards for the URL.
     */
    @Override
    public void openUrl(String url) {
        openTab(NavigationBarTabs.HOME_TAB);
        rewardsViewModel.loadVendorRewards(url);
    }

    /**
     * The rewards screen's "explore all restaurants": the home tab takes the deep link as it takes
     * a dynamic link.
     */
    @Override
    public void openDeepLink(String deepLink) {
        openTab(NavigationBarTabs.HOME_TAB);
        // The string is wrapped in a VIEW intent and mapped by the same DeepLinkHandler as launch
        // intents, so the home fragment receives the same bundle shape it gets from a dynamic
        // link.
        onResultReceived(parseIntentExtras(new Intent(Intent.ACTION_VIEW, android.net.Uri.parse(deepLink))));
    }

    /**
     * The first three checks are independent and can all run for one result; the final chain then
     * picks one of reload, close, session reset, or forwarding to every attached fragment.
     * Example: RESULT_RELOAD re-runs init and handleIntent and no fragment is called; an unrelated
     * code reaches all fragments.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The launchers registered with registerForActivityResult (this activity's and its
        // fragments') get their results through super.
        super.onActivityResult(requestCode, resultCode, data);
        // A location change result stores the screen name and origin labels, then shows the
        // addresses sheet.
        if (resultCode == ResultCodes.LOCATION_CHANGE.intValue() && data.getBooleanExtra("show_location", false)) {
            onAddressSaved(data.getStringExtra("location_change_screen_name"), data.getStringExtra("location_change_event_origin"));
            setLoadingVisible(true);
        }
        if (resultCode == ErrorCodes.RESULT_CLEAR_PROMO.intValue()) {
            mainViewModel.setPromoFlag(false);
        }
        // This runs when the settings screen is left without an OK result.
        if (requestCode == RequestCodes.REQUEST_SETTINGS.intValue() && resultCode == RESULT_CANCELED) {
            // Checks for updates again, passing false, and tracks the back navigation with the
            // lowercased app language.
            InAppUpdateManager.getInstance(this).checkForUpdate(false);
            analyticsLogger.trackScreenBack(appPreference.getLanguage().get().toLowerCase());
        }
        if (resultCode == RequestCodes.RESULT_RELOAD.intValue()) {
            init();
            handleIntent(getIntent());
        } else if (resultCode == RequestCodes.RESULT_CLOSE.intValue()) {
            onBackPressed();
        } else if (requestCode == ErrorCodes.REQUEST_SESSION.intValue() && ErrorCodes.RESULT_SESSION_RESET.intValue() == resultCode) {
            // Clearing currentTab makes openTab rebuild home even when home was already showing.
            currentTab = null;
            mainViewModel.clearSession();
            openTab(NavigationBarTabs.HOME_TAB);
            mainViewModel.fetchSubscriptionStatus();
            rewardsViewModel.refresh();
        } else {
            for (Fragment fragment : getSupportFragmentManager().getFragments()) {
                fragment.onActivityResult(requestCode, resultCode, data);
            }
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection, along with the home fragment navigator getter, comes before super.onCreate;
        // every injected field used below depends on it.
        MainActivityComponentKt.mainActivityFactory(this)
                .withHomeFragmentManager(this::getHomeFragmentNavigator)
                .inject(this);
        super.onCreate(savedInstanceState);
        // Startup components are initialized before any view model work.
        initLottie();
        initInstaBug();
        initBraze();
        initStetho();
        initUxCam();
        initDeviceIntelligence();
        // The splash cache has to exist before showSplashScreen and onInitialDataLoaded use it.
        splashCache = splashAnimationFactory.create(CoroutineScopeKt.MainScope());
        mainViewModel = viewModelFactory.create(MainViewModel.class);
        // The main view model clears the basket, runs registration and requests flag variations
        // right after it is built.
        mainViewModel.clearBasket();
        mainViewModel.runRegistration();
        mainViewModel.fetchFwfVariations();
        zendaTecViewModel = viewModelFactory.create(ZendaTecViewModel.class);
        appViewModel = new ViewModelProvider(this, viewModelFactory).get(HomeViewModel.class);
        rewardsViewModel = rewardsViewModelFactory.create(this);
        offersViewModel = offersViewModelFactory.createViewModel(this);
        // Observers are attached before the layout exists; see observeViewModels for why that
        // holds.
        observeViewModels();
        observeInitialState();
        binding = BottomNavBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        analyticsLogger.trackAddress("home", "home");
        mainViewModel.fetchUser();
        AppInfoProvider provider = AppInfoProvider.getInstance();
        // Requests update info for this package and version; the result is observed only later,
        // from onInitialDataLoaded.
        mainViewModel.getAppUpdateInfo(getPackageName(), provider.getVersionName(this), provider.getVersionCode(this));
        // Must follow setContentView, since it finds bottom_nav in the layout.
        setUpBottomNavigation();
        fetchAppSettings();
        observeSession();
        observeCompletion();
        // Needs binding and splashCache, both set above.
        showSplashScreen();
        observeLoginState();
        // Registered last; each countries value runs onInitialDataLoaded, which completes startup.
        mainViewModel.getCountriesLiveData().observe(this, data -> onInitialDataLoaded(data));

    }

    @Override
    protected void onDestroy() {
        // The session is cleared and the directly built main view model is cleared by hand before
        // the superclass teardown.
        mainViewModel.clearSession();
        mainViewModel.onCleared();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        if (intent == null) {
            return;
        }
        // A location change from the picker stores its labels, clears the picker flag and shows
        // the addresses sheet before any routing.
        if (isChangingLocation(intent)) {
            onAddressSaved(intent.getStringExtra("location_change_screen_name"), intent.getStringExtra("location_change_event_origin"));
            mainViewModel.setPickerShown(false);
            setLoadingVisible(true);
        }

        Adjust.appWillOpenUrl(intent.getData());

        // String.valueOf turns a missing action into the string "null", so such intents take the
        // default branch; "tracking" opens order details without re-running handleIntent.
        switch (String.valueOf(intent.getStringExtra("action"))) {
            case "tracking":
                openOrderDetails(intent);
                break;
            default:
                // isNewIntent makes the next fragment replace use commit(), and clearing
                // currentTab forces a rebuild even of the same tab.
                isNewIntent = true;
                currentTab = null;
                handleIntent(intent);
                break;
        }
    }

    /**
     * The TOS check and unread count run on every resume; when an orders fragment exists its
     * onResume is invoked again from here. The change-location prompt waits until init has run.
     */
    @Override
    protected void onResume() {
        super.onResume();
        showTosDialogIfNeeded();
        Fragment ordersFragment = getSupportFragmentManager().findFragmentByTag(NavigationBarTabs.ORDERS_TAB.getValue());
        if (ordersFragment != null && !isFinishing()) {
            ordersFragment.onResume();
        }
        messageCenterUnreadMessagesCount(null);
        if (isInitPending) {
            return;
        }
        showChangeLocationIfNeeded();

    }

    @Override
    protected void onStart() {
        super.onStart();
        // Paired with the unregister in onStop. On registration EventBus delivers stored sticky
        // events to the sticky subscribers, so a BooleanHolder posted earlier reaches
        // onAppSettingsReady again.
        EventBus.getDefault()
                .register(this);
        // The variations observer added here is removed in onStop, so start and stop cycles do not
        // stack observers.
        rewardsViewModel.ensureVariations().observe(this, rewardsViewModel::onVariationsChanged);
    }

    @Override
    protected void onStop() {
        EventBus.getDefault()
                .unregister(this);
        rewardsViewModel.cancelFetch();
        rewardsViewModel.ensureVariations().removeObservers(this);
        super.onStop();
    }


    /**
     * Choosing supermarkets while the home item is checked only opens the module inside the
     * current home fragment and returns, leaving currentTab as it was.
     */
    public void showTabFragment(NavigationBarTabs currentTab, String origin) {


        //Handle shop listing module
        if (currentTab == NavigationBarTabs.SUPERMARKETS_TAB && bottomNavigation.getMenu().findItem(R.id.navigation_home).isChecked()) {
            appViewModel.openPelraVioModule();
            return;
        }

        // The same tab is only reloaded for orders
        if (currentTab == this.currentTab && currentTab != NavigationBarTabs.ORDERS_TAB) {
            return;
        }

        Fragment fragment;
        switch (currentTab) {
            case ORDERS_TAB:
                fragment = bannerNavigator.createOrdersFragment();
                break;
            case MORE_TAB:
                fragment = new MoreTabFragment();
                break;
            case REWARDS_TAB:
                // The origin is appended as a query, so the bottom bar opens
                // "/more/rewards?origin=bottomNav".
                fragment = HsFlutterFragment.newInstance("/more/rewards" + origin);
                break;
            case OFFERS_TAB:
                // Offers uses the Flutter route when the offers view model enables it, the
                // PromotionFragment otherwise.
                if (offersViewModel.isOffersEnabled()) {
                    fragment = HsFlutterFragment.newInstance("/offers");
                } else {
                    fragment = new PromotionFragment();
                }
                break;
            case SUPERMARKETS_TAB:
                fragment = createHomeFragment();
                // The supermarkets tab builds a home fragment and also opens the module in it.
                appViewModel.openPelraVioModule();
                break;
            case HOME_TAB:
                fragment = createHomeFragment();
                // Home gets a copy of intentExtras as its arguments, and intentExtras is then
                // emptied so the same deep-link extras are not handed to a later home build.
                Bundle args = intentExtras;
                if (args == null) {
                    args = new Bundle();
                }
                fragment.setArguments(new Bundle(args));
                intentExtras = new Bundle();
                break;
            default:
                fragment = createHomeFragment();
                break;
        }
        // Set before the commit check, so it changes even when the fragment below is not
        // committed.
        this.currentTab = currentTab;
        // Each fragment is tagged with its tab value; getCurrentHomeFragment and onResume find
        // fragments by these tags.
        if (fragment != null && !fragment.isAdded() && !isFinishing()) {
            // Normal switches tolerate state loss. The first committed switch after onNewIntent
            // uses commit() and then clears isNewIntent; if this add is skipped, the flag stays
            // set for the next switch.
            if (!isNewIntent) {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frame_container, fragment, currentTab.getValue())
                        .setPrimaryNavigationFragment(fragment)
                        .commitAllowingStateLoss();
            } else {
                getSupportFragmentManager()
                        .beginTransaction()
                        .replace(R.id.frame_container, fragment, currentTab.getValue())
                        .setPrimaryNavigationFragment(fragment)
                        .commit();
                isNewIntent = false;
            }

        }
    }

    @Override
    public void navigateToVendor(String vendorId, TrackerDto dto) {
        // Switches to home before the offers view model navigates, so its navigation event is
        // handled with home as the current tab.
        openTab(NavigationBarTabs.HOME_TAB);
        offersViewModel.navigateToVendor(vendorId, dto);

    }

    @Override
    public void navigateToProduct(String vendor, String productId) {
        openTab(NavigationBarTabs.HOME_TAB);
        offersViewModel.navigateToProduct(vendor, productId);

    }

    @Override
    public void showProgress(boolean show) {
        // Forwards the progress state to the home fragment; with no home fragment nothing is
        // shown.
        HomeView fragment = getCurrentHomeFragment();
        if (fragment != null) {
            fragment.showProgressBar(show);
        }
    }

    @Override
    public void openRewardsRedirect(String url) {
        // Switches to home before opening the rewards home with the redirect URL.
        openTab(NavigationBarTabs.HOME_TAB);
        navigator.openRewardsHomeWithRedirect(this, url);
    }

    private void clearSplashBackground() {
        // Runs 200 ms after playback starts, so the animation view's own background covers the
        // screen until then.
        binding.animationView.setBackgroundColor(Color.TRANSPARENT);
    }

    // Observers
    private void observeAppUpdates() {
        // Each app update result goes to handleAppUpdateState, which prompts on home or opens the
        // update screen.
        mainViewModel.getAppUpdateResult().observe(this, state -> {
            handleAppUpdateState(state);
        });
    }

    private void observeSession() {
        mainViewModel.getAddressDeletedResult().observe(this, state -> {
            handleSessionState(state);
        });
    }


    private void observeLoginState() {
        mainViewModel.getLoadingLiveData().observe(this, shouldReload -> {
            handleRefreshRequest(shouldReload);
        });

    }

    private void setSplashFailureListener() {
        // The listener replaces any previous one and leads to onSplashFailed on a load failure.
        binding.animationView.setFailureListener(t -> onSplashFailed(t));
    }

    private void observeInitialState() {
        appViewModel.getStoreLiveData().observe(this, state -> {
            handleDeliveryLocation(state);
        });
    }

    private void handleDeliveryLocation(HomeEmptyState state) {
        // The home empty state is handed to the view model together with refreshIxneNor, which
        // decides whether the addresses sheet is shown.
        mainViewModel.setHomeState(state, this::refreshIxneNor);
    }

    private void observeCompletion() {
        mainViewModel.getRegistrationDoneLiveData().observe(this, data -> {
            onLoadingFinished(data);
        });
    }

    private void observeRewardsMenu() {
        // The points LiveData drives the rewards item's visibility, title and the rewards banner.
        rewardsViewModel.getPointsLiveData().observe(this, rewardsResource -> {
            updateRewardsMenuItem(rewardsResource);
        });
    }

    private void observeErrors() {
        rewardsViewModel.getWelcomeEventsLiveData().observe(this, error -> {
            showErrorSnackbar(error);
        });
    }

    private void observeNavigationDestinations() {
        // Offer navigation events open a vendor or order history through menuNavigator.
        offersViewModel.getNavigationEvents().observe(this, menuAction -> {
            navigateToMenuDestination(menuAction);
        });
    }

    private void observeMenuNavigation() {
        // Rewards origin events open a rewards deep link or order history through the home
        // navigator.
        rewardsViewModel.getOriginEventsLiveData().observe(this, accountAction -> {
            navigateToAccountDestination(accountAction);
        });
    }

    private MenuItem findMenuItem(int key) {
        // Returns null when the current menu has no item with that id.
        return bottomNavigation.getMenu().findItem(key);
    }

    private void doNothing() {
        // Intentionally empty.
    }

    @Override
    public void onRetry() {
        // A rewards retry returns to the home tab.
        openTab(NavigationBarTabs.HOME_TAB);
    }

    @Override
    public void onAddressSaved(String screenName, String eventOrigin) {
        // Stores the screen name and origin labels of a saved location in the main view model.
        mainViewModel.setLocationLabels(screenName, eventOrigin);
    }

    @Override
    public void onRewardsHomeRequested() {
        openTabWithOrigin(NavigationBarTabs.REWARDS_TAB, "?origin=ramadanBanner");
    }

    @Override
    public void deleteAddressV1(String id) {
        mainViewModel.deleteAddress(id);
    }

    @Override
    public void onRatingSubmitted(String orderId, boolean isSkipped) {
        // The rating and its skipped flag are passed to the ZendaTec view model for the given
        // order.
        zendaTecViewModel.submitRating(orderId, isSkipped);
    }

    public void openTab(NavigationBarTabs currentTab) {
        // A null origin means no query is expected; it matters only for the rewards route.
        openTabWithOrigin(currentTab, null);
    }

    public void fetchAppSettings() {
        // On success with non-null settings, they are stored globally, a referral code is saved
        // when present, a sticky event announces them, the TOS check runs and chat channels are
        // updated. Null settings and errors change nothing.
        ApiClient.getInstance().fetchAppSettings(this, new ResultCallback<AppSettings>() {
            @Override
            public void onSuccess(AppSettings appSettings) {
                if (appSettings != null) {
                    Credentials.getInstance().getAppSettingsStore().setAppSettings(appSettings);
                    if (appSettings.getReferral() != null) {
                        appPreference.getReferralPref().setReferralCode(appSettings.getReferral().getReferralCode());
                    }
                    // Posted sticky, so a subscriber that registers after this, as in a later
                    // onStart, still receives it.
                    EventBus.getDefault().postSticky(new BooleanHolder(true));
                    showTosDialogIfNeeded();
                    if (appSettings.getDhChats() != null && chatSessionApi != null) {
                        chatSessionApi.updateChannels(appSettings.getDhChats());
                    }
                }
            }

            @Override
            public void onError(ApiException2 error) {
            }
        });
    }

    public Bundle parseIntentExtras(Intent extras) {
        // A new DeepLinkHandler is made on each call; handleIntent replaces a null result with an
        // empty Bundle.
        return new DeepLinkHandler(this).map(extras);
    }

    public AuthPreferences getExperimentConfig() {
        return experimentConfig;
    }

    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onAppSettingsReady(BooleanHolder holder) {
        // Runs when settings are announced, and again on each onStart registration while the
        // sticky event is stored.
        messageCenterUnreadMessagesCount(null);
    }

    @Override
    public void onPositiveDialogAction(int tag) {
        // Only tag 100 acts, opening the profile screen; other tags do nothing.
        if (tag == 100) {
            startActivity(new Intent(this, MyProfileActivity.class));
        }
    }

    @Override
    public void onFenveLixSubmitted() {
        // A submitted rating leads the ZendaTec view model to post the thank-you dialog event.
        zendaTecViewModel.postThankYouDialog();
    }

    @Override
    public void onFenveLixWidgetDismiss() {
        // Dismissing the widget makes the ZendaTec view model refresh its rating dialog.
        zendaTecViewModel.refreshRatingDialog();
    }

    @Override
    public void openHome() {
        openTab(NavigationBarTabs.HOME_TAB);
    }

    @Override
    public void onFeedbackDismissed(String orderId) {
        // Dismissing the feedback sheet loads the tipping widget for that order, which can later
        // emit the tipping dialog event.
        zendaTecViewModel.loadTippingWidget(orderId);
    }
}
