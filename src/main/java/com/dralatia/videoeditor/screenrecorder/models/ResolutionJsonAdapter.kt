/*
 * Converts Resolution objects to and from JSON objects with the keys name, width and height, using
 * Moshi's String and Int adapters for the values. fromJson accepts the keys in any order and skips
 * unknown ones. It records in a bit mask whether name appeared, and that mask decides between
 * calling the constructor directly and calling a cached reflective constructor that fills in name.
 * toJson writes all three keys.
 */
package com.dralatia.videoeditor.screenrecorder.models

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonDataException
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.internal.Util
import java.lang.reflect.Constructor

@Suppress("NAME_SHADOWING")
class ResolutionJsonAdapter(moshi: Moshi) : JsonAdapter<Resolution>() {
    /**
     * The index order here defines the selectName results 0, 1 and 2 handled in fromJson; any
     * other key yields -1.
     */
    private val options: JsonReader.Options = JsonReader.Options.of("name", "width", "height")

    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java,
        emptySet(), "name")

    /**
     * Width and height are both decoded and written through this single adapter.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType, emptySet(),
        "width")

    @Volatile
    private var constructorRef: Constructor<Resolution>? = null

    override fun fromJson(reader: JsonReader): Resolution {
        var name: String? = null
        var width: Int? = null
        var height: Int? = null
        // Bit 0 is cleared once "name" has been read; a set bit makes the default constructor fill it in
        var mask0 = -1
        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(this.options)) {
                0 -> {
                    name = this.stringAdapter.fromJson(reader)
                    // An explicit JSON null is rejected here, while an absent key is only checked
                    // after the loop.
                    if (name == null) {
                        throw Util.unexpectedNull("name", "name", reader)
                    }
                    mask0 = mask0 and 1.inv()
                }

                1 -> {
                    width = this.intAdapter.fromJson(reader)
                    if (width == null) {
                        throw Util.unexpectedNull("width", "width", reader)
                    }
                }

                2 -> {
                    height = this.intAdapter.fromJson(reader)
                    if (height == null) {
                        throw Util.unexpectedNull("height", "height", reader)
                    }
                }

                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }
            }
        }
        reader.endObject()
        // -2 has every bit set except bit 0, so name was read; for example
        // {"name":"HD","width":1280,"height":720} ends here.
        if (mask0 == -2) {
            return Resolution(name as String,
                width ?: throw Util.missingProperty("width", "width", reader),
                height ?: throw Util.missingProperty("height", "height", reader))
        }
        // Reaching this point means name is absent and mask0 is still -1; the constructor takes
        // width, height, the mask and a null marker.
        val localConstructor: Constructor<Resolution> = this.constructorRef
            ?: Resolution::class.java.getDeclaredConstructor(String::class.java,
                Int::class.javaPrimitiveType, Int::class.javaPrimitiveType, Int::class.javaPrimitiveType,
                Util.DEFAULT_CONSTRUCTOR_MARKER).also { this.constructorRef = it }
        // A missing width or height still throws, even when name can be filled in.
        return localConstructor.newInstance(name,
            width ?: throw Util.missingProperty("width", "width", reader),
            height ?: throw Util.missingProperty("height", "height", reader),
            mask0, null)
    }

    override fun toJson(writer: JsonWriter, value: Resolution?) {
        if (value == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        } else {
            val value = value as Resolution
            // Every field is written, in the same order as options.
            writer.beginObject()
            writer.name("name")
            this.stringAdapter.toJson(writer, value.name)
            writer.name("width")
            this.intAdapter.toJson(writer, value.width)
            writer.name("height")
            this.intAdapter.toJson(writer, value.height)
            writer.endObject()
        }
    }

    override fun toString(): String {
        val stringBuilder = StringBuilder(32)
        return stringBuilder.append("GeneratedJsonAdapter(").append("Resolution").append(')').toString()
    }
}
