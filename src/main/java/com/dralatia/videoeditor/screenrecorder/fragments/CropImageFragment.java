package com.dralatia.videoeditor.screenrecorder.fragments;

import android.app.Fragment;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.image_editor.ImageCropActivity;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.IOException;
import java.io.OutputStream;

import data.CropOptions;

/**
 * The crop window over the image of ImageCropActivity. The activity pushes the shape and ratio
 * through applyCropOptions; Done crops the image, saves the crop as a new picture in MediaStore and
 * hands its uri to the activity (null when there is nothing to crop or the save fails).
 */
public class CropImageFragment extends Fragment {

    /** The crop window a screen starts with; RECT is a free rectangle. */
    public enum CropDemoPreset {
        RECT
    }

    private CropImageView cropImageView;

    public static CropImageFragment newInstance(CropDemoPreset preset, Uri imageUri) {
        CropImageFragment fragment = new CropImageFragment();
        Bundle args = new Bundle();
        args.putString("preset", preset.name());
        args.putParcelable("uri", imageUri);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ((ImageCropActivity) getActivity()).setCropFragment(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        cropImageView = new CropImageView(getActivity());
        CropOptions options = new CropOptions();
        ((ImageCropActivity) getActivity()).setCropOptions(options);
        applyCropOptions(options);
        Uri uri = getArguments().getParcelable("uri");
        if (uri != null) {
            cropImageView.setImageUriAsync(uri);
        }
        return cropImageView;
    }

    public void applyCropOptions(CropOptions options) {
        cropImageView.setCropShape(options.cropShape);
        cropImageView.setFixedAspectRatio(options.fixAspectRatio);
        if (options.fixAspectRatio) {
            cropImageView.setAspectRatio(options.aspectRatio.first, options.aspectRatio.second);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() != R.id.action_crop) {
            return false;
        }
        ImageCropActivity activity = (ImageCropActivity) getActivity();
        activity.setLoadingVisible(true);
        Bitmap cropped = cropImageView.getCroppedImage();
        Uri saved = cropped == null ? null : save(cropped);
        activity.setLoadingVisible(false);
        activity.finishWithResult(saved);
        return true;
    }

    /** Writes the crop as a PNG into the pictures folder of MediaStore, under the app's name. */
    private Uri save(Bitmap cropped) {
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "Crop_" + System.currentTimeMillis() + ".png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH,
                Environment.DIRECTORY_PICTURES + "/" + getString(R.string.app_name));
        Uri uri = getActivity().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        if (uri == null) {
            return null;
        }
        try (OutputStream out = getActivity().getContentResolver().openOutputStream(uri)) {
            cropped.compress(Bitmap.CompressFormat.PNG, 100, out);
            return uri;
        } catch (IOException e) {
            return null;
        }
    }
}
