/*
 * Binds the editor preview screen: a constraint-layout root, ten buttons tagged in the layout and
 * four views found by id, among them a player control view, a recycler view and a horizontal
 * scroll view. Ten ActionClickListener objects are built once in the constructor, each with this
 * binding as handler and an id from 1 to 10. executeBindings attaches them to the buttons after
 * invalidateAll, and _internalCallbackOnClick turns an id into a call on the current
 * PreviewFragment. Because the fragment is read at click time, setFragment needs no rewiring of
 * listeners.
 */
package app.ui.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.HorizontalScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dralatia.videoeditor.screenrecorder.videoeditor.PreviewFragment;
import com.dralatia.videoeditor.screenrecorder.videoeditor.viewmodel.EditorViewModel;
import com.google.android.exoplayer2.ui.PlayerControlView;

import callback.ActionClickListener;

public class PreviewFragmentBinding2 extends PreviewFragmentBinding implements ActionClickListener.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts INCLUDES = null;

    /**
     * Slots 11 to 14 come from this id table; slots 1 to 10 are the tagged buttons and slot 0 is
     * the root, fifteen in all.
     */
    private static final SparseIntArray VIEWS_WITH_IDS;

    static {
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.middle_view, 11);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.player_control_view, 12);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.video_list_rv, 13);
        VIEWS_WITH_IDS.put(com.dralatia.videoeditor.screenrecorder.R.id.actions_view, 14);
    }

    /**
     * The action of each listener is fixed by the id passed to it in the constructor and resolved
     * in _internalCallbackOnClick.
     */
    private final View.OnClickListener playClickListener;
    private final View.OnClickListener trimClickListener;
    private final View.OnClickListener cutClickListener;
    private final View.OnClickListener rotateClickListener;
    private final View.OnClickListener backClickListener;
    private final View.OnClickListener flipClickListener;
    private final View.OnClickListener previewClickListener;
    private final View.OnClickListener speedClickListener;
    private final View.OnClickListener muteClickListener;
    private final View.OnClickListener saveClickListener;

    /**
     * Buttons kept only in this class; playButton and saveButton belong to the superclass and have
     * their tags cleared in the constructor too.
     */
    private final Button playButton2;
    private final Button trimButton;
    private final Button cutButton;
    private final Button rotateButton;

    private final Button flipButton;
    private final Button speedButton;
    private final Button muteButton;
    private final Button saveButton2;

    private final ConstraintLayout rootLayout;

    /**
     * Bit 4 is set by invalidateAll and triggers listener wiring; bit 1 is set by setFragment and
     * is not read by executeBindings.
     */
    private long dirtyFlags = -1L;

    public PreviewFragmentBinding2(DataBindingComponent component, View root) {
        this(component, root, ViewDataBinding.mapBindings(component, root, 15, INCLUDES, VIEWS_WITH_IDS));
    }

    private PreviewFragmentBinding2(DataBindingComponent component, View root, Object[] objects) {
        // Slots 1 and 2 are buttons passed up to the superclass along with the four views found by
        // id; the buttons in slots 3 to 10 stay in this class.
        super(component, root, 0, (HorizontalScrollView) objects[14], (Button) objects[1], (ConstraintLayout) objects[11], (Button) objects[2], (PlayerControlView) objects[12], (RecyclerView) objects[13]);
        // Tags are cleared because mapBindings uses them only to locate views; afterward the views
        // are reached through these fields.
        this.playButton.setTag(null);

        this.rootLayout = (ConstraintLayout) objects[0];
        this.rootLayout.setTag(null);

        this.playButton2 = (Button) objects[10];
        this.playButton2.setTag(null);

        this.trimButton = (Button) objects[3];
        this.trimButton.setTag(null);

        this.cutButton = (Button) objects[4];
        this.cutButton.setTag(null);

        this.rotateButton = (Button) objects[5];
        this.rotateButton.setTag(null);

        this.flipButton = (Button) objects[6];
        this.flipButton.setTag(null);

        this.speedButton = (Button) objects[7];
        this.speedButton.setTag(null);

        this.muteButton = (Button) objects[8];
        this.muteButton.setTag(null);

        this.saveButton2 = (Button) objects[9];
        this.saveButton2.setTag(null);

        this.saveButton.setTag(null);

        setRootTag(root);
        // Listeners are created before invalidateAll so the first executeBindings has non-null
        // listeners to attach.
        this.playClickListener = new ActionClickListener(this, 6);
        this.trimClickListener = new ActionClickListener(this, 7);

        this.cutClickListener = new ActionClickListener(this, 4);
        this.rotateClickListener = new ActionClickListener(this, 5);

        this.backClickListener = new ActionClickListener(this, 2);
        this.flipClickListener = new ActionClickListener(this, 3);

        this.previewClickListener = new ActionClickListener(this, 1);
        this.speedClickListener = new ActionClickListener(this, 8);

        this.muteClickListener = new ActionClickListener(this, 9);
        this.saveClickListener = new ActionClickListener(this, 10);

        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only bit 4 drives executeBindings, so invalidateAll is the one path that reattaches
            // every listener.
            dirtyFlags = 4;
        }
        super.requestRebind();
    }

    @Override
    public void setViewModel(EditorViewModel viewModel) {
        // The view model is stored without setting a flag or requesting a rebind, and
        // executeBindings never reads it.
        this.viewModel = viewModel;
    }

    @Override
    public void setFragment(PreviewFragment fragment) {
        this.fragment = fragment;
        // Bit 1 records the change and notifyPropertyChanged(5) informs property observers; the
        // listeners stay as they are, since they read this.fragment only when clicked.
        synchronized (this) {
            dirtyFlags |= 1;
        }
        notifyPropertyChanged(5);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Every local field id, 0 included, returns false, so no observed change schedules a
        // rebind.
        switch (localFieldId) {
            case 0:
                return false;
        }
        return false;
    }

    // Routes each listener id to the matching fragment action
    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // Each case reads this.fragment once into a local and skips the call if it is null, so a
        // click before setFragment, or after it is set to null, does nothing; ids outside 1 to 10
        // reach default and are ignored.
        switch (sourceId) {
            case 1:
                PreviewFragment fragment1 = this.fragment;
                boolean isFrag1 = fragment1 == null ? false : true;
                if (isFrag1) {
                    fragment1.openTrimEditor();
                }
                break;

            case 2:
                PreviewFragment fragment2 = this.fragment;
                boolean isFrag2 = fragment2 == null ? false : true;
                if (isFrag2) {
                    fragment2.openAudioEditor();
                }
                break;

            case 3:
                PreviewFragment fragment3 = this.fragment;
                boolean isFrag3 = fragment3 == null ? false : true;
                if (isFrag3) {
                    fragment3.openTextEditor();
                }
                break;

            case 4:
                PreviewFragment fragment4 = this.fragment;
                boolean isFrag4 = fragment4 == null ? false : true;
                if (isFrag4) {
                    fragment4.openStickerEditor();
                }
                break;

            case 5:
                PreviewFragment fragment5 = this.fragment;
                boolean isFrag5 = fragment5 == null ? false : true;
                if (isFrag5) {
                    fragment5.openCropEditor();
                }
                break;

            case 6:
                PreviewFragment fragment6 = this.fragment;
                boolean isFrag6 = fragment6 == null ? false : true;
                if (isFrag6) {
                    fragment6.openBackgroundEditor();
                }
                break;

            case 7:
                PreviewFragment fragment7 = this.fragment;
                boolean isFrag7 = fragment7 == null ? false : true;
                if (isFrag7) {
                    fragment7.openRatioEditor();
                }
                break;

            case 8:
                PreviewFragment fragment8 = this.fragment;
                boolean isFrag8 = fragment8 == null ? false : true;
                if (isFrag8) {
                    fragment8.openSpeedEditor();
                }
                break;

            case 9:
                PreviewFragment fragment9 = this.fragment;
                boolean isFrag9 = fragment9 == null ? false : true;
                if (isFrag9) {
                    fragment9.refreshPreview();
                }
                break;

            case 10:
                PreviewFragment fragment10 = this.fragment;
                boolean isFrag10 = fragment10 == null ? false : true;
                if (isFrag10) {
                    fragment10.saveVideos();
                }
                break;

            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Flags are copied and cleared under the lock, and the views are touched outside it so
            // a concurrent invalidateAll is not held up.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Only the bit from invalidateAll wires listeners; a pass caused by setFragment alone,
        // with flags 1, leaves them untouched.
        if ((dirtyFlags & 4) != 0) {
            // Resulting routes: playButton id 1 openTrimEditor, playButton2 id 10 saveVideos,
            // trimButton id 3 openTextEditor, cutButton id 4 openStickerEditor, rotateButton id 5
            // openCropEditor, flipButton id 6 openBackgroundEditor.
            this.playButton.setOnClickListener(this.previewClickListener);
            this.playButton2.setOnClickListener(this.saveClickListener);

            this.trimButton.setOnClickListener(this.flipClickListener);
            this.cutButton.setOnClickListener(this.cutClickListener);

            this.rotateButton.setOnClickListener(this.rotateClickListener);
            this.flipButton.setOnClickListener(this.playClickListener);

            // Remaining routes: speedButton id 7 openRatioEditor, muteButton id 8 openSpeedEditor,
            // saveButton2 id 9 refreshPreview, saveButton id 2 openAudioEditor.
            this.speedButton.setOnClickListener(this.trimClickListener);
            this.muteButton.setOnClickListener(this.speedClickListener);

            this.saveButton2.setOnClickListener(this.muteClickListener);
            this.saveButton.setOnClickListener(this.backClickListener);
        }
    }

}
