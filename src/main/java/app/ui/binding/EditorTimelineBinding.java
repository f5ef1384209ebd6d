/*
 * Connects the editor timeline layout to an EditorViewModel: the title LiveData fills one text
 * view, the plain subtitle getter fills another, and whether the state LiveData holds a value
 * decides which of the back and play buttons is shown. Changes are tracked as bits in mDirtyFlags:
 * 0x1 means the title emitted, 0x2 the state emitted, 0x4 the view model was replaced, and 0x8 a
 * full invalidation. Observer callbacks and setViewModel only set bits and request a rebind.
 * executeBindings later takes those bits, rereads only the affected values, re-registers the
 * LiveData observers and pushes the results to the views.
 */
package app.ui.binding;

import adapters.BindingAdapters;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import app.editor.timeline.TimelineItem;

import com.dralatia.videoeditor.screenrecorder.R;
import com.dralatia.videoeditor.screenrecorder.videoeditor.view.VideoElementSeekBar;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel;
import com.google.android.exoplayer2.ui.PlayerControlView;

public class EditorTimelineBinding extends AddElementBinding {
  private static final IncludedLayouts sIncludes;

  private static final SparseIntArray sViewsWithIds;

  static {
    sIncludes = null;
    sViewsWithIds = new SparseIntArray();
    // Maps each view id to its slot in the bindings array that mapBindings fills. Slots 0 to 4 are
    // not listed here; the constructor takes the root, the two text views and the two buttons from
    // them.
    sViewsWithIds.put(R.id.player_control_view, 5);
    sViewsWithIds.put(R.id.thumb_info_layout, 6);
    sViewsWithIds.put(R.id.thumb_by_time, 7);
    sViewsWithIds.put(R.id.time_scroll_view, 8);
    sViewsWithIds.put(R.id.element_seek_bar, 9);
    sViewsWithIds.put(R.id.vertical_center_line, 10);
    sViewsWithIds.put(R.id.add_or_edit_layout, 11);
  }

  // views
  private final ConstraintLayout rootLayout4;

  private final TextView titleText;

  private final TextView subtitleText;

  /**
   * Starts with every bit set, so hasPendingBindings reports true until the first binding pass has
   * run. The constructor's invalidateAll then narrows it to 0x8.
   */
  private long mDirtyFlags = -1L;

  public EditorTimelineBinding(DataBindingComponent _bindingComponent, View _root) {
    this(_bindingComponent, _root, mapBindings(_bindingComponent, _root, 12, sIncludes, sViewsWithIds));
  }
  /**
   * Runs when the state LiveData (local field 1) emits. Setting 0x2 makes the next pass reread the
   * state and recompute the visibility of both buttons. Any fieldId other than 0 returns false and
   * schedules nothing.
   */
  private boolean onChangeViewModelState(LiveData<TimelineItem> ViewModelState, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
      }
    }
    return false;
  }
  /**
   * Runs when the title LiveData (local field 0) emits. It sets 0x1, which only the 0xd mask picks
   * up, so just the title text is refreshed.
   */
  private boolean onChangeTitle(LiveData<String> Title, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }
  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }
  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x8 is contained in every mask that executeBindings tests (0xd, 0xc, 0xe), so a full
        // invalidation refreshes the title, the subtitle and the state together.
        mDirtyFlags = 8L;
    }
    requestRebind();
  }
  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId matches the slot given to updateLiveDataRegistration: 0 is the title and 1 is
    // the state.
    switch (localFieldId) {
      case 0 :
        return onChangeTitle((LiveData<String>) object, fieldId);
      case 1 :
        return onChangeViewModelState((LiveData<TimelineItem>) object, fieldId);
    }
    return false;
  }

  @Override
  public void setViewModel(EditorViewModel ViewModel) {
    this.viewModel = ViewModel;
    synchronized(this) {
        // 0x4 is also in all three masks, so a new view model causes the title, the subtitle and
        // the state to be reread. notifyPropertyChanged(14) reports property id 14 to listeners on
        // this binding.
        mDirtyFlags |= 0x4L;
    }
    notifyPropertyChanged(14);
    super.requestRebind();
  }
  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    synchronized(this) {
        // The flags are copied and cleared under the lock. A change that arrives while the views
        // are being updated sets fresh bits and leads to another pass instead of being lost.
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
    EditorViewModel viewModel = this.viewModel;
    java.lang.String titleTextJavaLangStringTitleGet = null;
    TimelineItem viewModelStateGetValue = null;
    java.lang.String viewModelSubTitleText = null;
    androidx.lifecycle.LiveData<java.lang.String> title = null;
    boolean viewModelStateJavaLangObjectNull = false;
    androidx.lifecycle.LiveData<TimelineItem> viewModelState = null;
    boolean viewModelStateJavaLangObjectNullBoolean = false;
    int viewModelStateJavaLangObjectNullViewGONEViewVISIBLE = 0;

    // 0xd is title 0x1, view model 0x4 and full 0x8. If only the state emitted, dirtyFlags is 0x2,
    // and 0x2 & 0xd is 0, so the title is neither reread nor reapplied.
    if ((dirtyFlags & 0xdL) != 0) {

        if (viewModel != null) {
            // read Title
            title = viewModel.getTitle();
        }
        // This re-registers the observer for slot 0. When there is no view model, null is passed
        // and the earlier title observer is dropped.
        updateLiveDataRegistration(0, title);

        if (title != null) {
            // read Title.getValue()
            titleTextJavaLangStringTitleGet = title.getValue();
        }
    }
    // 0xc has no bit of its own for the subtitle, because it is read through a plain getter. It is
    // refreshed only when the view model is replaced or everything is invalidated.
    if ((dirtyFlags & 0xcL) != 0) {

        if (viewModel != null) {
            // read ViewModel.subTitleText
            viewModelSubTitleText = viewModel.getSubTitleText();
        }
    }
    // 0xe is state 0x2, view model 0x4 and full 0x8.
    if ((dirtyFlags & 0xeL) != 0) {

        if (viewModel != null) {
            // read ViewModel.state
            viewModelState = viewModel.getState();
        }
        updateLiveDataRegistration(1, viewModelState);

        if (viewModelState != null) {
            // read ViewModel.state.getValue()
            viewModelStateGetValue = viewModelState.getValue();
        }


        // read ViewModel.state.getValue() != null
        viewModelStateJavaLangObjectNull = (viewModelStateGetValue) != (null);


        // Bits 0x10 to 0x80 record which branch of the state check was taken. They are set only on
        // the local copy and are never written back to mDirtyFlags.
        if((dirtyFlags & 0xeL) != 0) {
            if(viewModelStateJavaLangObjectNull) {
                    dirtyFlags |= 0x20L;
            }
            else {
                    dirtyFlags |= 0x10L;
            }
        }
        if((dirtyFlags & 0xeL) != 0) {
            if(!viewModelStateJavaLangObjectNull) {
                    dirtyFlags |= 0x80L;
            }
            else {
                    dirtyFlags |= 0x40L;
            }
        }

        // read ViewModel.state.getValue() != null ? View.GONE : View.VISIBLE
        viewModelStateJavaLangObjectNullViewGONEViewVISIBLE = ((viewModelStateJavaLangObjectNull) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        // read ViewModel.state.getValue() != null ? View.VISIBLE : View.GONE
        viewModelStateJavaLangObjectNullBoolean = (viewModelStateJavaLangObjectNull) ? true : false;
    }
    // The two buttons are always opposites. Non-null state gives back GONE and play VISIBLE, while
    // a null state, or no view model at all, gives back VISIBLE and play GONE.
    if ((dirtyFlags & 0xeL) != 0) {
        this.backButton.setVisibility(viewModelStateJavaLangObjectNullViewGONEViewVISIBLE);
        this.playButton.setVisibility(viewModelStateJavaLangObjectNullBoolean ? android.view.View.VISIBLE : android.view.View.GONE);
    }
    if ((dirtyFlags & 0xdL) != 0) {
        // titleTextJavaLangStringTitleGet stays null when the view model or its title is missing,
        // so the adapter receives null in that case.
        BindingAdapters.setText(this.titleText, titleTextJavaLangStringTitleGet);
    }
    if ((dirtyFlags & 0xcL) != 0) {
        BindingAdapters.setText(this.subtitleText, viewModelSubTitleText);
    }
  }
  private EditorTimelineBinding(DataBindingComponent _bindingComponent, View _root,
      Object[] bindings) {
    // 2 is the number of observed local fields, the title and the state. Each casted slot is one
    // of the views listed in sViewsWithIds or one of the tagged views at slots 3 and 4.
    super(_bindingComponent, _root, 2
        , (ImageButton) bindings[3]
        , (FrameLayout) bindings[11]
        , (ImageButton) bindings[4]
        , (VideoElementSeekBar) bindings[9]
        , (PlayerControlView) bindings[5]
        , (RecyclerView) bindings[7]
        , (ConstraintLayout) bindings[6]
        , (HorizontalScrollView) bindings[8]
        , (View) bindings[10]
        );
    // This clears the lookup tags that mapBindings used to find these views, so the tags are no
    // longer on the views.
    this.backButton.setTag(null);
    this.playButton.setTag(null);
    this.rootLayout4 = (ConstraintLayout) bindings[0];
    this.rootLayout4.setTag(null);
    this.titleText = (TextView) bindings[1];
    this.titleText.setTag(null);
    this.subtitleText = (TextView) bindings[2];
    this.subtitleText.setTag(null);

    setRootTag(_root);
    // Sets 0x8 and schedules the first full pass, which registers both observers and fills every
    // bound view.
    invalidateAll();
  }

}
