package com.dralatia.videoeditor.screenrecorder.activities;

import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.appcompat.app.AppCompatActivity;

import java.util.List;

import filepicker.BaseFilePickerFragment;
import filepicker.ImagePickerFragment;

/**
 * Hosts the image file picker, which returns the chosen image as this activity's result. Once the
 * picker has loaded, the options menu lists its folders; choosing one shows that folder.
 */
public class FilePickerActivity extends AppCompatActivity {

    private BaseFilePickerFragment picker;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (savedInstanceState == null) {
            picker = new ImagePickerFragment();
            getSupportFragmentManager().beginTransaction().add(android.R.id.content, picker).commit();
        } else {
            picker = (BaseFilePickerFragment) getSupportFragmentManager().findFragmentById(android.R.id.content);
        }
    }

    /** Rebuilds the folder menu; the picker calls it when it shows its items. */
    public void refreshOptionsMenu() {
        invalidateOptionsMenu();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        if (picker.isDataLoaded()) {
            List<String> folders = picker.getFolderNames();
            for (int i = 0; i < folders.size(); i++)
                menu.add(Menu.NONE, i, i, folders.get(i)).setChecked(i == picker.getSelectedFolderIndex());
            menu.setGroupCheckable(Menu.NONE, true, true);
        }
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() < picker.getFolderNames().size()) {
            picker.selectFolder(item.getItemId());
            invalidateOptionsMenu();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
