/*
 * Shows the activity_tutorial screen. When the user taps it or presses back, it broadcasts a
 * "grant_overlay_permission" intent and finishes. Both paths go through grantOverlayAndFinish, so
 * the broadcast is sent whichever way the tutorial is left.
 */
package com.dralatia.videoeditor.screenrecorder.activities;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import com.dralatia.videoeditor.screenrecorder.R;

public class TutorialActivity extends Activity {

    private void grantOverlayAndFinish() {
        Intent i = new Intent("grant_overlay_permission");
        sendBroadcast(i);
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        grantOverlayAndFinish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_tutorial);
        findViewById(R.id.tutorial_layout).setOnClickListener(v -> {
            onTutorialClick(v);
        });
    }

    private void onTutorialClick(View v) {
        grantOverlayAndFinish();
    }
}
