/*
 * Converts FBLiveDestination to and from a JSON object with keys id, name, token and type.
 * fromJson reads keys in any order into nullable locals and skips unknown keys. It constructs the
 * destination only after the object closes and all four keys are present. toJson always emits the
 * four keys in declaration order, and type goes through an FBDestinationType adapter looked up
 * from Moshi.
 */
package com.dralatia.videoeditor.screenrecorder.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FBLiveDestinationJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FBLiveDestination>() {
    /**
     * Indices 0 to 3 from selectName follow this key order and pick the branch in fromJson.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("id", "name", "token",
        "type")

    /**
     * A single String adapter serves id, name and token because all three share the type.
     */
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(),
        "id")

    private val typeAdapter: JsonAdapter<FBDestinationType> =
        moshi.adapter(FBDestinationType::class.java,
        emptySet(), "type")

    /**
     * 39 equals 21 for the prefix, 17 for FBLiveDestination and 1 for the closing parenthesis.
     */
    override fun toString(): String = buildString(39) {
        append("GeneratedJsonAdapter(").append("FBLiveDestination").append(')')
    }

    override fun fromJson(reader: JsonReader): FBLiveDestination {
        var id: String? = null
        var name: String? = null
        var token: String? = null
        var type: FBDestinationType? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // An explicit null for any key throws unexpectedNull at once; a repeated key keeps its
            // last value.
            when (reader.selectName(options)) {
                0 -> id = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id",
                        "id", reader)

                1 -> name = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                2 -> token = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("token",
                        "token", reader)

                3 -> type = typeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("type",
                        "type", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // Each absent key is detected only here, after the whole object has been consumed.
        return FBLiveDestination(id = id ?: throw Util.missingProperty("id", "id", reader),
                name = name ?: throw Util.missingProperty("name", "name", reader),
                token = token ?: throw Util.missingProperty("token", "token", reader),
                type = type ?: throw Util.missingProperty("type", "type", reader))
    }

    /**
     * A null value throws before anything is written, so the writer is left untouched.
     */
    override fun toJson(writer: JsonWriter, value: FBLiveDestination?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("id")
        stringAdapter.toJson(writer, value.id)
        writer.name("name")
        stringAdapter.toJson(writer, value.name)
        writer.name("token")
        stringAdapter.toJson(writer, value.token)
        writer.name("type")
        typeAdapter.toJson(writer, value.type)
        writer.endObject()
    }
}
