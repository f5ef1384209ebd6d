/*
 * Tests the upgrade screen against a product list and store prices that each test publishes
 * itself, and resets both afterwards. open() builds the screen as if it came from the home drawer
 * and lays out its product list, so the rows exist as child views. One test checks the rows, their
 * prices, sale and trial labels, and that a refused purchase shows a toast and leaves
 * AppViewUtils.isSupported false. The other checks that an accepted purchase stores the product,
 * makes isSupported true and closes the screen with RESULT_OK.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.ProductDetails.PricingPhase;
import com.dralatia.videoeditor.screenrecorder.R;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import java.util.Map;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import preferences.PreferenceManager;
import utils.AppViewUtils;

@RunWith(RobolectricTestRunner.class)
public class UpgradeActivityTest {
    /**
     * Built over the test application so the second test can read what the purchase stored.
     */
    private final PreferenceManager prefs = new PreferenceManager(RuntimeEnvironment.getApplication());

    @Before
    public void offerProducts() {
        // The remote config shows three of the four products; the store prices them.
        FirebaseRemoteConfig.publish(Map.of("all_upgrade_products", "[{\"id\":\"pro_weekly\",\"type\":\"subs\",\"shown\":true},"
                + "{\"id\":\"pro_yearly\",\"type\":\"subs\",\"shown\":true},{\"id\":\"pro_monthly\",\"type\":\"subs\",\"shown\":false},"
                + "{\"id\":\"pro_lifetime\",\"type\":\"inapp\",\"shown\":true}]"));
        // Amounts are in millionths of the currency unit, so 1_990_000 goes with "$1.99". Periods
        // are ISO 8601 durations: P1W is a week, P1Y a year. The yearly product's first phase is
        // free for P3D, three days. pro_monthly is neither offered here nor shown.
        BillingClient.offer(ProductDetails.subscription("pro_weekly", new PricingPhase("$1.99", 1_990_000, "P1W")),
                ProductDetails.subscription("pro_yearly", new PricingPhase("Free", 0, "P3D"),
                        new PricingPhase("$29.99", 29_990_000, "P1Y")),
                ProductDetails.inApp("pro_lifetime", "$49.99", 49_990_000));
    }

    @After
    public void reset() {
        // The payment switch and the published config are static. Resetting them here keeps an
        // accepted payment or this product list from carrying into the next test.
        BillingClient.paymentAccepted = false;
        FirebaseRemoteConfig.publish(Map.of("all_upgrade_products", ""));
    }

    private static UpgradeActivity open() {
        // Runs main-looper work queued before the screen exists. The second idle after setup lets
        // the screen's own posted loading finish before the list is read.
        shadowOf(Looper.getMainLooper()).idle();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), UpgradeActivity.class)
                .putExtra("action_source", "home_drawer");
        UpgradeActivity upgrade = Robolectric.buildActivity(UpgradeActivity.class, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView list = upgrade.findViewById(R.id.products_rv);
        // The RecyclerView is measured and then laid out in a 1080 x 1920 box, which makes it
        // create its row views. Without this, getChildAt would find no rows.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return upgrade;
    }

    /**
     * Text of the TextView with this id inside one product row.
     */
    private static String text(View card, int id) {
        return ((TextView) card.findViewById(id)).getText().toString();
    }

    @Test
    public void theShownProductsAreListedWithTheirPricesAndAPurchaseIsRefused() {
        UpgradeActivity upgrade = open();
        RecyclerView list = upgrade.findViewById(R.id.products_rv);
        // Three rows remain because the config hides pro_monthly: weekly, yearly and lifetime, in
        // config order.
        assertEquals(3, list.getAdapter().getItemCount());
        View weekly = list.getChildAt(0);
        View yearly = list.getChildAt(1);
        View lifetime = list.getChildAt(2);
        assertEquals("$1.99", text(weekly, R.id.tv_price));
        assertEquals(upgrade.getString(R.string.per_week), text(weekly, R.id.tv_duration));
        // 52 weeks at $1.99 would cost $103.76: the year at $29.99 saves 71%.
        assertEquals("-71%", text(yearly, R.id.tv_sale));
        // The trial length comes from the yearly product's free P3D phase, so the text reads three
        // days.
        assertEquals(upgrade.getString(R.string.free_trial_for_x_days, 3), text(yearly, R.id.tv_trial));
        // The in-app lifetime row shows the on_sale text rather than a percentage.
        assertEquals(upgrade.getString(R.string.on_sale), text(lifetime, R.id.tv_sale));

        Button buy = upgrade.findViewById(R.id.buy_btn);
        assertEquals(upgrade.getString(R.string.common_continue), buy.getText().toString());
        // Choosing the yearly row, which has a trial, changes the button's text from continue to
        // get-free-trial.
        yearly.performClick();
        assertEquals(upgrade.getString(R.string.get_free_trial), buy.getText().toString());

        // paymentAccepted is false after the reset, so the purchase is refused. Idling lets the
        // failure reach the screen, which shows the toast and stays open.
        buy.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(upgrade.getString(R.string.purchase_failed), ShadowToast.getTextOfLatestToast());
        assertFalse(upgrade.isFinishing());
        assertFalse(AppViewUtils.isSupported(upgrade));
    }

    @Test
    public void aPaidPurchaseIsRecordedAndEndsTheAds() {
        // Set before open() so the billing client accepts the purchase that follows.
        BillingClient.paymentAccepted = true;
        UpgradeActivity upgrade = open();
        ((RecyclerView) upgrade.findViewById(R.id.products_rv)).getChildAt(2).performClick();
        upgrade.findViewById(R.id.buy_btn).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        // The bought product IDs are kept as a string set under pref_bought_products.
        assertEquals(Set.of("pro_lifetime"), prefs.getSharedPreferences()
                .getStringSet(upgrade.getString(R.string.pref_bought_products), null));
        assertTrue(AppViewUtils.isSupported(upgrade));
        assertEquals(Activity.RESULT_OK, shadowOf(upgrade).getResultCode());
        assertTrue(upgrade.isFinishing());
    }
}
