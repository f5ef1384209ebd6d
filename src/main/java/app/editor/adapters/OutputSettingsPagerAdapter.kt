/*
 * Provides two pages: video output settings at position 0 and GIF output settings at position 1.
 * Any other position falls back to the video page. FragmentStateAdapter creates each page only
 * when it is needed.
 */
package app.editor.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dralatia.videoeditor.screenrecorder.videoeditor.GifOutputSettingFragment
import com.dralatia.videoeditor.screenrecorder.videoeditor.VideoOutputSettingFragment

class OutputSettingsPagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
	override fun createFragment(position: Int): Fragment {
		return when (position) {
			0 -> VideoOutputSettingFragment()
			1 -> GifOutputSettingFragment()
			else -> VideoOutputSettingFragment()
		}
	}

	override fun getItemCount(): Int = 2
}
