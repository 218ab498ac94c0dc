/*
 * Wraps a plan request in a JSON:API document serialized under the name "plan", exposing the
 * PlanRequest built from its data resource.
 */
package com.velrerex.net.subscription

import com.taltevio.jsonapix.core.resources.Error
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResource2
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource

/**
 * Unlike the subscription wrapper, original is non-null here, so data.original must always yield a
 * PlanRequest; only data lacks a default.
 */
@Serializable
@SerialName(value = "plan")
public class JsonApiX_PlanRequest(
  public val included: List<@Contextual Resource<@Contextual Any>>? = null,
  public val errors: List<Error>? = null,
  public override val links: @Contextual Link? = null,
  public override val meta: @Contextual Meta? = null,
  public override val `data`: ResourceObject_PlanRequest,
) : JsonApiResource2<PlanRequest> {
  // Built from data and the included resources; not part of the serialized form.
  @Transient
  public override val original: PlanRequest = data.original(included = included)
}
