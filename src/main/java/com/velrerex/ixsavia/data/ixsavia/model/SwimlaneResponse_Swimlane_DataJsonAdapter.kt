package com.velrerex.ixsavia.data.ixsavia.model

import com.squareup.moshi.h_2
import com.squareup.moshi.k_2
import com.squareup.moshi.q_2
import com.squareup.moshi.t_2
import com.squareup.moshi.x_2

class SwimlaneResponse_Swimlane_DataJsonAdapter(moshi: t_2) :
    h_2<SwimlaneResponse.Swimlane.Data>() {
  /**
   * Only "items" is matched, and its index 0 selects the first branch of the when below, so the
   * two must stay in step.
   */
  private val options: k_2.b_2 = k_2.b_2.a("items")

  private val nullableListOfProductInfoAdapter:
      h_2<List<SwimlaneResponse.Swimlane.Data.ProductInfo>?> =
      moshi.f(x_2.j(List::class.java,
      SwimlaneResponse.Swimlane.Data.ProductInfo::class.java),
      emptySet(), "items")

  override fun toString(): String = buildString(52) {
      append("GeneratedJsonAdapter(").append("SwimlaneResponse.Swimlane.Data").append(')') }

  override fun fromJson(reader: k_2): SwimlaneResponse.Swimlane.Data {
    var items: List<SwimlaneResponse.Swimlane.Data.ProductInfo>? = null

    reader.b()
    while (reader.f()) {
      when (reader.Q(options)) {
        0 -> {
          items = nullableListOfProductInfoAdapter.fromJson(reader)
        }
        -1 -> {
          // Unknown name, skip it.
          reader.f0()
          reader.j0()
        }
      }
    }
    reader.d()
    // If "items" never appears, items stays null; a repeated "items" key keeps the last value
    // read.
    return SwimlaneResponse.Swimlane.Data(
        items = items
    )
  }

  override fun toJson(writer: q_2, value_: SwimlaneResponse.Swimlane.Data?) {
    // Null values are rejected; the message says nullable Data must be written through a nullSafe
    // wrapper.
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.c()
    // The key written matches the one fromJson reads.
    writer.l("items")
    nullableListOfProductInfoAdapter.toJson(writer, value_.items)
    writer.h()
  }
}
