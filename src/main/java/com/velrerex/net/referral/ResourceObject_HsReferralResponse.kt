/*
 * Describes the primary resource object of a referrals document and turns it into an
 * HsReferralResponse. Each of the twelve model fields is read from attributes. When attributes is
 * null, every field is passed on as null together with its name. The included list is accepted but
 * not read, and relationships is marked transient, so it is neither read from nor written to JSON.
 */
package com.velrerex.net.referral

import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import jsonapi.Link as b_2
import jsonapi.Relationships as d_2
import jsonapi.Resource as e_2

/**
 * The defaults let the object decode when type, id or attributes are missing from the payload,
 * giving type "referrals", id "0" and attributes null. Links are serialized through a contextual
 * serializer, so one has to be registered in the serializers module used for decoding.
 */
@Serializable
@SerialName("ResourceObject_referrals")
class ResourceObject_HsReferralResponse(
    override val type: String = "referrals",
    override val id: String = "0",
    override val attributes: Attributes_HsReferralResponse? = null,
    @Transient
    override val relationships: d_2? = null,
    @Contextual
    override val links: b_2? = null,
) : e_2<HsReferralResponse> {

    // Every attribute goes through a check that is given the attribute's name
    override fun original(included: List<e_2<*>>?): HsReferralResponse = HsReferralResponse(
        description = zo0.a_2.a(attributes?.description, "description"),
        displayReferrerAmount = zo0.a_2.a(
            attributes?.displayReferrerAmount,
            "displayReferrerAmount"
        ),
        displayReferrerEligibilityLimit = zo0.a_2.a(
            attributes?.displayReferrerEligibilityLimit,
            "displayReferrerEligibilityLimit"
        ),
        displayReferrerFeesCount = zo0.a_2.a(
            attributes?.displayReferrerFeesCount,
            "displayReferrerFeesCount"
        ),
        displayReferrerPotentialEarnings = zo0.a_2.a(
            attributes?.displayReferrerPotentialEarnings,
            "displayReferrerPotentialEarnings"
        ),
        displayReferrerTotalEarnings = zo0.a_2.a(
            attributes?.displayReferrerTotalEarnings,
            "displayReferrerTotalEarnings"
        ),
        displayReferrerTotalSuccessfulInvites = zo0.a_2.a(
            attributes?.displayReferrerTotalSuccessfulInvites,
            "displayReferrerTotalSuccessfulInvites"
        ),
        eligibleToRefer = zo0.a_2.a(
            attributes?.eligibleToRefer,
            "eligibleToRefer"
        ),
        referralCode = zo0.a_2.a(
            attributes?.referralCode,
            "referralCode"
        ),
        shareMessage = zo0.a_2.a(
            attributes?.shareMessage,
            "shareMessage"
        ),
        terms = zo0.a_2.a(
            attributes?.terms,
            "terms"
        ),
        title = zo0.a_2.a(attributes?.title, "title")
    )
}
