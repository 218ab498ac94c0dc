/*
 * Converts RecentSearch to and from JSON objects with Moshi. The constructor resolves one delegate
 * adapter per field type. fromJson collects the five named fields in any order and skips unknown
 * names. It fails on an explicit JSON null and, after the object closes, on any field that never
 * appeared. toJson writes all five fields in a fixed order and rejects a null value.
 */
package com.velrerex.ixsavia.data.search

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class RecentSearchJsonAdapter(moshi: Moshi) : JsonAdapter<RecentSearch>() {

    private val options: JsonReader.Options
    private val intAdapter: JsonAdapter<Int>
    private val stringAdapter: JsonAdapter<String>
    private val longAdapter: JsonAdapter<Long>

    init {
        // The index of each name here is the number selectName returns, so the when branches in
        // fromJson (0 for id through 4 for date) depend on this order.
        val selectOptions = JsonReader.Options.of("id", "query", "userId", "chainId", "date")

        options = selectOptions

        val intJsonAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.java,
            emptySet(),
            "id"
        )

        intAdapter = intJsonAdapter

        // A single String adapter serves query, userId and chainId; the "query" argument only
        // labels the lookup.
        val stringJsonAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            emptySet(),
            "query"
        )

        stringAdapter = stringJsonAdapter

        val longJsonAdapter: JsonAdapter<Long> = moshi.adapter(
            Long::class.java,
            emptySet(),
            "date"
        )

        longAdapter = longJsonAdapter
    }

    /**
     * Each field starts as null, so afterwards null means either absent or not yet read. Explicit
     * JSON nulls are rejected inside the loop, and the checks after endObject only catch names
     * that never appeared.
     */
    override fun fromJson(reader: JsonReader): RecentSearch? {
        reader.beginObject()
        var id: Int? = null
        var query: String? = null
        var userId: String? = null
        var chainId: String? = null
        var date: Long? = null

        while (reader.hasNext()) {
            // A repeated name is decoded again, and the later value overwrites the earlier one.
            when (reader.selectName(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
                0 -> {
                    // The delegate may return null for a JSON null, and every RecentSearch field
                    // is non-nullable, so that case throws straight away.
                    id = intAdapter.fromJson(reader)
                    if (id == null) {
                        throw Util.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    query = stringAdapter.fromJson(reader)
                    if (query == null) {
                        throw Util.unexpectedNull("query", "query", reader)
                    }
                }
                2 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw Util.unexpectedNull("userId", "userId", reader)
                    }
                }
                3 -> {
                    chainId = stringAdapter.fromJson(reader)
                    if (chainId == null) {
                        throw Util.unexpectedNull("chainId", "chainId", reader)
                    }
                }
                4 -> {
                    date = longAdapter.fromJson(reader)
                    if (date == null) {
                        throw Util.unexpectedNull("date", "date", reader)
                    }
                }
            }
        }
        // Missing-field checks run only after the whole object is consumed. For example,
        // {"id":1,"query":"a"} fails at userId, the first absent field in declaration order.
        reader.endObject()
        if (id == null) {
            throw Util.missingProperty("id", "id", reader)
        }
        if (query == null) {
            throw Util.missingProperty("query", "query", reader)
        }
        if (userId == null) {
            throw Util.missingProperty("userId", "userId", reader)
        }
        if (chainId == null) {
            throw Util.missingProperty("chainId", "chainId", reader)
        }
        if (date == null) {
            throw Util.missingProperty("date", "date", reader)
        }
        return RecentSearch(id, query, userId, chainId, date)
    }

    override fun toJson(writer: JsonWriter, value_: RecentSearch?) {
        if (value_ == null) {
            // Null is refused rather than written as JSON null; wrapping the adapter with
            // nullSafe() is the way to allow nullable values.
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        intAdapter.toJson(writer, value_.id)
        writer.name("query")
        stringAdapter.toJson(writer, value_.query)
        writer.name("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.name("chainId")
        stringAdapter.toJson(writer, value_.chainId)
        writer.name("date")
        longAdapter.toJson(writer, value_.date)
        writer.endObject()
    }

    override fun toString(): String {
        // 34 is the exact length of the resulting text, so the builder never has to grow.
        return StringBuilder(34).append("GeneratedJsonAdapter(").append("RecentSearch").append(')').toString()
    }
}
