/*
 * Declares the backend HTTP endpoints for Retrofit. Each method's annotation gives the verb and a
 * path relative to the base URL, and its parameters become path segments, query parameters or
 * request bodies. Almost every method returns a Call that the caller executes or enqueues, for
 * example with RestErrorCallbackAdapter, which turns failures into ApiException2. Response bodies
 * are converted into the named model types by the converter the Retrofit instance is built with.
 */
package app.network.api;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.PUT;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;
import io.reactivex.rxjava3.core.Single;
import okhttp3.ResponseBody;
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

import app.checkout.model.DeliveryOptionInfo;
import app.checkout.model.Locations;
import app.checkout.model.Menu2;
import app.checkout.model.OrderRequest;
import ticket.TicketModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;




public interface ApiService {

    /**
     * orderId fills the path segment and the other three values become query parameters. The
     * boolean is written as true or false in the URL.
     */
    @GET("orders/{order_id}")
    Call<Order> getOrder(@Path("order_id") int orderId, @Query("estimated_delivery_variation") String estimatedDeliveryVariation,
                         @Query("eta_increment_enabled") boolean etaIncrementEnabled, @Query("state_info_variation") String stateInfoVariation);

    /**
     * The only method here that returns Single instead of Call.
     */
    @GET("orders/modification_options")
    Single<TorlaVioDetails> getModificationOptions(@QueryMap() Map<String, String> map);

    /**
     * Both voucher-adding methods post to the same path. This one sends only query parameters,
     * while addVoucherWithUser also sends the order as the request body.
     */
    @POST("add_voucher")
    Call<AddVoucherResponse> addVoucher(@QueryMap HashMap<String, Object> map);

    @POST("add_voucher")
    Call<AddVoucherResponse> addVoucherWithUser(@Body OrderRequest orderRequest, @QueryMap HashMap<String, Object> map);

    @POST("voucher/redeem")
    Call<RedeemVoucherResponse> redeemVoucher(@Body HashMap<String, Object> userCancelRequest);

    /**
     * With encoded set to true, Retrofit puts the map's names and values into the URL exactly as
     * given, so callers must escape reserved characters themselves. The other encoded maps in this
     * interface follow the same rule.
     */
    @GET("offers/global_offer")
    Call<Offer> getGlobalOffer(@QueryMap(encoded = true) Map<String, Object> map);

    /**
     * The coupon text is inserted into the path and URL-encoded by Retrofit, because encoded is
     * not set on the Path annotation.
     */
    @POST("offers/redeem_coupon/{coupon}")
    Call<PublicMessage> redeemCoupon(@Path("coupon") String coupon);

    @GET("my_vouchers")
    Call<MyVouchersResponse> getMyVouchers(@QueryMap(encoded = true) HashMap<String, Object> map);

    @POST("order_applicable_coupons")
    Call<OrderApplicableCouponsResponse> getApplicableCoupons(@Body OrderRequest orderRequest,
                                                              @QueryMap HashMap<String, Object> map);

    @GET("orders/by_channel/{channel_id}")
    Call<Order> showOrderByChannelId(@Path("channel_id") String channelId);

    @GET("app_settings")
    Call<AppSettings> getAppSettings(@QueryMap(encoded = true) HashMap<String, Object> map);

    /**
     * This method, createUserTermsOfService, deleteReferral and registerTicket return ResponseBody rather
     * than a model type.
     */
    @PUT("user_profile_fields/batch_update")
    Call<ResponseBody> batchUpdateProfileFields(@Body Map<String, Object> map);

    @GET("user_profile_fields")
    Call<Survey> getUserProfileFields();

    /**
     * The restaurant id fills the path, and any extra options travel in the map, which must
     * already be encoded.
     */
    @GET("restaurants/{rest_id}/reviews")
    Call<List<RestaurantReview>> getRestaurantReviews(@Path("rest_id") String restId,
                                                      @QueryMap(encoded = true) Map<String, String> map);

    /**
     * createOrder and createDraftOrder post the same OrderRequest body to different paths, and
     * both return an Order.
     */
    @POST("orders")
    Call<Order> createOrder(@Body OrderRequest orderRequest);

    @POST("orders/draft")
    Call<Order> createDraftOrder(@Body OrderRequest orderRequest);

    @POST("user_terms_of_services")
    Call<ResponseBody> createUserTermsOfService(@Body HashMap<String, Object> userTermsOfService);

    @GET("locals/coords")
    Call<Locations> getLocalCoords(@QueryMap(encoded = true) Map<String, Object> map);

    @GET("orders")
    Call<List<Order>> getOrders();

    @GET("promotions/banner")
    Call<List<com.velrerex.android.web.v6.io.model.Promotion>> getPromotions(@QueryMap Map<String, Object> map);

    @GET("vat_invoices")
    Call<List<Invoice>> getVatInvoices();

    @POST("referrals")
    Call<PublicMessage> createReferral(@Body HashMap<String, Object> referral);

    /**
     * Takes no arguments and sends no body. The raw response is returned without parsing.
     */
    @DELETE("referrals")
    Call<ResponseBody> deleteReferral();

    @GET("tickets/ticket_type")
    Call<List<TicketModel>> getTicketTypes(@QueryMap(encoded = true) Map<String, String> map);

    @POST("tickets/register")
    Call<ResponseBody> registerTicket(@Body TicketRequest ticketRequest);

    @GET("delivery_conditions/delivery_options")
    Call<DeliveryOptionInfo> getDeliveryOptions(@QueryMap(encoded = true) Map<String, String> map);

    /**
     * The store types list is sent as a repeated parameter, so ["a", "b"] becomes
     * store_types[]=a&store_types[]=b. Because encoded is set, the bracketed name and the values
     * are added without escaping.
     */
    @GET("delivery_conditions/delivery_conditions_with_status")
    Call<DelivaryCondition> getDeliveryConditions(@QueryMap(encoded = true) Map<String, Object> map,
                                                  @Query(encoded = true, value = "store_types[]") List<String> storeTypes);


    /**
     * The leading slash makes Retrofit resolve this path from the host root of the base URL and
     * drop any path the base URL has. No other endpoint here starts with a slash.
     */
    @GET("/menuxp/v1/menus")
    Call<Menu2> getMenus(@QueryMap(encoded = true) Map<String, String> map);

    /** The legacy menu screens' menu of a branch (groups, items, products and modifiers as flat lists). */
    @GET("menus")
    Call<com.velrerex.android.web.v6.io.model.Menu> getBranchMenu(@Query("branch_id") int branchId);
}
