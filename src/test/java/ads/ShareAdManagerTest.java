/*
 * Tests ShareAdManager's fallback between networks. A request tries the Google ad loader first and
 * turns to Facebook native ads when Google reports an error. When both fail, the listener's
 * onAdsFailed runs. The static loadError fields on AdLoader and NativeAdBase decide which network
 * fails, and the last step shows that release() stops callbacks without stopping loads.
 */
package ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.facebook.ads.AdError;
import com.facebook.ads.NativeAdBase;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.LoadAdError;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShareAdManagerTest {

    /**
     * Counts listener callbacks, so the test can tell how many requests ended in a load and how
     * many ended in failure.
     */
    public static class ShareScreen extends Activity implements ShareAdManager.ShareAdListener {
        int loaded;
        int failed;

        @Override public void onAdsLoaded() { loaded++; }

        @Override public void onAdsFailed() { failed++; }
    }

    /**
     * Robolectric builds this activity and runs its onCreate, and it is made again for each test
     * instance.
     */
    private ShareScreen screen = Robolectric.buildActivity(ShareScreen.class).create().get();

    /**
     * The loadError fields are static, so clearing them keeps a forced failure from carrying over
     * into the next test.
     */
    @After
    public void networksAnswerAgain() {
        AdLoader.loadError = null;
        NativeAdBase.loadError = null;
    }

    @Test
    public void googleComesFirstThenFacebookThenTheScreenIsToldItFailed() {
        ShareAdManager ads = new ShareAdManager(screen);
        ads.requestAd();
        assertTrue(ads.isGoogleAdLoaded());
        assertFalse(ads.isFacebookAdLoaded());
        assertEquals(1, screen.loaded);

        // With Google forced to fail, the request goes on to Facebook, and the loaded count rises
        // from 1 to 2.
        AdLoader.loadError = new LoadAdError(3, "No fill");
        ads.requestAd();
        assertFalse(ads.isGoogleAdLoaded());
        assertTrue(ads.isFacebookAdLoaded());
        assertEquals(2, screen.loaded);

        // Both networks fail now: loaded stays at 2 and failed reaches 1.
        NativeAdBase.loadError = new AdError(1001, "No fill");
        ads.requestAd();
        assertFalse(ads.isFacebookAdLoaded());
        assertEquals(2, screen.loaded);
        assertEquals(1, screen.failed);

        ads.release();
        AdLoader.loadError = null;
        NativeAdBase.loadError = null;
        ads.requestAd();
        // A released manager loads again but no longer calls the screen.
        assertEquals(2, screen.loaded);
    }
}
