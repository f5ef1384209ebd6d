package com.dralatia.videoeditor.screenrecorder.activities;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.SimpleExoPlayer;
import com.google.firebase.analytics.FirebaseAnalytics;

import ads.InterstitialAdsManager;
import ads.NativeAdsManager;
import app.dialogs.VideoAdDialog;
import app.ui.binding.VideoPlayerBinding;
import preferences.PreferenceManager;
import utils.AppViewUtils;

/**
 * The video player screen: plays the intent's video in ExoPlayer's view with its own controls.
 * Leaving it shows the video-view interstitial ad when one is loaded. Its fields are set by
 * ExoVideoViewInjector when the graph injects it.
 */
public class ExoVideoViewActivity extends AppCompatActivity {
    GlobalBubbleManager bubbleManager;
    FirebaseAnalytics analytics;
    PreferenceManager preferenceManager;
    private SimpleExoPlayer player;
    private InterstitialAdsManager adsManager;
    private NativeAdsManager videoAds;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onExoVideoView(this);
        super.onCreate(savedInstanceState);
        VideoPlayerBinding binding = DataBindingUtil.setContentView(this, R.layout.activity_exo_video_view);
        player = new SimpleExoPlayer.Builder(this).build();
        binding.playerView.setPlayer(player);
        player.setMediaItem(MediaItem.fromUri(getIntent().getData()));
        player.prepare();
        player.setPlayWhenReady(true);
        binding.backButton.setOnClickListener(v -> onBackPressed());
        adsManager = InterstitialAdsManager.Companion.getInstance(1);
        adsManager.loadAd();
        if (!AppViewUtils.isSupported(this)) {
            showVideoAd();
        }
    }

    /**
     * Loads a native ad and shows it in the video ad dialog over the video as soon as it is there,
     * unless the screen has been stopped by then.
     */
    private void showVideoAd() {
        videoAds = new NativeAdsManager();
        videoAds.setAdsListener(new NativeAdsManager.AdsListener() {
            @Override
            public void onAdsLoaded() {
                VideoAdDialog dialog = new VideoAdDialog();
                if (!isFinishing() && !getSupportFragmentManager().isStateSaved() && dialog.bindAds(ExoVideoViewActivity.this, videoAds)) {
                    dialog.show(getSupportFragmentManager(), "video ad dialog");
                }
            }

            @Override
            public void onAdsFailed() {
            }
        });
        videoAds.loadAd();
    }

    @Override
    public void onBackPressed() {
        adsManager.show(this);
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        player.release();
        if (videoAds != null) {
            videoAds.destroyAds();
        }
        super.onDestroy();
    }
}
