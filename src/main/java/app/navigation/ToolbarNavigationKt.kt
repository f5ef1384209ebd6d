/*
 * Extension that connects a Toolbar to a NavController through NavigationUI, using the given
 * AppBarConfiguration to decide the top-level destinations.
 */
package app.navigation

import androidx.appcompat.widget.Toolbar
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI

fun Toolbar.setupWithNavController(
	navController: NavController,
	configuration: AppBarConfiguration
) {
	NavigationUI.setupWithNavController(this, navController, configuration)
}
