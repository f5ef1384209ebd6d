package com.dralatia.videoeditor.screenrecorder.engines

/**
 * The live streaming engine. The live screens hand it the RTMP address that the recording is
 * published to; null means no live destination is set.
 */
class AzLive {
    var streamUrl: String? = null
}
