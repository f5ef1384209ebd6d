// Stand-in for androidx.navigation:navigation-fragment-ktx (not served): the Fragment extension
// that finds the fragment's NavController, the same as NavHostFragment.findNavController.
@file:JvmName("FragmentKt")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
