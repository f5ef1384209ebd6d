package app.helpers

import com.dralatia.videoeditor.screenrecorder.models.FBDestinationType
import com.dralatia.videoeditor.screenrecorder.models.FBLiveDestination
import com.facebook.AccessToken

/**
 * Access tokens of the signed-in Facebook user for Graph requests.
 */
object FacebookAuthHelper {

    /**
     * The token to post to a destination with: the user's own token for a wall, or the page's token
     * (carried by the destination) under the user's session for a page. Throws
     * IllegalStateException when nobody is signed in.
     */
    @JvmStatic
    fun accessTokenFor(destination: FBLiveDestination): AccessToken {
        val current = AccessToken.getCurrentAccessToken()
            ?: throw IllegalStateException("Not signed in to Facebook")
        if (destination.type != FBDestinationType.PAGE) return current
        return AccessToken(
            destination.token,
            current.applicationId,
            current.userId,
            current.permissions,
            current.declinedPermissions,
            current.expiredPermissions,
            current.source,
            current.expires,
            current.lastRefresh,
            current.dataAccessExpirationTime
        )
    }
}
