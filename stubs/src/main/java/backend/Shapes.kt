// Stands in for the app's backend: writes the state in the JSON shapes the app's model classes read (HsVendor, HsMenu, HsOrder, ...).
package backend

import backend.BackendState.Companion.STATES
import backend.BackendState.Companion.money
import com.google.gson.JsonArray
import com.google.gson.JsonObject

internal fun obj(vararg pairs: Pair<String, Any?>): JsonObject = JsonObject().apply {
    for ((k, v) in pairs) when (v) {
        null -> add(k, com.google.gson.JsonNull.INSTANCE)
        is com.google.gson.JsonElement -> add(k, v)
        is String -> addProperty(k, v)
        is Number -> addProperty(k, v)
        is Boolean -> addProperty(k, v)
        is List<*> -> add(k, jsonArray(v))
        else -> addProperty(k, v.toString())
    }
}

internal fun jsonArray(items: List<*>): JsonArray = JsonArray().apply {
    items.forEach { v -> if (v is com.google.gson.JsonElement) add(v) else if (v is Number) add(v) else add(v?.toString()) }
}

/** Builds every answer body; [base] is the server's own URL, for image addresses. */
class Shapes(private val state: BackendState, private val base: String) {

    private fun image(kind: String, id: String) = "${base}images/$kind-$id.png"

    fun local(id: String): JsonObject = state.locals[id] ?: obj("id" to id, "city_id" to "", "name" to "", "name_en" to "")

    /** HsVendor; [km] is the distance from the caller's location. */
    fun vendor(v: JsonObject, km: Double, query: String? = null): JsonObject {
        val id = v.str("id")
        val hits = query?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }?.let { q ->
            state.menuEntries(v).filter { it.item.str("name").lowercase().contains(q) }
                .map { obj("id" to it.id, "name" to it.item.str("name"), "price" to money(it.price), "image_url" to image("item", it.id)) }
        }
        return obj(
            "id" to v.get("id").asInt, "chain_id" to v.get("chain_id").asInt, "brand_id" to v.get("chain_id").asInt,
            "external_id" to v.str("branch_id"), "branch_id" to v.str("branch_id"),
            "chain_name" to v.str("name"), "name" to v.str("name"), "chain_type" to "restaurant",
            "status" to v.str("status"), "label" to null,
            "logo" to image("logo", id), "cover_photo" to image("cover", id),
            "kitchens" to v.arr("kitchens").map { it.asString },
            "average_rating" to String.format(java.util.Locale.US, "%.1f", v.get("rating").asDouble),
            "rate_count" to v.get("rate_count").asInt,
            "minimum_order" to money(v.get("minimum_order").asDouble), "promotion" to null,
            "delivery" to obj("type" to "standard", "name" to "Delivery", "fee" to money(v.get("delivery_fee").asDouble)),
            "distance" to obj("value" to String.format(java.util.Locale.US, "%.1f", km), "unit" to "km"),
            "time_estimation" to obj("value" to "${v.get("eta_min").asInt}-${v.get("eta_max").asInt}", "unit" to "min",
                "min" to v.get("eta_min").asString, "max" to v.get("eta_max").asString),
            "vertical" to v.str("vertical"),
            "location" to obj("latitude" to v.get("latitude").asDouble, "longitude" to v.get("longitude").asDouble),
            "products" to hits,
        )
    }

    fun page(items: List<JsonObject>, page: Int, limit: Int, total: Int): JsonObject = obj(
        "pagination" to obj("limit" to limit, "page" to page, "total" to total, "total_count" to total),
        "data" to items,
    )

    /** HsRestaurant (as inside HsBranch) */
    fun restaurant(v: JsonObject): JsonObject = obj(
        "id" to v.get("id").asInt, "featured" to false, "enabled" to true, "weight" to 0,
        "name" to v.str("name"), "name_ar" to v.str("name_ar"), "name_en" to v.str("name"),
        "logo" to image("logo", v.str("id")), "cover_photo" to image("cover", v.str("id")),
        "rate_average" to v.get("rating").asDouble, "rate_count" to v.get("rate_count").asInt,
        "share_url" to "${base}vendors/${v.str("id")}",
        "kitchens" to v.arr("kitchens").mapIndexed { i, k ->
            obj("id" to "${v.str("id")}$i", "name" to k.asString, "name_en" to k.asString,
                "image_thumb" to image("kitchen", "${v.str("id")}$i"), "image_original" to image("kitchen", "${v.str("id")}$i"))
        },
        "country_id" to (local(v.str("local_id")).str("country_id").toIntOrNull() ?: 1),
        "store_type" to storeType(v), "vertical" to v.str("vertical"),
    )

    private fun storeType(v: JsonObject) = if (v.str("vertical") == "groceries") "SYNETOR" else "RESTAURANT"

    /** HsBranch, with the store_type that the order history's branch reads too. */
    fun branch(v: JsonObject): JsonObject = obj(
        "id" to v.str("branch_id"), "status" to v.str("status"), "labels" to emptyList<String>(), "campaign_ids" to emptyList<String>(),
        "pickup" to false, "restaurant_id" to v.str("id"), "restaurant" to restaurant(v), "reference_id" to v.str("branch_id"),
        "accept_credit_card" to true, "accept_cash_on_delivery" to true, "fast_delivery" to (v.get("eta_max").asInt <= 30),
        "food_characteristics" to emptyList<String>(),
        "latitude" to v.get("latitude").asDouble, "longitude" to v.get("longitude").asDouble,
        "local" to local(v.str("local_id")), "store_type" to storeType(v),
    )

    /** HsMenu (and the legacy Menu2, which reads the same keys plus currency_code). */
    fun menu(v: JsonObject): JsonObject {
        val entries = state.menuEntries(v)
        val groups = v.arr("menu").map { it.asJsonObject }
        val modGroups = entries.flatMap { e -> e.item.arr("modifier_groups").map { e to it.asJsonObject } }
        return obj(
            "menugroups" to groups.mapIndexed { i, g ->
                obj("id" to g.str("id"), "name" to g.str("name"), "name_en" to g.str("name"), "branch_id" to v.str("branch_id"), "weight" to i)
            },
            "menuitems" to entries.map { menuItem(it) },
            "products" to entries.mapIndexed { i, e ->
                val d = e.item.str("description")
                obj("id" to e.item.str("product_id"), "menugroup_id" to e.group.str("id"), "menuitem_ids" to listOf(e.id),
                    "weight" to i, "enabled" to true, "name" to e.item.str("name"), "name_ar" to e.item.str("name"),
                    "name_en" to e.item.str("name"), "description" to d, "description_ar" to d, "description_en" to d,
                    "images" to listOf(obj("url" to image("item", e.id), "width" to 600, "height" to 400)))
            },
            "modifier_groups" to modGroups.map { (_, g) -> modifierGroup(g) },
            "modifiers" to modGroups.flatMap { (_, g) -> g.arr("modifiers").mapIndexed { i, m -> modifier(m.asJsonObject, g, i) } },
            "popular_items" to state.popular(v).mapIndexed { i, (id, _) -> obj("id" to "p$id", "menuitem_id" to id, "weight" to i) },
            "availability" to obj(
                "menuitems" to JsonObject().apply { entries.forEach { addProperty(it.id, v.str("status") == "open") } },
                "products" to JsonObject().apply { entries.forEach { addProperty(it.item.str("product_id"), v.str("status") == "open") } },
            ),
            "currency_code" to "KWD",
        )
    }

    private fun modifier(m: JsonObject, g: JsonObject, i: Int) = obj(
        "id" to m.str("id"), "name" to m.str("name"), "modifier_group_id" to g.str("id"),
        "price" to m.get("price").asDouble, "weight" to i, "enabled" to true,
    )

    private fun modifierGroup(g: JsonObject) = obj(
        "id" to g.str("id"), "weight" to 0, "min_option" to g.get("min").asInt, "max_option" to g.get("max").asInt,
        "name" to g.str("name"), "modifier_ids" to g.arr("modifiers").map { it.asJsonObject.str("id") },
        "modifiers" to g.arr("modifiers").mapIndexed { i, m -> modifier(m.asJsonObject, g, i) },
    )

    /** HsMenuItem */
    fun menuItem(e: MenuEntry): JsonObject = obj(
        "id" to e.id, "product_id" to e.item.str("product_id"), "name" to e.item.str("name"),
        "description" to e.item.str("description"), "price" to money(e.price),
        "calories" to (e.item.get("calories")?.asInt ?: -1),
        "modifier_group_ids" to e.item.arr("modifier_groups").map { it.asJsonObject.str("id") },
        "modifier_groups" to e.item.arr("modifier_groups").map { modifierGroup(it.asJsonObject) },
    )

    /** HsAddress */
    fun address(a: JsonObject): JsonObject = obj(
        "id" to a.str("id"), "local_id" to a.str("local_id"), "local" to local(a.str("local_id")),
        "addresstype_id" to "1", "latitude" to a.get("latitude").asDouble, "longitude" to a.get("longitude").asDouble,
        "description" to a.str("description"), "specific_type" to a.str("specific_type"),
        "specific_type_name" to a.str("specific_type_name"), "specific_type_name_en" to a.str("specific_type_name"),
        "dynamic_field" to obj(*listOf("block", "street", "building_number", "apartment_number", "floor_number")
            .map { it to a.get(it)?.takeIf { e -> !e.isJsonNull }?.asString }.toTypedArray()),
    )

    /** HsAddressResponseV1 */
    fun addressV1(a: JsonObject): JsonObject {
        val l = local(a.str("local_id"))
        val c = state.countries.map { it.asJsonObject }.firstOrNull { it.str("id") == l.str("country_id") }
        return obj(
            "id" to a.str("id"), "latitude" to a.get("latitude").asDouble, "longitude" to a.get("longitude").asDouble,
            "description" to a.str("description"), "type" to a.str("specific_type"), "label" to a.str("specific_type_name"),
            "local" to obj("id" to l.str("id"), "city_id" to l.str("city_id"), "name" to l.str("name"), "name_en" to l.str("name_en")),
            "country" to c?.let { obj("id" to it.str("id").toInt(), "name" to it.str("name"), "name_en" to it.str("name_en")) },
        )
    }

    /** HsHomeModuleResponse: one tile per vertical of the vendors held. */
    fun homeModules(): JsonObject = obj(
        "home_grid_width" to 2, "shrinkage_applied" to false,
        "modules" to state.homeModules().mapIndexed { i, (id, vertical) ->
            val grocery = vertical == "groceries"
            obj("id" to id, "slug" to vertical, "title" to vertical.replaceFirstChar { it.uppercase() }, "swimlane_config" to null,
                "state" to "active", "background_color" to if (grocery) "#E8F5E9" else "#FFF3E0", "text_color" to "#212121",
                "redirection" to if (grocery) "SHOP_LISTING" else "VENDOR_LISTING", "cover_image_url" to image("module", "$id"),
                "verticals" to listOf(vertical), "starting_point" to obj("x" to i % 2, "y" to i / 2),
                "size" to obj("width" to 1, "height" to 1), "redirection_metadata" to null,
                "home_search_enabled" to true, "search_hint" to "Search ${vertical}", "show_labels" to true)
        },
    )

    /** HsOrder; its keys also hold what HsOrderHistoryResponse and the legacy Order read. */
    fun order(o: PlacedOrder): JsonObject {
        val v = o.vendor
        val (key, title, description) = if (o.cancelled) Triple("cancelled", "Cancelled", "The order was cancelled") else STATES[o.state]
        val shown = if (o.cancelled) STATES.take(o.state + 1) + Triple(key, title, description) else STATES
        val live = !o.cancelled && o.state < STATES.size - 1
        fun detail(k: String, label: String, amount: Double) =
            obj("key" to k, "label" to label, "label_style" to "regular", "value_style" to "regular", "amount" to amount)
        return obj(
            "id" to o.id, "order_code" to "HS-${o.id}", "cancellable" to (live && o.state <= 1), "confirmable" to false,
            "delivery_provider" to "restaurant", "delivery_option" to 1, "reviewable" to (o.state == STATES.size - 1),
            "ask_order_delivered" to false, "address_id" to o.address.str("id"), "address" to address(o.address),
            "branch_id" to v.str("branch_id"), "branch" to branch(v), "ratable" to (o.state == STATES.size - 1),
            "fee" to o.fee, "discount" to o.discount, "service_fees" to 0.0,
            "created_at" to o.createdAt, "action_at" to o.actionAt,
            "totalWithoutFee" to round3(o.subtotal - o.discount), "total_without_fee_without_discount" to o.subtotal,
            "total" to o.total, "failure_cause_title" to "", "status" to key,
            "state_info" to obj(
                "status" to title, "current_state_key" to key, "active_status" to live,
                "current_state" to obj("key" to key, "title" to title, "description" to description),
                "state_list" to shown.map { (k, t, d) -> obj("key" to k, "title" to t, "description" to d) },
            ),
            "orderitems" to o.lines.mapIndexed { i, l ->
                obj("id" to "${o.id}-${i + 1}", "count" to l.count, "total_cost" to l.total, "note" to l.note,
                    "menuitem" to menuItem(l.entry),
                    "orderitem_link_modifiers" to l.modifiers.map { obj("modifier_id" to it.str("id")) })
            },
            "pickup_name" to null, "payment_section" to "Cash on delivery",
            "payment_method" to obj("title" to "Cash", "failure_message" to null, "type" to "cash", "cvv_post_url" to null,
                "redirection_details_url" to null, "can_change_payment" to false, "credit_card_payment" to null),
            "vat_invoices" to emptyList<String>(), "instructions" to o.note,
            "estimated_delivery" to obj("time" to "${v.get("eta_min").asInt}-${v.get("eta_max").asInt} min"),
            "payment_detail_items" to listOfNotNull(
                detail("subtotal", "Subtotal", o.subtotal),
                if (o.discount > 0) detail("discount", "Discount (${o.coupon})", -o.discount) else null,
                detail("delivery_fee", "Delivery fee", o.fee),
                detail("total", "Total", o.total),
            ),
            "coupon" to o.coupon.ifEmpty { null }, "precision" to 3,
            "reorder" to obj("is_available" to (v.str("status") == "open"), "message" to null),
        )
    }

    /** HsHomeOrderRecent.HsHomeOrder: a live order as the home screen's order widget shows it. */
    fun homeOrder(o: PlacedOrder): JsonObject {
        val (key, title, description) = STATES[o.state]
        return obj(
            "id" to o.id.toInt(), "status" to key, "theme_type" to "default",
            "vendor" to obj("chain_logo" to image("logo", o.vendor.str("id")), "chain_name" to o.vendor.str("name")),
            "state" to title, "state_description" to description, "current_step_index" to o.state,
            "total_steps" to STATES.size, "created_at" to o.createdAt,
        )
    }

    /** CartResponse of the grocery cart API */
    fun cart(c: Cart, targetAudience: String): JsonObject {
        val vendor = state.vendor(c.vendorId)
        val lines = c.items.map { (id, qty) -> state.menuEntry(vendor, id) to qty }
        val subtotal = round3(lines.sumOf { (e, q) -> e.price * q })
        val fee = if (lines.isEmpty()) 0.0 else vendor.get("delivery_fee").asDouble
        return obj(
            "cart_id" to c.id,
            "items" to lines.map { (e, q) ->
                obj("product_id" to e.item.str("product_id"), "qty" to q, "free_qty" to 0, "price" to e.price,
                    "absolute_discount" to 0.0, "applied_campaigns" to emptyList<String>(),
                    "distributed_discounted_price" to e.price, "total" to round3(e.price * q), "subtotal" to round3(e.price * q))
            },
            "applied_campaigns" to emptyList<String>(), "total" to round3(subtotal + fee), "subtotal" to subtotal,
            "absolute_discount" to 0.0, "delivery_fee" to fee, "delivery_total" to fee,
            "target_audience" to targetAudience, "delivery_absolute_discount" to 0.0,
        )
    }

    /** HsCountryCodes of a seeded country */
    fun countryCodes(c: JsonObject): JsonObject = obj(
        "id" to c.str("id"), "name" to c.str("name"), "name_en" to c.str("name_en"), "code2" to c.str("code2"),
        "diallingcode" to c.str("dialling_code"),
    )

    /** HsVerifyResult (with [newUser]) or HsRefreshResult (without) */
    fun tokens(t: IssuedTokens, newUser: Boolean?): JsonObject = obj(
        "access_token" to t.access, "token_type" to "Bearer", "refresh_token" to t.refresh, "expires_in" to t.expiresIn,
    ).apply { if (newUser != null) addProperty("new_user", newUser) }

    /** HsCoupon */
    fun coupon(v: JsonObject): JsonObject = obj(
        "id" to v.str("id"), "coupon_type" to if (v.get("free_delivery")?.asBoolean == true) "free_delivery" else "percentage",
        "code" to v.str("code"), "voucher_status" to "active", "title" to v.str("title"), "offer_description" to v.str("title"),
        "valid_until" to v.str("valid_until"),
        "discount" to (v.get("percent")?.let { "${it.asInt}%" } ?: "Free delivery"),
        "minimum_amount" to money(v.get("minimum_amount").asDouble),
        "conditions" to v.arr("conditions").map { it.asString },
    )

    /** JSON:API document of HsUserRewardPoints with its how_it_works resource included */
    fun rewardPoints(): JsonObject {
        val r = state.rewards
        return obj(
            "data" to obj("type" to "loyalty_customer_rp", "id" to state.user.str("id"),
                "attributes" to obj("rp" to state.rewardPoints.toString(), "caption" to r.str("caption")),
                "relationships" to obj("how_it_works" to obj("data" to obj("type" to "how_it_works", "id" to "1")))),
            "included" to listOf(obj("type" to "how_it_works", "id" to "1", "attributes" to obj(
                "list_items" to r.arr("how_it_works").mapIndexed { i, s ->
                    obj("title" to "Step ${i + 1}", "description" to s.asString, "icon_url" to image("step", "${i + 1}"))
                }))),
        )
    }
    /** HsPaymentMethodList: each seeded method; credit_card lists the user's saved cards (HsAddedCreditCard), expired ones marked. */
    fun paymentMethods(methods: List<Pair<JsonObject, Boolean>>): JsonObject {
        val now = java.time.YearMonth.now()
        return obj("methods" to methods.map { (m, allowed) ->
            val type = m.str("type")
            obj("type" to type, "title" to m.str("title"), "allowed" to allowed, "enabled" to allowed,
                "message" to if (allowed) null else "Not available for this order",
                "credit_cards" to if (type == "credit_card") state.cards.map { card(it, now) } else null,
                "settings" to obj("redeem_voucher" to obj("enabled" to true), "add_credit_card" to obj("enabled" to (type == "credit_card"))))
        })
    }

    private fun card(c: JsonObject, now: java.time.YearMonth): JsonObject {
        val expired = java.time.YearMonth.of(c.str("expiry_year").toInt(), c.str("expiry_month").toInt()).isBefore(now)
        val masked = "**** **** **** " + c.str("number")
        return obj("id" to c.get("id").asInt, "name" to c.str("name"), "number" to masked, "credit_card_number" to masked,
            "type" to c.str("brand"), "credit_card_type" to c.str("brand"), "status" to if (expired) "expired" else "valid",
            "payment_type" to "credit_card", "credit_card_name" to c.str("name"),
            "credit_card_expiry_month" to c.str("expiry_month"), "credit_card_expiry_year" to c.str("expiry_year"),
            "icon_url" to image("card", c.str("brand")), "enabled" to !expired, "expired" to expired)
    }
}
