package com.dralatia.videoeditor.screenrecorder.activities;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager.widget.PagerAdapter;

import com.bumptech.glide.Glide;
import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.image_editor.ImageCropActivity;
import com.dralatia.videoeditor.screenrecorder.f2bRecorderApp;
import com.dralatia.videoeditor.screenrecorder.ui.bubble.GlobalBubbleManager;
import com.dralatia.videoeditor.screenrecorder.utils.MediaUtils;
import com.google.firebase.analytics.FirebaseAnalytics;

import java.util.Collections;

import ads.InterstitialAdsManager;
import app.helpers.AppUtils;
import app.ui.binding.MainBinding;

/**
 * The image viewer screen: shows the intent's image, shares it, crops it in ImageCropActivity
 * (then shows the crop, saved as a new picture) or deletes it. A crop sets RESULT_OK; a delete
 * finishes the screen with RESULT_OK (RESULT_FIRST_USER when the request could not be made; a
 * refused consent leaves the screen open); HomeActivity hands either
 * to the images tab. Leaving it shows the image-view interstitial ad when one is loaded. Its fields are set
 * by ImageViewActivityInjector when the graph injects it.
 */
public class ImageViewActivity extends AppCompatActivity implements MediaUtils.DeleteResultListener {
    static final int REQUEST_DELETE = 2024;
    static final int REQUEST_CROP = 2025;
    GlobalBubbleManager globalBubbleManager;
    FirebaseAnalytics firebaseAnalytics;
    private InterstitialAdsManager adsManager;
    private MainBinding binding;
    private Uri uri;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        f2bRecorderApp.getAppComponent().onImageView(this);
        super.onCreate(savedInstanceState);
        // In this layout's binding backButton is iv_back, rotateButton iv_share, homeButton iv_crop,
        // menuButton iv_delete, titleText tv_name and pager view_pager.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_image_view);
        uri = getIntent().getData();
        binding.titleText.setText(AppUtils.displayName(this, uri));
        binding.pager.setAdapter(new PagerAdapter() {
            @Override
            public int getCount() {
                return 1;
            }

            @NonNull
            @Override
            public Object instantiateItem(@NonNull ViewGroup container, int position) {
                ImageView image = new ImageView(container.getContext());
                Glide.with(ImageViewActivity.this).load(uri).fitCenter().into(image);
                container.addView(image);
                return image;
            }

            @Override
            public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
                container.removeView((View) object);
            }

            @Override
            public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
                return view == object;
            }

            @Override
            public int getItemPosition(@NonNull Object object) {
                return POSITION_NONE;
            }
        });
        binding.backButton.setOnClickListener(v -> onBackPressed());
        binding.rotateButton.setOnClickListener(v -> MediaUtils.shareVideo(this, uri, "image/*"));
        binding.homeButton.setOnClickListener(v -> startActivityForResult(new Intent(this, ImageCropActivity.class)
                .setData(uri).putExtra("from", 5), REQUEST_CROP));
        binding.menuButton.setOnClickListener(v ->
                MediaUtils.requestDelete(this, Collections.singletonList(uri), this, REQUEST_DELETE));
        adsManager = InterstitialAdsManager.Companion.getInstance(2);
        adsManager.loadAd();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_DELETE) {
            // A refused consent leaves the picture, and the viewer, as they are.
            if (resultCode == Activity.RESULT_OK) onDeleteResult(true);
        } else if (requestCode == REQUEST_CROP && data != null && data.getData() != null) {
            uri = data.getData();
            binding.titleText.setText(AppUtils.displayName(this, uri));
            binding.pager.getAdapter().notifyDataSetChanged();
            setResult(Activity.RESULT_OK);
        }
    }

    @Override
    public void onDeleteResult(boolean isSuccess) {
        setResult(isSuccess ? Activity.RESULT_OK : Activity.RESULT_FIRST_USER);
        finish();
    }

    @Override
    public void onBackPressed() {
        adsManager.show(this);
        super.onBackPressed();
    }
}
