// Stands in for the app's backend: a local HTTP server (JDK HttpServer) answering the app's Retrofit services from in-memory state.
package backend

import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.sun.net.httpserver.HttpExchange
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.Base64
import java.util.concurrent.Executors

/**
 * Serves the endpoints of the app's jobs (home vendor list, menu, basket, placing an order, order
 * tracking and history, the user, settings and country calls made at start, and the phone login:
 * a code sent to the number, verified for tokens that users/me reads). The app reaches
 * it through its base-URL setting (config.AppConfig: stored "base_url", else the api_base_url
 * string, http://127.0.0.1:8080/). Each server holds its own state, seeded from backend/seed.json.
 */
class BackendServer(private val state: BackendState = BackendState.fromResource()) {

    private var server: HttpServer? = null
    private lateinit var shapes: Shapes

    /** The base URL, with its trailing slash, once started. */
    var baseUrl: String = ""
        private set

    /** [token] is the access token of the Authorization header ("<type> <token>"), or "" without one. */
    private class Call(val method: String, val path: String, val query: Map<String, String>, val body: JsonObject, val match: List<String>, val token: String)

    private class Route(val method: String, pattern: String, val handle: (Call) -> Any) {
        val regex = Regex("^/" + pattern.replace(Regex("\\{[a-z_]+\\}"), "([^/]+)") + "/?$")
    }

    private val routes = listOf(
        // start of the app: VelrerexService.listCountries, VelrerexUserService.me, VelrerexAppService.settings / ApiService.getAppSettings
        Route("GET", "countries") { state.countries },
        Route("GET", "users/me") { c -> userJson(state.userFor(c.token)) },
        Route("PUT", "users/me") { c -> updateUser(state.userFor(c.token), c.body) },
        Route("GET", "app_settings") { c -> state.appSettingsFor(c.token) },
        // the terms gate (ApproveTOSDialogFragment): ApiService.createUserTermsOfService records that the caller accepts the current
        // terms of app_settings' terms_of_service (a copy mailed to "email" when given); app_settings then answers user_agreed
        Route("POST", "user_terms_of_services") { c -> state.acceptTerms(c.token, c.body.str("email")) },
        // login: VelrerexService.listCountryCodes (HsCountryCodes); VelrerexRegistrationService register (HsVerificationRegister ->
        // HsVerificationRegistrationResult), unregister / resendSms / retryCall (HsVerificationId); VelrerexVerificationService
        // verify (HsVerify -> HsVerifyResult), refresh (HsRefresh -> HsRefreshResult). The codes sent are read through BackendState.verificationCode.
        Route("GET", "countries/dialling_codes") { _ -> state.countries.map { shapes.countryCodes(it.asJsonObject) } },
        Route("POST", "verification/register") { c -> obj("new_user" to state.registerPhone(c.body).newUser) },
        Route("DELETE", "verification/register") { c -> state.unregisterPhone(c.body); Unit },
        Route("POST", "verification/resend_sms") { c -> state.resendCode(c.body); Unit },
        Route("POST", "verification/retry_call") { c -> state.resendCode(c.body); Unit },
        Route("POST", "verification/verify") { c -> state.verify(c.body).let { (tokens, newUser) -> shapes.tokens(tokens, newUser) } },
        Route("POST", "verification/refresh") { c -> shapes.tokens(state.refresh(c.body.str("refresh_token")), null) },
        // MainViewModel.getAppUpdateInfo: HsAppService.update (HsAppUpdateInfo), from the caller's build_number and the seed's app_release
        Route("POST", "app/app_update") { c -> appUpdate(c.body.str("build_number").toIntOrNull() ?: 0) },
        // home: VelrerexService.listHomeModules, VelrerexVendorService.getVendors / getVendorsSearch / getVendor
        Route("GET", "home_modules") { shapes.homeModules() },
        Route("POST", "vendors") { c -> vendorPage(c) },
        Route("POST", "vendors/search") { c -> vendorPage(c) },
        // a chain's branches, the franchise-grouped search's branches sheet: VelrerexVendorService.getVendorBranches (HsPage with HsBrand)
        Route("POST", "api/v1/brands/{id}/vendors") { c -> brandPage(c) },
        // the home's segments: VelrerexService.homeCuisines (HsCuisineList), the kitchens of the restaurants that deliver to the
        // point (each a search of the listing by its name), and swimlanesV3 (HsSwimlaneV3), one swimlane of those restaurants, nearest first
        Route("GET", "home_cuisines") { c -> obj("cuisines" to homeRestaurants(c.double("latitude"), c.double("longitude"))
            .flatMap { it.first.arr("kitchens").map { k -> k.asString } }.distinct().map { k ->
                obj("id" to state.kitchenId(k), "name" to k, "slug" to k.lowercase(), "image_url" to "${baseUrl}images/kitchen-${state.kitchenId(k)}.png") }) },
        Route("POST", "api/v3/swimlanes") { c ->
            val at = c.body.get("location").obj()
            val near = homeRestaurants(at.get("latitude")?.asDouble ?: throw ApiError(422, "location_missing", "location is required"), at.get("longitude").asDouble)
            obj("request_id" to "swimlanes-${c.body.str("config")}", "swimlanes" to if (near.isEmpty()) emptyList() else listOf(obj("id" to "near-you",
                "headline" to "Restaurants near you", "vendors" to near.map { (v, km) -> shapes.vendor(v, km) }, "recommendation_strategy" to "distance",
                "layout" to null, "swimlane_type" to "vendor", "ranking" to 1, "sub_headline" to "Delivering to you", "content_type" to "vendors",
                "sorting_strategy" to "distance", "template" to "default", "custom_strategy" to "", "background_color" to "#FFFFFF")))
        },
        // the listing's filter bar: VelrerexVendorService.getVendorsListOptionsV2; its cuisine pill holds the kitchens of the listed
        // vendors, keyed by the kitchen ids that vendors' "filter_options" filters name
        Route("POST", "listing-options") { c ->
            val location = c.body.get("location").obj()
            val kitchens = state.searchVendors(null, location.get("latitude")?.asDouble, location.get("longitude")?.asDouble,
                c.body.get("home_module_id")?.takeIf { !it.isJsonNull }?.asInt).flatMap { it.first.arr("kitchens").map { k -> k.asString } }.distinct()
            obj("filters" to emptyList<String>(), "sorts" to emptyList<String>(), "exposed_options" to listOf(obj("type" to "kitchens_bottom_sheet",
                "payload" to obj("key" to "kitchens", "name" to "Cuisines", "data" to kitchens.map { obj("key" to state.kitchenId(it).toString(), "name" to it) }))))
        },
        // (the order history's reorder asks for the vendor by its order's branch id)
        Route("GET", "vendors/{id}") { c -> state.vendorByBranch(c.match[0]).let { shapes.vendor(it, distance(it, c)) } },
        // menu: VelrerexService.menu, ApiService.getMenus
        Route("GET", "menus") { c -> shapes.menu(state.vendorByBranch(c.query["branch_id"].orEmpty())) },
        Route("GET", "menuxp/v1/menus") { c -> shapes.menu(state.vendorByBranch(c.query["branch_id"] ?: c.query["vendor_id"].orEmpty())) },
        // the menu's delivery time: VelrerexOrderService.getTimeEstimation (HsTimeEstimationResponse), before cart/{id}
        Route("POST", "cart/estimations") { c -> state.vendorByBranch(c.body.str("branch_id")).let { v ->
            obj("promised_delivery_time" to obj("value" to "${v.get("eta_min").asInt}-${v.get("eta_max").asInt}", "unit" to "min")) } },
        // basket: IxsaviaApi / QcIxsaviaApi getCart, updateCart
        Route("GET", "cart/{id}") { c -> shapes.cart(state.cart(c.match[0]), "REGULAR") },
        Route("POST", "cart/{id}") { c -> shapes.cart(state.updateCart(c.match[0], c.body), c.body.str("target_audience").ifBlank { "REGULAR" }) },
        Route("GET", "v1/cart/{id}") { c -> shapes.cart(state.cart(c.match[0]), "REGULAR") },
        Route("POST", "v1/cart/{id}") { c -> shapes.cart(state.updateCart(c.match[0], c.body), c.body.str("target_audience").ifBlank { "REGULAR" }) },
        // orders: VelrerexOrderService postOrderDraft, postOrder, showOrder, showOrderByChannelId, listOrders, cancelOrder; ApiService createOrder, getOrder
        Route("POST", "orders/draft") { c -> shapes.order(state.placeOrder(c.body, store = false)) },
        // Dallevia's order (VelrerexOrderService.postOrderAnything, HsCreateAnythingOrder): its body names a "type" (package_delivery, shop_delivery)
        Route("POST", "orders") { c -> shapes.order(if (c.body.has("type")) state.placeAnythingOrder(c.body) else state.placeOrder(c.body, store = true)) },
        Route("GET", "orders") { _ -> state.orders.values.reversed().map { shapes.order(it) } },
        // live orders on the home screen: VelrerexService.orderRecent, HsOrderTrackingService.recentOrders
        Route("GET", "orders/recent") { _ -> obj("orders" to state.liveOrders().map { shapes.homeOrder(it) }) },
        Route("GET", "tracking/api/v1/recent-orders") { _ -> obj("data" to obj("attributes" to state.liveOrders().map { shapes.homeOrder(it) })) },
        // order tracking: HsOrderTrackingService.trackingService / trackingServiceV2 (HsNewTrackingServiceResponse), include=delivery,settings,rider[,delay_banner]
        Route("GET", "tracking/api/v1/orders/{id}") { c -> shapes.tracking(state.order(c.match[0]), c.query["include"].orEmpty().split(',')) },
        Route("GET", "tracking/api/v2/orders/{id}") { c -> shapes.tracking(state.order(c.match[0]), c.query["include"].orEmpty().split(',')) },
        // the chat SDK's push token registration (ChatHttpService, at api/v1/ when its UrlBuilder.hostOverride names this server), kept by chat user
        Route("POST", "api/v1/users/{id}/push-tokens") { c ->
            if (c.body.str("token").isBlank()) throw ApiError(422, "token_missing", "token is required")
            state.chatPushTokens.getOrPut(c.match[0]) { java.util.concurrent.ConcurrentHashMap.newKeySet() }.add(c.body.str("token")); Unit
        },
        Route("GET", "orders/by_channel/{id}") { c -> shapes.order(state.pollOrder(c.match[0])) },
        Route("PUT", "orders/{id}/cancel") { c -> state.cancelOrder(c.match[0]); Unit },
        Route("GET", "orders/active_check") { _ -> obj("allow_order" to state.liveOrders().isEmpty()) },
        // reorder from the order history: VelrerexOrderService.getOrderForReorder (a JSON:API reorderOrders with its branch and
        // items included) for order_id: a line is available again while its vendor is open, its item is still on the menu and the
        // item's seeded stock (if any) covers it beside what the orders not cancelled took; the other lines come as unavailItems
        Route("GET", "orders/reorder") { c ->
            val o = state.order(c.query["order_id"].orEmpty()); val v = o.vendor
            val menu = state.menuEntries(v).associateBy { it.id }
            val taken = { id: String -> state.orders.values.filter { !it.cancelled }.sumOf { it.lines.filter { l -> l.entry.id == id }.sumOf { l -> l.count } } }
            val again = { l: OrderLine -> v.str("status") == "open" && menu[l.entry.id]?.item?.let { !it.has("stock") || taken(l.entry.id) + l.count <= it.get("stock").asInt } == true }
            val mod = { g: JsonObject, m: JsonObject, i: Int -> obj("id" to m.str("id").toLong(), "name" to m.str("name"), "modifier_group_id" to g.str("id").toLong(),
                "price" to m.get("price").asDouble, "weight" to i, "enabled" to true) }
            val item = { i: Int, l: OrderLine -> (menu[l.entry.id] ?: l.entry).let { e -> val groups = e.item.arr("modifier_groups").map { it.asJsonObject }
                obj("type" to "reorderOrderItems", "id" to "${o.id}-${i + 1}", "attributes" to obj("count" to l.count, "total_cost" to l.total,
                    "menuitem_id" to e.id.toLong(), "orderitem_link_modifiers" to l.modifiers.map { obj("modifier_id" to it.str("id").toLong()) },
                    "menuitem" to obj("name" to e.item.str("name"), "price" to e.price, "calories" to (e.item.get("calories")?.asInt ?: -1),
                        "modifier_group_ids" to groups.map { it.str("id").toLong() }, "modifier_groups" to groups.map { g -> obj("id" to g.str("id").toLong(),
                            "weight" to 0, "min_option" to g.get("min").asInt, "max_option" to g.get("max").asInt, "name" to g.str("name"),
                            "modifier_ids" to g.arr("modifiers").map { it.asJsonObject.str("id").toLong() },
                            "modifiers" to g.arr("modifiers").mapIndexed { j, m -> mod(g, m.asJsonObject, j) }) }))) } }
            val items = o.lines.mapIndexed { i, l -> item(i, l) to again(l) }
            val local = shapes.local(v.str("local_id")); val n = { k: String -> local.str(k).toLongOrNull() ?: 0L }
            val branch = obj("type" to "reorderVendors", "id" to v.str("branch_id"), "attributes" to obj("pickup" to false, "restaurant_id" to v.get("id").asLong,
                "enabled" to true, "accept_credit_card" to true, "accept_cash_on_delivery" to true, "fast_delivery" to (v.get("eta_max").asInt <= 30),
                "restaurant" to shapes.restaurant(v).apply { arr("kitchens").forEach { it.asJsonObject.addProperty("id", it.asJsonObject.str("id").toLong()) } },
                "local" to obj("id" to n("id"), "city_id" to n("city_id"), "name" to local.str("name"), "name_en" to local.str("name_en"), "country_id" to n("country_id"))))
            val ids = { ok: Boolean -> obj("data" to items.filter { it.second == ok }.map { obj("type" to "reorderOrderItems", "id" to it.first.str("id")) }) }
            obj("data" to obj("type" to "reorderOrders", "id" to o.id, "attributes" to obj("delivery_option" to 1), "relationships" to obj(
                "branch" to obj("data" to obj("type" to "reorderVendors", "id" to v.str("branch_id"))), "availItems" to ids(true), "unavailItems" to ids(false))),
                "included" to listOf(branch) + items.map { it.first })
        },
        Route("GET", "orders/{id}") { c -> shapes.order(state.pollOrder(c.match[0])) },
        // addresses: VelrerexAddressService
        Route("GET", "specific_addresses") { c ->
            val type = c.query["specific_type"].orEmpty()
            state.addresses.values.filter { type.isEmpty() || type == "all" || it.str("specific_type") == type || state.addresses.values.none { a -> a.str("specific_type") == type } }
                .map { shapes.address(it) }
        },
        Route("POST", "specific_addresses") { c -> shapes.address(state.addAddress(c.body)) },
        Route("PUT", "specific_addresses/{id}") { c -> shapes.address(state.updateAddress(c.match[0], c.body)) },
        Route("DELETE", "specific_addresses/{id}") { c -> state.deleteAddress(c.match[0]); Unit },
        Route("GET", "api/v1/addresses") { _ -> state.addresses.values.map { shapes.addressV1(it) } },
        Route("POST", "api/v1/addresses") { c -> shapes.addressV1(state.addAddress(c.body)) },
        Route("PUT", "api/v1/addresses/{id}") { c -> shapes.addressV1(state.updateAddress(c.match[0], c.body)) },
        Route("DELETE", "api/v1/addresses/{id}") { c -> state.deleteAddress(c.match[0]); Unit },
        // on-site survey (More tab): ApiService.getUserProfileFields (Survey), batchUpdateProfileFields {"answers":[{id, value}]}, kept on the user
        Route("GET", "user_profile_fields") { _ -> obj("profile_fields" to state.profileFields) },
        Route("PUT", "user_profile_fields/batch_update") { c -> state.userFor(c.token).apply { add("profile_answers", c.body.arr("answers")); addProperty("need_survey", false) }
            .let { obj("profile_answers" to it.get("profile_answers")) } },
        // vouchers: VelrerexCouponService
        Route("GET", "my_vouchers") { c ->
            val expired = c.query["scenario"] == "expired"
            obj("coupons" to state.vouchers.values.filter { shapes.isExpired(it) == expired }.map { shapes.coupon(it) },
                "pagination" to obj("total_pages" to 1, "current_page" to (c.query["page"]?.toIntOrNull() ?: 1)))
        },
        Route("POST", "add_voucher") { c -> voucher(c).let { obj("message" to "${it.str("title")} applied", "applicable" to true, "type" to shapes.coupon(it).str("coupon_type")) } },
        Route("POST", "voucher/redeem") { c -> voucher(c).let { obj("message" to "${it.str("code")} is in your vouchers") } },
        // the checkout's coupon picker: ApiService.getApplicableCoupons (OrderApplicableCouponsResponse) for the order of the body: the
        // caller's vouchers that have not expired, each applicable when the order's items (priced from the vendor's menu) reach its minimum
        Route("POST", "order_applicable_coupons") { c ->
            val vendor = state.vendorByBranch(c.body.str("branch_id"))
            val subtotal = c.body.arr("orderitems").sumOf { e -> val o = e.asJsonObject; val entry = state.menuEntry(vendor, o.str("menuitem_id"))
                val ids = o.arr("orderitem_link_modifiers").map { if (it.isJsonObject) it.asJsonObject.str("modifier_id") else it.asString.removeSuffix(".0") }
                OrderLine(entry, o.get("count")?.asInt ?: 0, entry.modifiers().filter { it.str("id") in ids }, "").total }
            val coupons = state.vouchers.values.filterNot { shapes.isExpired(it) }
                .map { v -> shapes.coupon(v).apply { addProperty("applicable", subtotal >= v.get("minimum_amount").asDouble) } }
            obj("coupons" to coupons, "pagination" to obj("total_count" to coupons.size, "total_pages" to 1, "current_page" to (c.query["page"]?.toIntOrNull() ?: 1)))
        },
        // payment: VelrerexPaymentService.listPaymentMethods (HsPaymentMethodList)
        Route("GET", "payment_methods") { c -> shapes.paymentMethods(state.paymentMethodsFor(c.query["branch_id"], c.query["order_id"])) },
        // adding a card (AddCreditCardActivity): VelrerexPaymentService.paymentGateway (HsPaymentGateway) names the seeded card method's gateway when
        // the app supports it; VelrerexCreditCardService.processPaymentResponse saves the tokenized card, verifyCheckoutCard verifies it
        Route("GET", "payment_gateway") { c -> state.cardGateway(c.query["method"], c.query["supported_gateways[]"]).let { obj("type" to it.str("gateway"), "credential" to obj("public_key" to it.str("public_key"))) } },
        Route("POST", "credit_cards/process_token_response") { c -> obj("card_id" to state.addCard(c.body).str("id")) },
        Route("GET", "credit_cards/{id}/verification") { c -> state.verifyCard(c.match[0]).let { obj("id" to it.str("id"), "status" to it.str("status"), "redirection" to false) } },
        // rewards: HsRewardsService.getTotalRewardPoints
        Route("GET", "api/v2/loyalty/customer_rp") { _ -> shapes.rewardPoints() },
        // the rewards game's profile: HsRewardsService.getGameProfile (GameProfile), read by ChallengesBannerViewModel
        Route("GET", "api/v1/loyalty/games/{id}/profile") { c -> shapes.gameProfile(c.match[0]) },
        // H+ plans: VelreRexSubscriptionService.getSubscriptionPlansV2 (PlanSet), read by HPlusPlansFragment through SubscriptionSignUpViewModel.loadPlans
        Route("GET", "subscription/v1/plan-set") { c -> shapes.planSet(c.double("user_latitude"), c.double("user_longitude")) },
        // the caller's H+ subscription: VelreRexSubscriptionService.getSubscriptionStatus / getSubscriptionDetail (HsSubscription), 404 without one
        Route("GET", "subscription/v1/subscriptions") { c -> shapes.subscription(state.subscriptionOf(state.userFor(c.token))) },
        Route("GET", "subscription/v1/subscriptions/detail") { c -> shapes.subscription(state.subscriptionOf(state.userFor(c.token))) },
        // cancelling H+ and resuming it (ManageSubscriptionActivity): VelreRexSubscriptionService.updateRenewStatus (HsRenewStatusRequest) turns the
        // caller's renewal off or on; the plan keeps its end date, and the subscription is answered as the next status fetch shows it
        Route("PUT", "subscription/v1/subscriptions/renew_status") { c ->
            val renew = c.body.get("data").obj().get("attributes").obj().get("auto_renew")?.takeIf { it.isJsonPrimitive && it.asJsonPrimitive.isBoolean }
                ?: throw ApiError(422, "auto_renew_missing", "auto_renew is required")
            shapes.subscription(state.setAutoRenew(state.userFor(c.token), renew.asBoolean))
        },
        // H+ checkout: VelreRexSubscriptionService.initializeSubscription (HsSubscriptionInitializationRequest) opens a payment for the plan, priced as
        // plan-set prices it at the body's place, answered as a DRAFT HsSubscription whose payment_id PaymentActivity takes (no H+ voucher exists);
        // that payment's VelrerexPaymentService status (HsPaymentStatus), payment_method (HsDefaultPaymentMethod), payment_methods and process
        Route("POST", "subscription/v1/subscriptions/initialize") { c ->
            val rel = c.body.get("data").obj().get("relationships").obj()
            val plan = rel.get("plan").obj().get("data").obj()
            val at = { k: String -> plan.get(k)?.takeIf { !it.isJsonNull }?.asDouble ?: throw ApiError(422, "${k}_missing", "$k is required") }
            val coupon = rel.get("subscriptionDiscounts").obj().get("data").obj().str("coupon")
            if (coupon.isNotBlank()) throw ApiError(422, "invalid_coupon", "The code $coupon is not valid for H+")
            val priced = shapes.planSet(at("user_latitude"), at("user_longitude")).arr("included").map { it.asJsonObject }
                .firstOrNull { it.str("id") == plan.str("id") } ?: throw ApiError(422, "plan_not_found", "No plan ${plan.str("id")}")
            val price = priced.get("attributes").obj()
            shapes.draftSubscription(state.openPayment(state.userFor(c.token), priced, price.str("price").toDouble(), price.str("currency")))
        },
        Route("GET", "api/v2/external/payments/{id}/status") { c -> state.payment(state.userFor(c.token), c.match[0]).let { shapes.paymentStatus(it, state.pollPayment(it)) } },
        Route("GET", "api/v2/external/payments/{id}/payment_method") { c -> shapes.defaultPaymentMethod(state.payment(state.userFor(c.token), c.match[0])) },
        Route("GET", "api/v2/external/payments/{id}/payment_methods") { c ->
            state.userFor(c.token).let { u -> shapes.externalPaymentMethods(state.payment(u, c.match[0]), state.wallets[u.str("id")]) }
        },
        Route("POST", "api/v2/external/payments/{id}/process") { c ->
            state.payment(state.userFor(c.token), c.match[0]).let { p -> shapes.paymentStatus(state.pay(p, c.body.str("payment_method"), c.body.str("id")), p.step) }
        },
        // joker: HsJokerService.offer / vendors (JokerOfferManager.refresh, loadVendors)
        Route("GET", "joker/api/v1/offer") { c -> shapes.jokerOffer(state.jokerOfferAt(c.double("lat"), c.double("lon"))) },
        Route("GET", "joker/api/v1/offer/{id}/vendors") { c ->
            shapes.jokerVendors(state.jokerVendors(c.match[0].toIntOrNull() ?: throw ApiError(404, "offer_not_found", "No offer ${c.match[0]}"), c.double("lat"), c.double("lon")))
        },
        // wallet: VelrerexService.walletStatus (HsWallet), walletHistory (HsWalletHistory), for the caller's user
        Route("GET", "wallet/status") { c -> shapes.walletStatus(state.walletOf(state.userFor(c.token))) },
        Route("GET", "wallets/{id}") { c ->
            state.walletHistory(state.userFor(c.token), c.match[0], c.query["old_transaction_only"] == "true").let { (w, shown) -> shapes.walletHistory(w, shown) }
        },
        // VAT invoices: VelrerexPaymentService.getInvoices (a JSON:API list of HsInvoice), one per placed order not cancelled, newest first, 10 a page
        Route("GET", "api/v3/vat_invoices") { c ->
            val page = c.query["page"]?.toIntOrNull()?.coerceAtLeast(1) ?: 1
            val all = state.orders.values.filter { !it.cancelled }.reversed()
            val link = { p: Int -> "${baseUrl}api/v3/vat_invoices?page=$p" }
            obj("data" to all.drop((page - 1) * 10).take(10).map { o -> obj("type" to "vat_invoice", "id" to o.id, "attributes" to obj(
                "related_to_type" to "order", "date_of_invoice" to o.createdAt, "invoice_url" to "${baseUrl}invoices/${o.id}.pdf",
                "reference_id" to o.id, "reference_type" to "order",
                "vat_message" to "${o.vendor.str("name")}: ${BackendState.money(o.total)} KWD, VAT included")) },
                "links" to obj("self" to link(page), "next" to if (all.size > page * 10) link(page + 1) else null))
        },
        // order help topics: ApiService.getTicketTypes (TicketModel list) for type=Order&id=<order>: top topics (parent_type 0), and
        // under "Missing or wrong items" (type_id 1) one topic per line of the order; "My order is late" offers writing a ticket (create_ticket)
        Route("GET", "tickets/ticket_type") { c ->
            if (c.query["type"] != "Order") throw ApiError(422, "type_invalid", "Only order topics are served")
            val o = state.order(c.query["id"].orEmpty())
            val topic = { id: String, type: Int, parent: Int, relation: String, title: String, description: String -> obj(
                "id" to id, "type_id" to type, "parent_type" to parent, "relation" to relation, "code" to id, "title" to title,
                "subtitle" to description, "description" to description, "has_children" to (relation == "PARENT"), "actions" to emptyList<Any>(), "images" to emptyList<Any>()) }
            listOf(topic("missing", 1, 0, "PARENT", "Missing or wrong items", "Tell us which item of order #${o.id} was missing or wrong"),
                topic("late", 2, 0, "SINGLE", "My order is late", "Order #${o.id} from ${o.vendor.str("name")}")
                    .apply { add("actions", jsonArray(listOf(obj("action" to "create_ticket", "label" to "Write to us", "primary" to true)))) },
                topic("charges", 3, 0, "SINGLE", "Payment and charges", "You were charged ${BackendState.money(o.total)} KWD for order #${o.id}")) +
                o.lines.mapIndexed { i, l -> topic("missing-${i + 1}", 100 + i, 1, "CHILD", "${l.entry.item.str("name")} x${l.count}", "${l.entry.item.str("name")} was missing or wrong") }
        },
        // a ticket sent from an order's help topic: ApiService.registerTicket (TicketRequest), kept in state.tickets; one without a topic
        // code, or a "create" without text, is answered {"error":{"params":...}}, the form TicketPresenter / HelpActionPresenter show
        Route("POST", "tickets/register") { c ->
            fun refuse(params: String): Nothing = throw object : ApiError(422, "ticket_invalid", params) { override fun body() = obj("error" to obj("params" to params)) }
            val me = state.userFor(c.token); val code = c.body.str("code"); val content = c.body.str("content").trim()
            if (code.isBlank()) refuse("Choose what your ticket is about")
            if (c.body.str("ticket_action") == "create" && content.isEmpty()) refuse("Tell us what happened")
            val orderId = c.body.str("id").takeIf { it.isNotBlank() }?.also { state.order(it) }
            obj("id" to state.tickets.size + 1, "user_id" to me.str("id"), "type" to c.body.str("type"), "order_id" to orderId, "code" to code,
                "ticket_action" to c.body.str("ticket_action"), "content" to content).also { state.tickets += it }
        },
        // an order's support history (HsOrderHelpCenterService.getSupportHistory, HsSupportHistory): the tickets the caller sent about it
        Route("GET", "order-help-center/api/v1/orders/{id}/support-history") { c ->
            val me = state.userFor(c.token); val o = state.order(c.match[0])
            val contacts = state.tickets.filter { it.str("order_id") == o.id.toString() && it.str("user_id") == me.str("id") }.map { t ->
                obj("ticket_no_label" to "Ticket number", "ticket_no" to t.str("id"), "reason_label" to "Reason", "reason" to t.str("code")) }
            obj("data" to obj("type" to "support_history", "id" to o.id.toString(), "attributes" to obj("customer_initiated_contacts" to contacts)))
        },
        // service feedback of a delivered order (the service_feedbacks deep link's sheet): VelrerexService.serviceFeedbackV3
        // (HsServiceFeedbackV3), a vendor step and a rider step rated 1 to 5; not asked before delivery nor once given.
        // postServiceFeedbackV3 (HsServiceFeedbackRequestV3) keeps the ratings, each naming one of the order's steps
        Route("GET", "api/v3/service_feedbacks/{id}") { c ->
            val o = state.order(c.match[0])
            if (o.cancelled || o.state < BackendState.STATES.size - 1) throw ApiError(422, "order_not_delivered", "Order ${o.id} is not delivered yet")
            if (o.id in state.feedbacks) throw ApiError(422, "feedback_given", "Order ${o.id} is rated already")
            serviceFeedback(o)
        },
        Route("POST", "api/v3/service_feedbacks/{id}") { c ->
            val o = state.order(c.match[0])
            val values = c.body.arr("rating_values").map { it.obj() }
            if (values.isEmpty() || values.any { it.str("step_id") !in listOf("vendor-${o.id}", "rider-${o.id}") || (it.get("value")?.takeIf { v -> !v.isJsonNull }?.asInt ?: 1) !in 1..5 })
                throw ApiError(422, "rating_invalid", "Rate the steps of order ${o.id} from 1 to 5")
            state.feedbacks[o.id] = obj(*values.map { it.str("step_id") to it.get("value") }.toTypedArray()); Unit
        },
        // the home's last-order rating (MainViewModel.fetchServiceFeedback): VelrerexService.serviceFeedbackListV3, the delivered orders not rated yet.
        // The tipping sheet after it (ZendaTecViewModel, PostOrderFenveLixViewModel): HsRiderService.getZendaTecInfoByOrderId (HsZendaTecWidgetInfo)
        // for a delivered order not tipped yet, amounts up to the order's total; submitPostOrderTip keeps the tip and opens its payment (its id answered)
        Route("GET", "api/v3/service_feedbacks") { _ ->
            obj("data" to state.orders.values.filter { !it.cancelled && it.state == BackendState.STATES.size - 1 && it.id !in state.feedbacks }.map { serviceFeedback(it) })
        },
        Route("GET", "api/v2/order/tips/settings") { c ->
            val o = tippable(state.order(c.query["filter[order_id]"].orEmpty()))
            val most = maxOf(1, o.total.toInt())
            obj("data" to obj("type" to "rider_tip_settings", "id" to o.id, "attributes" to obj("title" to "Tip your rider",
                "subtitle" to "Your order from ${o.vendor.str("name")} was delivered", "suggested_amounts" to listOf(1, 2, 3).filter { it <= most },
                "custom_tip" to obj("min_limit" to 1, "max_limit" to most),
                "info_popup" to obj("title" to "Rider tips", "description" to "The whole tip goes to your rider", "items" to emptyList<String>()))))
        },
        Route("POST", "api/v2/orders/{id}/rider_tips") { c ->
            val o = tippable(state.order(c.match[0]))
            val amount = c.body.get("data").obj().get("attributes").obj().get("amount")?.takeIf { !it.isJsonNull }?.asDouble ?: 0.0
            if (amount < 1 || amount > maxOf(1, o.total.toInt())) throw ApiError(422, "tip_invalid", "Tip between 1 and ${maxOf(1, o.total.toInt())}")
            val p = state.openPayment(state.userFor(c.token), obj("id" to "tip-${o.id}", "attributes" to obj("title" to "rider tip for order #${o.id}")),
                amount, state.countryOfLocal(o.vendor.str("local_id"))?.str("currency_code") ?: "KWD")
            state.riderTips[o.id] = amount
            obj("data" to obj("type" to "rider_tip", "id" to p.id, "attributes" to obj("id" to p.id)))
        },
        // help center: VelrerexService.globalHelpCenterInfo (HsGlobalHelpCenterInfo), whose iframe_url is the page GET help_center (see handle)
        Route("GET", "global_help_center/info") { c ->
            val country = c.query["country_code"]?.takeIf { it.isNotBlank() }
            if (country != null && state.countries.none { it.asJsonObject.str("code2").equals(country, ignoreCase = true) }) throw ApiError(422, "country_not_found", "No country $country")
            val orderId = c.query["order_id"]?.toIntOrNull()?.takeIf { it > 0 }?.toString()?.also { state.order(it) }
            shapes.helpCenterInfo(c.query["case_id"], country, orderId)
        },
        // restaurant reviews: ApiService.getRestaurantReviews (RestaurantReview list) of the vendor's seeded reviews, newest first,
        // count of them after the review last_id (the last one the app holds)
        Route("GET", "restaurants/{id}/reviews") { c ->
            val v = state.vendor(c.match[0])
            val all = v.arr("reviews").map { it.asJsonObject }.sortedByDescending { it.get("created_at").asLong }
            val from = c.query["last_id"]?.let { id -> all.indexOfFirst { it.str("id") == id } + 1 } ?: 0
            all.drop(from).take(c.query["count"]?.toIntOrNull() ?: 20).map { r ->
                r.deepCopy().apply { addProperty("restaurant_id", v.get("id").asInt); addProperty("branch_id", v.str("branch_id").toInt()) } }
        },
        // offers tab: VelrerexVendorService.getOffers (HsVendor.Offer list), RetrofitVendorService.getPromotions
        Route("GET", "promotions/banner") { c ->
            if (c.query["placement"].isNullOrBlank()) throw ApiError(422, "placement_missing", "placement is required")
            state.offersNear(c.query["lat"]?.toDoubleOrNull(), c.query["lng"]?.toDoubleOrNull(), c.query["home_module_id"]?.toIntOrNull()).map { (o, v) -> shapes.offer(o, v) }
        },
        // delivery options of a branch: VelrerexService.listDeliveryOptions (HsDeliveryOptionList), ApiService.getDeliveryOptions (DeliveryOptionInfo)
        // the menu's delivery (MenuGroupViewModel.loadDeliveryCondition): ApiService.getDeliveryConditions (DelivaryCondition)
        Route("GET", "delivery_conditions/delivery_conditions_with_status") { c ->
            shapes.deliveryConditions(c.double("latitude"), c.double("longitude"), c.query["restaurant_id"], c.query["show_no_delivery_branches"] == "true")
        },
        // the area at a point: ApiClient.fetchNearbyInfo (Locations; new address), VelrerexService.locationInfo (HsLocationInfo)
        Route("GET", "locals/coords") { c -> shapes.localsAt(c.double("lat"), c.double("lng")) },
        Route("GET", "delivery_conditions/delivery_options") { c -> shapes.deliveryOptions(state.vendorByBranch(c.query["branch_id"].orEmpty())) },
        // VelrerexOrderService payment_processing_status of an order
        Route("GET", "orders/{id}/payment_processing_status") { c -> shapes.paymentProcessingStatus(state.order(c.match[0])) },
        // the legacy referral screen: HsReferralService.getReferrals (JSON:API HsReferralResponse) from app_settings' referral_program;
        // the program's display_* counts where it has them, else none earned yet
        Route("GET", "api/v2/referrals") { _ ->
            val p = state.appSettings.get("referral_program")?.takeIf { it.isJsonObject }?.asJsonObject ?: throw ApiError(404, "referral_not_found", "No referral program")
            val n = { k: String -> p.str(k).ifBlank { "0" } }
            obj("data" to obj("type" to "referrals", "id" to p.str("referral_code"), "attributes" to obj(
                "display_referrer_total_earnings" to n("display_referrer_total_earnings"), "display_referrer_potential_earnings" to n("display_referrer_potential_earnings"),
                "display_referrer_total_successful_invites" to n("display_referrer_total_successful_invites"), "title" to p.str("title"), "description" to p.str("description"),
                "display_referrer_fees_count" to n("display_referrer_fees_count"), "display_referrer_amount" to n("display_referrer_amount"),
                "display_referrer_eligibility_limit" to n("display_referrer_eligibility_limit"), "eligible_to_refer" to (p.get("eligible")?.takeIf { !it.isJsonNull }?.asBoolean ?: false),
                "referral_code" to p.str("referral_code"), "share_message" to p.str("share_message"), "terms" to obj("title" to p.str("title"), "data" to emptyList<Any>()))))
        },
        // a friend's code entered on the add-referral screen: VelrerexService.postReferral (HsPostReferral -> HsMessage); while
        // app_settings' referral_program is enabled the code must be another user's referral_code; the caller keeps it as referred_by.
        // Refusals carry "message", which the legacy screen (ApiService.createReferral, read by ErrorParser) shows
        Route("POST", "referrals") { c ->
            val me = state.userFor(c.token); val code = c.body.str("code")
            val p = state.appSettings.get("referral_program")?.takeIf { it.isJsonObject }?.asJsonObject
            if (p?.get("enabled")?.takeIf { !it.isJsonNull }?.asBoolean != true) throw MessageError(422, "referral_program_disabled", "Referrals are not available")
            val friend = state.users.values.firstOrNull { it !== me && code.isNotBlank() && it.str("referral_code").equals(code, ignoreCase = true) }
                ?: throw MessageError(422, "referral_code_invalid", "The code $code is not valid")
            me.addProperty("referred_by", friend.str("id"))
            obj("message" to "${friend.str("name")}'s code applied. ${p.str("description")}")
        },
        // the grocery store's home (DiscoveryRepository.getSwimlanes: ProductApi.getFeed -> MultiListFeedEndpointResponse) for the store
        // of vendor_id (its branch id): the menu's categories as its category tree, each with one subcategory of the category's items;
        // a feed asking for multi_list components (the home's) holds one swimlane of products per category (a tag_filter_lists component)
        Route("POST", "product-listing/api/v1/components") { c ->
            val vendor = state.vendorByBranch(c.body.str("vendor_id"))
            val categories = vendor.arr("menu").map { it.asJsonObject }
            val product = { item: JsonObject -> obj("id" to item.str("product_id"), "name" to item.str("name"), "description" to item.str("description"),
                "price" to item.get("price").asDouble, "original_price" to item.get("price").asDouble, "vendor_id" to vendor.str("branch_id"),
                "stock_amount" to (item.get("stock")?.asInt ?: Int.MAX_VALUE), "image_url" to "${baseUrl}images/item-${item.str("id")}.png") }
            val lists = if (c.body.arr("requested_component_types").any { it.asString == "multi_list" } && c.body.str("category_id").isBlank())
                listOf(obj("component" to "tag_filter_lists", "headline" to vendor.str("name"), "items" to categories.map { cat ->
                    obj("headline" to cat.str("name"), "id" to cat.str("id"), "items" to cat.arr("items").map { product(it.asJsonObject) }) })) else emptyList()
            obj("category_tree" to categories.map { cat -> obj("id" to cat.str("id"), "name" to cat.str("name"), "image_urls" to emptyList<Any>(),
                "sub_categories" to listOf(obj("id" to cat.str("id"), "name" to cat.str("name"), "count" to cat.arr("items").size()))) },
                "feed" to obj("count" to lists.size, "items" to lists))
        },
        // the store's campaigns (IxsaviaApi.getCampaigns -> Campaign list), which the grocery screens attach to their products: the seed's
        // offers of the store of vendor_id (its branch id); they name no trigger products, so none answer a product's trigger_id.
        // Without vendor_id (the home's carousel, VelrerexVendorService.getCampaigns -> HsCampaign list): the offers of the open
        // vendors that deliver to lat/lng, heaviest first
        Route("GET", "campaigns") { c ->
            if (c.query["vendor_id"] == null) return@Route state.offersNear(c.double("lat"), c.double("lng"), c.query["home_module_id"]?.toIntOrNull())
                .map { (o, v) -> obj("id" to o.get("id").asInt, "name" to o.str("name"), "name_en" to o.str("name"), "carousel_image" to "${baseUrl}images/logo-${v.str("id")}.png") }
            val vendor = state.vendorByBranch(c.query["vendor_id"].orEmpty())
            state.offers.filter { it.str("vendor_id") == vendor.str("id") && c.query["trigger_id"].isNullOrEmpty() }
                .map { obj("id" to it.str("id"), "name" to it.str("name"), "description" to it.str("info")) }
        },
        // the menu's discount swimlane (HsOffersService.getUserOffers, a JSON:API user_offers): the offers of the vendor of branch_id,
        // applied on their own, and the caller's vouchers that have not expired
        Route("GET", "offer/api/v2/offers/user_offers") { c ->
            val vendor = state.vendorByBranch(c.query["branch_id"].orEmpty())
            shapes.userOffers(state.offers.filter { it.str("vendor_id") == vendor.str("id") }, state.vouchers.values.filterNot { shapes.isExpired(it) })
        },
        // item replacement (ObviFenService.getOutOfStockItemReplacements: a JSON:API item_replacement_suggestion with its products
        // included): the order's lines whose item the store ran out of (its seeded "stock" is below what all live orders took),
        // each suggesting the other items of its menu category still in stock; the choice is open for 10 minutes from the order
        Route("GET", "v1/orders/{id}/item-replacements") { c ->
            val o = state.order(c.match[0])
            val live = state.orders.values.filter { !it.cancelled }
            val short = { e: MenuEntry -> e.item.has("stock") && live.sumOf { it.lines.filter { l -> l.entry.id == e.id }.sumOf { l -> l.count } } > e.item.get("stock").asInt }
            val product = { e: MenuEntry, count: Int -> obj("external_id" to e.item.str("product_id"), "sku" to e.id, "name" to e.item.str("name"),
                "quantity" to count, "unit_price" to e.price, "image_url" to "${baseUrl}images/item-${e.id}.png") }
            val out = o.lines.filter { short(it.entry) }
            obj("data" to obj("type" to "item_replacement_suggestion", "id" to o.id,
                "attributes" to obj("expires_at" to o.createdAt + 600, "warning_at" to o.createdAt + 480, "suggestion_id" to "replacement-${o.id}",
                    "vendor_id" to o.vendor.str("branch_id"), "vendor_name" to o.vendor.str("name"), "vendor_logo_url" to "${baseUrl}images/logo-${o.vendor.str("id")}.png"),
                "relationships" to obj("products" to obj("data" to out.map { obj("type" to "product", "id" to it.entry.id) }))),
                "included" to out.map { l -> obj("type" to "product", "id" to l.entry.id, "attributes" to product(l.entry, l.count).apply {
                    add("suggestions", jsonArray(l.entry.group.arr("items").map { MenuEntry(o.vendor, l.entry.group, it.asJsonObject) }
                        .filter { it.id != l.entry.id && !short(it) }.map { product(it, l.count).apply { addProperty("id", it.id) } }))
                }) })
        },
        // quick-commerce cross-sell on a food order's tracking (ObviFenService.qcCrossSelling -> QcCrossSellResponse): the nearest open
        // grocery store within the delivery radius of latitude/longitude (else of the order's address) offers its products still in
        // stock (seeded "stock" less what the live orders took) for 10 minutes from the order; none for a grocery order or far from a store
        Route("GET", "v1/orders/{id}/cross-selling") { c ->
            val o = state.order(c.match[0])
            if (o.vendor.str("vertical") == "groceries") throw ApiError(404, "cross_sell_not_found", "Order ${o.id} is a grocery order")
            val lat = c.query["latitude"]?.toDoubleOrNull() ?: o.address.get("latitude").asDouble
            val lng = c.query["longitude"]?.toDoubleOrNull() ?: o.address.get("longitude").asDouble
            val store = state.searchVendors(null, lat, lng).filter { (v, km) -> v.str("vertical") == "groceries" && v.str("status") == "open" && km <= BackendState.DELIVERY_RADIUS_KM }
                .minByOrNull { it.second }?.first ?: throw ApiError(404, "cross_sell_not_found", "No grocery store near order ${o.id}")
            val live = state.orders.values.filter { !it.cancelled }
            val left = { e: MenuEntry -> e.item.get("stock")?.asInt?.minus(live.sumOf { it.lines.filter { l -> l.entry.id == e.id }.sumOf { l -> l.count } }) }
            val products = state.menuEntries(store).filter { (left(it) ?: 1) > 0 }.map { e -> obj("product_info" to obj("id" to e.item.str("product_id"), "sku" to e.id,
                "name" to e.item.str("name"), "description" to e.item.str("description"), "price" to e.price, "original_price" to e.price, "vendor_id" to store.str("branch_id"),
                "stock_amount" to (left(e) ?: Int.MAX_VALUE), "image_url" to "${baseUrl}images/item-${e.id}.png")) }
            obj("data" to obj("expired_at" to o.createdAt + 600, "total_time" to 600, "meta" to obj("request_id" to "cross-sell-${o.id}"), "cross_sell" to obj(
                "is_collapsed" to false, "title" to "Groceries from ${store.str("name")}", "subtitle" to "Delivered in ${store.get("eta_min").asInt}-${store.get("eta_max").asInt} min",
                "timeroff_title" to "${store.str("name")} is open", "timeroff_subtitle" to "Order your groceries any time", "chain_logo" to "${baseUrl}images/logo-${store.str("id")}.png",
                "gradient" to obj("start_color" to "#FFFFFF", "end_color" to "#E8F5E9"), "vendor_id" to store.str("branch_id"),
                "swimlanes" to listOf(obj("id" to "cross-sell-${o.id}", "tracking" to obj("tracking_id" to "cross-sell-${o.id}"), "data" to obj("items" to products))),
                "latitude" to store.get("latitude").asDouble, "longitude" to store.get("longitude").asDouble, "text_color" to "#1B1B1B", "btn_color" to "#1B1B1B")))
        },
        // grocery order modification (VelrerexOrderService.getTorlaVioChanges -> HsTorlaVioChangesResponse, a JSON:API order with its
        // changed order_items included): each line gets what its item's seeded "stock" has left after the earlier orders not cancelled;
        // a line not filled whole comes with its quantity changed (removed when nothing is left) beside its original, and the total refunded
        Route("GET", "orders/{id}/modification_changes") { c ->
            val o = state.order(c.match[0])
            val earlier = state.orders.values.filter { !it.cancelled }.takeWhile { it !== o }
            val left = { e: MenuEntry -> e.item.get("stock")?.asInt?.minus(earlier.sumOf { it.lines.filter { l -> l.entry.id == e.id }.sumOf { l -> l.count } }) }
            val changed = o.lines.mapIndexedNotNull { i, l -> left(l.entry)?.takeIf { it < l.count }?.let { Triple("${o.id}-${i + 1}", l, maxOf(it, 0)) } }
            val refund = round3(changed.sumOf { (_, l, qty) -> (l.count - qty) * l.unitPrice })
            val stamp = java.time.Instant.ofEpochSecond(o.createdAt).toString()
            obj("data" to obj("id" to o.id, "type" to "order", "attributes" to obj("id" to o.id, "created_at" to stamp, "updated_at" to stamp,
                "total_modification" to refund), "relationships" to obj("order_items" to obj("data" to changed.map { obj("id" to it.first, "type" to "order_item") }))),
                "meta" to obj("label" to obj("modification_menu" to if (changed.isEmpty()) null else "${o.vendor.str("name")} changed ${changed.size} item(s) of your order",
                    "modification_detail" to "Refund: ${BackendState.money(refund)} _{currency}",
                    "modification_order_item" to obj("quantity_changed" to "Only part was in stock", "removed" to "Out of stock, removed"))),
                "included" to changed.map { (id, l, qty) -> obj("id" to id, "type" to "order_item", "attributes" to obj("id" to id,
                    "product_id" to l.entry.item.str("product_id"), "name" to l.entry.item.str("name"), "price" to l.unitPrice, "qty" to qty,
                    "total" to round3(qty * l.unitPrice), "modification" to obj("type" to listOf(if (qty == 0) "removed" else "quantity_changed"),
                        "original" to obj("name" to l.entry.item.str("name"), "price" to l.unitPrice, "qty" to l.count, "total" to l.total)))) })
        },
        // Dallevia's pickup point on the map: VelrerexService.orderAnythingDeliveryInfo (HsGetDeliveryInfo -> HsDeliveryInfo): the branch
        // nearest the pick_up point serves it (its fee, its terms, its area's name and country) when within the delivery radius, else 422 {"error"}
        // as PickupLocationSelectionViewModel reads it; distance is the pick-up's km to the drop-off (drop_of)
        Route("POST", "oa_delivery_fee") { c ->
            val (pick, drop) = c.body.get("pick_up").obj() to c.body.get("drop_of").obj()
            val lat = pick.get("latitude")?.asDouble ?: 0.0; val lng = pick.get("longitude")?.asDouble ?: 0.0
            val v = state.nearestVendor(lat, lng).takeIf { BackendState.distanceKm(lat, lng, it.get("latitude").asDouble, it.get("longitude").asDouble) <= BackendState.DELIVERY_RADIUS_KM }
                ?: throw object : ApiError(422, "area_not_covered", "We don't pick up here yet") { override fun body() = obj("error" to "We don't pick up here yet") }
            val country = state.countryOfLocal(v.str("local_id"))
            obj("branch_id" to v.str("branch_id"), "delivery_fee" to v.get("delivery_fee").asDouble, "fee_slabs" to emptyList<String>(),
                "terms_and_conditions" to listOf(obj("content" to "${v.str("name")} picks up and delivers the items you name; the delivery fee is ${v.get("delivery_fee").asDouble} ${country?.str("currency_code").orEmpty()}.")),
                "currency_code" to country?.str("currency_code").orEmpty(), "pf_location" to obj("latitude" to lat, "longitude" to lng,
                    "name" to shapes.local(v.str("local_id")).str("name_en"), "country" to country?.str("code2").orEmpty(),
                    "distance" to BackendState.distanceKm(lat, lng, drop.get("latitude")?.asDouble ?: lat, drop.get("longitude")?.asDouble ?: lng)))
        },
        Route("POST", "v1/hits/batch") { c -> c.body.arr("hits").also { if (it.size() == 0 || !it.all { h -> h.isJsonObject }) throw ApiError(422, "hits_invalid", "hits must be a non-empty list of objects") }.forEach { state.hits += it.asJsonObject }; Unit },
    )

    @JvmOverloads
    @Synchronized
    fun start(port: Int = 0): Int {
        check(server == null) { "already started" }
        val s = HttpServer.create(InetSocketAddress("127.0.0.1", port), 0)
        s.executor = Executors.newFixedThreadPool(4)
        s.createContext("/") { ex -> try { handle(ex) } finally { ex.close() } }
        s.start()
        server = s
        baseUrl = "http://127.0.0.1:${s.address.port}/"
        shapes = Shapes(state, baseUrl)
        return s.address.port
    }

    @Synchronized
    fun stop() {
        server?.let { s ->
            s.stop(0)
            (s.executor as? java.util.concurrent.ExecutorService)?.shutdownNow()
        }
        server = null
    }

    private fun handle(ex: HttpExchange) {
        val path = ex.requestURI.rawPath
        val (status, answer) = try {
            if (ex.requestMethod == "GET" && path.startsWith("/images/")) return sendPng(ex)
            if (ex.requestMethod == "GET" && path == "/help_center") return sendHelpCenter(ex, parseQuery(ex.requestURI.rawQuery))
            val query = parseQuery(ex.requestURI.rawQuery)
            val text = ex.requestBody.readBytes().toString(Charsets.UTF_8)
            val body = if (text.isBlank()) JsonObject() else runCatching { JsonParser.parseString(text) }
                .getOrElse { throw ApiError(400, "malformed_body", "The request body is not JSON") }
                .let { if (it.isJsonObject) it.asJsonObject else JsonObject() }
            val candidates = routes.filter { it.regex.matches(path) }
            val route = candidates.firstOrNull { it.method == ex.requestMethod }
                ?: throw if (candidates.isEmpty()) ApiError(404, "not_found", "No endpoint $path")
                else ApiError(405, "method_not_allowed", "${ex.requestMethod} is not allowed on $path")
            val match = route.regex.find(path)!!.groupValues.drop(1).map { URLDecoder.decode(it, "UTF-8") }
            val token = ex.requestHeaders.getFirst("Authorization").orEmpty().trim().substringAfterLast(' ')
            val result = route.handle(Call(ex.requestMethod, path, query, body, match, token))
            when (result) {
                Unit -> 204 to null
                is List<*> -> 200 to jsonArray(result)
                else -> 200 to result as JsonElement
            }
        } catch (e: ApiError) {
            e.status to e.body()
        } catch (e: Exception) {
            500 to obj("errors" to listOf(obj("title" to "server_error", "detail" to (e.message ?: e.toString()), "status" to 500, "code" to "server_error")))
        }
        if (answer == null) {
            ex.sendResponseHeaders(status, -1)
            return
        }
        val bytes = answer.toString().toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "application/json; charset=utf-8")
        ex.sendResponseHeaders(status, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun sendPng(ex: HttpExchange) {
        val bytes = PIXEL
        ex.responseHeaders.add("Content-Type", "image/png")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    /** The help center page of global_help_center/info's iframe_url: the case, the country and the order it is about. */
    private fun sendHelpCenter(ex: HttpExchange, query: Map<String, String>) {
        fun esc(v: String) = v.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
        val country = state.countries.map { it.asJsonObject }.firstOrNull { it.str("code2").equals(query["country_code"], ignoreCase = true) }
        val lines = listOfNotNull(
            query["case_id"]?.let { "Case $it" },
            country?.let { "Help for ${it.str("name_en")}" },
            query["order_id"]?.let { "Order $it" },
        ).ifEmpty { listOf("How can we help?") }
        val bytes = "<html><head><title>Help center</title></head><body>${lines.joinToString("") { "<p>${esc(it)}</p>" }}</body></html>".toByteArray(Charsets.UTF_8)
        ex.responseHeaders.add("Content-Type", "text/html; charset=utf-8")
        ex.sendResponseHeaders(200, bytes.size.toLong())
        ex.responseBody.use { it.write(bytes) }
    }

    private fun parseQuery(raw: String?): Map<String, String> = raw.orEmpty().split('&').filter { it.isNotEmpty() }.associate {
        val i = it.indexOf('=')
        if (i < 0) URLDecoder.decode(it, "UTF-8") to "" else URLDecoder.decode(it.substring(0, i), "UTF-8") to URLDecoder.decode(it.substring(i + 1), "UTF-8")
    }

    private fun Call.double(key: String): Double =
        query[key]?.toDoubleOrNull() ?: throw ApiError(422, "${key}_missing", "$key is required")

    private fun serviceFeedback(o: PlacedOrder): JsonObject =
        obj("order_id" to o.id, "rating_options" to listOf("Bad", "Poor", "Okay", "Good", "Great").mapIndexed { i, l -> obj("value" to i + 1, "label" to l) },
            "rating_steps" to listOf(obj("id" to "vendor-${o.id}", "message" to "How was your food from ${o.vendor.str("name")}?", "image" to "${baseUrl}images/logo-${o.vendor.str("id")}.png"),
                obj("id" to "rider-${o.id}", "message" to "How was your delivery?")))

    /** [o] when a rider tip can be given for it: delivered and not tipped yet. */
    private fun tippable(o: PlacedOrder): PlacedOrder {
        if (o.cancelled || o.state < BackendState.STATES.size - 1) throw ApiError(422, "order_not_delivered", "Order ${o.id} is not delivered yet")
        if (o.id in state.riderTips) throw ApiError(422, "tip_given", "Order ${o.id} is tipped already")
        return o
    }

    private fun userJson(user: JsonObject): JsonObject = user.deepCopy().apply { addProperty("orders_count", state.orders.size) }

    /** HsAppUpdateInfo: a build below the release's minimum must update ("force"), one below its latest may ("recommended"). */
    private fun appUpdate(build: Int): JsonObject = state.appRelease.deepCopy().apply {
        val type = when {
            build < get("minimum_build").asInt -> "force"
            build < get("latest_build").asInt -> "recommended"
            else -> "no_update"
        }
        addProperty("update_type", type)
    }

    /** HsUserUpdateResult: a bad email is answered as the app's EmailError, an empty name as an error. */
    @Synchronized
    private fun updateUser(user: JsonObject, body: JsonObject): JsonObject {
        if (body.has("name") && body.str("name").isBlank()) throw ApiError(422, "name_missing", "Enter your name")
        if (body.has("email") && !Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(body.str("email")))
            return obj("result" to "failure", "errors" to obj("email" to listOf("Enter a valid email address")))
        for (k in listOf("name", "email", "gender", "date_of_birth", "mobile")) if (body.has(k) && !body.get(k).isJsonNull) user.add(k, body.get(k))
        return obj("result" to "success")
    }

    private fun voucher(c: Call): JsonObject {
        val code = c.query["coupon_code"].orEmpty().ifBlank { c.body.str("coupon_code") }
        if (code.isBlank()) throw ApiError(422, "coupon_code_missing", "Enter a voucher code")
        return state.vouchers[code.trim().uppercase()] ?: throw ApiError(422, "invalid_coupon", "The code $code is not valid")
    }

    private fun distance(v: JsonObject, c: Call): Double {
        val lat = c.query["latitude"]?.toDoubleOrNull()
        val lng = c.query["longitude"]?.toDoubleOrNull()
        return if (lat != null && lng != null) BackendState.distanceKm(lat, lng, v.get("latitude").asDouble, v.get("longitude").asDouble)
        else v.get("distance_km").asDouble
    }

    /** The open restaurants that deliver to the point, nearest first, with their km from it. */
    private fun homeRestaurants(lat: Double, lng: Double): List<Pair<JsonObject, Double>> =
        state.searchVendors(null, lat, lng).filter { (v, km) -> v.str("vertical") == "restaurants" && v.str("status") == "open" && km <= BackendState.DELIVERY_RADIUS_KM }

    /** HsPage<HsVendor> for an HsGetVendorsBody */
    private fun vendorPage(c: Call): JsonObject {
        if (c.body.str("expedition_type").isBlank()) throw ApiError(422, "expedition_type_missing", "expedition_type is required")
        val location = c.body.get("location").obj()
        val query = c.body.str("search_query")
        val module = c.body.get("home_module_id")?.takeIf { !it.isJsonNull }?.asInt
        val chosen = c.body.arr("filters").map { it.asJsonObject }.filter { it.str("type") == "filter_options" }.flatMap { f -> f.arr("ids").map { it.asString } }
        val found = state.searchVendors(query, location.get("latitude")?.asDouble, location.get("longitude")?.asDouble, module)
            .filter { (v, _) -> chosen.isEmpty() || v.arr("kitchens").any { state.kitchenId(it.asString).toString() in chosen } }
        // franchise grouping (franchise_grouping_enabled): a chain is one row, its nearest branch found, whose filtered_count is the
        // number of the chain's branches found when there are several (its "see all" opens api/v1/brands/{id}/vendors)
        val grouped = c.body.get("franchise_grouping_enabled")?.takeIf { !it.isJsonNull }?.asBoolean == true
        val rows = if (grouped) found.distinctBy { it.first.get("chain_id").asInt } else found
        val paging = c.body.get("pagination").obj()
        val limit = paging.get("limit")?.asInt?.takeIf { it > 0 } ?: 20
        val page = paging.get("page")?.asInt?.coerceAtLeast(1) ?: 1
        val slice = rows.drop((page - 1) * limit).take(limit).map { (v, km) -> shapes.vendor(v, km, query).apply {
            if (grouped) addProperty("filtered_count", found.count { it.first.get("chain_id") == v.get("chain_id") }.takeIf { it > 1 } ?: 0) } }
        return shapes.page(slice, page, limit, rows.size)
    }

    /** The branches of chain [Call.match] 0 near the body's location, nearest first, with the chain as the page's brand. */
    private fun brandPage(c: Call): JsonObject {
        val location = c.body.get("location").obj()
        val branches = state.searchVendors(null, location.get("latitude")?.asDouble, location.get("longitude")?.asDouble)
            .filter { it.first.str("chain_id") == c.match[0] }
        val first = branches.firstOrNull()?.first ?: throw ApiError(404, "brand_not_found", "No brand ${c.match[0]}")
        val paging = c.body.get("pagination").obj()
        val limit = paging.get("limit")?.asInt?.takeIf { it > 0 } ?: 50
        val page = paging.get("page")?.asInt?.coerceAtLeast(1) ?: 1
        val slice = branches.drop((page - 1) * limit).take(limit).map { (v, km) -> shapes.vendor(v, km) }
        return shapes.page(slice, page, limit, branches.size).apply {
            add("brand", obj("id" to first.get("chain_id").asLong, "name" to first.str("name"), "logo_url" to "${baseUrl}images/logo-${first.str("id")}.png"))
        }
    }

    companion object {
        private val PIXEL: ByteArray = Base64.getDecoder().decode(
            "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mNk+M9QDwADhgGAWjR9awAAAABJRU5ErkJggg=="
        )

        /** Starts a server on the port of the system property backend.port (default 8080) and runs until stopped. */
        @JvmStatic
        fun main(args: Array<String>) {
            val server = BackendServer()
            val port = server.start(System.getProperty("backend.port", "8080").toInt())
            Runtime.getRuntime().addShutdownHook(Thread { server.stop() })
            println("Backend stand-in listening on http://127.0.0.1:$port/ (set the app's base_url or api_base_url to it)")
        }
    }
}
