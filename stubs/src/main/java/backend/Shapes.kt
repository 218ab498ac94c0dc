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

    /** HsVendor (status OPEN or CLOSE, the values toVendorStatus reads); [km] is the distance from the caller's location. */
    fun vendor(v: JsonObject, km: Double, query: String? = null): JsonObject {
        val id = v.str("id")
        val hits = query?.trim()?.lowercase()?.takeIf { it.isNotEmpty() }?.let { q ->
            state.menuEntries(v).filter { it.item.str("name").lowercase().contains(q) }
                .map { obj("id" to it.id, "name" to it.item.str("name"), "price" to money(it.price), "image_url" to image("item", it.id)) }
        }
        return obj(
            "id" to v.get("id").asInt, "chain_id" to v.get("chain_id").asInt, "brand_id" to v.get("chain_id").asInt,
            "external_id" to v.str("branch_id"), "branch_id" to v.str("branch_id"),
            "chain_name" to v.str("name"), "name" to v.str("name"), "chain_type" to "RESTAURANT",
            "status" to if (v.str("status") == "open") "OPEN" else "CLOSE", "label" to null,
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
            "location" to obj("latitude" to v.get("latitude").asDouble, "longitude" to v.get("longitude").asDouble,
                "landmark" to local(v.str("local_id")).str("name_en")),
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

    /** A branch's status as the app's branch readers take it: an open vendor's branch is "ready", others keep theirs ("closed"). */
    private fun branchStatus(v: JsonObject) = if (v.str("status") == "open") "ready" else v.str("status")

    /** HsBranch, with the store_type that the order history's branch reads too. */
    fun branch(v: JsonObject): JsonObject = obj(
        "id" to v.str("branch_id"), "status" to branchStatus(v), "labels" to emptyList<String>(), "campaign_ids" to emptyList<String>(),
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
            // the legacy menu screens (ApiService.getBranchMenu) place each item in its group by menugroup_id
            "menuitems" to entries.map { e -> menuItem(e).apply { addProperty("menugroup_id", e.group.str("id").toIntOrNull()) } },
            "products" to entries.mapIndexed { i, e ->
                val d = e.item.str("description")
                obj("id" to e.item.str("product_id"), "menugroup_id" to e.group.str("id"), "menuitem_ids" to listOf(e.id),
                    "weight" to i, "enabled" to true, "name" to e.item.str("name"), "name_ar" to e.item.str("name"),
                    "name_en" to e.item.str("name"), "description" to d, "description_ar" to d, "description_en" to d,
                    "images" to listOf(obj("url" to image("item", e.id), "width" to 600, "height" to 400)))
            },
            "modifier_groups" to modGroups.map { (_, g) -> modifierGroup(g) },
            "modifiers" to modGroups.flatMap { (_, g) -> g.arr("modifiers").mapIndexed { i, m -> modifier(m.asJsonObject, g, i) } },
            "popular_items" to state.popular(v).mapIndexed { i, (id, _) -> obj("id" to "${i + 1}", "menuitem_id" to id, "weight" to i) },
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
    ).apply {
        // a Dallevia line (the user's own item name) has no menu id or product id: they are left out, not sent blank
        listOf("id", "product_id").filter { get(it)?.takeIf { v -> v.isJsonPrimitive }?.asString == "" }.forEach { remove(it) }
    }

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
            "description" to a.str("description"), "type" to "saved", "label" to a.str("specific_type_name"),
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
                "home_search_enabled" to true, "search_hint" to "Search ${vertical}", "show_labels" to true, "deeplink_tag" to vertical)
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
            "delivery_provider" to if (o.pickup) "pickup_delivery" else v.str("delivery_provider").ifEmpty { "restaurant" }, "delivery_option" to if (o.pickup) 5 else 1, "reviewable" to (o.state == STATES.size - 1),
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
            "pickup_name" to null, "payment_section" to paymentTitle(o),
            "payment_processing_status" to paymentProcessingStatus(o),
            "payment_method" to obj("title" to paymentTitle(o), "failure_message" to null, "type" to o.paymentType, "cvv_post_url" to null,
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
            // the legacy Order's rider and its chat channel (named by the order id; the chat user is the seed user, its token the order's)
            "driver" to riderOf(o)?.let { obj("name" to it.str("name"), "phone" to it.str("phone")) },
            "dh_chat" to riderOf(o)?.let { obj("channel_id" to o.id, "user_id" to state.user.get("id").asInt, "user_token" to "chat-${o.id}") },
        )
    }

    /** The seeded rider (by order id) of an order on its way or delivered, else null. */
    private fun riderOf(o: PlacedOrder): JsonObject? =
        if (!o.cancelled && !o.pickup && o.state >= STATES.indexOfFirst { it.first == "on_the_way" } && state.riders.isNotEmpty()) state.riders[(o.id.toIntOrNull() ?: 0) % state.riders.size] else null

    private fun paidOnline(o: PlacedOrder) = o.paymentType != "cash"

    private fun paymentTitle(o: PlacedOrder) =
        state.paymentMethods.firstOrNull { it.str("type") == o.paymentType }?.str("title") ?: o.paymentType

    /**
     * payment_processing_status (HsPaymentProcessingStatus / PaymentProcessingStatus): type "online" for an order paid when
     * placed, "cash_oor_online_later" for cash; status, one the app compares against ("processing", "paid", "failed",
     * "none"), follows the order: an online payment is processing until the restaurant accepts, paid after, failed when
     * the order was cancelled before; cash is "none" until delivery, "paid" once delivered.
     */
    fun paymentProcessingStatus(o: PlacedOrder): JsonObject {
        val delivered = !o.cancelled && o.state == STATES.size - 1
        val (status, title, description) = when {
            paidOnline(o) && o.cancelled && o.state == 0 -> Triple("failed", "Payment failed", "The order was cancelled before the payment went through")
            paidOnline(o) && o.state == 0 && !o.cancelled -> Triple("processing", "Processing payment", "We are confirming your payment of ${money(o.total)} KWD")
            paidOnline(o) -> Triple("paid", "Payment successful", "${money(o.total)} KWD paid by ${paymentTitle(o)}")
            delivered -> Triple("paid", "Paid in cash", "${money(o.total)} KWD paid on delivery")
            else -> Triple("none", "Pay on delivery", "Pay ${money(o.total)} KWD in cash when your order arrives")
        }
        return obj("type" to if (paidOnline(o)) "online" else "cash_oor_online_later", "status" to status,
            "title" to title, "description" to description, "gateway_message" to null)
    }

    /** PlanSet of subscription/v1/plan-set: the seeded H+ page, its plans priced in the currency of the caller's area. */
    fun planSet(lat: Double, lng: Double): JsonObject {
        val sub = state.subscription
        val country = state.countryOfLocal(state.nearestVendor(lat, lng).str("local_id"))
        val currency = country?.str("currency_code") ?: "KWD"
        val plans = sub.arr("plans").map { it.asJsonObject }.sortedBy { it.get("tier").asInt }
        val fullMonthly = plans.maxOf { it.get("monthly_price").asDouble }
        val selectedId = (plans.firstOrNull { it.get("selected")?.asBoolean == true } ?: plans.first()).str("id")
        val header = sub.get("header").obj()
        val content = obj(
            "header" to obj("logo" to image("hplus", "logo"), "title" to header.str("title"), "detail" to header.str("detail")),
            "body" to obj("stores" to sub.arr("stores").map { it.asJsonObject }.map { st ->
                obj("logo" to image("store", st.str("vertical")), "title" to st.str("title"), "detail" to st.str("detail"), "color" to st.str("color"))
            }),
            "footer" to obj("plan_title" to sub.str("plan_title"), "action_button" to sub.str("action_button"),
                "detail" to sub.str("action_detail"), "icons" to state.vendors.map { image("logo", it.str("id")) }),
        )
        val included = plans.map { p ->
            val months = p.get("months").asInt
            val monthly = p.get("monthly_price").asDouble
            val price = money(round3(monthly * months))
            val original = if (monthly < fullMonthly) money(round3(fullMonthly * months)) else null
            val frequency = if (months == 1) "month" else "$months months"
            val saving = if (monthly < fullMonthly) "Save ${Math.round((1 - monthly / fullMonthly) * 100)}%" else ""
            val planContent = obj(
                "title" to p.str("title"), "description" to "${p.str("title")} plan, $price $currency every $frequency",
                "benefits" to sub.arr("benefits").mapIndexed { i, b -> obj("description" to b.asString, "icon" to image("benefit", "$i")) },
                "benefits_title" to "What you get", "selected" to (p.str("id") == selectedId), "highlight" to saving,
                "detail" to "${money(monthly)} $currency / month",
                "price" to obj("title" to p.str("title"), "monthly" to "${money(monthly)} $currency", "description" to "$price $currency",
                    "label" to saving, "frequency" to "/month", "highlight" to saving),
            )
            obj("type" to "plans", "id" to p.str("id"), "attributes" to obj(
                "content" to planContent, "content_en" to planContent, "currency" to currency, "duration_days" to months * 30,
                "frequency" to frequency, "price" to price, "original_price" to original, "selected" to (p.str("id") == selectedId),
                "tier" to p.get("tier").asInt, "title" to p.str("title"), "title_en" to p.str("title")))
        }
        return obj(
            "data" to obj("type" to "plan_set", "id" to "hplus", "attributes" to obj("content" to content, "content_en" to content),
                "relationships" to obj("plans" to obj("data" to included.map { obj("type" to "plans", "id" to it.str("id")) })),
                "meta" to obj("detail" to "${plans.size} plans")),
            "included" to included,
        )
    }

    /**
     * HsSubscription (JSON:API "subscriptions") of a seeded subscriber [sub]: its days start and end relative to today, EXPIRED once
     * the end has passed, ACTIVE until then (cancelled: not renewing at its end once auto_renew is off), its plan included as plan-set
     * shapes it at the user's first address; the manage page's texts ([[end_date]] is the app's placeholder) follow that state.
     */
    fun subscription(sub: JsonObject): JsonObject {
        val day = java.time.LocalDate.now(java.time.ZoneOffset.UTC)
        val date = { d: java.time.LocalDate -> d.atStartOfDay(java.time.ZoneOffset.UTC).format(java.time.format.DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")) }
        val end = day.plusDays(sub.get("ends_in_days").asLong)
        val expired = end.isBefore(day)
        val renews = !expired && sub.get("auto_renew").asBoolean
        val endLabel = if (expired) "Ended on" else if (renews) "Renews on" else "Ends on"
        val place = state.addresses.values.firstOrNull() ?: state.vendors.first()
        val plan = planSet(place.get("latitude").asDouble, place.get("longitude").asDouble).arr("included").map { it.asJsonObject }.first { it.str("id") == sub.str("plan") }
        return obj(
            "data" to obj("type" to "subscriptions", "id" to sub.str("id"), "attributes" to obj(
                "start_date" to date(day.minusDays(sub.get("started_days_ago").asLong)), "end_date" to date(end),
                "status" to if (expired) "EXPIRED" else "ACTIVE", "auto_renew" to renews,
                "status_value" to if (expired) "Expired" else if (renews) "Active" else "Cancelled", "end_date_label" to endLabel,
                // the manage page's texts (HPlusManageFragment): the status and plan in plain words
                "message" to "Your H+ ${plan.get("attributes").obj().str("title")} plan ${endLabel.lowercase()} $end",
                "message_type" to if (renews) "info" else "error", "status_label" to "Status", "plan_details_title" to "Plan details",
                "payment_details_title" to "Payment", "plan_type_label" to "Plan", "plan_type" to plan.get("attributes").obj().str("title"),
                "monthly_fee_label" to "Monthly fee", "monthly_fee" to plan.get("attributes").obj().get("content").obj().str("detail"),
                "expires_on_label" to endLabel, "expires_on_value" to "$end",
                "banner_status_value" to if (expired) "Expired" else if (renews) "Active" else "Cancelled", "banner_end_date_value" to "$end",
                // ManageSubscriptionActivity's cancel dialog, the note once cancelled and the resume dialog
                "confirmation_title" to "Cancel H+?", "confirmation_message" to "Your H+ benefits stay until [[end_date]]; after that your plan will not renew.",
                "success_message" to "Your H+ plan is cancelled and ends on [[end_date]]", "error_message" to "Your H+ plan ${endLabel.lowercase()} [[end_date]]",
                "resume_title" to "Resume H+", "resume_message" to "Your H+ plan will renew on [[end_date]]",
                "manage_action_label" to "Manage"),
                "relationships" to obj("plans" to obj("data" to obj("type" to "plans", "id" to plan.str("id"))))),
            "included" to listOf(plan),
        )
    }

    /** HsSubscription of subscriptions/initialize: a DRAFT subscription paid by payment [p], priced as its plan (no voucher applied), the plan included. */
    fun draftSubscription(p: ExternalPayment): JsonObject = obj(
        "data" to obj("type" to "subscriptions", "id" to "draft-${p.id}", "attributes" to obj(
            "status" to "DRAFT", "status_value" to "Draft", "payment_id" to p.id, "auto_renew" to true,
            "plan_price" to money(p.amount), "price" to money(p.amount), "total_discount" to money(0.0), "currency" to p.currency),
            "relationships" to obj("plans" to obj("data" to obj("type" to "plans", "id" to p.plan.str("id"))))),
        "included" to listOf(p.plan),
    )

    /** A saved card as the "card" resource (HsPaymentCard) of the external payment calls; an expired one cannot pay. */
    private fun paymentCard(c: JsonObject): JsonObject {
        val expired = expired(c, java.time.YearMonth.now())
        return obj("type" to "card", "id" to c.str("id"), "attributes" to obj("title" to c.str("brand").replaceFirstChar { it.uppercase() },
            "last4" to c.str("number"), "icon_url" to image("card", c.str("brand")), "cvv_length" to 3, "enabled" to !expired,
            "message" to if (expired) "This card has expired" else null, "expired" to expired))
    }

    private fun cardLink(c: JsonObject?) = c?.let { obj("data" to obj("type" to "card", "id" to it.str("id"))) }

    /** HsPaymentStatus ("payment") of [p] at [step]: what is due and, once paid, the card (included) that paid it. */
    fun paymentStatus(p: ExternalPayment, step: String): JsonObject {
        val due = "${money(p.amount)} ${p.currency}"
        val (title, description) = when (step) {
            "initial" -> "H+ ${p.plan.get("attributes").obj().str("title")}" to "$due to pay"
            "processing" -> "Processing payment" to "We are confirming your payment of $due"
            else -> "Payment successful" to "$due paid"
        }
        return obj("data" to obj("type" to "payment", "id" to p.id, "attributes" to obj("step" to step, "title" to title,
            "description" to description, "amount" to p.amount, "currency_code" to p.currency))
            .apply { cardLink(p.card)?.let { add("relationships", obj("payment_method" to it)) } },
            "included" to listOfNotNull(p.card?.let { paymentCard(it) }))
    }

    /** HsDefaultPaymentMethod of [p]: the card that paid it, else the first saved card that can pay; no_method without one. */
    fun defaultPaymentMethod(p: ExternalPayment): JsonObject {
        val card = state.usableCards(p).firstOrNull()
        return obj("data" to obj("type" to "payment_method", "id" to p.id, "attributes" to obj("status" to if (card != null) "available" else "no_method"))
            .apply { cardLink(card)?.let { add("relationships", obj("card" to it)) } },
            "included" to listOfNotNull(card?.let { paymentCard(it) }))
    }

    /** HsPaymentMethods of [p]: the seed's card method with every saved card, and the user's [wallet], enabled while its balance covers the amount. */
    fun externalPaymentMethods(p: ExternalPayment, wallet: UserWallet?): JsonObject {
        val cardMethod = state.paymentMethods.first { it.str("type") == "credit_card" }
        val walletMethod = wallet?.let { w ->
            val enough = w.balance >= p.amount
            obj("type" to "payment_methods", "id" to "wallet", "attributes" to obj("title" to w.seed.str("name"), "enabled" to enough,
                "message" to if (enough) null else "${money(w.balance)} ${p.currency} does not cover ${money(p.amount)} ${p.currency}"))
        }
        return obj("data" to listOfNotNull(obj("type" to "payment_methods", "id" to "card", "attributes" to obj("title" to cardMethod.str("title"),
            "enabled" to true, "message" to null, "settings" to obj("add_credit_card" to obj("enabled" to true))),
            "relationships" to obj("cards" to obj("data" to state.cards.map { cardLink(it)!!.get("data") }))), walletMethod),
            "included" to state.cards.map { paymentCard(it) })
    }

    private fun isoTime(epochSeconds: Long): String =
        java.time.OffsetDateTime.ofInstant(java.time.Instant.ofEpochSecond(epochSeconds), java.time.ZoneOffset.UTC).toString()

    /** JsonApiDocument of HsJokerOfferAttributes: the offer running at the caller's place, data null when none is. */
    fun jokerOffer(offer: JokerOffer?): JsonObject = obj("data" to offer?.let { o ->
        obj("type" to "offer", "id" to o.id.toString(), "attributes" to obj(
            "expiration_time" to isoTime(o.expiresAt), "creation_time" to isoTime(o.createdAt),
            "max_discount" to o.tiers.maxOf { it.get("discount").asDouble },
            "tiers" to o.tiers.map { t -> obj("minimum_amount" to t.get("minimum_amount").asDouble, "discount" to t.get("discount").asDouble) }))
    })

    /** JsonApiDocument of HsJokerVendorAttributes resources, each related to its chain (included). */
    fun jokerVendors(found: List<Pair<JsonObject, Double>>): JsonObject = obj(
        "data" to found.map { (v, km) ->
            obj("type" to "vendor", "id" to v.str("id"),
                "attributes" to obj("external_id" to v.str("branch_id"), "logo" to image("logo", v.str("id")), "cover_photo" to image("cover", v.str("id")),
                    "kitchens" to v.arr("kitchens").map { it.asString },
                    "average_rating" to String.format(java.util.Locale.US, "%.1f", v.get("rating").asDouble),
                    "rate_count" to v.get("rate_count").asInt, "minimum_order" to money(v.get("minimum_order").asDouble),
                    "vertical" to v.str("vertical"), "status" to v.str("status"),
                    "location" to obj("latitude" to v.get("latitude").asDouble, "longitude" to v.get("longitude").asDouble)),
                "relationships" to obj("chain" to obj("data" to obj("type" to "chain", "id" to v.str("chain_id")))),
                "meta" to obj(
                    "delivery" to obj("type" to "standard", "name" to "Delivery", "fee" to money(v.get("delivery_fee").asDouble)),
                    "distance" to obj("value" to String.format(java.util.Locale.US, "%.1f", km), "unit" to "km"),
                    "time_estimation" to obj("value" to "${v.get("eta_min").asInt}-${v.get("eta_max").asInt}", "unit" to "min",
                        "min" to v.get("eta_min").asString, "max" to v.get("eta_max").asString)))
        },
        "included" to found.map { it.first }.distinctBy { it.str("chain_id") }.map { v ->
            obj("type" to "chain", "id" to v.str("chain_id"), "attributes" to obj("name" to v.str("name"), "type" to "restaurant"))
        },
    )

    /**
     * HsDeliveryOptionList / DeliveryOptionInfo of delivery_conditions/delivery_options: the seeded options priced for [v]
     * (its delivery fee plus each option's extra), timed from its estimate; default "1"; branch_status its branch's (branchStatus).
     */
    fun deliveryOptions(v: JsonObject): JsonObject = obj(
        // the vendor's own option keys where it names them (its "delivery_options"), else the seed's options but pickup, which costs no fee
        "delivery_options" to state.deliveryOptions.filter { d -> v.arr("delivery_options").map { it.asString }.ifEmpty { null }
            ?.contains(d.str("key")) ?: (d.get("pickup")?.asBoolean != true) }.map { d ->
            val price = if (d.get("pickup")?.asBoolean == true) 0.0 else round3(v.get("delivery_fee").asDouble + d.get("extra_fee").asDouble)
            obj("key" to d.str("key"), "name" to d.str("name"), "description" to d.str("description"),
                "icon" to image("delivery", d.str("key")), "price" to price,
                "estimation_delivery_time" to (v.get("eta_max").asInt + d.get("extra_minutes").asInt).toDouble())
        },
        "default_delivery_option" to (state.deliveryOptions.firstOrNull()?.str("key") ?: "1"),
        "branch_status" to branchStatus(v),
    )

    /**
     * DelivaryCondition of delivery_conditions/delivery_conditions_with_status (the menu's MenuGroupViewModel): one
     * delivery per vendor of [restaurantId] (all vendors when null), linked by id to its branch, restaurant and opening
     * rule; has_delivery is whether (lat, lng) lies within [BackendState.DELIVERY_RADIUS_KM] of the branch, and branches
     * that don't deliver there are listed only when [showNoDelivery].
     */
    fun deliveryConditions(lat: Double, lng: Double, restaurantId: String?, showNoDelivery: Boolean): JsonObject {
        val found = state.vendors.filter { restaurantId.isNullOrBlank() || it.str("id") == restaurantId }
            .map { it to BackendState.distanceKm(lat, lng, it.get("latitude").asDouble, it.get("longitude").asDouble) }
            .filter { (_, km) -> showNoDelivery || km <= BackendState.DELIVERY_RADIUS_KM }
            .sortedBy { it.second }
        return obj(
            "default_tab" to "delivery",
            "deliveries" to found.map { (v, km) ->
                val eta = "${v.get("eta_min").asInt}-${v.get("eta_max").asInt}"
                obj("id" to v.get("id").asInt, "branch_id" to v.str("branch_id").toInt(), "delivery_time_rule_id" to v.get("id").asInt,
                    "has_delivery" to (km <= BackendState.DELIVERY_RADIUS_KM), "delivery_estimation_time" to v.get("eta_max").asInt,
                    "delivery_estimation_time_formatted" to obj("value" to eta, "unit" to "min"),
                    "delivery_fee" to v.get("delivery_fee").asDouble, "minimum_order" to v.get("minimum_order").asDouble,
                    "branch_minimum_order" to v.get("minimum_order").asDouble, "delivery_provider" to "restaurant_delivery",
                    "distance" to String.format(java.util.Locale.US, "%.1f", km), "weight" to 0)
            },
            "branches" to found.map { branch(it.first) },
            "restaurants" to found.map { restaurant(it.first) },
            // Open vendors take orders all week round the clock; closed ones have no opening times.
            "weektimerules" to found.map { (v, _) ->
                obj("id" to v.get("id").asInt, "weektimes" to if (v.str("status") != "open") emptyList<JsonObject>() else listOf(obj(
                    "saturday" to true, "sunday" to true, "monday" to true, "tuesday" to true, "wednesday" to true,
                    "thursday" to true, "friday" to true, "start_minute" to 0, "end_minute" to 24 * 60 - 1, "weektimerule_id" to v.get("id").asInt)))
            },
            "branches_status" to JsonObject().apply { found.forEach { (v, _) -> addProperty(v.str("branch_id"), branchStatus(v)) } },
            "deducted_delivery_fees" to JsonObject(), "restaurant_district_promotions" to emptyList<JsonObject>(),
            "campaigns" to emptyList<JsonObject>(),
        )
    }

    /**
     * Locations (HsLocationInfo) of locals/coords: the area of the nearest branch within [BackendState.DELIVERY_RADIUS_KM]
     * of (lat, lng) with its city and country; empty lists where no branch is that near.
     */
    fun localsAt(lat: Double, lng: Double): JsonObject {
        val v = state.nearestVendor(lat, lng).takeIf {
            BackendState.distanceKm(lat, lng, it.get("latitude").asDouble, it.get("longitude").asDouble) <= BackendState.DELIVERY_RADIUS_KM
        }
        val l = v?.let { local(it.str("local_id")) }
        val c = v?.let { state.countryOfLocal(it.str("local_id")) }
        return obj(
            "countries" to listOfNotNull(c?.let {
                obj("id" to it.str("id"), "name" to it.str("name"), "name_en" to it.str("name_en"), "code2" to it.str("code2"),
                    "diallingcode" to it.str("dialling_code"), "currency" to it.str("currency"), "currency_code" to it.str("currency_code"))
            }),
            "cities" to listOfNotNull(l?.let { obj("id" to it.str("city_id"), "country_id" to it.str("country_id"), "name" to it.str("name"), "name_en" to it.str("name_en")) }),
            "locals" to listOfNotNull(l?.let {
                obj("id" to it.str("id"), "city_id" to it.str("city_id"), "country_id" to it.str("country_id"), "name" to it.str("name"), "name_en" to it.str("name_en"))
            }),
        )
    }

    /**
     * JSON:API document of HsNewTrackingServiceResponse (tracking/api/v1|v2/orders/{id}), read without moving the order:
     * progress is the order's step; the delivery (included) puts the rider at the restaurant until the order is on the way,
     * then a leg nearer the door each poll (half way for a restaurant's rider), at the door once delivered, the route ahead when
     * [include] asks for delivery.routes, with the minutes left of the vendor's estimate; a rider (one of the
     * seeded riders, by order id) is related once the order is on the way; a delay banner, when [include] asks for it, once
     * a live order is past its latest estimated time.
     */
    fun tracking(o: PlacedOrder, include: List<String>): JsonObject {
        val v = o.vendor
        val from = obj("latitude" to v.get("latitude").asDouble, "longitude" to v.get("longitude").asDouble)
        val to = obj("latitude" to o.address.get("latitude").asDouble, "longitude" to o.address.get("longitude").asDouble)
        val onTheWay = STATES.indexOfFirst { it.first == "on_the_way" }
        val delivered = STATES.size - 1
        val live = !o.cancelled && o.state < delivered
        val rider = riderOf(o)
        // the point a fraction of the way from the restaurant to the door; the rider is at (leg + 1) / (legs + 1) while on the way
        val legs = state.legsOf(o)
        fun along(f: Double) = obj("latitude" to from.get("latitude").asDouble + (to.get("latitude").asDouble - from.get("latitude").asDouble) * f,
            "longitude" to from.get("longitude").asDouble + (to.get("longitude").asDouble - from.get("longitude").asDouble) * f)
        val current = when {
            o.cancelled || o.state < onTheWay -> from
            o.state == delivered -> to
            else -> along((o.leg + 1.0) / (legs + 1))
        }
        // include=delivery.routes: the rider's route ahead, from where the rider is to the door, while on the way
        val route = if (live && o.state >= onTheWay && "delivery.routes" in include) (o.leg..legs).map { along((it + 1.0) / (legs + 1)) } else null
        val minutesLeft = if (!live) 0 else Math.round(v.get("eta_max").asDouble * (delivered - o.state) / delivered).toInt()
        val late = live && System.currentTimeMillis() / 1000 > o.createdAt + v.get("eta_max").asLong * 60
        val included = mutableListOf(
            obj("type" to "delivery", "id" to o.id, "attributes" to obj(
                "delivery_location" to to, "current_location" to current, "vendor_location" to from,
                "eta_formatted" to if (live) "$minutesLeft min" else null,
                "eta_message" to if (live) "Arriving in about $minutesLeft minutes" else STATES[o.state].third,
                "eta_type" to if (!live) null else if (late) "delayed" else "on_time", "routes" to route)),
            obj("type" to "settings", "id" to o.id, "attributes" to obj("refresh_rate_ms" to if (live) 15_000 else 60_000)),
        )
        rider?.let { included += obj("type" to "rider", "id" to it.str("phone"), "attributes" to obj(
            "name" to it.str("name"), "phone" to it.str("phone"), "vehicle_plate_number" to it.str("vehicle_plate_number"),
            "vehicle_make" to it.str("vehicle_make"))) }
        if (late && "delay_banner" in include) included += obj("type" to "delay_banner", "id" to o.id, "attributes" to obj(
            "message" to "Your order is taking longer than expected", "event_type" to "late_delivery"))
        val relationships = JsonObject().apply {
            included.forEach { r -> add(r.str("type"), obj("data" to obj("type" to r.str("type"), "id" to r.str("id")))) }
        }
        return obj(
            "data" to obj("type" to "order_status", "id" to o.id,
                "attributes" to obj("progress" to obj("total_steps" to STATES.size, "current_step_index" to o.state)),
                "relationships" to relationships),
            "included" to included,
        )
    }

    /** HsHomeOrderRecent.HsHomeOrder: a live order as the home screen's order widget shows it (state: ONGOING, DELIVERED or CANCELED). */
    fun homeOrder(o: PlacedOrder): JsonObject {
        val (key, _, description) = STATES[o.state]
        val phase = if (o.cancelled) "CANCELED" else if (o.state == STATES.size - 1) "DELIVERED" else "ONGOING"
        return obj(
            "id" to o.id.toInt(), "status" to key, "theme_type" to "default",
            "vendor" to obj("chain_logo" to image("logo", o.vendor.str("id")), "chain_name" to o.vendor.str("name")),
            "state" to phase, "state_description" to description, "current_step_index" to o.state,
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
    /** A voucher whose valid_until day has passed. */
    fun isExpired(v: JsonObject): Boolean = java.time.LocalDate.parse(v.str("valid_until")).isBefore(java.time.LocalDate.now())

    fun coupon(v: JsonObject): JsonObject = obj(
        "id" to v.str("id"), "coupon_type" to if (v.get("free_delivery")?.asBoolean == true) "free_delivery" else "percentage",
        "code" to v.str("code"), "voucher_status" to if (isExpired(v)) "expired" else "active", "title" to v.str("title"), "offer_description" to v.str("title"),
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
    /**
     * GameProfile of the seeded rewards game: its progress is the orders placed so far against the game's goal, and it stays
     * active while joined and short of the goal.
     */
    fun gameProfile(id: String): JsonObject {
        val g = state.rewards.get("game").obj()
        if (g.str("id") != id) throw ApiError(404, "game_not_found", "No game $id")
        val progress = minOf(1.0, state.orders.size / g.get("goal_orders").asDouble)
        val content = { kind: String -> g.get(kind).obj().let { obj("title" to it.str("title"), "description" to it.str("description"), "icon_url" to image(kind, id)) } }
        return obj("active" to (g.get("joined").asBoolean && progress < 1.0), "deadline_text" to "${g.get("ends_in_days").asInt} days left",
            "progress" to progress, "badge" to content("badge"), "reward" to content("reward"))
    }
    /** JSON:API user_offers (HsUserOfferResponse): seeded offers as auto_applied, vouchers by their minimum order; amounts in KWD. */
    fun userOffers(offers: List<JsonObject>, vouchers: List<JsonObject>): JsonObject = obj("data" to obj("type" to "user_offers", "id" to "0",
        "attributes" to obj(
            "auto_applied" to offers.map { o -> userOffer(o.get("id").asInt, o.str("name"), o.str("info"), "auto_applied", "", "0") },
            "vouchers" to vouchers.map { v -> userOffer(v.str("id").toInt(), v.str("title"), v.str("code"), "voucher", v.str("valid_until"),
                v.get("minimum_amount").asDouble.toInt().toString()) })))

    private fun userOffer(id: Int, title: String, subTitle: String, type: String, expiry: String, mov: String) = obj(
        "offer_id" to id, "offer_title" to title, "display_title" to title, "display_sub_title" to subTitle, "offer_type" to type,
        "display_offer_type" to type, "expiry_date" to expiry, "reward_mov" to mov, "reward_max_discount" to "", "currency" to "KWD")
    /** HsPaymentMethodList: each seeded method; credit_card lists the user's saved cards (HsAddedCreditCard), expired ones marked. */
    /** HsWallet (wallet/status): a notification for each credit that expires within the wallet's expiring_soon_days. */
    fun walletStatus(w: UserWallet): JsonObject {
        val now = System.currentTimeMillis() / 1000
        val expiring = w.transactions.filter { t -> t.amount > 0 && t.expiredAt != null && t.expiredAt > now && t.expiredAt - now <= w.expiringSoonDays * 86400L }
        return obj(
            "id" to w.id.toString(), "name" to w.seed.str("name"), "balance" to money(w.balance), "currency" to w.seed.get("currency"),
            "expiring_soon_days" to w.expiringSoonDays, "toggled" to (w.seed.get("toggled")?.asBoolean ?: false), "enabled" to (w.seed.get("enabled")?.asBoolean ?: true),
            "wallet_notifications" to expiring.map { t ->
                obj("id" to t.id, "type" to "expiring_soon", "datetime" to java.time.Instant.ofEpochSecond(t.expiredAt!!).toString(),
                    "tooltip_message" to obj("content" to "${money(t.amount)} ${w.seed.get("currency").obj().str("symbol_en")} expire soon", "bindings" to emptyList<Any>()),
                    "label_message" to null)
            },
        )
    }

    /** HsWalletHistory (wallets/{id}): each transaction carries the balance after it. */
    fun walletHistory(w: UserWallet, shown: List<WalletTransaction>): JsonObject {
        val after = HashMap<Int, Double>()
        w.transactions.sortedBy { it.createdAt }.fold(0.0) { sum, t -> round3(sum + t.amount).also { after[t.id] = it } }
        return obj(
            "id" to w.id, "name" to w.seed.str("name"), "balance" to money(w.balance), "currency" to w.seed.get("currency"),
            "wallet_history" to shown.map { t ->
                obj("id" to t.id, "wallet_id" to w.id, "amount" to money(t.amount), "balance" to money(after.getValue(t.id)),
                    "transaction_type" to t.type, "description" to t.description, "created_at" to t.createdAt, "expired_at" to t.expiredAt)
            },
        )
    }

    /** HsVendor.Offer (promotions/banner) of [vendor]; its link opens the vendor's menu (foodapp://z, campaign cpn). */
    fun offer(o: JsonObject, vendor: JsonObject): JsonObject = obj(
        "id" to o.get("id").asInt, "campaign_id" to o.get("campaign_id")?.asInt, "name" to o.str("name"), "weight" to o.get("weight").asInt,
        "info" to o.str("info"), "restaurant_id" to vendor.get("id").asInt, "restaurant" to restaurant(vendor),
        "image_x3" to image("offer", o.str("id")),
        "deep_link_uri" to "foodapp://z?v=${vendor.str("id")}" + (o.get("campaign_id")?.let { "&cpn=${it.asInt}" } ?: ""),
        "image_set" to listOf(obj("url" to image("offer", o.str("id")), "width" to 1, "height" to 1)),
    )

    /** HsGlobalHelpCenterInfo: the help center page this server serves (GET help_center) for the case. */
    fun helpCenterInfo(caseId: String?, countryCode: String?, orderId: String?): JsonObject {
        val q = listOf("case_id" to caseId, "country_code" to countryCode, "order_id" to orderId).filter { !it.second.isNullOrBlank() }
            .joinToString("&") { (k, v) -> "$k=" + java.net.URLEncoder.encode(v, "UTF-8") }
        return obj("iframe_url" to "${base}help_center" + if (q.isEmpty()) "" else "?$q")
    }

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
        val expired = expired(c, now)
        val masked = "**** **** **** " + c.str("number")
        return obj("id" to c.get("id").asInt, "name" to c.str("name"), "number" to masked, "credit_card_number" to masked,
            "type" to c.str("brand"), "credit_card_type" to c.str("brand"), "status" to if (expired) "expired" else "valid",
            "payment_type" to "credit_card", "credit_card_name" to c.str("name"),
            "credit_card_expiry_month" to c.str("expiry_month"), "credit_card_expiry_year" to c.str("expiry_year"),
            "icon_url" to image("card", c.str("brand")), "enabled" to !expired, "expired" to expired)
    }
}
