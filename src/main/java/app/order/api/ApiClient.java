/*
 * Wraps the app's REST endpoints behind callback methods, some of which also return a Disposable.
 * Each public method builds its request body, usually a HashMap, then hands executeRequest a
 * lambda that turns a Token into a Retrofit Call on authenticatedService. executeRequest runs that
 * lambda through the app's TokenAuthenticator, delivers the outcome on the Android main thread and
 * converts failures through RestErrorCallbackAdapter and ErrorStrings. getInstance keeps one
 * shared client and rebuilds it, with fresh OkHttp clients and services, whenever AppConfig
 * reports a different base URL. Order submission passes through runIfSigned before placeOrder
 * picks the draft or the final endpoint.
 */
package app.order.api;

import com.velrerex.android.web.R;
import android.content.Context;
import android.text.TextUtils;

import app.auth3.AuthenticatorExtensionsKt;
import app.auth3.Token;
import app.auth3.TokenAuthenticator;
import app.checkout.model.DeliveryOptionInfo;
import app.checkout.model.Locations;
import app.checkout.model.Menu2;
import app.checkout.model.OrderRequest;
import io.reactivex.disposables.Disposable;
import io.reactivex.disposables.Disposables;
import app.menu.OrderFlow;
import app.menu8.MealForOneKtKt;

import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.velrerex.android.web.v6.application.VelreRexApp;
import com.velrerex.android.web.v6.data.entity.LocationEntity;
import com.velrerex.android.web.v6.io.model.AddVoucherResponse;
import com.velrerex.android.web.v6.io.model.AppSettings;
import com.velrerex.android.web.v6.io.model.DelivaryCondition;
import com.velrerex.android.web.v6.io.model.Invoice;
import com.velrerex.android.web.v6.io.model.Offer;
import com.velrerex.android.web.v6.io.model.Order;
import com.velrerex.android.web.v6.io.model.PublicMessage;
import com.velrerex.android.web.v6.io.model.RedeemVoucherResponse;
import com.velrerex.android.web.v6.io.model.RestaurantReview;
import com.velrerex.android.web.v6.io.model.Survey;
import com.velrerex.android.web.v6.io.model.TicketRequest;
import com.velrerex.android.web.v6.io.model.applicablecoupon.OrderApplicableCouponsResponse;
import com.velrerex.android.web.v6.io.model.myvouchers.MyVouchersResponse;
import com.velrerex.ixsavia.model.TorlaVioDetails;
import com.velrerex.hs_core.menu.OrderType;

import config.AppConfig;

import retrofit2.converter.gson.GsonConverterFactory;

import kotlin.jvm.functions.Function1;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import okhttp3.logging.HttpLoggingInterceptor;

import app.network.api.ApiException2;
import app.network.api.ApiService;
import app.network.api.ErrorStrings;
import app.network.api.ResultCallback;
import app.network.api.RestErrorCallbackAdapter;

import preferences.AppPreference;

import io.reactivex.rxjava3.core.Single;

import retrofit2.Call;
import retrofit2.Retrofit;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.helpers.Sha1Utils;

import ticket.TicketModel;

import tracking.OrderEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONObject;

public final class ApiClient implements CouponOrderService {

    /**
     * The shared client. It is replaced, not changed in place, when the base URL changes.
     */
    private static ApiClient instance;
    private final String baseUrl;
    /**
     * Taken from the application's preferences object and added only to the OkHttp client behind
     * authenticatedService.
     */
    private final Interceptor authInterceptor;
    /**
     * Applied separately to the connect, read and write timeouts.
     */
    private final long timeoutSeconds = 20;
    /**
     * Every request built in this class is created from this service.
     */
    private ApiService authenticatedService;
    /**
     * Built from an OkHttp client that lacks authInterceptor.
     */
    private ApiService plainService;
    private Retrofit retrofit = null;
    /**
     * Passed to every RestErrorCallbackAdapter so that failures reach callbacks as ApiException2.
     */
    private final ErrorStrings callAdapterFactory;

    private ApiClient() {

        // Read once per instance: getInstance builds a new client when the stored base URL changes.
        baseUrl = AppConfig.getInstance().getBaseUrl();
        // createRetrofit reads baseUrl and authInterceptor, so both must be assigned before the
        // two services are created below.
        authInterceptor = VelreRexApp.getInstance().getPreferences();
        this.authenticatedService = createRetrofit(true).create(ApiService.class);
        this.plainService = createRetrofit(false).create(ApiService.class);
        this.callAdapterFactory = new ErrorStrings(VelreRexApp.getInstance());
    }

    /**
     * Fetches one order by id. The version sent is the value of
     * OrderEvent.ORDER_PLACED_SUCCESSFULLY, not a caller argument.
     */
    private Call createOrderRequest(
            final int orderId,
            final String scenario,
            final boolean showMasterVariant,
            final Token token
    ) {
        final String version = OrderEvent.ORDER_PLACED_SUCCESSFULLY.getValue();
        return authenticatedService.getOrder(orderId, scenario, showMasterVariant, version);
    }

    @Override
    public void getOrder(
            final String channelId,
            final ResultCallback<Order> callback
    ) {
        // The channel id is sent unchanged to showOrderByChannelId.
        executeRequest(token -> buildOrderByChannelRequest(channelId, token), callback);
    }

    private Call buildOrderByChannelRequest(String orderEncryptedId, Token token) {
        return authenticatedService.showOrderByChannelId(orderEncryptedId);
    }

    /**
     * Converts the org.json body into a Map through Gson and MapTypeToken so that Retrofit's Gson
     * converter can serialize it. Gson reads JSON numbers held as Object as Double, so an id of 3
     * is stored as 3.0.
     */
    private Call buildAnswersRequest(final JSONObject json, final Token token) {
        Gson gson = new Gson();
        MapTypeToken mapTypeToken = new MapTypeToken(this);
        Map<String, Object> type = gson.fromJson(json.toString(), mapTypeToken.getType());
        return authenticatedService.batchUpdateProfileFields(type);
    }

    /**
     * Core request runner. The authenticator calls callExecutor with a Token to get the Call and
     * runs it. The result or the error is posted on the main thread to callback, wrapped in
     * RestErrorCallbackAdapter.
     */
    private <T> Disposable executeRequest(
            final Function1<Token, Call<T>> callExecutor,
            final ResultCallback<T> callback
    ) {
        io.reactivex.disposables.Disposable subscription = AuthenticatorExtensionsKt.authenticate(
                authenticatorApi2(),
                callExecutor,
                AndroidSchedulers.mainThread(),
                new RestErrorCallbackAdapter<>(callback, callAdapterFactory)
        );
        // Disposing the returned handle calls subscription.dispose(). Callers that ignore the
        // return value have no way to cancel the request.
        return Disposables.fromRunnable(subscription::dispose);
    }

    /**
     * Created on the first call and again whenever AppConfig's base URL has changed since; otherwise
     * the same instance is returned.
     */
    public static ApiClient getInstance() {
        // A differing URL builds a new client with new OkHttp clients, so later callers reach the
        // new host. Any caller still holding the old instance keeps the old URL.
        if (instance == null || !instance.baseUrl.equals(AppConfig.getInstance().getBaseUrl())) {
            instance = new ApiClient();
        }
        return instance;
    }

    /**
     * Runs block only when the check below passes; otherwise it reports an error to callback and
     * never calls block.
     */
    private <T> void runIfSigned(final Runnable block, final ResultCallback<T> callback) {
        String appSignature = Sha1Utils.sha1Hex("com.velrerex.android.web");
        // The SHA-1 hex of the fixed package string is compared, ignoring case, with a fixed hex
        // constant.
        boolean shouldRun = "3E8C7F475F7DB600F9446661B544C181A02ED37E".equalsIgnoreCase(appSignature);
        if (shouldRun) {
            block.run();
        } else {
            // No request is sent on this path. The caller learns of the refusal only through
            // onError with these fixed codes.
            callback.onError(new ApiException2(101, 2132018411));
        }
    }

    /**
     * Builds one Retrofit instance; the constructor calls it twice, once with authentication and
     * once without.
     */
    private Retrofit createRetrofit(boolean authenticated) {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();
        // BASIC logs only the request and response lines, not headers or bodies.
        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // OkHttp will not retry after a connection failure, so a failed request, such as creating
        // an order, is reported and not sent again.
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .retryOnConnectionFailure(false)
                .connectTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .readTimeout(timeoutSeconds, TimeUnit.SECONDS)
                .writeTimeout(timeoutSeconds, TimeUnit.SECONDS);

        // Application interceptors run in the order they are added. The logging interceptor comes
        // last, so it sees the request as authInterceptor left it.
        if (authenticated) {
            builder.addInterceptor(authInterceptor);
        }
        builder.addInterceptor(loggingInterceptor);

        // Lenient Gson accepts JSON that strict parsing rejects, such as unquoted names.
        Gson gson = new GsonBuilder().setLenient().create();

        // The RxJava 3 adapter lets service methods return Single, which getModificationOptions
        // does for fetchTorlaVioDetails.
        retrofit = new Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
                .client(builder.build())
                .build();
        return retrofit;
    }

    /**
     * Shared body builder for the coupon lists. For example, getApplicableCoupons sends {page:1,
     * scenario:"swimlane", version:"v2"}, while getApplicableCouponsPage with page 2 and no
     * applied coupon sends only {page:2}.
     */
    private Disposable fetchApplicableCoupons(int page, String scenario, OrderRequest order, String appliedCoupon, ResultCallback<OrderApplicableCouponsResponse> callback) {
        final HashMap<String, Object> body = new HashMap<>();
        body.put("page", page);
        // The "v2" version is sent only together with a scenario; a null or empty scenario omits
        // both.
        if (!TextUtils.isEmpty(scenario)) {
            body.put("scenario", scenario);
            body.put("version", "v2");
        }
        if (!TextUtils.isEmpty(appliedCoupon)) {
            body.put("applied_coupon", appliedCoupon);
        }

        return executeRequest(token -> buildApplicableCouponsRequest(order, body, token), callback);
    }

    /**
     * Draft orders go to createDraftOrder and final orders to createOrder. The Disposable from
     * executeRequest is dropped in both branches.
     */
    private void placeOrder(boolean draft, OrderRequest orderRequest, ResultCallback callback) {
        if (draft) {
            executeRequest(token -> buildDeliveryRequest(orderRequest, token), callback);
        } else {
            // This changes the caller's OrderRequest before the request is built, and only on the
            // final, non-draft path.
            orderRequest.setStateInfoVariation(OrderEvent.ORDER_PLACED_SUCCESSFULLY.getValue());
            executeRequest(token -> buildCancelRequest(orderRequest, token), callback);
        }
    }

    /**
     * Sends {"code": code} to the createReferral endpoint. The cast is needed because
     * buildPromoRequest takes a HashMap while body is declared as a Map.
     */
    public void validateCode(String code, ResultCallback<PublicMessage> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("code", code);
        executeRequest(token -> buildPromoRequest((HashMap) body, token), callback);
    }

    /**
     * Sends {"coupon_code": redeemCode} to redeemVoucher and returns the handle for cancelling.
     */
    public Disposable redeemVoucher(String redeemCode, ResultCallback<RedeemVoucherResponse> callback) {
        Map<String, Object> body = new HashMap<>();
        body.put("coupon_code", redeemCode);
        return executeRequest(token -> buildRedeemVoucherRequest((HashMap) body, token), callback);
    }

    /**
     * Same body shape as redeemVoucher, sent to addVoucher instead.
     */
    public Disposable addVoucher(String promoCode, ResultCallback<AddVoucherResponse> callback) {
        final HashMap<String, Object> body = new HashMap<>();
        body.put("coupon_code", promoCode);
        return executeRequest(token -> buildAddVoucherRequest((HashMap) body, token), callback);
    }

    /**
     * Sends {"email": email} to the createUserTermsOfService endpoint.
     */
    public void checkEmail(String email, ResultCallback<ResponseBody> callback) {
        final HashMap<String, Object> body = new HashMap<>();
        body.put("email", email);
        executeRequest(token -> buildEmailRequest(body, token), callback);
    }

    /**
     * Fixes scenario "checkout" and version "v2" and sends the order along with the body to
     * addVoucherWithUser.
     */
    public Disposable checkoutCoupon(OrderRequest order, String coupon, ResultCallback<AddVoucherResponse> callback) {
        final HashMap<String, Object> body = new HashMap<>();
        body.put("scenario", "checkout");
        body.put("version", "v2");
        body.put("coupon_code", coupon);
        return executeRequest(token -> buildCheckoutCouponRequest(order, (HashMap) body, token), callback);
    }

    /**
     * Example: the map {3:"yes"} becomes {"answers":[{"id":3,"value":"yes"}]}. Entries follow
     * HashMap iteration order, not the order they were added.
     */
    public void submitSurveyAnswers(HashMap<Integer, Object> answersHashMap, ResultCallback<ResponseBody> callback) {
        try {
            final JSONObject body = new JSONObject();
            final JSONArray answersJsonArray = new JSONArray();

            for (Map.Entry<Integer, Object> answer : answersHashMap.entrySet()) {
                final JSONObject answerJson = new JSONObject();
                answerJson.put("id", answer.getKey());
                answerJson.put("value", answer.getValue());
                answersJsonArray.put(answerJson);
            }
            body.put("answers", answersJsonArray);

            executeRequest(token -> buildAnswersRequest(body, token), callback);

        } catch (Exception e) {
            // Any exception thrown while building the JSON or starting the request reaches the
            // caller as a 400 error carrying the try_again_later text.
            callback.onError(new ApiException2(400, VelreRexApp.getInstance().getString(R.string.try_again_later)));
        }
    }

    public void submitTicket(TicketRequest request, ResultCallback<ResponseBody> callback) {
        // The TicketRequest is passed unchanged to registerTicket.
        executeRequest(token -> buildTicketRequest(request, token), callback);
    }

    private Call buildTicketRequest(TicketRequest json, Token token) {
        return authenticatedService.registerTicket(json);
    }

    public void deleteReferral(ResultCallback<ResponseBody> callback) {
        // Sends no body; deleteReferral identifies the referral by itself.
        executeRequest(token -> buildDeleteReferralRequest(token), callback);
    }

    private Call buildDeleteReferralRequest(Token token) {
        return authenticatedService.deleteReferral();
    }

    public void fetchAppSettings(Context context, ResultCallback<AppSettings> callback) {
        // The body is the last stored location from AppPreference, turned into a lat/lng map by
        // LocationEntity.
        HashMap<String, Object> body = LocationEntity.toLatLngMap((AppPreference.getInstance(context)).lastLocation());

        executeRequest(token -> buildAppSettingsRequest(body, token), callback);
    }

    private Call buildAppSettingsRequest(final HashMap<String, Object> body, final Token token) {
        return authenticatedService.getAppSettings(body);
    }

    public void fetchNearbyInfo(Double latitude, Double longitude, final ResultCallback<Locations> callback) {
        Map<String, Object> body = new HashMap<>();
        // Null coordinates are still put into the map, as null values.
        body.put("lat", latitude);
        body.put("lng", longitude);

        executeRequest(token -> buildLocationRequest(body, token), callback);
    }

    /** The signed-in user's orders, newest first. */
    public void fetchOrders(ResultCallback<List<Order>> callback) {
        executeRequest(token -> authenticatedService.getOrders(), callback);
    }

    /** The promotion banners of a placement near the point (and city), for the promotion theater. */
    public void fetchPromotions(String placement, Double latitude, Double longitude, Integer cityId,
                                ResultCallback<List<com.velrerex.android.web.v6.io.model.Promotion>> callback) {
        Map<String, Object> query = new HashMap<>();
        query.put("placement", placement);
        // Each optional filter is left out entirely when null, so the server gets no key for it
        // rather than a null.
        if (latitude != null) query.put("lat", latitude);
        if (longitude != null) query.put("lng", longitude);
        if (cityId != null) query.put("city_id", cityId);

        executeRequest(token -> authenticatedService.getPromotions(query), callback);
    }

    public void fetchInvoices(ResultCallback<List<Invoice>> callback) {
        executeRequest(token -> buildInvoicesRequest(token), callback);
    }

    public Disposable fetchMyVouchers(final String scenario, final int page, final ResultCallback<MyVouchersResponse> callback) {
        // Both keys are always sent; scenario is put even when null.
        HashMap<String, Object> body = new HashMap<>();
        body.put("scenario", scenario);
        body.put("page", page);

        return executeRequest(token -> buildMyVouchersRequest(body, token), callback);
    }

    public void fetchOffer(Integer restaurantId, Integer branchId, Double latitude, Double longitude, int deliveryOption, String providerId, final ResultCallback<Offer> callback) {
        // When restaurantId is null, nothing is sent and callback is never called, so callers must
        // not wait on it.
        if (restaurantId != null) {
            Map<String, Object> body = new HashMap<>();
            body.put("restaurant_id", restaurantId);
            body.put("branch_id", branchId);
            body.put("lat", latitude);
            body.put("lng", longitude);
            // delivery_option is the only key that fetchDefaultOffer lacks; both methods call
            // getGlobalOffer.
            body.put("delivery_option", deliveryOption);
            if (providerId != null) {
                body.put("delivery_provider", providerId);
            }
            executeRequest(token -> buildRestaurantOfferRequest(body, token), callback);
        }
    }

    public void fetchDefaultOffer(Integer restaurantId, Integer branchId, Double latitude, Double longitude, String providerId, final ResultCallback<Offer> callback) {
        // Same null rule as fetchOffer: a null restaurantId means no request and no callback.
        if (restaurantId != null) {
            Map<String, Object> body = new HashMap<>();
            body.put("restaurant_id", restaurantId);
            body.put("branch_id", branchId);
            body.put("lat", latitude);
            body.put("lng", longitude);
            if (providerId != null) {
                body.put("delivery_provider", providerId);
            }
            executeRequest(token -> buildOfferRequest(body, token), callback);
        }
    }

    public Disposable fetchCheckoutCoupons(int page, OrderRequest order, String appliedCoupon, ResultCallback<OrderApplicableCouponsResponse> callback) {
        // The checkout coupon list: same body as the swimlane list, but with scenario "checkout"
        // and a caller-chosen page.
        return fetchApplicableCoupons(page, "checkout", order, appliedCoupon, callback);
    }

    /**
     * Returns a Single rather than using a callback, so nothing is sent until the caller
     * subscribes. It goes through authenticate2 instead of executeRequest.
     */
    public Single<TorlaVioDetails> fetchTorlaVioDetails(
            String orderId,
            String callerId,
            String orderDate,
            String scenario
    ) {
        final Map<String, String> body = new HashMap<>();
        // The arguments map to keys by position: the first to branch_id, the second to
        // restaurant_id, the third to user_id and the fourth to variant.
        body.put("branch_id", orderId);
        body.put("restaurant_id", callerId);
        body.put("user_id", orderDate);
        body.put("variant", scenario);

        return authenticatorApi2().authenticate2(
                token -> buildTorlaVioRequest(body, token)
        );
    }

    public void fetchPublicMessage(String couponCode, final ResultCallback<PublicMessage> callback) {
        executeRequest(token -> buildPublicMessageRequest(couponCode, token), callback);
    }

    public Disposable fetchOrder(int orderId, String appFlateformSource, boolean refreshTimeSlots,
                                 final ResultCallback<Order> callback) {
        // The Disposable lets a screen cancel the order fetch. refreshTimeSlots is passed as the
        // showMasterVariant argument of createOrderRequest.
        return executeRequest(token -> createOrderRequest(orderId, appFlateformSource, refreshTimeSlots, token), callback);
    }

    public void fetchRestaurantReviews(int restaurantId, int count, Integer lastId, ResultCallback<List<RestaurantReview>> callback) {

        HashMap<String, String> body = new HashMap<>();
        // Values are sent as strings, for example a count of 20 becomes "20". last_id is added
        // only when a previous page's last id is given.
        body.put("count", "" + count);
        if (lastId != null) body.put("last_id", "" + lastId);
        executeRequest(token -> buildReviewsRequest(restaurantId, body, token), callback);
    }


    @Override
    public Disposable getApplicableCoupons(OrderRequest order, String appliedCoupon,
                                           ResultCallback<OrderApplicableCouponsResponse> callback) {
        // The first page with scenario "swimlane", which also adds version "v2".
        return fetchApplicableCoupons(1, "swimlane", order, appliedCoupon, callback);
    }

    @Override
    public Disposable getApplicableCouponsPage(int page, OrderRequest order, String appliedCoupon,
                                   ResultCallback<OrderApplicableCouponsResponse> callback) {
        // A null scenario leaves out both scenario and version.
        return fetchApplicableCoupons(page, null, order, appliedCoupon, callback);
    }

    @Override
    public void submitOrder(OrderRequest orderRequest, boolean draft, ResultCallback<Order> callback) {
        // The signature gate runs before placeOrder, so a failed check never builds the order body
        // or sends it.
        runIfSigned(() -> placeOrder(draft, orderRequest, callback), callback);
    }

    public void fetchHelpCenterTopics(int orderId, boolean whatsAppEnabled, ResultCallback<List<TicketModel>> callback) {
        HashMap<String, String> params = new HashMap<>();
        // Always type "Order" with the order id as a string. The help_center_on scenario is added
        // only when WhatsApp is enabled.
        params.put("type", "Order");
        params.put("id", "" + orderId);

        if (whatsAppEnabled) {
            params.put("scenario", "help_center_on");
        }

        executeRequest(token -> buildHelpCenterRequest(params, token), callback);
    }

    @Override
    public void getDeliveryCondition(
            final Integer restaurantId,
            final double latitude,
            final double longitude,
            final List<String> englishTags,
            final ResultCallback<DelivaryCondition> callback) {

        Map<String, Object> body = new HashMap<>();
        body.put("longitude", longitude);
        body.put("latitude", latitude);
        // Always true, so the response also covers branches that do not deliver to this point.
        // restaurant_id is sent only when given.
        body.put("show_no_delivery_branches", true);
        if (restaurantId != null) {
            body.put("restaurant_id", restaurantId);
        }
        // englishTags travels as its own argument to getDeliveryConditions, not inside the body
        // map.
        executeRequest(token -> buildDeliveryConditionRequest(body, englishTags, token), callback);
    }

    @Override
    public void openMenu(
            final int branchId,
            final int providerId,
            final OrderFlow orderFlow,
            final OrderType orderType,
            final ResultCallback<Menu2> callback
    ) {
        Map<String, String> arguments = new HashMap<>();
        // Every value is a string. MealForOneKtKt receives the same map and the order type before
        // the request is built.
        arguments.put("vendor_id", String.valueOf(branchId));
        arguments.put("delivery_provider", String.valueOf(providerId));
        arguments.put("order_flow", orderFlow.getValue());
        MealForOneKtKt.addMealForOneFlag(arguments, orderType);
        executeRequest(token -> buildVendorMenuRequest(arguments, token), callback);
    }

    /** The menu of branchId, as the legacy menu screens read it. */
    public void fetchMenu(int branchId, ResultCallback<com.velrerex.android.web.v6.io.model.Menu> callback) {
        // Only the branch id is sent; unlike openMenu, there is no provider, flow or order type.
        executeRequest(token -> authenticatedService.getBranchMenu(branchId), callback);
    }

    @Override
    public void getPricing(int storeId, double latitude, double longitude, String storeType, ResultCallback<DeliveryOptionInfo> callback) {
        // Numbers are stringified with Java's default formatting, for example a latitude of 24.7
        // becomes "24.7".
        Map<String, String> body = new HashMap<>();
        body.put("store_type", storeType);
        body.put("branch_id", "" + storeId);
        body.put("latitude", "" + latitude);
        body.put("longitude", "" + longitude);

        ResultCallback<DeliveryOptionInfo> branchResultCallback = new ResultCallback<DeliveryOptionInfo>() {
            @Override
            public void onSuccess(DeliveryOptionInfo value) {
                // Before the caller sees the result, the response's default delivery option is
                // copied into its selected option. Errors pass through unchanged.
                value.setSelectedOption(value.getDefaultDeliveryOption());
                callback.onSuccess(value);
            }

            @Override
            public void onError(ApiException2 reason) {
                callback.onError(reason);
            }
        };

        executeRequest(token -> buildStoreRequest(body, token), branchResultCallback);
    }

    private Call buildRedeemVoucherRequest(HashMap<String, Object> body, Token token) {
        return authenticatedService.redeemVoucher(body);
    }

    private Call buildEmailRequest(HashMap<String, Object> body, Token token) {
        return authenticatedService.createUserTermsOfService(body);
    }

    private TokenAuthenticator authenticatorApi2() {
        // Looked up from the application's network component on every request, not cached in this
        // client.
        return VelreRexApp.getInstance().networkComponent().authenticatorApi();
    }

    private Call buildAddVoucherRequest(HashMap<String, Object> body, Token token) {
        return authenticatedService.addVoucher(body);
    }

    private Call buildCheckoutCouponRequest(OrderRequest order, HashMap<String, Object> body, Token token) {
        // Sends both the order and the coupon body to addVoucherWithUser.
        return authenticatedService.addVoucherWithUser(order, body);
    }

    private Call buildDeliveryRequest(OrderRequest data, Token token) {
        // The draft path of placeOrder.
        return authenticatedService.createDraftOrder(data);
    }

    private Call buildCancelRequest(OrderRequest data, Token token) {
        // The final path of placeOrder, reached after the state info variation has been set.
        return authenticatedService.createOrder(data);
    }

    private Call buildDeliveryConditionRequest(Map<String, Object> body, List<String> englishTags, Token token) {
        return authenticatedService.getDeliveryConditions(body, englishTags);
    }

    private Call buildStoreRequest(Map<String, String> body, Token token) {
        return authenticatedService.getDeliveryOptions(body);
    }

    private Call buildInvoicesRequest(Token token) {
        return authenticatedService.getVatInvoices();
    }

    private Call buildLocationRequest(Map<String, Object> body, Token token) {
        return authenticatedService.getLocalCoords(body);
    }

    private Call buildVendorMenuRequest(Map<String, String> body, Token token) {
        return authenticatedService.getMenus(body);
    }

    private Call buildMyVouchersRequest(HashMap<String, Object> body, Token token) {
        return authenticatedService.getMyVouchers(body);
    }

    private Call buildOfferRequest(Map<String, Object> body, Token token) {
        // buildOfferRequest and buildRestaurantOfferRequest both call getGlobalOffer; only the
        // body differs.
        return authenticatedService.getGlobalOffer(body);
    }

    private Call buildRestaurantOfferRequest(Map<String, Object> body, Token token) {
        return authenticatedService.getGlobalOffer(body);
    }

    private Call buildApplicableCouponsRequest(OrderRequest order, HashMap<String, Object> params, Token token) {
        return authenticatedService.getApplicableCoupons(order, params);
    }

    private Single buildTorlaVioRequest(Map<String, String> params, Token token) {
        // Returns the RxJava Single from getModificationOptions rather than a Call, as
        // authenticate2 expects.
        return authenticatedService.getModificationOptions(params);
    }

    private Call buildPublicMessageRequest(String couponCode, Token token) {
        return authenticatedService.redeemCoupon(couponCode);
    }

    private Call buildReviewsRequest(int restaurantId, Map<String, String> body, Token token) {
        // restaurantId is stringified and sent apart from the paging map.
        return authenticatedService.getRestaurantReviews("" + restaurantId, body);
    }

    private Call buildHelpCenterRequest(HashMap<String, String> params, Token token) {
        return authenticatedService.getTicketTypes(params);
    }

    private Call buildSurveyRequest(Token token) {
        return authenticatedService.getUserProfileFields();
    }

    private Call buildPromoRequest(HashMap<String, Object> body, Token token) {
        // The endpoint that validateCode uses to check a code.
        return authenticatedService.createReferral(body);
    }

    public void fetchSurvey(ResultCallback<Survey> callback) {
        // Fetched from getUserProfileFields and parsed into Survey; answers go back through
        // submitSurveyAnswers.
        executeRequest(token -> buildSurveyRequest(token), callback);
    }

}
