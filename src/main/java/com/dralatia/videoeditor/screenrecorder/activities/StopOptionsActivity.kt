/*
 * Hosts the stop-recording preferences fragment under an action bar with an up arrow that behaves
 * like Back.
 */
package com.dralatia.videoeditor.screenrecorder.activities

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.AppCompatActivity
import com.dralatia.videoeditor.screenrecorder.R
import app.settings.StopPreferencesFragment

class StopOptionsActivity :
    AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_sub_preference_screen)

        // Only on first creation; after recreation the fragment manager restores the existing
        // fragment, so adding it again would stack a second copy.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .replace(
                    R.id.settings,
                    StopPreferencesFragment()
                )
                .commit()
        }

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            setDisplayShowHomeEnabled(true)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            // Routes up through the back dispatcher so any registered back callbacks also run.
            onBackPressedDispatcher.onBackPressed()

            return true
        }

        return super.onOptionsItemSelected(item)
    }
}
