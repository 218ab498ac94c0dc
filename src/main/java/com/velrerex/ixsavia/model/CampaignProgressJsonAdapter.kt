/*
 * Converts CampaignProgress to and from a JSON object with Moshi, one key per constructor
 * property. fromJson gathers each known key into a nullable local and skips unknown keys. It
 * builds the object only after the whole JSON object is read, so every key must be present with a
 * non-null value. toJson writes all nine keys in a fixed order. Both directions go through
 * per-type delegate adapters taken from the Moshi instance when this adapter is constructed.
 */
package com.velrerex.ixsavia.model

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class CampaignProgressJsonAdapter(moshi: Moshi) : JsonAdapter<CampaignProgress>() {
  /**
   * selectName returns each key's index in this list, and the branches in fromJson depend on those
   * indices. Reordering these names without renumbering the branches would assign values to the
   * wrong fields.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("campaign",
      "isCompleted", "completedCount", "addedItems", "leftToAdd", "targetQuantity", "limit",
      "state", "event")

  private val campaignAdapter: JsonAdapter<Campaign> = moshi.adapter<Campaign>(Campaign::class.java,
      emptySet(), "campaign")

  private val booleanAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "isCompleted")

  /**
   * This single Int adapter is shared by all five integer fields.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java, emptySet(),
      "completedCount")

  private val stateAdapter: JsonAdapter<CampaignProgress.State> =
      moshi.adapter<CampaignProgress.State>(CampaignProgress.State::class.java, emptySet(), "state")

  private val promotionEventAdapter: JsonAdapter<PromotionEvent> =
      moshi.adapter<PromotionEvent>(PromotionEvent::class.java, emptySet(), "event")

  override fun toString(): String = buildString(38) {
      append("GeneratedJsonAdapter(").append("CampaignProgress").append(')')
   }

  override fun fromJson(reader: JsonReader): CampaignProgress {
    var campaign: Campaign? = null
    var isCompleted: Boolean? = null
    var completedCount: Int? = null
    var addedItems: Int? = null
    var leftToAdd: Int? = null
    var targetQuantity: Int? = null
    var limit: Int? = null
    var state: CampaignProgress.State? = null
    var event: PromotionEvent? = null
    reader.beginObject()
    // A key that appears twice keeps its last value, because each branch simply reassigns its
    // local.
    while (reader.hasNext()) {
      // selectName matches the next key against options and yields its index. For an unlisted key
      // it yields -1 without consuming the name, which is why the -1 branch skips both the name
      // and its value.
      when (reader.selectName(options)) {
        // An explicit JSON null for any property throws at once rather than leaving the local
        // unset, since none of the properties is nullable.
        0 -> campaign = campaignAdapter.fromJson(reader) ?: throw Util.unexpectedNull("campaign",
            "campaign", reader)
        1 -> isCompleted = booleanAdapter.fromJson(reader) ?: throw Util.unexpectedNull("isCompleted",
            "isCompleted", reader)
        2 -> completedCount = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("completedCount",
            "completedCount", reader)
        3 -> addedItems = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("addedItems",
            "addedItems", reader)
        4 -> leftToAdd = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("leftToAdd",
            "leftToAdd", reader)
        5 -> targetQuantity = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("targetQuantity",
            "targetQuantity", reader)
        6 -> limit = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("limit",
            "limit", reader)
        7 -> state = stateAdapter.fromJson(reader) ?: throw Util.unexpectedNull("state",
            "state", reader)
        8 -> event = promotionEventAdapter.fromJson(reader) ?: throw Util.unexpectedNull("event",
            "event", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    // The presence checks run only after endObject, so a missing key is reported once the whole
    // object has been read. The error names the first absent property in constructor order.
    reader.endObject()
    return CampaignProgress(
        campaign = campaign ?: throw Util.missingProperty("campaign", "campaign", reader),
        isCompleted = isCompleted ?: throw Util.missingProperty("isCompleted", "isCompleted", reader),
        completedCount = completedCount ?: throw Util.missingProperty("completedCount", "completedCount", reader),
        addedItems = addedItems ?: throw Util.missingProperty("addedItems", "addedItems", reader),
        leftToAdd = leftToAdd ?: throw Util.missingProperty("leftToAdd", "leftToAdd", reader),
        targetQuantity = targetQuantity ?: throw Util.missingProperty("targetQuantity", "targetQuantity", reader),
        limit = limit ?: throw Util.missingProperty("limit", "limit", reader),
        state = state ?: throw Util.missingProperty("state", "state", reader),
        event = event ?: throw Util.missingProperty("event", "event", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value: CampaignProgress?) {
    // A null value is rejected rather than written as JSON null. Writing null requires wrapping
    // this adapter with nullSafe().
    if (value == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("campaign")
    campaignAdapter.toJson(writer, value.campaign)
    writer.name("isCompleted")
    booleanAdapter.toJson(writer, value.isCompleted)
    writer.name("completedCount")
    intAdapter.toJson(writer, value.completedCount)
    writer.name("addedItems")
    intAdapter.toJson(writer, value.addedItems)
    writer.name("leftToAdd")
    intAdapter.toJson(writer, value.leftToAdd)
    writer.name("targetQuantity")
    intAdapter.toJson(writer, value.targetQuantity)
    writer.name("limit")
    intAdapter.toJson(writer, value.limit)
    writer.name("state")
    stateAdapter.toJson(writer, value.state)
    writer.name("event")
    promotionEventAdapter.toJson(writer, value.event)
    writer.endObject()
  }
}
