/*
 * Concrete binding for the audio editing dialog: it locates the layout's views, hands them to
 * DialogEditAudioBinding's constructor, and tracks whether a rebind is pending. The layout has no
 * binding expressions or observed fields, so the pending state is a single flag word that
 * invalidateAll sets and executeBindings clears.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dralatia.videoeditor.screenrecorder.R;

public class DialogEditAudioBindingImpl extends DialogEditAudioBinding {
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Maps each view id to its slot in the bindings array filled by mapBindings; slot 0 is kept for
   * the root ConstraintLayout, so the ids use slots 1 to 15.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();

  static {
    sViewsWithIds.put(R.id.title_tv, 1);
    sViewsWithIds.put(R.id.close_iv, 2);
    sViewsWithIds.put(R.id.head_line, 3);
    sViewsWithIds.put(R.id.player_layout, 4);
    sViewsWithIds.put(R.id.play_btn, 5);
    sViewsWithIds.put(R.id.current_time_tv, 6);
    sViewsWithIds.put(R.id.range_seek_bar, 7);
    sViewsWithIds.put(R.id.duration_tv, 8);
    sViewsWithIds.put(R.id.music_volume_tv, 9);
    sViewsWithIds.put(R.id.music_volume_slider, 10);
    sViewsWithIds.put(R.id.loop_tv, 11);
    sViewsWithIds.put(R.id.loop_sc, 12);
    sViewsWithIds.put(R.id.delete_btn, 13);
    sViewsWithIds.put(R.id.vertical_guide_line, 14);
    sViewsWithIds.put(R.id.confirm_btn, 15);
  }

  // views
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * Starts at -1 (all bits set) so hasPendingBindings reports true before the first
   * executeBindings; any nonzero value means a rebind is pending.
   */
  private long dirtyFlags = -1L;

  public DialogEditAudioBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 16 is the slot count: the root plus the fifteen ids above.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return dirtyFlags != 0;
    }
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    // With nothing to bind, executing only clears the flags, so hasPendingBindings turns false.
    synchronized (this) {
      this.dirtyFlags = 0;
    }
  }

  private DialogEditAudioBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Each cast must match the view at that slot, for example slot 5 (play_btn) as
    // PlayerControlView; a type change in the layout alone fails here with ClassCastException.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[2]
        , (android.widget.Button) bindings[15]
        , (android.widget.TextView) bindings[6]
        , (android.widget.Button) bindings[13]
        , (android.widget.TextView) bindings[8]
        , (android.view.View) bindings[3]
        , (androidx.appcompat.widget.SwitchCompat) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (com.google.android.material.slider.Slider) bindings[10]
        , (android.widget.TextView) bindings[9]
        , (com.google.android.exoplayer2.ui.PlayerControlView) bindings[5]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[4]
        , (com.dralatia.videoeditor.screenrecorder.videoeditor.view.AudioRangeSeekBar) bindings[7]
        , (android.widget.TextView) bindings[1]
        , (androidx.constraintlayout.widget.Guideline) bindings[14]
        );
    this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    // The root's tag is cleared before setRootTag(root) stores this binding on it, and
    // invalidateAll then marks a rebind pending.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

}
