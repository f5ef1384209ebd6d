package app.audio

/** A video's frame size in pixels and its rotation in degrees, as stored in the file. */
data class VideoMetadata(val width: Int, val height: Int, val rotation: Int)
