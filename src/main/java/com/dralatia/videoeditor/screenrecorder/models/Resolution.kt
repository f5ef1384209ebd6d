/*
 * Stores a width and height with a name that may be omitted.
 */
package com.dralatia.videoeditor.screenrecorder.models

import ye.JsonClass

@JsonClass(generateAdapter = true)
data class Resolution(val name: String = "", val width:Int, val height: Int){
    /**
     * Float division: 1920 by 1080 gives about 1.78, and a zero height yields Infinity or NaN
     * instead of throwing.
     */
    fun getAspectRatio(): Float = width.toFloat()/height.toFloat()
}
