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
 * Document wrapper serialized under the name "plan". Only data is required; every other member
 * defaults to null, and original is then built from data alone.
 */
@Serializable
@SerialName(value = "plan")
public class JsonApiX_PlanRequest(
  public val included: List<@Contextual e_2<@Contextual Any>>? = null,
  public val errors: List<Error>? = null,
  public override val links: @Contextual k30.b_2? = null,
  public override val meta: @Contextual c_2? = null,
  public override val `data`: ResourceObject_PlanRequest,
) : b_2<PlanRequest> {
  // Built from data and the included resources; not part of the serialized form.
  @Transient
  public override val original: PlanRequest? = data.original(included = included)
}
