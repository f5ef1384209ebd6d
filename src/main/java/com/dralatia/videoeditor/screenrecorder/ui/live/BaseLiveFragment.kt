/*
 * Base for a platform's live screen. onCreateView returns the root of the subclass's binding.
 * onCreate turns on the options menu, so onCreateOptionsMenu adds two items; onOptionsItemSelected
 * maps their ids to startLive and openSettings, and any other item goes to the superclass.
 */
package com.dralatia.videoeditor.screenrecorder.ui.live

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import com.dralatia.videoeditor.screenrecorder.R

/**
 * A platform's live screen. Its view comes from createBinding; the toolbar menu has "Go live",
 * which calls startLive, and "Settings", which calls openSettings.
 */
abstract class BaseLiveFragment : Fragment() {

    abstract val viewModel: ViewModel

    /** The title the live goes out under. */
    abstract fun getStreamTitle(): String

    abstract fun startLive()

    abstract fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ViewDataBinding

    abstract fun openSettings()

    @Suppress("DEPRECATION")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this the framework never calls onCreateOptionsMenu, and neither item appears.
        setHasOptionsMenu(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View = createBinding(inflater, container).root

    @Deprecated("Deprecated in Java")
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        menu.add(Menu.NONE, MENU_GO_LIVE, Menu.NONE, R.string.live_go_live)
        menu.add(Menu.NONE, MENU_SETTINGS, Menu.NONE, R.string.live_settings)
    }

    @Deprecated("Deprecated in Java")
    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        MENU_GO_LIVE -> { startLive(); true }
        MENU_SETTINGS -> { openSettings(); true }
        else -> @Suppress("DEPRECATION") super.onOptionsItemSelected(item)
    }

    private companion object {
        /**
         * The host activity sees a selection first, so if it claims id 1 or 2 and returns true,
         * startLive or openSettings never runs.
         */
        const val MENU_GO_LIVE = 1
        const val MENU_SETTINGS = 2
    }
}
