/*
 * Runs an image crop screen with a crop fragment in the content area and, below it, two tabs that
 * switch between a shape picker and a ratio picker. applyShape and applyRatio keep shapeType,
 * selectedRatio and the shared cropOptions in step with each other. After each change they push
 * cropOptions to the crop fragment, so setCropFragment must have been called before either of them
 * runs. finishWithResult ends the screen and either returns the URI to the caller or opens it,
 * depending on the "from" extra.
 */
package com.dralatia.videoeditor.screenrecorder.activities.image_editor;

import android.app.FragmentManager;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.util.Pair;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import app.ui.binding.MainContentBinding2;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.fragments.CropImageFragment;
import com.dralatia.videoeditor.screenrecorder.utils.MediaUtils;
import com.theartofdev.edmodo.cropper.CropImageView;

import data.CropOptions;

import app.settings.RatioFragment;
import app.settings.ShapeFragment;

public class ImageCropActivity extends AppCompatActivity
        implements View.OnClickListener {
    /**
     * Holds either "FREE" or a "W:H" string such as "16:9", and is passed to RatioFragment so that
     * picker opens on the current choice.
     */
    private String selectedRatio = "FREE";
    private Uri imageUri;
    /**
     * Stays null until setCropFragment is called, and it must be set before applyRatio or
     * applyShape runs.
     */
    private CropImageFragment cropFragment;
    private MainContentBinding2 binding;
    /**
     * One options object is changed in place by applyRatio and applyShape and handed whole to the
     * crop fragment after each change, so shape and ratio settings build on each other.
     */
    private CropOptions cropOptions = new CropOptions();
    // 0 = shape tab, 1 = ratio tab
    private int selectedTab = 0;
    // 1 = rectangle, 2 = square, 3 = oval, 4 = circle
    private int shapeType = 1;
    /**
     * Copied from the "from" intent extra, or 0 if it is absent; the value 5 makes
     * finishWithResult return the URI to the caller instead of opening it.
     */
    private int requestSource;

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.layout_ratio) {
            // Tapping the tab that is already active returns early, so the picker fragment is not
            // replaced and the colours stay as they are.
            if (selectedTab == 1) return;
            selectedTab = 1;

            // Leaving the shape tab shows the current shape icon in its plain, unfocused version,
            // and the label colours below swap so the ratio labels turn orange.
            updateShapeIcon(false);

            binding.dateText.setTextColor(ContextCompat.getColor(this, R.color.white_grey));
            binding.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.sunset_orange));
            binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.sunset_orange));

        } else if (id == R.id.layout_shape) {
            if (selectedTab == 0) return;
            selectedTab = 0;

            highlightShapeTab();
        } else return;

        // Only the two tab ids reach this point, because any other view returns before it.
        updateContentFragment();
    }

    /**
     * Swaps the picker below the crop area, and each new fragment gets the current shapeType or
     * selectedRatio so it shows choices made on the other tab.
     */
    private void updateContentFragment() {
        FragmentManager fm = this.getFragmentManager();
        if (selectedTab == 0)
            fm.beginTransaction().replace(R.id.values_layout, ShapeFragment.newInstance(shapeType)).commit();
        else
            fm.beginTransaction().replace(R.id.values_layout, RatioFragment.newInstance(selectedRatio)).commit();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Sets the content view first, because setupToolbar's findViewById and every later use of
        // the binding depend on it.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_crop);
        setupToolbar();

        Intent intent = getIntent();
        // Read before showCropPreset, which passes it into the new crop fragment.
        imageUri = getIntent().getData();
        requestSource = intent.getIntExtra("from", 0);

        // selectedTab is still 0 here, so this shows the shape picker with the rectangle default.
        updateContentFragment();

        this.findViewById(R.id.layout_shape).setOnClickListener(this);
        this.findViewById(R.id.layout_ratio).setOnClickListener(this);

        // Matches the starting value of selectedRatio.
        binding.subtitleText.setText("FREE");

        showCropPreset(CropImageFragment.CropDemoPreset.RECT);

        // Starts with the shape tab highlighted, which matches selectedTab 0.
        highlightShapeTab();
    }

    /**
     * Focus colours for the shape tab: its icon and dateText turn orange while titleText and
     * subtitleText go grey, and the ratio branch of onClick does the reverse.
     */
    private void highlightShapeTab() {
        updateShapeIcon(true);
        binding.dateText.setTextColor(ContextCompat.getColor(this, R.color.sunset_orange));
        binding.subtitleText.setTextColor(ContextCompat.getColor(this, R.color.white_grey));
        binding.titleText.setTextColor(ContextCompat.getColor(this, R.color.white_grey));
    }

    private void setupToolbar() {
        Toolbar toolbar = this.findViewById(R.id.tool_bar);
        toolbar.setTitleTextColor(Color.WHITE);
        setSupportActionBar(toolbar);

        ActionBar ab = getSupportActionBar();
        // If there is no support action bar, the up arrow is simply not set up.
        if (ab == null) return;
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowHomeEnabled(true);
    }

    private void showCropPreset(CropImageFragment.CropDemoPreset preset) {
        getFragmentManager()
                .beginTransaction()
                .replace(R.id.content, CropImageFragment.newInstance(preset, imageUri))
                .commit();
    }

    public void setCropFragment(CropImageFragment cropper) {
        this.cropFragment = cropper;
    }

    public void setCropOptions(CropOptions options) {
        this.cropOptions = options;
    }

    @Override
    public void onBackPressed() {
        finishWithResult(null);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.crop_image, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The crop fragment gets the first chance at menu items, and if it handles one nothing
        // else runs.
        if (cropFragment != null && cropFragment.onOptionsItemSelected(item)) {
            return true;
        }

        // Up navigation ends the screen the same way as back, with no cropped URI, and then still
        // passes the item to the superclass.
        if (item.getItemId() == android.R.id.home) {
            finishWithResult(null);
        }
        return super.onOptionsItemSelected(item);
    }

    /**
     * withFocus picks the orange icon; a shapeType outside 1 to 4 leaves the icon unchanged.
     */
    private void updateShapeIcon(boolean withFocus) {
        switch (shapeType) {
            case 1:
                binding.logoImage.setImageResource(withFocus ? R.drawable.ic_shape_rectangle_orange : R.drawable.ic_shape_rectangle);
                break;
            case 2:
                binding.logoImage.setImageResource(withFocus ? R.drawable.ic_shape_square_orange : R.drawable.ic_shape_square);
                break;
            case 3:
                binding.logoImage.setImageResource(withFocus ? R.drawable.ic_shape_oval_orange : R.drawable.ic_shape_oval);
                break;
            case 4:
                binding.logoImage.setImageResource(withFocus ? R.drawable.ic_shape_circle_orange : R.drawable.ic_shape_circle);
                break;
        }
    }

    /**
     * Keeps the shape in line with the ratio: "1:1" turns rectangle into square (1 to 2) and oval
     * into circle (3 to 4), while FREE or any other ratio turns them back. For example, shapeType
     * 3 with "1:1" becomes 4, and a later "16:9" returns it to 3. Plain icons are used because the
     * ratio tab has focus.
     */
    public void applyRatio(String ratio) {
        selectedRatio = ratio;

        if (ratio.equals("FREE")) {
            cropOptions.fixAspectRatio = false;

            if (shapeType == 2) {
                shapeType = 1;
                binding.logoImage.setImageResource(R.drawable.ic_shape_rectangle);

            } else if (shapeType == 4) {
                shapeType = 3;
                binding.logoImage.setImageResource(R.drawable.ic_shape_oval);
            }
        } else {
            cropOptions.fixAspectRatio = true;

            if (ratio.equals("1:1")) {
                if (shapeType == 1) {
                    shapeType = 2;
                    binding.logoImage.setImageResource(R.drawable.ic_shape_square);

                } else if (shapeType == 3) {
                    shapeType = 4;
                    binding.logoImage.setImageResource(R.drawable.ic_shape_circle);
                }
            } else {
                if (shapeType == 2) {
                    shapeType = 1;
                    binding.logoImage.setImageResource(R.drawable.ic_shape_rectangle);

                } else if (shapeType == 4) {
                    shapeType = 3;
                    binding.logoImage.setImageResource(R.drawable.ic_shape_oval);
                }
            }

            // Splits "W:H" into two integers, so "4:3" gives Pair(4, 3); a string without a colon
            // or with non-numeric parts throws here.
            String[] ratios = ratio.split(":");
            cropOptions.aspectRatio = new Pair<>(Integer.valueOf(ratios[0]), Integer.valueOf(ratios[1]));
        }

        // Needs cropFragment to have been set through setCropFragment.
        cropFragment.applyCropOptions(cropOptions);
        binding.subtitleText.setText(ratio);
    }

    /**
     * Shapes 2 and 4 force a fixed 1:1 ratio and update the ratio label. Shapes 1 and 3 change
     * only the crop outline, but they drop a fixed ratio with equal parts back to FREE, because
     * that pairing belongs to square or circle. Other ratios such as 16:9 are kept.
     */
    public void applyShape(int shape) {
        shapeType = shape;
        switch (shape) {
            case 1:
                binding.logoImage.setImageResource(R.drawable.ic_shape_rectangle_orange);

                cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
                // Example: choosing rectangle after square (1:1) sets fixAspectRatio to false, and
                // the label reads FREE.
                if (cropOptions.fixAspectRatio && cropOptions.aspectRatio.first == cropOptions.aspectRatio.second) {
                    cropOptions.fixAspectRatio = false;
                    binding.subtitleText.setText("FREE");
                    selectedRatio = "FREE";
                }
                break;
            case 2:
                binding.logoImage.setImageResource(R.drawable.ic_shape_square_orange);

                cropOptions.cropShape = CropImageView.CropShape.RECTANGLE;
                cropOptions.aspectRatio = new Pair<>(1, 1);
                binding.subtitleText.setText("1:1");
                cropOptions.fixAspectRatio = true;
                selectedRatio = "1:1";
                break;
            case 3:
                binding.logoImage.setImageResource(R.drawable.ic_shape_oval_orange);

                cropOptions.cropShape = CropImageView.CropShape.OVAL;
                if (cropOptions.fixAspectRatio && cropOptions.aspectRatio.first == cropOptions.aspectRatio.second) {
                    cropOptions.fixAspectRatio = false;
                    binding.subtitleText.setText("FREE");
                    selectedRatio = "FREE";
                }
                break;
            case 4:
                binding.logoImage.setImageResource(R.drawable.ic_shape_circle_orange);

                cropOptions.cropShape = CropImageView.CropShape.OVAL;
                cropOptions.aspectRatio = new Pair<>(1, 1);
                binding.subtitleText.setText("1:1");
                cropOptions.fixAspectRatio = true;
                selectedRatio = "1:1";
                break;
        }

        cropFragment.applyCropOptions(cropOptions);
    }

    /**
     * With requestSource 5, the URI goes back as RESULT_OK data even when it is null, as on a back
     * press. Otherwise a non-null URI is opened as an image and a null one just closes the screen.
     */
    public void finishWithResult(Uri uri) {
        if (requestSource == 5) {
            // The caller expects the cropped image back as the activity result
            Intent intent = new Intent();
            intent.setData(uri);
            ImageCropActivity.this.setResult(RESULT_OK, intent);
        } else {
            if (uri != null) {
                MediaUtils.openMedia(this, uri, "image/*");
            }
        }
        ImageCropActivity.this.finish();
    }

    /**
     * INVISIBLE rather than GONE keeps the spinner's layout space, so nothing shifts when it is
     * shown or hidden.
     */
    public void setLoadingVisible(boolean visible) {
        if (visible) {
            binding.loadingProgress.setVisibility(View.VISIBLE);
        } else {
            binding.loadingProgress.setVisibility(View.INVISIBLE);
        }
    }
}
