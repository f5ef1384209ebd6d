/*
 * Builds the post-export screen from the intent alone: its data URI and MIME type feed the
 * thumbnail, a view intent and a share chooser. The ad area starts hidden. ShareAdManager is
 * created with this activity as its listener, and onAdsLoaded or onAdsFailed then fills and shows
 * the area or keeps it hidden. The manager is released in onDestroy.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.bumptech.glide.Glide;
import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.facebook.ads.NativeAd;

import ads.ShareAdManager;
import app.ui.binding.BaseScreenBinding;
import app.ui.binding.NativeAdBinding3;

/**
 * The result of an export (activity_share_edited_file): the exported file (the intent's data, of
 * the intent's type) with its thumbnail, a tap on it plays it, the share row sends it to another
 * app, and the share native ad shows below. The graph injects no members into it.
 */
public class ShareEditedFileActivity extends AppCompatActivity implements ShareAdManager.ShareAdListener {
    private BaseScreenBinding binding;
    private ShareAdManager adManager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onShareEdited(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_share_edited_file);
        setSupportActionBar(binding.toolbar);
        // The toolbar was just set as the action bar, so getSupportActionBar is not null here;
        // onSupportNavigateUp closes the screen.
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        Uri uri = getIntent().getData();
        String type = getIntent().getType();

        Glide.with(this).load(uri).into(binding.avatarImage);
        // Opens the file in a viewer app; the read grant lets that app open a content URI it has
        // no permission of its own for.
        binding.backButton.setOnClickListener(v -> startActivity(new Intent(Intent.ACTION_VIEW)
                .setDataAndType(uri, type).addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)));
        binding.titleText.setText(R.string.share_to);
        // Shares the same URI and type through a chooser, again granting read access to the
        // receiving app.
        binding.emptyLayout.setOnClickListener(v -> startActivity(Intent.createChooser(
                new Intent(Intent.ACTION_SEND).setType(type).putExtra(Intent.EXTRA_STREAM, uri)
                        .addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION),
                getString(R.string.share_with))));

        // The ad area stays hidden until an ad loads, so no empty ad frame shows.
        binding.rootLayout.setVisibility(View.GONE);
        adManager = new ShareAdManager(this);
        adManager.requestAd();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        adManager.release();
        super.onDestroy();
    }

    /** Fills the ad layout with the loaded ad's texts, from whichever network answered. */
    @Override
    public void onAdsLoaded() {
        NativeAdBinding3 ad = binding.permissionLayout;
        // The Google ad is checked first, so it wins when both networks answered; its headline,
        // body and action views are set on the native ad view before setNativeAd binds the ad.
        if (adManager.isGoogleAdLoaded()) {
            com.google.android.gms.ads.nativead.NativeAd googleAd = adManager.getGoogleNativeAd();
            ad.titleTv.setText(googleAd.getHeadline());
            ad.descriptionTv.setText(googleAd.getBody());
            ad.callActionBtn.setText(googleAd.getCallToAction());
            if (googleAd.getIcon() != null) ad.iconIv.setImageDrawable(googleAd.getIcon().getDrawable());
            ad.nativeAdView.setHeadlineView(ad.titleTv);
            ad.nativeAdView.setBodyView(ad.descriptionTv);
            ad.nativeAdView.setCallToActionView(ad.callActionBtn);
            ad.nativeAdView.setNativeAd(googleAd);
        } else if (adManager.isFacebookAdLoaded()) {
            NativeAd facebookAd = adManager.getFacebookNativeAd();
            ad.titleTv.setText(facebookAd.getAdHeadline());
            ad.descriptionTv.setText(facebookAd.getAdBodyText());
            ad.callActionBtn.setText(facebookAd.getAdCallToAction());
        } else {
            // Neither ad is loaded, so the area stays as it was.
            return;
        }
        binding.rootLayout.setVisibility(View.VISIBLE);
    }

    @Override
    public void onAdsFailed() {
        // Keeps the area hidden, even if an earlier ad had shown it.
        binding.rootLayout.setVisibility(View.GONE);
    }
}
