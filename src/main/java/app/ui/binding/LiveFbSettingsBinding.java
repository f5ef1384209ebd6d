/*
 * Connects a live settings screen to a LiveFbViewModel. Four LiveData values from the model
 * (title, loading, user, destination) are observed in slots 0 to 3, and five views send clicks
 * back to the model. Each change sets a bit in mDirtyFlags. executeBindings takes and clears those
 * bits under the lock and re-reads only the LiveData whose own bit, the view-model bit or the
 * full-refresh bit is set. Click listeners and the input hint are set only on a full refresh.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;

import adapters.BindingAdapters;
import com.dralatia.videoeditor.screenrecorder.models.FBLiveDestination;
import com.dralatia.videoeditor.screenrecorder.ui.live.facebook.LiveFbViewModel;
import app.helpers.ImageBindingAdapter;
import callback.ActionClickListener;
import live.LiveSettingsActions;
import app.model.LiveUser;

public class LiveFbSettingsBinding extends FragmentLiveFbBinding
  implements ActionClickListener.ClickHandler
{
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;
  
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  
  private final View.OnClickListener clickListener1;
  
  private final View.OnClickListener clickListener2;
  
  private final View.OnClickListener clickListener3;
  
  private final View.OnClickListener clickListener4;
  
  private final View.OnClickListener clickListener5;
  
  /**
   * Bits: 1 title, 2 loading, 4 user, 8 destination, 16 view model, 32 full refresh. The initial
   * -1 reports pending work until the first pass.
   */
  private long mDirtyFlags = -1L;
  
  private final ConstraintLayout rootLayout;
  
  private final ProgressBar progressBar;
  
  static {
    // These two views are found by id and placed at slots 9 and 10, after slots 0 to 8, which hold
    // the root and the other views.
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.profile_cv, 9);
    sViewsWithIds.put(com.dralatia.videoeditor.screenrecorder.R.id.linearLayout4, 10);
  }
  
  public LiveFbSettingsBinding(DataBindingComponent component, View v) {
    // Eleven slots: the root, eight other views and the two found by id.
    this(component, v, mapBindings(component, v, 11, sIncludes, sViewsWithIds));
  }
  
  private LiveFbSettingsBinding(DataBindingComponent component, View v, Object[] objs) {
    // The 4 is the number of observed slots, matching registration ids 0 to 3 in executeBindings
    // and onFieldChange.
    super(component, v, 4, (ImageView)objs[2], (TextView)objs[6], (ImageView)objs[7], (LinearLayout)objs[10], (ImageView)objs[1], (ImageView)objs[3], (CardView)objs[9], (TextView)objs[4], (EditText)objs[5]);
    this.backButton.setTag(null);
    this.titleText.setTag(null);
    this.loginIcon.setTag(null);
    this.rootLayout = (ConstraintLayout)objs[0];
    this.rootLayout.setTag(null);
    this.progressBar = (ProgressBar)objs[8];
    this.progressBar.setTag(null);
    this.infoIcon.setTag(null);
    this.clearIcon.setTag(null);
    this.statusText.setTag(null);
    this.tokenInput.setTag(null);
    setRootTag(v);
    // Each listener's number matches a case in _internalCallbackOnClick; for example,
    // clickListener2 goes on backButton, and case 2 calls onBackClick.
    this.clickListener5 = new ActionClickListener(this, 5);
    this.clickListener3 = new ActionClickListener(this, 3);
    this.clickListener1 = new ActionClickListener(this, 1);
    this.clickListener4 = new ActionClickListener(this, 4);
    this.clickListener2 = new ActionClickListener(this, 2);
    invalidateAll();
  }
  
  /**
   * Only field id 0 counts as a change; any other id is reported as unhandled. Sets bit 8, so the
   * next pass rewrites titleText from the destination name.
   */
  private boolean onChangeDestination(LiveData<FBLiveDestination> data, int index) {
    if (index != 0) return false;
    synchronized (this) {
      this.mDirtyFlags = (this.mDirtyFlags | 8);
    }
    return true;
  }
  
  /**
   * Sets bit 2, so the next pass recomputes the progress bar visibility.
   */
  private boolean onChangeLoading(LiveData<Boolean> data, int index) {
    if (index != 0) return false;
    synchronized (this) {
      this.mDirtyFlags = (this.mDirtyFlags | 2);
    }
    return true;
  }
  
  /**
   * Sets bit 4, so the next pass reloads the user's picture into clearIcon.
   */
  private boolean onChangeStatus(androidx.lifecycle.LiveData<LiveUser> data, int index) {
    if (index != 0) return false;
    synchronized (this) {
      this.mDirtyFlags = (this.mDirtyFlags | 4);
    }
    return true;
  }
  
  /**
   * Sets bit 1, so the next pass re-reads the title into tokenInput.
   */
  private boolean onChangeTitle(LiveData<String> data, int index) {
    if (index != 0) return false;
    synchronized (this) {
      this.mDirtyFlags = (this.mDirtyFlags | 1);
    }
    return true;
  }
  
  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return this.mDirtyFlags != 0L;
    }
  }
  
  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Assigns rather than ORs: bit 32 matches every mask in executeBindings, so all values are
      // re-read and the listeners are set again.
      this.mDirtyFlags = 32;
    }
    requestRebind();
  }
  
  @Override
  protected boolean onFieldChange(int viewId, Object obj, int newField) {
    // viewId is the slot given to updateLiveDataRegistration, so 0 is title, 1 loading, 2 user and
    // 3 destination; any other slot returns false.
    switch (viewId) {
      case 0:
        return onChangeTitle((LiveData)obj, newField);
      case 1:
        return onChangeLoading((LiveData)obj, newField);
      case 2:
        return onChangeStatus((androidx.lifecycle.LiveData)obj, newField);
      case 3:
        return onChangeDestination((LiveData)obj, newField);
    }
    return false;
  }
  
  @Override
  public final void _internalCallbackOnClick(int viewId, View v) {
    LiveSettingsActions liveSettingsActions;
    LiveFbViewModel liveFbViewModel;
    // With a null view model, a click falls through and does nothing. Cases 4 and 5, from
    // titleText and loginIcon, both choose a destination.
    switch (viewId) {
      case 1:
        liveSettingsActions = this.viewModel;
        if (liveSettingsActions != null) {
          liveSettingsActions.onInfoClick();
          return;
        }
        break;
      case 2:
        liveSettingsActions = this.viewModel;
        if (liveSettingsActions != null) {
          liveSettingsActions.onBackClick();
          return;
        }
        break;
      case 3:
        liveSettingsActions = this.viewModel;
        if (liveSettingsActions != null) {
          liveSettingsActions.onStatusClick();
          return;
        }
        break;
      case 4:
        liveFbViewModel = this.viewModel;
        if (liveFbViewModel != null) {
          liveFbViewModel.chooseDestination();
          return;
        }
        break;
      case 5:
        liveFbViewModel = this.viewModel;
        if (liveFbViewModel != null) {
          liveFbViewModel.chooseDestination();
          return;
        }
        break;
    }
  }
  
  @Override
  public void setViewModel(LiveFbViewModel viewModel) {
    // Bit 16 is in every value mask, so a new model makes the next pass re-read all four LiveData
    // and re-register each slot on the new model's values.
    this.viewModel = viewModel;
    synchronized (this) {
      this.mDirtyFlags = (this.mDirtyFlags | 16);
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  
  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // Copying and clearing under the lock means a change that arrives during the pass sets new
    // bits for a later pass instead of being lost.
    synchronized (this) {
      dirtyFlags = this.mDirtyFlags;
      this.mDirtyFlags = 0L;
    }
    LiveData liveData = null;
    LiveFbViewModel viewModel = this.viewModel;
    // 0x3F covers all six bits; if none is set, no LiveData is read.
    long l3 = dirtyFlags & 0x3F;
    boolean isLoading = false;
    String title = null;
    int progressVisibility = 0;
    String status = null;
    String destinationTitle = null;
    if (l3 != 0) {
      // 0x31 means title, view model or full refresh. For example, after only setViewModel the
      // flags are 16, 16 & 0x31 = 16, so the title is re-read.
      long l4 = dirtyFlags & 0x31;
      if (l4 != 0) {
        if (viewModel != null) {
          liveData = viewModel.getTitle();
        }
        // Registering here replaces whatever slot 0 observed before, even when liveData is null.
        updateLiveDataRegistration(0, liveData);
        if (liveData != null) {
          title = (String)liveData.getValue();
        }
      }
      l4 = dirtyFlags & 0x32;
      if (l4 != 0) {
        LiveData liveData2 = null;
        if (viewModel != null) {
          liveData2 = viewModel.getLoading();
        }
        updateLiveDataRegistration(1, liveData2);
        Boolean loading = (Boolean)((liveData2 != null) ? liveData2.getValue() : null);
        // safeUnbox turns a null Boolean into false, so a missing value hides the progress bar.
        isLoading = safeUnbox(loading);
        if (l4 != 0) {
          if (isLoading) {
            l4 = 128;
          } else {
            l4 = 64;
          }
          dirtyFlags |= l4;
        }
        // 0 is View.VISIBLE and 8 is View.GONE.
        progressVisibility = isLoading ? 0 : 8;
      }
      l4 = dirtyFlags & 0x34;
      LiveData liveData3 = null;
      if (l4 != 0) {
        if (viewModel != null) {
          liveData3 = viewModel.getUser();
        }
        updateLiveDataRegistration(2, liveData3);
        LiveUser liveUser = (LiveUser)((liveData3 != null) ? liveData3.getValue() : null);
        // The picture URL goes into status and is later loaded into clearIcon; a null user leaves
        // it null.
        if (liveUser != null) status = liveUser.getPictureUrl();
      }
      l4 = dirtyFlags & 0x38;
      if (l4 != 0) {
        if (viewModel != null) {
          liveData = viewModel.getDestination();
        }
        updateLiveDataRegistration(3, liveData);
        FBLiveDestination fBLiveDestination = (FBLiveDestination)((liveData != null) ? liveData.getValue() : null);
        if (fBLiveDestination != null) {
          destinationTitle = fBLiveDestination.getName();
        }
      }
    }
    // Bit 32 is set only by invalidateAll, so listeners and the hint are applied on a full
    // refresh, not on data changes.
    long l2 = dirtyFlags & 0x20;
    if (l2 != 0) {
      this.backButton.setOnClickListener(this.clickListener2);
      this.titleText.setOnClickListener(this.clickListener4);
      this.loginIcon.setOnClickListener(this.clickListener5);
      this.infoIcon.setOnClickListener(this.clickListener1);
      this.statusText.setOnClickListener(this.clickListener3);
      EditText input = this.tokenInput;
      // The hint is the f2b_live_with_app string formatted with app_name as its one argument.
      input.setHint(input.getResources().getString(com.dralatia.videoeditor.screenrecorder.R.string.f2b_live_with_app, new Object[] { this.tokenInput.getResources().getString(com.dralatia.videoeditor.screenrecorder.R.string.app_name) }));
    }
    l2 = dirtyFlags & 0x38;
    // Each view is written only when its value's bit, the model bit or the full-refresh bit is
    // set; for example, a loading change (2) touches only progressBar.
    if (l2 != 0) BindingAdapters.setText(this.titleText, destinationTitle);
    l2 = dirtyFlags & 0x32;
    if (l2 != 0) this.progressBar.setVisibility(progressVisibility);
    l2 = dirtyFlags & 0x34;
    if (l2 != 0) ImageBindingAdapter.loadImage(this.clearIcon, status);
    l2 = dirtyFlags & 0x31;
    if (l2 != 0) {
      BindingAdapters.setText(this.tokenInput, title);
    }
  }
}
