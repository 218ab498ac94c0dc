/*
 * Holds one shared set of remote feature-flag values and serves them through typed getters.
 * Thirty-one flag stores, each seeded from the constants of one enum, all receive the same result
 * map. applyResults pushes that map into every store and then copies the AppWideFlag values of
 * flagGroupNineteen into plain fields. fetchVariations merges each store's fallbacks and asks the
 * FunWithFlags client for variations; its callback runs rebuildWithListener, which keeps the raw
 * results, reapplies them and then tells the listener. Cached fields change only inside
 * applyResults, while the store getters and the combined view read the stores on each call.
 */
package app.flags;

import com.google.gson.JsonObject;
import com.velrerex.net.FlagsProvider;

import featureflags.AppFeatureFlag;
import featureflags.BasketExperiment;
import featureflags.BasketFlag;
import featureflags.CampaignExperiment;
import featureflags.CashierFlags;
import featureflags.ContentCardsExperiment;
import featureflags.DefaultFwfFlagStoreFactory;
import featureflags.FwfFlagStoreFactory;
import featureflags.FwfFlags;
import featureflags.GroceryFlags;
import featureflags.HmsAuthFlags;
import featureflags.HomeFlags;
import featureflags.ImpressionTrackingFlags;
import featureflags.JokerV2Flags;
import featureflags.MealSwimlaneFlags;
import featureflags.MenuCacheFlags;
import featureflags.MenuOffersFlags;
import featureflags.MenuV1Flags;
import featureflags.OffersFlags;
import featureflags.OrderHistoryApiFlag;
import featureflags.PdpFwfFlag;
import featureflags.PickupFlag;
import featureflags.PickupModeExperiment;
import featureflags.PromoFlags;
import featureflags.QcExperiment;
import featureflags.ReferralExperiment;
import featureflags.ReorderExperiment;
import featureflags.SearchFlag;
import featureflags.SubscriptionFlag;
import featureflags.RewardsFlag;

import fwfd.com.fwfsdk.FunWithFlags;
import fwfd.com.fwfsdk.model.db.FWFResult;

import java.util.HashMap;
import java.util.Map;

/**
 * Implements FlagsProvider. Outside code can only get an instance through getInstance, because the
 * single constructor is private.
 */
public final class RemoteFlags implements FlagsProvider {
    /**
     * Set by the first getInstance call and never reassigned. Every later caller therefore shares
     * the same stores, cached fields and listener.
     */
    private static RemoteFlags instance;
    /**
     * The client that fetchVariations asks for variations. getInstance passes in
     * FunWithFlags.getInstance() when it builds the object.
     */
    private final FunWithFlags funWithFlags;

    // Booleans
    private boolean allowDeliveryEtaSection;
    /**
     * Like the other boolean fields, this is written only in applyResults, from a one-argument
     * getBooleanFlag read on flagGroupNineteen. It keeps that value until results are applied
     * again. Its getter returns the snapshot without touching the store.
     */
    private boolean allowContactUsSection;
    private boolean allowCarouselCampaign;
    private boolean allowSwimlanes;
    private boolean allowContactLessOption;
    private boolean allowInAppReview;
    private boolean allowHelpCenter;
    private boolean allowPremiumVendors;
    private boolean allowPremiumSearch;
    private boolean allowShortLivedAccessTokens;
    private boolean showDuplicateOrderPopup;
    private boolean showCouponSectionOnVirtualStore;
    private boolean showCurrencyUnitOnOrderDetailOnVirtualStore;
    private boolean showPaymentSectionOnVirtualStoreCheckout;
    private boolean showApplyOfferForQuickMarketOnCheckout;
    private boolean showCheckoutWalletToggle;
    private boolean showVoucherSectionOnMoreScreen;
    private boolean showVoucherSwimlaneOnCheckout;
    private boolean showNewVoucherUiOnCheckout;
    private boolean showMyVoucherOnboardingFlowOption;
    /**
     * Filled from the DS_ORDER_MODIFICATION_OPTION key, and dsTorlaVioVariants from
     * DS_ORDER_MODIFICATION_VARIANTS. A search for the field name among the AppWideFlag keys finds
     * nothing.
     */
    private boolean dsTorlaVioOption;
    private boolean dsProductListingV2;
    private boolean dsSynetorPromotedProducts;
    private boolean dsGroceryPromotedProducts;
    private boolean dsGroceryQuantityCheck;
    private boolean dsSynetorQuantityCheck;
    private boolean dsSynetorNewNetworkLayer;
    private boolean dsSynetorCustomCartProducts;
    private boolean dsSynetorCustomPdpProducts;
    private boolean dsSynetorSubcategoryTitles;
    private boolean dsDhApiAggregator;
    private boolean dsSynetorImpressionTracking;
    private boolean dsMaxPromoLimit;
    private boolean dsSynetorAutoAdd;
    private boolean dsGroceryBasketCheck;
    private boolean dsGroceryAutoAdd;
    private boolean dsSynetorCategoriesSwimlane;
    /**
     * Has no getter of its own. isHsSubscriptionEnabled reads it, together with
     * enableSubscriptionService.
     */
    private boolean dsSynetorHsSubscription;
    private boolean dsGroceryCategoriesSwimlane;
    private boolean dsGroceryPaymentOption;
    private boolean dsGrocerySameItemBundle;
    private boolean dsPaymentOptionNote;
    private boolean dsCrossSellBanner;
    private boolean dsSynetorFeaturedProduct;
    private boolean dsGroceryFeaturedProduct;
    private boolean allowSignificantLocationChangeAlert;
    private boolean dalleviaSimplifiedOrderForPackageDeliveryEnabled;
    private boolean dalleviaShowEdtOnCheckout;
    private boolean dalleviaVendorsMappingProbingEnabled;
    private boolean dalleviaVendorsMappingRetrievingEnabled;
    private boolean dalleviaSearchFirstEnabled;
    private boolean dalleviaDropOffConfirmationDialogEnabled;
    private boolean allowNewPersonalShopperOnboarding;
    private boolean allowPickUpMapDeliveryAreaOverlay;
    private boolean dalleviaTermsAndConditionsEnabled;
    private boolean garvevoJokerEnabled;
    private boolean garvevoJokerOtpBanner;
    private boolean nvAllowPickupOrders;
    private boolean nvAllowPickupConfirmation;
    private boolean nvEnablePickupBottomSheet;
    private boolean nvAllowMenuOfferDeliveryOptionArg;
    private boolean allowSearchSuggestions;
    private boolean allowSearchAutocomplete;
    private boolean allowDpsBanner;
    private boolean hideOrderTrackingStepsWhenPaymentFailed;
    private boolean allowCoreNetworkingEnabled;
    private boolean allowPremiumVendorsCampaigns;
    private boolean allowLoyaltyRewardVertical;
    private boolean allowLoyaltyIntroPopup;
    private boolean paymentBypassSuccessMessage;
    private boolean paymentBypassFailureMessage;
    private boolean allowUserIdHeader;
    private boolean allowPaymentBreakdownOnCheckout;
    private boolean allowPaymentBreakdownOnOtp;
    private boolean allowFlagsFetcher;
    private boolean tesV2Enabled;
    private boolean disableVendorsGlobalSearch;
    private boolean otpChatAllowImageSharing;
    private boolean otpChatAllowTranslation;
    private boolean onpRecallRetry;
    private boolean paymentOptionAdapters;
    private boolean sdAllowLastOrderRating;
    private boolean enablePhoneNumberValidation;
    private boolean enableNewUserInVerification;
    /**
     * Gates three results. getSubscriptionMov returns 0 while this is false, and both
     * isSubscriptionEnabled and isHsSubscriptionEnabled need it to be true.
     */
    private boolean enableSubscriptionService;
    private boolean enableClearRecentSearch;
    private boolean flutterSupport;
    /**
     * Only counts through isSubscriptionEnabled together with enableSubscriptionService. On its
     * own, getEnableSubscriptionService does not consult it.
     */
    private boolean enableSubscription;
    private boolean enableSubscriptionPromoCode;
    private boolean allowChangeCancelPayment;
    private boolean enableTellUsMore;
    private boolean enableNewReferralShare;
    private boolean enableCheckoutReferral;
    private boolean enableCountrySelectionScreen;
    private boolean enableInvoiceV3;
    /**
     * Filled from ALLOW_AWARENESS_BANNER, and daldaRiaConfigAb from AWARENESS_BANNER_CONFIG_AB.
     */
    private boolean allowDaldaRia;
    private boolean enableFlutterIntegration;
    private boolean enableNewReferrals;
    private boolean enableFlutterVouchersFlow;
    private boolean enableSoccerThemeOnMap;
    private boolean accessHungerShooter;
    private boolean ramadanGame;
    private boolean allowHomeCampaignCarousel;
    /**
     * The zendaTec fields are filled from RIDER_TIPPING_* keys. The fenveLix fields come from
     * RIDER_TIP_* keys, plus ENABLE_RIDER_TIP_BANNER_FOR_CASH_ORDERS for
     * enableFenveLixBannerForCashOrders.
     */
    private boolean zendaTecDefaultAutoSelection;
    private boolean zendaTecBannerOtp;
    private boolean fenveLixWidgetOtp;
    private boolean zendaTecOnHome;
    private boolean zendaTecOnHomeRamadan;
    private boolean fenveLixAmountIllustration;
    private boolean enableFenveLixBannerForCashOrders;
    private boolean useFramesSdk;
    private boolean revalidateBranchStatusMenu;
    /**
     * Filled from the ORDER_STACKING_ENABLED key.
     */
    private boolean lanraVelEnabled;
    private boolean platformInstabug;
    private boolean hideDeliveryFeeFromJokerVl;
    private boolean enableDeliveryInstructionsV2;
    private boolean otpAppleTvPlusBanner;
    /**
     * Also returned by isRecaptchaEnabled, so both getters always agree.
     */
    private boolean enableCaptchaService;
    private boolean enableOutstandingPaymentCard;
    private boolean allowPaymentOptionsRearrangement;

    // Variations
    private FlagStore variations;
    /**
     * Like every FwfVariant field here, this is reassigned by a getVariantFlag read on each
     * applyResults call. The variant carries a changed mark, which resolveFlag reports to the
     * listener and then clears.
     */
    private FwfVariant hideDeliveryInListingAbTest;
    private FwfVariant dsSynetorAbCustomStrikethroughTags;
    private FwfVariant dsSearchExperimentAb;
    private FwfVariant dsSynetorAbSameItemBundle;
    private FwfVariant dsSynetorAbDpsTextVariation;
    private FwfVariant dsSynetorAbDpsFeature;
    private FwfVariant groceriesAbDpsFeature;
    private FwfVariant dsSynetorAutoApplyOffer;
    private FwfVariant dsSynetorSearchForFeature;
    private FwfVariant dsSynetorAbSearchSuggestions;
    private FwfVariant dsIxsaviaAbStrikethroughSaveOff;
    private FwfVariant dsIxsaviaAbStrikethroughTag;
    private FwfVariant useNewPersonalShopperOnboarding;
    private FwfVariant dalleviaVendorsMappingFeatureAb;
    private FwfVariant dalleviaSearchFirstAb;
    private FwfVariant allowPickUpLocationDeliveryAreaOverlayAb;
    private FwfVariant dalleviaTermsAndConditionsAb;
    private FwfVariant garvevoJokerHomeBanner;
    /**
     * Filled from GARVEVO_JOKER_VENDOR_LISTING_TILE, not from a key that matches the field name.
     */
    private FwfVariant garvevoJokerNordaVoTile;
    private FwfVariant nvEnablePickupBottomSheetAb;
    private FwfVariant homeModulesConfig;
    private FwfVariant homeSwimlanesConfigurationAbTest;
    private FwfVariant showHomeSwimlanesAbAndroid;
    private FwfVariant homeModulesTemplate;
    private FwfVariant premiumVendorsHomeSearchAb;
    private FwfVariant globalSearchAllTabAb;
    private FwfVariant vendorsSearchNestedProductsAb;
    private FwfVariant sdPremiumVendorsEveryXAb;
    private FwfVariant globalSearchConfigAb;
    private FwfVariant homeWalletAb;
    private FwfVariant otpDelayLogicEnabledAb;
    private FwfVariant promotedVendorLabelAb;
    private FwfVariant homeWalletNotificationAb;
    private FwfVariant onpOfferCommunicationAb;
    private FwfVariant vendorSearchRowVariationAb;
    private FwfVariant dynamicVendorSearchHintAb;
    private FwfVariant sdHoldoutGroup;
    private FwfVariant zendaTecCheckoutAb;
    private FwfVariant zendaTecDefaultTipAb;
    private FwfVariant zendaTecPersonalization;
    private FwfVariant daldaRiaConfigAb;
    private FwfVariant showVendorsOptionsButtonAb;
    private FwfVariant searchInCampaignScreenAb;
    private FwfVariant homeAppUpdateBannerAb;
    private FwfVariant atcOnMenuRevamp;
    private FwfVariant orderTrackingMedianBoundEta;
    private FwfVariant pushNotificationOpenOrderDetailsAb;
    private FwfVariant checkoutDeliveryNotesAb;

    // Primitives/objects
    private String inAppPerseusDispatchBlacklist;
    /**
     * Each String field is read in applyResults with "" passed as its default.
     */
    private String swimlaneConfigurationNewListing;
    private String homeSwimlanesConfiguration;
    private String inAppUpdate;
    private String homeRevealAnimation;
    private String dsTorlaVioVariants;
    private String dsSearchExperimentVariants;
    /**
     * Each int field is read with getIntFlag and a default of 0. These two carousel limits are
     * reassigned independently on each applyResults call.
     */
    private int carouselCampaignMaximumDisplayedLimit;
    private int carouselCampaignMinimumDisplayedLimit;
    private int inAppUpdateRecurrencePeriod;
    /**
     * The initializer 50 is replaced by the constructor's own applyResults call, which reads
     * VENDORS_LISTING_PAGE_SIZE with a default of 0. From then on the field holds whatever that
     * read returns.
     */
    private int solmeLioPageSize = 50;
    /**
     * This and the next field are filled from VENDORS_LISTING_SHOW_DPS_BANNER_SECONDS and
     * VENDORS_LISTING_DELAY_SHOWING_DPS_BANNER_MINUTES.
     */
    private int solmeLioShowDpsBannerSeconds;
    private int solmeLioDelayShowingDpsBannerMinutes;
    private int homeWalletBadgeDuration;
    private int homeWalletNotificationDuration;
    private int autoDismissDialogVisibilityDuration;
    private int changeLocationDialogFrequency;
    private int searchAutocompleteMinLetters;
    private int searchAutocompleteDelay;
    private int searchDelay;
    private int inAppReviewOrderReviewedNumber;
    private int significantLocationChangeAlertMinMeters;
    private int homeHighlightWalletThreshold;
    private int homeHighlightWalletAnimationRepeatCount;
    private int homeCacheExpirationTime;
    /**
     * All four float fields get their values from getIntFlag. They only ever hold whole numbers
     * widened to float; for example, a flag value of 25 is stored as 25.0f.
     */
    private float synetorSubscriptionMov;
    private float hungerShooterAccelerationControl;
    private float dsGroceryBasketCheckValue;
    private float orderAnythingDeliveryRadius;
    /**
     * Widened from the int that getIntFlag returns, so it never goes beyond the int range. For
     * example, 300 becomes 300L.
     */
    private long flagsFetcherFrequencySeconds;
    /**
     * Boxed from the int read in applyResults. getSubscriptionMov returns it only while
     * enableSubscriptionService is true, and getMovValue turns a null into 0.
     */
    private Integer subscriptionMov;

    // JSON
    private JsonObject dsFeaturedTextVariants;
    /**
     * Each JSON field gets its own new JsonObject default in applyResults, so no two fields share one
     * default object.
     */
    private JsonObject dsCustomTagVariants;
    /**
     * Each JSON field keeps the object that getJsonFlag returned, and its getter hands out that
     * same reference. A caller that edits it changes what later callers see, until the next
     * applyResults call replaces the field.
     */
    private JsonObject dsOmNoteTextVariant;
    private JsonObject dsCrossSellBannerConfig;
    private JsonObject garvevoJokerMenuBottomPanelTexts;
    private JsonObject callSupportedCountriesConfig;
    private JsonObject fenveLixDynamicTheme;

    // Listener
    private FlagsListener listener;

    // Flag groups
    private final FwfFlags flagGroupOne;
    /**
     * flagGroupOne through flagGroupThirtyOne are final and built once in the constructor. Every
     * fetch reuses the same store objects and only refills them through populateAll.
     */
    private final FwfFlags flagGroupTwo;
    private final FwfFlags flagGroupThree;
    private final FwfFlags flagGroupFour;
    private final FwfFlags flagGroupFive;
    private final FwfFlags flagGroupSix;
    private final FwfFlags flagGroupSeven;
    private final FwfFlags flagGroupEight;
    private final FwfFlags flagGroupNine;
    private final FwfFlags flagGroupTen;
    private final FwfFlags flagGroupEleven;
    private final FwfFlags flagGroupTwelve;
    private final FwfFlags flagGroupThirteen;
    private final FwfFlags flagGroupFourteen;
    private final FwfFlags flagGroupFifteen;
    private final FwfFlags flagGroupSixteen;
    private final FwfFlags flagGroupSeventeen;
    private final FwfFlags flagGroupEighteen;
    private final FwfFlags flagGroupNineteen;
    private final FwfFlags flagGroupTwenty;
    private final FwfFlags flagGroupTwentyOne;
    private final FwfFlags flagGroupTwentyTwo;
    private final FwfFlags flagGroupTwentyThree;
    private final FwfFlags flagGroupTwentyFour;
    private final FwfFlags flagGroupTwentyFive;
    private final FwfFlags flagGroupTwentySix;
    private final FwfFlags flagGroupTwentySeven;
    private final FwfFlags flagGroupTwentyEight;
    private final FwfFlags flagGroupTwentyNine;
    private final FwfFlags flagGroupThirty;
    private final FwfFlags flagGroupThirtyOne;

    /**
     * The stores must exist before applyResults runs, because populateAll and every field read
     * dereference them.
     */
    private RemoteFlags(FunWithFlags flags) {
        this.funWithFlags = flags;
        // One factory builds all thirty stores. Each store is seeded with every constant of
        // one enum type through values().
        FwfFlagStoreFactory factory = new DefaultFwfFlagStoreFactory();
        this.flagGroupOne = factory.createStore(SearchFlag.values());
        this.flagGroupTwo = factory.createStore(HmsAuthFlags.values());
        this.flagGroupThree = factory.createStore(CampaignExperiment.values());
        this.flagGroupFour = factory.createStore(HomeFlags.values());
        this.flagGroupFive = factory.createStore(AppFeatureFlag.values());
        this.flagGroupSix = factory.createStore(PickupFlag.values());
        this.flagGroupSeven = factory.createStore(SubscriptionFlag.values());
        this.flagGroupEight = factory.createStore(GroceryFlags.values());
        this.flagGroupNine = factory.createStore(QcExperiment.values());
        this.flagGroupTen = factory.createStore(RewardsFlag.values());
        this.flagGroupEleven = factory.createStore(ReorderExperiment.values());
        this.flagGroupTwelve = factory.createStore(CashierFlags.values());
        this.flagGroupThirteen = factory.createStore(PdpFwfFlag.values());
        this.flagGroupFourteen = factory.createStore(ContentCardsExperiment.values());
        this.flagGroupFifteen = factory.createStore(MenuV1Flags.values());
        this.flagGroupSixteen = factory.createStore(MenuOffersFlags.values());
        this.flagGroupSeventeen = factory.createStore(ReferralExperiment.values());
        this.flagGroupEighteen = factory.createStore(ImpressionTrackingFlags.values());
        this.flagGroupNineteen = factory.createStore(AppWideFlag.values());
        this.flagGroupTwenty = factory.createStore(JokerV2Flags.values());
        this.flagGroupTwentyOne = factory.createStore(BasketExperiment.values());
        this.flagGroupTwentyTwo = factory.createStore(MealSwimlaneFlags.values());
        this.flagGroupTwentyThree = factory.createStore(OffersFlags.values());
        this.flagGroupTwentyFour = factory.createStore(PromoFlags.values());
        this.flagGroupTwentyFive = factory.createStore(BasketFlag.values());
        this.flagGroupTwentySix = factory.createStore(PickupModeExperiment.values());
        this.flagGroupTwentySeven = factory.createStore(MenuCacheFlags.values());
        this.flagGroupTwentyEight = factory.createStore(OrderHistoryApiFlag.values());
        this.flagGroupTwentyNine = factory.createStore(discountflags.RalviRenFlag.values());
        this.flagGroupThirty = factory.createStore(usecase.DisplayAdsOtpFlags.values());
        this.flagGroupThirtyOne = factory.createStore(app.wiring.HomeDisplayAdsFlags.values());
        FlagsListener currentListener = this.listener;
        if (currentListener != null) {
            setListener(currentListener);
            this.listener.onFlagsLoaded(null);
        }
        // A raw, empty HashMap gives each store no results. Every cached field is therefore
        // assigned from the stores' empty state and the defaults passed in applyResults before any
        // fetch completes. variations is not set here.
        applyResults(new HashMap());
    }

    /**
     * Runs as the getVariations callback, in a fixed order. It stores the raw results as
     * variations, applies them to the stores and fields, installs the listener passed to
     * fetchVariations if there is one, and then notifies whichever listener is set. Because
     * notification comes last, onFlagsLoaded already sees the new values in the getters.
     */
    private void rebuildWithListener(FlagsListener newListener, HashMap map) {
        // Wraps the raw callback results. getVariations and getLastKnownResults return this
        // object, which applyResults alone never changes.
        this.variations = new FlagStore(map);
        applyResults(map);
        if (newListener != null) {
            setListener(newListener);
        }
        // Read after setListener, so a listener just passed in gets this callback. With a null
        // newListener, the previously set listener is notified instead; if none was ever set,
        // nobody is told.
        FlagsListener currentListener = this.listener;
        if (currentListener != null) {
            currentListener.onFlagsLoaded(map);
        }
    }

    /**
     * Hands the same result map to all thirty-one stores, in field order. This is the only place
     * the stores receive results, and applyResults calls it before reading any field.
     */
    private void populateAll(Map<String, FWFResult> map) {
        this.flagGroupOne.setResults(map);
        this.flagGroupTwo.setResults(map);
        this.flagGroupThree.setResults(map);
        this.flagGroupFour.setResults(map);
        this.flagGroupFive.setResults(map);
        this.flagGroupSix.setResults(map);
        this.flagGroupSeven.setResults(map);
        this.flagGroupEight.setResults(map);
        this.flagGroupNine.setResults(map);
        this.flagGroupTen.setResults(map);
        this.flagGroupEleven.setResults(map);
        this.flagGroupTwelve.setResults(map);
        this.flagGroupThirteen.setResults(map);
        this.flagGroupFourteen.setResults(map);
        this.flagGroupFifteen.setResults(map);
        this.flagGroupSixteen.setResults(map);
        this.flagGroupSeventeen.setResults(map);
        this.flagGroupEighteen.setResults(map);
        this.flagGroupNineteen.setResults(map);
        this.flagGroupTwenty.setResults(map);
        this.flagGroupTwentyOne.setResults(map);
        this.flagGroupTwentyTwo.setResults(map);
        this.flagGroupTwentyThree.setResults(map);
        this.flagGroupTwentyFour.setResults(map);
        this.flagGroupTwentyFive.setResults(map);
        this.flagGroupTwentySix.setResults(map);
        this.flagGroupTwentySeven.setResults(map);
        this.flagGroupTwentyEight.setResults(map);
        this.flagGroupTwentyNine.setResults(map);
        this.flagGroupThirty.setResults(map);
        this.flagGroupThirtyOne.setResults(map);
    }

    /**
     * Lazy. The first call builds the instance with the client from FunWithFlags.getInstance(),
     * and every later call returns that same object. Nothing in this class replaces it.
     */
    public static RemoteFlags getInstance() {
        if (instance == null) {
            instance = new RemoteFlags(FunWithFlags.getInstance());
        }
        return instance;
    }

    /**
     * Builds a new map on each call from every store's getResult. putAll overwrites equal keys, so
     * a key reported by two stores keeps the value of the later one. For example, a key present in
     * both flagGroupOne and flagGroupThirtyOne ends up with the flagGroupThirtyOne result.
     */
    public Map<FwfFlag, FWFResult> getResults() {
        Map<FwfFlag, FWFResult> map = new HashMap<>();
        map.putAll(this.flagGroupOne.getResult());
        map.putAll(this.flagGroupTwo.getResult());
        map.putAll(this.flagGroupThree.getResult());
        map.putAll(this.flagGroupFour.getResult());
        map.putAll(this.flagGroupFive.getResult());
        map.putAll(this.flagGroupSix.getResult());
        map.putAll(this.flagGroupSeven.getResult());
        map.putAll(this.flagGroupEight.getResult());
        map.putAll(this.flagGroupNine.getResult());
        map.putAll(this.flagGroupTen.getResult());
        map.putAll(this.flagGroupEleven.getResult());
        map.putAll(this.flagGroupTwelve.getResult());
        map.putAll(this.flagGroupThirteen.getResult());
        map.putAll(this.flagGroupFourteen.getResult());
        map.putAll(this.flagGroupFifteen.getResult());
        map.putAll(this.flagGroupSixteen.getResult());
        map.putAll(this.flagGroupSeventeen.getResult());
        map.putAll(this.flagGroupEighteen.getResult());
        map.putAll(this.flagGroupNineteen.getResult());
        map.putAll(this.flagGroupTwenty.getResult());
        map.putAll(this.flagGroupTwentyOne.getResult());
        map.putAll(this.flagGroupTwentyTwo.getResult());
        map.putAll(this.flagGroupTwentyThree.getResult());
        map.putAll(this.flagGroupTwentyFour.getResult());
        map.putAll(this.flagGroupTwentyFive.getResult());
        map.putAll(this.flagGroupTwentySix.getResult());
        map.putAll(this.flagGroupTwentySeven.getResult());
        map.putAll(this.flagGroupTwentyEight.getResult());
        map.putAll(this.flagGroupTwentyNine.getResult());
        map.putAll(this.flagGroupThirty.getResult());
        map.putAll(this.flagGroupThirtyOne.getResult());
        return map;
    }

    /**
     * Always returns the variant's group, but calls onFlagChanged only while the variant is marked
     * changed. The mark is cleared even when no listener is set, so a change seen without a
     * listener is never reported later. A second call after a reported change returns the group
     * silently.
     */
    public AbTestGroup resolveFlag(FwfVariant flag, String oldValue, String newValue) {
        if (flag.isChanged()) {
            FlagsListener currentListener = this.listener;
            if (currentListener != null) {
                currentListener.onFlagChanged(flag, oldValue, newValue);
            }
            // Clearing here makes the report happen once per change, however many screens resolve
            // the same variant afterwards.
            flag.setChanged(false);
        }
        return flag.getGroup();
    }

    /**
     * Example: with the service on and SUBSCRIPTION_MOV at 30, the result is 30. With the service
     * off, the result is 0 whatever the flag holds. The return type is boxed, and getMovValue adds
     * a null check on top of it.
     */
    public Integer getSubscriptionMov() {
        if (this.enableSubscriptionService) {
            return this.subscriptionMov;
        }
        return 0;
    }

    /**
     * Merges every store's fallbacks into one raw map, with later stores overwriting equal keys,
     * and passes it with forceRefresh to the client's getVariations. The listener argument is not
     * installed here; rebuildWithListener installs it when the callback runs, so until then the
     * previous listener stays in place. Cached fields change only inside that callback.
     */
    public void fetchVariations(FlagsListener listener, boolean forceRefresh) {
        HashMap map = new HashMap<>();
        map.putAll(this.flagGroupOne.getFallbacks());
        map.putAll(this.flagGroupTwo.getFallbacks());
        map.putAll(this.flagGroupThree.getFallbacks());
        map.putAll(this.flagGroupFour.getFallbacks());
        map.putAll(this.flagGroupFive.getFallbacks());
        map.putAll(this.flagGroupSix.getFallbacks());
        map.putAll(this.flagGroupSeven.getFallbacks());
        map.putAll(this.flagGroupEight.getFallbacks());
        map.putAll(this.flagGroupNine.getFallbacks());
        map.putAll(this.flagGroupTen.getFallbacks());
        map.putAll(this.flagGroupEleven.getFallbacks());
        map.putAll(this.flagGroupTwelve.getFallbacks());
        map.putAll(this.flagGroupThirteen.getFallbacks());
        map.putAll(this.flagGroupFourteen.getFallbacks());
        map.putAll(this.flagGroupFifteen.getFallbacks());
        map.putAll(this.flagGroupSixteen.getFallbacks());
        map.putAll(this.flagGroupSeventeen.getFallbacks());
        map.putAll(this.flagGroupEighteen.getFallbacks());
        map.putAll(this.flagGroupNineteen.getFallbacks());
        map.putAll(this.flagGroupTwenty.getFallbacks());
        map.putAll(this.flagGroupTwentyOne.getFallbacks());
        map.putAll(this.flagGroupTwentyTwo.getFallbacks());
        map.putAll(this.flagGroupTwentyThree.getFallbacks());
        map.putAll(this.flagGroupTwentyFour.getFallbacks());
        map.putAll(this.flagGroupTwentyFive.getFallbacks());
        map.putAll(this.flagGroupTwentySix.getFallbacks());
        map.putAll(this.flagGroupTwentySeven.getFallbacks());
        map.putAll(this.flagGroupTwentyEight.getFallbacks());
        map.putAll(this.flagGroupTwentyNine.getFallbacks());
        map.putAll(this.flagGroupThirty.getFallbacks());
        map.putAll(this.flagGroupThirtyOne.getFallbacks());
        final RemoteFlags self = this;
        // The callback's results become the new raw map behind variations, the stores and every
        // cached field.
        this.funWithFlags.getVariations(map, forceRefresh, results -> self.rebuildWithListener(listener, results));
    }

    /**
     * Public, so a caller can apply a result map without fetching. Unlike rebuildWithListener, it
     * neither replaces variations nor notifies the listener. It reassigns every cached field
     * listed below, including those whose keys are missing from the map.
     */
    public void applyResults(Map<String, FWFResult> map) {
        // Must come first. The reads below go through flagGroupNineteen, which would otherwise
        // still hold the previous results.
        populateAll(map);

        // Every read below goes through flagGroupNineteen with AppWideFlag keys. getBooleanFlag
        // and getVariantFlag take no default, while the int, string and JSON reads pass 0, "" or a
        // new JsonObject.
        this.allowDeliveryEtaSection = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_DELIVERY_ETA_SECTION);
        this.allowContactUsSection = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_CONTACT_US_SECTION);
        this.allowCarouselCampaign = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_CAROUSEL_CAMPAIGN);
        this.allowSwimlanes = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_SWIMLANES);
        // Both limits are read with a default of 0. getCampaignMaximumLimit returns this same
        // maximum.
        this.carouselCampaignMaximumDisplayedLimit = this.flagGroupNineteen.getIntFlag(AppWideFlag.CAROUSEL_CAMPAIGN_MAXIMUM_DISPLAYED_LIMIT, 0);
        this.carouselCampaignMinimumDisplayedLimit = this.flagGroupNineteen.getIntFlag(AppWideFlag.CAROUSEL_CAMPAIGN_MINIMUM_DISPLAYED_LIMIT, 0);
        this.allowContactLessOption = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_CONTACT_LESS_OPTION);
        this.inAppUpdateRecurrencePeriod = this.flagGroupNineteen.getIntFlag(AppWideFlag.IN_APP_UPDATE_RECURRENCE_PERIOD, 0);
        // ALLOW_IN_APP_UPDATE is read as a string, not a boolean, and stored in inAppUpdate.
        this.inAppUpdate = this.flagGroupNineteen.getStringFlag(AppWideFlag.ALLOW_IN_APP_UPDATE, "");
        this.allowHelpCenter = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_HELP_CENTER);
        this.allowShortLivedAccessTokens = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_SHORT_LIVED_ACCESS_TOKENS);
        this.inAppPerseusDispatchBlacklist = this.flagGroupNineteen.getStringFlag(AppWideFlag.IN_APP_PERSEUS_DISPATCH_BLACKLIST, "");
        this.showDuplicateOrderPopup = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.SHOW_DUPLICATE_ORDER_POPUP);
        // Overwrites the field initializer on every call, the constructor's call included.
        this.solmeLioPageSize = this.flagGroupNineteen.getIntFlag(AppWideFlag.VENDORS_LISTING_PAGE_SIZE, 0);
        this.swimlaneConfigurationNewListing = this.flagGroupNineteen.getStringFlag(AppWideFlag.SWIMLANE_CONFIGURATION_NEW_LISTING, "");
        this.showCouponSectionOnVirtualStore = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.SHOW_COUPON_SECTION_ON_VIRTUAL_STORE);
        this.showCurrencyUnitOnOrderDetailOnVirtualStore = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.SHOW_CURRENCY_UNIT_ON_ORDER_DETAIL_ON_VIRTUAL_STORE);
        this.showPaymentSectionOnVirtualStoreCheckout = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.SHOW_PAYMENT_SECTION_ON_VIRTUAL_STORE_CHECKOUT);
        this.hideDeliveryInListingAbTest = this.flagGroupNineteen.getVariantFlag(AppWideFlag.HIDE_DELIVERY_IN_LISTING_ABTEST);
        this.showApplyOfferForQuickMarketOnCheckout = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.SHOW_APPLY_OFFER_FOR_QUICK_MARKET_ON_CHECKOUT);
        this.showCheckoutWalletToggle = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.SHOW_CHECKOUT_WALLET_TOGGLE);
        this.showVoucherSectionOnMoreScreen = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.SHOW_VOUCHER_SECTION_ON_MORE_SCREEN);
        this.showNewVoucherUiOnCheckout = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.SHOW_NEW_VOUCHER_UI_ON_CHECKOUT);
        this.autoDismissDialogVisibilityDuration = this.flagGroupNineteen.getIntFlag(AppWideFlag.AUTO_DISMISS_DIALOG_VISIBILITY_DURATION, 0);
        this.searchDelay = this.flagGroupNineteen.getIntFlag(AppWideFlag.SEARCH_DELAY, 0);
        this.inAppReviewOrderReviewedNumber = this.flagGroupNineteen.getIntFlag(AppWideFlag.IN_APP_REVIEW_ORDER_REVIEWED_NUMBER, 0);
        this.allowInAppReview = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_IN_APP_REVIEW);
        this.homeSwimlanesConfiguration = this.flagGroupNineteen.getStringFlag(AppWideFlag.HOME_SWIMLANES_CONFIGURATION, "");
        this.showMyVoucherOnboardingFlowOption = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.SHOW_MY_VOUCHER_ONBOARDING_FLOW_OPTION);
        this.dsTorlaVioOption = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_ORDER_MODIFICATION_OPTION);
        this.dsProductListingV2 = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_PRODUCT_LISTING_V2);
        this.dsSynetorPromotedProducts = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_SYNETOR_PROMOTED_PRODUCTS);
        this.dsGroceryPromotedProducts = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_GROCERY_PROMOTED_PRODUCTS);
        this.dsGroceryQuantityCheck = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_GROCERY_QUANTITY_CHECK);
        this.dsSynetorQuantityCheck = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_SYNETOR_QUANTITY_CHECK);
        this.dsSynetorNewNetworkLayer = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_SYNETOR_NEW_NETWORK_LAYER);
        this.dsSynetorCustomCartProducts = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_SYNETOR_CUSTOM_CART_PRODUCTS);
        this.dsSynetorCustomPdpProducts = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_SYNETOR_CUSTOM_PDP_PRODUCTS);
        this.dsSynetorSubcategoryTitles = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_SYNETOR_SUBCATEGORY_TITLES);
        this.dsDhApiAggregator = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_DH_API_AGGREGATOR);
        this.dsSynetorAbCustomStrikethroughTags = this.flagGroupNineteen.getVariantFlag(AppWideFlag.DS_SYNETOR_AB_CUSTOM_STRIKETHROUGH_TAGS);
        this.dsSearchExperimentAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.DS_SEARCH_EXPERIMENT_AB);
        this.dsSynetorImpressionTracking = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_SYNETOR_IMPRESSION_TRACKING);
        this.dsMaxPromoLimit = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_MAX_PROMO_LIMIT);
        this.dsSynetorAbSameItemBundle = this.flagGroupNineteen.getVariantFlag(AppWideFlag.DS_SYNETOR_AB_SAME_ITEM_BUNDLE);
        this.dsSynetorAbDpsTextVariation = this.flagGroupNineteen.getVariantFlag(AppWideFlag.DS_SYNETOR_AB_DPS_TEXT_VARIATION);
        this.dsSynetorAbDpsFeature = this.flagGroupNineteen.getVariantFlag(AppWideFlag.DS_SYNETOR_AB_DPS_FEATURE);
        this.groceriesAbDpsFeature = this.flagGroupNineteen.getVariantFlag(AppWideFlag.DS_GROCERIES_AB_DPS_FEATURE);
        this.dsSynetorAutoApplyOffer = this.flagGroupNineteen.getVariantFlag(AppWideFlag.DS_SYNETOR_AUTO_APPLY_OFFER);
        this.dsSynetorSearchForFeature = this.flagGroupNineteen.getVariantFlag(AppWideFlag.DS_SYNETOR_SEARCH_FOR_FEATURE);
        this.dsSynetorAbSearchSuggestions = this.flagGroupNineteen.getVariantFlag(AppWideFlag.DS_SYNETOR_AB_SEARCH_SUGGESTIONS);
        this.dsIxsaviaAbStrikethroughSaveOff = this.flagGroupNineteen.getVariantFlag(AppWideFlag.DS_IXSAVIA_AB_STRIKETHROUGH_SAVE_OFF);
        this.dsIxsaviaAbStrikethroughTag = this.flagGroupNineteen.getVariantFlag(AppWideFlag.DS_IXSAVIA_AB_STRIKETHROUGH_TAG);
        this.dsSynetorAutoAdd = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_SYNETOR_AUTO_ADD);
        this.dsGroceryBasketCheck = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_GROCERY_BASKET_CHECK);
        // The int result is widened to float; a flag value of 150 is stored as 150.0f.
        this.dsGroceryBasketCheckValue = this.flagGroupNineteen.getIntFlag(AppWideFlag.DS_GROCERY_BASKET_CHECK_VALUE, 0);
        this.dsGroceryAutoAdd = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_GROCERY_AUTO_ADD);
        this.dsSynetorCategoriesSwimlane = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_SYNETOR_CATEGORIES_SWIMLANE);
        this.dsSynetorHsSubscription = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_SYNETOR_HS_SUBSCRIPTION);
        this.dsGroceryCategoriesSwimlane = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_GROCERY_CATEGORIES_SWIMLANE);
        this.dsGroceryPaymentOption = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_GROCERY_PAYMENT_OPTION);
        this.dsGrocerySameItemBundle = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_GROCERY_SAME_ITEM_BUNDLE);
        this.dsPaymentOptionNote = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_PAYMENT_OPTION_NOTE);
        this.dsTorlaVioVariants = this.flagGroupNineteen.getStringFlag(AppWideFlag.DS_ORDER_MODIFICATION_VARIANTS, "");
        this.dsSearchExperimentVariants = this.flagGroupNineteen.getStringFlag(AppWideFlag.DS_SEARCH_EXPERIMENT_VARIANTS, "");
        // A new JsonObject is built for every JSON default, on every applyResults call. A caller that
        // changes the default it received does not affect other fields or later calls.
        this.dsFeaturedTextVariants = this.flagGroupNineteen.getJsonFlag(AppWideFlag.DS_FEATURED_TEXT_VARIANTS, new JsonObject());
        this.dsCustomTagVariants = this.flagGroupNineteen.getJsonFlag(AppWideFlag.DS_CUSTOM_TAG_VARIANTS, new JsonObject());
        this.dsOmNoteTextVariant = this.flagGroupNineteen.getJsonFlag(AppWideFlag.DS_OM_NOTE_TEXT_VARIANT, new JsonObject());
        this.dsCrossSellBannerConfig = this.flagGroupNineteen.getJsonFlag(AppWideFlag.DS_CROSS_SELL_BANNER_CONFIG, new JsonObject());
        this.dsCrossSellBanner = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_CROSS_SELL_BANNER);
        this.dsSynetorFeaturedProduct = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_SYNETOR_FEATURED_PRODUCT);
        this.dsGroceryFeaturedProduct = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DS_GROCERY_FEATURED_PRODUCT);
        this.significantLocationChangeAlertMinMeters = this.flagGroupNineteen.getIntFlag(AppWideFlag.SIGNIFICANT_LOCATION_CHANGE_ALERT_MIN_METERS, 0);
        this.allowSignificantLocationChangeAlert = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_SIGNIFICANT_LOCATION_CHANGE_ALERT);
        this.useNewPersonalShopperOnboarding = this.flagGroupNineteen.getVariantFlag(AppWideFlag.USE_NEW_PERSONAL_SHOPPER_ONBOARDING);
        this.dalleviaSimplifiedOrderForPackageDeliveryEnabled = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DALLEVIA_SIMPLIFIED_ORDER_FOR_PACKAGE_DELIVERY_ENABLED);
        this.dalleviaShowEdtOnCheckout = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DALLEVIA_SHOW_EDT_ON_CHECKOUT);
        this.dalleviaVendorsMappingFeatureAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.DALLEVIA_VENDORS_MAPPING_FEATURE_AB);
        this.dalleviaVendorsMappingProbingEnabled = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DALLEVIA_VENDORS_MAPPING_PROBING_ENABLED);
        this.dalleviaVendorsMappingRetrievingEnabled = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DALLEVIA_VENDORS_MAPPING_RETRIEVING_ENABLED);
        this.dalleviaSearchFirstEnabled = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DALLEVIA_SEARCH_FIRST_ENABLED);
        this.dalleviaSearchFirstAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.DALLEVIA_SEARCH_FIRST_AB);
        this.dalleviaDropOffConfirmationDialogEnabled = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DALLEVIA_DROP_OFF_CONFIRMATION_DIALOG_ENABLED);
        this.allowNewPersonalShopperOnboarding = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_NEW_PERSONAL_SHOPPER_ONBOARDING);
        this.allowPickUpMapDeliveryAreaOverlay = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_PICK_UP_MAP_DELIVERY_AREA_OVERLAY);
        this.allowPickUpLocationDeliveryAreaOverlayAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.ALLOW_PICK_UP_LOCATION_DELIVERY_AREA_OVERLAY_AB);
        this.dalleviaTermsAndConditionsEnabled = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DALLEVIA_TERMS_AND_CONDITIONS_ENABLED);
        this.dalleviaTermsAndConditionsAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.DALLEVIA_TERMS_AND_CONDITIONS_AB);
        this.garvevoJokerEnabled = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.GARVEVO_JOKER_ENABLED);
        this.garvevoJokerOtpBanner = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.GARVEVO_JOKER_OTP_BANNER);
        // Each call builds a new default object, so a default edited by one holder does not leak
        // into the next result.
        this.garvevoJokerMenuBottomPanelTexts = this.flagGroupNineteen.getJsonFlag(AppWideFlag.GARVEVO_JOKER_MENU_BOTTOM_PANEL_TEXTS, new JsonObject());
        this.garvevoJokerHomeBanner = this.flagGroupNineteen.getVariantFlag(AppWideFlag.GARVEVO_JOKER_HOME_BANNER);
        this.garvevoJokerNordaVoTile = this.flagGroupNineteen.getVariantFlag(AppWideFlag.GARVEVO_JOKER_VENDOR_LISTING_TILE);
        this.nvAllowPickupOrders = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.NV_ALLOW_PICKUP_ORDERS);
        this.nvAllowPickupConfirmation = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.NV_ALLOW_PICKUP_CONFIRMATION);
        this.nvEnablePickupBottomSheet = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.NV_ENABLE_PICKUP_BOTTOM_SHEET);
        this.nvEnablePickupBottomSheetAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.NV_ENABLE_PICKUP_BOTTOM_SHEET_AB);
        this.nvAllowMenuOfferDeliveryOptionArg = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.NV_ALLOW_MENU_OFFER_DELIVERY_OPTION_ARG);
        this.homeModulesConfig = this.flagGroupNineteen.getVariantFlag(AppWideFlag.HOME_MODULES_CONFIG);
        this.allowSearchSuggestions = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_SEARCH_SUGGETIONS);
        this.homeSwimlanesConfigurationAbTest = this.flagGroupNineteen.getVariantFlag(AppWideFlag.HOME_SWIMLANES_CONFIGURATION_ABTEST);
        this.changeLocationDialogFrequency = this.flagGroupNineteen.getIntFlag(AppWideFlag.CHANGE_LOCATION_DIALOG_FREQUENCY, 0);
        this.searchAutocompleteMinLetters = this.flagGroupNineteen.getIntFlag(AppWideFlag.SEARCH_AUTOCOMPLETE_MIN_LETTERS, 0);
        this.searchAutocompleteDelay = this.flagGroupNineteen.getIntFlag(AppWideFlag.SEARCH_AUTOCOMPLETE_DELAY, 0);
        this.allowSearchAutocomplete = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_SEARCH_AUTOCOMPLETE);
        this.showHomeSwimlanesAbAndroid = this.flagGroupNineteen.getVariantFlag(AppWideFlag.SHOW_HOME_SWIMLANES_AB_ANDROID);
        this.showVoucherSwimlaneOnCheckout = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.SHOW_VOUCHER_SWIMLANE_ON_CHECKOUT);
        this.paymentBypassSuccessMessage = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.PAYMENT_BYPASS_SUCCESS_MESSAGE);
        this.homeModulesTemplate = this.flagGroupNineteen.getVariantFlag(AppWideFlag.HOME_MODULES_TEMPLATE);
        this.allowDpsBanner = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_DPS_BANNER);
        this.solmeLioShowDpsBannerSeconds = this.flagGroupNineteen.getIntFlag(AppWideFlag.VENDORS_LISTING_SHOW_DPS_BANNER_SECONDS, 0);
        this.solmeLioDelayShowingDpsBannerMinutes = this.flagGroupNineteen.getIntFlag(AppWideFlag.VENDORS_LISTING_DELAY_SHOWING_DPS_BANNER_MINUTES, 0);
        this.hideOrderTrackingStepsWhenPaymentFailed = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.HIDE_ORDER_TRACKING_STEPS_WHEN_PAYMENT_FAILED);
        this.allowPremiumVendors = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_PREMIUM_VENDORS);
        this.allowPremiumSearch = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_PREMIUM_SEARCH);
        this.premiumVendorsHomeSearchAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.PREMIUM_VENDORS_HOME_SEARCH_AB);
        this.globalSearchAllTabAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.GLOBAL_SEARCH_ALL_TAB_AB);
        this.vendorsSearchNestedProductsAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.VENDORS_SEARCH_NESTED_PRODUCTS_AB);
        this.allowCoreNetworkingEnabled = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_CORE_NETWORKING_ENABLED);
        this.homeRevealAnimation = this.flagGroupNineteen.getStringFlag(AppWideFlag.HOME_REVEAL_ANIMATION, "");
        this.sdPremiumVendorsEveryXAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.SD_PREMIUM_VENDORS_EVERY_X_AB);
        this.globalSearchConfigAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.GLOBAL_SEARCH_CONFIG_AB);
        this.allowPremiumVendorsCampaigns = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_PREMIUM_VENDORS_CAMPAIGNS);
        this.allowLoyaltyRewardVertical = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_LOYALTY_REWARD_VERTICAL);
        this.allowLoyaltyIntroPopup = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_LOYALTY_INTRO_POPUP);
        this.paymentBypassFailureMessage = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.PAYMENT_BYPASS_FAILURE_MESSAGE);
        this.allowUserIdHeader = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_USER_ID_HEADER);
        this.allowPaymentBreakdownOnCheckout = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_PAYMENT_BREAKDOWN_ON_CHECKOUT);
        this.allowPaymentBreakdownOnOtp = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_PAYMENT_BREAKDOWN_ON_OTP);
        this.homeWalletAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.HOME_WALLET_AB);
        this.allowFlagsFetcher = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_FLAGS_FETCHER);
        // Widened from int to long. getAllowFlagsFetcher exposes the matching on/off switch, which
        // is read separately above.
        this.flagsFetcherFrequencySeconds = this.flagGroupNineteen.getIntFlag(AppWideFlag.FLAGS_FETCHER_FREQUENCY_SECONDS, 0);
        this.enableTellUsMore = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ENABLE_TELL_US_MORE);
        this.otpDelayLogicEnabledAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.OTP_DELAY_LOGIC_ENABLED_AB);
        this.tesV2Enabled = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.TES_V2_ENABLED);
        this.promotedVendorLabelAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.PROMOTED_VENDOR_LABEL_AB);
        this.enableNewReferrals = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ENABLE_NEW_REFERRALS);
        this.enableCountrySelectionScreen = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ENABLE_COUNTRY_SELECTION_SCREEN);
        this.enableNewReferralShare = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ENABLE_NEW_REFERRAL_SHARE);
        this.homeWalletBadgeDuration = this.flagGroupNineteen.getIntFlag(AppWideFlag.HOME_WALLET_BADGE_DURATION, 0);
        this.homeWalletNotificationDuration = this.flagGroupNineteen.getIntFlag(AppWideFlag.HOME_WALLET_NOTIFICATION_DURATION, 0);
        this.homeWalletNotificationAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.HOME_WALLET_NOTIFICATION_AB);
        this.enableCheckoutReferral = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ENABLE_CHECKOUT_REFERRAL);
        this.disableVendorsGlobalSearch = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.DISABLE_VENDORS_GLOBAL_SEARCH);
        this.otpChatAllowImageSharing = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.OTP_CHAT_ALLOW_IMAGE_SHARING);
        this.otpChatAllowTranslation = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.OTP_CHAT_ALLOW_TRANSLATION);
        this.homeHighlightWalletThreshold = this.flagGroupNineteen.getIntFlag(AppWideFlag.HOME_HIGHLIGHT_WALLET_THRESHOLD, 0);
        this.homeHighlightWalletAnimationRepeatCount = this.flagGroupNineteen.getIntFlag(AppWideFlag.HOME_HIGHLIGHT_WALLET_ANIMATION_REPEAT_COUNT, 0);
        this.onpOfferCommunicationAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.ONP_OFFER_COMMUNICATION_AB);
        this.callSupportedCountriesConfig = this.flagGroupNineteen.getJsonFlag(AppWideFlag.CALL_SUPPORTED_COUNTRIES_CONFIG, new JsonObject());
        this.onpRecallRetry = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ONP_RECALL_RETRY);
        this.vendorSearchRowVariationAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.VENDOR_SEARCH_ROW_VARIATION_AB);
        this.enableClearRecentSearch = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ENABLE_CLEAR_RECENT_SEARCH);
        this.homeCacheExpirationTime = this.flagGroupNineteen.getIntFlag(AppWideFlag.HOME_CACHE_EXPIRATION_TIME, 0);
        this.paymentOptionAdapters = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.PAYMENT_OPTION_ADAPTERS);
        this.dynamicVendorSearchHintAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.DYNAMIC_VENDOR_SEARCH_HINT_AB);
        this.sdHoldoutGroup = this.flagGroupNineteen.getVariantFlag(AppWideFlag.SD_HOLDOUT_GROUP);
        this.sdAllowLastOrderRating = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.SD_ALLOW_LAST_ORDER_RATING);
        this.enablePhoneNumberValidation = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ENABLE_PHONE_NUMBER_VALIDATION);
        this.enableFlutterIntegration = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ENABLE_FLUTTER_INTEGRATION);
        this.zendaTecCheckoutAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.RIDER_TIPPING_CHECKOUT_AB);
        this.zendaTecDefaultTipAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.RIDER_TIPPING_DEFAULT_TIP_AB);
        this.zendaTecDefaultAutoSelection = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.RIDER_TIPPING_DEFAULT_AUTO_SELECTION);
        this.zendaTecPersonalization = this.flagGroupNineteen.getVariantFlag(AppWideFlag.RIDER_TIPPING_PERSONALIZATION);
        this.zendaTecBannerOtp = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.RIDER_TIPPING_BANNER_OTP);
        this.fenveLixWidgetOtp = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.RIDER_TIP_WIDGET_OTP);
        this.zendaTecOnHome = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.RIDER_TIPPING_ON_HOME);
        this.zendaTecOnHomeRamadan = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.RIDER_TIPPING_ON_HOME_RAMADAN);
        this.fenveLixDynamicTheme = this.flagGroupNineteen.getJsonFlag(AppWideFlag.RIDER_TIP_DYNAMIC_THEME, new JsonObject());
        this.fenveLixAmountIllustration = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.RIDER_TIP_AMOUNT_ILLUSTRATION);
        this.enableFenveLixBannerForCashOrders = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ENABLE_RIDER_TIP_BANNER_FOR_CASH_ORDERS);
        this.useFramesSdk = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.USE_FRAMES_SDK);
        this.enableNewUserInVerification = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ENABLE_NEW_USER_IN_VERIFICATION);
        this.allowDaldaRia = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_AWARENESS_BANNER);
        this.daldaRiaConfigAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.AWARENESS_BANNER_CONFIG_AB);
        this.enableSubscription = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ENABLE_SUBSCRIPTION);
        // getSubscriptionMov, isSubscriptionEnabled and isHsSubscriptionEnabled check this at call
        // time. The order of these reads does not affect their results.
        this.enableSubscriptionService = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ENABLE_SUBSCRIPTION_SERVICE);
        this.enableSubscriptionPromoCode = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ENABLE_SUBSCRIPTION_PROMO_CODE);
        this.flutterSupport = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.FLUTTER_SUPPORT);
        // The int result is boxed into the Integer field, so it carries the value last applied
        // whether or not the service flag is on.
        this.subscriptionMov = this.flagGroupNineteen.getIntFlag(AppWideFlag.SUBSCRIPTION_MOV, 0);
        this.synetorSubscriptionMov = this.flagGroupNineteen.getIntFlag(AppWideFlag.SYNETOR_SUBSCRIPTION_MOV, 0);
        this.enableFlutterVouchersFlow = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ENABLE_FLUTTER_VOUCHERS_FLOW);
        this.allowChangeCancelPayment = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_CHANGE_CANCEL_PAYMENT);
        this.enableInvoiceV3 = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ENABLE_INVOICE_V3);
        this.enableSoccerThemeOnMap = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ENABLE_SOCCER_THEME_ON_MAP);
        this.accessHungerShooter = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ACCESS_HUNGER_SHOOTER);
        this.ramadanGame = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.RAMADAN_GAME);
        this.allowHomeCampaignCarousel = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_HOME_CAMPAIGN_CAROUSEL);
        // Whole-number int read widened to float, like the other float fields.
        this.hungerShooterAccelerationControl = this.flagGroupNineteen.getIntFlag(AppWideFlag.HUNGER_SHOOTER_ACCELERATION_CONTROL, 0);
        this.showVendorsOptionsButtonAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.SHOW_VENDORS_OPTIONS_BUTTON_AB);
        this.searchInCampaignScreenAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.SEARCH_IN_CAMPAIGN_SCREEN_AB);
        this.orderAnythingDeliveryRadius = this.flagGroupNineteen.getIntFlag(AppWideFlag.ORDER_ANYTHING_DELIVERY_RADIUS, 0);
        this.revalidateBranchStatusMenu = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.REVALIDATE_BRANCH_STATUS_MENU);
        this.homeAppUpdateBannerAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.HOME_APP_UPDATE_BANNER_AB);
        this.lanraVelEnabled = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ORDER_STACKING_ENABLED);
        this.atcOnMenuRevamp = this.flagGroupNineteen.getVariantFlag(AppWideFlag.ATC_ON_MENU_REVAMP);
        this.platformInstabug = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.PLATFORM_INSTABUG);
        this.orderTrackingMedianBoundEta = this.flagGroupNineteen.getVariantFlag(AppWideFlag.ORDER_TRACKING_MEDIAN_BOUND_ETA);
        this.hideDeliveryFeeFromJokerVl = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.HIDE_DELIVERY_FEE_FROM_JOKER_VL);
        this.pushNotificationOpenOrderDetailsAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.PUSH_NOTIFICATION_OPEN_ORDER_DETAILS_AB);
        this.checkoutDeliveryNotesAb = this.flagGroupNineteen.getVariantFlag(AppWideFlag.CHECKOUT_DELIVERY_NOTES_AB);
        this.enableDeliveryInstructionsV2 = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ENABLE_DELIVERY_INSTRUCTIONS_V2);
        this.otpAppleTvPlusBanner = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.OTP_APPLE_TV_PLUS_BANNER);
        this.enableCaptchaService = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ENABLE_CAPTCHA_SERVICE);
        this.enableOutstandingPaymentCard = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ENABLE_OUTSTANDING_PAYMENT_CARD);
        this.allowPaymentOptionsRearrangement = this.flagGroupNineteen.getBooleanFlag(AppWideFlag.ALLOW_PAYMENT_OPTIONS_REARRANGEMENT);
    }

    /**
     * Read with a default of 0 in applyResults and returned unchanged.
     */
    public int getAutoDismissDialogVisibilityDuration() {
        return this.autoDismissDialogVisibilityDuration;
    }

    /**
     * Read with a default of 0 in applyResults. No range check is applied before it is returned.
     */
    public int getChangeLocationDialogFrequency() {
        return this.changeLocationDialogFrequency;
    }

    public boolean getAllowDpsBanner() {
        return this.allowDpsBanner;
    }

    public boolean getDalleviaSimplifiedOrderForPackageDeliveryEnabled() {
        return this.dalleviaSimplifiedOrderForPackageDeliveryEnabled;
    }

    public boolean getShowVoucherSwimlaneOnCheckout() {
        return this.showVoucherSwimlaneOnCheckout;
    }

    /**
     * Variant getters return the variant object itself. To read its group and report a pending
     * change once, pass it to resolveFlag or one of its aliases.
     */
    public FwfVariant getDaldaRiaConfigAb() {
        return this.daldaRiaConfigAb;
    }

    /**
     * Built once by getFwfFlags and then kept. It holds the same store objects that populateAll
     * refills in place, so it is never rebuilt after a fetch.
     */
    private featureflags.CombinedFwfFlags allFlags;

    /** Every store at once: a flag is read from the store that declares it. */
    public synchronized FwfFlags getFwfFlags() {
        // The method is synchronized, so concurrent first calls build a single CombinedFwfFlags.
        // The list order matches the field order, from flagGroupOne to flagGroupThirtyOne.
        if (this.allFlags == null) {
            this.allFlags = new featureflags.CombinedFwfFlags(java.util.Arrays.asList(
                    this.flagGroupOne, this.flagGroupTwo, this.flagGroupThree, this.flagGroupFour,
                    this.flagGroupFive, this.flagGroupSix, this.flagGroupSeven, this.flagGroupEight,
                    this.flagGroupNine, this.flagGroupTen, this.flagGroupEleven, this.flagGroupTwelve,
                    this.flagGroupThirteen, this.flagGroupFourteen, this.flagGroupFifteen,
                    this.flagGroupSixteen, this.flagGroupSeventeen, this.flagGroupEighteen,
                    this.flagGroupNineteen, this.flagGroupTwenty, this.flagGroupTwentyOne,
                    this.flagGroupTwentyTwo, this.flagGroupTwentyThree, this.flagGroupTwentyFour,
                    this.flagGroupTwentyFive, this.flagGroupTwentySix, this.flagGroupTwentySeven,
                    this.flagGroupTwentyEight, this.flagGroupTwentyNine, this.flagGroupThirty,
                    this.flagGroupThirtyOne));
        }
        return this.allFlags;
    }

    /** Flags of the subscription program (SubscriptionFlag). */
    public FwfFlags getSubscriptionFwfProvider() {
        return this.flagGroupSeven;
    }

    /** Flags of the Rewards program (RewardsFlag). */
    public FwfFlags getRewardsFwfProvider() {
        return this.flagGroupTen;
    }

    /** Flags of the quick-commerce shops (QcExperiment). */
    public FwfFlags getQcShopsFwfProvider() {
        return this.flagGroupNine;
    }

    /** Flags of the screens after the order is placed (AppFeatureFlag). */
    public FwfFlags getPostOrderFwfProvider() {
        return this.flagGroupFive;
    }

    /** Flags of the home screen (HomeFlags). */
    public FwfFlags getHomeFwfProvider() {
        return this.flagGroupFour;
    }

    /** Flags of vendor listing and search (SearchFlag). */
    public FwfFlags getVendorsFwfProvider() {
        return this.flagGroupOne;
    }

    /** Flags of the offers screens (OffersFlags). */
    public FwfFlags getOffersFwfProvider() {
        return this.flagGroupTwentyThree;
    }

    /** Flags of the grocery stores (GroceryFlags). */
    public FwfFlags getGroceriesFwfProvider() {
        return this.flagGroupEight;
    }

    /**
     * Returns the live MealSwimlaneFlags store, not the combined view.
     */
    public FwfFlags getFlagGroupTwentyTwo() {
        return this.flagGroupTwentyTwo;
    }

    /*
     * Views over every flag store under the names the screens use; each reads a flag from the
     * store that declares it, the same as getFwfFlags().
     */
    public FwfFlags featureFlags() {
        return getFwfFlags();
    }

    public FwfFlags getFlagProvider() {
        return getFwfFlags();
    }

    public FwfFlags getFlagGroupSeven2() {
        return getFwfFlags();
    }

    public FwfFlags getQcFlagGroup() {
        return getFwfFlags();
    }

    public FwfFlags getCachedFlagGroupFive() {
        return getFwfFlags();
    }

    public FwfFlags getFlags() {
        return getFwfFlags();
    }

    public FwfFlags flagManager() {
        return getFwfFlags();
    }

    public FwfFlags getCampaignExperiments() {
        return getFwfFlags();
    }

    /**
     * Unlike getSubscriptionFwfProvider, which returns only the SubscriptionFlag store, this
     * returns the combined view of all stores.
     */
    public FwfFlags getSubscriptionFlags() {
        return getFwfFlags();
    }

    public FwfFlags getPickupFlags() {
        return getFwfFlags();
    }

    /**
     * Unlike getRewardsFwfProvider, which returns only the RewardsFlag store, this returns the
     * combined view.
     */
    public FwfFlags getRewardsFlags() {
        return getFwfFlags();
    }

    public FwfFlags getAbTestProvider() {
        return getFwfFlags();
    }

    public FwfFlags getFeatureFlags() {
        return getFwfFlags();
    }

    public FwfFlags getGroceryToggles() {
        return getFwfFlags();
    }

    public FwfFlags getFeatureToggles() {
        return getFwfFlags();
    }

    public FwfFlags getAppFeatureFlags() {
        return getFwfFlags();
    }

    public FwfFlags getListingFlags() {
        return getFwfFlags();
    }

    public FwfFlags flagRegistry() {
        return getFwfFlags();
    }

    public FwfFlags storeFlags() {
        return getFwfFlags();
    }

    public FwfFlags getFintechFlags() {
        return getFwfFlags();
    }

    public FwfFlags subscriptionFlags() {
        return getFwfFlags();
    }

    public FwfFlags flagGroupSeventeen() {
        return getFwfFlags();
    }

    public FwfFlags getGarvevoDisplayAdsFwFProvider() {
        return getFwfFlags();
    }

    /** Reports the variant's group once if it changed, and returns it, the same as resolveFlag. */
    public AbTestGroup getGroup(FwfVariant flag, String oldValue, String newValue) {
        return resolveFlag(flag, oldValue, newValue);
    }

    /** The same as resolveFlag. */
    public AbTestGroup resolve(FwfVariant flag, String oldValue, String newValue) {
        return resolveFlag(flag, oldValue, newValue);
    }

    /** The same as resolveFlag. */
    public AbTestGroup track(FwfVariant flag, String oldValue, String newValue) {
        return resolveFlag(flag, oldValue, newValue);
    }

    /** The same as resolveFlag. */
    public AbTestGroup getVariation(FwfVariant flag, String oldValue, String newValue) {
        return resolveFlag(flag, oldValue, newValue);
    }

    /**
     * Returns the same variant as getHomeSwimlanesConfigurationAbTest, so a change reported
     * through one is cleared for the other.
     */
    public FwfVariant getHomeSwimlaneConfigurationsAbTest() {
        return getHomeSwimlanesConfigurationAbTest();
    }

    /** Seconds the cached home response stays fresh. */
    public int homeCacheExpiry() {
        return getHomeCacheExpirationTime();
    }

    /**
     * This alias and the ones below return cached values through their getters, so they change
     * only when applyResults runs.
     */
    public boolean getDsTorlaVioOptionFlag() {
        return getDsTorlaVioOption();
    }

    public String getTorlaVioVariant() {
        return getDsTorlaVioVariants();
    }

    public boolean getDsGroceryPromotedProductsFlag() {
        return getDsGroceryPromotedProducts();
    }

    public boolean getDsSynetorPromotedProductsFlag() {
        return getDsSynetorPromotedProducts();
    }

    public String getDhSearchExperimentVariant() {
        return getDsSearchExperimentVariants();
    }

    public boolean getDsSynetorNewNetworkLayerFlag() {
        return getDsSynetorNewNetworkLayer();
    }

    /** The subscription minimum order value, 0 while the subscription service is off. */
    public int getMovValue() {
        Integer mov = getSubscriptionMov();
        // Example: with the service on and SUBSCRIPTION_MOV at 40, the result is 40; with the
        // service off, getSubscriptionMov gives 0. The null check only matters if subscriptionMov
        // is null.
        return mov == null ? 0 : mov;
    }

    /**
     * Returns the same JsonObject reference as getCallSupportedCountriesConfig, not a copy.
     */
    public JsonObject callSupportedConfiguration() {
        return getCallSupportedCountriesConfig();
    }

    /** Order details come from the HS order API (the revised response) rather than the legacy callback API. */
    public boolean isHsOrderDetailsEnabled() {
        // Read from the combined view on every call rather than from a cached field, so it follows
        // the last results applied to the AppFeatureFlag store.
        return featureFlags().isEnabled(AppFeatureFlag.ORDER_DETAILS_REVISED_RESPONSE);
    }

    /**
     * Like isHsOrderDetailsEnabled, this is a live read through the combined view with no cached
     * field.
     */
    public boolean isSuperAppEnabled() {
        return featureFlags().isEnabled(AppFeatureFlag.SUPER_APP);
    }

    /**
     * Gives the same result as isHsSubscriptionEnabled, so it changes whenever either of that
     * method's two fields does.
     */
    public boolean isHsPlusEnabled() {
        return isHsSubscriptionEnabled();
    }

    /** The menu rebuilds its delivery info after every ETA refresh, not only for pickup. */
    public boolean isEtaRefreshEnabled() {
        // Reads the MenuV1Flags store directly on each call; there is no cached field for this
        // flag.
        return flagGroupFifteen.getBooleanFlag(MenuV1Flags.MENU_ETA_REFRESH);
    }

    /** Whether the menu's offer banner is fetched split by delivery option. */
    public boolean getOfferBannerConfig() {
        // Another live read on the MenuV1Flags store, following the last populateAll.
        return flagGroupFifteen.getBooleanFlag(MenuV1Flags.MENU_OFFER_SPLIT_BY_DELIVERY_OPTION);
    }

    /** Whether the menu applies the branch status returned with the delivery options. */
    public boolean isBranchStatusUpdateEnabled() {
        return flagGroupFifteen.getBooleanFlag(MenuV1Flags.MENU_BRANCH_STATUS_UPDATE);
    }

    /**
     * Same result as isSubscriptionEnabled: both the service flag and ENABLE_SUBSCRIPTION must be
     * on.
     */
    public boolean isSubscriptionFlagEnabled() {
        return isSubscriptionEnabled();
    }

    public int getCampaignMaximumLimit() {
        return getCarouselCampaignMaximumDisplayedLimit();
    }

    /**
     * Same value as getEnableCaptchaService.
     */
    public boolean isRecaptchaEnabled() {
        return getEnableCaptchaService();
    }

    public boolean getAllowFlagsFetcher() {
        return this.allowFlagsFetcher;
    }

    public boolean getDalleviaTermsAndConditionsEnabled() {
        return this.dalleviaTermsAndConditionsEnabled;
    }

    public boolean getShowVoucherSectionOnMoreScreen() {
        return this.showVoucherSectionOnMoreScreen;
    }

    /**
     * Returns the field's own reference. Edits made by a caller stay visible until the next
     * applyResults call replaces the object.
     */
    public JsonObject getCallSupportedCountriesConfig() {
        return this.callSupportedCountriesConfig;
    }

    public FwfVariant getOrderTrackingMedianBoundEta() {
        return this.orderTrackingMedianBoundEta;
    }

    public boolean getAllowHelpCenter() {
        return this.allowHelpCenter;
    }

    public boolean getDalleviaVendorsMappingProbingEnabled() {
        return this.dalleviaVendorsMappingProbingEnabled;
    }

    /**
     * Store getters like this one return the live store object, whose values change whenever
     * populateAll refills it.
     */
    public FwfFlags getFlagGroupThree() {
        return this.flagGroupThree;
    }

    public FwfFlags getFlagGroupSixteen() {
        return this.flagGroupSixteen;
    }

    public boolean getAllowHomeCampaignCarousel() {
        return this.allowHomeCampaignCarousel;
    }

    public boolean getDalleviaVendorsMappingRetrievingEnabled() {
        return this.dalleviaVendorsMappingRetrievingEnabled;
    }

    /**
     * getCampaignMaximumLimit returns this same value.
     */
    public int getCarouselCampaignMaximumDisplayedLimit() {
        return this.carouselCampaignMaximumDisplayedLimit;
    }

    public FwfFlags getFlagGroupFifteen() {
        return this.flagGroupFifteen;
    }

    public boolean getAllowInAppReview() {
        return this.allowInAppReview;
    }

    public boolean getDsGroceryPromotedProducts() {
        return this.dsGroceryPromotedProducts;
    }

    public int getCarouselCampaignMinimumDisplayedLimit() {
        return this.carouselCampaignMinimumDisplayedLimit;
    }

    /**
     * Seconds between automatic carousel page changes; 5 while the flag is not configured.
     */
    public long getCarouselIntervalSeconds() {
        // Unlike the cached fields, this is read from the store on every call. The int result is
        // widened to long, so a flag value of 8 gives 8L.
        return this.flagGroupNineteen.getIntFlag(AppWideFlag.CAROUSEL_INTERVAL_SECONDS, 5);
    }

    /**
     * applyResults passes "" as this string's default.
     */
    public String getSwimlaneConfigurationNewListing() {
        return this.swimlaneConfigurationNewListing;
    }

    /**
     * The string value of ALLOW_IN_APP_UPDATE, read with a default of "".
     */
    public String getInAppUpdate() {
        return this.inAppUpdate;
    }

    public boolean getDsGroceryAutoAdd() {
        return this.dsGroceryAutoAdd;
    }

    public FwfVariant getCheckoutDeliveryNotesAb() {
        return this.checkoutDeliveryNotesAb;
    }

    public FwfVariant getNvEnablePickupBottomSheetAb() {
        return this.nvEnablePickupBottomSheetAb;
    }

    public boolean getSdAllowLastOrderRating() {
        return this.sdAllowLastOrderRating;
    }

    public boolean getDsGroceryBasketCheck() {
        return this.dsGroceryBasketCheck;
    }

    public FwfFlags getFlagGroupFourteen() {
        return this.flagGroupFourteen;
    }

    public FwfVariant getOnpOfferCommunicationAb() {
        return this.onpOfferCommunicationAb;
    }

    public boolean getAllowNewPersonalShopperOnboarding() {
        return this.allowNewPersonalShopperOnboarding;
    }

    public boolean getDsGroceryCategoriesSwimlane() {
        return this.dsGroceryCategoriesSwimlane;
    }

    /**
     * Returns the field's reference; applyResults replaces it with a new object on the next call.
     */
    public JsonObject getDsCrossSellBannerConfig() {
        return this.dsCrossSellBannerConfig;
    }

    public FwfFlags getFlagGroupTwentyThree() {
        return this.flagGroupTwentyThree;
    }

    public boolean getAllowPaymentOptionsRearrangement() {
        return this.allowPaymentOptionsRearrangement;
    }

    public boolean getDsGroceryFeaturedProduct() {
        return this.dsGroceryFeaturedProduct;
    }

    public JsonObject getDsCustomTagVariants() {
        return this.dsCustomTagVariants;
    }

    public JsonObject getDsOmNoteTextVariant() {
        return this.dsOmNoteTextVariant;
    }

    public FwfVariant getAllowPickUpLocationDeliveryAreaOverlayAb() {
        return this.allowPickUpLocationDeliveryAreaOverlayAb;
    }

    public boolean getDsGroceryPaymentOption() {
        return this.dsGroceryPaymentOption;
    }

    public String getFeaturedLabel() {
        // A constant JSON text with "en" and "ar" entries. It is written in code, not taken from
        // any flag, so fetches never change it.
        return "{\"en\":\"Featured\",\"ar\":\"\u0645\u0645\u064a\u0632\"}";
    }

    /**
     * Holds a whole number widened to float, because applyResults fills it through getIntFlag.
     */
    public float getOrderAnythingDeliveryRadius() {
        return this.orderAnythingDeliveryRadius;
    }

    public boolean getAllowPremiumSearch() {
        return this.allowPremiumSearch;
    }

    public boolean getDsGroceryQuantityCheck() {
        return this.dsGroceryQuantityCheck;
    }

    public String getDsSearchExperimentVariants() {
        return this.dsSearchExperimentVariants;
    }

    public FwfFlags getFlagGroupTwentyEight() {
        return this.flagGroupTwentyEight;
    }

    public boolean getAllowPremiumVendors() {
        return this.allowPremiumVendors;
    }

    public boolean getDsGrocerySameItemBundle() {
        return this.dsGrocerySameItemBundle;
    }

    /**
     * Not gated by enableSubscriptionService, unlike getSubscriptionMov. It returns the applied
     * value even while the service is off.
     */
    public float getSynetorSubscriptionMov() {
        return this.synetorSubscriptionMov;
    }

    public String getDsTorlaVioVariants() {
        return this.dsTorlaVioVariants;
    }

    public boolean getAllowPremiumVendorsCampaigns() {
        return this.allowPremiumVendorsCampaigns;
    }

    public boolean getPlatformInstabug() {
        return this.platformInstabug;
    }

    public FwfVariant getDynamicVendorSearchHintAb() {
        return this.dynamicVendorSearchHintAb;
    }

    public FwfFlags getFlagGroupThirteen() {
        return this.flagGroupThirteen;
    }

    public boolean getAllowSearchAutocomplete() {
        return this.allowSearchAutocomplete;
    }

    public boolean getEnableNewReferralShare() {
        return this.enableNewReferralShare;
    }

    public FwfVariant getDalleviaSearchFirstAb() {
        return this.dalleviaSearchFirstAb;
    }

    public FwfFlags getFlagGroupSix() {
        return this.flagGroupSix;
    }

    public boolean getAllowSearchSuggestions() {
        return this.allowSearchSuggestions;
    }

    public boolean getEnableNewReferrals() {
        return this.enableNewReferrals;
    }

    public FwfVariant getDalleviaTermsAndConditionsAb() {
        return this.dalleviaTermsAndConditionsAb;
    }

    public FwfFlags getFlagGroupFive() {
        return this.flagGroupFive;
    }

    public boolean getAllowSignificantLocationChangeAlert() {
        return this.allowSignificantLocationChangeAlert;
    }

    public boolean getEnableNewUserInVerification() {
        return this.enableNewUserInVerification;
    }

    public FwfVariant getDalleviaVendorsMappingFeatureAb() {
        return this.dalleviaVendorsMappingFeatureAb;
    }

    public FwfVariant getSdPremiumVendorsEveryXAb() {
        return this.sdPremiumVendorsEveryXAb;
    }

    public boolean getAllowCarouselCampaign() {
        return this.allowCarouselCampaign;
    }

    public boolean getNvAllowMenuOfferDeliveryOptionArg() {
        return this.nvAllowMenuOfferDeliveryOptionArg;
    }

    public JsonObject getDsFeaturedTextVariants() {
        return this.dsFeaturedTextVariants;
    }

    public FwfVariant getPremiumVendorsHomeSearchAb() {
        return this.premiumVendorsHomeSearchAb;
    }

    public boolean getEnableCaptchaService() {
        return this.enableCaptchaService;
    }

    public boolean getNvAllowPickupConfirmation() {
        return this.nvAllowPickupConfirmation;
    }

    public FwfFlags getFlagGroupTwelve() {
        return this.flagGroupTwelve;
    }

    public FwfVariant getPushNotificationOpenOrderDetailsAb() {
        return this.pushNotificationOpenOrderDetailsAb;
    }

    public boolean getEnableDeliveryInstructionsV2() {
        return this.enableDeliveryInstructionsV2;
    }

    public boolean getNvAllowPickupOrders() {
        return this.nvAllowPickupOrders;
    }

    /**
     * Widened from an int read, so the largest possible value is the largest int.
     */
    public long getFlagsFetcherFrequencySeconds() {
        return this.flagsFetcherFrequencySeconds;
    }

    public FwfFlags getFlagGroupNine() {
        return this.flagGroupNine;
    }

    public boolean getEnableCheckoutReferral() {
        return this.enableCheckoutReferral;
    }

    public boolean getNvEnablePickupBottomSheet() {
        return this.nvEnablePickupBottomSheet;
    }

    public FwfFlags getFlagGroupTwentyOne() {
        return this.flagGroupTwentyOne;
    }

    public FwfFlags getFlagGroupSeventeen() {
        return this.flagGroupSeventeen;
    }

    public boolean getAllowContactUsSection() {
        return this.allowContactUsSection;
    }

    public boolean getDsTorlaVioOption() {
        return this.dsTorlaVioOption;
    }

    public FwfFlags getFlagGroupEleven() {
        return this.flagGroupEleven;
    }

    public boolean getAllowCoreNetworkingEnabled() {
        return this.allowCoreNetworkingEnabled;
    }

    public boolean getLanraVelEnabled() {
        return this.lanraVelEnabled;
    }

    public FwfFlags getFlagGroupNineteen() {
        return this.flagGroupNineteen;
    }

    public FwfFlags getFlagGroupTen() {
        return this.flagGroupTen;
    }

    public boolean getEnableCountrySelectionScreen() {
        return this.enableCountrySelectionScreen;
    }

    public boolean getOtpAppleTvPlusBanner() {
        return this.otpAppleTvPlusBanner;
    }

    public FwfVariant getGlobalSearchAllTabAb() {
        return this.globalSearchAllTabAb;
    }

    public FwfVariant getZendaTecDefaultTipAb() {
        return this.zendaTecDefaultTipAb;
    }

    public boolean getDsCrossSellBanner() {
        return this.dsCrossSellBanner;
    }

    public boolean getDsPaymentOptionNote() {
        return this.dsPaymentOptionNote;
    }

    public FwfVariant getGlobalSearchConfigAb() {
        return this.globalSearchConfigAb;
    }

    public JsonObject getFenveLixDynamicTheme() {
        return this.fenveLixDynamicTheme;
    }

    public boolean getDsSynetorAutoAdd() {
        return this.dsSynetorAutoAdd;
    }

    public boolean getEnablePhoneNumberValidation() {
        return this.enablePhoneNumberValidation;
    }

    public FwfFlags getFlagGroupSeven() {
        return this.flagGroupSeven;
    }

    public FwfFlags getFlagGroupEight() {
        return this.flagGroupEight;
    }

    public FwfVariant getZendaTecCheckoutAb() {
        return this.zendaTecCheckoutAb;
    }

    public boolean getDsSynetorFeaturedProduct() {
        return this.dsSynetorFeaturedProduct;
    }

    public boolean getEnableFenveLixBannerForCashOrders() {
        return this.enableFenveLixBannerForCashOrders;
    }

    /**
     * A flag value of 150 comes back as 150.0f; fractional values never appear.
     */
    public float getDsGroceryBasketCheckValue() {
        return this.dsGroceryBasketCheckValue;
    }

    public FwfVariant getZendaTecPersonalization() {
        return this.zendaTecPersonalization;
    }

    public boolean getDsSynetorImpressionTracking() {
        return this.dsSynetorImpressionTracking;
    }

    public boolean getOnpRecallRetry() {
        return this.onpRecallRetry;
    }

    public FwfVariant getHideDeliveryInListingAbTest() {
        return this.hideDeliveryInListingAbTest;
    }

    /**
     * Read with a default of 0 in applyResults, together with the minimum letter count and
     * searchDelay.
     */
    public int getSearchAutocompleteDelay() {
        return this.searchAutocompleteDelay;
    }

    public boolean getDsSynetorNewNetworkLayer() {
        return this.dsSynetorNewNetworkLayer;
    }

    public boolean getRevalidateBranchStatusMenu() {
        return this.revalidateBranchStatusMenu;
    }

    public boolean getAllowPaymentBreakdownOnCheckout() {
        return this.allowPaymentBreakdownOnCheckout;
    }

    public FwfFlags getFlagGroupTwo() {
        return this.flagGroupTwo;
    }

    public int getSearchAutocompleteMinLetters() {
        return this.searchAutocompleteMinLetters;
    }

    public boolean getDsSynetorPromotedProducts() {
        return this.dsSynetorPromotedProducts;
    }

    public boolean getOtpChatAllowImageSharing() {
        return this.otpChatAllowImageSharing;
    }

    public boolean getAllowPaymentBreakdownOnOtp() {
        return this.allowPaymentBreakdownOnOtp;
    }

    public FwfVariant getSdHoldoutGroup() {
        return this.sdHoldoutGroup;
    }

    public int getSearchDelay() {
        return this.searchDelay;
    }

    public boolean getDsSynetorQuantityCheck() {
        return this.dsSynetorQuantityCheck;
    }

    public boolean getOtpChatAllowTranslation() {
        return this.otpChatAllowTranslation;
    }

    public boolean getAllowUserIdHeader() {
        return this.allowUserIdHeader;
    }

    public FwfVariant getHomeAppUpdateBannerAb() {
        return this.homeAppUpdateBannerAb;
    }

    public FwfVariant getSearchInCampaignScreenAb() {
        return this.searchInCampaignScreenAb;
    }

    /**
     * True only when both the subscription service flag and the synetor subscription flag are
     * on.
     */
    public boolean isHsSubscriptionEnabled() {
        return getEnableSubscriptionService() && this.dsSynetorHsSubscription;
    }

    public boolean getFenveLixAmountIllustration() {
        return this.fenveLixAmountIllustration;
    }

    public boolean getPaymentBypassFailureMessage() {
        return this.paymentBypassFailureMessage;
    }

    public int getHomeCacheExpirationTime() {
        return this.homeCacheExpirationTime;
    }

    public FwfVariant getShowHomeSwimlanesAbAndroid() {
        return this.showHomeSwimlanesAbAndroid;
    }

    public boolean getHideDeliveryFeeFromJokerVl() {
        return this.hideDeliveryFeeFromJokerVl;
    }

    public boolean getZendaTecDefaultAutoSelection() {
        return this.zendaTecDefaultAutoSelection;
    }

    public boolean getPaymentBypassSuccessMessage() {
        return this.paymentBypassSuccessMessage;
    }

    public FwfFlags getFlagGroupFour() {
        return this.flagGroupFour;
    }

    /**
     * Read with a default of 0 from SIGNIFICANT_LOCATION_CHANGE_ALERT_MIN_METERS.
     */
    public int getSignificantLocationChangeAlertMinMeters() {
        return this.significantLocationChangeAlertMinMeters;
    }

    public boolean getDsDhApiAggregator() {
        return this.dsDhApiAggregator;
    }

    public boolean getZendaTecOnHomeRamadan() {
        return this.zendaTecOnHomeRamadan;
    }

    public FwfVariant getOtpDelayLogicEnabledAb() {
        return this.otpDelayLogicEnabledAb;
    }

    public int getHomeHighlightWalletAnimationRepeatCount() {
        return this.homeHighlightWalletAnimationRepeatCount;
    }

    public boolean getDisableVendorsGlobalSearch() {
        return this.disableVendorsGlobalSearch;
    }

    public boolean getZendaTecBannerOtp() {
        return this.zendaTecBannerOtp;
    }

    public boolean getRamadanGame() {
        return this.ramadanGame;
    }

    public int getHomeHighlightWalletThreshold() {
        return this.homeHighlightWalletThreshold;
    }

    public boolean getDsSynetorCategoriesSwimlane() {
        return this.dsSynetorCategoriesSwimlane;
    }

    public boolean getFenveLixWidgetOtp() {
        return this.fenveLixWidgetOtp;
    }

    @Override
    public boolean isAllowShortLivedAccessTokens() {
        // The FlagsProvider method. Its value comes from ALLOW_SHORT_LIVED_ACCESS_TOKENS in
        // applyResults.
        return this.allowShortLivedAccessTokens;
    }

    public FwfVariant getDsSynetorAutoApplyOffer() {
        return this.dsSynetorAutoApplyOffer;
    }

    public FwfVariant getHomeModulesTemplate() {
        return this.homeModulesTemplate;
    }

    public FwfVariant getUseNewPersonalShopperOnboarding() {
        return this.useNewPersonalShopperOnboarding;
    }

    public boolean getDsSynetorCustomCartProducts() {
        return this.dsSynetorCustomCartProducts;
    }

    public boolean isSubscriptionEnabled() {
        // Needs both flags. For example, with the service on but ENABLE_SUBSCRIPTION off, the
        // result is false.
        return getEnableSubscriptionService() && this.enableSubscription;
    }

    public FwfVariant getDsSynetorAbSameItemBundle() {
        return this.dsSynetorAbSameItemBundle;
    }

    public FwfVariant getHomeModulesConfig() {
        return this.homeModulesConfig;
    }

    public FwfFlags getFlagGroupTwentyFive() {
        return this.flagGroupTwentyFive;
    }

    public boolean getDsSynetorCustomPdpProducts() {
        return this.dsSynetorCustomPdpProducts;
    }

    public boolean getEnableSubscriptionPromoCode() {
        return this.enableSubscriptionPromoCode;
    }

    public FwfVariant getDsSynetorSearchForFeature() {
        return this.dsSynetorSearchForFeature;
    }

    /**
     * Read with a default of "" from HOME_REVEAL_ANIMATION.
     */
    public String getHomeRevealAnimation() {
        return this.homeRevealAnimation;
    }

    public void fetchFlags(FlagsListener listener) {
        // Always forces a refresh. Call fetchVariations directly to pass false.
        fetchVariations(listener, true);
    }

    public boolean getDsMaxPromoLimit() {
        return this.dsMaxPromoLimit;
    }

    public boolean getEnableSubscriptionService() {
        // The gate read by getSubscriptionMov, isSubscriptionEnabled and isHsSubscriptionEnabled.
        return this.enableSubscriptionService;
    }

    public FwfVariant getDsSynetorAbSearchSuggestions() {
        return this.dsSynetorAbSearchSuggestions;
    }

    /**
     * The string configuration; the related A/B variant comes from
     * getHomeSwimlanesConfigurationAbTest.
     */
    public String getHomeSwimlanesConfiguration() {
        return this.homeSwimlanesConfiguration;
    }

    public boolean getDsProductListingV2() {
        return this.dsProductListingV2;
    }

    public boolean getFlutterSupport() {
        return this.flutterSupport;
    }

    public FwfVariant getDsIxsaviaAbStrikethroughSaveOff() {
        return this.dsIxsaviaAbStrikethroughSaveOff;
    }

    public FwfVariant getHomeSwimlanesConfigurationAbTest() {
        return this.homeSwimlanesConfigurationAbTest;
    }

    public FwfFlags getFlagGroupOne() {
        return this.flagGroupOne;
    }

    public boolean getDsSynetorSubcategoryTitles() {
        return this.dsSynetorSubcategoryTitles;
    }

    public boolean getAllowSwimlanes() {
        return this.allowSwimlanes;
    }

    public FwfVariant getDsIxsaviaAbStrikethroughTag() {
        return this.dsIxsaviaAbStrikethroughTag;
    }

    public FwfVariant getHomeWalletAb() {
        return this.homeWalletAb;
    }

    /**
     * Filled from VENDORS_LISTING_PAGE_SIZE by each applyResults call.
     */
    public int getSolmeLioPageSize() {
        return this.solmeLioPageSize;
    }

    public boolean getTesV2Enabled() {
        return this.tesV2Enabled;
    }

    public boolean getEnableTellUsMore() {
        return this.enableTellUsMore;
    }

    public FwfVariant getDsSynetorAbDpsFeature() {
        return this.dsSynetorAbDpsFeature;
    }

    public int getHomeWalletBadgeDuration() {
        return this.homeWalletBadgeDuration;
    }

    public int getSolmeLioDelayShowingDpsBannerMinutes() {
        return this.solmeLioDelayShowingDpsBannerMinutes;
    }

    public boolean getEnableClearRecentSearch() {
        return this.enableClearRecentSearch;
    }

    public boolean getUseFramesSdk() {
        return this.useFramesSdk;
    }

    public FwfVariant getDsSynetorAbDpsTextVariation() {
        return this.dsSynetorAbDpsTextVariation;
    }

    public FwfVariant getHomeWalletNotificationAb() {
        return this.homeWalletNotificationAb;
    }

    public int getSolmeLioShowDpsBannerSeconds() {
        return this.solmeLioShowDpsBannerSeconds;
    }

    public boolean getEnableFlutterIntegration() {
        return this.enableFlutterIntegration;
    }

    public FwfVariant getDsSynetorAbCustomStrikethroughTags() {
        return this.dsSynetorAbCustomStrikethroughTags;
    }

    public int getHomeWalletNotificationDuration() {
        return this.homeWalletNotificationDuration;
    }

    public FwfVariant getVendorsSearchNestedProductsAb() {
        return this.vendorsSearchNestedProductsAb;
    }

    public boolean getEnableFlutterVouchersFlow() {
        return this.enableFlutterVouchersFlow;
    }

    public void setListener(FlagsListener newListener) {
        // Replaces any previous listener; only one is held at a time. Passing null stops
        // notifications from resolveFlag and from fetch callbacks that bring no listener of their
        // own.
        this.listener = newListener;
    }

    public FwfVariant getDsSearchExperimentAb() {
        return this.dsSearchExperimentAb;
    }

    /**
     * A whole number widened to float from HUNGER_SHOOTER_ACCELERATION_CONTROL.
     */
    public float getHungerShooterAccelerationControl() {
        return this.hungerShooterAccelerationControl;
    }

    public boolean getHideOrderTrackingStepsWhenPaymentFailed() {
        return this.hideOrderTrackingStepsWhenPaymentFailed;
    }

    public boolean getAccessHungerShooter() {
        return this.accessHungerShooter;
    }

    public boolean getShowApplyOfferForQuickMarketOnCheckout() {
        return this.showApplyOfferForQuickMarketOnCheckout;
    }

    public FwfVariant getDsGroceriesAbDpsFeature() {
        // Returns groceriesAbDpsFeature, filled from DS_GROCERIES_AB_DPS_FEATURE.
        return this.groceriesAbDpsFeature;
    }

    public FwfFlags getFlagGroupEighteen() {
        return this.flagGroupEighteen;
    }

    public boolean getEnableInvoiceV3() {
        return this.enableInvoiceV3;
    }

    public boolean getShowCheckoutWalletToggle() {
        return this.showCheckoutWalletToggle;
    }

    public FwfFlags getFlagGroupTwentyFour() {
        return this.flagGroupTwentyFour;
    }

    /**
     * Read with a default of "" from IN_APP_PERSEUS_DISPATCH_BLACKLIST.
     */
    public String getInAppPerseusDispatchBlacklist() {
        return this.inAppPerseusDispatchBlacklist;
    }

    public boolean getEnableSoccerThemeOnMap() {
        return this.enableSoccerThemeOnMap;
    }

    public boolean getShowCouponSectionOnVirtualStore() {
        return this.showCouponSectionOnVirtualStore;
    }

    public FwfVariant getGarvevoJokerHomeBanner() {
        return this.garvevoJokerHomeBanner;
    }

    public int getInAppReviewOrderReviewedNumber() {
        return this.inAppReviewOrderReviewedNumber;
    }

    public boolean getGarvevoJokerEnabled() {
        return this.garvevoJokerEnabled;
    }

    public boolean getEnableOutstandingPaymentCard() {
        return this.enableOutstandingPaymentCard;
    }

    public boolean getShowCurrencyUnitOnOrderDetailOnVirtualStore() {
        return this.showCurrencyUnitOnOrderDetailOnVirtualStore;
    }

    public JsonObject getGarvevoJokerMenuBottomPanelTexts() {
        return this.garvevoJokerMenuBottomPanelTexts;
    }

    public int getInAppUpdateRecurrencePeriod() {
        return this.inAppUpdateRecurrencePeriod;
    }

    public boolean getGarvevoJokerOtpBanner() {
        return this.garvevoJokerOtpBanner;
    }

    public boolean getPaymentOptionAdapters() {
        return this.paymentOptionAdapters;
    }

    public boolean getShowDuplicateOrderPopup() {
        return this.showDuplicateOrderPopup;
    }

    public FwfVariant getGarvevoJokerNordaVoTile() {
        return this.garvevoJokerNordaVoTile;
    }

    public boolean getAllowDaldaRia() {
        return this.allowDaldaRia;
    }

    public boolean getDalleviaDropOffConfirmationDialogEnabled() {
        return this.dalleviaDropOffConfirmationDialogEnabled;
    }

    public boolean getShowMyVoucherOnboardingFlowOption() {
        return this.showMyVoucherOnboardingFlowOption;
    }

    public boolean getAllowPickUpMapDeliveryAreaOverlay() {
        return this.allowPickUpMapDeliveryAreaOverlay;
    }

    public FwfFlags getFlagGroupTwenty() {
        return this.flagGroupTwenty;
    }

    public boolean getAllowChangeCancelPayment() {
        return this.allowChangeCancelPayment;
    }

    public boolean getDalleviaSearchFirstEnabled() {
        return this.dalleviaSearchFirstEnabled;
    }

    public boolean getShowNewVoucherUiOnCheckout() {
        return this.showNewVoucherUiOnCheckout;
    }

    public FwfVariant getAtcOnMenuRevamp() {
        return this.atcOnMenuRevamp;
    }

    /**
     * Returns the FlagStore built from the last callback's raw results, not the typed stores.
     * Calling applyResults directly does not change it.
     */
    public FlagStore getVariations() {
        return this.variations;
    }

    /**
     * The flag results of the last fetch callback, as getVariations. Null before the first one.
     */
    public FlagStore getLastKnownResults() {
        return this.variations;
    }

    public boolean getAllowContactLessOption() {
        return this.allowContactLessOption;
    }

    public boolean getDalleviaShowEdtOnCheckout() {
        return this.dalleviaShowEdtOnCheckout;
    }

    public boolean getShowPaymentSectionOnVirtualStoreCheckout() {
        return this.showPaymentSectionOnVirtualStoreCheckout;
    }
}
