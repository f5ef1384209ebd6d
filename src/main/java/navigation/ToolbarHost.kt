package navigation

import androidx.appcompat.widget.Toolbar

/**
 * An activity whose fragments hand it their toolbar, so that the toolbar follows the activity's
 * navigation (title and Up button).
 */
interface ToolbarHost {
    fun registerToolbarWithNavigation(toolbar: Toolbar)
}
