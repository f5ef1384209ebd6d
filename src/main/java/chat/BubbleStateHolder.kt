package chat

import android.os.Bundle
import app.model.LiveUser
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp
import com.dralatia.videoeditor.screenrecorder.models.FBDestinationType
import com.dralatia.videoeditor.screenrecorder.models.FBLiveDestination
import com.facebook.AccessToken
import com.facebook.GraphRequest

/**
 * The signed-in Facebook account: its profile and the places it can go live to (its own wall,
 * public or only-me, and the pages it manages). Graph requests block the calling thread, so callers
 * run these on a background dispatcher. The profile is kept until clearSession.
 */
class BubbleStateHolder {

    private var user: LiveUser? = null

    fun getAccessToken(): String = AccessToken.getCurrentAccessToken()?.token ?: ""

    fun fetchUserProfile(): LiveUser {
        user?.let { return it }
        val me = request("/me", "id,name,picture.type(large)")
        val pictureUrl = me.optJSONObject("picture")?.optJSONObject("data")?.optString("url")
        return LiveUser(me.optString("name"), pictureUrl).also { user = it }
    }

    /** The user's wall (public, then only-me) followed by the managed pages. */
    fun fetchDestinations(): List<FBLiveDestination> {
        val token = currentToken()
        val name = fetchUserProfile().name
        val destinations = arrayListOf(
            FBLiveDestination(token.userId, name, token.token, FBDestinationType.WALL_EVERYONE),
            FBLiveDestination(token.userId, f2bRecorderApp.getInstance().getString(R.string.live_fb_only_me, name),
                token.token, FBDestinationType.WALL_ONLY_ME)
        )
        val pages = request("/me/accounts", "id,name,access_token").optJSONArray("data")
        if (pages != null) {
            for (i in 0 until pages.length()) {
                val page = pages.getJSONObject(i)
                destinations.add(
                    FBLiveDestination(
                        page.getString("id"),
                        page.getString("name"),
                        page.getString("access_token"),
                        FBDestinationType.PAGE
                    )
                )
            }
        }
        return destinations
    }

    fun clearSession() {
        user = null
    }

    private fun currentToken(): AccessToken =
        AccessToken.getCurrentAccessToken() ?: throw IllegalStateException("Not signed in to Facebook")

    private fun request(path: String, fields: String): org.json.JSONObject {
        val parameters = Bundle().apply { putString("fields", fields) }
        val response = GraphRequest(currentToken(), path, parameters).executeAndWait()
        response.error?.let { throw IllegalStateException(it.errorMessage ?: it.toString()) }
        return response.jsonObject ?: throw IllegalStateException("Empty Graph response for $path")
    }
}
