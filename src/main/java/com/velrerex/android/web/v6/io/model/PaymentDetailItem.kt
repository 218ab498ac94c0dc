/*
 * Describes one line of a payment breakdown as read from JSON: a label and an amount, each with a
 * style string, plus an optional discounted amount, an optional tag and optional messages. Each
 * message nests a detail made of content text and a list of bindings, and each binding holds an
 * optional key, content and style.
 */
package com.velrerex.android.web.v6.io.model

import com.google.gson.annotations.SerializedName
import app.checkout.model.BaseModel

class PaymentDetailItem(
    @field:SerializedName("key") val key: String?,
    @field:SerializedName("label") val label: String,
    @field:SerializedName("label_style") val labelStyle: String,
    @field:SerializedName("value_style") val valueStyle: String,
    @field:SerializedName("amount") val amount: Double,
    @field:SerializedName("discounted_amount") val amountDiscounted: Double?,
    @field:SerializedName("messages") val messages: List<LegacyMessage>?,
    @field:SerializedName("tag") val tag: String?
) : BaseModel() {
    class LegacyMessage(
        @field:SerializedName("detail") val detail: LegacyDetail,
        @field:SerializedName("type") val type: String
    ) : BaseModel() {
        class LegacyDetail(
            @field:SerializedName("content") val content: String,
            @field:SerializedName("bindings") val bindings: List<LegacyBinding>
        ) : BaseModel() {
            class LegacyBinding(
                @field:SerializedName("key") val key: String?,
                @field:SerializedName("content") val content: String?,
                @field:SerializedName("style") val style: String?
            ) : BaseModel()
        }
    }
}
