package youtubedata

import com.google.api.client.http.javanet.NetHttpTransport
import com.google.api.client.json.gson.GsonFactory
import com.google.api.services.youtube.YouTube

/**
 * Builds YouTube Data API clients that send the signed-in user's OAuth access token.
 */
object YouTubeClients {
    private const val APPLICATION_NAME = "ScreenRecorder"

    @JvmStatic
    fun forToken(accessToken: String): YouTube =
        YouTube.Builder(NetHttpTransport(), GsonFactory.getDefaultInstance()) { request ->
            request.headers.authorization = "Bearer $accessToken"
        }.setApplicationName(APPLICATION_NAME).build()
}
