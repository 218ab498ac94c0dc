package com.velrerex.ixsavia.data.search

import app.collections.SetDefaults
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import util.JsonErrors

/**
 * Every property is required and non-null. An explicit JSON null and a missing key fail with
 * different errors.
 */
class RecentSearchJsonAdapter(moshi: Moshi) : JsonAdapter<RecentSearch>() {

    private val options: JsonReader.Options
    private val intAdapter: JsonAdapter<Int>
    private val stringAdapter: JsonAdapter<String>
    private val longAdapter: JsonAdapter<Long>

    init {
        // The index of each name here must match the when branches in fromJson: 0 id through 4
        // date.
        val selectOptions = JsonReader.Options.of("id", "query", "userId", "chainId", "date")

        options = selectOptions

        val intJsonAdapter: JsonAdapter<Int> = moshi.adapter(
            Int::class.java,
            SetDefaults.empty(),
            "id"
        )

        intAdapter = intJsonAdapter

        // One String adapter serves query, userId and chainId.
        val stringJsonAdapter: JsonAdapter<String> = moshi.adapter(
            String::class.java,
            SetDefaults.empty(),
            "query"
        )

        stringAdapter = stringJsonAdapter

        val longJsonAdapter: JsonAdapter<Long> = moshi.adapter(
            Long::class.java,
            SetDefaults.empty(),
            "date"
        )

        longAdapter = longJsonAdapter
    }

    override fun fromJson(reader: JsonReader): RecentSearch? {
        reader.b()
        var id: Int? = null
        var query: String? = null
        var userId: String? = null
        var chainId: String? = null
        var date: Long? = null

        // If a key repeats, the later value replaces the earlier one.
        while (reader.g()) {
            when (reader.S(options)) {
                // Unknown name: skip it together with its value
                -1 -> {
                    reader.Y()
                    reader.Z()
                }
                0 -> {
                    id = intAdapter.fromJson(reader)
                    // An explicit null fails at once, naming the field. An absent key is caught
                    // after the loop.
                    if (id == null) {
                        throw JsonErrors.unexpectedNull("id", "id", reader)
                    }
                }
                1 -> {
                    query = stringAdapter.fromJson(reader)
                    if (query == null) {
                        throw JsonErrors.unexpectedNull("query", "query", reader)
                    }
                }
                2 -> {
                    userId = stringAdapter.fromJson(reader)
                    if (userId == null) {
                        throw JsonErrors.unexpectedNull("userId", "userId", reader)
                    }
                }
                3 -> {
                    chainId = stringAdapter.fromJson(reader)
                    if (chainId == null) {
                        throw JsonErrors.unexpectedNull("chainId", "chainId", reader)
                    }
                }
                4 -> {
                    date = longAdapter.fromJson(reader)
                    if (date == null) {
                        throw JsonErrors.unexpectedNull("date", "date", reader)
                    }
                }
            }
        }
        reader.d()
        // These checks cover keys that never appeared. Each one reports the first required field
        // still unset.
        if (id == null) {
            throw JsonErrors.missingProperty("id", "id", reader)
        }
        if (query == null) {
            throw JsonErrors.missingProperty("query", "query", reader)
        }
        if (userId == null) {
            throw JsonErrors.missingProperty("userId", "userId", reader)
        }
        if (chainId == null) {
            throw JsonErrors.missingProperty("chainId", "chainId", reader)
        }
        if (date == null) {
            throw JsonErrors.missingProperty("date", "date", reader)
        }
        return RecentSearch(id, query, userId, chainId, date)
    }

    override fun toJson(writer: JsonWriter, value_: RecentSearch?) {
        // Null is rejected rather than written. A nullable value needs the nullSafe() wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.c()
        writer.o("id")
        intAdapter.toJson(writer, value_.id)
        writer.o("query")
        stringAdapter.toJson(writer, value_.query)
        writer.o("userId")
        stringAdapter.toJson(writer, value_.userId)
        writer.o("chainId")
        stringAdapter.toJson(writer, value_.chainId)
        writer.o("date")
        longAdapter.toJson(writer, value_.date)
        writer.h()
    }

    override fun toString(): String {
        // Capacity 34 exactly fits 21 + 12 + 1 characters of the three appended parts.
        return StringBuilder(34).append("GeneratedJsonAdapter(").append("RecentSearch").append(')').toString()
    }
}
