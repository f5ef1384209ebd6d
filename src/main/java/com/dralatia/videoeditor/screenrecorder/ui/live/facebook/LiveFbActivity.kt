/*
 * Hosts the Facebook live screens inside a navigation host and supplies toolbar wiring to
 * fragments through ToolbarHost. onCreate configures the Facebook SDK before the layout is
 * inflated. This ensures the SDK is ready when the child fragments sign in and post. The toolbar
 * setup reads navController, so it only works after onCreate has run.
 */
package com.dralatia.videoeditor.screenrecorder.ui.live.facebook

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.navigation.NavController
import androidx.navigation.Navigation
import androidx.navigation.ui.AppBarConfiguration
import app.navigation.setupWithNavController
import com.dralatia.videoeditor.screenrecorder.R
import com.facebook.FacebookSdk
import navigation.ToolbarHost
import settings.LiveServers

class LiveFbActivity : AppCompatActivity(), ToolbarHost {

    private lateinit var navController: NavController

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The SDK's Graph requests go to graph.<domain> of the setting; the screens below sign in
        // and post through it.
        FacebookSdk.setFacebookDomain(LiveServers.facebookDomain())
        // Initializes only once per process, so the activity can be recreated without repeating
        // the call.
        if (!FacebookSdk.isInitialized()) {
            @Suppress("DEPRECATION")
            FacebookSdk.sdkInitialize(applicationContext)
        }
        DataBindingUtil.setContentView<ViewDataBinding>(this, R.layout.activity_live_fb)
        // Must follow setContentView, because the nav host fragment lives in that layout.
        navController = Navigation.findNavController(this, R.id.liveFbNavHostFragment)
    }

    override fun onSupportNavigateUp(): Boolean {
        // Returns false at the start destination, leaving the system to handle up.
        return navController.navigateUp()
    }

    override fun registerToolbarWithNavigation(toolbar: Toolbar) {
        // No drawer is used, and the fallback returns false, so up at the top destination is not
        // handled here.
        val config = AppBarConfiguration.Builder(navController.graph)
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        toolbar.setupWithNavController(navController, config)
    }
}
