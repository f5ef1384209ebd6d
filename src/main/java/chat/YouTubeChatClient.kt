/*
 * Polls the newest message of a YouTube live chat and fetches the signed-in account's name and
 * picture from the OAuth userinfo endpoint. setYouTube and setLiveChatId supply what
 * fetchLatestMessage uses, and it returns null until a YouTube client is set. fetchUserInfo caches
 * its result in userInfo, getUserInfo reads that cache without a network call, and clearUserInfo
 * empties it. Failed requests are reported to Crashlytics and yield null.
 */
package chat

import app.model.LiveUser
import com.google.api.services.youtube.YouTube
import com.google.api.services.youtube.model.LiveChatMessageListResponse
import com.google.common.collect.ImmutableList
import com.google.firebase.crashlytics.FirebaseCrashlytics
import java.io.IOException
import logging.AppLogger
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import settings.LiveServers

class YouTubeChatClient {

    private var youTube: YouTube? = null
    private var liveChatId: String? = null
    private var userInfo: LiveUser? = null

    fun setYouTube(youTube: YouTube?) {
        this.youTube = youTube
    }

    fun setLiveChatId(liveChatId: String?) {
        this.liveChatId = liveChatId
    }

    fun fetchLatestMessage(): String? {
        try {
            // Only the client is checked; liveChatId is passed to the request as it stands.
            youTube ?: return null

            val request = youTube!!.liveChatMessages()
                .list(liveChatId, ImmutableList.of("snippet", "authorDetails"))
            val response = request.execute() as LiveChatMessageListResponse

            if (response.items.isNotEmpty()) {
                // The last item in the page is treated as newest. With three items, index 2 is
                // used. An empty list falls through to return null.
                val message = response.items[response.items.size - 1] // Get the latest message
                val chatMessage = message.snippet.textMessageDetails.messageText
                val chatUser = message.authorDetails.displayName

                return "$chatUser: $chatMessage"
            }

        } catch (e: IOException) {
            // Only IOException is caught here, and any other exception reaches the caller.
            e.printStackTrace()
            FirebaseCrashlytics.getInstance().recordException(e)
        }
        return null
    }

    fun getUserInfo(): LiveUser? {
        return userInfo
    }

    fun fetchUserInfo(accessToken: String): LiveUser? {
        // The request runs only while the cache is empty. A failed attempt leaves it null, so the
        // next call tries again.
        if (userInfo == null) {
            val client = OkHttpClient()
            val request = Request.Builder()
                .url(LiveServers.googleRootUrl() + "oauth2/v3/userinfo")
                .addHeader("Authorization", String.format("Bearer %s", accessToken))
                .build()

            try {
                val response = client.newCall(request).execute()
                if (!response.isSuccessful) {
                    response.close()
                    // A non-2xx status is thrown into the catch below, so the caller gets the
                    // cached value, still null, instead of an exception.
                    throw IOException("User info request returned status " + response.code)
                }
                val body = response.body!!
                val reply = body.string()
                AppLogger.info("User Info Response %s", reply)
                val json = JSONObject(reply)

                // The null fallbacks give LiveUser a null name or picture when a key is missing
                // from the reply.
                val name = json.optString("name", null)
                val picture = json.optString("picture", null)

                userInfo = LiveUser(name, picture)
            } catch (ex: Exception) {
                // This catches every exception, including JSON parse errors. userInfo keeps its
                // earlier value, which is null on this path.
                AppLogger.error(ex)
                FirebaseCrashlytics.getInstance().recordException(ex)
            }
        }

        return userInfo
    }

    /**
     * Emptying the cache makes the next fetchUserInfo call request the profile again, for example
     * with a different token.
     */
    fun clearUserInfo() {
        userInfo = null
    }
}
