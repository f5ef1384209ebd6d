// Stand-in for Google Play Billing's BillingClient (com.android.billingclient:billing, not served):
// no store is reached and nothing is ever paid. The products on sale are those a test or the start
// command hands to offer(); a purchase answers "not paid" (ERROR) unless a test's own call sets
// paymentAccepted, and then the product is bought.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class BillingClient {
    /** Set only by a test: whether the store takes the payment of the next purchases. */
    public static volatile boolean paymentAccepted;

    private static final Map<String, ProductDetails> catalog = new LinkedHashMap<>();

    private final PurchasesUpdatedListener listener;
    private boolean ready;

    private BillingClient(PurchasesUpdatedListener listener) {
        this.listener = listener;
    }

    /** Puts the products on sale, as the store's console would. */
    public static synchronized void offer(ProductDetails... products) {
        for (ProductDetails product : products) {
            catalog.put(product.getProductId(), product);
        }
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public void startConnection(BillingClientStateListener stateListener) {
        ready = true;
        stateListener.onBillingSetupFinished(new BillingResult(BillingResponseCode.OK, ""));
    }

    public void endConnection() {
        ready = false;
    }

    public boolean isReady() {
        return ready;
    }

    /** The details of the asked products that are on sale, under the type asked for. */
    public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener responseListener) {
        List<ProductDetails> found = new ArrayList<>();
        synchronized (BillingClient.class) {
            for (QueryProductDetailsParams.Product product : params.products) {
                ProductDetails details = catalog.get(product.productId);
                if (details != null && details.getProductType().equals(product.productType)) {
                    found.add(details);
                }
            }
        }
        responseListener.onProductDetailsResponse(new BillingResult(BillingResponseCode.OK, ""), found);
    }

    public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
        if (!ready) {
            return new BillingResult(BillingResponseCode.SERVICE_DISCONNECTED, "Not connected");
        }
        if (!paymentAccepted) {
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.ERROR, "The payment was not made"), null);
        } else {
            List<String> products = new ArrayList<>();
            for (BillingFlowParams.ProductDetailsParams item : params.productDetailsParams) {
                products.add(item.productDetails.getProductId());
            }
            List<Purchase> purchases = new ArrayList<>();
            purchases.add(new Purchase(products));
            listener.onPurchasesUpdated(new BillingResult(BillingResponseCode.OK, ""), purchases);
        }
        return new BillingResult(BillingResponseCode.OK, "");
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public Builder enablePendingPurchases() {
            return this;
        }

        public BillingClient build() {
            return new BillingClient(listener);
        }
    }

    public static final class BillingResponseCode {
        public static final int SERVICE_DISCONNECTED = -1;
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int ERROR = 6;
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";
    }
}
