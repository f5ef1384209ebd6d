/*
 * Logs a view_upgrade event and connects a BillingClient. Once setup reports OK, it asks the store
 * for the shown product ids, each typed as a subscription or a one-time product. The answer is
 * sorted and kept in two index-aligned lists, products for billing and shownProducts for the
 * adapter, so buySelected maps the adapter's selection back to its ProductDetails by position. A
 * purchase update adds the bought ids to preferences, sets RESULT_OK and finishes; the connection
 * ends in onDestroy.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import android.os.Bundle;
import android.widget.Button;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.QueryProductDetailsParams;
import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import app.gallery.UpgradeProductAdapter;
import app.helpers.ToastUtils;
import preferences.PreferenceManager;

/**
 * The upgrade (purchase) screen, started with the extra "action_source". It lists the products
 * that the remote config shows (pref_shown_products; subscriptions are those of
 * pref_all_subs_products), priced by the store, and buys the selected one through Play Billing. A
 * completed purchase joins pref_bought_products, which AppViewUtils.isSupported reads. Its fields
 * are set by UpgradeActivityInjector when the graph injects it.
 */
public class UpgradeActivity extends AppCompatActivity {
    /**
     * Matches a single-unit ISO 8601 period such as P1W or P3M; compound forms such as P1Y2M do
     * not match.
     */
    private static final Pattern PERIOD = Pattern.compile("P(\\d+)([DWMY])");

    FirebaseAnalytics firebaseAnalytics;
    PreferenceManager preferenceManager;

    private BillingClient billingClient;
    /**
     * showProducts clears and refills this list and shownProducts together, keeping them the same
     * length and order.
     */
    private final List<ProductDetails> products = new ArrayList<>();
    private final List<ProductDisplayInfo> shownProducts = new ArrayList<>();
    private UpgradeProductAdapter adapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Injection comes first, since the next lines use firebaseAnalytics and later code uses
        // preferenceManager.
        f2bRecorderApp.getAppComponent().onUpgrade(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_upgrade);
        Bundle event = new Bundle();
        event.putString("action_source", getIntent().getStringExtra("action_source"));
        firebaseAnalytics.logEvent("view_upgrade", event);

        RecyclerView list = findViewById(R.id.products_rv);
        list.setLayoutManager(new LinearLayoutManager(this));
        // The adapter holds the shownProducts list itself, so refilling that list and notifying
        // the adapter is enough to refresh the screen.
        adapter = new UpgradeProductAdapter(shownProducts, true);
        Button buy = findViewById(R.id.buy_btn);
        adapter.setBuyButton(buy);
        list.setAdapter(adapter);
        buy.setOnClickListener(v -> buySelected());
        findViewById(R.id.close_btn).setOnClickListener(v -> finish());

        // Purchase results arrive through onPurchasesUpdated.
        billingClient = BillingClient.newBuilder(this).setListener(this::onPurchasesUpdated).enablePendingPurchases().build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(BillingResult billingResult) {
                // Products are queried only after a successful setup; on any other result the list
                // stays empty and buySelected does nothing.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    queryProducts();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }

    @Override
    protected void onDestroy() {
        billingClient.endConnection();
        super.onDestroy();
    }

    private Set<String> stringSet(int key) {
        // A missing key gives an empty set, so no products are queried or shown.
        return preferenceManager.getSharedPreferences().getStringSet(getString(key), Collections.emptySet());
    }

    private void queryProducts() {
        Set<String> subscriptions = stringSet(R.string.pref_all_subs_products);
        List<QueryProductDetailsParams.Product> query = new ArrayList<>();
        // An id found in both sets is queried as SUBS; any other shown id is queried as INAPP.
        for (String id : stringSet(R.string.pref_shown_products)) {
            query.add(QueryProductDetailsParams.Product.newBuilder().setProductId(id)
                    .setProductType(subscriptions.contains(id) ? BillingClient.ProductType.SUBS : BillingClient.ProductType.INAPP)
                    .build());
        }
        // With no shown ids there is nothing to ask the store for, and the list stays empty.
        if (query.isEmpty()) {
            return;
        }
        // The store's answer is moved to the main thread before the lists and the adapter change.
        billingClient.queryProductDetailsAsync(QueryProductDetailsParams.newBuilder().setProductList(query).build(),
                (result, details) -> runOnUiThread(() -> showProducts(details)));
    }

    /** Subscriptions first, shortest period first, then the one-time products. */
    private void showProducts(List<ProductDetails> details) {
        List<ProductDetails> sorted = new ArrayList<>(details);
        // List.sort is stable, so products with the same key keep the store's order. With periods
        // of 30 and 7 days plus a one-time product, the order is 7, then 30, then the one-time
        // product.
        sorted.sort((a, b) -> Integer.compare(sortKey(toDisplayInfo(a)), sortKey(toDisplayInfo(b))));
        products.clear();
        shownProducts.clear();
        for (ProductDetails product : sorted) {
            products.add(product);
            shownProducts.add(toDisplayInfo(product));
        }
        adapter.notifyDataSetChanged();
    }

    private static int sortKey(ProductDisplayInfo info) {
        // A subscription sorts by its period in days; everything else gets Integer.MAX_VALUE,
        // which places it last.
        return "subs".equals(info.productType) ? info.periodDays : Integer.MAX_VALUE;
    }

    /** A subscription's price is its last (recurring) phase; a free phase before it is the trial. */
    static ProductDisplayInfo toDisplayInfo(ProductDetails product) {
        if (BillingClient.ProductType.SUBS.equals(product.getProductType())) {
            List<ProductDetails.PricingPhase> phases = product.getSubscriptionOfferDetails().get(0)
                    .getPricingPhases().getPricingPhaseList();
            // The last phase is the recurring price. For example, phases of a free P1W and a P1M
            // at 4990000 micros give the price 4.99, a period of 30 and a trial of 7.
            ProductDetails.PricingPhase price = phases.get(phases.size() - 1);
            int trialDays = 0;
            for (ProductDetails.PricingPhase phase : phases) {
                // A zero-price phase counts as a free trial; if several phases are free, the last
                // one's period wins.
                if (phase.getPriceAmountMicros() == 0) {
                    trialDays = days(phase.getBillingPeriod());
                }
            }
            return new ProductDisplayInfo(price.getFormattedPrice(), product.getProductType(),
                    price.getPriceAmountMicros() / 1e6f, days(price.getBillingPeriod()), trialDays);
        }
        ProductDetails.OneTimePurchaseOfferDetails offer = product.getOneTimePurchaseOfferDetails();
        return new ProductDisplayInfo(offer.getFormattedPrice(), product.getProductType(),
                offer.getPriceAmountMicros() / 1e6f, 0, 0);
    }

    /** An ISO 8601 period in days, a month counted as 30: P1W is 7, P3M is 90, P1Y is 365. */
    static int days(String period) {
        Matcher matcher = PERIOD.matcher(period);
        // Any period the pattern does not match gives 0, so such a subscription sorts before all
        // others.
        if (!matcher.matches()) {
            return 0;
        }
        int count = Integer.parseInt(matcher.group(1));
        switch (matcher.group(2)) {
            case "W":
                return count * 7;
            case "M":
                return count * 30;
            case "Y":
                return count * 365;
            default:
                // Only D reaches the default, so the count is already in days.
                return count;
        }
    }

    private void buySelected() {
        // Nothing has loaded yet, so there is nothing to buy.
        if (products.isEmpty()) {
            return;
        }
        // The selected display item's position in shownProducts is the index of its ProductDetails
        // in products.
        ProductDetails product = products.get(shownProducts.indexOf(adapter.getSelectedProduct()));
        List<BillingFlowParams.ProductDetailsParams> items = new ArrayList<>();
        items.add(BillingFlowParams.ProductDetailsParams.newBuilder().setProductDetails(product).build());
        billingClient.launchBillingFlow(this, BillingFlowParams.newBuilder().setProductDetailsParamsList(items).build());
    }

    private void onPurchasesUpdated(BillingResult result, @Nullable List<Purchase> purchases) {
        runOnUiThread(() -> {
            // Any non-OK code, a cancelled purchase included, or a null list counts as failure and
            // leaves the screen open.
            if (result.getResponseCode() != BillingClient.BillingResponseCode.OK || purchases == null) {
                ToastUtils.showToast(this, R.string.purchase_failed);
                return;
            }
            // A copy is made because the set returned by SharedPreferences must not be changed in
            // place.
            Set<String> bought = new java.util.HashSet<>(stringSet(R.string.pref_bought_products));
            for (Purchase purchase : purchases) {
                // A purchase may hold several product ids; adding them to a set ignores ids
                // already bought.
                bought.addAll(purchase.getProducts());
            }
            preferenceManager.putStringSet(R.string.pref_bought_products, bought);
            ToastUtils.showToast(this, R.string.purchase_done);
            // RESULT_OK tells a caller that started this screen for a result that something was
            // bought.
            setResult(RESULT_OK);
            finish();
        });
    }

    /**
     * One product offered for purchase: its price as shown and as a number, "subs" for a
     * subscription (any other type is a one-time purchase), the subscription period and the free
     * trial, both in days.
     */
    public static class ProductDisplayInfo {
        public final String formattedPrice;
        public final String productType;
        public final float priceAmount;
        public final int periodDays;
        public final int trialDays;

        public ProductDisplayInfo(String formattedPrice, String productType, float priceAmount, int periodDays, int trialDays) {
            this.formattedPrice = formattedPrice;
            this.productType = productType;
            this.priceAmount = priceAmount;
            this.periodDays = periodDays;
            this.trialDays = trialDays;
        }
    }
}
