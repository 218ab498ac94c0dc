/*
 * The same envelope for a product document, where the decoded ResourceObject_Product and any
 * included resources combine into the Product exposed as original.
 */
package com.velrerex.net.obvifen.model

import com.taltevio.jsonapix.core.resources.Error
import jsonapi.Link
import jsonapi.Meta
import jsonapi.Resource
import kotlinx.serialization.Contextual
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import app.resources.JsonApiResource2

/**
 * The serial name "product" identifies this class when it is encoded or decoded polymorphically.
 */
@Serializable
@SerialName("product")
public class JsonApiX_Product(
  public val included: List<@Contextual Resource<@Contextual Any>>? = null,
  public val errors: List<Error>? = null,
  @Contextual override val links: Link? = null,
  @Contextual override val meta: Meta? = null,
  override val data: ResourceObject_Product,
) : JsonApiResource2<Product> {
  /**
   * The constructor properties are set before this initializer runs, so data and included are
   * available here.
   */
  @Transient
  override val original: Product = data.original(included)
}
