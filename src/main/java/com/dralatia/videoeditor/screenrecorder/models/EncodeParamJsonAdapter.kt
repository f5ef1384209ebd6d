package com.dralatia.videoeditor.screenrecorder.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util

/**
 * Reads and writes EncodeParam as {"resolution": ..., "bitRate": ..., "frameRate": ...}, each part
 * through the adapter the given Moshi has for it. Unknown keys are skipped. A missing or null part
 * throws.
 */
class EncodeParamJsonAdapter(
    moshi: Moshi
) : JsonAdapter<EncodeParam>() {
    /**
     * The order here sets the indexes 0 to 2 that the when branches in fromJson match on.
     */
    private val options: JsonReader.Options =
        JsonReader.Options.of("resolution", "bitRate", "frameRate")

    private val resolutionAdapter: JsonAdapter<Resolution> =
        moshi.adapter(Resolution::class.java, emptySet(), "resolution")

    private val bitRateAdapter: JsonAdapter<BitRate> =
        moshi.adapter(BitRate::class.java, emptySet(), "bitRate")

    private val frameRateAdapter: JsonAdapter<FrameRate> =
        moshi.adapter(FrameRate::class.java, emptySet(), "frameRate")

    override fun toString(): String = "GeneratedJsonAdapter(EncodeParam)"

    override fun fromJson(reader: JsonReader): EncodeParam {
        var resolution: Resolution? = null
        var bitRate: BitRate? = null
        var frameRate: FrameRate? = null
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                0 -> resolution = resolutionAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("resolution", "resolution", reader)

                1 -> bitRate = bitRateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("bitRate", "bitRate", reader)

                2 -> frameRate = frameRateAdapter.fromJson(reader)
                        ?: throw Util.unexpectedNull("frameRate", "frameRate", reader)

                -1 -> {
                    // Unknown name, skip it.
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        return EncodeParam(
                resolution = resolution ?: throw Util.missingProperty("resolution", "resolution", reader),
                bitRate = bitRate ?: throw Util.missingProperty("bitRate", "bitRate", reader),
                frameRate = frameRate ?: throw Util.missingProperty("frameRate", "frameRate", reader))
    }

    override fun toJson(writer: JsonWriter, value: EncodeParam?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("resolution")
        resolutionAdapter.toJson(writer, value.resolution)
        writer.name("bitRate")
        bitRateAdapter.toJson(writer, value.bitRate)
        writer.name("frameRate")
        frameRateAdapter.toJson(writer, value.frameRate)
        writer.endObject()
    }
}
