// Stands in for the app's backend: the in-memory state, seeded from backend/seed.json, and the work behind each endpoint.
package backend

import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.io.InputStreamReader
import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.sin
import kotlin.math.sqrt

/** An answer other than 2xx; the server writes it as {"errors":[{title, detail, status, code}]}. */
open class ApiError(val status: Int, val code: String, val detail: String) : RuntimeException(detail) {
    open fun body(): JsonObject = obj("errors" to listOf(obj("title" to code, "detail" to detail, "status" to status, "code" to code)))
}

/**
 * An error of the login calls (verification/...), which the app reads with its ErrorParser: the
 * text it shows is "message", its English title "message_en".
 */
class MessageError(status: Int, code: String, detail: String) : ApiError(status, code, detail) {
    override fun body(): JsonObject = obj("message" to detail, "message_en" to detail)
}

/** A device's pending phone login (verification/register): the number, and whether it is a new user's. */
class PhoneRegistration(val deviceUid: String, val mobile: String, val newUser: Boolean)

/** Tokens handed out by verification/verify or /refresh; [expiresAt] is in ms, Long.MAX_VALUE when they never expire. */
class IssuedTokens(val userId: String, val access: String, val refresh: String, val expiresIn: Int?, val expiresAt: Long)

/** One menu item of a vendor, found by its menu-item id or product id. */
class MenuEntry(val vendor: JsonObject, val group: JsonObject, val item: JsonObject) {
    val id: String get() = item.str("id")
    val price: Double get() = item.get("price").asDouble
    fun modifiers(): List<JsonObject> =
        item.arr("modifier_groups").flatMap { it.asJsonObject.arr("modifiers").map { m -> m.asJsonObject } }
}

class OrderLine(val entry: MenuEntry, val count: Int, val modifiers: List<JsonObject>, val note: String) {
    val unitPrice: Double get() = round3(entry.price + modifiers.sumOf { it.get("price").asDouble })
    val total: Double get() = round3(unitPrice * count)
}

class PlacedOrder(
    val id: String,
    val vendor: JsonObject,
    val address: JsonObject,
    val lines: List<OrderLine>,
    val subtotal: Double,
    val discount: Double,
    val fee: Double,
    val coupon: String,
    val note: String,
    val createdAt: Long,
) {
    var state = 0
    /** While on the way: how many legs of its route the rider has covered (see [BackendState.legsOf]). */
    var leg = 0
    var cancelled = false
    /** The payment_method type of the order body ("cash" when it names none). */
    var paymentType = "cash"
    var actionAt = createdAt
    /** Collected by the customer at the branch (the order body's delivery_option 5, what a pickup branch's basket sends): no delivery fee, no rider. */
    var pickup = false
    val total: Double get() = round3(subtotal - discount + fee)
}

/** A time-limited deal (joker) on [vendorIds], for callers within [radiusKm] of its centre, running until [expiresAt] (epoch seconds). */
class JokerOffer(val id: Int, val createdAt: Long, val expiresAt: Long, val seed: JsonObject) {
    val vendorIds: List<String> get() = seed.arr("vendor_ids").map { it.asString }
    val tiers: List<JsonObject> get() = seed.arr("tiers").map { it.asJsonObject }
    fun covers(lat: Double, lng: Double): Boolean =
        BackendState.distanceKm(lat, lng, seed.get("latitude").asDouble, seed.get("longitude").asDouble) <= seed.get("radius_km").asDouble
}

class Cart(val id: String, var vendorId: String, val items: LinkedHashMap<String, Int> = LinkedHashMap())

/** One credit (amount > 0) or debit (amount < 0) of a wallet; times in epoch seconds, [expiredAt] null when it never expires. */
class WalletTransaction(val id: Int, val amount: Double, val type: String, val description: String?, val createdAt: Long, val expiredAt: Long?)

/** A user's store credit: its balance is the sum of its [transactions]. */
class UserWallet(val id: Int, val userId: String, val seed: JsonObject, val transactions: MutableList<WalletTransaction>) {
    val balance: Double get() = round3(transactions.sumOf { it.amount })
    val expiringSoonDays: Int get() = seed.get("expiring_soon_days").asInt
}

/**
 * A payment opened by subscription/v1/subscriptions/initialize (api/v2/external/payments) for [userId]: [amount] in [currency] for
 * [plan] (a plan-set plan); [step] is "initial" until paid with [card], then "processing", then "success" once its status was read.
 */
class ExternalPayment(val id: String, val userId: String, val plan: JsonObject, val amount: Double, val currency: String) {
    var step = "initial"
    var card: JsonObject? = null
}

class BackendState(seed: JsonObject) {
    val countries: JsonArray = seed.getAsJsonArray("countries")
    val locals: Map<String, JsonObject> = seed.arr("locals").associate { it.asJsonObject.str("id") to it.asJsonObject }
    val user: JsonObject = seed.getAsJsonObject("user")
    val addresses = LinkedHashMap<String, JsonObject>()
    val vouchers: Map<String, JsonObject> = seed.arr("vouchers").associate { it.asJsonObject.str("code").uppercase() to it.asJsonObject }
    val rewards: JsonObject = seed.getAsJsonObject("rewards")
    var rewardPoints: Int = rewards.get("points").asInt
    val appSettings: JsonObject = seed.getAsJsonObject("app_settings")
    /** The published app: builds below minimum_build must update, below latest_build may; its store page and update texts. */
    val appRelease: JsonObject = seed.getAsJsonObject("app_release")
    /** The on-site survey's questions (user_profile_fields). */
    val profileFields: JsonArray = seed.arr("profile_fields")
    val vendors: List<JsonObject> = seed.arr("vendors").map { it.asJsonObject }
    val paymentMethods: List<JsonObject> = seed.arr("payment_methods").map { it.asJsonObject }
    val cards: MutableList<JsonObject> = seed.arr("cards").map { it.asJsonObject }.toMutableList()
    val carts = HashMap<String, Cart>()
    val subscription: JsonObject = seed.getAsJsonObject("subscription") ?: JsonObject()
    val riders: List<JsonObject> = seed.arr("riders").map { it.asJsonObject }
    val deliveryOptions: List<JsonObject> = seed.arr("delivery_options").map { it.asJsonObject }
    /** Wallets by user id; each seeded transaction dates from days_ago days before the state is made and expires expires_in_days after it. */
    val wallets: Map<String, UserWallet> = seed.arr("wallets").map { it.asJsonObject }.associate { w ->
        val now = System.currentTimeMillis() / 1000
        w.str("user_id") to UserWallet(w.get("id").asInt, w.str("user_id"), w, w.arr("transactions").map { e ->
            val t = e.asJsonObject
            WalletTransaction(t.get("id").asInt, t.get("amount").asDouble, t.str("transaction_type"), t.str("description").ifBlank { null },
                now - t.get("days_ago").asLong * 86400, t.get("expires_in_days")?.let { now + it.asLong * 86400 })
        }.toMutableList())
    }
    /** Promotion banners (promotions/banner), each of one vendor. */
    val offers: List<JsonObject> = seed.arr("offers").map { it.asJsonObject }
    /** Joker offers, each running for its seeded minutes_left from the moment the state is made. */
    val jokerOffers: MutableList<JokerOffer> = seed.arr("joker_offers").map { e ->
        val o = e.asJsonObject
        val now = System.currentTimeMillis() / 1000
        JokerOffer(o.get("id").asInt, now, now + o.get("minutes_left").asLong * 60, o)
    }.toMutableList()
    val orders = LinkedHashMap<String, PlacedOrder>()
    /** Analytics hits the app uploaded (Perseus SDK, POST v1/hits/batch), in the order received. */
    val hits: MutableList<JsonObject> = java.util.Collections.synchronizedList(ArrayList())
    /** Support tickets the app sent (POST tickets/register), in the order received. */
    val tickets: MutableList<JsonObject> = java.util.Collections.synchronizedList(ArrayList())
    /** Push tokens registered with the chat SDK (POST api/v1/users/{id}/push-tokens), by chat user id. */
    val chatPushTokens = java.util.concurrent.ConcurrentHashMap<String, MutableSet<String>>()
    /** Service feedback the app sent (POST api/v3/service_feedbacks/{order_id}): the rating of each step, by order id. */
    val feedbacks: MutableMap<String, JsonObject> = java.util.Collections.synchronizedMap(LinkedHashMap())
    /** Rider tips the app sent after delivery (POST api/v2/orders/{order_id}/rider_tips): the amount, by order id. */
    val riderTips: MutableMap<String, Double> = java.util.Collections.synchronizedMap(LinkedHashMap())
    private val orderedCounts = HashMap<String, Int>()
    private var nextOrderId = 700001
    private var nextAddressId = 9101

    /** Users by id, the seed [user] first; [user] also answers requests that carry no token of [accessTokens]. */
    val users = LinkedHashMap<String, JsonObject>()
    private val loggedIn = HashSet<String>()
    private val registrations = HashMap<String, PhoneRegistration>()
    private val codes = HashMap<String, String>()
    private val accessTokens = HashMap<String, IssuedTokens>()
    private val refreshTokens = HashMap<String, IssuedTokens>()
    private val random = java.security.SecureRandom()

    init {
        seed.arr("addresses").forEach { addresses[it.asJsonObject.str("id")] = it.asJsonObject }
        users[user.str("id")] = user
        loggedIn += user.str("id")
    }

    /** The 6-digit code last sent (by SMS or call) to [mobile] and not yet used, if any. */
    @Synchronized
    fun verificationCode(mobile: String): String? = codes[mobile]

    fun userByMobile(mobile: String): JsonObject? = users.values.firstOrNull { it.str("mobile") == mobile }

    /** HsVerificationRegister: checks the number against its country, makes its user if none has it, and sends a code. */
    @Synchronized
    fun registerPhone(body: JsonObject): PhoneRegistration {
        val deviceUid = body.str("device_uid")
        if (deviceUid.isBlank()) throw MessageError(422, "device_uid_missing", "device_uid is required")
        val country = countries.map { it.asJsonObject }.firstOrNull { it.str("id") == body.str("country") }
            ?: throw MessageError(422, "country_not_found", "Choose your country")
        val mobile = body.str("mobile").replace(" ", "")
        if (!Regex("\\+[0-9]{8,15}").matches(mobile) || !mobile.startsWith(country.str("dialling_code")))
            throw MessageError(422, "invalid_mobile", "Enter a valid ${country.str("name_en")} mobile number")
        val user = userByMobile(mobile) ?: JsonObject().also { u ->
            val id = ((users.keys.mapNotNull { it.toIntOrNull() }.maxOrNull() ?: 0) + 1).toString()
            u.addProperty("id", id); u.addProperty("mobile", mobile); u.addProperty("need_survey", true)
            users[id] = u
        }
        val registration = PhoneRegistration(deviceUid, mobile, newUser = user.str("id") !in loggedIn)
        registrations[deviceUid] = registration
        sendCode(mobile)
        return registration
    }

    /** HsVerificationId of verification/resend_sms and /retry_call: a fresh code for the device's number. */
    @Synchronized
    fun resendCode(body: JsonObject) {
        sendCode(registration(body.str("device_uid")).mobile)
    }

    /** HsVerificationId of DELETE verification/register. */
    @Synchronized
    fun unregisterPhone(body: JsonObject) {
        val deviceUid = body.str("device_uid")
        if (deviceUid.isBlank()) throw MessageError(422, "device_uid_missing", "device_uid is required")
        registrations.remove(deviceUid)?.let { codes.remove(it.mobile) }
    }

    /** HsVerify: the code sent to the device's number logs its user in; short-lived tokens when jwt_enabled. */
    @Synchronized
    fun verify(body: JsonObject): Pair<IssuedTokens, Boolean> {
        val registration = registration(body.str("device_uid"))
        val code = body.str("verification_code").trim()
        if (code.isEmpty()) throw MessageError(422, "verification_code_missing", "Enter the code we sent you")
        if (code != codes[registration.mobile]) throw MessageError(422, "invalid_verification_code", "The verification code is not valid")
        codes.remove(registration.mobile)
        registrations.remove(registration.deviceUid)
        val userId = userByMobile(registration.mobile)!!.str("id")
        loggedIn += userId
        val shortLived = body.get("jwt_enabled")?.takeIf { !it.isJsonNull }?.asBoolean == true
        return issueTokens(userId, shortLived) to registration.newUser
    }

    /** HsRefresh: a known refresh token is swapped for new short-lived tokens (the old access token then counts as expired); any other is refused with 401. */
    @Synchronized
    fun refresh(refreshToken: String): IssuedTokens {
        val old = refreshTokens.remove(refreshToken) ?: throw ApiError(401, "invalid_refresh_token", "The refresh token is not valid")
        accessTokens[old.access] = IssuedTokens(old.userId, old.access, old.refresh, old.expiresIn, expiresAt = 0L)
        return issueTokens(old.userId, shortLived = true)
    }

    /** The user of an access token; no token or one the server never handed out is the seed [user]. */
    @Synchronized
    fun userFor(accessToken: String): JsonObject {
        val t = accessTokens[accessToken] ?: return user
        if (t.expiresAt <= System.currentTimeMillis()) throw ApiError(401, "token_expired", "The access token has expired")
        return users.getValue(t.userId)
    }

    /** app_settings for the caller: terms_of_service.user_agreed while the user's accepted terms_version is the current version. */
    @Synchronized
    fun appSettingsFor(accessToken: String): JsonObject = appSettings.deepCopy().apply {
        getAsJsonObject("terms_of_service")?.let { it.addProperty("user_agreed", userFor(accessToken).str("terms_version") == it.str("version")) }
    }

    /** The caller accepts the current terms of service; a copy goes to [email] when one is given. */
    @Synchronized
    fun acceptTerms(accessToken: String, email: String): JsonObject {
        val user = userFor(accessToken); val version = appSettings.getAsJsonObject("terms_of_service").str("version")
        user.addProperty("terms_version", version)
        if (email.isNotBlank()) user.addProperty("terms_copy_sent_to", email)
        return obj("user_id" to user.str("id"), "version" to version, "email" to email.ifBlank { null })
    }

    private fun registration(deviceUid: String): PhoneRegistration {
        if (deviceUid.isBlank()) throw MessageError(422, "device_uid_missing", "device_uid is required")
        return registrations[deviceUid] ?: throw MessageError(422, "not_registered", "Enter your mobile number first")
    }

    private fun sendCode(mobile: String) {
        codes[mobile] = String.format(java.util.Locale.US, "%06d", random.nextInt(1_000_000))
    }

    private fun issueTokens(userId: String, shortLived: Boolean): IssuedTokens {
        fun token() = ByteArray(24).also { random.nextBytes(it) }.joinToString("") { "%02x".format(it) }
        val expiresIn = if (shortLived) 3600 else null
        val expiresAt = if (expiresIn == null) Long.MAX_VALUE else System.currentTimeMillis() + expiresIn * 1000L
        val t = IssuedTokens(userId, token(), token(), expiresIn, expiresAt)
        accessTokens[t.access] = t
        refreshTokens[t.refresh] = t
        return t
    }

    fun vendor(id: String): JsonObject =
        vendors.firstOrNull { it.str("id") == id } ?: throw ApiError(404, "vendor_not_found", "No vendor with id $id")

    fun vendorByBranch(branchId: String): JsonObject {
        if (branchId.isBlank()) throw ApiError(422, "branch_id_missing", "branch_id is required")
        return vendors.firstOrNull { it.str("branch_id") == branchId || it.str("id") == branchId }
            ?: throw ApiError(404, "branch_not_found", "No branch with id $branchId")
    }

    fun menuEntries(vendor: JsonObject): List<MenuEntry> = vendor.arr("menu").flatMap { g ->
        g.asJsonObject.arr("items").map { MenuEntry(vendor, g.asJsonObject, it.asJsonObject) }
    }

    fun menuEntry(vendor: JsonObject, id: String): MenuEntry =
        menuEntries(vendor).firstOrNull { it.id == id || it.item.str("product_id") == id }
            ?: throw ApiError(422, "item_not_found", "${vendor.str("name")} has no menu item $id")

    /** How often each menu item of [vendor] was ordered, most first: the menu's popular items. */
    fun popular(vendor: JsonObject): List<Pair<String, Int>> =
        menuEntries(vendor).map { it.id to (orderedCounts[it.id] ?: 0) }.filter { it.second > 0 }.sortedByDescending { it.second }

    /** Vendors matching the query (name, kitchens or an item name), nearest first when a location is given. */
    /** Home modules: one per vertical of the vendors, numbered from 1 in order of first appearance. */
    fun homeModules(): List<Pair<Int, String>> = vendors.map { it.str("vertical") }.distinct().mapIndexed { i, v -> i + 1 to v }

    /** A kitchen's id: its place (from 1) among the kitchens of all vendors. */
    fun kitchenId(name: String): Int = vendors.flatMap { v -> v.arr("kitchens").map { it.asString } }.distinct().indexOf(name) + 1

    fun searchVendors(query: String?, lat: Double?, lng: Double?, homeModuleId: Int? = null): List<Pair<JsonObject, Double>> {
        val q = query?.trim()?.lowercase().orEmpty()
        val vertical = homeModuleId?.let { id ->
            homeModules().firstOrNull { it.first == id }?.second ?: throw ApiError(404, "home_module_not_found", "No home module $id")
        }
        return vendors.filter { v -> vertical == null || v.str("vertical") == vertical }.filter { v ->
            q.isEmpty() || v.str("name").lowercase().contains(q) ||
                v.arr("kitchens").any { it.asString.lowercase().contains(q) } ||
                menuEntries(v).any { it.item.str("name").lowercase().contains(q) }
        }.map { v ->
            val km = if (lat != null && lng != null) distanceKm(lat, lng, v.get("latitude").asDouble, v.get("longitude").asDouble)
            else v.get("distance_km").asDouble
            v to km
        }.sortedBy { it.second }
    }

    @Synchronized
    fun updateCart(cartId: String, body: JsonObject): Cart {
        if (body.str("vendor_id").isBlank()) throw ApiError(422, "vendor_id_missing", "vendor_id is required")
        // the grocery cart names its store by the branch id (its vendor_id elsewhere too)
        val vendor = vendorByBranch(body.str("vendor_id"))
        val vendorId = vendor.str("id")
        val cart = carts.getOrPut(cartId) { Cart(cartId, vendorId) }
        if (cart.vendorId != vendorId) { cart.items.clear(); cart.vendorId = vendorId }
        for (e in body.arr("items")) {
            val o = e.asJsonObject
            val entry = menuEntry(vendor, o.str("product_id"))
            val qty = o.get("qty")?.asInt ?: 0
            if (qty < 0) throw ApiError(422, "invalid_quantity", "qty must not be negative")
            if (qty == 0) cart.items.remove(entry.id) else cart.items[entry.id] = qty
        }
        return cart
    }

    fun cart(cartId: String): Cart = carts[cartId] ?: throw ApiError(404, "cart_not_found", "No cart $cartId")

    /** Prices an order body (HsCreateOrder / OrderRequest); [store] places it, otherwise it is a draft. */
    @Synchronized
    fun placeOrder(body: JsonObject, store: Boolean): PlacedOrder {
        val addressId = body.str("address_id")
        if (addressId.isBlank()) throw ApiError(422, "address_id_missing", "Choose a delivery address")
        val address = addresses[addressId] ?: throw ApiError(422, "address_not_found", "Unknown address $addressId")
        val vendor = vendorByBranch(body.str("branch_id"))
        if (vendor.str("status") != "open") throw ApiError(422, "vendor_closed", "${vendor.str("name")} is closed")
        val items = body.arr("orderitems")
        if (items.size() == 0) throw ApiError(422, "empty_basket", "The basket is empty")
        val lines = items.map { e ->
            val o = e.asJsonObject
            val id = o.str("menuitem_id").ifBlank { o.getAsJsonObject("menuitem")?.str("product_id").orEmpty() }.ifBlank { o.str("id") }
            val entry = menuEntry(vendor, id)
            val count = o.get("count")?.asInt ?: 0
            if (count <= 0) throw ApiError(422, "invalid_count", "count of ${entry.item.str("name")} must be at least 1")
            val mods = o.arr("orderitem_link_modifiers").map { m ->
                val mid = if (m.isJsonObject) m.asJsonObject.str("modifier_id") else m.asString
                entry.modifiers().firstOrNull { it.str("id") == mid }
                    ?: throw ApiError(422, "modifier_not_found", "${entry.item.str("name")} has no option $mid")
            }
            OrderLine(entry, count, mods, o.str("note"))
        }
        val subtotal = round3(lines.sumOf { it.total })
        val minimum = vendor.get("minimum_order").asDouble
        if (subtotal < minimum) throw ApiError(422, "below_minimum_order", "The minimum order is ${money(minimum)}")
        val pickup = body.str("delivery_option") == "5"
        var fee = if (pickup) 0.0 else vendor.get("delivery_fee").asDouble
        var discount = 0.0
        val code = body.str("coupon").trim()
        if (code.isNotEmpty()) {
            val v = vouchers[code.uppercase()] ?: throw ApiError(422, "invalid_coupon", "The code $code is not valid")
            if (subtotal < v.get("minimum_amount").asDouble) throw ApiError(422, "coupon_minimum", "$code needs an order of ${money(v.get("minimum_amount").asDouble)}")
            if (v.get("free_delivery")?.asBoolean == true) fee = 0.0
            v.get("percent")?.let { discount = round3(subtotal * it.asDouble / 100.0) }
        }
        val id = if (store) (nextOrderId++).toString() else "0"
        val order = PlacedOrder(id, vendor, address, lines, subtotal, discount, fee, code, body.str("note"), System.currentTimeMillis() / 1000)
        body.get("payment_method").obj().str("type").takeIf { it.isNotBlank() }?.let { order.paymentType = it }
        order.pickup = pickup
        if (store) {
            orders[id] = order
            lines.forEach { orderedCounts[it.entry.id] = (orderedCounts[it.entry.id] ?: 0) + it.count }
            rewardPoints += (order.total * rewards.get("points_per_kwd").asDouble).toInt()
        }
        return order
    }

    /**
     * Places a Dallevia (send-a-package / pick-up and drop-off) order body (HsCreateAnythingOrder): the branch that serves the
     * pick-up point takes it to the address; its lines are the user's own item names (nothing of a menu, so no price), its fee
     * the branch's delivery fee, its note the description.
     */
    @Synchronized
    fun placeAnythingOrder(body: JsonObject): PlacedOrder {
        val address = addresses[body.str("address_id")] ?: throw ApiError(422, "address_not_found", "Unknown address ${body.str("address_id")}")
        val vendor = vendorByBranch(body.str("branch_id"))
        val lines = body.arr("orderitems").map { e -> e.asJsonObject.let { o ->
            val name = o.get("menuitem").obj().str("name").trim()
            if (name.isEmpty()) throw ApiError(422, "item_name_missing", "Name the item to pick up")
            OrderLine(MenuEntry(vendor, JsonObject(), obj("id" to "", "name" to name, "price" to 0.0)), o.get("count")?.asInt ?: 1, emptyList(), "")
        } }
        if (lines.isEmpty()) throw ApiError(422, "empty_basket", "Add an item to pick up")
        val id = (nextOrderId++).toString()
        return PlacedOrder(id, vendor, address, lines, 0.0, 0.0, vendor.get("delivery_fee").asDouble, "", body.str("description"),
            System.currentTimeMillis() / 1000).also { orders[id] = it }
    }

    /** Placed orders not yet delivered or cancelled, newest first. */
    fun liveOrders(): List<PlacedOrder> = orders.values.reversed().filter { !it.cancelled && it.state < STATES.size - 1 }

    /**
     * The seeded payment methods for paying at [branchId] (any branch when blank) for order [orderId] (none when null):
     * with an order, a method is allowed only when the order's total lies within its minimum_amount / maximum_amount.
     */
    @Synchronized
    fun paymentMethodsFor(branchId: String?, orderId: String?): List<Pair<JsonObject, Boolean>> {
        if (!branchId.isNullOrBlank()) vendorByBranch(branchId)
        val total = orderId?.takeIf { it.isNotBlank() }?.let { order(it).total }
        return paymentMethods.map { m ->
            val min = m.get("minimum_amount")?.asDouble ?: 0.0
            val max = m.get("maximum_amount")?.asDouble ?: Double.MAX_VALUE
            m to (total == null || total in min..max)
        }
    }

    /** The running joker offer that covers (lat, lng), if any. */
    fun jokerOfferAt(lat: Double, lng: Double): JokerOffer? {
        val now = System.currentTimeMillis() / 1000
        return jokerOffers.firstOrNull { it.expiresAt > now && it.covers(lat, lng) }
    }

    /** The open vendors of running offer [id] near (lat, lng), nearest first; an unknown or expired offer is an error. */
    fun jokerVendors(id: Int, lat: Double, lng: Double): List<Pair<JsonObject, Double>> {
        val offer = jokerOffers.firstOrNull { it.id == id } ?: throw ApiError(404, "offer_not_found", "No offer $id")
        if (offer.expiresAt <= System.currentTimeMillis() / 1000) throw ApiError(410, "offer_expired", "The offer has ended")
        return vendors.filter { it.str("id") in offer.vendorIds && it.str("status") == "open" }
            .map { it to distanceKm(lat, lng, it.get("latitude").asDouble, it.get("longitude").asDouble) }
            .sortedBy { it.second }
    }

    /** The nearest vendor to (lat, lng): the caller's area, for its currency. */
    fun nearestVendor(lat: Double, lng: Double): JsonObject =
        vendors.minByOrNull { distanceKm(lat, lng, it.get("latitude").asDouble, it.get("longitude").asDouble) } ?: error("no vendors seeded")

    fun countryOfLocal(localId: String): JsonObject? =
        countries.map { it.asJsonObject }.firstOrNull { it.str("id") == locals[localId]?.str("country_id") }

    fun order(id: String): PlacedOrder = orders[id] ?: throw ApiError(404, "order_not_found", "No order $id")

    /** Each poll moves a live order one step along [STATES]. */
    @Synchronized
    fun pollOrder(id: String): PlacedOrder {
        val order = order(id)
        if (!order.cancelled && order.state < STATES.size - 1) {
            // an order on its way moves its rider a leg per poll, and is delivered once the last leg is covered
            if (STATES[order.state].first == "on_the_way" && order.leg < legsOf(order) - 1) order.leg++ else order.state++
            order.actionAt = System.currentTimeMillis() / 1000
        }
        return order
    }

    /** The legs of an order's route while on its way: the platform's own riders ("velrerex_delivery" vendors) report [RIDER_LEGS], a restaurant's rider one. */
    fun legsOf(order: PlacedOrder): Int = if (order.vendor.str("delivery_provider") == "velrerex_delivery") RIDER_LEGS else 1

    @Synchronized
    fun cancelOrder(id: String): PlacedOrder {
        val order = order(id)
        if (order.cancelled || order.state > 1) throw ApiError(422, "not_cancellable", "Order $id can no longer be cancelled")
        order.cancelled = true
        order.actionAt = System.currentTimeMillis() / 1000
        return order
    }

    @Synchronized
    fun addAddress(body: JsonObject, existingId: String? = null): JsonObject {
        val lat = body.get("latitude")?.takeIf { !it.isJsonNull }?.asDouble
        val lng = body.get("longitude")?.takeIf { !it.isJsonNull }?.asDouble
        if (lat == null || lng == null) throw ApiError(422, "location_missing", "latitude and longitude are required")
        val localId = body.str("local_id").ifBlank { locals.keys.first() }
        if (localId !in locals) throw ApiError(422, "local_not_found", "Unknown area $localId")
        val id = existingId ?: (nextAddressId++).toString()
        val field = body.getAsJsonObject("dynamic_field") ?: JsonObject()
        val a = JsonObject().apply {
            addProperty("id", id); addProperty("local_id", localId)
            addProperty("latitude", lat); addProperty("longitude", lng)
            addProperty("description", body.str("description"))
            addProperty("specific_type", body.str("specific_type").ifBlank { body.str("type") }.ifBlank { "other" })
            addProperty("specific_type_name", body.str("specific_type_name").ifBlank { body.str("label") }.ifBlank { "Other" })
            for (k in listOf("block", "street", "building_number", "floor_number", "apartment_number")) field.get(k)?.let { add(k, it) }
        }
        addresses[id] = a
        return a
    }

    /** Takes the place of address [id] (HsAddress or HsAddressRequestV1 body). */
    @Synchronized
    fun updateAddress(id: String, body: JsonObject): JsonObject {
        if (id !in addresses) throw ApiError(404, "address_not_found", "No address $id")
        return addAddress(body, id)
    }

    /** The wallet of [user]; a user without one has none to show. */
    /** The H+ subscription of [user] (seed subscription.subscribers by user id), or 404 when the user never had one. */
    fun subscriptionOf(user: JsonObject): JsonObject =
        subscription.getAsJsonObject("subscribers")?.getAsJsonObject(user.str("id")) ?: throw ApiError(404, "subscription_not_found", "You have no H+ subscription")

    /** Turns renewal of [user]'s H+ subscription on or off (subscriptions/renew_status); a plan that has ended can no longer be changed. */
    @Synchronized
    fun setAutoRenew(user: JsonObject, autoRenew: Boolean): JsonObject {
        val sub = subscriptionOf(user)
        if (sub.get("ends_in_days").asLong < 0) throw ApiError(422, "subscription_ended", "Your H+ plan has already ended")
        sub.addProperty("auto_renew", autoRenew)
        return sub
    }

    fun walletOf(user: JsonObject): UserWallet =
        wallets[user.str("id")] ?: throw ApiError(404, "wallet_not_found", "You have no wallet yet")

    /**
     * Wallet [id] of [user] (another user's wallet is not found) and its transactions, oldest first; [oldOnly] keeps
     * those made more than [OLD_TRANSACTION_DAYS] days ago.
     */
    fun walletHistory(user: JsonObject, id: String, oldOnly: Boolean): Pair<UserWallet, List<WalletTransaction>> {
        val wallet = walletOf(user).takeIf { it.id.toString() == id } ?: throw ApiError(404, "wallet_not_found", "No wallet $id")
        val cutoff = System.currentTimeMillis() / 1000 - OLD_TRANSACTION_DAYS * 86400L
        return wallet to wallet.transactions.sortedBy { it.createdAt }.filter { !oldOnly || it.createdAt < cutoff }
    }

    /** H+ payments by id (subscription/v1/subscriptions/initialize, api/v2/external/payments/{id}/...). */
    val payments = LinkedHashMap<String, ExternalPayment>()
    private var nextPaymentId = 9501

    @Synchronized
    fun openPayment(user: JsonObject, plan: JsonObject, amount: Double, currency: String): ExternalPayment =
        ExternalPayment("pay-${nextPaymentId++}", user.str("id"), plan, amount, currency).also { payments[it.id] = it }

    /** Payment [id] of [user]; another user's payment is not found. */
    fun payment(user: JsonObject, id: String): ExternalPayment =
        payments[id]?.takeIf { it.userId == user.str("id") } ?: throw ApiError(404, "payment_not_found", "No payment $id")

    /** The seeded [method]'s card gateway when [supported] names it (payment_gateway). */
    fun cardGateway(method: String?, supported: String?): JsonObject =
        paymentMethods.firstOrNull { it.str("type") == method && it.str("gateway") == supported } ?: throw ApiError(422, "gateway_unknown", "No gateway $supported for $method")

    private var nextCardId = 8201

    /** Saves a tokenized card (token, name, last4, bin); its expiry stays with the gateway, so it is not known here. */
    @Synchronized
    fun addCard(body: JsonObject): JsonObject {
        if (body.str("token").isBlank() || body.str("last4").length != 4) throw ApiError(422, "card_invalid", "The card could not be saved")
        val brand = when (body.str("bin").firstOrNull()) { '4' -> "visa"; '2', '5' -> "mastercard"; else -> "card" }
        return obj("id" to nextCardId++, "name" to body.str("name"), "number" to body.str("last4"), "brand" to brand, "status" to "not_verified_anywhere")
            .also { cards += it }
    }

    /** Verifies saved card [id] at the gateway (verification/): a card verifies on its first check. */
    @Synchronized
    fun verifyCard(id: String): JsonObject =
        (cards.firstOrNull { it.str("id") == id } ?: throw ApiError(404, "card_not_found", "No card $id")).apply { addProperty("status", "verified_on_gateway") }

    /** The saved cards that can pay (not expired), first the one [p] was paid with. */
    fun usableCards(p: ExternalPayment): List<JsonObject> {
        val now = java.time.YearMonth.now()
        return cards.filter { !expired(it, now) }
            .sortedBy { if (it === p.card) 0 else 1 }
    }

    /** Pays [p] with saved card [cardId] (HsPaymentAuthorization); only an unpaid payment and a usable card. */
    @Synchronized
    fun pay(p: ExternalPayment, method: String, cardId: String): ExternalPayment {
        if (p.step != "initial") throw ApiError(422, "payment_not_payable", "Payment ${p.id} is ${p.step}")
        if (method != "card") throw ApiError(422, "payment_method_invalid", "Pay by card")
        p.card = usableCards(p).firstOrNull { it.str("id") == cardId } ?: throw ApiError(422, "card_invalid", "Card $cardId cannot pay")
        p.step = "processing"
        return p
    }

    /** The step of [p] as read now: a processing payment is through (success) from the next read on. */
    @Synchronized
    fun pollPayment(p: ExternalPayment): String = p.step.also { if (it == "processing") p.step = "success" }

    /** Offers of open vendors that deliver to (lat, lng) (the seeded distance without a location), of home module [moduleId] if given, heaviest first. */
    fun offersNear(lat: Double?, lng: Double?, moduleId: Int?): List<Pair<JsonObject, JsonObject>> {
        val near = searchVendors(null, lat, lng, moduleId).filter { (v, km) -> km <= DELIVERY_RADIUS_KM && v.str("status") == "open" }.map { it.first }
        return offers.mapNotNull { o -> near.firstOrNull { it.str("id") == o.str("vendor_id") }?.let { o to it } }
            .sortedByDescending { it.first.get("weight").asInt }
    }

    fun deleteAddress(id: String) {
        if (addresses.remove(id) == null) throw ApiError(404, "address_not_found", "No address $id")
    }

    companion object {
        /** How far from a branch its riders deliver. */
        const val DELIVERY_RADIUS_KM = 10.0

        /** Legs of a platform rider's route from the restaurant to the door, one poll each. */
        const val RIDER_LEGS = 3

        /** Wallet transactions older than this count as old (wallets/{id}?old_transaction_only=true). */
        const val OLD_TRANSACTION_DAYS = 30

        /** Order states: key, title, description. */
        val STATES = listOf(
            Triple("pending", "Order sent", "Waiting for the restaurant to accept"),
            Triple("accepted", "Order accepted", "The restaurant accepted your order"),
            Triple("preparing", "Preparing", "Your food is being prepared"),
            Triple("on_the_way", "On the way", "The rider is on the way to you"),
            Triple("delivered", "Delivered", "Enjoy your meal"),
        )

        fun fromResource(path: String = "/backend/seed.json"): BackendState {
            val stream = BackendState::class.java.getResourceAsStream(path) ?: error("seed $path not on the classpath")
            return stream.use { BackendState(JsonParser.parseReader(InputStreamReader(it, Charsets.UTF_8)).asJsonObject) }
        }

        fun distanceKm(lat1: Double, lng1: Double, lat2: Double, lng2: Double): Double {
            val r = Math.toRadians(1.0)
            val h = sin((lat2 - lat1) * r / 2).pow(2) + cos(lat1 * r) * cos(lat2 * r) * sin((lng2 - lng1) * r / 2).pow(2)
            return 2 * 6371.0 * asin(sqrt(h))
        }

        fun money(v: Double): String = String.format(java.util.Locale.US, "%.3f", v)
    }
}

/** Amounts are in KWD, three decimals. */
internal fun round3(v: Double): Double = Math.round(v * 1000.0) / 1000.0

internal fun JsonObject.str(key: String): String = get(key)?.takeIf { !it.isJsonNull }?.asString.orEmpty()
internal fun JsonObject.arr(key: String): JsonArray = get(key)?.takeIf { it.isJsonArray }?.asJsonArray ?: JsonArray()
internal fun JsonElement?.obj(): JsonObject = this?.takeIf { it.isJsonObject }?.asJsonObject ?: JsonObject()

/** Whether saved card [c] expired before [now]; a card whose expiry the server does not know is not. */
internal fun expired(c: JsonObject, now: java.time.YearMonth): Boolean =
    c.str("expiry_year").toIntOrNull()?.let { java.time.YearMonth.of(it, c.str("expiry_month").toInt()).isBefore(now) } ?: false
