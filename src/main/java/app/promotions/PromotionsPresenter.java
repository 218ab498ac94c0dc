/*
 * Drives the promotions screen. attach gives the view a vertical list backed by the promotions
 * field and starts a load. loadPromotions picks a location from stored details or the selected
 * address, fetches offers on an IO thread and refills the list in place on the main thread. An
 * item click turns the promotion's link into a vendor intent when an address is selected, or a web
 * intent otherwise. View work is skipped unless the activity is not finishing and the fragment is
 * added, and clear cancels pending requests.
 */
package app.promotions;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;

import app.analytics.ListenerBroadcaster;
import app.config5.AppUtils;
import app.config5.IntentFactory;
import app.config5.StringUtils2;
import app.environment.GeoPoint;
import app.factory4.NetworkComponentProvider;
import app.helpers.ModelMappersKt;
import app.model.City;
import app.model.Place2;
import app.prefs.LocationDetailsPreferences;

import com.velrerex.android.web.hungeractivities.MainActivity;
import com.velrerex.android.web.v6.screens.abstraction.BaseFragment;
import com.velrerex.vendor.GeographicLocation;
import com.velrerex.vendor.HsVendorApi;
import com.velrerex.vendor.Promotion;
import com.velrerex.vendor.Vendor2;

import analytics.params.ClickSource;
import analytics.params.EntryPoint;

import preferences.AppPreference;

import promotions.PromotionsContract;
import promotions.PromotionsView;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import address.SelectedAddressComponent;

public class PromotionsPresenter implements PromotionsContract {

    private final HsVendorApi vendorApi;
    private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
    private final AppPreference storage;
    private final SelectedAddressComponent session;
    private PromotionsView view;
    /**
     * Given to the view in attach and refilled in place on each load, never replaced, before the
     * view is notified; click positions index into it.
     */
    private List<Promotion> promotions = new ArrayList<>();
    private Activity activity;
    private BaseFragment fragment;

    public PromotionsPresenter(NetworkComponentProvider factory,
            AppPreference storage,
            SelectedAddressComponent session) {
        vendorApi = factory.networkComponent().vendorApi();
        this.storage = storage;
        this.session = session;
    }

    /**
     * Must run before the other methods, which use view and activity without null checks; the list
     * starts at the top and the first load begins at once.
     */
    @Override
    public void attach(Activity activity,
            PromotionsView view,
            BaseFragment fragment) {
        this.view = view;
        this.activity = activity;
        this.fragment = fragment;

        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity);
        linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        linearLayoutManager.scrollToPosition(0);
        view.setupRecyclerView(promotions, linearLayoutManager);
        view.setupSwipeToRefreshLayout();
        loadPromotions();
    }

    @Override
    public void disableSad() {
        view.disableSad();
    }

    @Override
    public void loadPromotions() {
        // An inactive screen skips the load entirely and leaves the refresh indicator untouched.
        if (isScreenActive()) {
            // Stored coordinates are used when both are set and non-zero; otherwise the selected
            // address supplies them, or the location is null.
            GeoPoint location = resolveLocation(storedLocation());

            // Validity also needs a non-empty id and a selected address, so stored coordinates
            // with no address selected still lead to the choose-location prompt.
            if (isLocationValid(location)) {
                // Only the coordinates are sent, with the other location fields null. Because
                // subscribe takes a two-argument callback, a failed request reaches onLoadError
                // and then onPromotionsLoaded with a null list.
                io.reactivex.disposables.Disposable disposable = vendorApi.getOffers(
                        "promotion_screen",
                        null,
                        new GeographicLocation(
                                location.getLatitude(),
                                location.getLongitude(),
                                null,
                                null
                        )
                ).map(PromotionsPresenter::mapPromotions)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnError(this::onLoadError)
                        .subscribe(this::onPromotionsLoaded);

                disposables.add(disposable);

            } else { // Location invalid
                // Ends any running refresh and asks the user to pick a location instead of
                // loading.
                view.setRefreshing(false);
                view.showChooseLocationContainer(true);
            }
        }
    }

    /**
     * The location saved in the location details: the stored id and coordinates, 0.0 when unset.
     */
    private GeoPoint storedLocation() {
        LocationDetailsPreferences details = storage.getLocationDetails();
        return new GeoPoint(details.getCityId(), details.getLatitude(), details.getLongitude());
    }

    /**
     * Returns the given location when both coordinates are set and non-zero. Otherwise it builds a
     * location from the selected address, with the address's local id as the id, and saves that
     * address into the location details so later loads find it stored. With no selected address it
     * returns null.
     */
    private GeoPoint resolveLocation(GeoPoint location) {
        // For example, coordinates of 0.0 and 0.0 count as missing, so the selected address is
        // used.
        if (location == null || location.getLatitude() == null || location.getLatitude() == 0.0
                || location.getLongitude() == null || location.getLongitude() == 0.0) {
            Place2 address = session.getSelectedAddress();
            if (address != null && session.hasSelectedAddress()) {
                location = new GeoPoint(
                        "" + address.getLocalId(),
                        address.getLatitude(),
                        address.getLongitude()
                );
                // The address's city id and name are stored as the location's city; an address
                // without a city id keeps the location's id there, and "" as the city name.
                City city = address.getCity();
                storage.getLocationDetails().save(
                        city != null && city.getId() != null ? String.valueOf(city.getId()) : location.getId(),
                        city != null ? city.getName() : "",
                        address.getLatitude(),
                        address.getLongitude()
                );
            } else {
                // A null location fails isLocationValid, which leads to the choose-location
                // prompt.
                location = null;
            }
        }
        return location;
    }

    /**
     * Keeps the response order, so list positions match offer order; an empty response yields an
     * empty list, which onPromotionsLoaded shows as the sad state.
     */
    private static List<Promotion> mapPromotions(List<Vendor2.Offer> list) throws Exception {
        return list.stream()
                .map(ModelMappersKt::toPromotion)
                .collect(Collectors.toList());
    }

    @Override
    public void onChooseLocationClicked() {
        view.onStartIntent(IntentFactory.getInstance().createLocationChangeIntent(activity,
                EntryPoint.PROMOTION, ClickSource.LOCATION_BUTTON));
    }

    /**
     * THe click Listener that manages Promotions Item Click
     */
    @Override
    public void onPromotionClicked(int position) {
        // Positions outside the current list and null entries are ignored.
        if (position >= 0 && position < promotions.size()) {
            final Promotion promotion = promotions.get(position);
            if (promotion != null) {
                if (promotion.getCampaignId() != 0) {
                    /** A promotion with a campaign id is opened as a campaign link */
                    openCampaignLink(
                            Uri.parse(promotion.getDeepLinkUri()), promotion);
                } else {
                    // The shop position passed on is one-based: the first row, at position 0, is
                    // sent as 1.
                    openDeepLink(Uri.parse(promotion.getDeepLinkUri()), promotion,
                            position + 1);
                }
            }
        }

    }

    /**
     * With an address selected, opens the vendor screen and passes the link's cpn value as
     * campaign_id when present; otherwise it opens the link itself in MainActivity, and the bundle
     * is not used.
     */
    private void openCampaignLink(Uri uri, Promotion promotion) {
        Intent intent;
        final Bundle args = new Bundle();
        if (StringUtils2.getInstance().isNotEmpty(uri.getQueryParameter("cpn"))) {
            args.putString("campaign_id", AppUtils.getSafeQueryParam(uri, "cpn"));
        }
        if (session.hasSelectedAddress()) {
            intent = IntentFactory.getInstance().createVendorIntent(
                    activity, session.getSelectedAddress(), null, null, null, null, null, null, storage, "promotion", null)
                    .putExtras(args);
        } else {
            intent = createWebIntent(uri);
        }
        view.onStartIntent(intent);
    }

    /**
     * Makes the same choice as openCampaignLink, but the v parameter becomes rest_id along with
     * the click origin and shop position, and the promotion's restaurant is tracked before either
     * intent starts.
     */
    private void openDeepLink(Uri deeplink, Promotion promotion, int position) {
        Intent intent;
        final Bundle args = new Bundle();

        // The three extras are added together and only when v is present; without it the vendor
        // intent carries an empty bundle.
        if (StringUtils2.getInstance().isNotEmpty(deeplink.getQueryParameter("v"))) {
            args.putString("rest_id", AppUtils.getSafeQueryParam(deeplink, "v"));
            args.putString("clickOrigin", "offers");
            args.putInt("shopPosition", position);
        }

        if (session.hasSelectedAddress()) {
            intent = IntentFactory.getInstance()
                    .createVendorIntent(activity,
                            session.getSelectedAddress(), Integer.valueOf(0),
                            null, null, null, null, null, storage, "deeplink", null)
                    .putExtras(args);
        } else {
            intent = createWebIntent(deeplink);
        }
        ListenerBroadcaster.getInstance().trackRestaurant(promotion.getRestaurant());
        view.onStartIntent(intent);
    }

    private Intent createWebIntent(Uri uri) {
        Intent intent;
        intent = new Intent(activity, MainActivity.class);
        intent.setData(uri);
        return intent;
    }

    private boolean isFragmentAdded() {
        return fragment != null && fragment.isAdded();
    }

    /**
     * Asynchronous results can arrive after the activity finishes or the fragment is removed, so
     * callbacks check this before touching the view.
     */
    private boolean isScreenActive() {
        return !AppUtils.getInstance()
                .isActivityFinishing(activity) && isFragmentAdded();
    }

    @Override
    public void clear() {
        // Unlike dispose, clear leaves the container usable, so later loads can still add their
        // requests.
        disposables.clear();
    }

    private boolean isLocationValid(GeoPoint location) {
        return location != null
                && location.getLatitude() != null
                && location.getLongitude() != null
                && StringUtils2.getInstance()
                .isNotEmpty(location.getId())
                && session.hasSelectedAddress();
    }

    /**
     * Receives both outcomes: a list with a null throwable, or a null list on error. A non-empty
     * list replaces the shown promotions and triggers synetor tracking; a null or empty list ends
     * refreshing and shows the sad state. Promotions tracking then runs in either case, with null
     * after an error.
     */
    private void onPromotionsLoaded(List promotions, Throwable throwable)
            throws Exception {
        if (!isScreenActive()) {
            return;
        }

        if (promotions != null && promotions.size() != 0) {
            view.setRefreshing(false);
            this.promotions.clear();
            this.promotions.addAll(promotions);
            view.notifyDataSetChanged();
            trackSynetorPromotions(this.promotions);
        } else {
            view.setRefreshing(false);
            view.goSad();
        }
        ListenerBroadcaster.getInstance()
                .trackPromotions(promotions);
    }

    /**
     * Tracks an event for every promotion whose restaurant is a synetor.
     */
    private void trackSynetorPromotions(List<Promotion> promotions) {
        for (Promotion promotion : promotions) {

            if (promotion.getRestaurant() != null && promotion.getRestaurant()
                    .getStoreType()
                    .equalsIgnoreCase("synetor")) {
                // One event is sent per matching promotion, so three synetor promotions send
                // three identical events.
                ListenerBroadcaster.getInstance()
                        .trackSearch(null, "offers", "offers", true);
            }
        }
    }

    /**
     * Runs before onPromotionsLoaded for the same error, so an active screen gets the sad state
     * from both.
     */
    private void onLoadError(Throwable throwable)
            throws Exception {
        if (isScreenActive()) {
            view.setRefreshing(false);
            view.goSad();
        }
    }

}
