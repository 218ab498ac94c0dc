/*
 * Component item whose JSON "items" array maps to swimlanes, which defaults to an empty list when
 * the key is absent.
 */
package com.velrerex.ixsavia.data.discovery.model

import com.velrerex.ixsavia.model.Swimlane
import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class MultiListComponentItem(
  @property:Json(name = "items")
  val swimlanes: List<Swimlane> = emptyList()
) : ComponentItem()
