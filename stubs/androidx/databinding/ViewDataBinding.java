// Stand-in for androidx.databinding:databinding-runtime (not served): the base of every generated
// binding. It finds a layout's bound views (tags "binding_N", the root's "layout/<name>_0", ids and
// included layouts), schedules and runs binding passes, and watches observables that the bindings
// register.
package androidx.databinding;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.Map;
import java.util.WeakHashMap;

/**
 * Maps a layout's tagged views into binding slots, runs binding passes through the outermost
 * containing binding, and forwards observable and LiveData changes to onFieldChange, which decides
 * whether a pass is posted.
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final String BINDING_TAG_PREFIX = "binding_";
    /**
     * Each root and its binding are kept in this static weak map, whereas androidx stores the
     * binding in the root view's tag under R.id.dataBinding.
     */
    private static final Map<View, ViewDataBinding> BOUND_ROOTS = new WeakHashMap<>();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Observable[] localFields;
    private final Observable.OnPropertyChangedCallback[] localCallbacks;
    private final LiveData<?>[] localLiveData;
    private final Observer<?>[] localObservers;
    /**
     * The pass runs even when the root is detached from its window, whereas androidx waits until
     * the root is attached again.
     */
    private final Runnable rebindRunnable = () -> {
        synchronized (this) {
            pendingRebind = false;
        }
        executePendingBindings();
    };
    private boolean pendingRebind;
    private boolean waitingForStart;
    private ViewDataBinding containingBinding;
    private LifecycleOwner lifecycleOwner;
    private LifecycleObserver startObserver;

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        localFields = new Observable[localFieldCount];
        localCallbacks = new Observable.OnPropertyChangedCallback[localFieldCount];
        localLiveData = new LiveData<?>[localFieldCount];
        localObservers = new Observer<?>[localFieldCount];
    }

    public View getRoot() {
        return mRoot;
    }

    protected abstract void executeBindings();

    public abstract boolean hasPendingBindings();

    public abstract void invalidateAll();

    /** True when the change of the observable in the local field asks for a new binding pass. */
    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    /** Runs the pending binding pass now, on the calling thread. */
    public void executePendingBindings() {
        if (containingBinding != null) {
            containingBinding.executePendingBindings();
            return;
        }
        executeBindingsInternal();
    }

    private void executeBindingsInternal() {
        // There is no re-entrance guard or OnRebindCallback here, whereas androidx requests a new
        // rebind when a pass starts during another one and lets rebind callbacks cancel it.
        if (hasPendingBindings()) executeBindings();
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Schedules a binding pass on the main thread, once the lifecycle owner, if any, is started. */
    protected void requestRebind() {
        if (containingBinding != null) {
            containingBinding.requestRebind();
            return;
        }
        if (lifecycleOwner != null
                && !lifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            waitingForStart = true;
            return;
        }
        synchronized (this) {
            if (pendingRebind) return;
            pendingRebind = true;
        }
        // The pass is posted with a Handler on every API level, whereas androidx uses a
        // Choreographer frame callback from API 16 on.
        MAIN.post(rebindRunnable);
    }

    /** Marks this binding as part of an enclosing one, whose passes run it. */
    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) included.containingBinding = this;
    }

    public LifecycleOwner getLifecycleOwner() {
        return lifecycleOwner;
    }

    @SuppressWarnings("unchecked")
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (lifecycleOwner == owner) return;
        if (lifecycleOwner != null && startObserver != null) {
            lifecycleOwner.getLifecycle().removeObserver(startObserver);
        }
        for (int i = 0; i < localLiveData.length; i++) {
            if (localLiveData[i] != null) localLiveData[i].removeObserver(observer(i));
        }
        lifecycleOwner = owner;
        if (owner != null) {
            if (startObserver == null) startObserver = new StartObserver(this);
            owner.getLifecycle().addObserver(startObserver);
            for (int i = 0; i < localLiveData.length; i++) {
                if (localLiveData[i] != null) ((LiveData<Object>) localLiveData[i]).observe(owner, observer(i));
            }
        }
    }

    /**
     * Watches a LiveData in a local field while the lifecycle owner is active; its changes reach
     * onFieldChange. Without a lifecycle owner the value is read once and not watched.
     */
    @SuppressWarnings("unchecked")
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> liveData) {
        LiveData<?> current = localLiveData[localFieldId];
        if (current == liveData) return false;
        if (current != null) current.removeObserver(observer(localFieldId));
        localLiveData[localFieldId] = liveData;
        if (liveData != null && lifecycleOwner != null) {
            ((LiveData<Object>) liveData).observe(lifecycleOwner, (Observer<Object>) observer(localFieldId));
        }
        return true;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private Observer observer(int localFieldId) {
        if (localObservers[localFieldId] == null) {
            localObservers[localFieldId] = value -> {
                LiveData<?> source = localLiveData[localFieldId];
                if (source != null && onFieldChange(localFieldId, source, 0)) requestRebind();
            };
        }
        return localObservers[localFieldId];
    }

    private static final class StartObserver implements LifecycleObserver {
        private final ViewDataBinding binding;

        StartObserver(ViewDataBinding binding) {
            this.binding = binding;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_START)
        public void onStart() {
            if (binding.waitingForStart) {
                binding.waitingForStart = false;
                binding.requestRebind();
            }
        }
    }

    /** Watches an observable in a local field; its changes reach onFieldChange. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        Observable current = localFields[localFieldId];
        if (current == observable) return false;
        if (current != null) current.removeOnPropertyChangedCallback(localCallbacks[localFieldId]);
        localFields[localFieldId] = observable;
        if (observable != null) {
            if (localCallbacks[localFieldId] == null) {
                // The callback holds this binding strongly, whereas androidx registers a weak
                // listener so that an unused binding can be collected.
                localCallbacks[localFieldId] = new Observable.OnPropertyChangedCallback() {
                    @Override
                    public void onPropertyChanged(Observable sender, int propertyId) {
                        if (onFieldChange(localFieldId, sender, propertyId)) requestRebind();
                    }
                };
            }
            observable.addOnPropertyChangedCallback(localCallbacks[localFieldId]);
        }
        return true;
    }

    protected void setRootTag(View view) {
        synchronized (BOUND_ROOTS) {
            BOUND_ROOTS.put(view, this);
        }
    }

    protected void setRootTag(View[] views) {
        for (View view : views) setRootTag(view);
    }

    static ViewDataBinding getBinding(View view) {
        synchronized (BOUND_ROOTS) {
            return view == null ? null : BOUND_ROOTS.get(view);
        }
    }

    protected static ViewDataBinding inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    protected static int getBuildSdkInt() {
        return Build.VERSION.SDK_INT;
    }

    protected static int getColorFromResource(View view, int resourceId) {
        // Context.getColor exists only from API 23, whereas androidx falls back to
        // Resources.getColor on older levels.
        return view.getContext().getColor(resourceId);
    }

    protected static boolean safeUnbox(Boolean boxed) {
        return boxed != null && boxed;
    }

    protected static int safeUnbox(Integer boxed) {
        return boxed == null ? 0 : boxed;
    }

    protected static long safeUnbox(Long boxed) {
        return boxed == null ? 0L : boxed;
    }

    protected static float safeUnbox(Float boxed) {
        return boxed == null ? 0f : boxed;
    }

    protected static double safeUnbox(Double boxed) {
        return boxed == null ? 0d : boxed;
    }

    /**
     * Collects the layout's bound views into an array of numBindings slots: the root (tag
     * "layout/<name>_0") at 0, each view tagged "binding_N" at N, each view whose id is in
     * viewsWithIds at its slot, and for each declared include the included layout's own binding.
     */
    protected static Object[] mapBindings(DataBindingComponent bindingComponent, View root,
            int numBindings, IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(bindingComponent, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    private static void mapBindings(DataBindingComponent bindingComponent, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        if (getBinding(view) != null) return;
        Object tag = view.getTag();
        String tagString = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (isRoot && tagString != null && tagString.startsWith("layout")) {
            index = parseTagInt(tagString, tagString.lastIndexOf('_') + 1);
        } else if (tagString != null && tagString.startsWith(BINDING_TAG_PREFIX)) {
            index = parseTagInt(tagString, BINDING_TAG_PREFIX.length());
        }
        if (index >= 0) {
            if (bindings[index] == null) bindings[index] = view;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            int slot = viewsWithIds.get(view.getId(), -1);
            if (slot >= 0 && bindings[slot] == null) bindings[slot] = view;
        }
        if (!(view instanceof ViewGroup)) return;
        ViewGroup group = (ViewGroup) view;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            if (!bindInclude(bindingComponent, child, bindings, includes, index)) {
                mapBindings(bindingComponent, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    /** Binds the child as one of the layouts that the parent at parentIndex includes. */
    private static boolean bindInclude(DataBindingComponent bindingComponent, View child, Object[] bindings,
            IncludedLayouts includes, int parentIndex) {
        Object tag = child.getTag();
        if (includes == null || parentIndex < 0 || includes.layouts[parentIndex] == null
                || !(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            return false;
        }
        String tagString = (String) tag;
        String name = tagString.substring("layout/".length(), tagString.lastIndexOf('_'));
        String[] layouts = includes.layouts[parentIndex];
        for (int k = 0; k < layouts.length; k++) {
            int slot = includes.indexes[parentIndex][k];
            if (layouts[k].equals(name) && bindings[slot] == null) {
                // Only an include whose root is a single view is bound, whereas androidx also
                // binds merge-rooted includes that span several sibling views.
                bindings[slot] = DataBindingUtil.bind(bindingComponent, child, includes.layoutIds[parentIndex][k]);
                return true;
            }
        }
        return false;
    }

    private static int parseTagInt(String str, int startIndex) {
        int value = 0;
        for (int i = startIndex; i < str.length(); i++) {
            char c = str.charAt(i);
            if (c < '0' || c > '9') break;
            value = value * 10 + (c - '0');
        }
        return value;
    }

    /** The layouts that each bound view group includes, by the group's slot. */
    public static class IncludedLayouts {
        public final String[][] layouts;
        public final int[][] indexes;
        public final int[][] layoutIds;

        public IncludedLayouts(int bindingCount) {
            layouts = new String[bindingCount][];
            indexes = new int[bindingCount][];
            layoutIds = new int[bindingCount][];
        }

        public void setIncludes(int index, String[] layouts, int[] indexes, int[] layoutIds) {
            this.layouts[index] = layouts;
            this.indexes[index] = indexes;
            this.layoutIds[index] = layoutIds;
        }
    }
}
