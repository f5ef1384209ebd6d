/*
 * Chooses a Random source: PlatformRandom when the Android API level is 34 or higher or cannot be
 * read, otherwise whatever the parent ThrowableHelper creates. The level is read once, by
 * reflection, when SdkVersion is first used.
 */
package app.random

import app.util.ThrowableHelper
import kotlin.random.Random
import platformrandom.PlatformRandom

open class SdkAwareRandom : ThrowableHelper() {
    private fun isSdkAtLeast(version: Int): Boolean {
        val sdkInt = SdkVersion.sdkInt
        // An unknown level counts as new enough: sdkInt 33 gives false, while null or 34 gives
        // true.
        return sdkInt == null || sdkInt >= version
    }

    override fun createRandom(): Random =
        if (isSdkAtLeast(34)) PlatformRandom() else super.createRandom()

    // Build.VERSION.SDK_INT read by reflection; null when unavailable or not positive
    private object SdkVersion {
        @JvmField
        val sdkInt: Int?

        init {
            val value = try {
                Class.forName("android.os.Build\$VERSION").getField("SDK_INT").get(null) as? Int
            } catch (e: Throwable) {
                null
            }
            sdkInt = if (value != null && value > 0) value else null
        }
    }
}
