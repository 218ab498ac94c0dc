package com.velrerex.android.web.v6.io.model

import app.checkout.model.BaseModel
import zj.c_2

/**
 * label, both styles and amount are non-null; key, discounted amount, messages and tag may be
 * absent.
 */
class PaymentDetailItem(
    @field:c_2("key") val key: String?,
    @field:c_2("label") val label: String,
    @field:c_2("label_style") val labelStyle: String,
    @field:c_2("value_style") val valueStyle: String,
    @field:c_2("amount") val amount: Double,
    @field:c_2("discounted_amount") val amountDiscounted: Double?,
    @field:c_2("messages") val messages: List<LegacyMessage>?,
    @field:c_2("tag") val tag: String?
) : BaseModel() {
    /**
     * Each message holds one detail, whose content comes with a list of bindings; every binding
     * field may be null.
     */
    class LegacyMessage(
        @field:c_2("detail") val detail: LegacyDetail,
        @field:c_2("type") val type: String
    ) : BaseModel() {
        class LegacyDetail(
            @field:c_2("content") val content: String,
            @field:c_2("bindings") val bindings: List<LegacyBinding>
        ) : BaseModel() {
            class LegacyBinding(
                @field:c_2("key") val key: String?,
                @field:c_2("content") val content: String?,
                @field:c_2("style") val style: String?
            ) : BaseModel()
        }
    }
}
