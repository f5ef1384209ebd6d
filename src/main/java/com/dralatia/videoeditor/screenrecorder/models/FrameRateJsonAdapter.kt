/*
 * Reads and writes FrameRate as a JSON object holding name and value. Each field goes through a
 * String or Int adapter taken from Moshi when this adapter is built. fromJson accepts the keys in
 * any order and ignores others. It constructs FrameRate only after endObject, once both keys were
 * seen. toJson emits name then value.
 */
package com.dralatia.videoeditor.screenrecorder.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

class FrameRateJsonAdapter(
    moshi: Moshi
) : JsonAdapter<FrameRate>() {
    /**
     * selectName returns 0 for name, 1 for value and -1 for any other key.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "value")

    private val nameAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "name")

    private val valueAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java,
        emptySet(), "value")

    /**
     * 31 is the length of GeneratedJsonAdapter(FrameRate): 21 + 9 + 1.
     */
    override fun toString(): String = buildString(31) {
        append("GeneratedJsonAdapter(").append("FrameRate").append(')')
    }

    override fun fromJson(reader: JsonReader): FrameRate {
        var name: String? = null
        var value: Int? = null
        reader.beginObject()
        while (reader.hasNext()) {
            // JSON null for either key fails immediately, while a duplicate key overwrites the
            // earlier one.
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
        // A missing key is reported only here, after the whole object is consumed.
        return FrameRate(name = name ?: throw Util.missingProperty("name", "name", reader),
                value = value ?: throw Util.missingProperty("value__", "value", reader))
    }

    /**
     * A null FrameRate fails with NullPointerException before any output is produced.
     */
    override fun toJson(writer: JsonWriter, value: FrameRate?) {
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
