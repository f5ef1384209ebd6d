/*
 * Creates a live video on a Facebook destination by posting the description to that destination's
 * live_videos Graph API edge with the destination's access token, and returns the response JSON.
 * Wall destinations of type WALL_EVERYONE also get a privacy setting.
 */
package app.di.factories

import android.os.Bundle
import app.helpers.FacebookAuthHelper
import com.dralatia.videoeditor.screenrecorder.domain.UseCase
import com.dralatia.videoeditor.screenrecorder.models.FBDestinationType
import com.dralatia.videoeditor.screenrecorder.models.FBLiveDestination
import com.facebook.FacebookException
import com.facebook.GraphRequest
import com.facebook.HttpMethod
import kotlinx.coroutines.CoroutineDispatcher
import org.json.JSONObject

class CreateLiveVideoUseCase (dispatcher: CoroutineDispatcher) :
    UseCase<Pair<FBLiveDestination, String>, JSONObject>(dispatcher) {
    override suspend fun execute(parameters: Pair<FBLiveDestination, String>):JSONObject {
        val destination = parameters.first
        val description = parameters.second
        val accessToken = FacebookAuthHelper.accessTokenFor(destination)
        val graphRequestParameters = Bundle()
        // Only the WALL_EVERYONE type sends a privacy field, encoded as the JSON string
        // {"value":"EVERYONE"}; other types send no privacy field.
        if (destination.type == FBDestinationType.WALL_EVERYONE) {
            val privacyJson = JSONObject()
            privacyJson.put("value", "EVERYONE")
            graphRequestParameters.putString("privacy", privacyJson.toString())
        }
        graphRequestParameters.putString("description", description)
        val request =
            GraphRequest(
                accessToken,
                "/" + destination.id + "/live_videos",
                graphRequestParameters,
                HttpMethod.POST
            )

        // Blocks the calling thread until the request finishes; an error from the Graph API is
        // thrown with its message.
        val response =
        request
                .executeAndWait()!!
        response.error?.let { throw FacebookException(it.errorMessage ?: it.toString()) }
        // A response without an error is expected to carry a JSON body; a null body throws
        // NullPointerException here.
        return response.jsonObject!!
    }
}
