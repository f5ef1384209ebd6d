/*
 * Bundles one Resolution, BitRate and FrameRate into a single serializable value.
 */
package com.dralatia.videoeditor.screenrecorder.models

import ye.JsonClass

@JsonClass(generateAdapter = true)
data class EncodeParam(val resolution: Resolution, val bitRate:BitRate, val frameRate: FrameRate)
