/*
 * Describes a share target: label, package, activity, icon and priority.
 */
package app.model

import android.graphics.drawable.Drawable

data class ShareableApp(val label: String, val packageName: String, val activityName: String, val icon: Drawable, val priority: Int)
