/*
 * Provides three text-style pages: font at position 0, colour at position 1 and alignment at
 * position 2. Any other position falls back to the font page.
 */
package app.editor.adapters

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.dralatia.videoeditor.screenrecorder.videoeditor.TextAlignFragment
import com.dralatia.videoeditor.screenrecorder.videoeditor.TextColorFragment
import com.dralatia.videoeditor.screenrecorder.videoeditor.TextFontFragment

class TextStylePagerAdapter(fragment: Fragment) : FragmentStateAdapter(fragment) {
	override fun createFragment(position: Int): Fragment {
		return when (position) {
			0 -> TextFontFragment()
			1 -> TextColorFragment()
			2 -> TextAlignFragment()
			else -> TextFontFragment()
		}
	}

	/**
	 * Must match the number of branches in createFragment, or some pages can never be reached.
	 */
	override fun getItemCount(): Int = 3
}
