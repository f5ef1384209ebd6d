// Stand-in for Google Play Billing's Purchase (billing, not served): the products of one paid
// purchase.
package com.android.billingclient.api;

import java.util.List;

public class Purchase {
    private final List<String> products;

    Purchase(List<String> products) {
        this.products = products;
    }

    public List<String> getProducts() {
        return products;
    }
}
