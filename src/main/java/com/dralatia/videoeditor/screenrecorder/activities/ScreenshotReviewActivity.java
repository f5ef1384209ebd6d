package com.dralatia.videoeditor.screenrecorder.activities;

import android.os.Bundle;
import android.widget.ImageView;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;

/**
 * The review screen shown after a screenshot: the shot (the intent's data), with the native ad of
 * AdBaseActivity.
 * ReviewActivityInjector sets the base class's analytics.
 */
public class ScreenshotReviewActivity extends AdBaseActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onScreenshotReview(this);
        // AdBaseActivity.onCreate looks up the ad container in this layout.
        setContentView(R.layout.activity_screenshot_review);
        super.onCreate(savedInstanceState);
        ((ImageView) findViewById(R.id.screenshot_iv)).setImageURI(getIntent().getData());
    }
}
