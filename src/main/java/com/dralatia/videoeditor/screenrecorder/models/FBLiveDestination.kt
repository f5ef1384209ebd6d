/*
 * Describes a destination by id, name, token and FBDestinationType, converted by
 * FBLiveDestinationJsonAdapter.
 */
package com.dralatia.videoeditor.screenrecorder.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FBLiveDestination(
    val id: String,
    val name: String,
    val token: String,
    val type: FBDestinationType)
