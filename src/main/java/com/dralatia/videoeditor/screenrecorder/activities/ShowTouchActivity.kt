/*
 * Hosts the show-touches screen with a toolbar and a collapsible section. Tapping the header
 * toggles the content between shown and hidden, and the menu and back icons swap to match. The
 * toolbar's home button acts as Back.
 */
package com.dralatia.videoeditor.screenrecorder.activities

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import app.ui.binding.AppBarToolbarBinding
import com.dralatia.videoeditor.screenrecorder.R

class ShowTouchActivity :
    AppCompatActivity() {
    private lateinit var binding: AppBarToolbarBinding
    
    private fun onToggleClicked(view: View) {
        // GONE is the collapsed state; expanding shows the content and the back icon and hides the
        // menu icon, and collapsing reverses all three, so exactly one icon is visible after each
        // tap.
        if (binding.contentLayout.visibility == View.GONE) {
            binding.contentLayout.visibility = View.VISIBLE
            binding.menuIv.visibility = View.GONE
            binding.backIv.visibility = View.VISIBLE
        } else {
            binding.contentLayout.visibility = View.GONE
            binding.menuIv.visibility = View.VISIBLE
            binding.backIv.visibility = View.GONE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_show_touch)

        setSupportActionBar(binding.toolbar)

        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // The qualified this sets the activity's title, which the action bar then displays.
            this@ShowTouchActivity.title = getString(R.string.show_touches)
        }

        binding.headerLayout.setOnClickListener(::onToggleClicked)
    }

    override fun onOptionsItemSelected(menuItem: MenuItem): Boolean {
        // android.R.id.home is the up arrow enabled above; it is consumed here, and other items
        // fall through to super.
        if (menuItem.itemId == android.R.id.home) {
            onBackPressed()

            return true
        }

        return super.onOptionsItemSelected(menuItem)
    }
}
