package com.dralatia.videoeditor.screenrecorder.engines

import com.dralatia.videoeditor.screenrecorder.models.EncodeParam

/**
 * The live streamer: holds the ingest address and encode settings of the live session that the
 * screen capture is published to. The publishing engine itself (RTMP muxer) is not in this
 * source tree.
 */
class AzLive {

    private var streamUrl: String? = null

    private var encodeParam: EncodeParam? = null

    /** Starts a session towards url; a null encodeParam keeps the recorder's own settings. */
    fun startLive(url: String, encodeParam: EncodeParam?) {
        this.streamUrl = url
        this.encodeParam = encodeParam
    }
}
