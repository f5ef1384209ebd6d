package app.di

import android.app.NotificationManager
import android.content.Context
import android.media.projection.MediaProjectionManager
import android.view.LayoutInflater
import android.view.WindowManager
import com.dralatia.videoeditor.screenrecorder.models.BitRate
import com.dralatia.videoeditor.screenrecorder.models.BitRateJsonAdapter
import com.dralatia.videoeditor.screenrecorder.models.EncodeParam
import com.dralatia.videoeditor.screenrecorder.models.EncodeParamJsonAdapter
import com.dralatia.videoeditor.screenrecorder.models.FBLiveDestination
import com.dralatia.videoeditor.screenrecorder.models.FBLiveDestinationJsonAdapter
import com.dralatia.videoeditor.screenrecorder.models.FrameRate
import com.dralatia.videoeditor.screenrecorder.models.FrameRateJsonAdapter
import com.dralatia.videoeditor.screenrecorder.models.Resolution
import com.dralatia.videoeditor.screenrecorder.models.ResolutionJsonAdapter
import com.google.firebase.analytics.FirebaseAnalytics
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.SupervisorJob
import settings.PreferenceStore
import settings.SettingsRepository
import kotlin.coroutines.CoroutineContext

/**
 * Provides the app-wide services that the graph builds from the application Context: stores,
 * system services, the app scope and the JSON reader for the stored models.
 */
class AppModule {

    fun preferenceStore(context: Context): PreferenceStore = PreferenceStore(context)

    /** The app scope: a failing child does not cancel the others. */
    fun coroutineService(dispatcher: CoroutineDispatcher): SettingsRepository =
        object : SettingsRepository {
            override val coroutineContext: CoroutineContext = SupervisorJob() + dispatcher
        }

    fun firebaseAnalytics(context: Context): FirebaseAnalytics = FirebaseAnalytics.getInstance(context)

    fun layoutInflater(context: Context): LayoutInflater = LayoutInflater.from(context)

    fun mediaProjectionManager(context: Context): MediaProjectionManager =
        context.getSystemService(Context.MEDIA_PROJECTION_SERVICE) as MediaProjectionManager

    fun notificationManager(context: Context): NotificationManager =
        context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    fun windowManager(context: Context): WindowManager =
        context.getSystemService(Context.WINDOW_SERVICE) as WindowManager

    /**
     * The stored models are Kotlin classes, which Moshi will not read by reflection, so each one is
     * read and written through its adapter in the models package.
     */
    fun moshi(): Moshi = Moshi.Builder()
        .add(JsonAdapter.Factory { type, annotations, moshi ->
            if (annotations.isNotEmpty()) return@Factory null
            when (type) {
                EncodeParam::class.java -> EncodeParamJsonAdapter(moshi)
                Resolution::class.java -> ResolutionJsonAdapter(moshi)
                BitRate::class.java -> BitRateJsonAdapter(moshi)
                FrameRate::class.java -> FrameRateJsonAdapter(moshi)
                FBLiveDestination::class.java -> FBLiveDestinationJsonAdapter(moshi)
                else -> null
            }?.nullSafe()
        })
        .build()
}
