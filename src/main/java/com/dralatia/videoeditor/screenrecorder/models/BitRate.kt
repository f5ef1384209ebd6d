/*
 * Holds a bit rate as a display name paired with an integer value.
 */
package com.dralatia.videoeditor.screenrecorder.models

import ye.JsonClass

@JsonClass(generateAdapter = true)
data class BitRate(val name:String, val value:Int)
