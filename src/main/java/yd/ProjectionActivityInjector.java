/*
 * Static setters, one per dependency, that each write a value straight into a field of the given
 * ProjectionActivity. They keep no state of their own, do not check for null, and can be called in
 * any order.
 */
package yd;

import android.media.projection.MediaProjectionManager;

import com.dralatia.videoeditor.screenrecorder.engines.AzLive;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.dralatia.videoeditor.screenrecorder.ui.permission.ProjectionActivity;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
     * Sets the injected fields of a {@link ProjectionActivity}.
     */
    public final class ProjectionActivityInjector {
    
      /**
       * Each setter overwrites whatever the field held before, so a second call on the same
       * activity replaces the earlier value.
       */
      public static void setFirebaseAnalytics(final ProjectionActivity projectionActivity,
          final FirebaseAnalytics firebaseAnalytics) {
        projectionActivity.firebaseAnalytics = firebaseAnalytics;
      }
      public static void setBubbleManager(final ProjectionActivity projectionActivity,
          final GlobalBubbleManager globalBubbleManager) {
        projectionActivity.bubbleManager = globalBubbleManager;
      }
      public static void setProjectionManager(final ProjectionActivity projectionActivity,
          final MediaProjectionManager mediaProjectionManager) {
        projectionActivity.projectionManager = mediaProjectionManager;
      }
      public static void setAzLive(final ProjectionActivity projectionActivity, final AzLive azLive) {
        projectionActivity.azLive = azLive;
      }
    }
