/*
 * Holds a JSON:API document whose primary data is a subscription initialization request, under the
 * serial name "subscription". The domain object is rebuilt from data and included when the wrapper
 * is constructed.
 */
package com.velrerex.net.subscription

import com.taltevio.jsonapix.core.resources.Error
import g30.b_2
import k30.c_2
import k30.e_2
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

/**
 * Only data is required; included, errors, links and meta default to null, so sparse documents
 * still deserialize.
 */
@Serializable
@SerialName(value = "subscription")
public class JsonApiX_HsSubscriptionInitializationRequest(
  public val included: List<@Contextual e_2<@Contextual Any>>? = null,
  public val errors: List<Error>? = null,
  public override val links: @Contextual k30.b_2? = null,
  public override val meta: @Contextual c_2? = null,
  public override val `data`: ResourceObject_HsSubscriptionInitializationRequest,
) : b_2<HsSubscriptionInitializationRequest> {
  // Built from data and the included resources; not part of the serialized form.
  @Transient
  public override val original: HsSubscriptionInitializationRequest? =
      data.original(included = included)
}
