package app.gallery;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Paint;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;

import app.data.Counter;
import app.data.DatedCounter;
import app.audio.MediaItem;
import app.audio.VideoItem;
import app.helpers.AppUtils;
import app.helpers.FileUtils;
import app.helpers.ToastUtils;
import app.settings.VideoGalleryFragment;
import app.ui.binding.NativeAdBinding6;
import app.ui.binding.ItemSelectableBinding;
import app.ui.binding.SingleTextBinding;
import app.ui.binding.VideoItemBinding4;

import ads.BannerAdManager;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.activities.HomeActivity;
import com.dralatia.videoeditor.screenrecorder.activities.VideoRepairActivity;
import com.dralatia.videoeditor.screenrecorder.utils.MediaUtils;
import com.dralatia.videoeditor.screenrecorder.videoeditor.CompressActivity;
import com.dralatia.videoeditor.screenrecorder.videoeditor.EditVideoActivity;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.CompressViewModel;
import com.facebook.ads.NativeAdLayout;
import com.facebook.ads.NativeAdViewAttributes;
import com.facebook.ads.NativeBannerAd;
import com.facebook.ads.NativeBannerAdView;
import com.google.android.gms.ads.nativead.NativeAdView;

import utils.AppViewUtils;

import logging.AppLogger;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * RecyclerView adapter that renders the list of video tiles, their thumbnails and the video creating dates
 * sections.
 */
public class VideoGalleryAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder>
		implements BannerAdManager.BannerAdListener, MediaUtils.DeleteResultListener {

	private final HomeActivity activity;
	/**
	 * Mixed rows share one list and Counter.getValue() gives the row kind: 0 video, 1 corrupted
	 * video, 4 ad slot, 5 date header. Only kinds 0 and 1 may be cast to VideoItem.
	 */
	private final ArrayList<Counter> items = new ArrayList<>();
	public boolean selectionMode = false;
	/**
	 * Sections are found by comparing formatted day strings, so two videos share a section when
	 * they format alike in the app locale.
	 */
	private final SimpleDateFormat dateFormat = new SimpleDateFormat("dd MMMM yyyy", AppUtils.getAppLocale());
	private BannerAdManager adLoader;
	/**
	 * Keeps at most one ad row in the list; reset whenever the list is rebuilt or the row removed.
	 */
	private boolean adRowInserted = false;
	private final Handler mainHandler = new Handler();

	public VideoGalleryAdapter(VideoGalleryFragment fragment, ContentChangeListener listener) {
		// The object from fragment.getActivity() must be a HomeActivity, or this cast throws.
		this.activity = (HomeActivity) fragment.getActivity();
		this.listener = listener;
	}

	private final ContentChangeListener listener;


	private void showAdRow() {
		try {
			if (!adRowInserted) {
				// The ad goes at index 2, below the first date header and first video. With fewer
				// than two rows the insert throws and is caught below, leaving adRowInserted
				// false.
				int insertAt = 2;
				if (items.size() > 0) {
					Counter adObject = new Counter(4);
					items.add(insertAt, adObject);
					adRowInserted = true;
					notifyItemInserted(insertAt);
				}
			} else {
				// Already inserted: no second ad row is added, index 2 is passed to notifyItemChanged instead.
				notifyItemChanged(2);
			}
		} catch (Exception e) {
			AppLogger.error(e);
			com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
		}
	} // showAdRow

	/**
	 * Inserts a date header item before the first video of each day section.
	 */
	private void insertDateHeaders() {
		// Needs a non-empty list, since items.get(0) is read below; setVideos only calls this when
		// rows remain. Yesterday is now minus 86,400,000 ms (24 h), which still fits in an int.
		String todayStr = dateFormat.format(new Date(System.currentTimeMillis()));
		String yesterdayStr = dateFormat.format(new Date(System.currentTimeMillis() - 24 * 60 * 60 * 1000));
		String itemDateStr;

		// Walks backward down to index 1, so an insert at i leaves the rows still to visit at
		// their indexes. A header goes between two adjacent videos whose day strings differ.
		for (int i = items.size() - 1; i > 0; i--) {
			if (isVideoItem(items.get(i)) && isVideoItem(items.get(i - 1))) {
				itemDateStr = formatDate((VideoItem) items.get(i));

				if (!itemDateStr.equals(formatDate((VideoItem) items.get(i - 1)))) {

					// Inner headers only swap in the yesterday label; the today label is applied
					// to the topmost header alone.
					if (yesterdayStr.equals(itemDateStr)) {
						itemDateStr = activity.getString(R.string.yesterday);
					}

					DatedCounter dateObject = new DatedCounter(5, itemDateStr);
					items.add(i, dateObject);
				}
			}
		}

		// add the topmost date label
		if (isVideoItem(items.get(0))) {

			itemDateStr = formatDate((VideoItem) items.get(0));

			DatedCounter dateObject = new DatedCounter(5, itemDateStr);

			// let's see if it is today or yesterday
			if (yesterdayStr.equals(itemDateStr)) {
				dateObject.setDateStr(activity.getString(R.string.yesterday));
			} else if (todayStr.equals(itemDateStr)) {
				dateObject.setDateStr(activity.getString(R.string.today));
			}

			items.add(0, dateObject);
		}
	}

	/**
	 * Drops videos whose file size is 0.
	 */
	private void removeEmptyVideos() {
		// Iterates backward so removing row i does not shift rows still to be checked.
		for (int i = items.size() - 1; i >= 0; i--) {
			if ((isVideoItem(items.get(i)) && ((VideoItem) items.get(i)).getFileSize() == 0)) {
				items.remove(i);
			}
		}
	}

	/**
	 * Applies the rename outcome reported by MediaUtils.rename.
	 */
	final void applyRenameResult(MediaUtils.Result result) {
		// Reads pendingRenameItem, newTitle and newFileName, which the overflow menu and
		// RenameCallback.onNameChosen must have set first. Any other result leaves the row
		// unchanged.
		if (result == MediaUtils.Result.SUCCESSFUL) {
			// we update the ui on successful rename.
			pendingRenameItem.setFileName(newFileName);
			pendingRenameItem.setTitle(newTitle);
			notifyItemChanged(items.indexOf(pendingRenameItem));
		} else if (result == MediaUtils.Result.FAILED) {
			// show that the file could not be renamed.
			ToastUtils.showToast(activity, R.string.toast_can_not_rename_file);
		}
	}

	/**
	 * Whether the gallery row is a video tile rather than a section header or an ad slot.
	 */
	private boolean isVideoItem(Counter item) {
		return item.getValue() == 0 || item.getValue() == 1;
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Each case matches a row kind from getValue(); any other kind gets null.
		switch (viewType) {
			case 0:
				return new VideoViewHolder(LayoutInflater.from(parent.getContext())
						.inflate(R.layout.video_view_row, parent, false));

			case 1:
				return new CorruptedVideoViewHolder(LayoutInflater.from(parent.getContext())
						.inflate(R.layout.corrupted_video_row, parent, false));

			case 4:
				return new AdViewHolder(LayoutInflater.from(parent.getContext())
						.inflate(R.layout.ad_video_gallery_row, parent, false));

			case 5:
				return new DateHeaderViewHolder(LayoutInflater.from(parent.getContext())
						.inflate(R.layout.date_video_gallery_row, parent, false));

			default:
				return null;
		}
	}

	/**
	 * Called when the delete request finishes; on success the affected rows are dropped from the list and the
	 * selection mode is closed.
	 *
	 * @param result was the deletion successful or not
	 */
	@Override
	public void onDeleteResult(boolean result) {
		// Rows are matched against selectedItems, which each delete entry point fills before the
		// request. A failed or empty result only shows the not-deleted toast.
		if (result && selectedItems != null && selectedItems.size() != 0) {
			if (selectedItems.size() == 1) {
				// Single target: drop the one row, capturing its position before removal so we know where to notify.
				MediaItem selectedItem = selectedItems.get(0);
				int index = items.indexOf(selectedItem);
				items.remove(selectedItem);
				notifyItemRemoved(index);

				ToastUtils.showShortToast(activity, MediaUtils.shouldMoveToTrash(activity) ?
						R.string.toast_video_have_been_moved_to_trash :
						R.string.toast_video_have_been_deleted);
			} else {
				// Several targets were deleted in one go: remove them all and refresh the whole list.
				items.removeAll(selectedItems);
				notifyDataSetChanged();
				// The count in the message is the number of selected videos, e.g. 3 for three
				// rows.
				ToastUtils.showTextToast(activity, activity.getString(MediaUtils.shouldMoveToTrash(activity) ?
						R.string.toast_moved_several_videos_to_trash :
						R.string.toast_deleted_several_video, selectedItems.size()));
			}

			setSelectionMode(false);

			// Only video rows count; leftover date header and ad rows do not.
			boolean hasVideos = false;
			for (Counter item : items) {
				if (isVideoItem(item)) {
					hasVideos = true;
					break;
				}
			}
			listener.onContentChanged(hasVideos);
		} else {
			ToastUtils.showShortToast(activity, R.string.toast_video_was_not_deleted);
		}
	}

	/**
	 * Deletes all selected videos, or leaves the selection mode if none is selected.
	 */
	public void deleteSelected() {
		try {
			// Rebuilt from the current checkbox state, replacing any list left by an earlier
			// single delete.
			selectedItems = new ArrayList<>();

			for (Counter item : items) {
				if (isVideoItem(item) && ((VideoItem) item).isSelected())
					selectedItems.add((VideoItem) item);
			}

			// Nothing checked: selection mode is left without any delete request.
			if (selectedItems.size() == 0) {
				ToastUtils.showToast(activity, R.string.toast_no_video_was_deleted);
				setSelectionMode(false);
				return;
			}

			startDeleteRequest();
		} catch (NullPointerException e) {
			com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
			ToastUtils.showToast(activity, R.string.toast_common_error);
		}
	}

	/**
	 * Tracks whatever items the user picked for the pending delete request, so the success callback above knows
	 * what to drop from the list.
	 */
	private List<MediaItem> selectedItems;

	/**
	 * Replaces the whole list with a fresh series coming from a media query, rebuilding date sections and the ad row
	 * accordingly.
	 *
	 * @param videos list of videos to show
	 */
	public void setVideos(ArrayList<VideoItem> videos) {

		if (items.size() > 0) {
			items.clear();
			// The old ad row went with the cleared list; without this reset showAdRow would skip
			// inserting a new one.
			adRowInserted = false;
		}

		items.addAll(videos);
		// Zero-size videos are dropped before headers are built, so no header is placed around
		// them.
		removeEmptyVideos();

		// Headers go in before the ad row, so index 2 lands after the first header and video.
		if (items.size() > 0)
			insertDateHeaders();

		notifyDataSetChanged();

		// Ads are set up only when rows remain and AppViewUtils.isSupported returns false.
		if (items.size() > 0 && !AppViewUtils.isSupported(activity)) {

			// The loader is fetched and given this listener once; later calls reuse it.
			if (adLoader == null) {
				adLoader = BannerAdManager.getInstance(0);
				adLoader.setListener(this);
			}

			// An ad already loaded is shown at once; otherwise onAdsLoaded inserts the row when
			// loading ends.
			if (adLoader.isFacebookAdLoaded() || adLoader.isGoogleAdLoaded())
				showAdRow();
			else
				adLoader.loadAd(0);
		}

		// The count passed on includes header and ad rows.
		activity.onVideoCountChanged(items.size());
	}

	@Override
	public void onAdsFailed() {
		// The row is removed only when the loader reports isFailed.
		if (adLoader.isFailed()) {
			removeAdRow();
		}
	}

	/**
	 * Title chosen in the rename dialog.
	 */
	String newTitle;

	/**
	 * Runs the rename again with the title already chosen.
	 */
	public void retryRename() {
		// Reuses pendingRenameItem and newTitle from the earlier attempt; both must already be
		// set.
		applyRenameResult(MediaUtils.rename(activity, pendingRenameItem, newTitle));
	}

	/**
	 * Sets the selection state of every video.
	 */
	public void setAllSelected(boolean value) {

		for (Counter item : items) {
			if (isVideoItem(item))
				((VideoItem) item).setSelected(value);
		}

		notifyDataSetChanged();
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		int viewType = items.get(position).getValue();

		// bind by view type
		switch (viewType) {
			// Listeners are set before setChecked, and the programmatic check leaves the item
			// alone because onCheckChanged ignores changes that are not pressed.
			case 0:
			case 1:
				// instantiate the item
				VideoItem videoItem = (VideoItem) items.get(position);

				// instantiate the view holder
				BaseVideoViewHolder baseVideoViewHolder = (BaseVideoViewHolder) holder;

				// Set the various click Listeners:
				// 1. simple click listener for playing the video or toggling the select box
				baseVideoViewHolder.card.setOnClickListener(v -> onItemClick(videoItem, baseVideoViewHolder, v));

				// 2. long click listener to long click the item and enable multi select
				baseVideoViewHolder.card.setOnLongClickListener(v -> onItemLongClick(videoItem, position, v));

				// 3. checkbox listener in case the check box is clicked rather than the card layout
				baseVideoViewHolder.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onCheckChanged(videoItem, buttonView, isChecked));

				// show the selection state of the video item
				baseVideoViewHolder.checkBox.setChecked(videoItem.isSelected());

				// display the overlay to indicate the item is selected
				if (selectionMode) {
					baseVideoViewHolder.selectionOverlay.setVisibility(View.VISIBLE);
				} else {
					baseVideoViewHolder.selectionOverlay.setVisibility(View.GONE);
				}

				// set the title
				baseVideoViewHolder.titleText.setText(videoItem.getTitle());

				// set the size of the file
				baseVideoViewHolder.sizeText.setText(FileUtils.formatBytes(videoItem.getFileSize()));

				// Holders are recycled, so the else branch undoes every change the compress branch
				// makes.
				if (viewType == 0) {
					VideoViewHolder vvh = (VideoViewHolder) baseVideoViewHolder;
					// Compression is offered only for files of at least 10,485,760 bytes (10 ×
					// 1024 × 1024) whose height is not -1.
					int videoHeight = videoItem.getHeight();
					// offer compression for videos of at least 10 MB
					if (videoHeight != -1 && videoItem.getFileSize() >= 10485760L) {
						vvh.sizeText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.grey));
						// The size text takes fileNameText's flags plus strike-through; the else
						// branch restores fileNameText's flags.
						vvh.sizeText.setPaintFlags(vvh.fileNameText.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
						vvh.compressedSizeText.setPaintFlags(vvh.compressedSizeText.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
						vvh.compressedSizeText.setVisibility(View.VISIBLE);
						vvh.compressedBadge.setVisibility(View.VISIBLE);

						int targetHeight = CompressViewModel.Companion.getTargetHeight(videoHeight);
						long estimatedSize = AppViewUtils.estimateCompressedSize(
								videoItem.getFileSize(), videoHeight, targetHeight, 0.8f);
						vvh.compressedSizeText.setText(FileUtils.formatBytes(estimatedSize));

						vvh.compressButton.setOnClickListener(v -> onCompressClick(videoItem, v));
					} else {
						vvh.sizeText.setTextColor(androidx.core.content.ContextCompat.getColor(activity, R.color.text_secondary));
						vvh.sizeText.setPaintFlags(vvh.fileNameText.getPaintFlags());
						vvh.compressedSizeText.setVisibility(View.GONE);
						vvh.compressedBadge.setVisibility(View.GONE);
						// Cleared so a recycled row cannot compress the video it showed before.
						vvh.compressButton.setOnClickListener(null);
					}

					vvh.shareButton.setOnClickListener(v -> shareVideo(videoItem, v));

					vvh.editButton.setOnClickListener(v -> onEditClick(videoItem, v));

					vvh.overflowButton.setOnClickListener(v -> showOverflowMenu(videoItem, v));

					com.bumptech.glide.Glide
							.with(activity)
							.load(videoItem.getFilePath())
							.centerCrop()
							.into(vvh.thumbnail);

					vvh.fileNameText.setText(videoItem.getFileName());

					// dateText is bound to b.durationText, so it shows the duration here.
					vvh.dateText.setText(AppUtils.formatDuration(videoItem.getDuration()));
					if (selectionMode) {
						// INVISIBLE keeps the buttons' space, so rows keep their layout in
						// selection mode.
						vvh.shareButton.setVisibility(View.INVISIBLE);
						vvh.overflowButton.setVisibility(View.INVISIBLE);
						vvh.editButton.setVisibility(View.INVISIBLE);
					} else {
						vvh.shareButton.setVisibility(View.VISIBLE);
						vvh.overflowButton.setVisibility(View.VISIBLE);
						vvh.editButton.setVisibility(View.VISIBLE);
					}
				} else {
					CorruptedVideoViewHolder cvh = (CorruptedVideoViewHolder) baseVideoViewHolder;

					cvh.repairButton.setOnClickListener(v -> openRepairActivity(videoItem, v));

					cvh.deleteButton.setOnClickListener(v -> requestSingleDelete(videoItem, v));

					if (selectionMode) {
						cvh.repairButton.setVisibility(View.INVISIBLE);
						cvh.deleteButton.setVisibility(View.INVISIBLE);
					} else {
						cvh.repairButton.setVisibility(View.VISIBLE);
						cvh.deleteButton.setVisibility(View.VISIBLE);
					}

					cvh.dateText.setTextColor(Color.RED);
					cvh.dateText.setText(activity.getString(R.string.corrupted_video));
					cvh.thumbnail.setOnClickListener(null);
					cvh.thumbnail.setOnLongClickListener(null);
				}

				break;

			// set the ad layout
			case 4:
				AdViewHolder adViewHolder = (AdViewHolder) holder;

				try {
					// Facebook is checked first; each branch shows its own container and hides the
					// other.
					if (adLoader.isFacebookAdLoaded()) {
						NativeBannerAd fbNativeBannerAd = adLoader.getFacebookNativeBannerAd();
						// Returning here leaves the loading progress visible.
						if (fbNativeBannerAd == null || !fbNativeBannerAd.isAdLoaded())
							return;

						// An invalidated ad is not rendered; loadAd(2) is asked for a new one.
						if (fbNativeBannerAd.isAdInvalidated()) {
							adLoader.loadAd(2);
							return;
						}

						fbNativeBannerAd.unregisterView();

						// Add the Ad view into the ad container.
						NativeAdLayout nativeAdLayout = adViewHolder.adContainer;

						// Create native UI using the ad metadata.
						NativeAdViewAttributes attributes = new NativeAdViewAttributes(activity)
								.setBackgroundColor(androidx.core.content.ContextCompat.getColor(activity, R.color.near_white))
								.setButtonTextColor(Color.WHITE)
								.setButtonColor(Color.parseColor("#4286F4"));

						View adView = NativeBannerAdView.render(activity, fbNativeBannerAd, NativeBannerAdView.Type.HEIGHT_120, attributes);
						nativeAdLayout.addView(adView);

						adViewHolder.adContainer.setVisibility(View.VISIBLE);
						adViewHolder.nativeAdView.setVisibility(View.GONE);

					} else if (adLoader.isGoogleAdLoaded()) {

						com.google.android.gms.ads.nativead.NativeAd nativeAd = adLoader.getGoogleNativeAd();

						((TextView) adViewHolder.nativeAdView.getHeadlineView()).setText(nativeAd.getHeadline());
						((TextView) adViewHolder.nativeAdView.getBodyView()).setText(nativeAd.getBody());
						((Button) adViewHolder.nativeAdView.getCallToActionView()).setText(nativeAd.getCallToAction());

						// A missing icon only hides the icon view; the rest of the ad is still
						// shown.
						try {
							((ImageView) adViewHolder.nativeAdView.getIconView()).setImageDrawable(nativeAd.getIcon().getDrawable());
						} catch (Exception e) {
							adViewHolder.nativeAdView.getIconView().setVisibility(View.INVISIBLE);
						}

						// This method tells the Google Mobile Ads SDK that you have finished populating your
						// native ad view with this native ad.
						adViewHolder.nativeAdView.setNativeAd(nativeAd);

						adViewHolder.nativeAdView.setVisibility(View.VISIBLE);
						adViewHolder.adContainer.setVisibility(View.GONE);
					}

					adViewHolder.adProgress.setVisibility(View.GONE);
				} catch (Exception e) {
					AppLogger.error(e);
					// Removal is posted 200 ms later instead of changing the list while this row
					// is being bound; removeAdRowSafely reports its own failures.
					mainHandler.postDelayed(this::removeAdRowSafely, 200);
				}
				break;

			case 5:
				DatedCounter dateItem = (DatedCounter) items.get(position);
				DateHeaderViewHolder dateViewHolder = (DateHeaderViewHolder) holder;
				dateViewHolder.dateText.setText(dateItem.getDateStr());
				break;
		}
	}

	public void setSelectionMode(boolean selectionMode) {
		// Only a real change notifies the activity.
		if (this.selectionMode != selectionMode) {
			this.selectionMode = selectionMode;

			activity.onSelectionModeChanged(selectionMode);

			activity.updateSelectionMenu(selectionMode);

			notifyDataSetChanged();
		}
	}

	private void removeAdRowSafely() {
		// removing the ad row may fail on index errors; such failures are only reported
		try {
			removeAdRow();
		} catch (Exception e) {
			com.google.firebase.crashlytics.FirebaseCrashlytics.getInstance().recordException(e);
		}
	}

	/**
	 * Notified after a delete whether the list still has items.
	 */
	public interface ContentChangeListener {
		void onContentChanged(boolean isNotEmpty);
	}

	private String formatDate(VideoItem item) {
		// getDateAdded is in seconds; the long multiply avoids int overflow, e.g. 1,700,000,000 s
		// becomes 1,700,000,000,000 ms.
		return dateFormat.format(item.getDateAdded() * 1000L);
	}

	/**
	 * Toggles the selection in selection mode, otherwise opens the video.
	 */
	private void onItemClick(VideoItem item, BaseVideoViewHolder holder, View v) {
		if (selectionMode) {
			// in case we are already in selection mode toggle the selection
			item.setSelected(!item.isSelected());
			// The checkbox is not pressed here, so onCheckChanged ignores this update and the
			// toggle stands.
			holder.checkBox.setChecked(item.isSelected());
		} else {
			// in case we are not in selection mode, open the video
			openVideo(item);
		}
	}

	// ########### methods specific to the video list ############//

	/**
	 * long click listener for items to enable multi select
	 */
	private boolean onItemLongClick(VideoItem videoItem, int position, View v) {

		// A long click only enters selection mode; while already in it, nothing happens. All
		// selections are cleared after the mode switch, then the pressed item alone is selected.
		if (!selectionMode) {
			setSelectionMode(true);

			// deselect other selected items
			setAllSelected(false);

			// toggle the long selected item(true)
			videoItem.setSelected(true);

			// update the item itself
			notifyItemChanged(position);
		}

		return true;
	}

	/**
	 * Check box click listener to select the item for further action
	 */
	private static void onCheckChanged(VideoItem videoItem, CompoundButton buttonView, boolean isChecked) {
		// Skips changes not made by the user's press, such as setChecked during bind or after a
		// card click.
		if (!buttonView.isPressed())
			return;

		videoItem.setSelected(isChecked);
	}

	private void onCompressClick(VideoItem item, View v) {
		openCompressor(item);
	}

	/**
	 * Handles the actions of the overflow menu of a video
	 */
	@SuppressLint("NonConstantResourceId")
	private boolean onMenuItemSelected(VideoItem videoItem, MenuItem menuItem) {
		switch (menuItem.getItemId()) {
			case R.id.action_edit:
				openEditor(videoItem);
				break;

			case R.id.action_rename:
				// Stored before the dialog so the rename result applies to this video.
				pendingRenameItem = videoItem;
				MediaUtils.showRenameDialog(activity, videoItem, new RenameCallback());
				break;

			case R.id.action_delete:
				// A one-item list replaces any multi-selection, so onDeleteResult takes the
				// single-row path.
				selectedItems = new ArrayList<>(Collections.singletonList(videoItem));
				startDeleteRequest();
				break;

			case R.id.action_compress:
				openCompressor(videoItem);
				break;
		}

		return true;
	}

	/**
	 * Receives the chosen name and the result of a rename.
	 */
	class RenameCallback implements MediaUtils.RenameListener {
		@Override
		public void onNameChosen(String title, String fileName) {
			newTitle = title;
			newFileName = fileName;
		}

		@Override
		public void onRenameResult(MediaUtils.Result result) {
			applyRenameResult(result);
		}
	}

	private void onEditClick(VideoItem item, View v) {
		openEditor(item);
	}

	/**
	 * Video waiting for its rename result.
	 */
	private VideoItem pendingRenameItem;
	String newFileName;

	@Override
	public int getItemCount() {
		return items.size();
	}

	@Override
	public int getItemViewType(int position) {
		return items.get(position).getValue();
	}

	@Override
	public void onAdsLoaded() {
		showAdRow();
	}

	// ########## some util methods specific to the video list ##########//

	/**
	 * Common views of the video and corrupted video rows
	 */
	abstract static class BaseVideoViewHolder extends RecyclerView.ViewHolder {

		TextView titleText;
		TextView sizeText;
		TextView dateText;
		ImageView thumbnail;
		CardView card;
		RelativeLayout selectionOverlay;
		CheckBox checkBox;

		BaseVideoViewHolder(@NonNull View itemView) {
			super(itemView);
		}
	}

	private void showOverflowMenu(VideoItem videoItem, View v) {
		PopupMenu popupMenu = new PopupMenu(activity, v);

		activity.getMenuInflater().inflate(R.menu.popup_video_more, popupMenu.getMenu());

		if (MediaUtils.shouldMoveToTrash(activity)) {
			MenuItem delete = popupMenu.getMenu().findItem(R.id.action_delete);
			// With trash available the delete action is relabelled as move to trash.
			delete.setTitle(R.string.move_to_trash);
		}

		popupMenu.setOnMenuItemClickListener(item -> onMenuItemSelected(videoItem, item));

		popupMenu.show();
	}

	/**
	 * Opens the repair screen for the video
	 *
	 * @param videoItem video item
	 */
	private void openRepairActivity(VideoItem videoItem, View v) {
		Intent intent = new Intent(activity, VideoRepairActivity.class);
		intent.putExtra("file path", videoItem.getFilePath());
		activity.startActivity(intent);
	}

	/**
	 * Launches the in-app video editing surface against the supplied video's URI.
	 */
	private void openEditor(VideoItem videoItem) {
		Intent intent = new Intent(activity, EditVideoActivity.class);
		intent.setData(videoItem.getUri());
		activity.startActivity(intent);
	}

	/**
	 * Opens the compress screen for the supplied video.
	 */
	private void openCompressor(VideoItem videoItem) {
		Intent intent = new Intent(activity, CompressActivity.class);
		intent.setData(videoItem.getUri());
		activity.startActivity(intent);
	}

	private void openVideo(VideoItem item) {
		// Corrupted videos (kind 1) are never opened.
		if (item.getValue() != 1)
			MediaUtils.openVideo(activity, item.getUri(), 2);
	}

	static class VideoViewHolder extends BaseVideoViewHolder {
		TextView fileNameText;
		ImageView shareButton;
		ImageView editButton;
		ImageView overflowButton;
		TextView compressedSizeText;
		ImageView compressedBadge;
        LinearLayout compressButton;

		VideoViewHolder(@NonNull View itemView) {
			super(itemView);
			VideoItemBinding4 b = androidx.databinding.DataBindingUtil.bind(itemView);
			card = b.cardView;
			checkBox = b.checkbox;
			selectionOverlay = b.checkboxContainer;
			// Field names differ from binding names: titleText shows b.fileNameText, fileNameText
			// shows b.resolutionText and dateText shows b.durationText.
			titleText = b.fileNameText;
			sizeText = b.fileSizeText;
			compressedSizeText = b.compressedSizeText;
			compressedBadge = b.transformButton;
            compressButton = b.fileSizeLayout;
			dateText = b.durationText;
			// set the image view
			thumbnail = b.thumbnail;
			shareButton = b.shareButton;
			editButton = b.editButton;
			overflowButton = b.moreButton;
			fileNameText = b.resolutionText;
			shareButton.setVisibility(View.VISIBLE);
			editButton.setVisibility(View.VISIBLE);
		}
	}

	private void shareVideo(VideoItem item, View v) {
		MediaUtils.shareVideo(activity, item.getUri(), "video/*");
	}

	/**
	 * Asks to delete the selected videos
	 */
	private void startDeleteRequest() {
		// Sends whatever selectedItems holds; onDeleteResult later reads that same list.
		MediaUtils.requestDelete(activity, MediaUtils.toUris(selectedItems), this, 2022);
	}

	private void requestSingleDelete(VideoItem item, View v) {
		selectedItems = new ArrayList<>(Collections.singletonList(item));
		startDeleteRequest();
	}

	private void removeAdRow() {
		if (adRowInserted) {
			// The ad row is found by its kind, since deletions may have moved it from index 2.
			int i = -1;
			for (int j = 0; j < items.size(); j++) {
				if (items.get(j).getValue() == 4) {
					i = j;
					break;
				}
			}

			adRowInserted = false;
			if (i >= 0) {
				items.remove(i);
				notifyItemRemoved(i);
			}
		}
	}

	/**
	 * view holder class for the corrupted video layout
	 */
	static class CorruptedVideoViewHolder extends BaseVideoViewHolder {
		ImageView repairButton;
		ImageView deleteButton;

		CorruptedVideoViewHolder(@NonNull View itemView) {
			super(itemView);
			ItemSelectableBinding b = androidx.databinding.DataBindingUtil.bind(itemView);
			card = b.cv;
			checkBox = b.checkBox;
			selectionOverlay = b.cl;
			titleText = b.textView5;
			sizeText = b.textView6;
			dateText = b.textView4;
			thumbnail = b.iconImage;
			repairButton = b.cardIcons;
			deleteButton = b.cardImage;
		}
	}

	/**
	 * View holder class for the date layout
	 */
	static class DateHeaderViewHolder extends RecyclerView.ViewHolder {
		TextView dateText;

		public DateHeaderViewHolder(@NonNull View itemView) {
			super(itemView);
			dateText = ((SingleTextBinding) androidx.databinding.DataBindingUtil.bind(itemView)).titleText;

		}
	}

	/**
	 * View holder for the ad layout
	 */
	static class AdViewHolder extends RecyclerView.ViewHolder {
		NativeAdLayout adContainer;
		NativeAdView nativeAdView;
		ProgressBar adProgress;

		public AdViewHolder(@NonNull View itemView) {
			super(itemView);

			NativeAdBinding6 b = androidx.databinding.DataBindingUtil.bind(itemView);
			adContainer = b.fbAdLayout;

			nativeAdView = b.ggAdContainer;
			nativeAdView.setHeadlineView(b.ggAdTitle);
			nativeAdView.setBodyView(b.ggAdDescription);
			nativeAdView.setCallToActionView(b.ggAdCallToActionBtn);
			nativeAdView.setIconView(b.ggAdIcon);

			adProgress = b.loadingProgress;
		}
	}
}
