/*
 * Binds a live-stream settings form to a LiveYtViewModel. Four LiveData values from the view model
 * (title, loading state, stream key and user) fill two edit texts, a progress bar's visibility and
 * an image, and three clickable views call save, cancel and openLink on it. Each LiveData change
 * or setViewModel call sets a bit in mDirtyFlags and requests a rebind. executeBindings copies and
 * clears the bits, then redoes only the work whose mask overlaps them. Bit 0x20, set by
 * invalidateAll, is in every mask, so a full invalidation redoes everything, including the
 * one-time listeners and hint.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import live.LiveSettingsActions;
import adapters.BindingAdapters;
import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.ui.live.youtube.LiveYtViewModel;
import app.helpers.ImageBindingAdapter;
import callback.ActionClickListener;
import app.model.LiveUser;

public class LiveYtBinding extends FragmentLiveYoutubeBinding implements ActionClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.profile_cv, 8);
        sViewsWithIds.put(R.id.linearLayout4, 9);
    }
    /**
     * All bits set until the constructor's invalidateAll replaces the value with 0x20.
     */
    private long mDirtyFlags = -1L;
    // views
    private final ConstraintLayout rootLayout;
    /**
     * Each listener forwards to _internalCallbackOnClick with its own id: 2 for save, 3 for
     * cancel, 1 for openLink.
     */
    private final android.view.View.OnClickListener onSaveClick;
    private final ProgressBar loadingBar;
    private final View.OnClickListener onCancelClick;
    private final View.OnClickListener onLinkClick;

    public LiveYtBinding(DataBindingComponent bindingComponent, View root) {
        // Ten slots, 0 to 9. Slot 0 is the root ConstraintLayout and slot 7 the progress bar; both
        // are kept here rather than passed to the superclass.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    private LiveYtBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 4 matches the four LiveData registrations made in executeBindings, ids
        // 0 to 3.
        super(bindingComponent, root, 4
            , (ImageView) bindings[2]
            , (EditText) bindings[6]
            , (LinearLayout) bindings[9]
            , (ImageView) bindings[1]
            , (ImageView) bindings[3]
            , (CardView) bindings[8]
            , (TextView) bindings[4]
            , (EditText) bindings[5]
            );
        this.ivHelp.setTag(null);
        this.editText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.loadingBar = (ProgressBar) bindings[7];
        this.loadingBar.setTag(null);
        this.ivStream.setTag(null);
        this.logoIv.setTag(null);
        this.description.setTag(null);
        this.secondEditText.setTag(null);
        setRootTag(root);
        // listeners
        this.onSaveClick = new ActionClickListener(this, 2);
        this.onCancelClick = new ActionClickListener(this, 3);
        this.onLinkClick = new ActionClickListener(this, 1);
        invalidateAll();
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs, which is enough because 0x20 appears in every mask
            // executeBindings tests.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id used with updateLiveDataRegistration: 0 is the title, 1 loading,
        // 2 stream key and 3 user. Each handler marks its bit only for fieldId 0, the id a
        // LiveData change arrives with, and returns true so a rebind is requested.
        switch (localFieldId) {
            case 0 :
                return onDescriptionChanged((LiveData) object, fieldId);
            case 1 :
                return onLoadingChanged((LiveData) object, fieldId);
            case 2 :
                return onTitleChanged((LiveData) object, fieldId);
            case 3 :
                return onStatusChanged((androidx.lifecycle.LiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Case 2, the stream key LiveData, lands here and marks 0x4.
     */
    private boolean onTitleChanged(LiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 0, the title LiveData, lands here and marks 0x1.
     */
    private boolean onDescriptionChanged(LiveData<String> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 3, the user LiveData, lands here and marks 0x8.
     */
    private boolean onStatusChanged(androidx.lifecycle.LiveData<LiveUser> Status, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    /**
     * Case 1, the loading LiveData, lands here and marks 0x2.
     */
    private boolean onLoadingChanged(LiveData<Boolean> LiveData, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        String viewModelTitleF = null;
        int viewModelIsLoadingViewVISIBLEViewGONE = 0;
        String viewModelStreamKeyF = null;
        String viewModelUserPictureUrl = null;
        synchronized(this) {
            // Flags are copied and cleared under the lock, so changes arriving during this pass
            // set fresh bits and schedule another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveYtViewModel viewModel = this.mViewModel;
        // 0x3f covers bits 0x1 to 0x20. Each block below re-reads one LiveData when its own bit,
        // 0x10 (new view model) or 0x20 (full invalidation) is set. Example: a loading change
        // alone gives dirtyFlags 0x2, so only the 0x32 block runs; 0x2 & 0x31 is zero, so the
        // title is not read again.
        if ((0x3fL & dirtyFlags) != 0) {
            LiveData<String> viewModelTitle = null;
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getTitle()
                        viewModelTitle = viewModel.getTitle();
                    }
                    // Runs even when viewModel is null, so the observer at slot 0 is replaced by
                    // one for the new LiveData or removed when there is none.
                    updateLiveDataRegistration(0, viewModelTitle);


                    if (viewModelTitle != null) {
                        viewModelTitleF = viewModelTitle.getValue();
                    }
            }
            LiveData<Boolean> viewModelIsLoading = null;
            Boolean viewModelIsLoadingF = null;
            boolean viewModelIsLoadingFBooleanFalse = false;
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.isLoading()
                        viewModelIsLoading = viewModel.isLoading();
                    }
                    updateLiveDataRegistration(1, viewModelIsLoading);


                    if (viewModelIsLoading != null) {
                        viewModelIsLoadingF = viewModelIsLoading.getValue();
                    }
                    // safeUnbox turns a null Boolean into false, so a missing or unset loading
                    // value hides the bar with View.GONE.
                    viewModelIsLoadingFBooleanFalse = ViewDataBinding.safeUnbox(viewModelIsLoadingF);
                if((dirtyFlags & 0x32L) != 0) {
                    if(viewModelIsLoadingFBooleanFalse) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }


                    viewModelIsLoadingViewVISIBLEViewGONE = viewModelIsLoadingFBooleanFalse ? View.VISIBLE : View.GONE;
            }
            LiveData<String> viewModelStreamKey = null;
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getStreamKey()
                        viewModelStreamKey = viewModel.getStreamKey();
                    }
                    updateLiveDataRegistration(2, viewModelStreamKey);


                    if (viewModelStreamKey != null) {
                        viewModelStreamKeyF = viewModelStreamKey.getValue();
                    }
            }
            LiveData<LiveUser> viewModelUser = null;
            LiveUser viewModelUserF = null;
            // The picture URL stays null if the view model, the LiveData or its current user is
            // null; ImageBindingAdapter.setImage then receives null.
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.getUser()
                        viewModelUser = viewModel.getUser();
                    }
                    updateLiveDataRegistration(3, viewModelUser);


                    if (viewModelUser != null) {
                        viewModelUserF = viewModelUser.getValue();
                    }


                    if (viewModelUserF != null) {
                        viewModelUserPictureUrl = viewModelUserF.getPictureUrl();
                    }
            }
        }
        // Only on full invalidation. ivHelp gets the save listener, ivStream openLink and
        // description cancel. The hint is the app name string formatted into f2b_live_with_app.
        if ((0x20L & dirtyFlags) != 0) {

            this.ivHelp.setOnClickListener(onSaveClick);
            this.ivStream.setOnClickListener(onLinkClick);
            this.description.setOnClickListener(onCancelClick);
            this.secondEditText.setHint(this.secondEditText.getResources().getString(R.string.f2b_live_with_app, this.secondEditText.getResources().getString(com.dralatia.videoeditor.screenrecorder.R.string.app_name)));
        }
        // The stream key goes to editText and the title to secondEditText further down, both
        // through BindingAdapters.setText.
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdapters.setText(this.editText, viewModelStreamKeyF);
        }
        if ((0x32L & dirtyFlags) != 0) {

            this.loadingBar.setVisibility(viewModelIsLoadingViewVISIBLEViewGONE);
        }
        if ((0x38L & dirtyFlags) != 0) {

            ImageBindingAdapter.setImage(this.logoIv, viewModelUserPictureUrl);
        }
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.setText(this.secondEditText, viewModelTitleF);
        }
    }
    /* flag mapping
        flag 0 (0x1L): viewModel.getTitle()
        flag 1 (0x2L): viewModel.isLoading()
        flag 2 (0x4L): viewModel.getStreamKey()
        flag 3 (0x8L): viewModel.getUser()
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
        flag 6 (0x40L): viewModel.isLoading() ? View.VISIBLE : View.GONE == false
        flag 7 (0x80L): viewModel.isLoading() ? View.VISIBLE : View.GONE == true
        flag mapping end*/
    @Override
    public final void _internalCallbackOnClick(int id, View view) {
        // The view model is read at click time, so a click before setViewModel, or after it is set
        // to null, does nothing.
        switch(id) {
                case 2: {

                    LiveSettingsActions viewModel = this.mViewModel;
                    boolean viewModelNotNull = (viewModel != null);
                    if (viewModelNotNull) {



                        viewModel.save();
                    }
                    break;
                }
                case 3: {

                    LiveSettingsActions viewModel = this.mViewModel;
                    boolean viewModelNotNull = (viewModel != null);
                    if (viewModelNotNull) {



                        viewModel.cancel();
                    }
                    break;
                }
                case 1: {

                    LiveSettingsActions viewModel = this.mViewModel;
                    boolean viewModelNotNull = (viewModel != null);
                    if (viewModelNotNull) {



                        viewModel.openLink();
                    }
                    break;
                }
        }
    }
    @Override
    public void setViewModel(@Nullable LiveYtViewModel viewModel)  {
        // Bit 0x10 makes every LiveData block in executeBindings re-read and re-register against
        // the new view model. notifyPropertyChanged tells observers of this binding that the
        // property changed.
        this.mViewModel = viewModel;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(14);
        super.requestRebind();
    }
}
