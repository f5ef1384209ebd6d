package com.dralatia.videoeditor.screenrecorder.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.google.firebase.analytics.FirebaseAnalytics;

import preferences.PreferenceManager;

/**
 * The upgrade (purchase) screen, started with the extra "action_source". Its fields are set by
 * UpgradeActivityInjector when the graph injects it.
 */
public class UpgradeActivity extends AppCompatActivity {
    FirebaseAnalytics firebaseAnalytics;
    PreferenceManager preferenceManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onUpgrade(this);
        super.onCreate(savedInstanceState);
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
