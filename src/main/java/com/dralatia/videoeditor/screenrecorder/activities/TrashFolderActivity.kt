/*
 * Shows media from the trash in a three-column grid and lets the user restore or permanently
 * delete either chosen items or everything. Two trash queries are merged, sorted newest first and
 * handed to TrashMediaAdapter, and setEmptyState then toggles the empty and list headers. The
 * adapter drives selection mode through setSelectionMode and updateMenuTitles, and it starts the
 * system requests whose results come back through onActivityResult. The delete and restore menu
 * titles double as state, telling a tap whether to act on the selection or on all items.
 */
package com.dralatia.videoeditor.screenrecorder.activities

import app.gallery.TrashMediaAdapter
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import com.dralatia.videoeditor.screenrecorder.R
import com.dralatia.videoeditor.screenrecorder.utils.MediaUtils
import app.ui.binding.ListFragmentBinding
import app.audio.MediaItem
import app.common.StoragePermissions

class TrashFolderActivity : AppCompatActivity() {
    
    /**
     * These stay null until onCreateOptionsMenu runs, so every access to them uses a safe call.
     */
    private var deleteMenuItem: MenuItem? = null
    private var restoreMenuItem: MenuItem? = null
    private var selectMenuItem: MenuItem? = null
    private lateinit var binding: ListFragmentBinding
    private lateinit var trashMediaAdapter: TrashMediaAdapter
    
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Results of the system delete / restore requests started by the adapter
        when (requestCode) {
            // Both request codes are passed to the adapter in the same way, with a success flag
            // and the code itself so it can tell which operation finished.
            2026 -> trashMediaAdapter.handleResult(
                resultCode == Activity.RESULT_OK, requestCode
            )
            2027 -> trashMediaAdapter.handleResult(
                resultCode == Activity.RESULT_OK, requestCode
            )
        }
        super.onActivityResult(requestCode, resultCode, data)
    }
    
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_trash_folder)
        
        trashMediaAdapter = TrashMediaAdapter(this)
        
        binding.recyclerView.adapter = trashMediaAdapter
        
        val spanCount: Int = 3
        val gridLayoutManager: GridLayoutManager = GridLayoutManager(this, spanCount)
        binding.recyclerView.layoutManager = gridLayoutManager
        refreshContent()
        binding.swipeRefresh.setOnRefreshListener { refreshTrash(this) }
        
        setupToolbar()
    }
    
    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.trash, menu)
        selectMenuItem = menu.findItem(R.id.action_select)
        deleteMenuItem = menu.findItem(R.id.action_delete)
        restoreMenuItem = menu.findItem(R.id.action_restore)
        
        // The menu can be inflated after onCreate has already called setEmptyState while these
        // items were still null, so visibility is worked out again here from titleView, which is
        // visible only when the list is empty.
        selectMenuItem?.isVisible = binding.titleView.visibility != View.VISIBLE
        deleteMenuItem?.isVisible = false
        restoreMenuItem?.isVisible = false
        return true
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                if (trashMediaAdapter.isSelectionMode()) trashMediaAdapter.setSelectionMode(false) else finish()
            }
            R.id.action_select -> {
                trashMediaAdapter.setSelectionMode(true)
                updateMenuTitles(true)
            }
            R.id.action_delete -> {
                // The title decides the scope: after updateMenuTitles(true) it reads delete_all
                // and deleteAll runs, while after updateMenuTitles(false) it reads delete and only
                // the selected items go.
                if (deleteMenuItem?.title == getString(R.string.delete)) trashMediaAdapter.deleteSelected() else trashMediaAdapter.deleteAll()
            }
            R.id.action_restore -> {
                if (restoreMenuItem?.title == getString(R.string.restore)) trashMediaAdapter.restoreSelected() else trashMediaAdapter.restoreAll()
            }
        }
        // The superclass result is returned even for items handled above.
        return super.onOptionsItemSelected(item)
    }
    
    private fun loadTrashedMedia() {
        val mediaFiles = ArrayList<MediaItem>()
        // The two query results are joined into one list before sorting, whatever each returns.
        MediaUtils.queryTrashedMedia(applicationContext, 1).also { mediaFiles.addAll(it) }
        MediaUtils.queryTrashedMedia(this, 2).also { mediaFiles.addAll(it) }
        // With dates 5 and 9, the comparator puts 9 before 5.
        if (mediaFiles.size > 1) mediaFiles.sortWith(DateDescComparator())
        trashMediaAdapter.setItems(mediaFiles)
        setEmptyState(mediaFiles.size == 0)
    }
    
    private fun refreshContent() {
        if (StoragePermissions.hasStoragePermission(this)) loadTrashedMedia()
        else {
            // Without permission nothing is queried, so the empty label shows and titleView stays
            // hidden.
            binding.emptyState.label.visibility = View.VISIBLE
            binding.titleView.visibility = View.GONE
        }
    }
    
    private fun refreshTrash(trashFolderActivity: TrashFolderActivity) {
        // The reload runs synchronously, so the spinner can stop right after it.
        trashFolderActivity.refreshContent()
        trashFolderActivity.binding.swipeRefresh.isRefreshing = false
    }
    
    private fun setupToolbar() {
        setSupportActionBar(findViewById<Toolbar>(R.id.tool_bar))
        supportActionBar?.let {
            it.setDisplayHomeAsUpEnabled(true)
            it.setDisplayShowHomeEnabled(true)
            it.setTitle(R.string.trash)
        }
    }
    
    fun setEmptyState(isEmpty: Boolean) {
        binding.titleView.visibility = if (isEmpty) View.VISIBLE else View.GONE
        binding.subtitleView.visibility = if (!isEmpty) View.VISIBLE else View.GONE
        // Select is offered only when there are items and selection mode is not already on.
        selectMenuItem?.isVisible = !(isEmpty || trashMediaAdapter.isSelectionMode())
    }
    
    fun updateMenuTitles(applyToAll: Boolean) {
        deleteMenuItem?.setTitle(if (applyToAll) R.string.delete_all else R.string.delete)
        restoreMenuItem?.setTitle(if (applyToAll) R.string.restore_all else R.string.restore)
    }
    
    fun setSelectionMode(enabled: Boolean) {
        supportActionBar?.let {
            it.title = if (enabled) "" else getString(R.string.trash)
            // Passing 0 restores the theme's default up indicator, the back arrow, in place of the
            // close icon.
            it.setHomeAsUpIndicator(if (enabled) R.drawable.ic_close_24dp else 0)
            // These visibility changes happen only when an action bar exists.
            selectMenuItem?.isVisible = !enabled
            deleteMenuItem?.isVisible = enabled
            restoreMenuItem?.isVisible = enabled
        }
    }
    
    class DateDescComparator : Comparator<MediaItem> {
        override fun compare(o1: MediaItem, o2: MediaItem): Int {
            // The arguments are swapped, so newer dates sort first.
            return compareValues(o2.date, o1.date)
        }
    }
}
