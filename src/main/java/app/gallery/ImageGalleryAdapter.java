/*
 * Backs the images grid with a single list that holds image items and an optional ad marker, both
 * typed as Counter; each item's getValue() picks the row layout. setImages replaces the list and
 * either reuses an ad the loader already holds or starts a load. The loader's callbacks then
 * insert or remove the marker at position 0, and adRowInserted records whether it is there.
 * Binding chooses a layout by the holder's binding class, and a tile tap starts the viewer from
 * the host activity.
 */
package app.gallery;

import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.ImageViewActivity;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.nativead.NativeAd;

import java.util.ArrayList;

import ads.BannerAdManager;
import app.audio.MediaItem;
import app.data.Counter;
import app.helpers.ToastUtils;
import app.settings.ImageGalleryFragment;
import app.ui.binding.ItemImagePickerBinding;
import app.ui.binding.NativeAdBinding5;
import utils.AppViewUtils;

/**
 * The images tab's grid: one tile per image and, unless ads are turned off, one banner ad row on
 * top (row kind 4, the whole width). A tile opens the image in ImageViewActivity; what the viewer
 * did comes back through HomeActivity as onMediaOperationFinished.
 */
public class ImageGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
        implements BannerAdManager.BannerAdListener {

    /** The request code the viewer is started with; HomeActivity hands its result back here. */
    public static final int REQUEST_VIEW_IMAGE = 2023;

    private final ImageGalleryFragment fragment;
    private final VideoGalleryAdapter.ContentChangeListener listener;
    /**
     * Holds the images and, at index 0 only, the marker Counter(4). Images arrive through addAll
     * of MediaItem, so MediaItem is a Counter as well.
     */
    private final ArrayList<Counter> items = new ArrayList<>();
    private BannerAdManager adLoader;
    /**
     * True while the marker sits at index 0. It stops onAdsLoaded from inserting a second row and
     * stops onAdsFailed from removing an image.
     */
    private boolean adRowInserted = false;

    public ImageGalleryAdapter(ImageGalleryFragment fragment, VideoGalleryAdapter.ContentChangeListener listener) {
        this.fragment = fragment;
        this.listener = listener;
    }

    /** Replaces the grid with the images, and asks for the ad row above them. */
    public void setImages(ArrayList<MediaItem> images) {
        items.clear();
        // The cleared list no longer holds a marker, so the flag drops with it and a later ad load
        // can add the row again.
        adRowInserted = false;
        items.addAll(images);
        notifyDataSetChanged();
        // Reported before any ad row exists, so it reflects images only; an empty list reports
        // false.
        listener.onContentChanged(!items.isEmpty());
        // No ad is requested over an empty grid, or when the fragment is detached, where
        // requireContext would throw.
        if (items.size() > 0 && fragment.isAdded() && !AppViewUtils.isSupported(fragment.requireContext())) {
            // The loader is created and subscribed once per adapter; later setImages calls reuse
            // it.
            if (adLoader == null) {
                adLoader = BannerAdManager.getInstance(1);
                adLoader.setListener(this);
            }
            // An ad the loader already holds is shown at once instead of being loaded again.
            if (adLoader.isFacebookAdLoaded() || adLoader.isGoogleAdLoaded()) {
                onAdsLoaded();
            } else {
                adLoader.loadAd(0);
            }
        }
    }

    public boolean hasAdRow() {
        return adRowInserted;
    }

    /** The viewer deleted or changed an image (true), or could not (false). */
    public void onMediaOperationFinished(boolean success) {
        if (success) {
            refresh();
        } else {
            ToastUtils.showToast(fragment.requireActivity(), R.string.toast_common_error);
        }
    }

    /** Loads the images again. */
    public void refresh() {
        fragment.loadImages();
    }

    @Override
    public void onAdsLoaded() {
        // Example: three images and no row give a list of four entries, with the marker at 0 and
        // the images shifted to positions 1 to 3.
        if (!adRowInserted && !items.isEmpty()) {
            items.add(0, new Counter(4));
            adRowInserted = true;
            notifyItemInserted(0);
        }
    }

    @Override
    public void onAdsFailed() {
        // Removes the row only when the loader reports failure and the row exists; position 0 is
        // where onAdsLoaded put it.
        if (adLoader.isFailed() && adRowInserted) {
            items.remove(0);
            adRowInserted = false;
            notifyItemRemoved(0);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // Images use their own getValue() as the view type, so they get the tile layout as long as
        // that value is not 4.
        return items.get(position).getValue();
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        if (viewType == 4) {
            return new BindingHolder(DataBindingUtil.inflate(inflater, R.layout.ad_image_gallery_row, parent, false));
        }
        return new BindingHolder(DataBindingUtil.inflate(inflater, R.layout.image_view_row, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The holder's binding class, not the position, decides between the ad row and an image
        // tile.
        Object binding = ((BindingHolder) holder).binding;
        if (binding instanceof NativeAdBinding5) {
            bindAd((NativeAdBinding5) binding);
            return;
        }
        MediaItem image = (MediaItem) items.get(position);
        ItemImagePickerBinding tile = (ItemImagePickerBinding) binding;
        Glide.with(fragment).load(image.getUri()).centerCrop().into(tile.pickedImage);
        tile.pickedImage.setOnClickListener(v -> openImage(image));
    }

    private void openImage(MediaItem image) {
        // Started from the activity rather than the fragment, so the result is delivered to the
        // activity's onActivityResult.
        Intent intent = new Intent(fragment.requireContext(), ImageViewActivity.class).setData(image.getUri());
        fragment.requireActivity().startActivityForResult(intent, REQUEST_VIEW_IMAGE);
    }

    /** Shows the Facebook banner if one is loaded, else the Google native ad. */
    private void bindAd(NativeAdBinding5 ad) {
        // A loaded Facebook banner takes precedence over a Google ad. With neither loaded, the row
        // keeps whatever its layout or an earlier bind set.
        if (adLoader.isFacebookAdLoaded()) {
            NativeBannerAd banner = adLoader.getFacebookNativeBannerAd();
            // A recycled row may still hold an earlier banner, so old views are removed before the
            // new one is added.
            ad.adContainer.removeAllViews();
            ad.adContainer.addView(NativeBannerAdView.render(fragment.requireContext(), banner,
                    NativeBannerAdView.Type.HEIGHT_120, new NativeAdViewAttributes(fragment.requireContext())
                            .setButtonTextColor(Color.WHITE).setButtonColor(Color.parseColor("#4286F4"))));
            ad.adContainer.setVisibility(View.VISIBLE);
            ad.nativeAdView.setVisibility(View.GONE);
        } else if (adLoader.isGoogleAdLoaded()) {
            NativeAd nativeAd = adLoader.getGoogleNativeAd();
            // In this binding bodyView is gg_ad_title and titleView gg_ad_description.
            ad.bodyView.setText(nativeAd.getHeadline());
            ad.titleView.setText(nativeAd.getBody());
            ad.ctaButton.setText(nativeAd.getCallToAction());
            if (nativeAd.getIcon() != null) {
                ad.iconView.setImageDrawable(nativeAd.getIcon().getDrawable());
            }
            // The asset views are registered before setNativeAd so the ad is tied to the views
            // that were just filled.
            ad.nativeAdView.setHeadlineView(ad.bodyView);
            ad.nativeAdView.setBodyView(ad.titleView);
            ad.nativeAdView.setCallToActionView(ad.ctaButton);
            ad.nativeAdView.setIconView(ad.iconView);
            ad.nativeAdView.setNativeAd(nativeAd);
            ad.nativeAdView.setVisibility(View.VISIBLE);
            ad.adContainer.setVisibility(View.GONE);
        }
    }

    static class BindingHolder extends RecyclerView.ViewHolder {
        /**
         * Typed as Object so one holder class serves both layouts.
         */
        final Object binding;

        BindingHolder(androidx.databinding.ViewDataBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
