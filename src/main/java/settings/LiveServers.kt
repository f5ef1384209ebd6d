package settings

import androidx.preference.PreferenceManager
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp

/**
 * Where the live screens reach Facebook and Google: the Facebook SDK's domain (its Graph requests
 * go to graph.<domain>) and the root URL of the YouTube Data API client and Google's user info.
 * Both are settings in the default SharedPreferences, unset for the real services; tests and the
 * start command point them at the stand-in servers on this machine.
 */
object LiveServers {
    const val KEY_FACEBOOK_DOMAIN = "live_facebook_domain"
    const val KEY_GOOGLE_ROOT_URL = "live_google_root_url"

    private const val FACEBOOK_DOMAIN = "facebook.com"
    private const val GOOGLE_ROOT_URL = "https://www.googleapis.com/"

    @JvmStatic
    fun facebookDomain(): String = preferences().getString(KEY_FACEBOOK_DOMAIN, null) ?: FACEBOOK_DOMAIN

    @JvmStatic
    fun googleRootUrl(): String = preferences().getString(KEY_GOOGLE_ROOT_URL, null) ?: GOOGLE_ROOT_URL

    private fun preferences() = PreferenceManager.getDefaultSharedPreferences(f2bRecorderApp.getInstance())
}
