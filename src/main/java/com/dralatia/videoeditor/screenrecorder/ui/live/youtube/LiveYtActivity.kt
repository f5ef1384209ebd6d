/*
 * Hosts the navigation graph in activity_live_yt and lets child screens hand over a toolbar whose
 * up button follows it. onCreate must run first, because both other methods read the lateinit
 * navController.
 */
package com.dralatia.videoeditor.screenrecorder.ui.live.youtube

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.Navigation
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import app.navigation.setupWithNavController
import com.dralatia.videoeditor.screenrecorder.R
import navigation.ToolbarHost

class LiveYtActivity : AppCompatActivity(), ToolbarHost {

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        DataBindingUtil.setContentView<ViewDataBinding>(
            this, R.layout.activity_live_yt
        )

        // The lookup finds the nav host only because the layout was set on the line above.
        navController = Navigation.findNavController(this, R.id.liveYtNavHostFragment)
    }

    override fun onSupportNavigateUp(): Boolean = navController.navigateUp()

    override fun registerToolbarWithNavigation(toolbar: Toolbar) {
        // Building from the graph makes its start destination top-level, so no up arrow shows
        // there; the fallback listener returning false leaves such ups unhandled.
        val appBarConfiguration = AppBarConfiguration
            .Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()

        toolbar.setupWithNavController(navController, appBarConfiguration)
    }


}
