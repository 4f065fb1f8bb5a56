// Stand-in for androidx.databinding.ViewDataBinding (data-binding runtime, not served here).
package androidx.databinding;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

/**
 * Base of the generated-style binding classes: finds a layout's views into slots (mapBindings), watches
 * observable fields and LiveData (updateRegistration), and reruns executeBindings on the main thread after
 * a change (requestRebind). Views are found by tag "binding_N", by id through the binding's id table, and
 * included layouts by their root's tag "layout/NAME_0"; a single root is slot 0.
 */
public abstract class ViewDataBinding extends BaseObservable {
    private static final Map<View, ViewDataBinding> BINDINGS = Collections.synchronizedMap(new WeakHashMap<>());
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    protected final DataBindingComponent mBindingComponent;
    private final View mRoot;
    private final Object[] fieldTargets;
    private final Runnable[] fieldRemovers;
    private ViewDataBinding mContainingBinding;
    private LifecycleOwner mLifecycleOwner;
    private boolean mPendingRebind;
    private boolean mExecuting;
    private final Runnable mRebindRunnable = () -> {
        synchronized (this) {
            mPendingRebind = false;
        }
        executePendingBindings();
    };

    protected ViewDataBinding(Object bindingComponent, View root, int localFieldCount) {
        mBindingComponent = (DataBindingComponent) bindingComponent;
        mRoot = root;
        fieldTargets = new Object[localFieldCount];
        fieldRemovers = new Runnable[localFieldCount];
    }

    public abstract boolean setVariable(int variableId, Object value);

    public abstract void invalidateAll();

    public abstract boolean hasPendingBindings();

    protected abstract boolean onFieldChange(int localFieldId, Object object, int fieldId);

    protected abstract void executeBindings();

    public View getRoot() {
        return mRoot;
    }

    public LifecycleOwner getLifecycleOwner() {
        return mLifecycleOwner;
    }

    /** Observed LiveData follow this owner; rebinds wait until it is started. */
    public void setLifecycleOwner(LifecycleOwner owner) {
        if (mLifecycleOwner == owner) {
            return;
        }
        mLifecycleOwner = owner;
        if (owner != null) {
            owner.getLifecycle().addObserver((androidx.lifecycle.LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_START) {
                    synchronized (this) {
                        if (!mPendingRebind) return;
                    }
                    MAIN.post(mRebindRunnable);
                }
            });
        }
        for (int i = 0; i < fieldTargets.length; i++) {
            if (fieldTargets[i] instanceof LiveData) {
                LiveData<?> data = (LiveData<?>) fieldTargets[i];
                unregisterFrom(i);
                updateLiveDataRegistration(i, data);
            }
        }
    }

    /** Runs executeBindings now if anything is pending (through the binding that includes this one). */
    public void executePendingBindings() {
        if (mContainingBinding != null) {
            mContainingBinding.executePendingBindings();
        } else {
            executeBindingsInternal();
        }
    }

    private void executeBindingsInternal() {
        if (mExecuting) {
            requestRebind();
            return;
        }
        if (!hasPendingBindings()) {
            return;
        }
        mExecuting = true;
        try {
            executeBindings();
        } finally {
            mExecuting = false;
        }
    }

    protected static void executeBindingsOn(ViewDataBinding other) {
        other.executeBindingsInternal();
    }

    /** Schedules one rebind on the main thread (on the including binding, if any). */
    protected void requestRebind() {
        if (mContainingBinding != null) {
            mContainingBinding.requestRebind();
            return;
        }
        synchronized (this) {
            if (mPendingRebind) {
                return;
            }
            mPendingRebind = true;
        }
        if (mLifecycleOwner != null
                && !mLifecycleOwner.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            return;
        }
        MAIN.post(mRebindRunnable);
    }

    protected void setContainedBinding(ViewDataBinding included) {
        if (included != null) {
            included.mContainingBinding = this;
        }
    }

    protected void setRootTag(View view) {
        BINDINGS.put(view, this);
    }

    protected void setRootTag(View[] views) {
        for (View view : views) {
            BINDINGS.put(view, this);
        }
    }

    static ViewDataBinding getBinding(View view) {
        return view == null ? null : BINDINGS.get(view);
    }

    /** Watches observable as local field localFieldId (null stops watching); true if that changed. */
    protected boolean updateRegistration(int localFieldId, Observable observable) {
        if (fieldTargets[localFieldId] == observable) {
            return false;
        }
        unregisterFrom(localFieldId);
        if (observable == null) {
            return true;
        }
        Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int fieldId) {
                handleFieldChange(localFieldId, sender, fieldId);
            }
        };
        observable.addOnPropertyChangedCallback(callback);
        fieldTargets[localFieldId] = observable;
        fieldRemovers[localFieldId] = () -> observable.removeOnPropertyChangedCallback(callback);
        return true;
    }

    /** Watches data as local field localFieldId while the lifecycle owner is active. */
    protected boolean updateLiveDataRegistration(int localFieldId, LiveData<?> data) {
        if (fieldTargets[localFieldId] == data && fieldRemovers[localFieldId] != null) {
            return false;
        }
        unregisterFrom(localFieldId);
        fieldTargets[localFieldId] = data;
        if (data == null || mLifecycleOwner == null) {
            return true;
        }
        Observer<Object> observer = value -> handleFieldChange(localFieldId, data, 0);
        @SuppressWarnings("unchecked") LiveData<Object> typed = (LiveData<Object>) data;
        typed.observe(mLifecycleOwner, observer);
        fieldRemovers[localFieldId] = () -> typed.removeObserver(observer);
        return true;
    }

    private void unregisterFrom(int localFieldId) {
        Runnable remover = fieldRemovers[localFieldId];
        fieldRemovers[localFieldId] = null;
        fieldTargets[localFieldId] = null;
        if (remover != null) {
            remover.run();
        }
    }

    private void handleFieldChange(int localFieldId, Object sender, int fieldId) {
        if (onFieldChange(localFieldId, sender, fieldId)) {
            requestRebind();
        }
    }

    public static <T extends ViewDataBinding> T inflateInternal(LayoutInflater inflater, int layoutId,
            ViewGroup parent, boolean attachToParent, Object bindingComponent) {
        return DataBindingUtil.inflate(inflater, layoutId, parent, attachToParent,
                (DataBindingComponent) bindingComponent);
    }

    /** Slots of a layout with one root: the root is slot 0. */
    protected static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        mapBindings(component, root, bindings, includes, viewsWithIds, true);
        return bindings;
    }

    /** Slots of a layout with several roots: each root is found by its tag or id like any other view. */
    protected static Object[] mapBindings(DataBindingComponent component, View[] roots, int numBindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds) {
        Object[] bindings = new Object[numBindings];
        for (View root : roots) {
            mapBindings(component, root, bindings, includes, viewsWithIds, false);
        }
        return bindings;
    }

    private static void mapBindings(DataBindingComponent component, View view, Object[] bindings,
            IncludedLayouts includes, SparseIntArray viewsWithIds, boolean isRoot) {
        Object tag = view.getTag();
        String tagText = tag instanceof String ? (String) tag : null;
        int index = -1;
        if (tagText != null && tagText.startsWith("binding_")) {
            index = Integer.parseInt(tagText.substring("binding_".length()));
        } else if (isRoot) {
            index = 0;
        } else if (viewsWithIds != null && view.getId() != View.NO_ID) {
            index = viewsWithIds.get(view.getId(), -1);
        }
        if (index >= 0 && bindings[index] == null) {
            bindings[index] = view;
        }
        if (!(view instanceof ViewGroup)) {
            return;
        }
        ViewGroup group = (ViewGroup) view;
        String[] included = includes != null && index >= 0 ? includes.layouts[index] : null;
        for (int i = 0; i < group.getChildCount(); i++) {
            View child = group.getChildAt(i);
            int k = included == null ? -1 : includedAt(included, child.getTag());
            if (k >= 0) {
                int slot = includes.indexes[index][k];
                if (bindings[slot] == null) {
                    bindings[slot] = DataBindingUtil.bind(component, child, includes.layoutIds[index][k]);
                }
            } else {
                mapBindings(component, child, bindings, includes, viewsWithIds, false);
            }
        }
    }

    private static int includedAt(String[] layouts, Object tag) {
        if (!(tag instanceof String) || !((String) tag).startsWith("layout/")) {
            return -1;
        }
        String name = ((String) tag).substring("layout/".length());
        int cut = name.lastIndexOf('_');
        name = cut > 0 ? name.substring(0, cut) : name;
        for (int k = 0; k < layouts.length; k++) {
            if (name.equals(layouts[k])) {
                return k;
            }
        }
        return -1;
    }

    /** The layouts included under each slot and the slots their bindings go to. */
    protected static class IncludedLayouts {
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
