/*
 * Enumerates the three kinds of FBLiveDestination, stored in its type field.
 */
package com.dralatia.videoeditor.screenrecorder.models

import ye.JsonClass

@JsonClass(generateAdapter = false)
enum class FBDestinationType{
    WALL_EVERYONE,
    WALL_ONLY_ME,
    PAGE
}
