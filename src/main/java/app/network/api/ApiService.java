package app.network.api;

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

import app.checkout.model.Branch2;
import app.checkout.model.Locations;
import app.checkout.model.Menu2;
import app.checkout.model.OrderRequest;
import ticket.TicketModel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Call;

import te1.a_2;
import te1.b_2;
import te1.f_2;
import te1.o_2;
import te1.p_2;
import te1.s_2;
import te1.t_2;
import te1.u_2;



/**
 * Every path is relative except getMenus, whose path begins with a slash. Placeholders in braces,
 * such as {order_id}, are filled from the parameter annotated with the same name.
 */
public interface ApiService {

    @f_2("orders/{order_id}")
    Call<Order> getOrder(@s_2("order_id") int i, @t_2("estimated_delivery_variation") String str,
                         @t_2("eta_increment_enabled") boolean z, @t_2("state_info_variation") String str2);

    /**
     * The only method here that returns Single instead of Call.
     */
    @f_2("orders/modification_options")
    Single<TorlaVioDetails> getModificationOptions(@u_2() Map<String, String> map);

    /**
     * addVoucher and addVoucherWithUser share the "add_voucher" path; only the second also sends
     * an OrderRequest.
     */
    @o_2("add_voucher")
    Call<AddVoucherResponse> addVoucher(@u_2 HashMap<String, Object> map);

    @o_2("add_voucher")
    Call<AddVoucherResponse> addVoucherWithUser(@a_2 OrderRequest orderRequest, @u_2 HashMap<String, Object> map);

    @o_2("voucher/redeem")
    Call<RedeemVoucherResponse> redeemVoucher(@a_2 HashMap<String, Object> userCancelRequest);

    @f_2("offers/global_offer")
    Call<Offer> getGlobalOffer(@u_2(encoded = true) Map<String, Object> map);

    /**
     * The coupon code becomes part of the path itself.
     */
    @o_2("offers/redeem_coupon/{coupon}")
    Call<PublicMessage> redeemCoupon(@s_2("coupon") String str);

    @f_2("my_vouchers")
    Call<MyVouchersResponse> getMyVouchers(@u_2(encoded = true) HashMap<String, Object> map);

    @o_2("order_applicable_coupons")
    Call<OrderApplicableCouponsResponse> getApplicableCoupons(@a_2 OrderRequest orderRequest,
                                                              @u_2 HashMap<String, Object> map);

    @f_2("orders/by_channel/{channel_id}")
    Call<Order> showOrderByChannelId(@s_2("channel_id") String str);

    @f_2("app_settings")
    Call<AppSettings> getAppSettings(@u_2(encoded = true) HashMap<String, Object> map);

    /**
     * This method, createUserTermsOfService, deleteReferral and registerTicket return ResponseBody rather
     * than a model type.
     */
    @p_2("user_profile_fields/batch_update")
    Call<ResponseBody> batchUpdateProfileFields(@a_2 Map<String, Object> map);

    @f_2("user_profile_fields")
    Call<Survey> getUserProfileFields();

    @f_2("restaurants/{rest_id}/reviews")
    Call<List<RestaurantReview>> getRestaurantReviews(@s_2("rest_id") String str,
                                                      @u_2(encoded = true) Map<String, String> map);

    /**
     * createOrder and createDraftOrder take the same OrderRequest and differ only in path.
     */
    @o_2("orders")
    Call<Order> createOrder(@a_2 OrderRequest orderRequest);

    @o_2("orders/draft")
    Call<Order> createDraftOrder(@a_2 OrderRequest orderRequest);

    @o_2("user_terms_of_services")
    Call<ResponseBody> createUserTermsOfService(@a_2 HashMap<String, Object> userTermsOfService);

    @f_2("locals/coords")
    Call<Locations> getLocalCoords(@u_2(encoded = true) Map<String, Object> map);

    @f_2("vat_invoices")
    Call<List<Invoice>> getVatInvoices();

    @o_2("referrals")
    Call<PublicMessage> createReferral(@a_2 HashMap<String, Object> referral);

    @b_2("referrals")
    Call<ResponseBody> deleteReferral();

    @f_2("tickets/ticket_type")
    Call<List<TicketModel>> getTicketTypes(@u_2(encoded = true) Map<String, String> map);

    @o_2("tickets/register")
    Call<ResponseBody> registerTicket(@a_2 TicketRequest ticketRequest);

    @f_2("delivery_conditions/delivery_options")
    Call<Branch2> getDeliveryOptions(@u_2(encoded = true) Map<String, String> map);

    /**
     * The list is sent under the literal name "store_types[]", brackets included.
     */
    @f_2("delivery_conditions/delivery_conditions_with_status")
    Call<DelivaryCondition> getDeliveryConditions(@u_2(encoded = true) Map<String, Object> map,
                                                  @t_2(encoded = true, value = "store_types[]") List<String> list);


    @f_2("/menuxp/v1/menus")
    Call<Menu2> getMenus(@u_2(encoded = true) Map<String, String> map);
}
