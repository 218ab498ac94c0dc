/*
 * Holds the analytics context of the current session in one shared instance and builds and sends
 * tracking events from it. The order and delivery listener callbacks and the setters keep the
 * latest delivery, order, swimlane, shop-click origin and selected city, area and address. The
 * format helpers turn category, campaign, payment, distance and vendor data into strings for event
 * parameters. sendEvent fills a caller's Bundle with user, Play services, location, session,
 * language, subscription and Adjust attribution values, then hands the same bundle to the
 * MultiEventLogger and to the application's analytics tracker. setEventSender has to be called
 * before the first sendEvent, because the logger is used without a null check.
 */
package app.analytics3;

import android.content.Context;
import android.location.Location;
import android.os.Bundle;

import app.checkout.model.BasketSummary;
import app.checkout.model.OrderRequest;
import app.config5.LocaleManager;
import app.config5.StringUtils2;
import app.helpers.AppUtils;
import app.helpers.MidasPremiumKt;
import app.prefs.LocationDetailsPreferences;
import app.model.City;
import app.model.Place2;
import app.basket5.DeliveryCache;
import preferences.AppPreference;
import app.setup.PerseusHelper;
import app.tracking3.MultiEventLogger;

import analytics.di.AnalyticsComponentProvider;

import com.adjust.sdk.AdjustAttribution;
import com.google.android.gms.maps.model.LatLng;
import com.velrerex.android.web.v6.io.model.Delivery;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.io.model.User;
import com.velrerex.ixsavia.model.Category;
import com.velrerex.hs_core.model.VendorGtm;
import com.velrerex.hs_core.model.ui_model.UICampaign;
import com.velrerex.vendor.Vendor2;

import java.util.Optional;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class EventTracker implements OrderDeliveryListener {
        /**
         * The single shared instance, created lazily by getInstance.
         */
        private static EventTracker instance = null;

        /**
         * Creates the tracker on the first call and returns that same object on every later call,
         * so all callers read and write one set of session fields.
         */
        public static EventTracker getInstance() {
            if (instance == null) {
                instance = new EventTracker();
            }
            return instance;
        }

        /**
         * The selected city, area and address are only written by their setters and only read back
         * by their getters in this class.
         */
        private String selectedCity;
        private String selectedArea;
        private String selectedAddress;
        /** The shop-click origin of the listing the user came from (for example an M41 page key). */
        private String origin;
        /** The swimlane the current order started from (for example an M41 swimlane key). */
        private String swimlane;

        /**
         * The latest delivery and order pushed through the listener callbacks; each callback
         * replaces the previous value, and both stay null until the first update.
         */
        private Delivery delivery;
        private Order order;

        /**
         * Receives every event built by sendEvent and must be set through setEventSender first.
         */
        private MultiEventLogger eventSender;

        /**
         * Private so that getInstance is the only way to obtain a tracker.
         */
        private EventTracker() {
        }

        @Override
        public void onDeliveryUpdated(Delivery delivery) {
            this.delivery = delivery;
        }

        @Override
        public void onSwimlaneUpdated(String swimlane) {
            this.swimlane = swimlane;
        }

        /** The swimlane the current order started from, or null. */
        public String getSwimlane() {
            return swimlane;
        }

        @Override
        public void onMenuListingOpened(String listingPageKey) {
            // Opening a menu listing overwrites the same origin field that setOrigin and
            // setShopClickOrigin write, so whichever of the three runs last wins.
            this.origin = listingPageKey;
        }

        @Override
        public void onOrderUpdated(Order order) {
            this.order = order;
        }

        public Delivery getDelivery() {
            return delivery;
        }

        public Order getOrder() {
            return order;
        }

        /**
         * Appends each category name followed by ", ", so the result keeps a trailing separator:
         * names Pizza and Burger give "Pizza, Burger, ". A null or empty list gives null rather
         * than an empty string.
         */
        public String formatCategoryNames(List<Category> categoryList) {
            if (categoryList != null && !categoryList.isEmpty()) {
                String response = "";
                int count = categoryList.size();
                StringBuilder categories = new StringBuilder();
                for (int i = 0; i < count; i++) {
                    String category = String.format("%s, ", categoryList.get(i).getName());
                    categories.append(category);
                }
                response = categories.toString();
                return response;
            } else {
                return null;
            }
        }

        /**
         * Numbers the campaigns from 1 in list order and appends "n: id, " for each one, so ids a
         * and b give "1: a, 2: b, ". A null or empty list gives null.
         */
        public String formatCampaignIds(List<UICampaign> campaignList) {
            if (campaignList != null && !campaignList.isEmpty()) {
                int count = campaignList.size();
                StringBuilder campaigns = new StringBuilder();
                for (int i = 0; i < count; i++) {
                    String campaign = String.format("%s: %s, ", i + 1, campaignList.get(i).getId());
                    campaigns.append(campaign);
                }
                return campaigns.toString();
            } else {
                return null;
            }
        }

        public String getSelectedAddress() {
            return selectedAddress;
        }

        public void setSelectedAddress(String selectedAddress) {
            this.selectedAddress = selectedAddress;
        }

        public String getOrigin() {
            return origin;
        }

        public void setOrigin(String origin) {
            this.origin = origin;
        }

        public void setEventSender(MultiEventLogger biEventSender) {
            this.eventSender = biEventSender;
        }

        public String getSelectedArea() {
            return selectedArea;
        }

        public void setSelectedArea(String selectedArea) {
            this.selectedArea = selectedArea;
        }

        public String getSelectedCity() {
            return selectedCity;
        }

        /** Where the user clicked the shop from (listing, search, banner): the same value as the origin. */
        public String getShopClickOrigin() {
            return origin;
        }

        public void setShopClickOrigin(String shopClickOrigin) {
            this.origin = shopClickOrigin;
        }

        public void setSelectedCity(String selectedCity) {
            this.selectedCity = selectedCity;
        }

        /**
         * Reads the basket summary cached by DeliveryCache and returns the title of its cart's
         * payment method. It returns an empty string when there is no summary, no cart or no
         * payment method.
         */
        public String getCurrentVendorName() {
            BasketSummary summary = DeliveryCache.getInstance().getCurrent();
            if (summary != null) {
                OrderRequest cart = summary.getCart();
                if (cart != null && cart.getPaymentMethod() != null) {
                    return cart.getPaymentMethod().getTitle();
                }
            }
            return "";
        }

        /**
         * Builds a comma list from two basket flags: a scheduled basket adds cod, and a taxable
         * one adds wallet, credit_card and mada. With both flags set the result is
         * "cod,wallet,credit_card,mada"; a null basket or neither flag gives "".
         */
        public String describePaymentMethods(BasketSummary basketSummary) {
            StringBuilder payment = new StringBuilder();

            if(basketSummary !=null){
                if(basketSummary.isScheduled()){
                    payment.append("cod,");
                }
                if(basketSummary.isTaxable()){
                    payment.append("wallet,credit_card,mada,");
                }
            }

            // drop the trailing comma
            if (payment.length() > 0) {
                return payment.substring(0, payment.length() - 1);
            }

            return payment.toString();
        }

        /**
         * Measures the straight-line distance in metres between the given point and the place with
         * Location.distanceTo and formats it with a trailing separator, for example 1250.5 metres
         * gives "1250.5 m, ". A null place gives "", while latLng must not be null.
         */
        public String formatDistance(LatLng latLng, Place2 place) {
            if (place == null) {
                return "";
            }
            // Location needs a provider name, but only the coordinates matter here, so an empty
            // provider is used.
            Location vendorLocation = new Location("");
            vendorLocation.setLatitude(latLng.latitude);
            vendorLocation.setLongitude(latLng.longitude);

            Location toLocation = new Location("");
            toLocation.setLatitude(place.getLatitude());
            toLocation.setLongitude(place.getLongitude());

            float distanceMeters = vendorLocation.distanceTo(toLocation);
            return String.format("%s %s, ", distanceMeters, "m");
        }

        /**
         * Writes location parameters into the event, preferring the user's selected delivery
         * address and falling back to the stored location details for each value the address
         * lacks.
         */
        private void addLocationParams(Bundle params, Context context) {
            LocationDetailsPreferences geoPoint = AppPreference.getInstance(context).getLocationDetails();
            Place2 place = AppPreference.getInstance(context).selectedAddressPref().getSelectedAddress();

            // Latitude counts as known only when an address is selected and its latitude maps to a
            // non-null value; this one check decides both locationAddress and locationLat.
            boolean hasDeliveryLatLng = Optional.ofNullable(place).map(Place2::getLatitude).isPresent();
            String countryCode = AppPreference.getInstance(context).getCountryPreferences().getSelectedCountry().getCode2();


            params.putString("locationAddress", hasDeliveryLatLng ? place.getLatitude() + ", " + place.getLongitude():geoPoint.getLatitude() + ", " + geoPoint.getLongitude());
            params.putString("locationLat", hasDeliveryLatLng ? place.getLatitude() + "" : geoPoint.getLatitude() + "");
            // Longitude is checked on its own, so it can come from the address even when latitude
            // falls back to the stored location details.
            params.putString("locationLon", Optional.ofNullable(place).map(Place2::getLongitude).isPresent() ? place.getLongitude() + "" : geoPoint.getLongitude() + "");
            // The city always comes from the stored location details, never from the selected
            // address.
            params.putString("locationCity", geoPoint.getCityName());
            // The area is the English city name of the selected address when it has one, otherwise
            // the stored area name.
            params.putString("locationArea", Optional.ofNullable(place).map(Place2::getCity).map(City::getNameEn).isPresent() ? place.getCity().getNameEn() + "" : geoPoint.getAreaName()+"");
            // A missing country code is sent as an empty string.
            params.putString("locationCountry", countryCode == null ? "" : countryCode);
        }

        /**
         * Classifies a vendor for tracking; the checks run in a fixed order and the first match
         * wins. A sticky vendor opened from listing gives "True:
         * listing_sticked_vendor__internal". A vendor with any swimlane type gives "True:
         * swimlane__cpc" only for premium_placement in any letter case, and "false" otherwise,
         * without reaching the CPP, CPC or promotion checks.
         */
        public String getGtmValue(VendorGtm vendorGtm) {
            if (MidasPremiumKt.isStickyVendor(vendorGtm.getPremiumType())) {
                return String.format("True: %s_%s__internal", vendorGtm.getShopClickOrigin(),"sticked_vendor"); // sticky vendor
            }
            if (vendorGtm.getSwimlaneType() != null) {
                if (vendorGtm.getSwimlaneType().equalsIgnoreCase("premium_placement")) {
                    return "True: swimlane__cpc"; // swimlane vendor
                }
            } else if (vendorGtm.getPremiumType() instanceof Vendor2.Meta.Midas.PremiumType.CPP ||
                    vendorGtm.getPremiumType() instanceof Vendor2.Meta.Midas.PremiumType.CPC) { // CPP and CPC vendors
                // A CPC vendor opened from search, for example, gives "True: search__cpc".
                String type = vendorGtm.getPremiumType() instanceof Vendor2.Meta.Midas.PremiumType.CPP ? "cpp" : "cpc";
                return String.format("True: %s__%s", vendorGtm.getShopClickOrigin(), type);
            } else if (isPromotedVendor(vendorGtm.getVendorPromotion(), vendorGtm.getVendorLabelType(), vendorGtm.getShopClickOrigin())) {
                return String.format("True: %s__internal", vendorGtm.getShopClickOrigin()); // promoted vendors
            }
            return "false"; // any other type of vendors
        }

        /**
         * A vendor counts as promoted when it was clicked from offers or banner, carries the
         * PROMOTED label, or has any promotion. The origin label must not be null, since equals is
         * called on it.
         */
        private boolean isPromotedVendor(Vendor2.Promotion promotion, String labelType, String shopClickOriginLabel) {
            return shopClickOriginLabel.equals("offers") || shopClickOriginLabel.equals("banner") || (labelType != null && labelType.equals("PROMOTED")) || promotion != null;
        }

        /**
         * Fills the caller's bundle in place and then sends that bundle to two receivers. Location
         * parameters are added first, and only when includeLocationParams is true.
         */
        public void sendEvent(Context context, String eventName, Bundle params, boolean includeLocationParams) {
            User user = AppPreference.getInstance(context).getUserPreferences().getUser();
            Integer userId = user.getId();
            Integer totalOrders = user.getOrdersCount();
            // Attribution may be null, and in that case no adjust parameters are added.
            AdjustAttribution attribution = AppPreference.getInstance(context).getAdjustAttributionStorage().getAdjustAttribution();
            if (includeLocationParams) {
                addLocationParams(params, context);
            }

            // Without Google Play services, the event is also tagged with the Huawei app market as
            // its install store.
            boolean googleAvailable = AppUtils.getInstance().isGooglePlayServicesAvailable(context);

            if (googleAvailable) {
                params.putBoolean("gmsAvailable", true);
            } else {
                params.putBoolean("gmsAvailable", false);
                params.putString("installStore", "com.huawei.appmarket");
            }
            // A user without an id counts as logged out, and String.valueOf then sends the text
            // "null" as the userId.
            params.putBoolean("userLoggedIn", userId != null);
            params.putString("userId", "" + String.valueOf(userId));
            // A missing orders count is sent as 0.
            params.putInt("userTotalOrders", totalOrders != null ? totalOrders : 0);
            params.putString("userTimeStamp", formatTimestamp());
            params.putString("perseusClientId", PerseusHelper.instance.getPerseusClientId());
            params.putString("perseusSessionId", PerseusHelper.getSessionId());
            params.putString("perseusHitMatchId", PerseusHelper.createUniqueId());
            params.putString("languageSelected", LocaleManager.getInstance().getLanguage());
            params.putBoolean( "isSubscribed", AppPreference.getInstance(context).getSubscriptionPreferences().isSubscribed());
            if (attribution != null) {
                // Each attribution field is copied when StringUtils2 reports it non-empty and is
                // replaced by an empty string otherwise, so every adjust key is present whenever
                // an attribution exists.
                params.putString("adjustNetwork", StringUtils2.getInstance().isNotEmpty(attribution.network) ? attribution.network : "");
                params.putString("adjustCampaign", StringUtils2.getInstance().isNotEmpty(attribution.campaign) ? attribution.campaign : "");
                params.putString("adjustAdgroup", StringUtils2.getInstance().isNotEmpty(attribution.adgroup) ? attribution.adgroup : "");
                params.putString("adjustCreative", StringUtils2.getInstance().isNotEmpty(attribution.creative) ? attribution.creative : "");
                params.putString("adjustTrackerToken", StringUtils2.getInstance().isNotEmpty(attribution.trackerToken) ? attribution.trackerToken : "");
                params.putString("adjustLabel", StringUtils2.getInstance().isNotEmpty(attribution.clickLabel) ? attribution.clickLabel : "");
                params.putString("adjustAdid", StringUtils2.getInstance().isNotEmpty(attribution.adid) ? attribution.adid : "");
            }
            // The event goes to the event sender first and then to the application's tracker. The
            // application context must implement AnalyticsComponentProvider for the cast in the
            // second call.
            eventSender.logEvent(eventName, params);
            ((AnalyticsComponentProvider) context.getApplicationContext()).getAnalyticsComponent().getTracker().trackEvent(eventName, params);
        }

    /**
     * Formats the current time in the default time zone as year-month-day hour:minute:second on a
     * 24-hour clock. The English locale keeps the digits in Latin form whatever the app language
     * is.
     */
    public String formatTimestamp() {
        DateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.ENGLISH);
        Date today = Calendar.getInstance().getTime();
        return df.format(today);
    }
}
