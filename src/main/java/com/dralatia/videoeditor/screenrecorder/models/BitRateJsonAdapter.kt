/*
 * Converts BitRate to and from a JSON object with keys name and value, and hands each field to an
 * adapter fetched from the Moshi instance at construction. fromJson collects fields into nullable
 * locals in any order and skips unknown keys. It builds the object only after the closing brace is
 * read. toJson writes both keys in a fixed order and rejects a null BitRate.
 */
package com.dralatia.videoeditor.screenrecorder.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class BitRateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<BitRate>() {
    /**
     * Key indices here match the when branches in fromJson: 0 is name, 1 is value.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val valueAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "value")

    /**
     * Capacity 29 is the exact length of GeneratedJsonAdapter(BitRate): 21 + 7 + 1.
     */
    override fun toString(): String = buildString(29) {
        append("GeneratedJsonAdapter(").append("BitRate").append(')')
    }

    override fun fromJson(reader: JsonReader): BitRate {
        var name: String? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value; an explicit JSON null throws instead of
            // leaving the field unset.
            when (reader.selectName(options)) {
                0 -> name = nameAdapter.fromJson(reader) ?: throw Util.unexpectedNull("name",
                        "name", reader)

                1 -> value = valueAdapter.fromJson(reader) ?: throw Util.unexpectedNull("value__",
                        "value", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // A key absent from the object leaves its local null, so missingProperty is thrown here.
        return BitRate(name = name ?: throw Util.missingProperty("name", "name", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader))
    }

    override fun toJson(writer: JsonWriter, value: BitRate?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("name")
        nameAdapter.toJson(writer, value.name)
        writer.name("value")
        valueAdapter.toJson(writer, value.value)
        writer.endObject()
    }
}
