/*
 * Converts a decoded loyalty_discount JSON:API resource into an HsUserLoyaltyDiscount. original()
 * takes each of the ten attribute fields through RequireUtils.requireArgument with its key name
 * and passes the results by name to the constructor; relationships and included are not read.
 */
package com.velrerex.net.rewards

import app.jsonapi2.RequireUtils
import jsonapi.Link
import jsonapi.Relationships
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

@Serializable
@SerialName("ResourceObject_loyalty_discount")
class ResourceObject_HsUserLoyaltyDiscount(

    override val type: String = "loyalty_discount",
    override val id: String = "0",
    override val attributes: Attributes_HsUserLoyaltyDiscount? = null,
    @Transient
    override val relationships: Relationships? = null,
    @Contextual
    override val links: Link? = null,

    ): Resource<HsUserLoyaltyDiscount> { @Suppress("UNCHECKED_CAST") override fun original(included: List<Resource<*>>?): HsUserLoyaltyDiscount { val checkoutDiscountDetails = RequireUtils.requireArgument(attributes?.checkoutDiscountDetails, "checkoutDiscountDetails")
// When attributes is null, every attributes?. lookup yields null, so each field reaches
// requireArgument as null.
val checkoutDiscountTitle = RequireUtils.requireArgument(attributes?.checkoutDiscountTitle, "checkoutDiscountTitle")
val discount = RequireUtils.requireArgument(attributes?.discount, "discount")
val discountAction = RequireUtils.requireArgument(attributes?.discountAction, "discountAction")
val discountCurrency = RequireUtils.requireArgument(attributes?.discountCurrency, "discountCurrency")
val discountDetail = RequireUtils.requireArgument(attributes?.discountDetail, "discountDetail")
val discountTitle = RequireUtils.requireArgument(attributes?.discountTitle, "discountTitle")
val expirationDate = RequireUtils.requireArgument(attributes?.expirationDate, "expirationDate")
val mov = RequireUtils.requireArgument(attributes?.mov, "mov")
val rp = RequireUtils.requireArgument(attributes?.rp, "rp")
// The arguments are named, so their order here differs from the lookups above without changing
// which value fills which parameter.
return HsUserLoyaltyDiscount(checkoutDiscountDetails = checkoutDiscountDetails, checkoutDiscountTitle = checkoutDiscountTitle, discountCurrency = discountCurrency, discountTitle = discountTitle, expirationDate = expirationDate, discount = discount, discountAction = discountAction, discountDetail = discountDetail, mov = mov, rp = rp, ) } }
